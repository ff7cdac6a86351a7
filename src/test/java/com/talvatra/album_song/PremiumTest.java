/*
 * Checks the premium gate around an album song: what a free user sees, the offer screen, how
 * purchase results change PremiumClass.isPremium, and what a premium user can play and download.
 * Purchase results are injected by calling MainActivity's private PurchasesUpdatedListener
 * directly, so no billing flow runs. Premium status is a static flag, so the After method resets
 * it together with the player, the server property and the server.
 */
package com.talvatra.album_song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.talvatra.AppDriver;
import com.talvatra.R;
import com.talvatra.common.MediaPlayerService;
import com.talvatra.common.PremiumClass;
import com.talvatra.common.ServerSetting;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Album;
import com.talvatra.stubserver.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /**
     * Only the premium test starts a server, so the field stays null in the other test and the
     * After method checks for that.
     */
    private StubServer server;

    @After
    public void resetPremium() {
        PremiumClass.isPremium = false;
        LocalSongs.releasePlayer();
        System.clearProperty(ServerSetting.PROPERTY);
        if (server != null) server.stop();
    }

    /** What the billing library would hand MainActivity's listener after a purchase flow. */
    private static void purchaseResult(MainActivity activity, int responseCode) {
        // The listener is a private field of MainActivity, read by reflection; it gets the
        // response code and an empty purchase list.
        PurchasesUpdatedListener listener = ReflectionHelpers.getField(activity, "purchasesUpdatedListener");
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(responseCode).build(), new ArrayList<>());
        // Idling lets the screen changes the listener posts take effect before the assertions.
        AppDriver.idle();
    }

    // Billing answers unpaid here: no prices, and subscribing starts nothing.
    @Test
    public void fullSongOpensTheOfferUntilAnOkPurchaseMarksPremium() {
        MainActivity activity = AppDriver.start();
        Album album = LocalSongs.openAlbum(activity, 0);
        // Without premium the album header's download button is gone, while the song screen's is
        // only invisible and keeps its space.
        assertEquals(View.GONE, activity.findViewById(R.id.totalDownloadButton).getVisibility());
        LocalSongs.openSong(activity, 1);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.downloadButton).getVisibility());

        AppDriver.tap(activity.findViewById(R.id.listenFullSongCard));
        assertTrue(AppDriver.shown(activity) instanceof AlbumSongPremiumFragment);
        // The offer screen hides the action bar; cancelling brings back the song screen and the
        // bar.
        assertFalse(activity.getSupportActionBar().isShowing());
        AppDriver.tap(activity.findViewById(R.id.cancel_button));
        assertTrue(AppDriver.shown(activity) instanceof AlbumSongFragment);
        assertTrue(activity.getSupportActionBar().isShowing());
        // A result arriving once the offer is gone (a single song bought) is not a subscription.
        purchaseResult(activity, BillingResponseCode.OK);
        assertFalse(PremiumClass.isPremium);

        AppDriver.tap(activity.findViewById(R.id.listenFullSongCard));
        AppDriver.tap(activity.findViewById(R.id.premiumButton1));
        // A cancelled purchase leaves premium off and the offer still on screen.
        purchaseResult(activity, BillingResponseCode.USER_CANCELED);
        assertFalse(PremiumClass.isPremium);
        assertTrue(AppDriver.shown(activity) instanceof AlbumSongPremiumFragment);

        // An OK result while the offer is open marks premium, closes the offer and returns to the
        // song screen with its title, the bar and a visible download button.
        purchaseResult(activity, BillingResponseCode.OK);
        assertTrue(PremiumClass.isPremium);
        assertTrue(AppDriver.shown(activity) instanceof AlbumSongFragment);
        assertEquals(album.getSongs().get(1).getTitle(), activity.getTitle().toString());
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.downloadButton).getVisibility());
    }

    @Test
    public void premiumListensToTheFullSongsAndDownloadsThem() throws Exception {
        // Premium is set before the app starts so the first screens are built for a premium user.
        PremiumClass.isPremium = true;
        server = StubServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.url());
        MainActivity activity = AppDriver.start();
        Album album = LocalSongs.openAlbum(activity, 0);
        LocalSongs.openSong(activity, 0);

        AppDriver.tap(activity.findViewById(R.id.listenFullSongCard));
        assertTrue(AppDriver.shown(activity) instanceof AlbumSongListenFragment);
        assertEquals("Listen to the full song", activity.getTitle().toString());
        ExoPlayer player = MediaPlayerService.mMediaPlayer;
        AppDriver.waitFor(() -> player.getPlaybackState() == Player.STATE_READY);
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        Timeline.Window first = player.getCurrentTimeline().getWindow(0, new Timeline.Window());
        // The full song plays from the server's songs path with the first song's id, where the
        // demo uses the demo path.
        assertEquals(server.url() + "/songs/101.mp3", first.mediaItem.localConfiguration.uri.toString());

        File file = new File(activity.getFilesDir(), album.getId() + "/" + album.getSongs().get(0).getId() + ".mp3");
        View download = activity.findViewById(R.id.downloadButton);
        AppDriver.tap(download);
        // The loading view stays visible while the download runs, so its hiding marks the end.
        AppDriver.waitFor(() -> activity.findViewById(R.id.songLoadingView).getVisibility() != View.VISIBLE);
        // Compares sizes only: the saved file must have as many bytes as the server's copy.
        assertEquals(Files.size(StubServer.DATA.resolve("songs/101.mp3")), file.length());
        AppDriver.tap(download);
        // A second tap on the same button deletes the file.
        assertFalse(file.exists());
    }
}
