/*
 * Holds one list row. It binds its text view on creation and registers itself as the row's click
 * listener. Each bound entry shows its title minus the first six characters. On a click it passes
 * that entry and the row's adapter position to the listener the adapter set.
 */
package com.talvatra.page_links;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvatra.R;
import com.talvatra.models.PageLinks;

public class PageLinksViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.singleTextItem)
    TextView singleTextItem;

    private OnClickListener onClickListener;
    private PageLinks pageLinks;

    public PageLinksViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        view.setOnClickListener(this);
    }

    public void bindPageLinks(PageLinks pageLinks) {
        this.pageLinks = pageLinks;
        // The title must be at least six characters long; for example, an 8-character title shows
        // only its last 2.
        singleTextItem.setText(pageLinks.getTitle().substring(6, pageLinks.getTitle().length()));
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface OnClickListener {
        void onClickPageLink(PageLinks pageLinks, Integer position);
    }

    @Override
    public void onClick(View v) {
        // While no listener has been set, a click does nothing.
        if (onClickListener != null) {
            onClickListener.onClickPageLink(pageLinks, getAdapterPosition());
        }
    }
}
