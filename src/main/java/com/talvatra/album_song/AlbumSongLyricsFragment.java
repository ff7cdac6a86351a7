/*
 * Shows one song's lyrics as HTML in a WebView and lets the user step through a list of songs with
 * backward and forward buttons. The arguments bundle carries the wrapped list and a start index.
 * onCreate unpacks them and picks the current song, onViewCreated renders it, and each button
 * handler moves the index and renders again. The Navigator is injected from the activity's
 * component in onActivityCreated and is used only by the menu handler to open the settings screen
 * for the same list and index.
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

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class AlbumSongLyricsFragment extends BaseFragment {

	@BindView(R.id.webView) WebView webView;
	@BindView(R.id.backwardBtn) ImageButton backwardBtn;
	@BindView(R.id.forwardBtn) ImageButton forwardBtn;

	@Inject Navigator navigator;

	private List<Song> songs;
	private Song song;
	private Integer position;

	/**
	 * Stores the list under "songs" and the index under "position"; onCreate reads those same keys
	 * back.
	 */
	public static AlbumSongLyricsFragment newInstance(List<Song> songs, Integer position) {
		AlbumSongLyricsFragment fragment = new AlbumSongLyricsFragment();
		Bundle args = new Bundle();
		args.putParcelable("songs", Parcels.wrap(songs));
		args.putInt("position", position);
		fragment.setArguments(args);
		return fragment;
	}

	public AlbumSongLyricsFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu is never called and the settings menu never appears.
		setHasOptionsMenu(true);

		if (getArguments() != null) {
			songs = Parcels.unwrap(getArguments().getParcelable("songs"));
			position = getArguments().getInt("position");
			// position must be a valid index into songs, or get throws here.
			song = songs.get(position);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_album_song_webview, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Fills navigator; the host must be MainActivity for the cast to succeed.
		super.onActivityCreated(savedInstanceState);
		((MainActivity) getActivity()).getComponent().inject(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		getActivity().setTitle(getResources().getString(R.string.lyrics));
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_album_song, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item opens the lyrics settings with the current position, so after paging it
		// gets the song now shown rather than the starting one.
		navigator.navigate(AlbumSongSettingsFragment.newInstance(SongType.LYRICS, songs, position));
		return true;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The first render happens here because webView and the buttons are bound only once the
		// view exists.
		showLyrics();
	}

	@OnClick(R.id.backwardBtn)
	public void onClickPrevious() {
		if (!isFirstSong()) {
			// Pre-decrement moves the index before the lookup; on the first song the click does
			// nothing.
			song = songs.get(--position);
			showLyrics();
		}
	}

	@OnClick(R.id.forwardBtn)
	public void onClickNext() {
		if (!isLastSong()) {
			song = songs.get(++position);
			showLyrics();
		}
	}

	// Show lyrics
	private void showLyrics() {
		String data = lyricsToHtml(song);
		webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);

		// Text size scaled to a zoom percentage (3 => 100)
		int zoom = (song.getTextSize() * 100) / 3;
		// Integer division, so size 3 gives 100, 4 gives 133 and 2 gives 66.
		webView.getSettings().setTextZoom(zoom);

		// Backward button
		if (isFirstSong()) {
			// A dimmed button stays clickable; the guard in its handler turns the click into a
			// no-op.
			backwardBtn.setAlpha(0.5f);
		} else {
			backwardBtn.setAlpha(1f);
		}

		// Forward button
		if (isLastSong()) {
			forwardBtn.setAlpha(0.5f);
		} else {
			forwardBtn.setAlpha(1f);
		}
	}

	// Lyrics to html
	private String lyricsToHtml(Song song) {
		StringBuilder htmlBuilder = new StringBuilder();

		// Song card
		htmlBuilder.append("<h2>" + song.title + "</h2>");
		htmlBuilder.append("<h4>" + song.composer + "</h4>");
		// The line break separates the header card from the verses.
		htmlBuilder.append("<h4>" + song.lyricist + "</h4><br>");

		// Song lyrics
		for (String verse : song.lyrics.split("\n")) {
			// Each line becomes a paragraph; "a\n\nb" gives three, the middle one empty.
			htmlBuilder.append("<p>" + verse + "</p>");
		}

		return htmlBuilder.toString();
	}

	// Check first song
	private Boolean isFirstSong() {
		return position == 0;
	}

	// Check last song
	private Boolean isLastSong() {
		// With five songs the last index is 4; with one song both checks are true and both buttons
		// are dimmed.
		return position == songs.size() - 1;
	}

}
