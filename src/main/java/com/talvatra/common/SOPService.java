/*
 * Retrofit interface for the app's remote data. Relative paths resolve against the base URL of the
 * Retrofit instance that creates it, and each method returns a Call that runs only when executed
 * or enqueued.
 */
package com.talvatra.common;

import com.talvatra.models.Album;
import com.talvatra.models.Banner;
import com.talvatra.models.NewsLinks;
import com.talvatra.models.PageLinks;
import com.talvatra.models.Schedules;
import com.talvatra.models.Tag;
import com.talvatra.models.Video;
import com.talvatra.models.facebook.AlbumList;
import com.talvatra.models.facebook.AlbumPhotos;
import com.talvatra.models.facebook.Posts;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SOPService {
    @GET("albums")
    Call<List<Album>> getAlbums();

    @GET("banners")
    Call<List<Banner>> getBanners();

    @GET("tags")
    Call<List<Tag>> getTags();

    @GET("videos")
    Call<List<Video>> getVideos();

    @GET("pagelinks")
    Call<List<PageLinks>> getPageLinks();

    /**
     * Paged request: limit=10 and offset=20 produce news/newslinks?limit=10&offset=20.
     */
    @GET("news/newslinks")
    Call<NewsLinks> getNewsLinks(@Query("limit") int limit, @Query("offset") int offset);

    @GET("news/schedulelinks")
    Call<Schedules> getSchedules();

    /**
     * The last three methods use absolute URLs, which Retrofit uses in place of the base URL.
     */
    @GET("https://graph.facebook.com/v3.2/ExamplePage/posts?fields=created_time%2Cmessage%2Cid%2Cstory%2Ctype%2Clink%2Cpicture&access_token=YOUR_APP_ID%7CYOUR_APP_SECRET")
    Call<Posts> getFacebookPosts();

    @GET("https://graph.facebook.com/v3.2/ExamplePage/albums?access_token=YOUR_APP_ID%7CYOUR_APP_SECRET")
    Call<AlbumList> getFacebookAlbumList();

    /**
     * The given album id replaces {ALBUM_ID} in the path.
     */
    @GET("https://graph.facebook.com/v3.2/{ALBUM_ID}/photos?fields=created_time%2Cname%2Cid%2Cimages&access_token=YOUR_APP_ID%7CYOUR_APP_SECRET")
    Call<AlbumPhotos> getFacebookAlbumPhotos(@Path("ALBUM_ID") String ALBUM_ID);

}
