/*
 * Binds the five text views of ExploreTourFragment by id and wires two click targets, the address
 * text and the add-to-calendar button, to the fragment's handler methods. The clickable views are
 * kept so unbind can remove their listeners and then drop them, along with every field reference.
 */
package com.talvatra.explore.tour;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatra.R;

public class ExploreTourFragment_ViewBinding implements Unbinder {
    private ExploreTourFragment target;

    /**
     * Kept only so unbind can detach the listener from this view.
     */
    private View scheduleAddressClickView;
    private View addToCalendarClickView;

    @UiThread
    public ExploreTourFragment_ViewBinding(ExploreTourFragment target, View source) {
        this.target = target;

        target.postTitle = Utils.findRequiredViewAsType(source, R.id.postTitle, "field 'postTitle'", TextView.class);
        target.scheduleDate = Utils.findRequiredViewAsType(source, R.id.scheduleDate, "field 'scheduleDate'", TextView.class);
        target.scheduleTime = Utils.findRequiredViewAsType(source, R.id.scheduleTime, "field 'scheduleTime'", TextView.class);
        target.scheduleLocation = Utils.findRequiredViewAsType(source, R.id.scheduleLocation, "field 'scheduleLocation'", TextView.class);
        View view;
        // One lookup serves both the scheduleAddress field and its click handler; castView then
        // checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.scheduleAddress, "field 'scheduleAddress' and method 'onClickScheduleAddress'");
        target.scheduleAddress = Utils.castView(view, R.id.scheduleAddress, "field 'scheduleAddress'", TextView.class);
        scheduleAddressClickView = view;
        // The debouncing wrapper collapses rapid repeat taps into a single call of the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickScheduleAddress();
            }
        });

        // The calendar button needs no field, so it is found only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.exploreTourAddToCalendar, "method 'addToCalendar'");
        addToCalendarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addToCalendar();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExploreTourFragment target = this.target;
        // target is cleared first, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.postTitle = null;
        target.scheduleDate = null;
        target.scheduleTime = null;
        target.scheduleLocation = null;
        target.scheduleAddress = null;

        // Removing the listeners stops taps after unbind from reaching the fragment.
        scheduleAddressClickView.setOnClickListener(null);
        scheduleAddressClickView = null;
        addToCalendarClickView.setOnClickListener(null);
        addToCalendarClickView = null;
    }
}
