/*
 * Shows one category's albums as a list. Albums arrive through the static Common.albums at
 * construction. If the field is still null in onCreate, they are rebuilt by matching the ids saved
 * in the arguments against SOPData. onCreate also starts a premium check once per process and
 * builds the adapter, whose click opens the album's song list through the injected Navigator.
 * onViewCreated attaches that adapter to the RecyclerView.
 */
package com.talvatra.albums;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.talvatra.R;
import com.talvatra.album_song.AlbumSongListFragment;
import com.talvatra.common.AlternateBackgroundItemDecoration;
import com.talvatra.common.BaseFragment;
import com.talvatra.common.Navigator;
import com.talvatra.common.PremiumClass;
import com.talvatra.common.SOPData;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Album;
import com.talvatra.models.Common;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class AlbumListFragment extends BaseFragment {

  public static final String TAG = "AlbumListFragment";
  private List<Album> albums;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  private AlbumListAdapter adapter;
  @Inject
  Navigator navigator;

  /**
   * Albums are read from the static Common.albums set just before by the pager adapter. Their ids
   * are kept in the arguments, so a fragment the system recreates finds them again in the bundled
   * data.
   */
  public static AlbumListFragment newInstance() {
    AlbumListFragment fragment = new AlbumListFragment();
    // Both branches leave this fragment holding the same list instance the pager adapter just
    // built, or null when none was set.
    if (Common.albums != null)
      fragment.albums = Common.albums;
    else
      fragment.albums = null;
    ArrayList<Integer> albumIds = new ArrayList<>();
    if (fragment.albums != null)
      for (Album album : fragment.albums)
        albumIds.add(album.getId());
    Bundle args = new Bundle();
    args.putIntegerArrayList("albumIds", albumIds);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // albums is null here for a fragment the system restored, or when Common.albums was null. A
    // new SOPData is built because injection only happens later, in onActivityCreated. An empty id
    // list yields an empty album list.
    if (albums == null && getArguments() != null) {
      albums = new ArrayList<>();
      for (Album album : new SOPData(getContext(), new Gson()).getAlbums())
        if (getArguments().getIntegerArrayList("albumIds").contains(album.getId()))
          albums.add(album);
    }

    // init adapter
    if (albums != null) {
      // The static flag makes the subscription check run at most once per process, and only when
      // the user is not premium; it runs on a new thread, off the main thread.
      if (!PremiumClass.oncePremiumCheck) {
        PremiumClass.oncePremiumCheck = true;
        if (!PremiumClass.isPremium) {
          new Thread(() ->
              ((MainActivity) Objects.requireNonNull(getActivity())).checkSubscribed()
          ).start();
        }
      }
      adapter = new AlbumListAdapter(albums);
      // set on click listener
      adapter.setOnClickListener((album, position) -> navigator.navigate(AlbumSongListFragment.newInstance(album)));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_recycler_view_list, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // inject dependencies through the activity's component
    ((MainActivity) Objects.requireNonNull(getActivity())).getComponent().inject(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // set layout manager
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    recyclerView.addItemDecoration(new AlternateBackgroundItemDecoration(android.R.color.white, R.color.light_grey));

    // set adapter
    recyclerView.setAdapter(adapter);


  }

}
