/*
 * Shows a screen of six buttons that each open a web address in whatever app handles it.
 * onCreateView inflates the layout, and MoreFragment_ViewBinding fills the button fields from that
 * layout. onActivityCreated then runs injection and attaches one shared click listener to all six
 * buttons, and onResume sets the activity title.
 */
package com.talvatra.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.talvatra.R;
import com.talvatra.common.BaseFragment;
import com.talvatra.common.Navigator;
import com.talvatra.main.MainActivity;

import javax.inject.Inject;

public class MoreFragment extends BaseFragment {

    /**
     * Shared by all six buttons: it reads the clicked view's tag as text, parses it as a URI and
     * starts an ACTION_VIEW intent, so each button must carry its address as a non-null tag.
     */
    View.OnClickListener BrowserButtonOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(view.getTag().toString()));
            startActivity(intent);
        }
    };

    @Inject
    Navigator navigator;
    @BindView(R.id.websiteButton)
    Button websiteButton;
    @BindView(R.id.facebookButton)
    Button facebookButton;
    @BindView(R.id.giveButton)
    Button giveButton;
    @BindView(R.id.storeButton)
    Button storeButton;
    @BindView(R.id.faqButton)
    Button faqButton;
    @BindView(R.id.iTunesButton)
    Button iTunesButton;

    public MoreFragment() {
    }

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).getComponent().inject(this);

        // The fragment lifecycle calls onActivityCreated after onCreateView, so the bound buttons
        // exist here; all six get the same listener and differ only by their tags.
        websiteButton.setOnClickListener(BrowserButtonOnClickListener);
        giveButton.setOnClickListener(BrowserButtonOnClickListener);
        storeButton.setOnClickListener(BrowserButtonOnClickListener);
        facebookButton.setOnClickListener(BrowserButtonOnClickListener);
        faqButton.setOnClickListener(BrowserButtonOnClickListener);
        iTunesButton.setOnClickListener(BrowserButtonOnClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it is shown again when this screen comes back to
        // the front.
        getActivity().setTitle(getResources().getString(R.string.more));
    }
}
