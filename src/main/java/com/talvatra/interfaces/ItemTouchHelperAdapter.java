/*
 * Declares callbacks for moving an item between two positions and dismissing one.
 */
package com.talvatra.interfaces;

public interface ItemTouchHelperAdapter {
  Boolean onItemMove(int fromPosition, int toPosition);
  void onItemDismiss(int position);
}
