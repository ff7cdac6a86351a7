/*
 * Shows the Explore screen: a banner image loaded from the first banner in the injected SOPData,
 * above a tab strip tied to a ViewPager whose pages come from ExplorePagerAdapter with titles from
 * a string array. ButterKnife binds the views, and the activity's Dagger component sets sopData in
 * onActivityCreated, so sopData is usable only after that injection.
 */
package com.talvatra.explore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talvatra.R;
import com.talvatra.common.BaseFragment;
import com.talvatra.common.SOPData;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Banner;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class ExploreFragment extends BaseFragment {

  @BindView(R.id.tabLayout) TabLayout tabLayout;
  @BindView(R.id.viewPager) ViewPager viewPager;
  @Inject SOPData sopData;
  @BindView(R.id.explore_banner) ImageView imageView;

  public static ExploreFragment newInstance() {
    return new ExploreFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_explore,container, false);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((MainActivity) Objects.requireNonNull(getActivity())).getComponent().inject(this);

    // The list must hold at least one banner, because get(0) on an empty list throws
    // IndexOutOfBoundsException.
    List<Banner> banners = sopData.getBanners();

    Picasso.with(getContext()).load(banners.get(0).imagePath).into(imageView);

    String[] pageTitles = getResources().getStringArray(R.array.explore_pager_titles);
    // The child fragment manager is used because the pager's pages are fragments nested inside
    // this one.
    viewPager.setAdapter(new ExplorePagerAdapter(getChildFragmentManager(), pageTitles));
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override public void onResume() {
    super.onResume();
    // The title is set on every resume, so it is set again whenever this fragment comes back to
    // the front.
    Objects.requireNonNull(getActivity()).setTitle(getResources().getString(R.string.action_explore));
  }
}
