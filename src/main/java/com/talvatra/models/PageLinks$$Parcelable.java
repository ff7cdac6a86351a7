/*
 * Converts a PageLinks to and from a Parcel: an identity int, then type as a nullable Integer,
 * then the three strings, in a fixed order that read must mirror. writeToParcel and CREATOR each
 * start their own IdentityCollection, so the same instance written twice in one pass becomes a
 * bare identity the second time.
 */
package com.talvatra.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for PageLinks.
 */
public class PageLinks$$Parcelable
    implements Parcelable, ParcelWrapper<com.talvatra.models.PageLinks>
{

    private com.talvatra.models.PageLinks pageLinks$$0;

    public static final Parcelable.Creator<PageLinks$$Parcelable> CREATOR = new Parcelable.Creator<PageLinks$$Parcelable>()
    {

        public PageLinks$$Parcelable createFromParcel(Parcel parcel)
        {
            return new PageLinks$$Parcelable(PageLinks$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public PageLinks$$Parcelable[] newArray(int i)
        {
            return new PageLinks$$Parcelable[i];
        }

    };

    public PageLinks$$Parcelable(com.talvatra.models.PageLinks pageLinks1)
    {
        pageLinks$$0 = pageLinks1;
    }

    public int describeContents()
    {
        return 0;
    }

    public com.talvatra.models.PageLinks getParcel()
    {
        return pageLinks$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(pageLinks$$0, parcel, i, new IdentityCollection());
    }

    public static void write(com.talvatra.models.PageLinks pageLinks, Parcel parcel, int i, IdentityCollection collection)
    {
        // The instance was already seen in this pass, so only its identity int is written.
        if (collection.getKey(pageLinks) != -1)
            parcel.writeInt(collection.getKey(pageLinks));
        else
        {
            parcel.writeInt(collection.put(pageLinks));
            // A null type writes -1 and type 1 writes 1, 1; the reader checks only whether the
            // marker is negative.
            if (pageLinks.type == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(pageLinks.type.intValue());
            }
            // writeString also carries null, so title, description and link need no presence
            // marker.
            parcel.writeString(pageLinks.title);
            parcel.writeString(pageLinks.description);
            parcel.writeString(pageLinks.link);
        }
    }

    /**
     * Returns the cached instance when the identity is known; otherwise it builds one from the
     * fields that follow.
     */
    public static com.talvatra.models.PageLinks read(Parcel parcel, IdentityCollection collection)
    {
        int identity = parcel.readInt();
        if(collection.containsKey(identity))
        {
            // An identity that is only reserved cannot be returned, so reading stops with
            // ParcelerRuntimeException.
            if(collection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (com.talvatra.models.PageLinks)collection.get(identity);
        } else
        {
            // The instance is registered under a reservation first, and under the parcel's
            // identity only after its fields are read.
            int reservation = collection.reserve();
            com.talvatra.models.PageLinks pageLinks = new com.talvatra.models.PageLinks();
            collection.put(reservation, pageLinks);
            if (parcel.readInt() < 0)
                pageLinks.type = null;
            else
                pageLinks.type = Integer.valueOf(parcel.readInt());
            pageLinks.title = parcel.readString();
            pageLinks.description = parcel.readString();
            pageLinks.link = parcel.readString();
            collection.put(identity, pageLinks);
            return pageLinks;
        }
    }

}
