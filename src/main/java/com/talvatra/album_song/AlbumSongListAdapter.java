/*
 * Fills a RecyclerView with one Album header row followed by one row per Song, using the
 * header/item split of HeaderRecyclerViewAdapter. Header rows inflate the album header layout and
 * bind the Album given to setHeader. Song rows inflate the list item layout, bind the Song at
 * their item position and receive the shared click listener.
 */
package com.talvatra.album_song;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;
import com.talvatra.R;
import com.talvatra.common.SongViewHolder;
import com.talvatra.models.Album;
import com.talvatra.models.Song;

public class AlbumSongListAdapter extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, Album, Song, Object> {

  /**
   * Every song row shares this listener; it stays null until setOnClickListener is called.
   */
  private SongViewHolder.OnClickListener onClickListener;

  @Override
  protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerViewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_album_header, parent, false);
    return new AlbumSongListHeaderViewHolder(v);
  }

  @Override
  protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemViewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_album_song_list_item, parent, false);
    return new SongViewHolder(v);
  }

  @Override
  protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerViewType) {
    return null;
  }

  @Override
  protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    Album album = getHeader();
    // The cast holds because header holders are created only by onCreateHeaderViewHolder, which
    // builds this type.
    AlbumSongListHeaderViewHolder headerHolder = (AlbumSongListHeaderViewHolder) holder;
    headerHolder.bindAlbum(album);
  }

  @Override
  protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    Song song = getItem(position);
    SongViewHolder songHolder = (SongViewHolder) holder;
    songHolder.bindSong(song, 0);
    // The listener is set on every bind because holders are recycled, so a reused holder carries
    // whatever listener is current at bind time.
    songHolder.setOnClickListener(onClickListener);
  }

  @Override
  protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {}

  public void setOnClickListener(SongViewHolder.OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

}
