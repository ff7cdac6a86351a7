/*
 * Feeds a list of albums to a RecyclerView, one AlbumListViewHolder per visible row. The row
 * layout is inflated for each new holder. Each bind hands the holder the album at that position
 * and the current click listener.
 */
package com.talvatra.albums;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvatra.R;
import com.talvatra.models.Album;

import java.util.List;

public class AlbumListAdapter extends RecyclerView.Adapter<AlbumListViewHolder> {

  private List<Album> albums;
  private AlbumListViewHolder.OnClickListener onClickListener;

  public AlbumListAdapter(List<Album> albums) {
    this.albums = albums;
  }

  @Override
  public AlbumListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // use LayoutInflater from getting context from parent
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // inflate layout with parent, without attaching it to the parent
    View view = inflater.inflate(R.layout.fragment_album_list_item, parent, false);
    // pass view to AlbumListViewHolder's constructor
    AlbumListViewHolder viewHolder = new AlbumListViewHolder(view);

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(AlbumListViewHolder holder, int position) {
    Album album = albums.get(position);
    // The listener is set on every bind, not at creation, so a listener set after rows exist
    // reaches recycled rows as they rebind; it may be null.
    holder.setOnClickListener(onClickListener);
    holder.bindAlbum(album);
  }

  @Override
  public int getItemCount() {
    return albums.size();
  }

  public void setOnClickListener(AlbumListViewHolder.OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }
}
