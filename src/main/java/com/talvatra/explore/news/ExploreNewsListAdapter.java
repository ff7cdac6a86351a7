/*
 * Feeds a list of news links to a RecyclerView, one inflated row per link, and passes one shared
 * click listener down to every row as it is bound. The list is held by reference, so its size at
 * each getItemCount call sets the row count.
 */
package com.talvatra.explore.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatra.R;
import com.talvatra.models.NewsLink;

import java.util.List;

public class ExploreNewsListAdapter extends RecyclerView.Adapter<ExploreNewsListViewHolder> {

    private List<NewsLink> newsLinkList;
    private ExploreNewsListViewHolder.OnClickListener onClickListener;

    public ExploreNewsListAdapter(List<NewsLink> newsLinks) {
        this.newsLinkList = newsLinks;
    }

    @Override
    @NonNull
    public ExploreNewsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.fragment_explore_news_list_item, parent, false);
        return new ExploreNewsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExploreNewsListViewHolder holder, int position) {
        NewsLink newsLink = newsLinkList.get(position);
        holder.bindNews(newsLink);
        // The listener is set again on each bind, so a listener set later reaches a row only when
        // that row is rebound; a null listener means taps on the row do nothing.
        holder.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return newsLinkList.size();
    }

    public void setOnClickListener(ExploreNewsListViewHolder.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
