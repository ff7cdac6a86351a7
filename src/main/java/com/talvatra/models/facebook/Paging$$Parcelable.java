/*
 * Wraps a Paging so Android can pass it through a Parcel, writing its next string and then its
 * cursors record, and rebuilding both in that same order on read. The static write and read
 * methods take a shared IdentityCollection, so Posts can nest this record in its own stream and a
 * Paging met again is written only as its key. The CREATOR and writeToParcel each start with a
 * fresh collection, so keys link instances only within one parcel.
 */
package com.talvatra.models.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Paging$$Parcelable
  implements Parcelable, ParcelWrapper<Paging>
{
  /**
   * Android looks up this static field to rebuild the wrapper; read gets an empty collection
   * because each incoming parcel starts a new identity scope.
   */
  public static final Parcelable.Creator<Paging$$Parcelable> CREATOR = new Parcelable.Creator<Paging$$Parcelable>()
  {
    @Override
    public Paging$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Paging$$Parcelable(Paging$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    @Override
    public Paging$$Parcelable[] newArray(int size)
    {
      return new Paging$$Parcelable[size];
    }
  };
  private Paging paging$$0;
  
  public Paging$$Parcelable(Paging paging)
  {
    this.paging$$0 = paging;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public Paging getParcel()
  {
    return this.paging$$0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.paging$$0, parcel, flags, new IdentityCollection());
  }
  
  public static void write(Paging paging, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // An instance already written is stored only as its identity key
    int identity = identityMap.getKey(paging);
    if (identity != -1)
    {
      parcel.writeInt(identity);
    }
    else
    {
      parcel.writeInt(identityMap.put(paging));
      parcel.writeString(paging.next);
      Cursors$$Parcelable.write(paging.cursors, parcel, flags, identityMap);
    }
  }
  
  public static Paging read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Paging) identityMap.get(identity);
    }
    // Claims a key and registers the still empty Paging under it before the nested cursors record
    // is read.
    int reservation = identityMap.reserve();
    Paging paging = new Paging();
    identityMap.put(reservation, paging);
    paging.next = parcel.readString();
    paging.cursors = Cursors$$Parcelable.read(parcel, identityMap);
    identityMap.put(identity, paging);
    return paging;
  }
}
