/*
 * Supplies album photos as fixed-size image cells for an AbsListView such as a grid. getView
 * builds or reuses an ImageView, has Picasso load the last image of the photo into it, and reports
 * taps through an optional listener with the photo and its position.
 */
package com.talvatra.explore.photos;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talvatra.models.facebook.AlbumPhoto;
import com.talvatra.models.facebook.Image;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ExplorePhotosGridImageAdapter extends BaseAdapter {
    private List<AlbumPhoto> albumPhotos;
    private ExplorePhotosGridImageOnClickListener explorePhotosGridImageOnClickListener;

    public ExplorePhotosGridImageAdapter(List<AlbumPhoto> albumPhotos) {
        this.albumPhotos = albumPhotos;
    }

    public void setOnClickListener(ExplorePhotosGridImageOnClickListener explorePhotosGridImageOnClickListener) {
        this.explorePhotosGridImageOnClickListener = explorePhotosGridImageOnClickListener;
    }

    public int getCount() {
        return albumPhotos.size();
    }

    public AlbumPhoto getItem(int position) {
        return albumPhotos.get(position);
    }

    public long getItemId(int position) {
        // Ids must parse as a long; a non-numeric photo id makes Long.parseLong throw
        // NumberFormatException.
        return Long.parseLong(albumPhotos.get(position).id);
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        List<Image> imageList = albumPhotos.get(position).images;
        // Takes the last entry of the images list, so each photo needs at least one image.
        Image image = imageList.get(imageList.size() - 1);

        if (convertView == null) {  // if it's not recycled, initialize some attributes
            imageView = new ImageView(parent.getContext());
            // Cells are 300 by 300 pixels with 8-pixel padding; these raw values are not scaled
            // for screen density.
            imageView.setLayoutParams(new AbsListView.LayoutParams(300, 300));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setPadding(8, 8, 8, 8);
        } else {
            imageView = (ImageView) convertView;
        }

        String imageUrl = image.source;
        Picasso.with(parent.getContext()).load(imageUrl).into(imageView);
        // A new listener is set on every call, so a recycled view reports the position it was last
        // bound to rather than an older one.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (explorePhotosGridImageOnClickListener != null) {
                    explorePhotosGridImageOnClickListener.onClickImage(albumPhotos.get(position), position);
                }
            }
        });
        return imageView;
    }

    public interface ExplorePhotosGridImageOnClickListener {
        void onClickImage(AlbumPhoto albumPhoto, Integer position);
    }

}
