/*
 * Converts a SetList to and from a Parcel as identity, name, type and songs, read back in the same
 * order they are written. The static write and read share one IdentityCollection with
 * Song$$Parcelable, so the songs are tracked in the same identity space as the set list.
 * writeToParcel and CREATOR open a fresh collection for each parcel.
 */
package com.talvatra.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for SetList; the type travels as its enum name.
 */
public class SetList$$Parcelable
    implements Parcelable, ParcelWrapper<com.talvatra.models.SetList>
{

    private com.talvatra.models.SetList setList$$0;

    public static final Parcelable.Creator<SetList$$Parcelable> CREATOR = new Parcelable.Creator<SetList$$Parcelable>()
    {

        public SetList$$Parcelable createFromParcel(Parcel parcel)
        {
            return new SetList$$Parcelable(SetList$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SetList$$Parcelable[] newArray(int i)
        {
            return new SetList$$Parcelable[i];
        }

    };

    public SetList$$Parcelable(com.talvatra.models.SetList setList1)
    {
        setList$$0 = setList1;
    }

    public int describeContents()
    {
        return 0;
    }

    public com.talvatra.models.SetList getParcel()
    {
        return setList$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(setList$$0, parcel, i, new IdentityCollection());
    }

    public static void write(com.talvatra.models.SetList setList, Parcel parcel, int i, IdentityCollection collection)
    {
        // A set list already written in this pass is sent as its identity only.
        if (collection.getKey(setList) != -1)
            parcel.writeInt(collection.getKey(setList));
        else
        {
            parcel.writeInt(collection.put(setList));
            parcel.writeString(setList.name);
            // The type goes as its constant name, or as a null string, so CHORDS is written as the
            // text CHORDS.
            parcel.writeString(setList.type == null ? null : setList.type.name());
            if (setList.songs == null)
                parcel.writeInt(-1);
            else
            {
                // The count comes first and then each song's record; a null songs field writes -1
                // instead.
                parcel.writeInt(setList.songs.size());
                for (Song song : setList.songs)
                    Song$$Parcelable.write(song, parcel, i, collection);
            }
        }
    }

    public static com.talvatra.models.SetList read(Parcel parcel, IdentityCollection collection)
    {
        int identity = parcel.readInt();
        if(collection.containsKey(identity))
        {
            // A reserved identity marks an object not finished yet, so reading stops with an
            // exception instead of returning it.
            if(collection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (com.talvatra.models.SetList)collection.get(identity);
        } else
        {
            int reservation = collection.reserve();
            com.talvatra.models.SetList setList = new com.talvatra.models.SetList();
            collection.put(reservation, setList);
            setList.name = parcel.readString();
            // A name that SongType lacks makes valueOf throw IllegalArgumentException; a null
            // string restores a null type.
            String typeName = parcel.readString();
            setList.type = typeName == null ? null : SongType.valueOf(typeName);
            // A count of -1 sets songs to null, replacing the empty list that new SetList()
            // created; getSongs swaps in a new list when it is next asked.
            int songsSize = parcel.readInt();
            if (songsSize < 0)
                setList.songs = null;
            else
            {
                setList.songs = new ArrayList<>(songsSize);
                for (int j = 0; j < songsSize; j++)
                    setList.songs.add(Song$$Parcelable.read(parcel, collection));
            }
            // The set list is registered under the parcel's identity after its songs, so later
            // records in this parcel with that identity resolve to this instance.
            collection.put(identity, setList);
            return setList;
        }
    }

}
