/*
 * Hosts the album tabs. Once the activity exists, it injects SOPData through the activity's
 * component and loads the album list. It hands that list, with the tab titles from resources, to
 * an AlbumPagerAdapter on the view pager, then links the TabLayout to the pager. Each resume sets
 * the activity title.
 */
package com.talvatra.albums;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talvatra.R;
import com.talvatra.common.BaseFragment;
import com.talvatra.common.SOPData;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Album;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class AlbumFragment extends BaseFragment {
  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  @Inject
  SOPData sopData;

  public static AlbumFragment newInstance() {
    return new AlbumFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_viewpager, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // inject dependencies through the activity's component
    ((MainActivity) Objects.requireNonNull(getActivity())).getComponent().inject(this);
    // set pager adapter to view pager
    List<Album> albums = sopData.getAlbums();
    // The tab count comes from this string array, not from the albums; the adapter maps each tab
    // index to a filter.
    String[] tabTitles = getResources().getStringArray(R.array.album_pager_titles);
    // The child fragment manager keeps the page fragments scoped to this fragment rather than to
    // the activity.
    AlbumPagerAdapter pagerAdapter = new AlbumPagerAdapter(getChildFragmentManager(), albums, tabTitles);
    viewPager.setAdapter(pagerAdapter);
    // set titles to tablayout by linking it with the pager
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override
  public void onResume() {
    super.onResume();
    Objects.requireNonNull(getActivity()).setTitle(getResources().getString(R.string.albums));
  }
}
