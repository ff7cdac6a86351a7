/*
 * Moves a page of likes, meaning the list of Like records and its Paging, between object and
 * Parcel form. Write emits the identity key, then the list size or -1 for null, then each like
 * through Like$$Parcelable, then paging through Paging$$Parcelable. Every step shares one
 * IdentityCollection, so a Like instance listed twice is written once and comes back as a single
 * object. Read takes the same sequence in the same order.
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

public class Likes$$Parcelable
    implements Parcelable, ParcelWrapper<Likes>
{

    private Likes wrapped;
    public static final Creator<Likes$$Parcelable> CREATOR = new Creator<Likes$$Parcelable>() {


        public Likes$$Parcelable createFromParcel(Parcel in) {
            return new Likes$$Parcelable(Likes$$Parcelable.read(in, new IdentityCollection()));
        }

        public Likes$$Parcelable[] newArray(int size) {
            return new Likes$$Parcelable[size] ;
        }
    }
    ;

    public Likes$$Parcelable(Likes wrapped) {
        this.wrapped = wrapped;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(wrapped, parcel, flags, new IdentityCollection());
    }

    public static void write(Likes likes, Parcel parcel, int flags, IdentityCollection identity) {
        int identity1 = identity.getKey(likes);
        if (identity1 != -1) {
            parcel.writeInt(identity1);
        } else {
            identity1 = identity.put(likes);
            parcel.writeInt(identity1);
            // -1 marks a null list, while an empty list writes 0 and reads back as an empty
            // ArrayList. Two likes write 2 followed by both records.
            if (likes.data == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(likes.data.size());
                Iterator<Like> iterator = likes.data.iterator();
                while (iterator.hasNext()) {
                    Like like = iterator.next();
                    Like$$Parcelable.write(like, parcel, flags, identity);
                }
            }
            // Paging follows the last element, so read can reach it only after every like has been
            // consumed.
            Paging$$Parcelable.write(likes.paging, parcel, flags, identity);
        }
    }

    public Likes getParcel() {
        return wrapped;
    }

    public int describeContents() {
        return 0;
    }

    public static Likes read(Parcel parcel, IdentityCollection identity) {
        int identity1 = parcel.readInt();
        if (identity.containsKey(identity1)) {
            // A reserved slot means the object is still under construction, and reading fails.
            if (identity.isReserved(identity1)) {
                throw new ParcelerRuntimeException((new StringBuilder()).append("An instance loop was detected whild building Parcelable and deseralization ").append("cannot continue.  This error is most likely due to using @ParcelConstructor ").append("or @ParcelFactory.").toString());
            } else {
                return (Likes)identity.get(identity1);
            }
        }
        int reserved = identity.reserve();
        Likes result = new Likes();
        identity.put(reserved, result);
        // The size is read first. A negative value gives null; otherwise exactly that many Like
        // records are read in order.
        int size = parcel.readInt();
        List<Like> list;
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<>(size);
            for (int data__index = 0; data__index < size; data__index++) {
                list.add(Like$$Parcelable.read(parcel, identity));
            }

        }
        result.data = list;
        // Reading paging after the loop matches the order in which write placed it.
        result.paging = Paging$$Parcelable.read(parcel, identity);
        identity.put(identity1, result);
        return result;
    }




}
