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
        server = StubServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.url());

        activity = AppDriver.start();
        AppDriver.navigate(activity, SubscribeFragment.newInstance());
        lists = activity.findViewById(R.id.idListView);
        AppDriver.waitFor(() -> lists.getAdapter() != null);
    }

    @After
    public void stopServer() {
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
        pick(1);
        AppDriver.tap(activity.findViewById(R.id.subscribeTextView));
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
        AppDriver.tap(subscribe);
        assertEquals(fail, ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        pick(0);
        email.setText("singer.example.com");
        AppDriver.tap(subscribe);
        assertEquals(fail, ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps a row of the newsletter lists. */
    private void pick(int position) {
        lists.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        lists.layout(0, 0, 1080, 2000);
        lists.performItemClick(lists.getChildAt(position), position, lists.getItemIdAtPosition(position));
        AppDriver.idle();
    }
}
