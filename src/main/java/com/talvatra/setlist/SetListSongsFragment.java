/*
 * Shows the songs of one set list, lets the user reorder them and add more, and writes each change
 * back into the stored list of set lists. newInstance packs the set list and its index into the
 * arguments. onCreate unpacks them, and onActivityCreated injects dependencies and wires up the
 * adapter, the list and the drag helper. Adapter changes and search results both end in
 * saveSetList, which replaces the entry at the saved index, so position must still match the set
 * list's place in preference.getSetLists(). Tapping a song opens the screen that matches the set
 * list's type.
 */
package com.talvatra.setlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvatra.R;
import com.talvatra.album_song.AlbumSongChordsFragment;
import com.talvatra.album_song.AlbumSongListenFragment;
import com.talvatra.album_song.AlbumSongLyricsFragment;
import com.talvatra.album_song.AlbumSongSheetsFragment;
import com.talvatra.common.AlternateBackgroundItemDecoration;
import com.talvatra.common.BaseFragment;
import com.talvatra.common.Navigator;
import com.talvatra.common.Preference;
import com.talvatra.common.SOPData;
import com.talvatra.common.WebViewFragment;
import com.talvatra.main.MainActivity;
import com.talvatra.models.SetList;
import com.talvatra.models.Song;
import com.talvatra.models.SongType;
import com.talvatra.search.SearchFragment;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.parceler.Parcels;

public class SetListSongsFragment extends BaseFragment implements SearchFragment.OnClickListener, SetListSearchFragment.OnClickListener {
  @Inject Navigator navigator;
  @Inject SOPData sopData;
  @Inject Preference preference;
  private static final boolean multi = false;

  @BindView(R.id.recyclerView) RecyclerView setListSongsList;

  private SetList setList;
  /**
   * Index of this set list within the stored list of set lists; saveSetList overwrites that slot,
   * so this index is the only link back to the stored entry.
   */
  private Integer position;

  public static SetListSongsFragment newInstance (SetList setList, Integer position) {
    SetListSongsFragment fragment = new SetListSongsFragment();
    Bundle args = new Bundle();
    args.putParcelable("setList", Parcels.wrap(setList));
    args.putInt("position", position);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      setList =  Parcels.unwrap(getArguments().getParcelable("setList"));
      // Both fields stay null when no arguments were set, and onActivityCreated dereferences
      // setList, so the fragment must be built through newInstance.
      position = getArguments().getInt("position");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_recyclerview_with_fab, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((MainActivity) Objects.requireNonNull(getActivity())).getComponent().inject(this);

    SetListSongsAdapter adapter = new SetListSongsAdapter(setList.getSongs());
    // Every change the adapter reports replaces the song list and is saved at once, so the stored
    // order follows each drag.
    adapter.setOnChangeListener(songs -> {
      setList.setSongs(songs);
      saveSetList();
    });
    // This lambda's position parameter shadows the field: it is the tapped row's index in the song
    // list, not the set list's index. Each song screen receives the whole song list plus that
    // index.
    adapter.setOnClickListener((Song song, Integer position) -> {
      switch (setList.getType()) {
        case CHORDS:
          navigator.navigate(AlbumSongChordsFragment.newInstance(setList.getSongs(), position));
          break;
        case LYRICS:
          navigator.navigate(AlbumSongLyricsFragment.newInstance(setList.getSongs(), position));
          break;
        case LEADSHEETS:
          navigator.navigate(AlbumSongSheetsFragment.newInstance(setList.getSongs(), position));
          break;
        case MUSIC:
          navigator.navigate(AlbumSongListenFragment.newInstance(setList.getSongs(), position));
          break;
        case VIDEO:
          // Video is the only type that passes just the tapped song, as its Vimeo path in a
          // one-element array, together with its title.
          navigator.navigate(WebViewFragment.newInstance(
                  new String[]{setList.getSongs().get(position).getVimeoFilePath()},
                  setList.getSongs().get(position).getTitle()
          ));
          break;
      }
    });

    setListSongsList.setLayoutManager(new LinearLayoutManager(getActivity()));
    setListSongsList.addItemDecoration(new AlternateBackgroundItemDecoration(android.R.color.white, R.color.light_grey));
    setListSongsList.setAdapter(adapter);

    // Now implement ItemTouchHelper
    ItemTouchHelper.Callback callback = new SetListItemTouchHelperCallback(adapter);
    ItemTouchHelper helper = new ItemTouchHelper(callback);
    helper.attachToRecyclerView(setListSongsList);
  }

  @Override
  public void onResume() {
    super.onResume();

    // The title is set on every resume, so it comes back after popping from a song screen.
    getActivity().setTitle(setList.getName());
  }

  @OnClick(R.id.fab)
  public void onClickAddSong() {
    // The search screen gets this fragment as its listener, so a chosen song returns through
    // onClickSong(Song).
    SearchFragment fragment = SearchFragment.newInstance();
    fragment.setOnClickListener(this);
    navigator.navigate(fragment);
  }

  @Override
  public void onClickSong(Song song) {
    // The search screen is popped first, so the user lands back on this list whether the song is
    // added or rejected.
    getFragmentManager().popBackStack();

    // The path that the set list's type needs is compared with an empty string; on a match a
    // message is shown and the set list is left unchanged. Only VIDEO and MUSIC are checked, so
    // every other type accepts the song.
    if (setList.type == SongType.VIDEO && song.getVimeoFilePath().equals("")) {
      Objects.requireNonNull((MainActivity) getActivity()).showMessage(getString(R.string.song_not_video));
      return;
    } else if (setList.type == SongType.MUSIC && song.getDemoPath().equals("")) {
      Objects.requireNonNull((MainActivity) getActivity()).showMessage(getString(R.string.song_not_music));
      return;
    }

    setList.addSong(song);
    saveSetList();
  }

  public void saveSetList() {
    // Reads the full stored list, replaces the slot at position and writes it all back; an index
    // past the end makes List.set throw.
    List<SetList> setLists = preference.getSetLists();
    setLists.set(position, setList);
    preference.setSetLists(setLists);
  }

  @Override
  public void onClickSong(List<Song> songs) {
    // Songs picked from the multi-select search are added without the type check, and nothing is
    // saved when the selection is empty.
    getFragmentManager().popBackStack();

    if (songs.size() > 0) {
      for (Song song: songs) {
        setList.addSong(song);
      }
      saveSetList();
    }
  }
}
