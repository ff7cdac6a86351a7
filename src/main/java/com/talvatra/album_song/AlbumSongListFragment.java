/*
 * Shows an album's songs under an album header. onCreate unwraps the Album from the arguments set
 * by newInstance, sorts its songs by priority where possible, and gives the album and its songs to
 * the adapter. onViewCreated then attaches that adapter to the RecyclerView. A song tap opens
 * AlbumSongFragment for that song's index through the Navigator, which is injected in
 * onActivityCreated.
 */
package com.talvatra.album_song;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvatra.R;
import com.talvatra.common.AlternateBackgroundItemDecoration;
import com.talvatra.common.BaseFragment;
import com.talvatra.common.Navigator;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Album;

import java.util.Objects;

import javax.inject.Inject;

import org.parceler.Parcels;

public class AlbumSongListFragment extends BaseFragment {

  @Inject
  Navigator navigator;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private Album album;
  private AlbumSongListAdapter adapter;

  public AlbumSongListFragment() {}

  /**
   * The album travels as a Parceler-wrapped parcelable under the "album" key, which onCreate reads
   * back.
   */
  public static AlbumSongListFragment newInstance(Album album) {
    AlbumSongListFragment fragment = new AlbumSongListFragment();
    Bundle args = new Bundle();
    args.putParcelable("album", Parcels.wrap(album));
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adapter = new AlbumSongListAdapter();
    // Without arguments the list stays empty and song taps are not wired.
    if (getArguments() != null) {
      album = Parcels.unwrap(getArguments().getParcelable("album"));
      adapter.setHeader(album);
      // List.sort needs API 24, so older devices keep the stored order. The sort works in place on
      // the album's own list, so the index passed on matches the order shown.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        album.getSongs().sort((o1, o2) -> Integer.compare(o1.priority, o2.priority));
      }
      // Tapping the first row under the header reports position 1, which the listener turns into
      // song index 0.
      adapter.setItems(album.getSongs());
      // The header occupies the first adapter position
      adapter.setOnClickListener((song, position) -> navigator.navigate(AlbumSongFragment.newInstance(album, position - 1)));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_recycler_view_list, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Injection happens after super returns, so navigator is null during onCreate and is read only
    // later, when a song is tapped.
    super.onActivityCreated(savedInstanceState);
    ((MainActivity) Objects.requireNonNull(getActivity())).getComponent().inject(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    Objects.requireNonNull(getActivity()).setTitle(getResources().getString(R.string.album));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(new AlternateBackgroundItemDecoration(android.R.color.white, R.color.light_grey));
    recyclerView.setAdapter(adapter);
  }

}
