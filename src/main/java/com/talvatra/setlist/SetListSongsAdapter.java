/*
 * Displays an editable set list in a RecyclerView and applies adds, drag moves and swipe removals
 * to the list given to the constructor. Each change first notifies the RecyclerView of the exact
 * positions affected, then passes the whole list to the optional change listener.
 */
package com.talvatra.setlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvatra.R;
import com.talvatra.common.SongViewHolder;
import com.talvatra.interfaces.ItemTouchHelperAdapter;
import com.talvatra.models.Song;

import java.util.Collections;
import java.util.List;

public class SetListSongsAdapter extends RecyclerView.Adapter<SongViewHolder>
                                    implements ItemTouchHelperAdapter {

  public interface OnChangeListener {
    public abstract void onChange(List<Song> songs);
  }

  private List<Song> songs;
  private OnChangeListener onChangeListener;
  private SongViewHolder.OnClickListener onClickListener;


  public SetListSongsAdapter(List<Song> songs) {
    this.songs = songs;
  }

  public void setOnChangeListener(OnChangeListener onChangeListener) {
    this.onChangeListener = onChangeListener;
  }

  @Override
  public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.fragment_album_song_list_item, parent, false);
    return (new SongViewHolder(view));
  }

  @Override
  public void onBindViewHolder(SongViewHolder holder, int position) {
    // The click listener is set on each bind, so setOnClickListener affects only rows bound after
    // it is called.
    holder.bindSong(this.songs.get(position), 1);
    holder.setOnClickListener(this.onClickListener);
  }

  @Override
  public int getItemCount() {
    return songs.size();
  }

  /**
   * Appends the song and announces the new last position; that position is 4 when the list grows
   * to five songs.
   */
  public void addSong(Song song) {
    songs.add(song);
    notifyItemInserted(songs.size() - 1);
    if (onChangeListener != null) {
      onChangeListener.onChange(songs);
    }
  }

  @Override
  public Boolean onItemMove(int fromPosition, int toPosition) {

    // Moving by adjacent swaps shifts the items in between by one. A move from 1 to 3 swaps 1 with
    // 2, then 2 with 3, so the song at 1 lands at 3 and the songs at 2 and 3 move up to 1 and 2,
    // matching the single notifyItemMoved call.
    if (fromPosition < toPosition) {
      for (int i = fromPosition; i < toPosition; i++) {
        Collections.swap(songs, i, i + 1);
      }
    } else {
      for (int i = fromPosition; i > toPosition; i--) {
        Collections.swap(songs, i, i - 1);
      }
    }

    notifyItemMoved(fromPosition, toPosition);

    if (onChangeListener != null) {
      onChangeListener.onChange(songs);
    }

    return true;
  }

  @Override
  public void onItemDismiss(int position) {
    // List.remove throws IndexOutOfBoundsException for a position outside the list, before any
    // notification is sent.
    this.songs.remove(position);
    notifyItemRemoved(position);
    if (onChangeListener != null) {
      onChangeListener.onChange(songs);
    }
  }

  public void setOnClickListener(SongViewHolder.OnClickListener songOnClickListener) {
    onClickListener = songOnClickListener;
  }

}
