/*
 * Stand-in for the HeaderRecyclerViewAdapter library, which no registry here serves: a small
 * working RecyclerView adapter with an optional header row above a list of items, holding only
 * the members the app calls. Written for this project from its callers.
 */
package com.karumi.headerrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Position 0 is the header when one is set; the items follow it.
 *
 * @param <VH> view holder type
 * @param <H> header data
 * @param <T> item data
 * @param <F> footer data
 */
public abstract class HeaderRecyclerViewAdapter<VH extends RecyclerView.ViewHolder, H, T, F>
    extends RecyclerView.Adapter<VH> {

  protected static final int TYPE_HEADER = -2;
  protected static final int TYPE_ITEM = -1;

  private H header;
  private List<T> items = new ArrayList<>();

  public H getHeader() {
    return header;
  }

  public void setHeader(H header) {
    this.header = header;
  }

  public void setItems(List<T> items) {
    this.items = items;
  }

  /**
   * The item at an adapter position, counting the header row.
   */
  public T getItem(int position) {
    return items.get(hasHeader() ? position - 1 : position);
  }

  @Override
  public int getItemCount() {
    // No footer row is ever counted or bound in this stub, unlike the library, which adds one
    // after the items once a footer is set.
    return items.size() + (hasHeader() ? 1 : 0);
  }

  @Override
  public int getItemViewType(int position) {
    return hasHeader() && position == 0 ? TYPE_HEADER : TYPE_ITEM;
  }

  @Override
  public VH onCreateViewHolder(ViewGroup parent, int viewType) {
    return viewType == TYPE_HEADER
        ? onCreateHeaderViewHolder(parent, viewType)
        : onCreateItemViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(VH holder, int position) {
    if (getItemViewType(position) == TYPE_HEADER) {
      onBindHeaderViewHolder(holder, position);
    } else {
      onBindItemViewHolder(holder, position);
    }
  }

  private boolean hasHeader() {
    return header != null;
  }

  protected abstract VH onCreateHeaderViewHolder(ViewGroup parent, int headerViewType);

  protected abstract VH onCreateItemViewHolder(ViewGroup parent, int itemViewType);

  protected abstract VH onCreateFooterViewHolder(ViewGroup parent, int footerViewType);

  protected abstract void onBindHeaderViewHolder(VH holder, int position);

  protected abstract void onBindItemViewHolder(VH holder, int position);

  protected abstract void onBindFooterViewHolder(VH holder, int position);
}
