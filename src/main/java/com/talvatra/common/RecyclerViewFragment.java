/*
 * Base fragment that inflates one shared recycler layout; subclasses choose the adapter type and
 * keep the adapter in adapter.
 */
package com.talvatra.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvatra.R;

public class RecyclerViewFragment<A extends RecyclerView.Adapter> extends BaseFragment {
    protected A adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_recycler_view_list, container, false);
    }
}
