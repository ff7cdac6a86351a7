/*
 * Pages through a list of album photos, one ExplorePhotosFragment per photo, for a ViewPager.
 */
package com.talvatra.explore.photos;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talvatra.models.facebook.AlbumPhoto;

import java.util.List;

public class ExplorePhotosPagerAdapter extends FragmentPagerAdapter {
    private List<AlbumPhoto> albumPhotos;

    public ExplorePhotosPagerAdapter(FragmentManager fragmentManager, List<AlbumPhoto> photos) {
        super(fragmentManager);
        // The list is held by reference, so the page count follows the same list the caller passed
        // in.
        albumPhotos = photos;
    }

    @Override
    public int getCount() {
        return albumPhotos.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Called only for positions below getCount, so the index is always valid for the list.
        return ExplorePhotosFragment.newInstance(albumPhotos.get(position));
    }
}
