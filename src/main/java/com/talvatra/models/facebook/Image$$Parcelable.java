/*
 * Converts an Image between object and Parcel form. A record is the identity key, then a width
 * marker and value, then source, then a height marker and value. The markers keep null width or
 * height distinct from any number. Read mirrors this order, and a shared IdentityCollection lets a
 * repeated instance be written once.
 */
package com.talvatra.models.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Image$$Parcelable
    implements Parcelable, ParcelWrapper<Image>
{

    private Image wrapped;
    /**
     * Each top-level read uses a fresh identity collection.
     */
    public static final Creator<Image$$Parcelable> CREATOR = new Creator<Image$$Parcelable>() {


        public Image$$Parcelable createFromParcel(Parcel in) {
            return new Image$$Parcelable(Image$$Parcelable.read(in, new IdentityCollection()));
        }

        public Image$$Parcelable[] newArray(int size) {
            return new Image$$Parcelable[size] ;
        }
    }
    ;

    public Image$$Parcelable(Image wrapped) {
        this.wrapped = wrapped;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(wrapped, parcel, flags, new IdentityCollection());
    }

    public static void write(Image image, Parcel parcel, int flags, IdentityCollection identity) {
        int identity1 = identity.getKey(image);
        if (identity1 != -1) {
            parcel.writeInt(identity1);
        } else {
            identity1 = identity.put(image);
            parcel.writeInt(identity1);
            // A null width writes -1 alone, and a width of 640 writes 1, 640. The reader checks
            // only that the marker is non-negative.
            if (image.width == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(image.width.intValue());
            }
            parcel.writeString(image.source);
            // The height marker comes after source, not directly after width, so read has to
            // consume source between the two.
            if (image.height == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(image.height.intValue());
            }
        }
    }

    public Image getParcel() {
        return wrapped;
    }

    public int describeContents() {
        return 0;
    }

    public static Image read(Parcel parcel, IdentityCollection identity) {
        int identity1 = parcel.readInt();
        if (identity.containsKey(identity1)) {
            // A reserved key means a loop during construction and stops the read; otherwise the
            // existing instance is returned.
            if (identity.isReserved(identity1)) {
                throw new ParcelerRuntimeException((new StringBuilder()).append("An instance loop was detected whild building Parcelable and deseralization ").append("cannot continue.  This error is most likely due to using @ParcelConstructor ").append("or @ParcelFactory.").toString());
            } else {
                return (Image)identity.get(identity1);
            }
        }
        // Registers the instance before reading its fields.
        int reserved = identity.reserve();
        Image result = new Image();
        identity.put(reserved, result);
        int flag = parcel.readInt();
        Integer width;
        // Height starts as null and is set only when its marker is non-negative.
        Integer height = null;
        if (flag < 0) {
            width = null;
        } else {
            width = Integer.valueOf(parcel.readInt());
        }
        result.width = width;
        result.source = parcel.readString();
        // The flag local is reused for the height marker once source has been read.
        flag = parcel.readInt();
        if (flag >= 0) {
            height = Integer.valueOf(parcel.readInt());
        }
        result.height = height;
        identity.put(identity1, result);
        return result;
    }




}
