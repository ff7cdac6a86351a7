/*
 * Gives RecyclerView rows alternating backgrounds by setting them while offsets are computed; the
 * offsets stay at the default.
 */
package com.talvatra.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AlternateBackgroundItemDecoration extends RecyclerView.ItemDecoration {
	private final int mOddBackground;
	private final int mEvenBackground;

	public AlternateBackgroundItemDecoration (int oddBackground, int evenBackground) {
		super();
		mOddBackground = oddBackground;
		mEvenBackground = evenBackground;
	}

	@Override
	public void getItemOffsets (Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);

		// Position 0 is even, so the first row gets the even background and the second the odd
		// one. A view without a position returns NO_POSITION (-1), and -1 % 2 is -1, so it takes
		// the odd branch.
		int position = parent.getChildAdapterPosition(view);
		if(position % 2 == 0) {
			view.setBackgroundResource(mEvenBackground);
		} else {
			view.setBackgroundResource(mOddBackground);
		}
	}
}
