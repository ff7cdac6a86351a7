/*
 * Adapter for the Facebook post list: it keeps the list it was given, inflates one single-text row
 * per item, and on each bind hands the holder its post and the shared click listener. Posts added
 * later through addPosts go into that same list.
 */
package com.talvatra.explore.facebook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvatra.R;
import com.talvatra.models.facebook.Post;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ExploreFacebookListAdapter extends RecyclerView.Adapter<ExploreFacebookListViewHolder> {

  private List<Post> posts;
  private ExploreFacebookListViewHolder.OnClickListener onClickListener;

  public ExploreFacebookListAdapter(List<Post> posts) {
    this.posts = posts;
  }

  /**
   * Appends in place, so the list passed to the constructor must be mutable. The inserted range
   * starts at the old size: with 10 posts, adding 5 gives a size of 15 and notifies positions 10
   * to 14.
   */
  public void addPosts(List<Post> posts) {
    this.posts.addAll(posts);
    notifyItemRangeInserted(this.posts.size()-posts.size(), posts.size());
  }

  @NotNull @Override
  public ExploreFacebookListViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    View view = LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.fragment_recycler_view_single_text_item,parent,false);
    return new ExploreFacebookListViewHolder(view);
  }

  @Override public void onBindViewHolder(@NotNull ExploreFacebookListViewHolder holder, int position) {
    holder.bindFacebookPost(posts.get(position));
    // The listener is set again on every bind because holders are recycled; a listener set later
    // reaches existing rows only as they are rebound.
    holder.setOnClickListener(onClickListener);

  }

  @Override public int getItemCount() {
    return posts.size();
  }

  public void setOnClickListener(ExploreFacebookListViewHolder.OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }
}
