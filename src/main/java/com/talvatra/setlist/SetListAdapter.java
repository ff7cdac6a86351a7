/*
 * Shows a list of SetList objects in a RecyclerView and lets the user reorder, remove, add and
 * select them. The adapter keeps the very list given to its constructor and edits it in place, so
 * the caller's list follows every move, dismiss and insert. After each such change it calls the
 * RecyclerView notify method for the affected rows and then passes the list to the change
 * listener. Drag and swipe arrive through ItemTouchHelperAdapter, and a long press on a row
 * toggles a single selection held in multiSelector and reported to the select listener.
 */
package com.talvatra.setlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvatra.R;
import com.talvatra.common.MultiSelector;
import com.talvatra.interfaces.ItemTouchHelperAdapter;
import com.talvatra.models.SetList;

import java.util.Collections;
import java.util.List;

public class SetListAdapter extends RecyclerView.Adapter<SetListViewHolder> implements ItemTouchHelperAdapter {

    public interface OnChangeListener {
        void onChange(List<SetList> setLists);
    }

    public interface OnSelectListener {
        void onItemSelected(SetList setList, Integer position);

        void onItemUnselected(SetList setList, Integer position);
    }

    /**
     * Held by reference, not copied, so every edit below also changes the caller's list.
     */
    private List<SetList> setLists;
    private SetListViewHolder.OnClickListener onClickListener;
    private OnChangeListener onChangeListener;
    private OnSelectListener onSelectListener;
    private MultiSelector multiSelector;


    public SetListAdapter(List<SetList> setLists) {
        this.setLists = setLists;
        multiSelector = new MultiSelector();
    }

    @Override
    public SetListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.fragment_setlist_item, parent, false);

        return new SetListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SetListViewHolder holder, final int position) {
        // The click listener is handed to the holder on each bind, so a listener set later reaches
        // only rows bound after that.
        holder.bindSetList(setLists.get(position));
        holder.setOnClickListener(onClickListener);
        holder.setActivated(multiSelector.isItemChecked(position));
        holder.setOnLongClickListener(new SetListViewHolder.OnLongClickListener() {
            @Override
            public void onLongClick(SetList setList, Integer position) {
                // Here position is the callback's argument, not the bound one. A checked row is
                // unchecked and only that row is redrawn. Otherwise every selection is cleared and
                // this row is checked, so at most one row stays selected. The whole list is
                // redrawn because the previously checked row's position is not tracked here.
                if (multiSelector.isItemChecked(position)) {
                    multiSelector.setItemChecked(position, false);
                    notifyItemChanged(position);
                    if (onSelectListener != null) {
                        onSelectListener.onItemUnselected(setList, position);
                    }
                } else {
                    multiSelector.clearSelections();
                    multiSelector.setItemChecked(position, true);
                    notifyDataSetChanged();
                    if (onSelectListener != null) {
                        onSelectListener.onItemSelected(setList, position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return setLists.size();
    }

    @Override
    public Boolean onItemMove(int from, int to) {
        // Moving by adjacent swaps shifts every row between the two positions by one: from 1 to 3
        // in [A,B,C,D] gives [A,C,B,D], then [A,C,D,B].
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(setLists, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(setLists, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
        if (onChangeListener != null) {
            onChangeListener.onChange(setLists);
        }
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        setLists.remove(position);
        notifyItemRemoved(position);
        if (onChangeListener != null) {
            onChangeListener.onChange(setLists);
        }
    }

    /**
     * Unchecks the row and redraws it without calling the select listener.
     */
    public void deselectItem(int position) {
        multiSelector.setItemChecked(position, false);
        notifyItemChanged(position);
    }

    /**
     * Inserting at size() appends; addItem then notifies the view and reports the change.
     */
    public void addItemEnd(SetList setList) {
        addItem(setLists.size(), setList);
    }

    public void addItem(Integer position, SetList setList) {
        setLists.add(position, setList);
        notifyItemInserted(position);
        if (onChangeListener != null) {
            onChangeListener.onChange(setLists);
        }
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public void setOnClickListener(SetListViewHolder.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
