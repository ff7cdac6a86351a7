/*
 * Lets the user search the song catalogue and tick songs into a choice list, then hands that list
 * to an outside listener when the confirm image is tapped. Once the activity exists,
 * onActivityCreated injects SOPData, reads the albums, the songs and the key, tempo and theme
 * tags, fills the three spinners, and wires a SetListSearchAdapter and a SearchFilter to the
 * RecyclerView. Every query change and spinner selection stores its part of the filter state and
 * reruns the filter with all four criteria. The filter's result replaces the adapter's songs. The
 * choiceSongs list is shared by the row callback, the count label and the confirm callback.
 */
package com.talvatra.setlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnItemSelected;

import com.talvatra.R;
import com.talvatra.common.AlternateBackgroundItemDecoration;
import com.talvatra.common.BaseFragment;
import com.talvatra.common.Navigator;
import com.talvatra.common.SOPData;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Album;
import com.talvatra.models.Song;
import com.talvatra.models.Tag;
import com.talvatra.search.SearchFilter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SetListSearchFragment extends BaseFragment {

  /**
   * Receives the songs chosen so far when the confirm image is tapped.
   */
  public interface OnClickListener {
    public abstract void onClickSong(List<Song> songs);
  }

  @BindView(R.id.searchList)
  RecyclerView searchList;
  @BindView(R.id.keySpinner)
  Spinner keySpinner;
  @BindView(R.id.tempoSpinner)
  Spinner tempoSpinner;
  @BindView(R.id.themeSpinner)
  Spinner themeSpinner;
  @BindView(R.id.countTextView)
  TextView countTextView;
  @BindView(R.id.confirmImageView)
  ImageView confirmImageView;

  @Inject
  Navigator navigator;
  @Inject
  SOPData sopData;

  private SearchFilter filter;
  /**
   * Spinner positions for theme, tempo and key; 0 picks the first tag of each list until a spinner
   * reports a selection.
   */
  private Integer filterTheme = 0;
  private Integer filterTempo = 0;
  private Integer filterKey = 0;
  /**
   * Last text seen by onQueryTextChange; the spinner handlers reuse it so a spinner change keeps
   * the current query.
   */
  private String filterText = "";
  private List<Tag> keysList;
  private List<Tag> temposList;
  private List<Tag> themesList;
  private OnClickListener onClickListener;

  private SetListSearchAdapter adapter;
  /**
   * Songs ticked by the user, in tick order; the same list instance goes to the adapter, the row
   * callback and the confirm callback.
   */
  List<Song> choiceSongs = new ArrayList<>();

  public static SetListSearchFragment newInstance() {
      return new SetListSearchFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Needed so onCreateOptionsMenu is called and the search field appears in the action bar.
      setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_setlist_search, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((MainActivity)getActivity()).getComponent().inject(this);
    List<Album> albums = sopData.getAlbums();
    List<Song> songs = sopData.getAllSongs();
    keysList = sopData.getKeyTags();
    temposList = sopData.getTempoTags();
    themesList = sopData.getThemeTags();
    countTextView.setText(String.format(getString(R.string.choice_count), choiceSongs.size()));
    confirmImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Passes choiceSongs itself rather than a copy.
        onClickListener.onClickSong(choiceSongs);
      }
    });
    // The spinners show the tag name lists, but the filter reads values from keysList, temposList
    // and themesList at the same position, so each name list must be in the same order as its tag
    // list.
    setSpinners();
    adapter = new SetListSearchAdapter(songs, albums, choiceSongs)
        .setOnClickListener(new SetListSearchViewHolder.OnClickListener() {
          @Override
          public void onClickSong(Album album, Song song, Integer adapterPosition, CheckBox choiceCheckBox) {
            // Ticking only works once an outer listener has been set; without one, a tap changes
            // neither the list nor the checkbox.
            if (onClickListener != null) {
              // Toggle: a song already chosen is removed and any other is appended, comparing with
              // Song.equals, and the checkbox is set from the result; with 2 songs chosen, tapping
              // a third makes the count 3.
              if (choiceSongs.contains(song)) {
                choiceSongs.remove(song);
                choiceCheckBox.setChecked(false);
              } else {
                choiceSongs.add(song);
                choiceCheckBox.setChecked(true);
              }
              countTextView.setText(String.format(getString(R.string.choice_count), choiceSongs.size()));
            }
          }
        });

    // The filter must exist before any spinner or query callback runs, because those handlers call
    // it without a null check.
    filter = new SearchFilter(songs)
        .setOnFilteredListener(new SearchFilter.OnFilteredListener() {
          @Override
          public void onFiltered(List<Song> filteredSongs) {
            // Each filter result replaces the list shown, and the view jumps back to the top so
            // the first match is visible.
            adapter.setSongs(filteredSongs);
            searchList.scrollToPosition(0);
          }
        });

    searchList.setLayoutManager(new LinearLayoutManager(getActivity()));
    searchList.addItemDecoration(new AlternateBackgroundItemDecoration(
            android.R.color.white,
            R.color.light_grey));
    searchList.setAdapter(adapter);

  }


  @Override
  public void onResume() {
      super.onResume();
      getActivity().setTitle(getResources().getString(R.string.action_search));
  }

  @Override
  public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);

    // Clearing first drops any items already in the menu, so only the search menu shows while this
    // fragment is active.
    menu.clear();
    inflater.inflate(R.menu.menu_search, menu);
    MenuItem item = menu.findItem(R.id.action_search);

    // Built with the action bar's themed context so the field matches the bar's styling.
    SearchView searchView = new SearchView(
        ((MainActivity) this.getContext()).getSupportActionBar().getThemedContext());
    MenuItemCompat.setShowAsAction(item, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
    MenuItemCompat.setActionView(item, searchView);

    // Keeps the field expanded instead of collapsing to an icon, and the max width lets it fill
    // the bar.
    searchView.setIconifiedByDefault(false);
    searchView.setMaxWidth(Integer.MAX_VALUE);
    searchView.setQueryHint(getResources().getString(R.string.search_hint));
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        // Submit does not read query; it reruns the filter with the text already stored by
        // onQueryTextChange.
        filter.filter(filterText, getFilterKeyValue(), getFilterTempoValue(), getFilterThemeValue());
        return true;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        filterText = newText;
        filter.filter(filterText, getFilterKeyValue(), getFilterTempoValue(), getFilterThemeValue());
        return true;
      }
    });

  }

  /**
   * Called with the selected spinner position; the tempo and key handlers below work the same way,
   * storing the index and refiltering with the other three criteria unchanged.
   */
  @OnItemSelected(R.id.themeSpinner)
  public void onThemeSelected(int theme) {
    filterTheme = theme;
    filter.filter(filterText, getFilterKeyValue(), getFilterTempoValue(), getFilterThemeValue());
  }

  @OnItemSelected(R.id.tempoSpinner)
  public void onTempoSelected(int tempo) {
    filterTempo = tempo;
    filter.filter(filterText, getFilterKeyValue(), getFilterTempoValue(), getFilterThemeValue());
  }

  @OnItemSelected(R.id.keySpinner)
  public void onKeySelected(int key) {
    filterKey = key;
    filter.filter(filterText, getFilterKeyValue(), getFilterTempoValue(), getFilterThemeValue());
  }

  private void setSpinners() {
    ArrayAdapter<String> keyAdapter = new ArrayAdapter<String>(
            getContext(), android.R.layout.simple_spinner_item, sopData.getKeyTagNames());
    keyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    keySpinner.setAdapter(keyAdapter);

    ArrayAdapter<String> tempoAdapter = new ArrayAdapter<String>(
        getContext(), android.R.layout.simple_spinner_item, sopData.getTempoTagNames());
    tempoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    tempoSpinner.setAdapter(tempoAdapter);

    ArrayAdapter<String> themeAdapter = new ArrayAdapter<String>(
        getContext(), android.R.layout.simple_spinner_item, sopData.getThemeTagNames());
    themeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    themeSpinner.setAdapter(themeAdapter);
  }

  /**
   * Turns the stored key position into the tag value the filter expects; position 2 gives
   * keysList.get(2).getValue(), and a position past the list end throws IndexOutOfBoundsException.
   */
  private String getFilterKeyValue() {
    return keysList.get(filterKey).getValue();
  }

  private String getFilterTempoValue() {
    return temposList.get(filterTempo).getValue();
  }

  private String getFilterThemeValue() {
    return themesList.get(filterTheme).getValue();
  }

  /**
   * Must be set before the user ticks songs or taps confirm, since the row callback ignores taps
   * while this is null.
   */
  public void setOnClickListener(OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }
}
