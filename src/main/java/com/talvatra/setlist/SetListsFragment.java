/*
 * Lists all stored set lists and works in two modes chosen by its arguments. In browsing mode a
 * tap opens the set list's songs. In picking mode the song passed to newInstance is added to the
 * tapped set list and the screen closes. A selection reported by the adapter starts an action mode
 * whose only action renames the selected set list. The set lists loaded from preference are kept
 * in setLists and written back whole after each change.
 */
package com.talvatra.setlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talvatra.R;
import com.talvatra.common.BaseFragment;
import com.talvatra.common.EditTextDialogFragment;
import com.talvatra.common.Navigator;
import com.talvatra.common.Preference;
import com.talvatra.common.SelectableAlternateBackgroundItemDecoration;
import com.talvatra.main.MainActivity;
import com.talvatra.models.SetList;
import com.talvatra.models.Song;
import com.talvatra.models.SongType;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.parceler.Parcels;

public class SetListsFragment extends BaseFragment implements
        ActionMode.Callback,
        SetListAdapter.OnChangeListener,
        SetListAdapter.OnSelectListener,
        SetListViewHolder.OnClickListener {

  @Inject Navigator navigator;
  @Inject Preference preference;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.fab) FloatingActionButton fab;

  /**
   * Non-null only in picking mode, and it decides whether a tap adds a song or opens the set list.
   */
  private Song song;
  private ActionMode actionMode;
  private List<SetList> setLists;
  private SetListAdapter adapter;
  /**
   * The row chosen for the action mode, kept for the rename action and for clearing the highlight
   * when the mode ends; both fields are null when nothing is selected.
   */
  private SetList selectedSetList;
  private Integer selectedPosition;

  public static final String TAG = "SetListsFragment";

  public static SetListsFragment newInstance () {
    return new SetListsFragment();
  }

  public static SetListsFragment newInstance(Song song) {
    SetListsFragment fragment = new SetListsFragment();
    Bundle args = new Bundle();
    args.putParcelable("song", Parcels.wrap(song));
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      song = Parcels.unwrap(getArguments().getParcelable("song"));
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

    setLists = preference.getSetLists();
    adapter = new SetListAdapter(setLists);
    adapter.setOnClickListener(this);
    adapter.setOnChangeListener(this);
    adapter.setOnSelectListener(this);

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.addItemDecoration(new SelectableAlternateBackgroundItemDecoration(android.R.color.white, R.color.light_grey, R.color.dark_grey));
    recyclerView.setAdapter(adapter);

    // Now implement ItemTouchHelper
    ItemTouchHelper.Callback callback = new SetListItemTouchHelperCallback(adapter);
    ItemTouchHelper helper = new ItemTouchHelper(callback);
    helper.attachToRecyclerView(recyclerView);
  }

  @Override
  public void onResume() {
    super.onResume();
    Objects.requireNonNull(getActivity()).setTitle(R.string.action_setlist);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @OnClick(R.id.fab)
  public void onClickSetListFAB() {
    SetListDialogFragment fragment = SetListDialogFragment.newInstance();
    // The dialog reports a created set list, which the adapter appends as the last row.
    fragment.setOnCreateListener(setList -> {
      adapter.addItemEnd(setList);
    });
    fragment.show(getFragmentManager(), "");
  }

  @Override
  public void onItemSelected(SetList data, Integer position) {
    this.selectedSetList = data;
    this.selectedPosition = position;

    // Only the first selection starts an action mode; a later selection while it is open just
    // replaces the stored set list and position.
    if (actionMode == null) {
      actionMode = ((MainActivity) Objects.requireNonNull(getActivity())).startSupportActionMode(this);
    }
  }

  @Override
  public void onItemUnselected(SetList data, Integer position) {
    actionMode.finish();
    actionMode = null;
    selectedSetList = null;
    selectedPosition = null;
  }

  @Override
  public void onChange(List<SetList> data) {
    // Saves the fragment's setLists field whenever the adapter reports a change.
    preference.setSetLists(setLists);
  }

  @Override
  public void onClick(SetList data, Integer position) {
    // A tap first ends any open action mode.
    if (actionMode != null) {
      actionMode.finish();
      actionMode = null;
    }

    if (song != null) {
      // A VIDEO or MUSIC set list refuses the song when the path its type needs equals an empty
      // string. The message is shown and the screen stays open, so another set list can be chosen.
      if (data.type == SongType.VIDEO && song.getVimeoFilePath().equals("")) {
        showMessage(getString(R.string.song_not_video));
        return;
      } else if (data.type == SongType.MUSIC && song.getDemoPath().equals("")) {
        showMessage(getString(R.string.song_not_music));
        return;
      }

      data.addSong(song);

      // The changed set list is put back at its index and the whole list is saved, then the picker
      // is popped.
      setLists.set(position, data);
      preference.setSetLists(setLists);
      showMessage(getString(R.string.added_Song));

      getFragmentManager().popBackStack();
      return;
    }

    // In browsing mode the set list travels with its index, which SetListSongsFragment uses to
    // overwrite this same slot when it saves.
    navigator.navigate(SetListSongsFragment.newInstance(data, position));
  }

  @Override
  public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
    // The menu is inflated when the mode starts; returning true lets the mode begin.
    actionMode.getMenuInflater().inflate(R.menu.menu_setlist_action, menu);
    return true;
  }

  @Override
  public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
    // Returning false tells the action mode that the menu was not changed here.
    return false;
  }

  @Override
  public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
    switch (menuItem.getItemId()) {
      case R.id.menu_item_edit:
        // The edit dialog opens with the current name. On update, the name is changed, the slot is
        // rewritten and saved, and only that row is redrawn; the action mode stays open
        // afterwards.
        EditTextDialogFragment.newInstance(selectedSetList.getName())
                .setOnUpdateListener((primaryText, dialog) -> {
                  selectedSetList.setName(primaryText);
                  setLists.set(selectedPosition, selectedSetList);
                  preference.setSetLists(setLists);
                  adapter.notifyItemChanged(selectedPosition);
                  dialog.dismiss();
                })
                .show(getFragmentManager(), "");
        return true;
    }

    // Any other item is not handled here.
    return false;
  }

  @Override
  public void onDestroyActionMode(ActionMode actionMode) {
    // This runs whenever the action mode ends, whether finished in code or closed by the user. The
    // stored position lets the adapter clear that row's highlight; it is skipped when no position
    // is held.
    this.actionMode = null;
    if (selectedPosition != null) {
      adapter.deselectItem(selectedPosition);
    }
  }
}
