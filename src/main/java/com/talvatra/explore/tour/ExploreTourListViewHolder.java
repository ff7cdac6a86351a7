/*
 * One row of the tour schedule list: it shows the start month, start day, title and subtitle of a
 * schedule and reports taps on the whole row. bindSchedule stores the schedule and fills the
 * texts; a tap passes that stored schedule and the row's current adapter position to the listener
 * set from outside.
 */
package com.talvatra.explore.tour;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvatra.R;
import com.talvatra.models.Schedule;

public class ExploreTourListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private Schedule schedule;
    private OnClickListener onClickListener;

    @BindView(R.id.scheduleMonth)
    TextView scheduleMonth;
    @BindView(R.id.scheduleDay)
    TextView scheduleDay;
    @BindView(R.id.scheduleTitle)
    TextView scheduleTitle;
    @BindView(R.id.scheduleSubTitle)
    TextView scheduleSubTitle;

    public ExploreTourListViewHolder(View view) {
        super(view);
        // The row's root view is the click target, so a tap anywhere on the row reaches onClick.
        view.setOnClickListener(this);
        ButterKnife.bind(this, view);
    }

    public void bindSchedule(Schedule schedule) {
        this.schedule = schedule;

        this.scheduleMonth.setText(this.schedule.getStartMonth());
        this.scheduleDay.setText(this.schedule.getStartDay());
        this.scheduleTitle.setText(this.schedule.getPostTitle());
        this.scheduleSubTitle.setText(this.schedule.getSubtitle());
    }

    @Override
    public void onClick(View v) {
        if (onClickListener != null){
            // The position is read at tap time and can be RecyclerView.NO_POSITION if the row is
            // no longer bound to an item.
            onClickListener.onClickSchedule(schedule, getAdapterPosition());
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickSchedule(Schedule schedule, Integer position);
    }
}
