/*
 * Writes and reads a Posts page: the list of posts, each through Post's static write and read,
 * followed by its paging record, all sharing one IdentityCollection so objects repeated anywhere
 * in the page are stored once. The list is framed by a count, -1 for null, and read rebuilds it
 * with exactly that many items before it reads paging.
 */
package com.talvatra.models.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Posts$$Parcelable
  implements Parcelable, ParcelWrapper<Posts>
{
  public static final Parcelable.Creator<Posts$$Parcelable> CREATOR = new Parcelable.Creator<Posts$$Parcelable>()
  {
    @Override
    public Posts$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Posts$$Parcelable(Posts$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    @Override
    public Posts$$Parcelable[] newArray(int size)
    {
      return new Posts$$Parcelable[size];
    }
  };
  private Posts posts$$0;
  
  public Posts$$Parcelable(Posts posts)
  {
    this.posts$$0 = posts;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public Posts getParcel()
  {
    return this.posts$$0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.posts$$0, parcel, flags, new IdentityCollection());
  }
  
  public static void write(Posts posts, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // An instance already written is stored only as its identity key
    int identity = identityMap.getKey(posts);
    if (identity != -1)
    {
      parcel.writeInt(identity);
    }
    else
    {
      parcel.writeInt(identityMap.put(posts));
      // -1 marks a null list, otherwise its size precedes the items
      if (posts.data == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        // For a list of three posts the stream holds 3 followed by three post records, each either
        // complete or just the key of a post already written.
        parcel.writeInt(posts.data.size());
        for (Post post : posts.data)
        {
          Post$$Parcelable.write(post, parcel, flags, identityMap);
        }
      }
      Paging$$Parcelable.write(posts.paging, parcel, flags, identityMap);
    }
  }
  
  public static Posts read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      // A reserved key means this page is still under construction higher up the read, which
      // cannot be resolved, so reading stops.
      if (identityMap.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Posts) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    Posts posts = new Posts();
    identityMap.put(reservation, posts);
    int postCount = parcel.readInt();
    ArrayList<Post> data;
    // A negative count is the null marker that write emits for a missing list.
    if (postCount < 0)
    {
      data = null;
    }
    else
    {
      data = new ArrayList<Post>(postCount);
      for (int index = 0; index < postCount; index++)
      {
        data.add(Post$$Parcelable.read(parcel, identityMap));
      }
    }
    posts.data = data;
    // Paging is read after all posts because write puts it last.
    posts.paging = Paging$$Parcelable.read(parcel, identityMap);
    identityMap.put(identity, posts);
    return posts;
  }
}
