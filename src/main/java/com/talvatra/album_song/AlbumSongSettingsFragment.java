/*
 * Lets the user change one song's text size and key with two seek bars, editing the Song found at
 * the given position in the list passed in. Each bar move writes its value straight into that
 * Song, and the key is also saved to the activity's preferences at once. Selecting any menu item
 * puts the Song back into the list and hands the list, type and position to
 * MainActivity.navigateFromSettings. Arguments are read in onCreate and the bars are set up in
 * onActivityCreated, because both setters touch views that must already be bound.
 */
package com.talvatra.album_song;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatra.R;
import com.talvatra.common.BaseFragment;
import com.talvatra.common.SOPData;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Song;
import com.talvatra.models.SongType;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Displays the song Text Size and Key seeker
 */
public class AlbumSongSettingsFragment extends BaseFragment {

  @BindView(R.id.textSizeSeekBar)
  SeekBar textSizeSeekBar;

  @BindView(R.id.keySeekBar)
  SeekBar keySeekBar;

  @BindView(R.id.textSizeText)
  TextView textSizeText;

  @BindView(R.id.keyText)
  TextView keyText;

  @Inject
  SOPData sopData;

  private SongType songType;

  private List<Song> songs;

  private Song song;

  private Integer position;

  /**
   * There are seventeen names, with sharps and flats listed separately. A key's index in this
   * array is the key bar's progress, from 0 to 16.
   */
  private String[] keyList = new String[]{"C","C#","Db","D","D#","Eb","E","F","F#","Gb","G","G#","Ab","A","A#","Bb","B"};

  /**
   * Stays 0, the first entry of keyList, when the song's saved key is not in keyList.
   */
  private Integer keyValue = 0;

  private Integer textSize;

  private String key;

  public AlbumSongSettingsFragment() {}

  public static AlbumSongSettingsFragment newInstance(SongType songType, List<Song> songs, Integer position) {
    AlbumSongSettingsFragment fragment = new AlbumSongSettingsFragment();
    Bundle args = new Bundle();
    args.putParcelable("songType", Parcels.wrap(songType));
    args.putParcelable("songs", Parcels.wrap(songs));
    args.putInt("position", position);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    if (getArguments() != null) {
      songs = Parcels.unwrap(getArguments().getParcelable("songs"));
      songType = Parcels.unwrap(getArguments().getParcelable("songType"));
      position = getArguments().getInt("position");
      // The saved key is matched exactly and case-sensitively below. For example, "Eb" gives
      // keyValue 5.
      song = songs.get(position);
      key = song.getSetListKey();
      textSize = song.getTextSize();
      for (int i = 0; i < keyList.length; i++) {
        if (keyList[i].equals(key)) {
          keyValue = i;
          break;
        }
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_album_song_settings, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.album_song_setting_spinner, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    // The text size bar runs from 0 to 10, but its listener turns 0 into 1, so any size the user
    // picks is between 1 and 10.
    textSizeSeekBar.setMax(10);
    keySeekBar.setMax(keyList.length -1);
    // No listener fires for these initial values because the listeners are attached afterwards.
    // The setters still write the values into the Song, and the key setter also writes to
    // preferences.
    setTextSizeSeekBar(textSize);
    setKeySeekBar(keyValue);
    textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // setProgress with the bar's current value fires no change event, so calling it from
        // inside this listener ends after at most one extra call. That extra call happens when 0
        // is turned into 1.
        if (progress <= 0) {
          setTextSizeSeekBar(1);
        }
        else {
          setTextSizeSeekBar(progress);
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

    keySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        setKeySeekBar(progress);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

  }

  @Override
  public void onResume() {
    super.onResume();
    Objects.requireNonNull(getActivity()).setTitle(song.title);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_album_song_setting, menu);
  }

  /**
   * Reacts to any item without checking its id. Returning false lets normal menu processing go on
   * after the navigation.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    songs.set(position,song);

    ((MainActivity) Objects.requireNonNull(getActivity())).navigateFromSettings(songType, songs, position);

    return false;
  }

  /**
   * Keeps the field, the Song, the bar and the label in step. Unlike the key, the text size is not
   * saved to preferences.
   */
  private void setTextSizeSeekBar(Integer textSize) {
    this.textSize = textSize;
    song.setTextSize(textSize);
    textSizeSeekBar.setProgress(textSize);
    String textSizeString = getResources().getString(R.string.text_size) + ": " + textSize.toString();
    textSizeText.setText(textSizeString);
  }

  /**
   * progress must be between 0 and 16; the bar's max keeps user moves in that range. For example,
   * progress 9 gives "Gb", which is stored in the Song and in the activity's private preferences
   * under the song's id followed by "SetListKey".
   */
  private void setKeySeekBar(Integer progress) {
    SharedPreferences sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);

    keyValue = progress;
    key = keyList[keyValue];
    SharedPreferences.Editor editor = sharedPref.edit();
    editor.putString(song.id+"SetListKey", key);
    song.setSetListKey(key);
    keySeekBar.setProgress(progress);

    String keyString = getResources().getString(R.string.key)+": "+ keyList[progress];
    keyText.setText(keyString);
    // commit writes synchronously, so the key is stored before this method returns.
    editor.commit();
  }
}
