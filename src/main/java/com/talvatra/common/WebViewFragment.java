/*
 * Loads a web page in an embedded WebView. newInstance stores the url array and the title as
 * arguments, and onCreate reads them back. onViewCreated enables JavaScript and loads the first
 * url once the base class has bound the view, and onResume sets the activity title. Subclasses
 * such as the news screen reuse the layout and the binding and put their own content into webView.
 */
package com.talvatra.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.talvatra.R;

/**
 * Shows a web page inside the app; the first of the urls is loaded and title names the screen.
 */
public class WebViewFragment extends BaseFragment {
    /**
     * Public so that subclasses in other packages, such as the news screen, can load content into
     * it.
     */
    @BindView(R.id.webView)
    public WebView webView;

    private String[] urls;
    private String title;

    public static WebViewFragment newInstance(String[] urls, String title) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putStringArray("urls", urls);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A subclass that stores no "urls" argument leaves urls null, so nothing is loaded
            // here.
            urls = getArguments().getStringArray("urls");
            title = getArguments().getString("title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first because it binds webView, which the next lines use.
        super.onViewCreated(view, savedInstanceState);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside the same view instead of leaving the app.
        webView.setWebViewClient(new WebViewClient());
        // A null or empty array loads nothing and leaves the page blank for subclasses to fill.
        if (urls != null && urls.length > 0) {
            webView.loadUrl(urls[0]);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a title the activity keeps whatever title the previous screen set.
        if (title != null) {
            getActivity().setTitle(title);
        }
    }
}
