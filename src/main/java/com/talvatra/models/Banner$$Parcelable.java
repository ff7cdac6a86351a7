/*
 * Moves a Banner in and out of an Android Parcel through Parceler's wrapper contract.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the static write
 * and read. Those two must visit the fields in exactly the same order, because the stream carries
 * no field names. Each record opens with an identity key: an instance already seen in the same
 * operation is written as that key alone, and read returns the object it built for that key
 * earlier.
 */
package com.talvatra.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Banner$$Parcelable
    implements Parcelable, ParcelWrapper<Banner>
{

    private Banner banner$$0;
    public final static Parcelable.Creator<Banner$$Parcelable> CREATOR = new Parcelable.Creator<Banner$$Parcelable>() {


        @Override
        public Banner$$Parcelable createFromParcel(Parcel parcel$$8) {
            return new Banner$$Parcelable(Banner$$Parcelable.read(parcel$$8, new IdentityCollection()));
        }

        public Banner$$Parcelable[] newArray(int size) {
            return new Banner$$Parcelable[size] ;
        }

    }
    ;

    public Banner$$Parcelable(Banner banner$$2) {
        banner$$0 = banner$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write gets its own identity map, so an instance is recognised as shared
        // only within this one parcel.
        write(banner$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * After the key, strings go through writeString. Each nullable Boolean or Integer is written
     * as a flag int: -1 for null, or 1 followed by the value. A null therefore costs one int and a
     * present value costs two.
     */
    public static void write(Banner banner$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(banner$$1);
        if (identity$$0 != (-1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(banner$$1));
            parcel$$1 .writeString(banner$$1 .dateTime);
            parcel$$1 .writeString(banner$$1 .imagePath);
            parcel$$1 .writeString(banner$$1 .subtitle);
            if (banner$$1 .openBannerUrl == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                // Example: openBannerUrl false writes 1 then 0. Read sees the non-negative flag,
                // reads 0, which is not 1, and restores false.
                parcel$$1 .writeInt(((banner$$1 .openBannerUrl?1:0)));
            }
            parcel$$1 .writeString(banner$$1 .link);
            parcel$$1 .writeString(banner$$1 .news_link);
            parcel$$1 .writeString(banner$$1 .description);
            if (banner$$1 .id == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(banner$$1 .id);
            }
            if (banner$$1 .priority == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(banner$$1 .priority);
            }
            parcel$$1 .writeString(banner$$1 .title);
            if (banner$$1 .type == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(banner$$1 .type);
            }
            parcel$$1 .writeString(banner$$1 .schedule_link);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Banner getParcel() {
        return banner$$0 ;
    }

    /**
     * Mirror of write: adding, removing or reordering a field on one side alone shifts every later
     * read onto the wrong value.
     */
    public static Banner read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A key the map still reports as reserved has no usable instance yet, so reading fails
            // instead of returning one.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Banner) identityMap$$1 .get(identity$$1));
        } else {
            int key$$0 = identityMap$$1 .reserve();
            Banner banner$$3 = new Banner();
            identityMap$$1 .put(key$$0, banner$$3);
            banner$$3 .dateTime = parcel$$2 .readString();
            banner$$3 .imagePath = parcel$$2 .readString();
            banner$$3 .subtitle = parcel$$2 .readString();
            Boolean openBannerUrl;
            // A negative flag means null and no value int follows; otherwise exactly one more int
            // is read.
            if (parcel$$2 .readInt()<0) {
                openBannerUrl = null;
            } else {
                openBannerUrl = ((parcel$$2 .readInt()==1));
            }
            banner$$3 .openBannerUrl = openBannerUrl;
            banner$$3 .link = parcel$$2 .readString();
            banner$$3 .news_link = parcel$$2 .readString();
            banner$$3 .description = parcel$$2 .readString();
            // id, priority and type share this pattern: id 7 arrives as 1 then 7, and a null id
            // arrives as -1 alone.
            Integer id;
            if (parcel$$2 .readInt()<0) {
                id = null;
            } else {
                id = parcel$$2 .readInt();
            }
            banner$$3 .id = id;
            Integer priority;
            if (parcel$$2 .readInt()<0) {
                priority = null;
            } else {
                priority = parcel$$2 .readInt();
            }
            banner$$3 .priority = priority;
            banner$$3 .title = parcel$$2 .readString();
            Integer type;
            if (parcel$$2 .readInt()<0) {
                type = null;
            } else {
                type = parcel$$2 .readInt();
            }
            banner$$3 .type = type;
            banner$$3 .schedule_link = parcel$$2 .readString();
            // Registers the finished Banner under the key from the parcel, so a later record
            // holding only that key returns this same object.
            identityMap$$1 .put(identity$$1, banner$$3);
            return banner$$3;
        }
    }

}
