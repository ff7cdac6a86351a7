/*
 * Started service that keeps a media notification with previous, play/pause and next buttons for a
 * shared ExoPlayer and playlist. onStartCommand sets up the media session once, then handleIntent
 * turns each button or app action into a transport control. The session callback changes the
 * player, moves the playlist and calls buildNotification, which also keeps the service in the
 * foreground. Player, playlist, current song and album art live in static fields that other code
 * must fill before commands arrive, and a stop action removes the notification and ends the
 * service.
 */
package com.talvatra.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.media.session.MediaSessionManager;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.talvatra.R;
import com.talvatra.album_song.AlbumSongListenFragment;
import com.talvatra.album_song.PlayList;
import com.talvatra.album_song.PlayListSong;
import com.talvatra.main.MainActivity;

public class MediaPlayerService extends Service {
    static final String LOG_TAG = "MediaPlayerService";
    /**
     * One id is shared by startForeground, notify and cancel, so every call updates or removes the
     * same notification.
     */
    public static final int NOTIFICATION_ID = -1007918288;
    /**
     * Intent actions accepted by onStartCommand; the notification buttons send play, pause,
     * previous and next back to this service.
     */
    public static final String ACTION_PLAY = "action_play";
    public static final String ACTION_PAUSE = "action_pause";
    public static final String ACTION_REWIND = "action_rewind";
    public static final String ACTION_FAST_FORWARD = "action_fast_forward";
    public static final String ACTION_NEXT = "action_next";
    public static final String ACTION_PREVIOUS = "action_previous";
    public static final String ACTION_STOP = "action_stop";
    /**
     * Refreshes the notification without a transport call; MasterPauseFlag decides which middle
     * button it shows.
     */
    public static final String ACTION_READY = "action_ready";

    /**
     * Must be assigned before the first non-stop start command, because initMediaSessions attaches
     * it to the connector and the callbacks drive it directly.
     */
    public static ExoPlayer mMediaPlayer;
    public static String dataSource = "";

    private MediaSessionManager mManager;
    private MediaSessionCompat mSession;
    private MediaControllerCompat mController;
    private MediaSessionConnector mediaSessionConnector;

    /**
     * False from onCreate until onDestroy, and readable from other classes.
     */
    public static boolean isDestroy;
    public static Bitmap albumImage;
    public static String albumTitle;
    /**
     * Consumed once by ACTION_READY, which clears it.
     */
    public static boolean MasterPauseFlag;

    /**
     * Read for the notification title on every build, so it must be set before any play, pause,
     * ready or skip command; the skip callbacks replace it from playList.
     */
    public static PlayListSong song;
    public static PlayList playList;


    public static AlbumSongListenFragment albumSongListenFragment;


    // Kept between calls so later notifications only update title and text
    Notification.Builder PlayerBuilder = null;

