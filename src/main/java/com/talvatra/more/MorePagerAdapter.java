/*
 * Feeds a two-page tabbed pager. The constructor splits the given page links into two lists by
 * their numeric type, and getItem builds a PageLinksListFragment from one list per page. The tab
 * count and titles come straight from the supplied title array.
 */
package com.talvatra.more;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talvatra.models.PageLinks;
import com.talvatra.page_links.PageLinksListFragment;

import java.util.ArrayList;
import java.util.List;

public class MorePagerAdapter extends FragmentPagerAdapter {

    private String[] tabTitles;
    private List<PageLinks> info = new ArrayList<>();
    private List<PageLinks> links = new ArrayList<>();

    public MorePagerAdapter(FragmentManager fm, List<PageLinks> pageLinks, String[] tabTitles) {
        super(fm);
        this.tabTitles = tabTitles;
        // Type 0 entries go to links and type 1 entries to info; entries of any other type are
        // dropped.
        for (PageLinks pl : pageLinks) {
            if (pl.type.intValue() == 0)
                links.add(pl);
            else if (pl.type.intValue() == 1)
                info.add(pl);
        }
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 shows the info list (type 1) and position 1 the links list (type 0), the
        // reverse of the type numbers.
        switch (position) {
            case 0:
                return PageLinksListFragment.newInstance(info);
            case 1:
                return PageLinksListFragment.newInstance(links);
        }
        return null;
    }
}
