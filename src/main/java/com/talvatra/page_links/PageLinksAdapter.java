/*
 * Lists page links in a RecyclerView, one single-text row per entry. Each row is inflated from a
 * shared item layout. Each bound row receives its entry and the adapter's current click listener,
 * and the item count is the size of the list.
 */
package com.talvatra.page_links;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvatra.R;
import com.talvatra.models.PageLinks;

import java.util.List;

public class PageLinksAdapter extends RecyclerView.Adapter<PageLinksViewHolder> {
    private List<PageLinks> pageLinks;
    private PageLinksViewHolder.OnClickListener onClickListener;

    public PageLinksAdapter(List<PageLinks> pageLinks) {
        this.pageLinks = pageLinks;
    }

    @Override
    public PageLinksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.fragment_recycler_view_single_text_item, parent, false);
        return new PageLinksViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PageLinksViewHolder holder, int position) {
        holder.bindPageLinks(pageLinks.get(position));
        // The listener is applied again on every bind, so a listener set after rows exist reaches
        // those rows only when they are rebound. It may be null, and the holder then ignores
        // clicks.
        holder.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return pageLinks.size();
    }

    public void setOnClickListener(PageLinksViewHolder.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
