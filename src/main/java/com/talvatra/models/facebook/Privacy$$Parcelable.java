/*
 * Flattens a Privacy into a Parcel as five strings and rebuilds it from them, within the same
 * identity scheme as the other wrappers, so a Privacy shared by several posts is written once per
 * parcel. write and read list the strings in one fixed order, allow, deny, description, value,
 * friends, which differs from the field order in Privacy.
 */
package com.talvatra.models.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Privacy$$Parcelable
  implements Parcelable, ParcelWrapper<Privacy>
{
  public static final Parcelable.Creator<Privacy$$Parcelable> CREATOR = new Parcelable.Creator<Privacy$$Parcelable>()
  {
    @Override
    public Privacy$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Privacy$$Parcelable(Privacy$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    @Override
    public Privacy$$Parcelable[] newArray(int size)
    {
      return new Privacy$$Parcelable[size];
    }
  };
  private Privacy privacy$$0;
  
  public Privacy$$Parcelable(Privacy privacy)
  {
    this.privacy$$0 = privacy;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public Privacy getParcel()
  {
    return this.privacy$$0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // A new collection here means a standalone Privacy parcel numbers its keys from scratch.
    write(this.privacy$$0, parcel, flags, new IdentityCollection());
  }
  
  public static void write(Privacy privacy, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // An instance already written is stored only as its identity key
    int identity = identityMap.getKey(privacy);
    if (identity != -1)
    {
      parcel.writeInt(identity);
    }
    else
    {
      // The key goes first so read can tell a full record from a back reference before touching
      // any string.
      parcel.writeInt(identityMap.put(privacy));
      parcel.writeString(privacy.allow);
      parcel.writeString(privacy.deny);
      parcel.writeString(privacy.description);
      parcel.writeString(privacy.value);
      parcel.writeString(privacy.friends);
    }
  }
  
  public static Privacy read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Privacy) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    Privacy privacy = new Privacy();
    identityMap.put(reservation, privacy);
    privacy.allow = parcel.readString();
    privacy.deny = parcel.readString();
    privacy.description = parcel.readString();
    privacy.value = parcel.readString();
    privacy.friends = parcel.readString();
    // Registering under identity lets later back references in the same read return this instance.
    identityMap.put(identity, privacy);
    return privacy;
  }
}
