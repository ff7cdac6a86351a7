/*
 * Binds the chords screen's web view and two arrow buttons, and routes button taps to
 * onClickPrevious and onClickNext. The constructor finds each required id in source, casts it, and
 * assigns it to the target's fields. It keeps the two button views so that unbind can detach their
 * listeners. unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.talvatra.album_song;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatra.R;

public class AlbumSongChordsFragment_ViewBinding implements Unbinder {
	private AlbumSongChordsFragment target;

	/**
	 * Both views are kept only so that unbind can remove the click listeners set below.
	 */
	private View view7f0a0056;
	private View view7f0a00f3;

	public AlbumSongChordsFragment_ViewBinding(final AlbumSongChordsFragment target, View source) {
		this.target = target;

		View view;
		// Throws if the id is missing from the layout or the view is not a WebView; the quoted
		// text names the field in the error.
		target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
		view = Utils.findRequiredView(source, R.id.backwardBtn, "field 'backwardBtn' and method 'onClickPrevious'");
		target.backwardBtn = Utils.castView(view, R.id.backwardBtn, "field 'backwardBtn'", ImageButton.class);
		view7f0a0056 = view;
		// The debouncing listener drops a tap that arrives before its reset runs, so one quick
		// double tap does not move two songs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickPrevious();
			}
		});
		view = Utils.findRequiredView(source, R.id.forwardBtn, "field 'forwardBtn' and method 'onClickNext'");
		target.forwardBtn = Utils.castView(view, R.id.forwardBtn, "field 'forwardBtn'", ImageButton.class);
		view7f0a00f3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickNext();
			}
		});
	}

	@Override
	public void unbind() {
		AlbumSongChordsFragment target = this.target;
		// Guards against a second unbind after the target has already been released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.webView = null;
		target.backwardBtn = null;
		target.forwardBtn = null;

		// Removing the listeners stops the buttons from holding the fragment through these
		// anonymous classes.
		view7f0a0056.setOnClickListener(null);
		view7f0a0056 = null;
		view7f0a00f3.setOnClickListener(null);
		view7f0a00f3 = null;
	}
}
