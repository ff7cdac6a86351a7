/*
 * Shows one song's chord sheet as HTML in a web view and lets the user step through the song list
 * the screen was opened with. newInstance packs the list and a start index into the arguments, and
 * onCreate unpacks them and picks the current song. Each back or forward tap moves position,
 * reassigns song and redraws through showChords, which also dims the arrow at either end of the
 * list. The options menu passes the same list and the current position to the settings screen.
 */
package com.talvatra.album_song;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvatra.R;
import com.talvatra.common.BaseFragment;
import com.talvatra.common.Navigator;
import com.talvatra.main.MainActivity;
import com.talvatra.models.Song;
import com.talvatra.models.SongType;
import com.talvatra.utils.ChordToHTML;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class AlbumSongChordsFragment extends BaseFragment {

	/**
	 * Bound by BaseFragment.onViewCreated and set to null again by unbind, so these are usable
	 * only while the view exists.
	 */
	@BindView(R.id.webView) WebView webView;
	@BindView(R.id.backwardBtn) ImageButton backwardBtn;
	@BindView(R.id.forwardBtn) ImageButton forwardBtn;

	/**
	 * Assigned in onActivityCreated through MainActivity's component and read only when a menu
	 * item is chosen.
	 */
	@Inject Navigator navigator;

	private List<Song> songs;
	private Song song;
	/**
	 * Index into songs; song is always songs.get(position), kept in step by onCreate and both
	 * arrow handlers.
	 */
	private Integer position;

	public static AlbumSongChordsFragment newInstance(List<Song> songs, Integer position) {
		AlbumSongChordsFragment fragment = new AlbumSongChordsFragment();
		Bundle args = new Bundle();
		// Parcels.wrap makes the model list storable in a Bundle; onCreate reverses it with
		// Parcels.unwrap.
		args.putParcelable("songs", Parcels.wrap(songs));
		args.putInt("position", position);
		fragment.setArguments(args);
		return fragment;
	}

	public AlbumSongChordsFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call onCreateOptionsMenu is never invoked and the settings menu would not
		// appear.
		setHasOptionsMenu(true);

		if (getArguments() != null) {
			songs = Parcels.unwrap(getArguments().getParcelable("songs"));
			position = getArguments().getInt("position");
			// A start index outside the list throws IndexOutOfBoundsException here.
			song = songs.get(position);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_album_song_webview, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		((MainActivity) getActivity()).getComponent().inject(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		getActivity().setTitle(getResources().getString(R.string.chords));
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_album_song, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any menu item opens the settings screen, with the position as moved by the arrows rather
		// than the one the screen opened with.
		navigator.navigate(AlbumSongSettingsFragment.newInstance(SongType.CHORDS, songs, position));
		return true;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// super must run first: it binds webView and the buttons that showChords uses.
		super.onViewCreated(view, savedInstanceState);
		showChords();
	}

	@OnClick(R.id.backwardBtn)
	public void onClickPrevious() {
		if (!isFirstSong()) {
			// The pre-decrement changes position before the lookup, so the index and the song stay
			// in step.
			song = songs.get(--position);
			showChords();
		}
	}

	@OnClick(R.id.forwardBtn)
	public void onClickNext() {
		if (!isLastSong()) {
			song = songs.get(++position);
			showChords();
		}
	}

	// Show the chord sheet, transposed from the song's key to the key chosen for it
	private void showChords() {
		String data = ChordToHTML.GetChordHtml(song.getChordPro(), song.getSongKey(), song.getSetListKey(), true);
		webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);

		// Text size scaled to a zoom percentage (3 => 100)
		int zoom = (song.getTextSize() * 100) / 3;
		// Integer division truncates, for example a text size of 4 gives 400 / 3 = 133 and a size
		// of 2 gives 66.
		webView.getSettings().setTextZoom(zoom);

		// Dimmed buttons stay clickable; the handlers ignore the tap because of the same first or
		// last check.
		backwardBtn.setAlpha(isFirstSong() ? 0.5f : 1f);
		forwardBtn.setAlpha(isLastSong() ? 0.5f : 1f);
	}

	// Check first song
	private Boolean isFirstSong() {
		return position == 0;
	}

	// Check last song
	private Boolean isLastSong() {
		// With a one-song list, position 0 is both first and last, so both arrows are dimmed.
		return position == songs.size() - 1;
	}

}
