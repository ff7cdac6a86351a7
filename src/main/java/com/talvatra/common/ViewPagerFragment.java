package com.talvatra.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.talvatra.R;

/**
 * Base for tabbed screens; subclasses set adapter and use the shared tab and pager layout.
 */
public class ViewPagerFragment<A extends PagerAdapter> extends BaseFragment {
    /**
     * Left null here; a subclass must assign it before using it.
     */
    protected A adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_viewpager, container, false);
    }
}