    /**
     * Maps a start-command action to a transport control on the session's controller, and the
     * session callback then changes the player and the notification. A null intent, a null action
     * or an unknown action does nothing.
     */
    private void handleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null)
            return;

        String action = intent.getAction();

        switch (action) {
            case ACTION_PLAY:
                mController.getTransportControls().play();
                break;
            case ACTION_PAUSE:
                mController.getTransportControls().pause();
                break;
            case ACTION_FAST_FORWARD:
                mController.getTransportControls().fastForward();
                break;
            case ACTION_REWIND:
                mController.getTransportControls().rewind();
                break;
            case ACTION_PREVIOUS:
                mController.getTransportControls().skipToPrevious();
                break;
            case ACTION_NEXT:
                mController.getTransportControls().skipToNext();
                break;
            case ACTION_STOP:
                mController.getTransportControls().stop();
                break;
            case ACTION_READY:
                // With the flag set, it is cleared and the notification shows a Play button for
                // the paused state; otherwise it shows a Pause button.
                if (MasterPauseFlag) {
                    MasterPauseFlag = false;
                    buildNotification(generateAction(R.drawable.ic_play, getResources().getString(R.string.media_service_play), ACTION_PLAY));
                } else buildNotification(generateAction(R.drawable.ic_stop, getResources().getString(R.string.media_service_pause), ACTION_PAUSE));
                break;
        }
    }

    /**
     * Every button is a service PendingIntent back to this class. They all use request code 1 but
     * differ in action, which PendingIntent matching compares, so each action keeps its own
     * intent.
     */
    private Notification.Action generateAction(int icon, String title, String intentAction) {
        Intent intent = new Intent(getApplicationContext(), MediaPlayerService.class);
        intent.setAction(intentAction);
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 1, intent, PendingIntent.FLAG_IMMUTABLE);
        return new Notification.Action.Builder(icon, title, pendingIntent).build();
    }

    /**
     * Takes one of two paths. A full rebuild happens when there is no builder yet or the action is
     * the play or pause button; otherwise only title and text change on the kept builder. The skip
     * callbacks pass next or previous actions, which take the light path, so the middle button
     * keeps its last play/pause action.
     */
    private void buildNotification(Notification.Action action) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (PlayerBuilder == null || action.title.equals(getResources().getString(R.string.media_service_pause)) || action.title.equals(getResources().getString(R.string.media_service_play))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // createNotificationChannel with an existing id does not add a second channel, so
                // repeating it on each rebuild keeps one channel.
                String CHANNEL_ID = "channel_2"; // The id of the channel.
                CharSequence name = getResources().getString(R.string.notification_description);// The user-visible name of the channel.
                int importance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel notificationChannel = ApiHelper.newChannel(CHANNEL_ID, name, importance);
                PlayerBuilder = ApiHelper.newBuilder(this, CHANNEL_ID);
                notificationManager.createNotificationChannel(notificationChannel);
            } else {
                PlayerBuilder = new Notification.Builder(this);
            }
            Notification.MediaStyle style = new Notification.MediaStyle();
            // Indices 0, 1 and 2 are previous, the given action and next, in the order they are
            // added below.
            style.setShowActionsInCompactView(0, 1, 2);
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // SINGLE_TOP reuses a MainActivity already on top instead of stacking another one when
            // the notification is tapped.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PlayerBuilder.setSmallIcon(R.drawable.ic_play_music)
                    .setLargeIcon(albumImage)
                    .setContentTitle(song.getTitle())
                    .setContentText(albumTitle)
                    .setContentIntent(PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE))
                    .setOngoing(true)
                    .setStyle(style)
                    .addAction(generateAction(R.drawable.ic_backward, getResources().getString(R.string.media_service_previous), ACTION_PREVIOUS))
                    .addAction(action)
                    .addAction(generateAction(R.drawable.ic_forward, getResources().getString(R.string.media_service_next), ACTION_NEXT));
            // Android 13 and later start the service with the media playback type
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                startForeground(NOTIFICATION_ID, PlayerBuilder.build());
            else {
                // Goes through ApiHelper because the typed startForeground needs API 29; this
                // branch only runs on 33 and above.
                ApiHelper.startForeground(this, NOTIFICATION_ID, PlayerBuilder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            }
        } else {
            PlayerBuilder.setContentTitle(song.getTitle());
            PlayerBuilder.setContentText(albumTitle);
        }
        // Posted on both paths. After a rebuild it repeats what startForeground showed; on the
        // light path it is the only update.
        notificationManager.notify(NOTIFICATION_ID, PlayerBuilder.build());
    }


    /**
     * Runs once per service instance, guarded by mManager in onStartCommand. It builds an active
     * session that handles transport controls, a controller on its token for handleIntent, and a
     * connector that links the session to mMediaPlayer.
     */
    private void initMediaSessions() {
        mManager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
        mSession = new MediaSessionCompat(getApplicationContext(), "song player session");
        mSession.setActive(true);
        mSession.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mController = new MediaControllerCompat(getApplicationContext(), mSession.getSessionToken());

        mediaSessionConnector = new MediaSessionConnector(mSession);
        mediaSessionConnector.setPlayer(mMediaPlayer);

        // Receives the transport calls that handleIntent sends; play and pause toggle
        // playWhenReady and rebuild the notification with the opposite button.
        mSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                super.onPlay();
                mMediaPlayer.setPlayWhenReady(true);
                // While playing, the notification shows Pause, so a press sends ACTION_PAUSE back.
                buildNotification(generateAction(R.drawable.ic_stop, getResources().getString(R.string.media_service_pause), ACTION_PAUSE));
            }

            @Override
            public void onPause() {
                super.onPause();
                mMediaPlayer.setPlayWhenReady(false);
                buildNotification(generateAction(R.drawable.ic_play, getResources().getString(R.string.media_service_play), ACTION_PLAY));

            }

            // ACTION_STOP is handled in onStartCommand before handleIntent, so it never reaches
            // this callback.
            @Override
            public void onStop() {
                super.onStop();
            }

            @Override
            public void onSeekTo(long position) {
                super.onSeekTo(position);
            }

            @Override
            public void onSkipToNext() {
                super.onSkipToNext();

                // The playlist moves first and the player then seeks to that item index at 0 ms,
                // so both stay on the same track. For example, if getCurrentPosition becomes 3,
                // item 3 starts from its beginning.
                playList.forward();
                mMediaPlayer.seekTo(playList.getCurrentPosition(), 0);
                song = playList.getCurrentSong();
                buildNotification(generateAction(R.drawable.ic_forward, getResources().getString(R.string.media_service_next), ACTION_NEXT));
            }

            @Override
            public void onSkipToPrevious() {
                super.onSkipToPrevious();

                // Same order as skip-next, using back().
                playList.back();
                mMediaPlayer.seekTo(playList.getCurrentPosition(), 0);
                song = playList.getCurrentSong();
                buildNotification(generateAction(R.drawable.ic_backward, getResources().getString(R.string.media_service_previous), ACTION_PREVIOUS));
            }

        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so binds get no interface.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Reset here because the static flag can still hold true from an instance that was
        // destroyed earlier.
        isDestroy = false;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // From Android O, stopForeground(true) removes the notification and stopSelf ends the
        // service. Earlier versions cancel the notification by id and stop the service through the
        // same intent.
        if (intent != null && intent.getAction().equals(ACTION_STOP)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                stopForeground(true);
                stopSelf();
            } else {
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(NOTIFICATION_ID);
                stopService(intent);
            }
        } else {
            // mManager is only assigned in initMediaSessions, so it marks whether the session
            // exists. A null intent from a sticky restart still creates the session, and
            // handleIntent then ignores it.
            if (mManager == null) {
                initMediaSessions();
            }
            handleIntent(intent);
        }
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // this method again with a null intent.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        mSession.release();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        // The service is started, not bound, so the session and its connector are released here.
        if (mSession != null) {
            // setPlayer(null) detaches the connector from the player before the session is
            // released.
            mediaSessionConnector.setPlayer(null);
            mSession.release();
        }
    }
}
