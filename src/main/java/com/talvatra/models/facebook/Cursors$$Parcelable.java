/*
 * Converts a Cursors pair between object and Parcel form. A record is the identity key, then
 * before, then after. Read takes them in that order even though the class declares after first, so
 * changing the order on only one side would swap the two values. The shared IdentityCollection
 * means an instance referenced twice is written once.
 */
package com.talvatra.models.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Cursors$$Parcelable
    implements Parcelable, ParcelWrapper<Cursors>
{

    private Cursors wrapped;
    /**
     * Each top-level read uses a new identity collection.
     */
    public static final Creator<Cursors$$Parcelable> CREATOR = new Creator<Cursors$$Parcelable>() {


        public Cursors$$Parcelable createFromParcel(Parcel in) {
            return new Cursors$$Parcelable(Cursors$$Parcelable.read(in, new IdentityCollection()));
        }

        public Cursors$$Parcelable[] newArray(int size) {
            return new Cursors$$Parcelable[size] ;
        }
    }
    ;

    public Cursors$$Parcelable(Cursors wrapped) {
        this.wrapped = wrapped;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(wrapped, parcel, flags, new IdentityCollection());
    }

    public static void write(Cursors cursors, Parcel parcel, int flags, IdentityCollection identity) {
        int identity1 = identity.getKey(cursors);
        // An object already written in this pass is emitted as its key only.
        if (identity1 != -1) {
            parcel.writeInt(identity1);
        } else {
            identity1 = identity.put(cursors);
            parcel.writeInt(identity1);
            parcel.writeString(cursors.before);
            parcel.writeString(cursors.after);
        }
    }

    public Cursors getParcel() {
        return wrapped;
    }

    public int describeContents() {
        return 0;
    }

    public static Cursors read(Parcel parcel, IdentityCollection identity) {
        int identity1 = parcel.readInt();
        // A reserved slot means a loop during construction and stops the read; otherwise the
        // earlier instance is returned.
        if (identity.containsKey(identity1)) {
            if (identity.isReserved(identity1)) {
                throw new ParcelerRuntimeException((new StringBuilder()).append("An instance loop was detected whild building Parcelable and deseralization ").append("cannot continue.  This error is most likely due to using @ParcelConstructor ").append("or @ParcelFactory.").toString());
            } else {
                return (Cursors)identity.get(identity1);
            }
        }
        // Registers the instance before reading its fields, then reads before and after in write
        // order.
        int reserved = identity.reserve();
        Cursors result = new Cursors();
        identity.put(reserved, result);
        result.before = parcel.readString();
        result.after = parcel.readString();
        identity.put(identity1, result);
        return result;
    }




}
