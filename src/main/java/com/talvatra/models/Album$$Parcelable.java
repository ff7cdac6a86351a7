/*
 * Wraps an Album as a Parcelable and converts it to and from a Parcel by hand, field by field.
 * writeToParcel and CREATOR each start a fresh IdentityCollection, which the static write and read
 * pass down into Song$$Parcelable, so each object in one parcel gets a single integer identity.
 * Each record begins with that identity, and an object already in the collection is written as the
 * identity alone. write and read must handle the fields in the same order with the same markers,
 * or every later value is read from the wrong place.
 */
package com.talvatra.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Album; its songs share the collection, so a song pointing back at this
 * album is written as a reference.
 */
public class Album$$Parcelable
    implements Parcelable, ParcelWrapper<com.talvatra.models.Album>
{

    private com.talvatra.models.Album album$$0;

    public static final Parcelable.Creator<Album$$Parcelable> CREATOR = new Parcelable.Creator<Album$$Parcelable>()
    {

        public Album$$Parcelable createFromParcel(Parcel parcel)
        {
            // A new collection for each parcel means identities only have meaning inside one
            // parcel.
            return new Album$$Parcelable(Album$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Album$$Parcelable[] newArray(int i)
        {
            return new Album$$Parcelable[i];
        }

    };

    public Album$$Parcelable(com.talvatra.models.Album album1)
    {
        album$$0 = album1;
    }

    /**
     * 0 tells Android the parcel carries no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public com.talvatra.models.Album getParcel()
    {
        return album$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(album$$0, parcel, i, new IdentityCollection());
    }

    public static void write(com.talvatra.models.Album album, Parcel parcel, int i, IdentityCollection collection)
    {
        // The same instance was already written in this pass, so only its identity goes out and
        // none of its fields.
        if (collection.getKey(album) != -1)
            parcel.writeInt(collection.getKey(album));
        else
        {
            // put records the album and returns its new identity, which heads the record so read
            // can match later occurrences to it.
            parcel.writeInt(collection.put(album));
            // Nullable Integer layout is -1 for null, otherwise 1 and then the value, so id 42 is
            // written as 1, 42.
            if (album.id == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(album.id.intValue());
            }
            parcel.writeString(album.title);
            parcel.writeString(album.subtitle);
            parcel.writeString(album.imagePath);
            if (album.category == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(album.category.intValue());
            }
            parcel.writeString(album.releaseYear);
            if (album.numberOfSongs == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(album.numberOfSongs.intValue());
            }
            if (album.shouldHide == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                // The Boolean goes as 1 or 0 after the presence marker, so true becomes 1, 1 and
                // false becomes 1, 0.
                parcel.writeInt((album.shouldHide ? 1 : 0));
            }
            // List layout is -1 for null, otherwise the size followed by each song's record. An
            // empty list writes 0 and reads back as an empty list, not null.
            if (album.songs == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(album.songs.size());
                for (Song song : album.songs)
                    Song$$Parcelable.write(song, parcel, i, collection);
            }
        }
    }

    /**
     * Reads one Album record, or returns the instance already built for the identity that opens
     * it.
     */
    public static com.talvatra.models.Album read(Parcel parcel, IdentityCollection collection)
    {
        int identity = parcel.readInt();
        if(collection.containsKey(identity))
        {
            // A reserved identity belongs to an object still being built, so rather than hand it
            // out half-filled, reading stops with an exception.
            if(collection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (com.talvatra.models.Album)collection.get(identity);
        } else
        {
            // The empty Album is recorded under a reservation before any of its fields are read.
            int reservation = collection.reserve();
            com.talvatra.models.Album album = new com.talvatra.models.Album();
            collection.put(reservation, album);
            // Only the sign of the marker is checked, so any non-negative marker makes the next
            // int the value.
            if (parcel.readInt() < 0)
                album.id = null;
            else
                album.id = Integer.valueOf(parcel.readInt());
            album.title = parcel.readString();
            album.subtitle = parcel.readString();
            album.imagePath = parcel.readString();
            if (parcel.readInt() < 0)
                album.category = null;
            else
                album.category = Integer.valueOf(parcel.readInt());
            album.releaseYear = parcel.readString();
            if (parcel.readInt() < 0)
                album.numberOfSongs = null;
            else
                album.numberOfSongs = Integer.valueOf(parcel.readInt());
            // Any value other than 1 after the marker reads back as false.
            if (parcel.readInt() < 0)
                album.shouldHide = null;
            else
                album.shouldHide = parcel.readInt() == 1;
            // A negative count restores null; otherwise the list is sized to the count and the
            // songs are read in their written order.
            int songsSize = parcel.readInt();
            if (songsSize < 0)
                album.songs = null;
            else
            {
                album.songs = new ArrayList<>(songsSize);
                for (int j = 0; j < songsSize; j++)
                    album.songs.add(Song$$Parcelable.read(parcel, collection));
            }
            // Once all fields are read, the album is stored under the identity from the parcel, so
            // later records carrying that identity return this same instance.
            collection.put(identity, album);
            return album;
        }
    }

}
