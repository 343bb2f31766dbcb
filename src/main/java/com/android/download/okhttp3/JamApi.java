/*
 * Fetches track lists from a remote music service on an RxJava io thread, turns each available
 * track into a SongInfo, fills in artist names through one extra artist request backed by a
 * process-wide cache, and hands the result to a JamCallback on the Android main thread. search and
 * loadTopTracks share one subscription slot, so starting either disposes whatever request is still
 * pending. Each fetch wraps its outcome in a CallBean whose failed and empty flags pick which
 * callback method the deliver step calls.
 */
package com.android.download.okhttp3;

import com.android.download.StringFog;
import com.android.download.bean.jm.JamArtist;
import com.android.download.bean.jm.JamTrack;
import com.android.download.untils.Timeutils;

import model.SongInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class JamApi {

    /**
     * Static, so artist names found by one JamApi are reused by every other instance; synchronized
     * because fetches write to it from io threads. A key stored with a null value stands for an
     * artist whose name is not known yet.
     */
    private static Map<Long, String> artistNameCache = Collections.synchronizedMap(new HashMap<>());

    /**
     * Holds the single in-flight request, replaced by each new search or track load after cancel
     * has disposed the previous one.
     */
    private Disposable searchDisposable;
    private JamMusicApi musicApi;

    public JamApi() {
        musicApi = ApiServiceManager.getInstance().getJamMusicApi();
    }

    /**
     * Disposing stops the pending result or error from reaching the callback; disposing an already
     * disposed subscription is a no-op in RxJava.
     */
    public void cancel() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
    }

    public void search(String query, int offset, JamCallback callback) {
        cancel();
        // The blocking HTTP calls in fetchSearchBean run on the io scheduler while the callback
        // runs on the main thread, and any exception thrown by the fetch, including network
        // errors, goes to onFetchError.
        searchDisposable = Observable.fromCallable(() -> fetchSearchBean(query, offset)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data ->
                deliverSearchBean(callback, data), e -> onFetchError(callback, e));
    }

    public void loadTopTracks(int offset, int limit, JamCallback callback) {
        // An artist id of -1 is not greater than zero, so fetchTracksBean sends the top-tracks
        // request.
        loadTracks(-1, offset, limit, callback);
    }

    private void loadTracks(long artistId, int offset, int limit, JamCallback callback) {
        cancel();
        searchDisposable = Observable.fromCallable(() -> fetchTracksBean(artistId, offset, limit)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data ->
                deliverTracksBean(callback, data), e -> onTracksFetchError(callback, e));
    }

    /**
     * Runs off the main thread and blocks on each execute. A non-success response or null body
     * gives failed; an empty list, or one where every track is unavailable, gives empty; otherwise
     * tracks holds the songs with artistName copied from the cache.
     */
    private CallBean fetchSearchBean(String query, int offset) throws Exception {
        CallBean callBean = new CallBean();

        Call<List<JamTrack>> call = musicApi.searchTracks(query,
                StringFog.decrypt(new byte[]{}, new byte[]{}),
                offset,
                StringFog.decrypt(new byte[]{}, new byte[]{}));
        Response<List<JamTrack>> response = call.execute();

        if (response.isSuccessful() && response.body() != null) {
            List<JamTrack> tracks = response.body();
            if (tracks.isEmpty()) {
                callBean.failed = false;
                callBean.empty = true;
                return callBean;
            }

            List<SongInfo> songs = new ArrayList<>();
            List<Long> needFetchArtistIds = new ArrayList<>();

            for (JamTrack track : tracks) {
                if (track.isUnavailable()) {
                    continue;
                }

                // Artists not yet in the cache are queued for one batched lookup
                if (artistNameCache.get(track.artistId) == null) {
                    artistNameCache.put(track.artistId, null);
                    needFetchArtistIds.add(track.artistId);
                }

                SongInfo song = new SongInfo();
                song.id = Long.toString(track.id);
                song.artistId = track.artistId;
                song.title = track.name;
                song.image = track.getCover();
                song.duration = Timeutils.formatDuration(track.duration);
                song.downloadUrl = track.getStreamUrl();
                song.listenUrl = track.getStreamUrl();
                song.channel = 1;

                songs.add(song);
            }

            if (songs.isEmpty()) {
                callBean.failed = false;
                callBean.empty = true;
                return callBean;
            }

            callBean.tracks = songs;

            // One artist request covers the whole page. If it is unsuccessful or returns nothing,
            // the songs get whatever the cache holds, which is null for the new ids, while an
            // exception from execute fails the whole fetch.
            if (!needFetchArtistIds.isEmpty()) {
                Call<List<JamArtist>> artistCall = musicApi.getArtists(needFetchArtistIds);
                Response<List<JamArtist>> artistResponse = artistCall.execute();

                List<JamArtist> artists = artistResponse.body();
                if (artistResponse.isSuccessful() && artists != null && !artists.isEmpty()) {
                    for (JamArtist artist : artists) {
                        artistNameCache.put(artist.id, artist.name);
                    }
                }
            }

            // Runs even when no lookup was needed, because names cached by earlier fetches must
            // also be copied onto these songs.
            for (SongInfo song : songs) {
                song.artistName = artistNameCache.get(song.artistId);
            }
        } else {
            callBean.failed = true;
        }

        return callBean;
    }

    /**
     * Same flow as fetchSearchBean, except for which request is sent and that durations go through
     * formatElapsedTime instead of formatDuration.
     */
    private CallBean fetchTracksBean(long artistId, int offset, int limit) throws Exception {
        CallBean callBean = new CallBean();

        Response<List<JamTrack>> response;
        // Any positive id asks for that artist's tracks; zero or a negative id, such as the -1
        // from loadTopTracks, asks for top tracks.
        if (artistId > 0) {
            response = musicApi.getTracksByArtist(
                    StringFog.decrypt(new byte[]{}, new byte[]{}),
                    artistId,
                    offset,
                    limit).execute();
        } else {
            response = musicApi.getTopTracks(
                    StringFog.decrypt(new byte[]{}, new byte[]{}),
                    offset,
                    limit).execute();
        }

        if (response.isSuccessful() && response.body() != null) {
            List<JamTrack> tracks = response.body();
            if (tracks.isEmpty()) {
                callBean.failed = false;
                callBean.empty = true;
                return callBean;
            }

            List<SongInfo> songs = new ArrayList<>();
            List<Long> needFetchArtistIds = new ArrayList<>();

            for (JamTrack track : tracks) {
                if (track.isUnavailable()) {
                    continue;
                }

                if (artistNameCache.get(track.artistId) == null) {
                    artistNameCache.put(track.artistId, null);
                    needFetchArtistIds.add(track.artistId);
                }

                SongInfo song = new SongInfo();
                song.id = Long.toString(track.id);
                song.artistId = track.artistId;
                song.title = track.name;
                song.image = track.getCover();
                song.duration = Timeutils.formatElapsedTime(track.duration);
                song.downloadUrl = track.getStreamUrl();
                song.listenUrl = track.getStreamUrl();
                song.channel = 1;

                songs.add(song);
            }

            if (songs.isEmpty()) {
                callBean.failed = false;
                callBean.empty = true;
                return callBean;
            }

            callBean.tracks = songs;

            if (!needFetchArtistIds.isEmpty()) {
                Call<List<JamArtist>> artistCall = musicApi.getArtists(needFetchArtistIds);
                Response<List<JamArtist>> artistResponse = artistCall.execute();

                List<JamArtist> artists = artistResponse.body();
                if (artistResponse.isSuccessful() && artists != null && !artists.isEmpty()) {
                    for (JamArtist artist : artists) {
                        artistNameCache.put(artist.id, artist.name);
                    }
                }
            }

            for (SongInfo song : songs) {
                song.artistName = artistNameCache.get(song.artistId);
            }
        } else {
            callBean.failed = true;
        }

        return callBean;
    }

    /**
     * Called on the main thread. onResult(false) signals failure and onResult(true) an empty page,
     * so the boolean tells the two apart; a null callback drops the result.
     */
    private static void deliverSearchBean(JamCallback callBack, CallBean bean) throws Exception {
        if (bean.failed) {
            if (callBack != null) {
                callBack.onResult(false);
            }
        } else if (bean.empty) {
            if (callBack != null) {
                callBack.onResult(true);
            }
        } else {
            if (callBack != null) {
                callBack.onTracks(bean.tracks);
            }
        }
    }

    private static void deliverTracksBean(JamCallback callBack, CallBean bean) throws Exception {
        if (bean.failed) {
            if (callBack != null) {
                callBack.onResult(false);
            }
        } else if (bean.empty) {
            if (callBack != null) {
                callBack.onResult(true);
            }
        } else {
            if (callBack != null) {
                if (bean.tracks != null) {
                    // Shuffles the list in place, so the callback sees the tracks in an order that
                    // can differ from the server's on each load.
                    Collections.shuffle(bean.tracks);
                }
                callBack.onTracks(bean.tracks);
            }
        }
    }

    /**
     * Reports any thrown error with the same onResult(false) a failed response gives, so callers
     * cannot tell a network exception from an HTTP error.
     */
    private static void onFetchError(JamCallback callBack, Throwable error) throws Exception {
        error.printStackTrace();
        if (callBack != null) {
            callBack.onResult(false);
        }
    }

    private static void onTracksFetchError(JamCallback callBack, Throwable error) throws Exception {
        error.printStackTrace();
        if (callBack != null) {
            callBack.onResult(false);
        }
    }

    /**
     * Carries a fetch outcome from the io thread to the deliver step; tracks is set only when
     * neither flag is.
     */
    private static class CallBean {
        private boolean failed;
        private List<SongInfo> tracks;
        private boolean empty;
    }

    public interface JamCallback {
        void onResult(boolean empty);

        void onTracks(List<SongInfo> tracks);
    }
}
