/*
 * Row holder for a Facebook post: binding stores the post and shows its name, or its message when
 * the name is null. The whole row is its own click handler and passes the stored post and current
 * adapter position to the listener, if one is set.
 */
package com.talvatra.explore.facebook;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvatra.R;
import com.talvatra.models.facebook.Post;

public class ExploreFacebookListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  private OnClickListener onClickListener;

  @BindView(R.id.singleTextItem) TextView singleTextItem;
  private Post post;

  public ExploreFacebookListViewHolder(View itemView){
    super(itemView);
    ButterKnife.bind(this, itemView);
    itemView.setOnClickListener(this);
  }

  public void bindFacebookPost(Post post) {
    this.post = post;

    if(post.getName() != null){
      this.singleTextItem.setText(post.getName());
    } else {
      this.singleTextItem.setText(post.getMessage());
    }
  }

  @Override public void onClick(View v) {
    if(onClickListener != null){
      // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed or
      // has not been laid out.
      onClickListener.onClickFacebookPost(post,getAdapterPosition());
    }
  }

  public void setOnClickListener(OnClickListener onClickListener){
    this.onClickListener = onClickListener;
  }

  public interface OnClickListener {
    /**
     * Position is a boxed Integer, so the int from getAdapterPosition is autoboxed on each click.
     */
    void onClickFacebookPost(Post post, Integer position);
  }
}
