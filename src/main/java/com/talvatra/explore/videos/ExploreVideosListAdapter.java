/*
 * Serves a list of videos to a RecyclerView: each row is inflated from the video list item layout,
 * filled from the video at its position, and given the listener last set on the adapter. The
 * constructor's list is kept and grown in place, so the adapter and its caller share one list.
 */
package com.talvatra.explore.videos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvatra.R;
import com.talvatra.models.Video;

import java.util.List;

public class ExploreVideosListAdapter extends RecyclerView.Adapter<ExploreVideosListViewHolder> {

  private List<Video> videos;
  private ExploreVideosListViewHolder.OnClickListener onClickListener;

  public ExploreVideosListAdapter(
      final List<Video> videos
  ) {
    this.videos = videos;
  }

  public void addVideos(List<Video> videoList) {
    videos.addAll(videoList);
    // New items sit at the end, so they start at the new size minus their count; with 10 videos
    // and 5 added, positions 10 to 14 are reported.
    notifyItemRangeInserted(videos.size() - videoList.size(), videoList.size());
  }

  @Override
  public ExploreVideosListViewHolder onCreateViewHolder(
      ViewGroup parent,
      int viewType
  ) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_video_list_item, parent, false);
    return new ExploreVideosListViewHolder(view);
  }

  @Override
  public void onBindViewHolder(
      ExploreVideosListViewHolder holder,
      int position
  ) {
    holder.bindVideo(videos.get(position));
    // Setting the listener on every bind means a reused holder always carries the current one.
    holder.setOnClickListener(onClickListener);
  }

  @Override
  public int getItemCount() {
    return videos.size();
  }

  public void setOnClickListener(ExploreVideosListViewHolder.OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }
}
