/*
 * One search row showing the album cover, song title and album title. bindSong stores the album
 * and song so that a later tap can report them, with the row's adapter position, to the listener
 * set by the adapter.
 */
package com.talvatra.search;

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
import com.talvatra.models.Song;
import com.squareup.picasso.Picasso;

public class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.albumCover)
    ImageView albumCover;
    @BindView(R.id.songTitle)
    TextView songTitle;
    @BindView(R.id.albumTitle)
    TextView albumTitle;
    private Song song;
    private Album album;
    private Context context;
    private OnClickListener onClickListener;

    SearchViewHolder(final View itemView) {
        super(itemView);
        // Binding must happen before any view field is used; the whole row is then made clickable.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        context = itemView.getContext();
    }

    void bindSong(final Album album, final Song song) {
        this.song = song;
        this.album = album;
        Picasso.with(context).load("file:///android_asset/album_cover/" + Uri.parse(album.imagePath).getLastPathSegment()).into(albumCover);
        songTitle.setText(song.getTitle());
        albumTitle.setText(album.getTitle());
    }

    public void setOnClickListener(final OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(final View view) {
        // Taps are ignored while no listener is set; getAdapterPosition can be
        // RecyclerView.NO_POSITION if the row is no longer in the adapter.
        if(onClickListener != null) onClickListener.onClickSong(album, song, getAdapterPosition());
    }

    public interface OnClickListener {
        void onClickSong(Album album, Song song, Integer position);
    }
}
