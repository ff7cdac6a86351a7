package com.talvatra;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatra.common.Navigator;
import com.talvatra.main.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Drives the app the way a user does: starts it from its manifest, taps the drawer, rows and
 * views, and lets the main thread run what was posted to it.
 */
public final class AppDriver {
    private AppDriver() {
    }

    public static MainActivity start() {
        // setup takes the activity through create, start and resume before idling.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs the main thread's due work, and what comes due within a short time. */
    public static void idle() {
        // Advances the paused main looper's clock by 300 ms, running posts delayed up to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Lets the main thread and background threads run until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms sleep give about 10 s; each round also idles the main thread.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Checked once more, so a condition met in the last round still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The screen shown in the activity's container. */
    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /** Taps the drawer entry at a position (dividers count as entries). */
    public static void openDrawerItem(MainActivity activity, int position) {
        RecyclerView drawer = activity.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        tapRow(drawer, position);
    }

    /** The view of a list row, after the list has been laid out. */
    public static View row(RecyclerView list, int position) {
        // A 1080 by 4000 px layout creates the rows; a row beyond that has no holder, and this
        // then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void tapRow(RecyclerView list, int position) {
        tap(row(list, position));
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Opens a screen with the activity's own Navigator, for screens that no entry of the app opens. */
    public static void navigate(MainActivity activity, Fragment screen) throws ReflectiveOperationException {
        // Depends on MainActivity keeping a private field named navigator of type Navigator.
        Field navigator = MainActivity.class.getDeclaredField("navigator");
        navigator.setAccessible(true);
        ((Navigator) navigator.get(activity)).navigate(screen);
        idle();
    }
}
