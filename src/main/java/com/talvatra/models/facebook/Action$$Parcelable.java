/*
 * Converts an Action to and from a Parcel as an identity int followed by name and link, both
 * nullable strings. The static write and read take the caller's IdentityCollection, so the same
 * Action written twice in one pass shrinks to its identity the second time. writeToParcel and
 * CREATOR start their own collection when an Action is parcelled alone.
 */
package com.talvatra.models.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Action, written inline by Post$$Parcelable.
 */
public class Action$$Parcelable
    implements Parcelable, ParcelWrapper<com.talvatra.models.facebook.Action>
{

    private com.talvatra.models.facebook.Action action$$0;

    public static final Parcelable.Creator<Action$$Parcelable> CREATOR = new Parcelable.Creator<Action$$Parcelable>()
    {

        public Action$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Action$$Parcelable(Action$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Action$$Parcelable[] newArray(int i)
        {
            return new Action$$Parcelable[i];
        }

    };

    public Action$$Parcelable(com.talvatra.models.facebook.Action action1)
    {
        action$$0 = action1;
    }

    public int describeContents()
    {
        return 0;
    }

    public com.talvatra.models.facebook.Action getParcel()
    {
        return action$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(action$$0, parcel, i, new IdentityCollection());
    }

    public static void write(com.talvatra.models.facebook.Action action, Parcel parcel, int i, IdentityCollection collection)
    {
        // getKey returns -1 when the Action is not yet recorded; any other key is written on its
        // own.
        if (collection.getKey(action) != -1)
            parcel.writeInt(collection.getKey(action));
        else
        {
            // put returns the new identity, which is written first so read can tell this full
            // record from a repeat of one already read.
            parcel.writeInt(collection.put(action));
            parcel.writeString(action.name);
            parcel.writeString(action.link);
        }
    }

    public static com.talvatra.models.facebook.Action read(Parcel parcel, IdentityCollection collection)
    {
        int identity = parcel.readInt();
        if(collection.containsKey(identity))
        {
            // A reserved identity belongs to an object still under construction, so reading stops
            // with ParcelerRuntimeException.
            if(collection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (com.talvatra.models.facebook.Action)collection.get(identity);
        } else
        {
            // The instance is reserved, filled, then registered under its identity; reads must
            // take name before link, as they were written.
            int reservation = collection.reserve();
            com.talvatra.models.facebook.Action action = new com.talvatra.models.facebook.Action();
            collection.put(reservation, action);
            action.name = parcel.readString();
            action.link = parcel.readString();
            collection.put(identity, action);
            return action;
        }
    }

}
