/*
 * Moves a Post through an Android Parcel field by field, so write and read must keep exactly the
 * same order of eighteen fields. Nested objects go through their own wrappers' static write and
 * read, with the shared IdentityCollection. Nullable Booleans and the action list carry a marker
 * int first, and read checks that marker before consuming anything else. Posts calls these static
 * methods for each item of its list, so a Post repeated inside one parcel is stored once and
 * restored as the same object.
 */
package com.talvatra.models.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Post$$Parcelable
  implements Parcelable, ParcelWrapper<Post>
{
  public static final Parcelable.Creator<Post$$Parcelable> CREATOR = new Parcelable.Creator<Post$$Parcelable>()
  {
    @Override
    public Post$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Post$$Parcelable(Post$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    @Override
    public Post$$Parcelable[] newArray(int size)
    {
      return new Post$$Parcelable[size];
    }
  };
  private Post post$$0;
  
  public Post$$Parcelable(Post post)
  {
    this.post$$0 = post;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public Post getParcel()
  {
    return this.post$$0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.post$$0, parcel, flags, new IdentityCollection());
  }
  
  public static void write(Post post, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // An instance already written is stored only as its identity key
    int identity = identityMap.getKey(post);
    if (identity != -1)
    {
      parcel.writeInt(identity);
    }
    else
    {
      parcel.writeInt(identityMap.put(post));
      // This order is unrelated to the declaration order in Post, and read follows it, so a field
      // moved here must move there too.
      parcel.writeString(post.created_time);
      parcel.writeString(post.updated_time);
      Comments$$Parcelable.write(post.comments, parcel, flags, identityMap);
      parcel.writeString(post.status_type);
      parcel.writeString(post.link);
      // -1 marks a null Boolean
      if (post.is_hidden == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(1);
        // A non-null value takes two ints: for TRUE the stream holds 1 then 1, for FALSE 1 then 0.
        parcel.writeInt(post.is_hidden.booleanValue() ? 1 : 0);
      }
      Privacy$$Parcelable.write(post.privacy, parcel, flags, identityMap);
      parcel.writeString(post.message);
      parcel.writeString(post.type);
      parcel.writeString(post.object_id);
      parcel.writeString(post.picture);
      if (post.is_expired == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(1);
        parcel.writeInt(post.is_expired.booleanValue() ? 1 : 0);
      }
      parcel.writeString(post.name);
      From$$Parcelable.write(post.from, parcel, flags, identityMap);
      parcel.writeString(post.id);
      // -1 marks a null list, otherwise its size precedes the items
      if (post.actions == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        // An empty list writes 0 and no items, which read turns back into an empty list rather
        // than null.
        parcel.writeInt(post.actions.size());
        for (Action action : post.actions)
        {
          Action$$Parcelable.write(action, parcel, flags, identityMap);
        }
      }
      parcel.writeString(post.story);
      Likes$$Parcelable.write(post.likes, parcel, flags, identityMap);
    }
  }
  
  public static Post read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity))
      {
        // A key that is known but only reserved belongs to a Post still being built further up
        // this same read, so no finished object exists to return.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Post) identityMap.get(identity);
    }
    // The empty Post is stored under a fresh reservation before any nested read; the final put
    // under identity registers it for later references to that key.
    int reservation = identityMap.reserve();
    Post post = new Post();
    identityMap.put(reservation, post);
    post.created_time = parcel.readString();
    post.updated_time = parcel.readString();
    post.comments = Comments$$Parcelable.read(parcel, identityMap);
    post.status_type = parcel.readString();
    post.link = parcel.readString();
    // The marker int is read first; only when it is not negative is a second int read, with 1
    // giving TRUE and any other value FALSE.
    post.is_hidden = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
    post.privacy = Privacy$$Parcelable.read(parcel, identityMap);
    post.message = parcel.readString();
    post.type = parcel.readString();
    post.object_id = parcel.readString();
    post.picture = parcel.readString();
    post.is_expired = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
    post.name = parcel.readString();
    post.from = From$$Parcelable.read(parcel, identityMap);
    post.id = parcel.readString();
    int actionCount = parcel.readInt();
    ArrayList<Action> actions = null;
    // A count of -1 leaves actions null; 0 or more sizes the list and reads exactly that many
    // action records.
    if (actionCount >= 0)
    {
      actions = new ArrayList<Action>(actionCount);
      for (int index = 0; index < actionCount; index++)
      {
        actions.add(Action$$Parcelable.read(parcel, identityMap));
      }
    }
    post.actions = actions;
    post.story = parcel.readString();
    post.likes = Likes$$Parcelable.read(parcel, identityMap);
    identityMap.put(identity, post);
    return post;
  }
}
