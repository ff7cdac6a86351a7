/*
 * Converts a Like between object and Parcel form. A record is the identity key followed by name,
 * then id. The write and read methods accept the caller's IdentityCollection, so Likes$$Parcelable
 * can nest them and a repeated instance appears only as its key.
 */
package com.talvatra.models.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Like$$Parcelable
    implements Parcelable, ParcelWrapper<Like>
{

    private Like wrapped;
    /**
     * Each top-level read begins with a new identity collection.
     */
    public static final Creator<Like$$Parcelable> CREATOR = new Creator<Like$$Parcelable>() {


        public Like$$Parcelable createFromParcel(Parcel in) {
            return new Like$$Parcelable(Like$$Parcelable.read(in, new IdentityCollection()));
        }

        public Like$$Parcelable[] newArray(int size) {
            return new Like$$Parcelable[size] ;
        }
    }
    ;

    public Like$$Parcelable(Like wrapped) {
        this.wrapped = wrapped;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(wrapped, parcel, flags, new IdentityCollection());
    }

    public static void write(Like like, Parcel parcel, int flags, IdentityCollection identity) {
        // A result of -1 means a first sighting, so a key is assigned and both strings follow.
        // Otherwise only the existing key is written.
        int identity1 = identity.getKey(like);
        if (identity1 != -1) {
            parcel.writeInt(identity1);
        } else {
            identity1 = identity.put(like);
            parcel.writeInt(identity1);
            parcel.writeString(like.name);
            parcel.writeString(like.id);
        }
    }

    public Like getParcel() {
        return wrapped;
    }

    public int describeContents() {
        return 0;
    }

    public static Like read(Parcel parcel, IdentityCollection identity) {
        int identity1 = parcel.readInt();
        if (identity.containsKey(identity1)) {
            // A reserved key means the object is still being built, so reading fails; a filled key
            // returns the earlier instance.
            if (identity.isReserved(identity1)) {
                throw new ParcelerRuntimeException((new StringBuilder()).append("An instance loop was detected whild building Parcelable and deseralization ").append("cannot continue.  This error is most likely due to using @ParcelConstructor ").append("or @ParcelFactory.").toString());
            } else {
                return (Like)identity.get(identity1);
            }
        }
        // Registers the instance, then reads name before id to mirror write.
        int reserved = identity.reserve();
        Like result = new Like();
        identity.put(reserved, result);
        result.name = parcel.readString();
        result.id = parcel.readString();
        identity.put(identity1, result);
        return result;
    }




}
