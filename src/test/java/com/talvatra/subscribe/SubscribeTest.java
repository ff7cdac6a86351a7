/*
 * Tests the newsletter subscribe screen against a local StubServer. Before each test, a server is
 * started on a free port, the app is pointed at it through a system property, the subscribe screen
 * is opened, and the test waits until the newsletter lists have loaded into the ListView. The
 * tests check which lists are offered, a successful subscription, refusals for bad input, and that
 * leaving the screen while the request is still open does not crash any thread. After each test,
 * the property is cleared and the server is stopped.
 */
package com.talvatra.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.talvatra.AppDriver;
import com.talvatra.R;
import com.talvatra.common.ServerSetting;
import com.talvatra.main.MainActivity;
import com.talvatra.stubserver.StubServer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscribeTest {
    private StubServer server;
    private MainActivity activity;
    private ListView lists;

    @Before
    public void openNewsletter() throws Exception {
        // Port 0 lets the system pick a free port, and server.url() then gives the address that
        // the app must use.
        server = StubServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.url());

        activity = AppDriver.start();
        AppDriver.navigate(activity, SubscribeFragment.newInstance());
        lists = activity.findViewById(R.id.idListView);
        // The lists arrive off the main thread, and the adapter is set only once they are in, so
        // this wait ensures the test sees the loaded lists.
        AppDriver.waitFor(() -> lists.getAdapter() != null);
    }

    @After
    public void stopServer() {
        // Clearing the property keeps later tests from sending requests to a server that has been
        // stopped.
        System.clearProperty(ServerSetting.PROPERTY);
        server.stop();
    }

    @Test
    public void offersTheAllowedListsAndSubscribesAnAddress() throws InterruptedException {
        assertEquals("Subscribe", activity.getTitle().toString());
        // The account's list that is not allowed is left out; the service's order is kept.
        assertEquals(3, lists.getCount());
        assertEquals("New songs", lists.getItemAtPosition(0));
        assertEquals("Tour dates", lists.getItemAtPosition(1));
        assertEquals("Weekly devotions", lists.getItemAtPosition(2));

        ((EditText) activity.findViewById(R.id.emailEditText)).setText("singer@example.com");
        // pick(1) selects "Tour dates", the second list offered.
        pick(1);
        AppDriver.tap(activity.findViewById(R.id.subscribeTextView));
        // The subscribe request is answered asynchronously, so the test waits for the toast before
        // checking it.
        AppDriver.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertTrue(ShadowToast.showedToast(activity.getString(R.string.subscribe_successful)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusesAMissingListOrAnInvalidAddress() {
        EditText email = activity.findViewById(R.id.emailEditText);
        View subscribe = activity.findViewById(R.id.subscribeTextView);
        String fail = activity.getString(R.string.subscribe_fail);

        email.setText("singer@example.com");
        // With no list picked, the subscription is refused even though the address is valid.
        AppDriver.tap(subscribe);
        assertEquals(fail, ShadowToast.getTextOfLatestToast());

        // Clearing the toasts makes the next check see a new toast rather than the one from the
        // first refusal.
        ShadowToast.reset();
        pick(0);
        email.setText("singer.example.com");
        AppDriver.tap(subscribe);
        assertEquals(fail, ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingBeforeTheListsArriveEndsTheRequestQuietly() throws Exception {
        // The replacement holds the lists until the screen is left.
        CountDownLatch left = new CountDownLatch(1);
        CountDownLatch answered = new CountDownLatch(1);
        // This handler replaces the stub's handler for the lists path in this test only, and it
        // holds back its answer until the screen has been left.
        server.httpServer().createContext("/2.0/lists/list.json", exchange -> {
            try {
                // The 10-second limits keep the test from hanging if a latch is never released.
                left.await(10, TimeUnit.SECONDS);
                StubServer.sendJson(exchange, 200, "{\"total\":1,\"data\":[{\"id\":\"7d81487b3e\",\"name\":\"New songs\"}]}");
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                // The count-down is in finally, so answered is released even if the wait is
                // interrupted or the reply fails.
                answered.countDown();
            }
        });
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions thrown on any thread are collected instead of being reported, so the final
        // assertion can check that there were none.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // A second subscribe screen is opened and left at once, while its request for the
            // lists is still waiting.
            AppDriver.navigate(activity, SubscribeFragment.newInstance());
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppDriver.idle();
            // The answer is released only after the screen is gone, so it reaches a fragment that
            // is no longer shown.
            left.countDown();
            answered.await(10, TimeUnit.SECONDS);
            // The pause gives the request's thread time to handle the reply and post its result;
            // the idle then runs anything it posted on the main thread.
            Thread.sleep(200);
            AppDriver.idle();
        } finally {
            // The earlier handler is restored even if the steps above throw, so other tests are
            // not affected.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    /** Taps a row of the newsletter lists. */
    private void pick(int position) {
        // A ListView has no row views until it has been measured and laid out, and getChildAt
        // needs a row view for the click.
        lists.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        lists.layout(0, 0, 1080, 2000);
        lists.performItemClick(lists.getChildAt(position), position, lists.getItemIdAtPosition(position));
        AppDriver.idle();
    }
}
