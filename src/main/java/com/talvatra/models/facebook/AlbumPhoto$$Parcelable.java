/*
 * Converts an AlbumPhoto to and from a Parcel: an identity int, the id, name and created_time
 * strings, then the images list. Each image record is handed to Image$$Parcelable with the same
 * IdentityCollection, so images share one identity space with the photo. read consumes the fields
 * in exactly the write order, and writeToParcel and CREATOR each start a new collection.
 */
package com.talvatra.models.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for AlbumPhoto; each image goes through Image$$Parcelable.
 */
public class AlbumPhoto$$Parcelable
    implements Parcelable, ParcelWrapper<com.talvatra.models.facebook.AlbumPhoto>
{

    private com.talvatra.models.facebook.AlbumPhoto albumPhoto$$0;

    public static final Parcelable.Creator<AlbumPhoto$$Parcelable> CREATOR = new Parcelable.Creator<AlbumPhoto$$Parcelable>()
    {

        public AlbumPhoto$$Parcelable createFromParcel(Parcel parcel)
        {
            return new AlbumPhoto$$Parcelable(AlbumPhoto$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public AlbumPhoto$$Parcelable[] newArray(int i)
        {
            return new AlbumPhoto$$Parcelable[i];
        }

    };

    public AlbumPhoto$$Parcelable(com.talvatra.models.facebook.AlbumPhoto albumPhoto1)
    {
        albumPhoto$$0 = albumPhoto1;
    }

    public int describeContents()
    {
        return 0;
    }

    public com.talvatra.models.facebook.AlbumPhoto getParcel()
    {
        return albumPhoto$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(albumPhoto$$0, parcel, i, new IdentityCollection());
    }

    public static void write(com.talvatra.models.facebook.AlbumPhoto albumPhoto, Parcel parcel, int i, IdentityCollection collection)
    {
        // A photo already recorded in this pass goes out as its identity alone.
        if (collection.getKey(albumPhoto) != -1)
            parcel.writeInt(collection.getKey(albumPhoto));
        else
        {
            parcel.writeInt(collection.put(albumPhoto));
            parcel.writeString(albumPhoto.id);
            parcel.writeString(albumPhoto.name);
            parcel.writeString(albumPhoto.created_time);
            // A null images list writes -1; two images write 2 followed by both image records in
            // list order.
            if (albumPhoto.images == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(albumPhoto.images.size());
                for (Image image : albumPhoto.images)
                    Image$$Parcelable.write(image, parcel, i, collection);
            }
        }
    }

    /**
     * Returns the instance already built for a known identity; otherwise it builds and fills a new
     * one.
     */
    public static com.talvatra.models.facebook.AlbumPhoto read(Parcel parcel, IdentityCollection collection)
    {
        int identity = parcel.readInt();
        if(collection.containsKey(identity))
        {
            // A reserved identity means the object is not finished yet, so reading throws rather
            // than returning it.
            if(collection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (com.talvatra.models.facebook.AlbumPhoto)collection.get(identity);
        } else
        {
            int reservation = collection.reserve();
            com.talvatra.models.facebook.AlbumPhoto albumPhoto = new com.talvatra.models.facebook.AlbumPhoto();
            collection.put(reservation, albumPhoto);
            albumPhoto.id = parcel.readString();
            albumPhoto.name = parcel.readString();
            albumPhoto.created_time = parcel.readString();
            // A negative count leaves images null and zero gives an empty list; the list keeps the
            // written order, so the first image stays first.
            int imagesSize = parcel.readInt();
            if (imagesSize < 0)
                albumPhoto.images = null;
            else
            {
                albumPhoto.images = new ArrayList<>(imagesSize);
                for (int j = 0; j < imagesSize; j++)
                    albumPhoto.images.add(Image$$Parcelable.read(parcel, collection));
            }
            // The photo is registered under the parcel identity only after its images are read.
            collection.put(identity, albumPhoto);
            return albumPhoto;
        }
    }

}
