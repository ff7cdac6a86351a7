/*
 * Parcels a Song, including its nested Album, by writing an identity key and then every field in a
 * fixed order that read consumes in the same order. Each nullable Integer field uses a marker, -1
 * for null or 1 followed by the value. The album is handed to Album$$Parcelable at its place in
 * the sequence, using the same IdentityCollection. An instance already written in the current pass
 * is written again as only its key, and read returns the earlier object for that key. The CREATOR
 * and writeToParcel each start with a fresh collection.
 */
package com.talvatra.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Song$$Parcelable
    implements Parcelable, ParcelWrapper<com.talvatra.models.Song>
{

    /**
     * Wrapped model that getParcel returns and writeToParcel serialises.
     */
    private com.talvatra.models.Song song$$0;

    public static final Parcelable.Creator<Song$$Parcelable> CREATOR = new Parcelable.Creator<Song$$Parcelable>()
    {

        public Song$$Parcelable createFromParcel(Parcel parcel)
        {
            // A fresh collection per top-level read keeps identity keys scoped to this one parcel.
            return new Song$$Parcelable(Song$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Song$$Parcelable[] newArray(int i)
        {
            return new Song$$Parcelable[i];
        }

    };

    public Song$$Parcelable(com.talvatra.models.Song song1)
    {
        song$$0 = song1;
    }

    public int describeContents()
    {
        return 0;
    }

    public com.talvatra.models.Song getParcel()
    {
        return song$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(song$$0, parcel, i, new IdentityCollection());
    }

    public static void write(com.talvatra.models.Song song, Parcel parcel, int i, IdentityCollection collection)
    {

        // A repeated Song writes only its existing key, which read maps back to the object it
        // already built.
        if (collection.getKey(song) != -1)
            parcel.writeInt(collection.getKey(song));
        else
        {
            // The key goes out before the fields because read consumes it first to decide whether
            // to build a new Song.
            parcel.writeInt(collection.put(song));
            // The field order is the entire format, since Parcel keeps no names; it must stay
            // identical to read, or every later field receives the wrong value.
            parcel.writeString(song.lyricist);
            // Marker encoding: an albumId of 7 writes 1 then 7, and a null albumId writes only -1.
            if (song.albumId == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(song.albumId.intValue());
            }
            parcel.writeString(song.tempo);
            parcel.writeString(song.setListKey);
            parcel.writeString(song.chordPro);
            parcel.writeString(song.title);
            parcel.writeString(song.pianoScore);
            parcel.writeString(song.theme);
            if (song.id == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(song.id.intValue());
            }
            parcel.writeString(song.sku);
            parcel.writeString(song.lyrics);
            parcel.writeString(song.songKey);
            if (song.textSize == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(song.textSize.intValue());
            }
            parcel.writeString(song.demoPath);
            parcel.writeString(song.composer);
            // The album's data is written inline between composer and index, so read must call
            // Album$$Parcelable.read at exactly the same point; the shared collection keeps
            // identity keys consistent across the nested object.
            Album$$Parcelable.write(song.album, parcel, i, collection);
            if (song.index == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(song.index.intValue());
            }
            parcel.writeString(song.androidPath);
            if (song.priority == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(song.priority.intValue());
            }
            parcel.writeString(song.vimeoFilePath);
            parcel.writeString(song.tags);
            parcel.writeString(song.videoPath);
            parcel.writeString(song.mp3);
            parcel.writeString(song.time);
            parcel.writeString(song.itunesPath);
            parcel.writeString(song.lyrics_en);
            parcel.writeString(song.leadSheetPath);
        }
    }

    public static com.talvatra.models.Song read(Parcel parcel, IdentityCollection collection)
    {
        // Identity key written before the fields.
        int identity = parcel.readInt();
        if(collection.containsKey(identity))
        {
            // A key that is known but only reserved cannot be resolved into a finished Song, so
            // reading stops with an exception.
            if(collection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (com.talvatra.models.Song)collection.get(identity);
        } else
        {
            int reservation = collection.reserve();
            com.talvatra.models.Song song = new com.talvatra.models.Song();
            // Storing the empty Song under its reservation before reading fields lets a nested
            // reference back to it resolve to this instance.
            collection.put(reservation, song);
            song.lyricist = parcel.readString();
            // The value int is read only when the marker is non-negative, so the sequence 1 then 7
            // gives albumId 7, while -1 consumes a single int and leaves the field null.
            if (parcel.readInt() < 0)
                song.albumId = null;
            else
                song.albumId = Integer.valueOf(parcel.readInt());
            song.tempo = parcel.readString();
            song.setListKey = parcel.readString();
            song.chordPro = parcel.readString();
            song.title = parcel.readString();
            song.pianoScore = parcel.readString();
            song.theme = parcel.readString();
            if (parcel.readInt() < 0)
                song.id = null;
            else
                song.id = Integer.valueOf(parcel.readInt());
            song.sku = parcel.readString();
            song.lyrics = parcel.readString();
            song.songKey = parcel.readString();
            if (parcel.readInt() < 0)
                song.textSize = null;
            else
                song.textSize = Integer.valueOf(parcel.readInt());
            song.demoPath = parcel.readString();
            song.composer = parcel.readString();
            // The nested album is read at the same position it was written, using the same
            // collection, so that its keys resolve within this stream.
            song.album = Album$$Parcelable.read(parcel, collection);
            if (parcel.readInt() < 0)
                song.index = null;
            else
                song.index = Integer.valueOf(parcel.readInt());
            song.androidPath = parcel.readString();
            if (parcel.readInt() < 0)
                song.priority = null;
            else
                song.priority = Integer.valueOf(parcel.readInt());
            song.vimeoFilePath = parcel.readString();
            song.tags = parcel.readString();
            song.videoPath = parcel.readString();
            song.mp3 = parcel.readString();
            song.time = parcel.readString();
            song.itunesPath = parcel.readString();
            song.lyrics_en = parcel.readString();
            song.leadSheetPath = parcel.readString();
            // Registering under the stream key makes later occurrences return this Song.
            collection.put(identity, song);
            return song;
        }
    }

}
