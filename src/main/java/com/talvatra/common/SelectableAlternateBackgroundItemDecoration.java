/*
 * Paints backgrounds instead of adding offsets. Whenever a child's offsets are requested, it gets
 * the even or odd background by adapter position, and an activated view gets the selected
 * background instead.
 */
package com.talvatra.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SelectableAlternateBackgroundItemDecoration extends RecyclerView.ItemDecoration {
    private final int oddBackground;
    private final int evenBackground;
    private final int selectedBackground;

    public SelectableAlternateBackgroundItemDecoration(int oddBackground, int evenBackground, int selectedBackground) {
        super();
        this.oddBackground = oddBackground;
        this.evenBackground = evenBackground;
        this.selectedBackground = selectedBackground;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Positions 0 and 2 get evenBackground and 1 and 3 get oddBackground; NO_POSITION (-1)
        // gives -1 % 2 == -1, so it gets oddBackground.
        view.setBackgroundResource(
                parent.getChildAdapterPosition(view) % 2 == 0 ? evenBackground : oddBackground
        );
        if (view.isActivated())
            view.setBackgroundResource(selectedBackground);
    }
}
