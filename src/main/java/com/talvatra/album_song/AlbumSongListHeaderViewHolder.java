/*
 * Binds an Album into the list's header row: the cover from bundled assets, the texts and, for
 * premium users only, one button. That button either downloads every missing song mp3 into a
 * per-album folder or deletes that folder, depending on whether the folder's file count equals
 * downloadableSongCount. A download runs on a worker thread that sends one result Message to a
 * Handler on the binding thread. That Handler updates the icon or shows an error, then dismisses
 * the loading dialog.
 */
package com.talvatra.album_song;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvatra.R;
import com.talvatra.common.HTTPDownload;
import com.talvatra.common.PremiumClass;
import com.talvatra.models.Album;
import com.talvatra.models.Song;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

public class AlbumSongListHeaderViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.albumCover)
  ImageView albumCover;
  @BindView(R.id.albumTitle)
  TextView albumTitle;
  @BindView(R.id.albumSubtitle)
  TextView albumSubtitle;
  @BindView(R.id.albumReleaseYear)
  TextView albumReleaseYear;
  @BindView(R.id.albumNumberOfSongs)
  TextView albumNumberOfSongs;
  @BindView(R.id.totalDownloadButton)
  ImageButton totalDownloadButton;

  private Album album;
  private Context context;

  /**
   * The Handler is created without a Looper, so it uses the binding thread's looper and its
   * callback runs there, which lets the worker report results to UI code.
   */
  private Handler downloadHandler;
  private Thread downloadThread;
  /**
   * The click opens this dialog before starting the worker, and only downloadHandler dismisses it,
   * so the handler does not find it null.
   */
  private Dialog loadingDialog;
  private HTTPDownload httpDownload;

  AlbumSongListHeaderViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    context = itemView.getContext();
    httpDownload = new HTTPDownload();
  }

  void bindAlbum(Album album) {
    this.album = album;
    Picasso.with(context).load("file:///android_asset/album_cover/" + Uri.parse(album.imagePath).getLastPathSegment()).into(albumCover);
    albumTitle.setText(album.getTitle());
    albumSubtitle.setText(album.getSubtitle());
    albumReleaseYear.setText(String.format(Locale.getDefault(), "%s %s", context.getResources().getString(R.string.released), album.getReleaseYear()));
    albumNumberOfSongs.setText(String.format(Locale.getDefault(), "%s %s", album.getNumberOfSongs(), context.getResources().getString(R.string.songs)));
    // The download button is only available to premium users
    if (PremiumClass.isPremium) {
      // Each album gets one folder under the app's files directory, named by album id: id 7 gives
      // "<filesDir>/7".
      String albumFolderPath = String.format("%s/%d", Objects.requireNonNull(context).getFilesDir().getPath(), this.album.getId());
      File albumFolder = new File(albumFolderPath);
      // The delete icon shows only when the file count equals the count of songs with an mp3
      // address exactly. If the folder does not exist, the icon is left as it was.
      if (albumFolder.exists())
        if (albumFolder.listFiles().length == downloadableSongCount())  // number of downloaded file = number of songs
          totalDownloadButton.setImageResource(R.drawable.demo_delete_2x);
        else
          totalDownloadButton.setImageResource(R.drawable.demo_download_2x);

      // Handles the download result and dismisses the loading dialog
      downloadHandler = new Handler(msg -> {
        switch (msg.what) {
          case -1:  // Fail
            Toast.makeText(context, context.getResources().getText(R.string.notification_download_failed), Toast.LENGTH_LONG).show();
            break;
          case 0:
            totalDownloadButton.setImageResource(R.drawable.demo_delete_2x);
            break;
          default:
            break;
        }
        loadingDialog.dismiss();
        return true;
      });
      // Thread that downloads files
      downloadThread = new Thread(() -> {
        // A single Message is sent once: either -1 at the first failure, after which the task
        // returns, or 0 after the loop ends.
        Message message = new Message();
        for (int i = 0; i < this.album.getSongs().size(); i++) {
          // Album id 7 and song id 42 give "<filesDir>/7/42.mp3"; the album part comes from the
          // song's own album id.
          String songFilePath = String.format("%s/%d/%d.mp3", Objects.requireNonNull(context).getFilesDir().getPath(), this.album.getSongs().get(i).getAlbumId(), this.album.getSongs().get(i).getId());
          File songFile = new File(songFilePath);
          // Existing files and songs without an mp3 address are skipped, so pressing the button
          // again after a failure fetches only what is still missing.
          if (!songFile.exists() && !this.album.getSongs().get(i).getMp3().equals("")) {
            // Any nonzero state counts as failure and stops the loop; files fetched earlier stay
            // on disk.
            int state = httpDownload.downloadFile(this.album.getSongs().get(i).getMp3(), songFile.getPath());
            if (state != 0) {
              message.what = -1;
              downloadHandler.sendMessage(message);
              return;
            }
          }
        }
        message.what = 0;
        downloadHandler.sendMessage(message);
      });
      // Button to download or delete files
      totalDownloadButton.setOnClickListener(view -> {
          // If folder not exists, create it
          while (!albumFolder.exists()) {
            if (!albumFolder.mkdir())
              return;
          }
          // For example, 10 songs of which 2 have an empty mp3 address give a count of 8: a folder
          // with 5 files starts a download, and one with 8 files is deleted.
          if (albumFolder.listFiles().length != downloadableSongCount()) {
            LinearLayout loadingView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null).findViewById(R.id.dialog_loading_view);
            loadingDialog = new Dialog(context, R.style.LoadingDialogStyle);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContentView(loadingView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            loadingDialog.show();
            // A Thread can only be started once, so run its task on a fresh one
            new Thread(downloadThread).start();
          }
          // Delete the files
          else {
            // Deletion stops at the first file that cannot be removed; the recheck below then
            // finds files left, reports failure and keeps the folder and the delete icon.
            for (File file : albumFolder.listFiles())
              if (!file.delete())
                break;
            if (albumFolder.listFiles().length > 0) {
              Toast.makeText(context, context.getResources().getText(R.string.deleted_failed), Toast.LENGTH_LONG).show();
            } else if (albumFolder.delete()) {
              totalDownloadButton.setImageResource(R.drawable.demo_download_2x);
            }
          }
      });
    } else {
      // Non-premium users get no button, and no handler, thread or listener is created.
      totalDownloadButton.setVisibility(View.GONE);
    }
  }

  /** Songs with an empty mp3 address are never downloaded, so they are not counted. */
  private int downloadableSongCount() {
    // Counts only songs whose mp3 address is non-empty, the same test the download loop uses to
    // decide what to fetch.
    int count = 0;
    for (Song song : album.getSongs())
      if (!song.getMp3().equals("")) count++;
    return count;
  }

}
