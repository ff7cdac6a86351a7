/*
 * Converts a Comment to and from an Android Parcel and wraps it so it can be passed wherever a
 * Parcelable is expected. The static write and read methods pass one IdentityCollection through
 * all nested calls, including the author handled by CommentFrom$$Parcelable. Because of that, an
 * instance met twice is written in full only once and afterwards only as its key. Read must take
 * values in exactly the order write emits them: key, created_time, can_remove, user_likes,
 * like_count, from, id, message.
 */
package com.talvatra.models.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Comment$$Parcelable
    implements Parcelable, ParcelWrapper<Comment>
{

    private Comment wrapped;
    /**
     * Android calls this to rebuild the wrapper. Each top-level read starts with a fresh identity
     * collection, so keys never carry over from one parcel to another.
     */
    public static final Creator<Comment$$Parcelable> CREATOR = new Creator<Comment$$Parcelable>() {


        public Comment$$Parcelable createFromParcel(Parcel in) {
            return new Comment$$Parcelable(Comment$$Parcelable.read(in, new IdentityCollection()));
        }

        public Comment$$Parcelable[] newArray(int size) {
            return new Comment$$Parcelable[size] ;
        }
    }
    ;

    public Comment$$Parcelable(Comment wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Starts a new identity collection for every top-level write, which matches the fresh one that
     * createFromParcel uses for reading.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(wrapped, parcel, flags, new IdentityCollection());
    }

    public static void write(Comment comment, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey returns -1 for an object not yet written in this pass. Any other value means only
        // that key is emitted, and the reader hands back the object it already rebuilt under it.
        int identity1 = identity.getKey(comment);
        if (identity1 != -1) {
            parcel.writeInt(identity1);
        } else {
            identity1 = identity.put(comment);
            parcel.writeInt(identity1);
            parcel.writeString(comment.created_time);
            // Boxed fields carry a presence marker so that null survives the round trip. Null
            // writes -1 alone, and a value writes 1 followed by the value: like_count 5 becomes 1,
            // 5 and can_remove true becomes 1, 1.
            if (comment.can_remove == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(comment.can_remove.booleanValue() ? 1 : 0);
            }
            if (comment.user_likes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(comment.user_likes.booleanValue() ? 1 : 0);
            }
            if (comment.like_count == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(comment.like_count.intValue());
            }
            // The author shares this identity collection, so one CommentFrom instance referenced
            // by two comments is written once and read back as a single object.
            CommentFrom$$Parcelable.write(comment.from, parcel, flags, identity);
            parcel.writeString(comment.id);
            parcel.writeString(comment.message);
        }
    }

    public Comment getParcel() {
        return wrapped;
    }

    public int describeContents() {
        return 0;
    }

    public static Comment read(Parcel parcel, IdentityCollection identity) {
        int identity1 = parcel.readInt();
        // A key already in the collection is a back-reference. If its slot is still reserved, an
        // object is needed before it has finished being built, which cannot be resolved, so
        // reading stops with an exception.
        if (identity.containsKey(identity1)) {
            if (identity.isReserved(identity1)) {
                throw new ParcelerRuntimeException((new StringBuilder()).append("An instance loop was detected whild building Parcelable and deseralization ").append("cannot continue.  This error is most likely due to using @ParcelConstructor ").append("or @ParcelFactory.").toString());
            } else {
                return (Comment)identity.get(identity1);
            }
        }
        // Registers the empty instance before any field is read. Afterwards it is stored under the
        // key read from the parcel, so later occurrences of that key return this same object.
        int reserved = identity.reserve();
        Comment result = new Comment();
        identity.put(reserved, result);
        result.created_time = parcel.readString();
        int can_remove = parcel.readInt();
        Boolean can_remove_ = null;
        // Any non-negative marker means a value follows. A marker of -1 leaves the field null and
        // reads nothing more.
        if (can_remove >= 0) {
            can_remove_ = Boolean.valueOf(parcel.readInt() == 1);
        }
        result.can_remove = can_remove_;
        // The same locals are reused for user_likes. The marker-then-value order here must stay in
        // step with write.
        can_remove = parcel.readInt();
        can_remove_ = null;
        if (can_remove >= 0) {
            can_remove_ = Boolean.valueOf(parcel.readInt() == 1);
        }
        result.user_likes = can_remove_;
        can_remove = parcel.readInt();
        Integer like_count_ = null;
        if (can_remove >= 0) {
            like_count_ = Integer.valueOf(parcel.readInt());
        }
        result.like_count = like_count_;
        // The nested read shares the collection, so an author already read for an earlier comment
        // is returned rather than built again.
        result.from = CommentFrom$$Parcelable.read(parcel, identity);
        result.id = parcel.readString();
        result.message = parcel.readString();
        identity.put(identity1, result);
        return result;
    }




}
