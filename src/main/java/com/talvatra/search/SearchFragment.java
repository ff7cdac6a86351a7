/*
 * Search screen in which a text field in the action bar and three spinners for key, tempo and
 * theme narrow the song list shown in a RecyclerView. onActivityCreated must run injection first,
 * because it then reads sopData to build the album and song lists, fill the spinners and create
 * the adapter and SearchFilter. Each text change or spinner pick stores its value in a field and
 * reruns the filter with all four current values. The filter's listener replaces the adapter's
 * list and scrolls to the top. A row tap either opens the song within its album or, if an outside
 * listener is set, passes the song to it.
 */
package com.talvatra.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnItemSelected;

import com.talvatra.R;
import com.talvatra.album_song.AlbumSongFragment;
import com.talvatra.common.AlternateBackgroundItemDecoration;
import com.talvatra.common.BaseFragment;
import com.talvatra.common.Navigator;
import com.talvatra.common.SOPData;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Album;
import com.talvatra.models.Song;
import com.talvatra.models.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SearchFragment extends BaseFragment {
    @BindView(R.id.searchList)
    RecyclerView searchList;
    @BindView(R.id.keySpinner)
    Spinner keySpinner;
    @BindView(R.id.tempoSpinner)
    Spinner tempoSpinner;
    @BindView(R.id.themeSpinner)
    Spinner themeSpinner;
    @Inject
    Navigator navigator;
    @Inject
    SOPData sopData;
    private SearchAdapter adapter;
    private SearchFilter filter;
    private OnClickListener onClickListener;

    // Spinner list iterator positions
    private Integer filterTheme = 0;
    private Integer filterTempo = 0;
    private Integer filterKey = 0;

    /**
     * Indexed by the spinner positions, so each list must line up index for index with the names
     * shown in its spinner.
     */
    private List<Tag> keysList;
    private List<Tag> temposList;
    private List<Tag> themesList;

    /**
     * Starts empty so that spinner picks made before any typing filter with empty text.
     */
    private String filterText = "";

    public SearchFragment() {
    }

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and no search field appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((MainActivity) Objects.requireNonNull(getActivity())).getComponent().inject(this);

        // excluding albums 94 and 95 and their songs
        final List<Album> albumList = new ArrayList<>();
        for (final Album album : sopData.getAlbums()) {
            if (album.getId() != 94 && album.getId() != 95) {
                albumList.add(album);
            }
        }
        final List<Song> songList = new ArrayList<>();
        for (final Song song: sopData.getAllSongs()) {
            if (song.getAlbumId() != 94 && song.getAlbumId() != 95) {
                songList.add(song);
            }
        }
        // Kept to map spinner positions back to tag values when filtering.
        keysList = sopData.getKeyTags();
        temposList = sopData.getTempoTags();
        themesList = sopData.getThemeTags();

        setSpinners();

        adapter = new SearchAdapter(songList, albumList)
                .setOnClickListener((album, song, pos) -> {
                    // With no outside listener, the song's index within album.getSongs() is found
                    // by id and AlbumSongFragment opens at that index; if no id matches, the tap
                    // does nothing. The pos argument is not used.
                    if (onClickListener == null) {
                        final List<Song> songs = album.getSongs();
                        for (int i = 0; i < songs.size(); i++) {
                            if (song.getId().equals(songs.get(i).getId())) {
                                navigator.navigate(AlbumSongFragment.newInstance(album, i));
                                return;
                            }
                        }
                    } else {
                        onClickListener.onClickSong(song);
                    }
                });
        // Filter and adapter start from the same songList; each filter result is a new list that
        // replaces the adapter's.
        filter = new SearchFilter(songList)
                .setOnFilteredListener(songs -> {
                    adapter.setSongs(songs);
                    // Scrolling to 0 brings the top-ranked matches, the title matches first, into
                    // view after each new result.
                    searchList.scrollToPosition(0);
                });
        searchList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows alternate between white and light grey backgrounds.
        searchList.addItemDecoration(
                new AlternateBackgroundItemDecoration(
                        android.R.color.white,
                        R.color.light_grey));
        searchList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the title is restored whenever this screen returns to the
        // foreground.
        Objects.requireNonNull(getActivity()).setTitle(getResources().getString(R.string.action_search));
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops any items already in the menu, so only the search menu remains.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);

        final MenuItem searchItem = menu.findItem(R.id.action_search);
        // The action bar's themed context makes the field match the bar's styling; the cast
        // requires the host to be MainActivity.
        final SearchView searchView = new SearchView(((MainActivity) getContext()).getSupportActionBar().getThemedContext());

        MenuItemCompat.setShowAsAction(searchItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
        MenuItemCompat.setActionView(searchItem, searchView);

        // Shown expanded rather than as an icon, and allowed to take the full bar width.
        searchView.setIconifiedByDefault(false);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getResources().getString(R.string.search_hint));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextSubmit(final String query) {
                // Submit reuses filterText, which onQueryTextChange has already set to the current
                // query.
                filter.filter(filterText, getFilterKeyValue(), getFilterTempoValue(), getFilterThemeValue());
                return true;
            }
            public boolean onQueryTextChange(final String newText) {
                // Every keystroke stores the text and refilters at once; returning true marks the
                // event as handled.
                filterText = newText;
                filter.filter(filterText, getFilterKeyValue(), getFilterTempoValue(), getFilterThemeValue());
                return true;
            }
        });
    }

    @OnItemSelected(R.id.themeSpinner)
    public void onThemeSelected(final int position) {
        // Each spinner handler stores its position and refilters with all four current values.
        filterTheme = position;
        filter.filter(filterText, getFilterKeyValue(), getFilterTempoValue(), getFilterThemeValue());
    }

    @OnItemSelected(R.id.tempoSpinner)
    public void onTempoSelected(final int position) {
        filterTempo = position;
        filter.filter(filterText, getFilterKeyValue(), getFilterTempoValue(), getFilterThemeValue());
    }

    @OnItemSelected(R.id.keySpinner)
    public void onKeySelected(final int position) {
        filterKey = position;
        filter.filter(filterText, getFilterKeyValue(), getFilterTempoValue(), getFilterThemeValue());
    }

    /**
     * Each spinner shows names from sopData; the position picked there indexes keysList,
     * temposList or themesList in the getters below.
     */
    private void setSpinners() {
        // keys
        final ArrayAdapter<String> keyadapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, sopData.getKeyTagNames());
        keyadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        keySpinner.setAdapter(keyadapter);
        // tempos
        final ArrayAdapter<String> tempoAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, sopData.getTempoTagNames());
        tempoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tempoSpinner.setAdapter(tempoAdapter);
        // lyrics themes
        final ArrayAdapter<String> themeAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, sopData.getThemeTagNames());
        themeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        themeSpinner.setAdapter(themeAdapter);
    }

    private String getFilterKeyValue() {
        // Throws if filterKey is past the end of keysList, for example when the name list is
        // longer than the tag list.
        return keysList.get(filterKey).getValue();
    }

    private String getFilterTempoValue() {
        return temposList.get(filterTempo).getValue();
    }

    private String getFilterThemeValue() {
        return themesList.get(filterTheme).getValue();
    }

    /**
     * When set, row taps report the song here instead of navigating.
     */
    public void setOnClickListener(final OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickSong(Song song);
    }
}
