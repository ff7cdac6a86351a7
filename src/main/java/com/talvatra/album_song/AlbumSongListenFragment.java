/*
 * Plays an album's songs in one ExoPlayer queue and shows the current song's details, a running
 * clock and a seek bar. newInstance packs the song list and start index into arguments, and
 * onCreate turns them into a PlayList. onActivityCreated then injects dependencies, renders the
 * current song and builds the player. The player, play list, current song, album title and cover
 * bitmap are published through static fields of MediaPlayerService, and that service is started
 * once the player reaches READY. Queue index changes reported by the player listener re-render the
 * view, a Handler timer refreshes the clock and seek bar, and premium users can download or delete
 * each song's mp3 on a two-thread executor.
 */
package com.talvatra.album_song;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.talvatra.R;
import com.talvatra.common.BaseFragment;
import com.talvatra.common.HTTPDownload;
import com.talvatra.common.MediaPlayerService;
import com.talvatra.common.Navigator;
import com.talvatra.common.PremiumClass;
import com.talvatra.common.SOPData;
import com.talvatra.common.ServerSetting;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Album;
import com.talvatra.models.Song;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.parceler.Parcels;

public class AlbumSongListenFragment extends BaseFragment {
    /**
     * Album whose id matches the current song's album id; set by setView, and it keeps its
     * previous value when no album matches.
     */
    private Album album;
    /**
     * The songs and start index go into the arguments so they outlive recreation, and the new
     * fragment is registered in MediaPlayerService's static field before it is attached.
     */
    public static AlbumSongListenFragment newInstance(List<Song> songs, Integer position) {
        AlbumSongListenFragment fragment = new AlbumSongListenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("songs", Parcels.wrap(songs));
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        MediaPlayerService.albumSongListenFragment = fragment;
        return fragment;
    }

    @BindView(R.id.songCover) ImageView songCover;
    @BindView(R.id.songTitle) TextView songTitle;
    @BindView(R.id.songSubtitle) TextView songSubtitle;
    @BindView(R.id.songPublisher) TextView songPublisher;
    @BindView(R.id.songLyricist) TextView songLyricist;
    @BindView(R.id.songTime) TextView songTime;
    @BindView(R.id.songLyrics) TextView songLyrics;

    @BindView(R.id.downloadButton) ImageButton downloadButton;
    @BindView(R.id.rumTime) TextView rumTime;
    @BindView(R.id.endTime) TextView endTime;
    @BindView(R.id.audioBar) SeekBar audioBar;
    @BindView(R.id.songLoadingView) FrameLayout songLoadingView;
    @BindView(R.id.player_view) PlayerView playerView;

    /**
     * Built in onCreate from the arguments and read by setView, setupMediaPlayer and the click
     * handler, so the fragment depends on being created through newInstance.
     */
    private PlayList playList;
    ExoPlayer player;
    PlayerNotificationManager playerNotificationManager;

    @Inject
    SOPData sopData;

    @Inject Navigator navigator;

    /**
     * True while the user drags the seek bar, so the timer does not overwrite the thumb position
     * mid-drag.
     */
    private boolean seekBarMove = false;
    /**
     * Shared by the cover-bitmap load in setView and the downloads in OnClickListener; onDestroy
     * shuts it down.
     */
    ExecutorService executorService = Executors.newFixedThreadPool(2);

    /**
     * Queue index last handled by onPositionDiscontinuity; starting at 0, a discontinuity into any
     * other index re-renders the view.
     */
    private int currentPosition = 0;
    private EventListener listener = new EventListener();

