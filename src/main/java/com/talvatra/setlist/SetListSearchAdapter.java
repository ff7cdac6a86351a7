/*
 * Lists songs for a set-list search, each shown with its album and marked when it is in
 * choiceSongs. setSongs swaps the list and redraws everything, while animateTo edits the current
 * list step by step so the rows animate. It removes songs missing from the target, inserts new
 * ones at their target index, then moves the rest into place.
 */
package com.talvatra.setlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvatra.R;
import com.talvatra.models.Album;
import com.talvatra.models.Song;

import java.util.List;

public class SetListSearchAdapter extends RecyclerView.Adapter<SetListSearchViewHolder> {
    private List<Song> songs;
    private List<Album> albums;
    private List<Song> choiceSongs;
    private SetListSearchViewHolder.OnClickListener onClickListener;

    public SetListSearchAdapter(List<Song> songs, List<Album> albums, List<Song> choiceSongs) {
        this.songs = songs;
        this.albums = albums;
        this.choiceSongs = choiceSongs;
    }

    @Override
    public SetListSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.fragment_setlist_search_song_item, parent, false);
        return new SetListSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SetListSearchViewHolder holder, final int position) {
        Song song = songs.get(position);
        // Only the first album whose id equals the song's album id is used; if none matches,
        // neither the row's content nor its click listener is set in this bind.
        for (Album album : albums) {
            if (album.getId().equals(song.getAlbumId())) {
                holder.bindSong(album, song, choiceSongs.contains(song));
                holder.setOnClickListener(onClickListener);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    public void setSongs(List<Song> songs) {
        this.songs = songs;
        notifyDataSetChanged();
    }


    private Song removeItem(Integer position) {
        final Song song = songs.remove(position.intValue());
        notifyItemRemoved(position);
        return song;
    }

    private void addItem(Integer position, Song song) {
        songs.add(position, song);
        notifyItemInserted(position);
    }

    private void moveItem(Integer fromPosition, Integer toPosition) {
        final Song song = songs.remove(fromPosition.intValue());
        songs.add(toPosition, song);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Order matters: after removals and additions the list holds the target's songs, so the moves
     * only reorder them. From [A,B,C] to [C,D], removals give [C], additions insert D at 1 to give
     * [C,D], and no move is needed.
     */
    public void animateTo(List<Song> to) {
        applyAndAnimateRemovals(to);
        applyAndAnimateAdditions(to);
        applyAndAnimateMovedItems(to);
    }

    private void applyAndAnimateRemovals(List<Song> newModels) {
        // Walks backward so that removing index i leaves the indexes still to visit unchanged.
        for (int i = songs.size() - 1; i >= 0; i--) {
            final Song model = songs.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<Song> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final Song model = newModels.get(i);
            if (!songs.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<Song> newModels) {
        // Works from the end and puts each song at its target index. Songs are matched by
        // Song.equals, through indexOf here and contains in the earlier steps.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final Song model = newModels.get(toPosition);
            final int fromPosition = songs.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }


    /**
     * Returns this so the setter can be chained after the constructor.
     */
    public SetListSearchAdapter setOnClickListener(SetListSearchViewHolder.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
