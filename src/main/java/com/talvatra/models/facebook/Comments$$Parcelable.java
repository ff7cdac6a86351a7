/*
 * Moves a page of comments, meaning the list of Comment records and its Paging, between object and
 * Parcel form. Write emits the identity key, then the list size or -1 for null, then each comment
 * through Comment$$Parcelable, then the paging through Paging$$Parcelable, all sharing one
 * IdentityCollection. Read takes the same sequence in the same order. Because the collection is
 * shared, a comment or author that appears twice comes back as a single instance.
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

public class Comments$$Parcelable
    implements Parcelable, ParcelWrapper<Comments>
{

    private Comments wrapped;
    public static final Creator<Comments$$Parcelable> CREATOR = new Creator<Comments$$Parcelable>() {


        public Comments$$Parcelable createFromParcel(Parcel in) {
            return new Comments$$Parcelable(Comments$$Parcelable.read(in, new IdentityCollection()));
        }

        public Comments$$Parcelable[] newArray(int size) {
            return new Comments$$Parcelable[size] ;
        }
    }
    ;

    public Comments$$Parcelable(Comments wrapped) {
        this.wrapped = wrapped;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(wrapped, parcel, flags, new IdentityCollection());
    }

    public static void write(Comments comments, Parcel parcel, int flags, IdentityCollection identity) {
        int identity1 = identity.getKey(comments);
        if (identity1 != -1) {
            parcel.writeInt(identity1);
        } else {
            identity1 = identity.put(comments);
            parcel.writeInt(identity1);
            // -1 marks a null list, while an empty list writes 0 and reads back as an empty
            // ArrayList, so null and empty stay distinct. For example, two comments write 2
            // followed by both records.
            if (comments.data == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(comments.data.size());
                Iterator<Comment> iterator = comments.data.iterator();
                while (iterator.hasNext()) {
                    Comment comment = iterator.next();
                    Comment$$Parcelable.write(comment, parcel, flags, identity);
                }
            }
            // Paging comes after every list element, so read must take in all the comments first.
            Paging$$Parcelable.write(comments.paging, parcel, flags, identity);
        }
    }

    public Comments getParcel() {
        return wrapped;
    }

    public int describeContents() {
        return 0;
    }

    public static Comments read(Parcel parcel, IdentityCollection identity) {
        int identity1 = parcel.readInt();
        if (identity.containsKey(identity1)) {
            if (identity.isReserved(identity1)) {
                throw new ParcelerRuntimeException((new StringBuilder()).append("An instance loop was detected whild building Parcelable and deseralization ").append("cannot continue.  This error is most likely due to using @ParcelConstructor ").append("or @ParcelFactory.").toString());
            } else {
                return (Comments)identity.get(identity1);
            }
        }
        int reserved = identity.reserve();
        Comments result = new Comments();
        identity.put(reserved, result);
        // The size is read before any element. A negative value gives null; otherwise exactly that
        // many Comment records are read in order.
        int size = parcel.readInt();
        List<Comment> list;
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<>(size);
            for (int data__index = 0; data__index < size; data__index++) {
                list.add(Comment$$Parcelable.read(parcel, identity));
            }

        }
        result.data = list;
        // Reading paging only after the loop matches write, which places it after the list.
        result.paging = Paging$$Parcelable.read(parcel, identity);
        identity.put(identity1, result);
        return result;
    }




}
