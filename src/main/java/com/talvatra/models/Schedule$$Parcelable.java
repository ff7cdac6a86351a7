/*
 * Converts a Schedule to and from an Android Parcel so it can be passed in Intents and Bundles.
 * write puts an identity key first and then every field in a fixed order, while read takes the key
 * and then consumes the fields in that same order. Both track instances in an IdentityCollection.
 * An instance already seen in the current pass is written as just its key, and read hands back the
 * object already built for that key. The CREATOR and writeToParcel each begin with a fresh
 * collection, whereas Schedules$$Parcelable passes its own shared collection into write and read.
 */
package com.talvatra.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Schedule$$Parcelable
    implements Parcelable, ParcelWrapper<com.talvatra.models.Schedule>
{

    /**
     * Wrapped model that getParcel returns and writeToParcel serialises.
     */
    private com.talvatra.models.Schedule schedule$$0;

    /**
     * Android finds this static field by name when it rebuilds the wrapper from a parcel.
     */
    public static final Parcelable.Creator<Schedule$$Parcelable> CREATOR = new Parcelable.Creator<Schedule$$Parcelable>()
    {

        public Schedule$$Parcelable createFromParcel(Parcel parcel)
        {
            // A new collection per top-level read means identity keys only have meaning within one
            // parcel stream.
            return new Schedule$$Parcelable(Schedule$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Schedule$$Parcelable[] newArray(int i)
        {
            return new Schedule$$Parcelable[i];
        }

    };

    public Schedule$$Parcelable(com.talvatra.models.Schedule schedule1)
    {
        schedule$$0 = schedule1;
    }

    public int describeContents()
    {
        return 0;
    }

    public com.talvatra.models.Schedule getParcel()
    {
        return schedule$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(schedule$$0, parcel, i, new IdentityCollection());
    }

    public static void write(com.talvatra.models.Schedule schedule, Parcel parcel, int i, IdentityCollection collection)
    {

        // A repeated instance writes only its existing key, and read sees that key already
        // registered and returns the earlier object instead of reading fields.
        if (collection.getKey(schedule) != -1)
            parcel.writeInt(collection.getKey(schedule));
        else
        {
            // put assigns the next key and returns it, and the key goes out before the fields
            // because read needs it first.
            parcel.writeInt(collection.put(schedule));
            // Parcel stores no field names, so this order must match read exactly; moving one line
            // on either side shifts every later value into the wrong field.
            parcel.writeString(schedule.timeEnd);
            parcel.writeString(schedule.date);
            parcel.writeString(schedule.post_title);
            parcel.writeString(schedule.address);
            parcel.writeString(schedule.src);
            parcel.writeString(schedule.link);
            parcel.writeString(schedule.dateEnd);
            parcel.writeString(schedule.language_code);
            parcel.writeString(schedule.post_content);
            parcel.writeString(schedule.timeStart);
            parcel.writeString(schedule.dateStart);
            parcel.writeString(schedule.phone);
            parcel.writeString(schedule.subtitle);
            parcel.writeString(schedule.location);
            // A nullable Integer is written as a marker, -1 for null, or 1 followed by the value;
            // an id of 42 writes 1 then 42, and null writes only -1.
            if (schedule.id == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(schedule.id.intValue());
            }
            parcel.writeString(schedule.place);
            // The array is written as its length and then each element, with -1 standing for null,
            // so an empty array writes 0 and comes back as an empty array rather than null.
            if (schedule.monthNames == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(schedule.monthNames.length);
                int count = schedule.monthNames.length;
                for (int index = 0; index < count; index++)
                    parcel.writeString(schedule.monthNames[index]);

            }
            parcel.writeString(schedule.ticket_information);
            parcel.writeString(schedule.email);
        }
    }

    public static com.talvatra.models.Schedule read(Parcel parcel, IdentityCollection collection)
    {
        // The first int is the identity key that write put before the fields.
        int identity = parcel.readInt();
        if(collection.containsKey(identity))
        {
            // A key that is known but still only reserved cannot be resolved into a finished
            // object, so reading stops with an exception.
            if(collection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (com.talvatra.models.Schedule)collection.get(identity);
        } else
        {
            // Reserving the slot and storing the empty Schedule before any field is read lets a
            // nested reference back to this instance resolve to the same object.
            int reservation = collection.reserve();
            com.talvatra.models.Schedule schedule = new com.talvatra.models.Schedule();
            collection.put(reservation, schedule);
            schedule.timeEnd = parcel.readString();
            schedule.date = parcel.readString();
            schedule.post_title = parcel.readString();
            schedule.address = parcel.readString();
            schedule.src = parcel.readString();
            schedule.link = parcel.readString();
            schedule.dateEnd = parcel.readString();
            schedule.language_code = parcel.readString();
            schedule.post_content = parcel.readString();
            schedule.timeStart = parcel.readString();
            schedule.dateStart = parcel.readString();
            schedule.phone = parcel.readString();
            schedule.subtitle = parcel.readString();
            schedule.location = parcel.readString();
            int length;
            // Only the marker's sign is checked, and the value int is read only when write emitted
            // one, which keeps the stream aligned.
            if (parcel.readInt() < 0)
                schedule.id = null;
            else
                schedule.id = Integer.valueOf(parcel.readInt());
            schedule.place = parcel.readString();
            length = parcel.readInt();
            if (length < 0)
                schedule.monthNames = null;
            else
            {
                // The length comes from the parcel, so a length of 0 yields an empty array.
                String names[] = new String[length];
                for (int index = 0; index < length; index++)
                    names[index] = parcel.readString();

                schedule.monthNames = names;
            }
            schedule.ticket_information = parcel.readString();
            schedule.email = parcel.readString();
            // Registering under the stream's own key lets later occurrences of that key in this
            // pass return this same object.
            collection.put(identity, schedule);
            return schedule;
        }
    }

}
