/*
 * Parcels a Schedules by writing its identity key and then the en and zh lists. Each list is
 * written as its size, or -1 for null, followed by each Schedule through Schedule$$Parcelable
 * using the same IdentityCollection. Sharing the collection means a Schedule that appears twice,
 * within one list or across both, is written in full once and then as just its key, so read
 * returns the same object for both positions. read follows the same order and restores a null list
 * as null and an empty list as empty.
 */
package com.talvatra.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Schedules$$Parcelable
    implements Parcelable, ParcelWrapper<com.talvatra.models.Schedules>
{

    /**
     * Wrapped model that getParcel returns and writeToParcel serialises.
     */
    private com.talvatra.models.Schedules schedules$$0;

    public static final Parcelable.Creator<Schedules$$Parcelable> CREATOR = new Parcelable.Creator<Schedules$$Parcelable>()
    {

        public Schedules$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each top-level read starts a fresh collection, so keys from other parcels never
            // collide.
            return new Schedules$$Parcelable(Schedules$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Schedules$$Parcelable[] newArray(int i)
        {
            return new Schedules$$Parcelable[i];
        }

    };

    public Schedules$$Parcelable(com.talvatra.models.Schedules schedules1)
    {
        schedules$$0 = schedules1;
    }

    public int describeContents()
    {
        return 0;
    }

    public com.talvatra.models.Schedules getParcel()
    {
        return schedules$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(schedules$$0, parcel, i, new IdentityCollection());
    }

    public static void write(com.talvatra.models.Schedules schedules, Parcel parcel, int i, IdentityCollection collection)
    {

        // An instance seen before in this pass writes only its key.
        if (collection.getKey(schedules) != -1)
            parcel.writeInt(collection.getKey(schedules));
        else
        {
            parcel.writeInt(collection.put(schedules));
            // The -1 marker separates a null list from an empty one, which writes size 0.
            if (schedules.en == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(schedules.en.size());
                // Passing the shared collection lets Schedule$$Parcelable recognise a Schedule
                // already written earlier in this stream.
                for (com.talvatra.models.Schedule schedule : schedules.en)
                    Schedule$$Parcelable.write(schedule, parcel, i, collection);

            }
            if (schedules.zh == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(schedules.zh.size());
                // The loop body is empty and the write happens in the update clause, so each zh
                // element is written in order exactly as in the en loop.
                for (Iterator<com.talvatra.models.Schedule> iterator1 = schedules.zh.iterator(); iterator1.hasNext(); Schedule$$Parcelable.write(iterator1.next(), parcel, i, collection));
            }
        }
    }

    public static com.talvatra.models.Schedules read(Parcel parcel, IdentityCollection collection)
    {
        int identity = parcel.readInt();
        if(collection.containsKey(identity))
        {
            // A key that is known but only reserved cannot be turned into a finished object, so
            // reading stops with an exception.
            if(collection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (com.talvatra.models.Schedules)collection.get(identity);
        } else
        {
            int reservation = collection.reserve();
            com.talvatra.models.Schedules schedules = new com.talvatra.models.Schedules();
            // Registered before the lists are read so that a nested reference to this Schedules
            // resolves to this instance.
            collection.put(reservation, schedules);
            int enSize = parcel.readInt();
            List<com.talvatra.models.Schedule> enList;
            if (enSize < 0)
            {
                enList = null;
            } else
            {
                // The size must be non-negative here because it is used as the initial capacity.
                enList = new ArrayList<com.talvatra.models.Schedule>(enSize);
                for(int index = 0; index < enSize; index++)
                    enList.add(Schedule$$Parcelable.read(parcel, collection));

            }
            schedules.en = enList;
            // zh is read after en, as it was written; swapping either side would put each list's
            // entries in the other field.
            int zhSize = parcel.readInt();
            List<com.talvatra.models.Schedule> zhList;
            if (zhSize < 0)
            {
                zhList = null;
            } else
            {
                zhList = new ArrayList<com.talvatra.models.Schedule>(zhSize);
                for(int index = 0; index < zhSize; index++)
                    zhList.add(Schedule$$Parcelable.read(parcel, collection));

            }
            schedules.zh = zhList;
            // Registering under the stream key lets later occurrences return this object.
            collection.put(identity, schedules);
            return schedules;
        }
    }

}
