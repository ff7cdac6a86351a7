/*
 * Writes a CommentFrom to a Parcel and rebuilds it, either through its own wrapper or nested
 * inside Comment$$Parcelable with the caller's IdentityCollection. Each record is the identity key
 * followed by name, then id. An instance already written in the same pass appears only as its key.
 */
package com.talvatra.models.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CommentFrom$$Parcelable
    implements Parcelable, ParcelWrapper<CommentFrom>
{

    private CommentFrom wrapped;
    /**
     * Each top-level read begins with a new identity collection, independent of any other parcel.
     */
    public static final Creator<CommentFrom$$Parcelable> CREATOR = new Creator<CommentFrom$$Parcelable>() {


        public CommentFrom$$Parcelable createFromParcel(Parcel in) {
            return new CommentFrom$$Parcelable(CommentFrom$$Parcelable.read(in, new IdentityCollection()));
        }

        public CommentFrom$$Parcelable[] newArray(int size) {
            return new CommentFrom$$Parcelable[size] ;
        }
    }
    ;

    public CommentFrom$$Parcelable(CommentFrom wrapped) {
        this.wrapped = wrapped;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(wrapped, parcel, flags, new IdentityCollection());
    }

    public static void write(CommentFrom commentFrom, Parcel parcel, int flags, IdentityCollection identity) {
        // A result of -1 means this is the first time the object is seen: a key is assigned and
        // both strings follow. Otherwise the key alone tells the reader to reuse the earlier copy.
        int identity1 = identity.getKey(commentFrom);
        if (identity1 != -1) {
            parcel.writeInt(identity1);
        } else {
            identity1 = identity.put(commentFrom);
            parcel.writeInt(identity1);
            parcel.writeString(commentFrom.name);
            parcel.writeString(commentFrom.id);
        }
    }

    public CommentFrom getParcel() {
        return wrapped;
    }

    public int describeContents() {
        return 0;
    }

    public static CommentFrom read(Parcel parcel, IdentityCollection identity) {
        int identity1 = parcel.readInt();
        // A reserved key means the object is needed while it is still being built, so reading
        // fails instead of returning a partial object.
        if (identity.containsKey(identity1)) {
            if (identity.isReserved(identity1)) {
                throw new ParcelerRuntimeException((new StringBuilder()).append("An instance loop was detected whild building Parcelable and deseralization ").append("cannot continue.  This error is most likely due to using @ParcelConstructor ").append("or @ParcelFactory.").toString());
            } else {
                return (CommentFrom)identity.get(identity1);
            }
        }
        // Registers the instance before reading its fields, then reads name before id to mirror
        // write.
        int reserved = identity.reserve();
        CommentFrom result = new CommentFrom();
        identity.put(reserved, result);
        result.name = parcel.readString();
        result.id = parcel.readString();
        identity.put(identity1, result);
        return result;
    }




}
