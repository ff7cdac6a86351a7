/*
 * Shows a list of album photos as swipeable pages, opening at a chosen photo. newInstance packs
 * the photo list (wrapped with Parceler) and the start index into the fragment's arguments.
 * onCreate unpacks them, and onViewCreated builds an ExplorePhotosPagerAdapter, hands it to the
 * ViewPager and jumps to the start index. The tab strip from the layout is hidden.
 */
package com.talvatra.explore.photos;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talvatra.R;
import com.talvatra.common.ViewPagerFragment;
import com.talvatra.models.facebook.AlbumPhoto;

import java.util.List;

import org.parceler.Parcels;

public class ExplorePhotosViewPagerFragment extends ViewPagerFragment<ExplorePhotosPagerAdapter> {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<AlbumPhoto> albumPhotos;

    /**
     * Index of the photo shown first; null until onCreate reads the arguments.
     */
    private Integer position;

    public static ExplorePhotosViewPagerFragment newInstance(
            List<AlbumPhoto> photos,
            Integer position
    ) {
        ExplorePhotosViewPagerFragment exploreFragment = new ExplorePhotosViewPagerFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("albumPhotos", Parcels.wrap(photos));
        // putInt unboxes the Integer, so position must not be null here.
        arguments.putInt("position", position);
        exploreFragment.setArguments(arguments);
        return exploreFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null.
        if (getArguments() != null) {
            albumPhotos = Parcels.unwrap(getArguments().getParcelable("albumPhotos"));
            position =getArguments().getInt("position");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        adapter = new ExplorePhotosPagerAdapter(getChildFragmentManager(), albumPhotos);
        viewPager.setAdapter(adapter);
        // Must follow setAdapter; with 10 photos and position 3 the pager opens on the fourth
        // photo.
        viewPager.setCurrentItem(position);
        tabLayout.setVisibility(View.GONE);
    }
}
