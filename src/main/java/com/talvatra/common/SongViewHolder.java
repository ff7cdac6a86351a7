/*
 * Row holder for one song. ButterKnife binds the number, title and length views, and bindSong
 * fills them. A click anywhere on the row reports the bound song and its adapter position to the
 * listener, if one is set.
 */
package com.talvatra.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvatra.R;
import com.talvatra.models.Song;

import java.util.Locale;

public class SongViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.songNumber)
    TextView songNumber;
    @BindView(R.id.songTitle)
    TextView songTitle;
    @BindView(R.id.songLength)
    TextView songLength;

    private Song song;
    private OnClickListener onClickListener;

    public SongViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    public void bindSong(Song song, Integer offset) {
        this.song = song;
        // The shown number is adapter position plus offset: position 0 with offset 1 shows "1. ".
        songNumber.setText(String.format(Locale.getDefault(), "%d. ", getAdapterPosition()+offset));
        songTitle.setText(song.getTitle());
        songLength.setText(song.getTime());
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored while no listener is set.
        if (onClickListener != null)
            onClickListener.onClick(song, getAdapterPosition());
    }

    public static interface OnClickListener {
        void onClick(Song song, Integer position);
    }
}