    private Handler handler;
    /**
     * Bound to the creating thread's Looper, so download results sent from the executor reach the
     * views on that thread; what is 0 for success and -1 for any failure, including an empty URL.
     */
    private Handler downloadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Loading ends on either outcome, which also restores touch input that showLoading
            // blocked.
            hideLoading();
            switch (msg.what) {
                case 0: // download completed.
                    downloadButton.setImageResource(R.drawable.demo_delete_2x);
                    break;
                case -1: // download failed.
                    Toast.makeText(getContext(), getResources().getText(R.string.notification_download_failed), Toast.LENGTH_LONG).show();
                    break;
            }
            return false;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            List<Song> songs = Parcels.unwrap(getArguments().getParcelable("songs"));
            int position = getArguments().getInt("position");
            playList = new PlayList(songs, position);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_album_song_listen, container, false); // 版面配置，指定要囊括的版面。
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) Objects.requireNonNull(getActivity())).getComponent().inject(this);

        // setView reads the injected sopData, so it must follow the inject call above.
        setInitialView();
        setView();
        // Set up the ExoPlayer and its data.
        setupMediaPlayer();
    }

    private void setInitialView() {
        // Non-premium users get no download action; INVISIBLE keeps the button's layout space.
        if (PremiumClass.isPremium)
            downloadButton.setOnClickListener(new OnClickListener());
        else
            downloadButton.setVisibility(View.INVISIBLE);
        songLoadingView.setVisibility(View.INVISIBLE);
        audioBar.setOnSeekBarChangeListener(new SeekBarChangeListener());
    }

    private void setupMediaPlayer() {
        // Releases any player still held in the shared static field before this one replaces it.
        if (MediaPlayerService.mMediaPlayer != null) {
            MediaPlayerService.mMediaPlayer.release();
            MediaPlayerService.mMediaPlayer = null;
        }

        player = new ExoPlayer.Builder(getContext()).build();

        playerView.setPlayer(player);

        player.addListener(listener);

        // getStartTime, getDuration, the seek bar and onResume all read this static field rather
        // than this.player.
        MediaPlayerService.mMediaPlayer = player;
        MediaPlayerService.playList = playList;

        // Unwrapped from the same arguments as in onCreate, so queue window index i is song i of
        // the PlayList.
        List<Song> songs = Parcels.unwrap(getArguments().getParcelable("songs"));

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), Util.getUserAgent(getContext(), "StreamOfPraise"));
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        // One progressive source per song in list order; premium users get the local mp3 if
        // present, else the full server mp3, while others stream the demo path.
        for (Song song : songs) {
            concatenatingMediaSource.addMediaSource(
                    new ProgressiveMediaSource
                            .Factory(dataSourceFactory)
                            .createMediaSource(
                                    MediaItem.fromUri(Uri.parse(
                                                    PremiumClass.isPremium
                                                            ? getPremiumSongFilePath(song)
                                                            : ServerSetting.address(song.getDemoPath())
                                            )
                                    )
                            )
            );
        }
        player.prepare(concatenatingMediaSource);
        // Starts at the PlayList's current index; C.TIME_UNSET means the default start position of
        // that item.
        player.seekTo(playList.getCurrentPosition(), C.TIME_UNSET);
        // Once the player reaches READY with this flag set, EventListener starts the timer and the
        // service.
        player.setPlayWhenReady(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The clock resumes only while the player is set to play; the first tick comes after 100
        // ms.
        if (MediaPlayerService.mMediaPlayer.getPlayWhenReady()) {
            if (handler == null)
                handler = new Handler();
            handler.postDelayed(UpdateSongTime, 100);
        }
        // Title depends on whether the user is premium or hears demos.
        if (PremiumClass.isPremium)
            Objects.requireNonNull(getActivity()).setTitle(getResources().getString(R.string.listen_to_music));
        else
            Objects.requireNonNull(getActivity()).setTitle(getResources().getString(R.string.demo));
    }

    @Override
    public void onStop() {
        super.onStop();
        // The reference is dropped so onResume or startAudioMedia create a fresh Handler.
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }
    }

    private void setView() {
        PlayListSong song = playList.getCurrentSong(); // 得到第i首歌。
        // Find album.
        for (Album a : sopData.getAlbums()) {
            // Linear search by album id; the first match wins.
            if (a.getId().equals(song.getAlbumId())) {
                album = a;
                break;
            }
        }

        songTitle.setText(song.getTitle());
        songSubtitle.setText(album.getTitle());
        songPublisher.setText(String.format(Locale.getDefault(), "曲: %s", song.getComposer()));
        songLyricist.setText(String.format(Locale.getDefault(), "詞: %s", song.getLyricist()));
        songTime.setText(song.getTime());
        songLyrics.setText(song.getLyrics());
        // The cover comes from bundled assets by the last path segment of the album's imagePath,
        // so an imagePath ending in x.jpg loads album_cover/x.jpg.
        Picasso.with(getContext())
                .load("file:///android_asset/album_cover/" + Uri.parse(album.imagePath).getLastPathSegment())
                .into(songCover);
        // A second, blocking load of the same asset runs on the executor, since Picasso get() may
        // not run on the main thread; on IOException the launcher icon is used instead.
        executorService.execute(() -> {
            try {
                MediaPlayerService.albumImage = Picasso.with(getContext())
                        .load("file:///android_asset/album_cover/" + Uri.parse(album.imagePath).getLastPathSegment()).get();
            } catch (IOException e) {
                MediaPlayerService.albumImage = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                e.printStackTrace();
            }
        });
        // Published for MediaPlayerService together with the current song.
        MediaPlayerService.albumTitle = album.getTitle();
        MediaPlayerService.song = song;

        // Path layout matches pathForPremiumSong, filesDir/albumId/songId.mp3; album 3, song 12
        // gives filesDir/3/12.mp3.
        if (PremiumClass.isPremium) {
            // Set download button states by whether the premium song is downloaded.
            String path = String.format("%s/%d/%d.mp3",
                    Objects.requireNonNull(getContext()).getFilesDir().getPath(),
                    song.getAlbumId(),
                    song.getId());
            File file = new File(path);
            if (file.exists()) {
                downloadButton.setImageResource(R.drawable.demo_delete_2x);
                // Records the local copy on the play list's song.
                playList.getCurrentSong().setFile(file);
            } else {
                downloadButton.setImageResource(R.drawable.demo_download_2x);
            }
        }
    }

    /**
     * Timer tick: refreshes the clock and, unless the user is dragging, sets the bar to percent
     * played (30000 of 120000 ms gives 25), then reposts itself one second later; an
     * IllegalStateException skips the repost and ends the loop.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            try {
                updatePlayTime();
                if (!seekBarMove)
                    audioBar.setProgress((getStartTime() * 100) / getDuration());
                handler.postDelayed(this, 1000);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Formats the position as mm:ss: whole minutes, then total seconds minus those minutes; 125400
     * ms gives 2 and 125 − 120 = 5, shown as 02:05, and minutes are not capped at 59.
     */
    private void updatePlayTime() {
        rumTime.setText(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(getStartTime()),
                TimeUnit.MILLISECONDS.toSeconds(getStartTime()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(getStartTime()))
        ));
    }

    /**
     * Same mm:ss split, applied to the current item's duration.
     */
    private void updateEndTime() {
        endTime.setText(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(getDuration()),
                TimeUnit.MILLISECONDS.toSeconds(getDuration()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(getDuration()))
        ));
    }

    /**
     * Runs on every READY transition while play is requested; it posts an immediate tick and
     * starts MediaPlayerService with action_ready.
     */
    private void startAudioMedia() {
        if (handler == null)
            handler = new Handler();
        handler.postDelayed(UpdateSongTime, 0);

        Intent intent = new Intent(getContext(), MediaPlayerService.class);
        intent.setAction("action_ready");
        // From Android O on, a service started from the background must be started as a foreground
        // service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Objects.requireNonNull(getActivity()).startForegroundService(intent);
        } else {
            Objects.requireNonNull(getActivity()).startService(intent);
        }
    }

    /**
     * Stops the shared player and resets the seek bar and clock to zero.
     */
    private void stopAudioMedia() {
        MediaPlayerService.mMediaPlayer.stop();
        audioBar.setProgress(0);
        rumTime.setText("00:00");
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener goes first so the stop and seek below do not trigger startAudioMedia or
        // setView; releasing the player is left to setupMediaPlayer, which releases whatever the
        // static field holds.
        player.removeListener(listener);
        player.setPlayWhenReady(false);
        player.stop();
        player.seekTo(0L);
        // Tasks already given run to their end; the pool's threads then stop.
        executorService.shutdown();
    }


    // Helpers
    private class EventListener implements Player.Listener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Fires on each transition into READY while play is requested, including after seeks
            // and track changes.
            if (playWhenReady && playbackState == Player.STATE_READY) {
                // call when change song.
                startAudioMedia();
                updatePlayTime();
                updateEndTime();
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            Log.d("window index", String.valueOf(player.getCurrentWindowIndex()));

            // Update the view of the name of the song.
            if (currentPosition != player.getCurrentWindowIndex()) {
                // Only an actual change of queue index re-renders; a seek within the same song
                // also reports a discontinuity but keeps the index.
                currentPosition = player.getCurrentWindowIndex();
                playList.setCurrentPosition(currentPosition);
                setView();
            }
        }
    }

    private class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags seek. setProgress from the timer reports fromUser false. For example,
            // 50 of a 200000 ms song seeks to 100000 ms.
            if (fromUser)
                MediaPlayerService.mMediaPlayer.seekTo(progress * getDuration() / 100);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            seekBarMove = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            seekBarMove = false;
        }
    }

    /**
     * Position in ms within the current item, cast to int; any exception is logged and yields 0.
     */
    private int getStartTime() {
        try {
            return (int) MediaPlayerService.mMediaPlayer.getContentPosition();
        } catch (Exception e) {
            System.out.println(MediaPlayerService.mMediaPlayer);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Duration in ms of the current item, read from the shared player and cast to int.
     */
    private int getDuration() {
        return (int) MediaPlayerService.mMediaPlayer.getDuration();
    }

    // Helpers
    private String getPremiumSongFilePath(Song song) {
        // Prefers the downloaded copy and falls back to the server URL of the full mp3.
        String path = pathForPremiumSong(song.getAlbumId(), song.getId());
        File file = new File(path);
        if (file.exists())
            return path;
        else
            return ServerSetting.address(song.getMp3());
    }

    /**
     * Layout filesDir/albumId/songId.mp3, shared by setView, playback and the download and delete
     * actions.
     */
    private String pathForPremiumSong(int albumId, int songId) {
        return String.format("%s/%d/%d.mp3", Objects.requireNonNull(getContext()).getFilesDir().getPath(), albumId, songId);
    }

    /**
     * The whole window ignores touches while the spinner shows; hideLoading clears the same flag.
     */
    private void showLoading() { // 顯示一個轉圈的提醒使用者正在下載歌曲。
        songLoadingView.setVisibility(View.VISIBLE);
        getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        ); // 不能觸控。
    }

    private void hideLoading() { // 隱藏轉圈的提示。
        songLoadingView.setVisibility(View.INVISIBLE);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE); // 可以觸控。
    }

    /**
     * If the song is downloaded, delete it. Otherwise, download it.
     */
    private class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Path and song are taken at click time and captured by the background task, so a
            // later track change does not redirect the download.
            String path = pathForPremiumSong(playList.getCurrentSong().getAlbumId(), playList.getCurrentSong().getId());
            File file = new File(path);
            if (file.exists()) { // Delete

                // The icon changes back only when the delete succeeded.
                if (file.delete())
                    downloadButton.setImageResource(R.drawable.demo_download_2x);
            } else { // Download
                PlayListSong song = playList.getCurrentSong();
                // If the song is downloading, do not make any instruction.
                if (song.isDownloadInProgress())
                    return;

                showLoading(); // 顯示正在背景下載歌曲的轉圈。
                executorService.execute(() -> {
                    // A fresh Message per task, because a Message cannot be sent twice.
                    Message message = new Message();
                    HTTPDownload dl = new HTTPDownload();
                    String url = song.getMp3();
                    // An empty URL is reported as a failure without marking the song as
                    // downloading.
                    if (!url.isEmpty()) {
                        song.setDownloadInProgress(true);
                        if (dl.downloadFile(url, path) == 0) { // Complete.
                            song.setFile(new File(path));
                            message.what = 0;
                            downloadHandler.sendMessage(message);
                        } else {
                            message.what = -1;
                            downloadHandler.sendMessage(message);
                        }
                        // Cleared after success or failure, so a failed download can be retried.
                        song.setDownloadInProgress(false);
                    } else {
                        message.what = -1;
                        downloadHandler.sendMessage(message);
                    }
                });
            }
        }
    }
}
