/*
 * Records which list positions are checked in a SparseBooleanArray, alongside a separate
 * selectable flag. Positions never set read as unchecked, and clearSelections empties the map but
 * leaves the selectable flag unchanged.
 */
package com.talvatra.common;

import android.util.SparseBooleanArray;

public class MultiSelector {
    private SparseBooleanArray selectedPositions;
    private boolean isSelectable;

    public MultiSelector() {
        this.selectedPositions = new SparseBooleanArray();
        this.isSelectable = false;
    }

    public void setItemChecked(int position, boolean isChecked) {
        selectedPositions.put(position, isChecked);
    }

    public boolean isItemChecked(int position) {
        return selectedPositions.get(position);
    }

    public boolean isSelectable() {
        return isSelectable;
    }

    public void setSelectable(boolean selectable) {
        isSelectable = selectable;
    }

    public void clearSelections() {
        selectedPositions.clear();
    }

}
