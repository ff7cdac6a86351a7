/*
 * Shows a list of songs in a RecyclerView, each row paired with its album, and can animate from
 * one song list to another. onBindViewHolder finds the row's album by scanning the album list for
 * a matching id, then hands both to SearchViewHolder along with the shared click listener.
 * setSongs swaps the whole list at once. animateTo instead edits the current list in place through
 * removal, addition and move passes, so each change gets its own notification. The songs field
 * holds the list it was given, so those passes change that list itself.
 */
package com.talvatra.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatra.R;
import com.talvatra.models.Album;
import com.talvatra.models.Song;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchViewHolder> {
    private List<Song> songs;
    private List<Album> albums;
    private SearchViewHolder.OnClickListener onClickListener;

    public SearchAdapter(final List<Song> songs, final List<Album> albums){
        this.songs = songs;
        this.albums = albums;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.fragment_search_song_item, viewGroup, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchViewHolder searchViewHolder, final int position) {
        // Only the first album whose id equals the song's album id is bound; a song with no such
        // album gets no bind call.
        final Song song = songs.get(position);
        for (final Album album: albums) {
            if(album.getId().equals(song.getAlbumId())){
                searchViewHolder.bindSong(album,song);
                searchViewHolder.setOnClickListener(onClickListener);
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    public void setSongs(final List<Song> songs) {
        this.songs = songs;
        notifyDataSetChanged();
    }

   /**
    * intValue() picks List.remove(int); passing the Integer itself would call remove(Object) and
    * search for an equal element instead.
    */
   private Song removeItem(final Integer position) {
        final Song song = songs.remove(position.intValue());
        notifyItemRemoved(position);
        return song;
    }

    private void addItem(final Integer position, final Song song) {
        songs.add(position.intValue(), song);
        notifyItemInserted(position);
    }

    private void moveItem(final Integer fromPosition, final Integer toPosition) {
        final Song song = songs.remove(fromPosition.intValue());
        songs.add(toPosition.intValue(), song);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Order matters: removals shrink the list to the songs kept, additions insert new ones at
     * their target indices, and the move pass fixes the remaining order. Example: current [A,B,C],
     * new [C,A]: B is removed giving [A,C], nothing is added, then A moves from 0 to 1 giving
     * [C,A].
     */
    public void animateTo(final List<Song> songs) {
        applyAndAnimateRemovals(songs);
        applyAndAnimateAdditions(songs);
        applyAndAnimateMovedItems(songs);
    }

    private void applyAndAnimateRemovals(final List<Song> newSongs) {
        // Walks backwards so removing index i does not shift the indices still to be visited.
        for (int i = songs.size() - 1; i >= 0; i--) {
            final Song song = songs.get(i);
            // contains relies on Song.equals to decide whether a song is in both lists.
            if (!newSongs.contains(song)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(final List<Song> newSongs) {
        for (int i = 0, count = newSongs.size(); i < count; i++) {
            final Song song = newSongs.get(i);
            if (!songs.contains(song)) {
                addItem(i, song);
            }
        }
    }

    private void applyAndAnimateMovedItems(final List<Song> newSongs) {
        // Goes from the last slot down, looking up each song's current index afresh because
        // earlier moves shift positions.
        for (int toPosition = newSongs.size() - 1; toPosition >= 0; toPosition--) {
            final Song song = newSongs.get(toPosition);
            final int fromPosition = songs.indexOf(song);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    /**
     * Returns this so it can be chained onto the constructor; rows bound after this call get the
     * listener.
     */
    public SearchAdapter setOnClickListener(final SearchViewHolder.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }


}
