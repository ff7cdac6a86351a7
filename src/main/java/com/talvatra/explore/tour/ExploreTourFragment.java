/*
 * Shows the details of one tour schedule and lets the user share it, add it to the calendar or
 * navigate to its address. The schedule comes in through the fragment arguments, is unwrapped and
 * parsed in onCreate, and fills the text views once the activity exists. The options menu holds a
 * share action whose intent carries the schedule link. Taps on the calendar button and on the
 * address start other apps through intents.
 */
package com.talvatra.explore.tour;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvatra.R;
import com.talvatra.common.BaseFragment;
import com.talvatra.common.Navigator;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Schedule;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Every callback below reads schedule, so the fragment must be created through newInstance.
 */
public class ExploreTourFragment extends BaseFragment {
    @Inject Navigator navigator;
    @BindView(R.id.postTitle)
    TextView postTitle;
    @BindView(R.id.scheduleDate)
    TextView scheduleDate;
    @BindView(R.id.scheduleTime)
    TextView scheduleTime;
    @BindView(R.id.scheduleLocation)
    TextView scheduleLocation;
    @BindView(R.id.scheduleAddress)
    TextView scheduleAddress;
    private ShareActionProvider shareActionProvider;
    private Schedule schedule;

    public ExploreTourFragment() {
    }

    /**
     * The schedule travels through the arguments, so it survives the fragment being recreated by
     * the system.
     */
    public static ExploreTourFragment newInstance(Schedule schedule) {
        ExploreTourFragment exploreFragment = new ExploreTourFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("schedule", Parcels.wrap(schedule));
        exploreFragment.setArguments(arguments);
        return exploreFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this flag onCreateOptionsMenu is never called and the share item does not
        // appear.
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            schedule = Parcels.unwrap(getArguments().getParcelable("schedule"));
            // parseContent runs once here, before any of the later callbacks read the schedule.
            if (schedule != null) {
                schedule.parseContent();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_explore_tour, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((MainActivity) getActivity()).getComponent().inject(this);

        // The injection just above runs before any field is read; every text view is then filled
        // from the schedule parsed in onCreate.
        postTitle.setText(schedule.getPostTitle());

        // Builds text such as "<date label>: <dateStart>", the label coming from string resources.
        String dateText = getResources().getString(R.string.date) + ": " + schedule.getDateStart();
        scheduleDate.setText(dateText);

        // Produces "<time label>: <start> to <end>", with both times taken from the schedule as
        // they stand.
        String timeText =  getResources().getString (R.string.time) +": "+ schedule.getTimeStart() + " to "  + schedule.getTimeEnd();
        scheduleTime.setText(timeText);
        scheduleLocation.setText(schedule.getLocation());
        scheduleAddress.setText(schedule.getAddress());
    }

    @Override
    public void onResume(){
        super.onResume();
        // requireNonNull throws if the fragment is not attached to an activity at this point.
        Objects.requireNonNull(getActivity()).setTitle(getResources().getString(R.string.tour));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_tour, menu);
        MenuItem item = menu.findItem(R.id.menu_item_share);
        // The share provider comes from the menu item declared in the menu resource, so that item
        // must declare a ShareActionProvider.
        shareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);

        Intent intent = new Intent(Intent.ACTION_SEND);
        // Shares the schedule link as plain text.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, schedule.getLink());
        shareActionProvider.setShareIntent(intent);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @OnClick(R.id.exploreTourAddToCalendar)
    void addToCalendar(){
        try{
            // Both strings must read as year-month-day then 24-hour hours:minutes; a fixed locale
            // keeps parsing the same whatever the device language.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
            String start = schedule.dateStart+ " " + schedule.timeStart;
            // The end time is joined to the start date, so start and end always fall on the same
            // calendar day.
            String end = schedule.dateStart+ " " + schedule.timeEnd;
            Date startDate = dateFormat.parse(start);
            Date endDate = dateFormat.parse(end);

            // Times go to the calendar app in epoch milliseconds, with title, subtitle and address
            // prefilled.
            Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.getTime())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.getTime())
                .putExtra(CalendarContract.Events.TITLE, schedule.post_title)
                .putExtra(CalendarContract.Events.DESCRIPTION, schedule.subtitle)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, schedule.address);
            startActivity(intent);
        }catch (Exception e){
            Log.e("Error date parse", e.getMessage());
        }

    }

    @OnClick(R.id.scheduleAddress)
    void onClickScheduleAddress(  ) {
        Intent intent=new Intent(android.content.Intent.ACTION_VIEW,
            Uri.parse("google.navigation:q="+Uri.encode(schedule.getAddress())));
        // The intent is limited to the package named here.
        intent.setPackage("com.google.android.apps.maps");
        // The chooser gets an empty title.
        startActivity(Intent.createChooser(intent, ""));
    }
}
