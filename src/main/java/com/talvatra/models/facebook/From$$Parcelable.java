/*
 * Converts a From between object and Parcel form. A record is the identity key, then the
 * category_list size or -1, then each Category through Category$$Parcelable, then name, id and
 * category. Every nested call shares the same IdentityCollection, so a Category instance listed
 * twice is written in full once and read back as one object. Read must follow this exact order.
 */
package com.talvatra.models.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class From$$Parcelable
    implements Parcelable, ParcelWrapper<From>
{

    private From wrapped;
    /**
     * Each top-level read starts from a new identity collection.
     */
    public static final Creator<From$$Parcelable> CREATOR = new Creator<From$$Parcelable>() {


        public From$$Parcelable createFromParcel(Parcel in) {
            return new From$$Parcelable(From$$Parcelable.read(in, new IdentityCollection()));
        }

        public From$$Parcelable[] newArray(int size) {
            return new From$$Parcelable[size] ;
        }
    }
    ;

    public From$$Parcelable(From wrapped) {
        this.wrapped = wrapped;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(wrapped, parcel, flags, new IdentityCollection());
    }

    public static void write(From from, Parcel parcel, int flags, IdentityCollection identity) {
        int identity1 = identity.getKey(from);
        // When the object was already written, only its key goes out and none of its fields are
        // repeated.
        if (identity1 != -1) {
            parcel.writeInt(identity1);
        } else {
            identity1 = identity.put(from);
            parcel.writeInt(identity1);
            // A null list writes -1, and an empty list writes 0 and reads back as an empty
            // ArrayList. Three categories write 3 followed by three Category records.
            if (from.category_list == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(from.category_list.size());
                Iterator<Category> iterator = from.category_list.iterator();
                while (iterator.hasNext()) {
                    Category category = iterator.next();
                    Category$$Parcelable.write(category, parcel, flags, identity);
                }
            }
            // The strings come after the whole list, so read has to take in every category before
            // it reaches name.
            parcel.writeString(from.name);
            parcel.writeString(from.id);
            parcel.writeString(from.category);
        }
    }

    public From getParcel() {
        return wrapped;
    }

    public int describeContents() {
        return 0;
    }

    public static From read(Parcel parcel, IdentityCollection identity) {
        int identity1 = parcel.readInt();
        if (identity.containsKey(identity1)) {
            // A reserved slot means the object is still under construction, and reading fails; a
            // filled slot returns the earlier instance.
            if (identity.isReserved(identity1)) {
                throw new ParcelerRuntimeException((new StringBuilder()).append("An instance loop was detected whild building Parcelable and deseralization ").append("cannot continue.  This error is most likely due to using @ParcelConstructor ").append("or @ParcelFactory.").toString());
            } else {
                return (From)identity.get(identity1);
            }
        }
        // Registers the empty instance before reading its fields, then stores it under the key
        // read from the parcel.
        int reserved = identity.reserve();
        From result = new From();
        identity.put(reserved, result);
        int size = parcel.readInt();
        List<Category> list;
        // A negative size gives a null list; otherwise exactly that many Category records are
        // read.
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<>(size);
            for (int category_list__index = 0; category_list__index < size; category_list__index++) {
                list.add(Category$$Parcelable.read(parcel, identity));
            }

        }
        result.category_list = list;
        result.name = parcel.readString();
        result.id = parcel.readString();
        result.category = parcel.readString();
        identity.put(identity1, result);
        return result;
    }




}
