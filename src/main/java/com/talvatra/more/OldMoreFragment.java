/*
 * Hosts a tabbed pager of page links. onActivityCreated injects SOPData and takes the page link
 * list from it. It then builds a MorePagerAdapter with titles from the more_pager_titles string
 * array and wires the tab layout to the pager. onResume sets the title.
 */
package com.talvatra.more;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talvatra.R;
import com.talvatra.common.SOPData;
import com.talvatra.common.ViewPagerFragment;
import com.talvatra.main.MainActivity;
import com.talvatra.models.PageLinks;

import java.util.List;

import javax.inject.Inject;

public class OldMoreFragment extends ViewPagerFragment<MorePagerAdapter> {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Inject
    SOPData sopData;

    private List<PageLinks> pageLinks;

    public OldMoreFragment() {
    }

    public static OldMoreFragment newInstance() {
        return new OldMoreFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).getComponent().inject(this);

        pageLinks = sopData.getPageLinks();
        String[] tabTitles = getResources().getStringArray(R.array.more_pager_titles);
        // Uses the child fragment manager because the pager's pages are fragments nested inside
        // this one.
        adapter = new MorePagerAdapter(getChildFragmentManager(), pageLinks, tabTitles);

        viewPager.setAdapter(adapter);
        // setupWithViewPager takes its tab labels from the adapter's getPageTitle, so it must come
        // after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(getResources().getString(R.string.action_more));
    }
}
