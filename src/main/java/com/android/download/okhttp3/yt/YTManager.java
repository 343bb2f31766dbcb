/*
 * Routes music search, audio lookup and playlist loading to the YTSearch, YTGetAudios and
 * YTPlaylist helpers, choosing YouTube or SoundCloud by service ID from NewPipe's ServiceList.
 * init must run before any request, because it sets up NewPipe with a downloader and the device's
 * localization and content country, and it fills params. Each request method builds a fresh helper
 * and hands it the caller's listener, so this class keeps no per-request state. Results return
 * only through the two listener interfaces declared at the bottom.
 */
package com.android.download.okhttp3.yt;

import android.content.Context;

import com.android.download.StringFog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class YTManager {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static YTManager instance;
    public static String MOOD_EASY = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static String MOOD_EVENING = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static String MOOD_MELODY = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static String NEW_20 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static String NEW_50 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static String NEW_WEEK = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static String TOP_100_GLOBAL = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static String TOP_100_US = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static String TOP_ROCK_50 = StringFog.decrypt(new byte[]{}, new byte[]{});


    private String unusedText = StringFog.decrypt(new byte[]{}, new byte[]{});

    private String playlistId = StringFog.decrypt(new byte[]{}, new byte[]{});

    private String defaultPlaylistId = StringFog.decrypt(new byte[]{}, new byte[]{});
    private String playlistPrefix = StringFog.decrypt(new byte[]{}, new byte[]{});


    /**
     * Filled by init, keyed by the static mood and chart fields above. Because the keys are those
     * fields' string values, two fields with equal text share one entry, and the later put
     * replaces the earlier value. The map is public and can be changed by any caller.
     */
    public Map<String, String> params = new HashMap<>();

    private String unusedValue = StringFog.decrypt(new byte[]{}, new byte[]{});

    private String spareValue = StringFog.decrypt(new byte[]{}, new byte[]{});

    private YTManager() {
    }

    /**
     * The outer null check skips the lock once the instance exists. The check inside the lock
     * stops a thread that waited on the lock from building a second instance after another thread
     * has already created one.
     */
    public static YTManager getInstance() {
        if (instance == null) {
            synchronized (YTManager.class) {
                if (instance == null) {
                    instance = new YTManager();
                }
            }
        }
        return instance;
    }

    public void fetchAudios(String query, onAudiosListener listener) {
        new YTGetAudios().fetchAudios(ServiceList.YouTube.getServiceId(), query, listener);
    }

    public void loadDefaultList(onSearchListener listener) {
        new YTPlaylist().loadPlaylist(ServiceList.YouTube.getServiceId(), defaultPlaylistId, listener);
    }

    /**
     * NewPipe.init has to come first because every search, audio and playlist call goes through
     * the NewPipe extractor. Calling init again re-initializes NewPipe and puts the same nine
     * keys, so each entry is simply overwritten.
     */
    public void init(Context context) {
        NewPipe.init(DownloaderImpl.init(null), Constants.getLocalization(context), Constants.getContentCountry(context));

        params.put(MOOD_EASY, StringFog.decrypt(new byte[]{}, new byte[]{}));
        params.put(MOOD_EVENING, StringFog.decrypt(new byte[]{}, new byte[]{}));
        params.put(MOOD_MELODY, StringFog.decrypt(new byte[]{}, new byte[]{}));
        params.put(NEW_20, StringFog.decrypt(new byte[]{}, new byte[]{}));
        params.put(NEW_50, StringFog.decrypt(new byte[]{}, new byte[]{}));
        params.put(NEW_WEEK, StringFog.decrypt(new byte[]{}, new byte[]{}));
        params.put(TOP_100_GLOBAL, StringFog.decrypt(new byte[]{}, new byte[]{}));
        params.put(TOP_100_US, StringFog.decrypt(new byte[]{}, new byte[]{}));
        params.put(TOP_ROCK_50, StringFog.decrypt(new byte[]{}, new byte[]{}));

    }


    public void loadAlternateList(onSearchListener listener) {

        new YTPlaylist().loadPlaylist(ServiceList.YouTube.getServiceId(), playlistId, listener);
    }

    public void searchDefault(String text, onSearchListener listener) {
        new YTSearch().search(ServiceList.YouTube.getServiceId(), text, StringFog.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    /**
     * Same flow as searchDefault, but it queries the SoundCloud service instead of YouTube.
     */
    public void searchAlternate(String text, onSearchListener listener) {
        new YTSearch().search(ServiceList.SoundCloud.getServiceId(), text, StringFog.decrypt(new byte[]{}, new byte[]{}), listener);

    }

    public void fetchAudiosAlternate(String query, onAudiosListener listener) {
        new YTGetAudios().fetchAudios(ServiceList.SoundCloud.getServiceId(), query, listener);
    }

    /**
     * Differs from searchDefault only in the content-filter string passed to YTSearch.
     */
    public void searchDefaultB(String text, onSearchListener listener) {
        new YTSearch().search(ServiceList.YouTube.getServiceId(), text, StringFog.decrypt(new byte[]{}, new byte[]{}), listener);

    }

    public void searchDefaultC(String text, onSearchListener listener) {
        new YTSearch().search(ServiceList.YouTube.getServiceId(), text, StringFog.decrypt(new byte[]{}, new byte[]{}), listener);

    }

    /**
     * The playlist ID is built by plain string concatenation, so a null suffix produces
     * playlistPrefix followed by the text "null".
     */
    public void loadPlaylistWithPrefix(String suffix, onSearchListener listener) {
        new YTPlaylist().loadPlaylist(ServiceList.YouTube.getServiceId(), playlistPrefix + suffix, listener);
    }

    /**
     * Callback for YTGetAudios results; unlike onSearchListener it has no separate empty case.
     */
    public static interface onAudiosListener {
        void onResult(List<YTAudioBean> audios);

        void onError();
    }

    /**
     * onEmpty is reserved for a search that returns no items at all; a filtered result with
     * nothing left still arrives through onResult.
     */
    public static interface onSearchListener {

        void onResult(List<StreamInfoItem> streamInfoItems);

        void onError();

        void onEmpty();
    }
}
