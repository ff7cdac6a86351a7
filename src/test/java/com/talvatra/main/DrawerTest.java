/*
 * Walks drawer positions 0 to 8 with a stub server behind Explore's requests. Each even position
 * must open its screen. The divider at the odd position after it must leave that same screen
 * shown.
 */
package com.talvatra.main;

import static org.junit.Assert.assertEquals;

import com.talvatra.AppDriver;
import com.talvatra.albums.AlbumFragment;
import com.talvatra.common.ServerSetting;
import com.talvatra.explore.ExploreFragment;
import com.talvatra.more.MoreFragment;
import com.talvatra.search.SearchFragment;
import com.talvatra.setlist.SetListsFragment;
import com.talvatra.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Test
    public void eachEntryOpensItsScreenAndDividersOpenNothing() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.url());
        try {
            MainActivity activity = AppDriver.start();
            // Null marks a divider; only the even positions are read from this table.
            Class<?>[] screens = {ExploreFragment.class, null, AlbumFragment.class, null,
                    SearchFragment.class, null, MoreFragment.class, null, SetListsFragment.class};
            // Steps of 2 visit positions 0, 2, 4, 6 and 8.
            for (int position = 0; position < screens.length; position += 2) {
                AppDriver.openDrawerItem(activity, position);
                assertEquals(screens[position], AppDriver.shown(activity).getClass());
                // No divider follows position 8, and this guard keeps the walk from opening
                // position 9.
                if (position + 1 < screens.length) {
                    AppDriver.openDrawerItem(activity, position + 1);
                    // The divider tap is checked against the screen already shown, so a divider
                    // that opened anything would fail here.
                    assertEquals(screens[position], AppDriver.shown(activity).getClass());
                }
            }
        } finally {
            // Done in finally so that a failed assertion still clears the address and stops the
            // server.
            System.clearProperty(ServerSetting.PROPERTY);
            server.stop();
        }
    }
}
