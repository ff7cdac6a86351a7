package com.talvatra.explore.tour;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvatra.R;
import com.talvatra.models.Schedule;

import java.util.List;

/**
 * The schedule list is kept as given, not copied. Changes to it show only after a notify call.
 */
public class ExploreTourListAdapter extends RecyclerView.Adapter<ExploreTourListViewHolder> {
    private List<Schedule> schedules;
    private ExploreTourListViewHolder.OnClickListener onClickListener;

    public ExploreTourListAdapter(List<Schedule> schedules) {
        this.schedules = schedules;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ExploreTourListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.fragment_tours_list_item, parent, false);

        return new ExploreTourListViewHolder(itemView);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ExploreTourListViewHolder holder, int position) {
        holder.bindSchedule(schedules.get(position));
        // The listener is set again on every bind, so recycled holders carry the current one.
        // Setting a new listener on the adapter reaches only rows bound afterwards.
        holder.setOnClickListener(onClickListener);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return schedules.size();
    }

    public void setOnClickListener(ExploreTourListViewHolder.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
