/*
 * Shows a news post through WebViewFragment. newInstance stores the post and also its title under
 * the base class's "title" key, so the base sets the screen title. The base class receives no urls
 * and loads nothing, and onViewCreated then fills the view with HTML built from the post.
 */
package com.talvatra.explore.news;

import android.os.Bundle;
import android.view.View;

import com.talvatra.common.WebViewFragment;
import com.talvatra.models.NewsLink;

import org.parceler.Parcels;

/**
 * A news article: its title and HTML content shown in the web view.
 */
public class ExploreNewsFragment extends WebViewFragment {

    private NewsLink newsLink;

    public static ExploreNewsFragment newInstance(NewsLink newsLink) {
        ExploreNewsFragment fragment = new ExploreNewsFragment();
        Bundle args = new Bundle();
        args.putParcelable("newsLink", Parcels.wrap(newsLink));
        // The key must be "title" for WebViewFragment.onResume to pick it up.
        args.putString("title", newsLink.getPostTitle());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            newsLink = Parcels.unwrap(getArguments().getParcelable("newsLink"));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Title and content are joined as they are, for example a title of "Tour" gives
        // "<h2>Tour</h2>" followed by the post's content.
        String html = "<h2>" + newsLink.getPostTitle() + "</h2>" + newsLink.getPostContent();
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
