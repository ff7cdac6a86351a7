package com.talvatra.albums;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvatra.R;
import com.talvatra.models.Album;
import com.squareup.picasso.Picasso;

/**
 * View Holder for an album row, handles clicks on the root view
 */
public class AlbumListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  @BindView(R.id.albumCover)
  ImageView albumCover;
  @BindView(R.id.albumTitle)
  TextView albumTitle;
  @BindView(R.id.albumSubtitle)
  TextView albumSubtitle;

  private Album album;
  private Context context;
  private OnClickListener onClickListener;

  public AlbumListViewHolder(View itemView) {
    // save root view to itemView property
    super(itemView);
    // set listener
    itemView.setOnClickListener(this);
    // bind views by butterknife
    ButterKnife.bind(this, itemView);
    // context for picasso
    context = itemView.getContext();
  }

  /**
   * Only the file name of imagePath is used; the cover must be bundled under assets/album_cover
   * with that name.
   */
  public void bindAlbum(Album album) {
    this.album = album;
    // load image to image view by Picasso, file:///android_asset/...
    // use last segment of the image path to match the file name in the assets folder
    Picasso.with(context).load("file:///android_asset/album_cover/" + Uri.parse(album.imagePath).getLastPathSegment()).into(albumCover);

    this.albumTitle.setText(album.getTitle());
    this.albumSubtitle.setText(album.getSubtitle());
  }

  @Override
  public void onClick(View v) {
    // Clicks before a listener is set are ignored.
    if (onClickListener != null) {
      // getAdapterPosition can be NO_POSITION (-1) if the row is being removed.
      onClickListener.onClickAlbum(album, getAdapterPosition());
    }
  }

  /**
   * Set onClickListener for ViewHolder
   */
  public void setOnClickListener(OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  public interface OnClickListener {
    void onClickAlbum(Album album, Integer position);
  }
}
