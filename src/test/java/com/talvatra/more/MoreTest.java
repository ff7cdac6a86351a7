/*
 * Covers the More screen's link buttons and the OldMoreFragment with its Info and Links tabs. The
 * button test taps each button and compares the started VIEW intent with the address the button
 * carries as its tag. The tab tests push OldMoreFragment through AppDriver.navigate and find each
 * tab's list by its pager tag. Tapping a row opens either an info page or an in-app web page.
 */
package com.talvatra.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvatra.AppDriver;
import com.talvatra.R;
import com.talvatra.common.WebViewFragment;
import com.talvatra.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @Test
    public void eachMoreButtonOpensTheAddressItCarries() {
        MainActivity activity = AppDriver.start();
        // Drawer position 6 is the More screen.
        AppDriver.openDrawerItem(activity, 6);

        assertTrue(AppDriver.shown(activity) instanceof MoreFragment);
        assertEquals("More", activity.getTitle().toString());
        int[] buttons = {R.id.websiteButton, R.id.facebookButton, R.id.giveButton, R.id.storeButton,
                R.id.faqButton, R.id.iTunesButton};
        for (int id : buttons) {
            View button = activity.findViewById(id);
            AppDriver.tap(button);
            // Each call takes the next started intent off the queue, so every round reads only the
            // intent of its own button.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // The expected value is the button's own tag, so this loop alone would pass with any
            // tag.
            assertEquals(button.getTag().toString(), intent.getDataString());
        }
        // Pins one tag to a known address, which the loop itself does not check.
        assertEquals("https://www.example.com/", activity.findViewById(R.id.websiteButton).getTag());
    }

    @Test
    public void infoTabListsTheInfoPagesAndOpensOne() throws Exception {
        MainActivity activity = openInfoAndLinks();

        assertEquals("More", activity.getTitle().toString());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Info", tabs.getTabAt(0).getText().toString());
        assertEquals("Links", tabs.getTabAt(1).getText().toString());

        // Only the type 1 entries, their titles without the 6-character prefix.
        RecyclerView info = page(activity, 0);
        assertEquals(2, info.getAdapter().getItemCount());
        // Row 1 is the second info entry, shown with its prefix already removed.
        assertEquals("Using chord sheets", rowText(info, 1));

        AppDriver.tapRow(info, 0);
        assertTrue(AppDriver.shown(activity) instanceof MoreInfoPageFragment);
        // The page's title becomes the activity title.
        assertEquals("About the songbook", activity.getTitle().toString());
        TextView text = activity.findViewById(R.id.textView);
        assertTrue(text.getText().toString().startsWith("The songbook holds the lyrics"));
    }

    @Test
    public void linksTabOpensTheLinkedPageInTheApp() throws Exception {
        MainActivity activity = openInfoAndLinks();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Moving to page 1 creates the Links page; the idle lets it attach before page looks it up
        // by tag.
        pager.setCurrentItem(1);
        AppDriver.idle();

        // Only the type 0 entries.
        RecyclerView links = page(activity, 1);
        assertEquals(2, links.getAdapter().getItemCount());
        assertEquals("Songbook website", rowText(links, 0));

        AppDriver.tapRow(links, 1);
        WebViewFragment web = (WebViewFragment) AppDriver.shown(activity);
        assertEquals("Song requests", activity.getTitle().toString());
        // The fragment's webView field is read directly to check the URL it was given.
        assertEquals("https://www.example.com/requests", shadowOf(web.webView).getLastLoadedUrl());
    }

    private static MainActivity openInfoAndLinks() throws Exception {
        MainActivity activity = AppDriver.start();
        // OldMoreFragment is pushed directly rather than opened through the drawer.
        AppDriver.navigate(activity, OldMoreFragment.newInstance());
        assertTrue(AppDriver.shown(activity) instanceof OldMoreFragment);
        return activity;
    }

    /** The list of a tab, found by the tag its pager adapter gives it. */
    private static RecyclerView page(MainActivity activity, int position) {
        // The page's root view must itself be the RecyclerView, otherwise this cast fails.
        return (RecyclerView) AppDriver.shown(activity).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView();
    }

    private static String rowText(RecyclerView list, int position) {
        // The row text sits in a singleTextItem view inside the row.
        TextView row = AppDriver.row(list, position).findViewById(R.id.singleTextItem);
        return row.getText().toString();
    }
}
