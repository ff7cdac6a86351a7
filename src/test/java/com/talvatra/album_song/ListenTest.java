/*
 * Plays an album's demos through the listen screen and its media service against the local stub
 * server, and checks the playlist, seeking, the screen's shutdown and the notification's buttons.
 * For the notification test, the platform media session service is replaced with proxy binders.
 * These let transport commands reach the session callback of MediaPlayerService and record the
 * release of the session. Tests share the player through static fields of MediaPlayerService,
 * which the After method releases and clears.
 */
package com.talvatra.album_song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionManager;
import android.os.Binder;
import android.os.IInterface;
import android.os.Process;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.talvatra.AppDriver;
import com.talvatra.R;
import com.talvatra.common.MediaPlayerService;
import com.talvatra.common.ServerSetting;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Album;
import com.talvatra.stubserver.StubServer;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ListenTest {
    private StubServer server;
    private MainActivity activity;
    private Album album;

    @Before
    public void openAlbum() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.url());
        activity = AppDriver.start();
        // Every test starts on the song list of album 0.
        album = LocalSongs.openAlbum(activity, 0);
    }

    @After
    public void stop() {
        // The player is static in MediaPlayerService, so it must be released and cleared or the
        // next test would find it still there.
        LocalSongs.releasePlayer();
        System.clearProperty(ServerSetting.PROPERTY);
        server.stop();
    }

    /** Opens the demo of the album's second song and waits until the player is ready. */
    private ExoPlayer listenToSecondSong() throws InterruptedException {
        LocalSongs.openSong(activity, 1);
        AppDriver.tap(activity.findViewById(R.id.listenSongCard));
        // The player is read from the service's static field right after the tap; waitFor then
        // polls until it is ready to play.
        ExoPlayer player = MediaPlayerService.mMediaPlayer;
        AppDriver.waitFor(() -> player.getPlaybackState() == Player.STATE_READY);
        return player;
    }

    private String shownTitle() {
        return ((TextView) activity.findViewById(R.id.songTitle)).getText().toString();
    }

    @Test
    public void demoPlaylistStartsAtTheChosenSongAndTheSeekBarSeeks() throws Exception {
        ExoPlayer player = listenToSecondSong();

        assertEquals("Demo", activity.getTitle().toString());
        assertEquals("Quiet River", shownTitle());
        Timeline timeline = player.getCurrentTimeline();
        // One window per album song, with the player positioned on the chosen song, index 1.
        assertEquals(album.getSongs().size(), timeline.getWindowCount());
        assertEquals(1, player.getCurrentMediaItemIndex());
        for (int i = 0; i < timeline.getWindowCount(); i++) {
            // Demo URLs are built from the stub server's address and each song's id.
            assertEquals(server.url() + "/demo/" + album.getSongs().get(i).getId() + ".mp3",
                    timeline.getWindow(i, new Timeline.Window()).mediaItem.localConfiguration.uri.toString());
        }
        // Quiet River's demo on the stand-in lasts 3 seconds, and it plays.
        assertEquals("00:03", ((TextView) activity.findViewById(R.id.endTime)).getText().toString());
        // Waiting for a position above 0 shows that playback really advances.
        AppDriver.waitFor(() -> player.getCurrentPosition() > 0);
        assertTrue(player.getCurrentPosition() > 0);

        SeekBar bar = activity.findViewById(R.id.audioBar);
        // Calls the listener directly as a user drag (fromUser true); progress 50 must seek to
        // half the duration, about 1500 ms of the 3 second demo, within 10 ms.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 50, true);
        assertEquals(player.getDuration() / 2, player.getCurrentPosition(), 10);

        // Leaving the screen lets its worker threads stop.
        AlbumSongListenFragment listen = (AlbumSongListenFragment) AppDriver.shown(activity);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.idle();
        // The fragment's executor must be shut down once the back press is processed.
        assertTrue(listen.executorService.isShutdown());
    }

    @Test
    public void notificationActionsMoveThePlaylist() throws Exception {
        // Installed before the screen creates its media session, since only sessions created
        // through the replaced binder get their commands passed on.
        installMediaSessionService();
        ExoPlayer player = listenToSecondSong();

        // The screen asked for the service once the song was ready; the service is run with that
        // intent and then with the intents of the notification's buttons.
        ServiceController<MediaPlayerService> service = Robolectric.buildService(MediaPlayerService.class,
                shadowOf(activity.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        // The service was started with flags 0 and start id 1; its foreground notification carries
        // three actions and the shown song's title.
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Previous Pause Next", titles(notification));
        assertEquals(shownTitle(), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Button indices follow the titles: 0 Previous, 1 Pause or Play, 2 Next. Next moves both
        // the playlist and the player from 1 to 2, and reposts the notification with the new
        // title.
        press(service, notification, 2);
        assertEquals(2, MediaPlayerService.playList.getCurrentPosition());
        assertEquals(2, player.getCurrentMediaItemIndex());
        assertEquals(album.getSongs().get(2).getTitle(), shownTitle());
        assertEquals(shownTitle(), posted().extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Previous returns playlist and screen to index 1.
        press(service, posted(), 0);
        assertEquals(1, MediaPlayerService.playList.getCurrentPosition());
        assertEquals(album.getSongs().get(1).getTitle(), shownTitle());

        press(service, posted(), 1);
        // Pause turns off play-when-ready and swaps the middle action's title to Play.
        assertFalse(player.getPlayWhenReady());
        assertEquals("Previous Play Next", titles(posted()));

        // Stopping the service releases its media session.
        service.destroy();
        // The flag is set by the ISession proxy when the service's destroy reaches destroySession.
        assertTrue(sessionReleased);
    }

    private static String titles(Notification notification) {
        StringBuilder titles = new StringBuilder();
        // Adds a space before every title; substring(1) drops the first one.
        for (Notification.Action action : notification.actions) titles.append(" ").append(action.title);
        return titles.substring(1);
    }

    private Notification posted() {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification the service last posted under its id, which changes after each command.
        return shadowOf(manager).getNotification(MediaPlayerService.NOTIFICATION_ID);
    }

    private static void press(ServiceController<MediaPlayerService> service, Notification notification, int button) {
        // Replays the action's pending intent as a start command on the service, as the system
        // would deliver it; idling lets the work it posts run.
        service.withIntent(shadowOf(notification.actions[button].actionIntent).getSavedIntent()).startCommand(0, 1);
        AppDriver.idle();
    }

    /** Set once the session tells the media session service that it is released. */
    private static boolean sessionReleased;

    /**
     * Robolectric's media session service drops what a controller sends; this one passes play,
     * pause, next and previous on to the session's callback, as the system's does.
     */
    private static void installMediaSessionService() {
        // Reset on each install, since the flag is static and outlives a test.
        sessionReleased = false;
        // Replaces the manager's binder field: createSession answers with an ISession proxy, whose
        // getController answers with an ISessionController proxy, and every other call answers
        // null.
        ReflectionHelpers.setField(RuntimeEnvironment.getApplication().getSystemService(Context.MEDIA_SESSION_SERVICE), "mService",
                binder(ISessionManager.class, (method, args) -> !method.getName().equals("createSession") ? null
                        : binder(ISession.class, (method2, args2) -> (sessionReleased |= method2.getName().equals("destroySession"))
                        || !method2.getName().equals("getController") ? null
                        : binder(ISessionController.class, (command, args3) -> {
                            String name = command.getName();
                            // Play, pause, next and previous become onPlay, onPause, onNext and
                            // onPrevious on the callback passed as createSession's second
                            // argument, with the controller call's first argument, pid 0 and this
                            // process's uid.
                            if (name.matches("play|pause|next|previous")) {
                                ISessionCallback.class.getMethod("on" + Character.toUpperCase(name.charAt(0)) + name.substring(1),
                                        String.class, int.class, int.class).invoke(args[1], args3[0], 0, Process.myUid());
                            }
                            // Every controller call answers null; the binder helper turns that
                            // into 0 or false where a primitive is returned.
                            return null;
                        }))));
    }

    /**
     * Handles the calls a proxy binder does not answer itself.
     */
    private interface Answer {
        Object answer(Method method, Object[] args) throws Exception;
    }

    /** A local binder of the given interface whose calls the answer handles (null: nothing). */
    @SuppressWarnings("unchecked")
    private static <T extends IInterface> T binder(Class<T> type, Answer answer) {
        // attachInterface makes the binder hand out the proxy for its own descriptor, so interface
        // lookups on it get the proxy directly without a transaction.
        Binder binder = new Binder();
        T proxy = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            switch (method.getName()) {
                case "asBinder": return binder;
                // Object methods are answered by identity without reaching the answer, so the
                // proxy behaves in maps and comparisons.
                case "hashCode": return System.identityHashCode(self);
                case "equals": return self == args[0];
                case "toString": return type.getSimpleName();
                default:
                    Object result = answer.answer(method, args);
                    Class<?> returns = method.getReturnType();
                    // A proxy may not return null for a primitive return type, so null becomes
                    // false for boolean and 0 otherwise; void and object returns pass null
                    // through.
                    return result != null || !returns.isPrimitive() || returns == void.class ? result
                            : returns == boolean.class ? (Object) false : (Object) 0;
            }
        });
        binder.attachInterface(proxy, type.getName());
        return proxy;
    }
}
