/*
 * Moves a NewsLinks, which holds two lists of NewsLink, in and out of an Android Parcel. Its write
 * and read pass their identity map down to NewsLink$$Parcelable for every element. A NewsLink that
 * appears twice, in one list or across both, is therefore written in full once and afterwards only
 * as its key. After reading, both positions hold the same object. Each list is a size int followed
 * by its elements, with en written before zh.
 */
package com.talvatra.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NewsLinks$$Parcelable
    implements Parcelable, ParcelWrapper<NewsLinks>
{

    private NewsLinks newsLinks$$0;
    public final static Parcelable.Creator<NewsLinks$$Parcelable> CREATOR = new Parcelable.Creator<NewsLinks$$Parcelable>() {


        @Override
        public NewsLinks$$Parcelable createFromParcel(Parcel parcel$$22) {
            // Reading starts from an empty identity map, so keys resolve only within this parcel.
            return new NewsLinks$$Parcelable(NewsLinks$$Parcelable.read(parcel$$22, new IdentityCollection()));
        }

        public NewsLinks$$Parcelable[] newArray(int size) {
            return new NewsLinks$$Parcelable[size] ;
        }

    }
    ;

    public NewsLinks$$Parcelable(NewsLinks newsLinks$$2) {
        newsLinks$$0 = newsLinks$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh identity map per top-level write; element sharing is tracked only inside this
        // one parcel.
        write(newsLinks$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(NewsLinks newsLinks$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(newsLinks$$1);
        if (identity$$0 != (-1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(newsLinks$$1));
            // A null list writes -1 alone, while an empty list writes 0 and no elements, so the
            // two stay distinct after reading.
            if (newsLinks$$1 .en == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(newsLinks$$1 .en.size());
                Iterator iterator$$0 = newsLinks$$1 .en.iterator();
                while (iterator$$0 .hasNext()) {
                    NewsLink newsLink$$0 = ((NewsLink) iterator$$0 .next());
                    // Passing the same identity map keeps keys unique across both lists. Example:
                    // en with two links and zh null writes the key, 2, two link records, then -1.
                    NewsLink$$Parcelable.write(newsLink$$0, parcel$$1 , flags, identityMap$$0);
                }
            }
            if (newsLinks$$1 .zh == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(newsLinks$$1 .zh.size());
                Iterator iterator$$1 = newsLinks$$1 .zh.iterator();
                while (iterator$$1 .hasNext()) {
                    NewsLink newsLink$$1 = ((NewsLink) iterator$$1 .next());
                    NewsLink$$Parcelable.write(newsLink$$1, parcel$$1 , flags, identityMap$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public NewsLinks getParcel() {
        return newsLinks$$0 ;
    }

    public static NewsLinks read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                // A key the map still reports as reserved has no usable instance, so reading stops
                // with an exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((NewsLinks) identityMap$$1 .get(identity$$1));
        } else {
            int key$$0 = identityMap$$1 .reserve();
            NewsLinks newsLinks$$3 = new NewsLinks();
            // The empty container goes into the map under the reserved key before its lists are
            // read.
            identityMap$$1 .put(key$$0, newsLinks$$3);
            // A negative count marks a null list
            List<NewsLink> enLinks;
            int count$$0 = parcel$$2 .readInt();
            if (count$$0<0) {
                enLinks = null;
            } else {
                // Rebuilt lists are always ArrayList sized to the count, whatever List type was
                // written. A count of 0 yields an empty list, not null.
                ArrayList<NewsLink> enList = new ArrayList<NewsLink>(count$$0);
                for (int i$$0 = 0; i$$0<count$$0; i$$0 ++) {
                    NewsLink newsLink$$2 = NewsLink$$Parcelable.read(parcel$$2 , identityMap$$1);
                    enList .add(newsLink$$2);
                }
                enLinks = enList;
            }
            newsLinks$$3 .en = enLinks;
            List<NewsLink> zhLinks;
            // zh is read only after every en element, matching the write order.
            int count$$1 = parcel$$2 .readInt();
            if (count$$1<0) {
                zhLinks = null;
            } else {
                ArrayList<NewsLink> zhList = new ArrayList<NewsLink>(count$$1);
                for (int i$$1 = 0; i$$1<count$$1; i$$1 ++) {
                    NewsLink newsLink$$3 = NewsLink$$Parcelable.read(parcel$$2 , identityMap$$1);
                    zhList .add(newsLink$$3);
                }
                zhLinks = zhList;
            }
            newsLinks$$3 .zh = zhLinks;
            // Registers the finished container under the key read from the parcel, so later
            // records holding only that key return it.
            identityMap$$1 .put(identity$$1, newsLinks$$3);
            return newsLinks$$3;
        }
    }

}
