/*
 * Shows one row per album from a map of album to its photos. The map is shared with whoever built
 * it, so entries added through add or put into the map directly both appear. add stores or
 * replaces an album's photos and redraws every row.
 */
package com.talvatra.explore.photos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatra.R;
import com.talvatra.models.facebook.Album;
import com.talvatra.models.facebook.AlbumPhoto;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ExplorePhotosGridAdapter extends RecyclerView.Adapter<ExplorePhotosGridViewHolder>{

    private HashMap<Album, List<AlbumPhoto>> albumPhotosHashMap;
    private ExplorePhotosGridViewHolder.OnClickListener onClickListener;

    public ExplorePhotosGridAdapter(HashMap<Album, List<AlbumPhoto>> albumPhotos) {
        this.albumPhotosHashMap = albumPhotos;
    }

    @Override
    @NonNull
    public ExplorePhotosGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.fragment_explore_photos_grid, parent, false);
        return new ExplorePhotosGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExplorePhotosGridViewHolder holder, int position) {
        Set<Album> keySet = albumPhotosHashMap.keySet();
        // Row position indexes the map's key iteration order, rebuilt as an array on each bind.
        // That order depends on Album hashing, so adding an album can move others to new
        // positions.
        Album album = keySet.toArray(new Album[keySet.size()])[position];
        List<AlbumPhoto> albumPhotos = albumPhotosHashMap.get(album);
        holder.setOnClickListener(onClickListener);
        holder.bindAlbum(album, albumPhotos);
    }

    @Override
    public int getItemCount() {
        return albumPhotosHashMap.size();
    }

    public void setOnClickListener(ExplorePhotosGridViewHolder.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void add(Album album, List<AlbumPhoto> albumPhotos) {
        this.albumPhotosHashMap.put(album, albumPhotos);
        // notifyDataSetChanged rebinds all rows because any insertion can reorder the keys.
        notifyDataSetChanged();
    }

}
