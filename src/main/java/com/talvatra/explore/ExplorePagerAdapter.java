/*
 * Supplies the explore tabs. The count and titles come from the array passed in, and getItem
 * builds a new fragment for each of positions 0 to 4. FragmentPagerAdapter calls getItem only when
 * it holds no fragment for a position.
 */
package com.talvatra.explore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talvatra.explore.facebook.ExploreFacebookListFragment;
import com.talvatra.explore.news.ExploreNewsListFragment;
import com.talvatra.explore.photos.ExplorePhotosGridFragment;
import com.talvatra.explore.tour.ExploreTourListFragment;
import com.talvatra.explore.videos.ExploreVideosListFragment;

/**
 * Explore tabs: news, tour, videos, photos and Facebook posts, titled from explore_pager_titles.
 */
public class ExplorePagerAdapter extends FragmentPagerAdapter {

    private String[] tabTitles;

    public ExplorePagerAdapter(FragmentManager fm, String[] tabTitles) {
        super(fm);
        this.tabTitles = tabTitles;
    }

    @Override
    public int getCount() {
        // The title array sets the tab count, so it must hold exactly five titles in the same
        // order as the cases below.
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Position order must match the title order, for example index 2 of the titles labels the
        // videos tab.
        switch (position) {
            case 0:
                return ExploreNewsListFragment.newInstance();
            case 1:
                return ExploreTourListFragment.newInstance();
            case 2:
                return ExploreVideosListFragment.newInstance();
            case 3:
                return ExplorePhotosGridFragment.newInstance();
            case 4:
                return ExploreFacebookListFragment.newInstance();
        }
        // Any position outside 0 to 4 yields null.
        return null;
    }
}
