/*
 * Shows a scrolling list of page links and opens the chosen one. The list arrives through the
 * fragment arguments via Parceler and is unwrapped in onCreate. onActivityCreated hands it to a
 * PageLinksAdapter whose click listener picks the destination by the entry's type. Navigation goes
 * through the injected Navigator, so injection must happen before any row can be clicked.
 */
package com.talvatra.page_links;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvatra.R;
import com.talvatra.common.AlternateBackgroundItemDecoration;
import com.talvatra.common.Navigator;
import com.talvatra.common.RecyclerViewFragment;
import com.talvatra.common.WebViewFragment;
import com.talvatra.main.MainActivity;
import com.talvatra.models.PageLinks;
import com.talvatra.more.MoreInfoPageFragment;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class PageLinksListFragment extends RecyclerViewFragment<PageLinksAdapter> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    Navigator navigator;

    private List<PageLinks> pageLinks;

    public PageLinksListFragment() {
    }


    public static PageLinksListFragment newInstance(List<PageLinks> pageLinks) {
        PageLinksListFragment fragment = new PageLinksListFragment();
        Bundle args = new Bundle();
        args.putParcelable("pageLinks", Parcels.wrap(pageLinks));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageLinks = Parcels.unwrap(getArguments().getParcelable("pageLinks"));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).getComponent().inject(this);

        adapter = new PageLinksAdapter(pageLinks);
        // The lambda's pageLinks parameter is the clicked entry and hides the field of the same
        // name. Type 0 opens the entry's link in a WebViewFragment, type 1 opens a
        // MoreInfoPageFragment with the entry, and any other type does nothing.
        adapter.setOnClickListener((pageLinks, position) -> {
            if (pageLinks.type.intValue() == 0) {
                String _title = pageLinks.getTitle();
                // Drops the first six characters, as the row text in PageLinksViewHolder also
                // does, so the title must be at least six long; the trimmed title becomes both the
                // activity title and the web page's title.
                String title = _title.substring(6, _title.length());
                getActivity().setTitle(title);
                navigator.navigate(WebViewFragment.newInstance(new String[]{pageLinks.getLink()}, title));
            } else if (pageLinks.type.intValue() == 1) {
                navigator.navigate(MoreInfoPageFragment.newInstance(pageLinks));
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows alternate between a white and a light grey background.
        recyclerView.addItemDecoration(new AlternateBackgroundItemDecoration(android.R.color.white, R.color.light_grey));
        recyclerView.setAdapter(adapter);
    }
}
