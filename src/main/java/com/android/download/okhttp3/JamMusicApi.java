/*
 * Retrofit description of the track and artist endpoints. Each method builds a GET whose query
 * parameters come from its arguments and returns a Call for the caller to run.
 */
package com.android.download.okhttp3;

import com.android.download.bean.jm.JamArtist;
import com.android.download.bean.jm.JamTrack;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface JamMusicApi {

    @GET("tracks")
    Call<List<JamTrack>> searchTracks(@Query("namesearch") String name, @Query("order") String order,
                                      @Query("offset") int offset, @Query("type") String type);

    @GET("tracks")
    Call<List<JamTrack>> getTopTracks(@Query("order") String order, @Query("offset") int offset, @Query("limit") int limit);

    @GET("tracks")
    Call<List<JamTrack>> getTracksByArtist(@Query("order") String order, @Query("artist_id") long artistId,
                                           @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Retrofit repeats the id parameter once per list element, e.g. ids [3, 7] become id=3&id=7.
     */
    @GET("artists")
    Call<List<JamArtist>> getArtists(@Query("id") List<Long> ids);
}
