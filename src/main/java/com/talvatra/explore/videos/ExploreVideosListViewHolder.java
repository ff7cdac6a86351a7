/*
 * Holds one video row: it binds the title and subtitle views by annotation, keeps the video last
 * bound, and reports taps on the whole row to a listener with that video and its adapter position.
 * A tap with no listener set does nothing.
 */
package com.talvatra.explore.videos;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvatra.R;
import com.talvatra.models.Video;

public class ExploreVideosListViewHolder
    extends RecyclerView.ViewHolder
    implements View.OnClickListener {

  @BindView(R.id.videoTitle)
  TextView videoTitle;
  @BindView(R.id.videoSubtitle)
  TextView videoSubtitle;

  private OnClickListener onClickListener;
  private Video video;

  public ExploreVideosListViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    itemView.setOnClickListener(this);
  }

  public void bindVideo(Video video) {
    this.video = video;
    this.videoTitle.setText(video.getTitle());
    this.videoSubtitle.setText(video.getSubtitle());
  }

  @Override
  public void onClick(View v) {
    if (onClickListener != null) {
      // The position is read at tap time, so it follows moves since the bind, and it is
      // RecyclerView.NO_POSITION (-1) while an update is pending.
      onClickListener.onClickVideo(video, getAdapterPosition());
    }
  }

  public void setOnClickListener(OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  public interface OnClickListener {
    void onClickVideo(Video video, Integer position);
  }
}
