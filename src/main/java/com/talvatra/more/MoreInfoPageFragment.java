/*
 * Shows one PageLinks entry as a page of formatted text. newInstance wraps the entry with Parceler
 * into the fragment arguments, and onCreate unwraps it into pageLinks. onActivityCreated renders
 * the entry's description as HTML into the bound text view, and onResume sets the activity title
 * from the entry's title.
 */
package com.talvatra.more;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.talvatra.R;
import com.talvatra.common.BaseFragment;
import com.talvatra.models.PageLinks;

import org.parceler.Parcels;

public class MoreInfoPageFragment extends BaseFragment {
    @BindView(R.id.textView)
    TextView textView;

    private PageLinks pageLinks;

    public MoreInfoPageFragment() {
    }

    public static MoreInfoPageFragment newInstance(PageLinks pageLinks) {
        MoreInfoPageFragment fragment = new MoreInfoPageFragment();
        Bundle args = new Bundle();
        // The entry is stored in the arguments bundle under the same key that onCreate reads, so
        // it is still there when the fragment is recreated.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_textview, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Html.fromHtml turns the markup in the description into styled text. It relies on
        // onCreate having unwrapped pageLinks from the arguments.
        textView.setText(Html.fromHtml(pageLinks.description));
    }

    @Override
    public void onResume() {
        super.onResume();
        String _title = pageLinks.title;
        // Drops the first six characters of the title, so the title must be at least six long; for
        // example, a 10-character title leaves its last 4.
        String title = _title.substring(6, _title.length());
        getActivity().setTitle(title);
    }
}
