/*
 * Converts a Category to and from a Parcel as an identity int followed by the id and name strings.
 * Static write and read use the caller's IdentityCollection, so a Category already written in the
 * same pass goes out as its identity alone and reads back as the same instance. writeToParcel and
 * CREATOR create a new collection for a Category parcelled by itself.
 */
package com.talvatra.models.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Category, written inline by From$$Parcelable.
 */
public class Category$$Parcelable
    implements Parcelable, ParcelWrapper<com.talvatra.models.facebook.Category>
{

    private com.talvatra.models.facebook.Category category$$0;

    public static final Parcelable.Creator<Category$$Parcelable> CREATOR = new Parcelable.Creator<Category$$Parcelable>()
    {

        public Category$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Category$$Parcelable(Category$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Category$$Parcelable[] newArray(int i)
        {
            return new Category$$Parcelable[i];
        }

    };

    public Category$$Parcelable(com.talvatra.models.facebook.Category category1)
    {
        category$$0 = category1;
    }

    public int describeContents()
    {
        return 0;
    }

    public com.talvatra.models.facebook.Category getParcel()
    {
        return category$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(category$$0, parcel, i, new IdentityCollection());
    }

    public static void write(com.talvatra.models.facebook.Category category, Parcel parcel, int i, IdentityCollection collection)
    {
        // -1 means the Category is not yet recorded in this pass.
        if (collection.getKey(category) != -1)
            parcel.writeInt(collection.getKey(category));
        else
        {
            // put assigns and returns the identity that opens the full record; id and name then
            // follow in the order read expects.
            parcel.writeInt(collection.put(category));
            parcel.writeString(category.id);
            parcel.writeString(category.name);
        }
    }

    public static com.talvatra.models.facebook.Category read(Parcel parcel, IdentityCollection collection)
    {
        int identity = parcel.readInt();
        if(collection.containsKey(identity))
        {
            // A reserved identity marks an object still being filled, so reading stops with
            // ParcelerRuntimeException instead of returning it.
            if(collection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (com.talvatra.models.facebook.Category)collection.get(identity);
        } else
        {
            // Registering under a reservation before reading the fields, then under the parcel
            // identity, lets later records with that identity resolve to this object.
            int reservation = collection.reserve();
            com.talvatra.models.facebook.Category category = new com.talvatra.models.facebook.Category();
            collection.put(reservation, category);
            category.id = parcel.readString();
            category.name = parcel.readString();
            collection.put(identity, category);
            return category;
        }
    }

}
