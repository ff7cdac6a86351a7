/*
 * Shows one search result row with the album cover, the song and album titles and a choice
 * checkbox, and reports taps on the row or the checkbox to one listener. bindSong stores the album
 * and song for the row and sets the checkbox from the choice flag. Both click paths send the same
 * album, song, adapter position and checkbox, so the receiver can set the box itself.
 */
package com.talvatra.setlist;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvatra.R;
import com.talvatra.models.Album;
import com.talvatra.models.Song;
import com.squareup.picasso.Picasso;

public class SetListSearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  public interface OnClickListener {
    public abstract void onClickSong(Album album, Song song, Integer position, CheckBox choiceCheckBox);
  }

  @BindView(R.id.albumCover)
  ImageView albumCover;
  @BindView(R.id.songTitle)
  TextView songTitle;
  @BindView(R.id.albumTitle)
  TextView albumTitle;
  @BindView(R.id.choiceCheckBox)
  CheckBox choiceCheckBox;
  private Context context;
  private Song song;
  private Album album;
  private OnClickListener onClickListener;

  SetListSearchViewHolder(final View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    itemView.setOnClickListener(this);
    this.context = itemView.getContext();
  }

  void bindSong(final Album album, final Song song, boolean choice) {
    this.song = song;
    this.album = album;
    Picasso.with(context)
        .load("file:///android_asset/album_cover/"+ Uri.parse(album.imagePath).getLastPathSegment())
        .into(albumCover);
    songTitle.setText(song.getTitle());
    albumTitle.setText(album.getTitle());
    choiceCheckBox.setChecked(choice);
    // A fresh listener is attached on each bind and captures this bind's album and song, so a
    // recycled row reports its current song.
    choiceCheckBox.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onClickListener != null) {
            onClickListener.onClickSong(album, song, getAdapterPosition(), choiceCheckBox);
        }
      }
    });
  }

  @Override
  public void onClick(View v) {
    if (onClickListener != null) {
      onClickListener.onClickSong(album, song, getAdapterPosition(), choiceCheckBox);
    }
  }

  public void setOnClickListener(OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }
}
