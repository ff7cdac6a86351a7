/*
 * Moves a NewsLink in and out of an Android Parcel through Parceler's wrapper contract.
 * NewsLinks$$Parcelable also calls its static write and read once per list element, passing a
 * shared identity map. Each record starts with an identity key; an instance already written in the
 * same operation appears as that key alone, and read returns the object built for it before. The
 * fields travel in a fixed order that differs from their declaration order in NewsLink, so write
 * and read must always change together.
 */
package com.talvatra.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NewsLink$$Parcelable
    implements Parcelable, ParcelWrapper<NewsLink>
{

    /**
     * The NewsLink being wrapped; writeToParcel serializes it and getParcel returns it as is.
     */
    private NewsLink newsLink$$0;
    public final static Parcelable.Creator<NewsLink$$Parcelable> CREATOR = new Parcelable.Creator<NewsLink$$Parcelable>() {


        @Override
        public NewsLink$$Parcelable createFromParcel(Parcel parcel$$24) {
            // Reading begins with an empty identity map, so keys resolve only against records in
            // this parcel.
            return new NewsLink$$Parcelable(NewsLink$$Parcelable.read(parcel$$24, new IdentityCollection()));
        }

        public NewsLink$$Parcelable[] newArray(int size) {
            // Fulfils the Creator contract; the new array holds only nulls.
            return new NewsLink$$Parcelable[size] ;
        }

    }
    ;

    public NewsLink$$Parcelable(NewsLink newsLink$$2) {
        newsLink$$0 = newsLink$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh identity map per top-level write; shared instances are detected only inside this
        // one parcel.
        write(newsLink$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Static so a container's writer can pass its own identity map, which lets a NewsLink
     * referenced twice be written in full only once.
     */
    public static void write(NewsLink newsLink$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(newsLink$$1);
        if (identity$$0 != (-1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the instance and returns the key that is written ahead of its fields.
            parcel$$1 .writeInt(identityMap$$0 .put(newsLink$$1));
            // Nullable Integers use a flag int: -1 alone for null, or 1 followed by the value. For
            // example, comment_count 3 becomes 1, 3.
            if (newsLink$$1 .comment_count == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(newsLink$$1 .comment_count);
            }
            // Strings need no flag because writeString records a null itself.
            parcel$$1 .writeString(newsLink$$1 .post_title);
            parcel$$1 .writeString(newsLink$$1 .source_language_code);
            if (newsLink$$1 .post_author == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(newsLink$$1 .post_author);
            }
            if (newsLink$$1 .menu_order == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(newsLink$$1 .menu_order);
            }
            if (newsLink$$1 .translation_id == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(newsLink$$1 .translation_id);
            }
            // Ten strings in a row; read takes them in this same sequence.
            parcel$$1 .writeString(newsLink$$1 .pinged);
            parcel$$1 .writeString(newsLink$$1 .element_type);
            parcel$$1 .writeString(newsLink$$1 .post_excerpt);
            parcel$$1 .writeString(newsLink$$1 .post_mime_type);
            parcel$$1 .writeString(newsLink$$1 .language_code);
            parcel$$1 .writeString(newsLink$$1 .post_name);
            parcel$$1 .writeString(newsLink$$1 .post_password);
            parcel$$1 .writeString(newsLink$$1 .to_ping);
            parcel$$1 .writeString(newsLink$$1 .post_modified);
            parcel$$1 .writeString(newsLink$$1 .post_type);
            // thumbnailId and ID each get their own flag, so one can be null while the other is
            // present.
            if (newsLink$$1 .thumbnailId == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(newsLink$$1 .thumbnailId);
            }
            if (newsLink$$1 .ID == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(newsLink$$1 .ID);
            }
            parcel$$1 .writeString(newsLink$$1 .post_status);
            parcel$$1 .writeString(newsLink$$1 .post_content_filtered);
            parcel$$1 .writeString(newsLink$$1 .post_date_gmt);
            parcel$$1 .writeString(newsLink$$1 .thumbnailUrl);
            if (newsLink$$1 .element_id == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(newsLink$$1 .element_id);
            }
            parcel$$1 .writeString(newsLink$$1 .post_modified_gmt);
            parcel$$1 .writeString(newsLink$$1 .comment_status);
            parcel$$1 .writeString(newsLink$$1 .post_parent);
            if (newsLink$$1 .trid == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(newsLink$$1 .trid);
            }
            // guid is the last value of the record, and read ends at the same place.
            parcel$$1 .writeString(newsLink$$1 .post_content);
            parcel$$1 .writeString(newsLink$$1 .ping_status);
            parcel$$1 .writeString(newsLink$$1 .post_date);
            parcel$$1 .writeString(newsLink$$1 .guid);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public NewsLink getParcel() {
        return newsLink$$0 ;
    }

    /**
     * Mirror of write. After the key come 8 flag ints, up to 8 Integer values and 23 strings, so a
     * record's length varies. Reading stays aligned only by honouring each flag in order.
     */
    public static NewsLink read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A key the map still reports as reserved has no usable instance, so reading stops
            // with an exception.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((NewsLink) identityMap$$1 .get(identity$$1));
        } else {
            int key$$0 = identityMap$$1 .reserve();
            NewsLink newsLink$$3 = new NewsLink();
            // The empty NewsLink is placed under the reserved key before its fields are read.
            identityMap$$1 .put(key$$0, newsLink$$3);
            // Integer temporaries are declared up front; each receives null or a value according
            // to its flag.
            Integer commentCount;
            Integer postAuthor;
            Integer menuOrder;
            Integer translationId;
            Integer thumbnailId;
            Integer id;
            Integer elementId;
            Integer trid;
            // A negative flag means null and no value int follows; otherwise one more int is
            // consumed.
            if (parcel$$2 .readInt()<0) {
                commentCount = null;
            } else {
                commentCount = parcel$$2 .readInt();
            }
            newsLink$$3 .comment_count = commentCount;
            newsLink$$3 .post_title = parcel$$2 .readString();
            newsLink$$3 .source_language_code = parcel$$2 .readString();
            if (parcel$$2 .readInt()<0) {
                postAuthor = null;
            } else {
                postAuthor = parcel$$2 .readInt();
            }
            newsLink$$3 .post_author = postAuthor;
            if (parcel$$2 .readInt()<0) {
                menuOrder = null;
            } else {
                menuOrder = parcel$$2 .readInt();
            }
            newsLink$$3 .menu_order = menuOrder;
            if (parcel$$2 .readInt()<0) {
                translationId = null;
            } else {
                translationId = parcel$$2 .readInt();
            }
            newsLink$$3 .translation_id = translationId;
            newsLink$$3 .pinged = parcel$$2 .readString();
            newsLink$$3 .element_type = parcel$$2 .readString();
            newsLink$$3 .post_excerpt = parcel$$2 .readString();
            newsLink$$3 .post_mime_type = parcel$$2 .readString();
            newsLink$$3 .language_code = parcel$$2 .readString();
            newsLink$$3 .post_name = parcel$$2 .readString();
            newsLink$$3 .post_password = parcel$$2 .readString();
            newsLink$$3 .to_ping = parcel$$2 .readString();
            newsLink$$3 .post_modified = parcel$$2 .readString();
            newsLink$$3 .post_type = parcel$$2 .readString();
            if (parcel$$2 .readInt()<0) {
                thumbnailId = null;
            } else {
                thumbnailId = parcel$$2 .readInt();
            }
            newsLink$$3 .thumbnailId = thumbnailId;
            if (parcel$$2 .readInt()<0) {
                id = null;
            } else {
                id = parcel$$2 .readInt();
            }
            // The local id lands in the capitalized ID field, which getID returns.
            newsLink$$3 .ID = id;
            newsLink$$3 .post_status = parcel$$2 .readString();
            newsLink$$3 .post_content_filtered = parcel$$2 .readString();
            newsLink$$3 .post_date_gmt = parcel$$2 .readString();
            newsLink$$3 .thumbnailUrl = parcel$$2 .readString();
            if (parcel$$2 .readInt()<0) {
                elementId = null;
            } else {
                elementId = parcel$$2 .readInt();
            }
            newsLink$$3 .element_id = elementId;
            newsLink$$3 .post_modified_gmt = parcel$$2 .readString();
            newsLink$$3 .comment_status = parcel$$2 .readString();
            newsLink$$3 .post_parent = parcel$$2 .readString();
            if (parcel$$2 .readInt()<0) {
                trid = null;
            } else {
                trid = parcel$$2 .readInt();
            }
            newsLink$$3 .trid = trid;
            newsLink$$3 .post_content = parcel$$2 .readString();
            newsLink$$3 .ping_status = parcel$$2 .readString();
            newsLink$$3 .post_date = parcel$$2 .readString();
            newsLink$$3 .guid = parcel$$2 .readString();
            // Registers the finished object under the key read from the parcel. A later record
            // carrying only that key, such as a second reference from NewsLinks, then yields this
            // same instance.
            identityMap$$1 .put(identity$$1, newsLink$$3);
            return newsLink$$3;
        }
    }

}
