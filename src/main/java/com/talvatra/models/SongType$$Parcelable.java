/*
 * Carries one SongType through a Parcel as its constant name. Unlike the other wrappers it keeps
 * no IdentityCollection: writeToParcel writes a single string and CREATOR reads a single string
 * back.
 */
package com.talvatra.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for SongType, so Parcels.wrap takes the enum; it travels as its name, null
 * as a null string.
 */
public class SongType$$Parcelable
    implements Parcelable, ParcelWrapper<com.talvatra.models.SongType>
{

    private com.talvatra.models.SongType songType$$0;

    public static final Parcelable.Creator<SongType$$Parcelable> CREATOR = new Parcelable.Creator<SongType$$Parcelable>()
    {

        public SongType$$Parcelable createFromParcel(Parcel parcel)
        {
            // Reading takes exactly one string, matching the single writeString in writeToParcel;
            // a name that is not a SongType constant makes valueOf throw IllegalArgumentException.
            String name = parcel.readString();
            return new SongType$$Parcelable(name == null ? null : com.talvatra.models.SongType.valueOf(name));
        }

        public SongType$$Parcelable[] newArray(int i)
        {
            return new SongType$$Parcelable[i];
        }

    };

    public SongType$$Parcelable(com.talvatra.models.SongType songType1)
    {
        songType$$0 = songType1;
    }

    public int describeContents()
    {
        return 0;
    }

    public com.talvatra.models.SongType getParcel()
    {
        return songType$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // LYRICS is written as the text LYRICS, so renaming a constant changes what is written.
        parcel.writeString(songType$$0 == null ? null : songType$$0.name());
    }

}
