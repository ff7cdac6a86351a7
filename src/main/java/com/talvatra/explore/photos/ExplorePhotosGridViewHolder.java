/*
 * Shows one album as a titled grid of photos inside a RecyclerView row. bindAlbum sets the album
 * name, builds a fresh ExplorePhotosGridImageAdapter over the album's photos and attaches it to
 * the GridView. A tap on a grid cell is passed outward through the holder's own OnClickListener,
 * together with the whole photo list and the tapped index.
 */
package com.talvatra.explore.photos;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvatra.R;
import com.talvatra.models.facebook.Album;
import com.talvatra.models.facebook.AlbumPhoto;

import java.util.List;

public class ExplorePhotosGridViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "ExplorePhotosGridVH";
    @BindView(R.id.albumName)
    TextView albumName;
    @BindView(R.id.gridView)
    GridView gridView;
    private ExplorePhotosGridImageAdapter adapter;
    private Album album;
    private List<AlbumPhoto> albumPhotos;
    private OnClickListener onClickListener;

    public ExplorePhotosGridViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Each bind replaces the adapter, so a recycled holder never shows photos from the album it
     * held before.
     */
    public void bindAlbum(Album album, List<AlbumPhoto> albumPhotos) {
        this.album = album;
        this.albumPhotos = albumPhotos;
        this.albumName.setText(album.getName());

        adapter = new ExplorePhotosGridImageAdapter(albumPhotos);
        // The tapped photo itself is ignored; the caller gets the full list and the index, for
        // example index 2 for the third cell. The listener is read when the tap happens, so
        // setOnClickListener still takes effect if it is called after bindAlbum.
        adapter.setOnClickListener((photo, position) -> {
            if (onClickListener != null) {
                onClickListener.onClickImage(albumPhotos, position);
            }
        });
        gridView.setAdapter(adapter);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickImage(List<AlbumPhoto> albumPhotos, Integer position);
    }
}
