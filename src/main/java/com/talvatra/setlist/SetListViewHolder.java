/*
 * Holds one row of the set-list list: it shows the set list's name with an icon chosen by its
 * type. It reports taps and long presses to optional listeners, together with the row's adapter
 * position. bindSetList must run before any click, since the listeners receive the stored setList
 * field, which stays null until then.
 */
package com.talvatra.setlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvatra.R;
import com.talvatra.models.SetList;
import com.talvatra.models.SongType;

public class SetListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

  @BindView(R.id.setList) TextView textView;

  private SetList setList;
  private OnClickListener onClickListener;
  private OnLongClickListener onLongClickListener;

  public interface OnClickListener {
    public void onClick(SetList setList, Integer position);
  }

  public interface OnLongClickListener {
    public void onLongClick(SetList setList, Integer position);
  }

  public SetListViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    itemView.setOnClickListener(this);
    itemView.setOnLongClickListener(this);
  }

  public void bindSetList(SetList setList) {
    // The set list is kept so that clicks can report it without a lookup.
    this.setList = setList;
    this.textView.setText(setList.getName());

    // Each of the five types sets its own left icon; a type outside them leaves the drawables as
    // they were, which matters because rows are reused.
    if (setList.type == SongType.LYRICS) {
      this.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lyrics, 0, 0, 0);
    } else if (setList.type == SongType.CHORDS) {
      this.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chords, 0, 0, 0);
    } else if (setList.type == SongType.LEADSHEETS) {
      this.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_leadsheets, 0, 0, 0);
    } else if (setList.type == SongType.MUSIC) {
      this.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play, 0, 0, 0);
    } else if (setList.type == SongType.VIDEO) {
      this.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.options_video_2x, 0, 0, 0);
    }
  }

  /**
   * Sets the activated state on the row view, which state-based backgrounds can use to show
   * selection.
   */
  public void setActivated(Boolean activated) {
    this.itemView.setActivated(activated);
  }

  @Override
  public void onClick(View v) {
    if (this.onClickListener != null) {
      // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being removed or
      // rebound, and that value is passed on unchanged.
      this.onClickListener.onClick(this.setList, this.getAdapterPosition());
    }
  }

  @Override
  public boolean onLongClick(View v) {
    if (this.onLongClickListener != null) {
      this.onLongClickListener.onLongClick(this.setList, this.getAdapterPosition());
      // Returning true consumes the long press so no ordinary click follows; with no listener,
      // false lets the event fall through.
      return true;
    }
    return false;
  }

  public void setOnClickListener(OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
    this.onLongClickListener = onLongClickListener;
  }
}
