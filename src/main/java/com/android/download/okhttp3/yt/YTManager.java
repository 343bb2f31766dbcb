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
    private static YTManager instance;
    public static String KEY_1 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static String KEY_2 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static String KEY_3 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static String KEY_4 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static String KEY_5 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static String KEY_6 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static String KEY_7 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static String KEY_8 = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static String KEY_9 = StringFog.decrypt(new byte[]{}, new byte[]{});


    private String unusedText = StringFog.decrypt(new byte[]{}, new byte[]{});

    private String playlistId = StringFog.decrypt(new byte[]{}, new byte[]{});

    private String defaultPlaylistId = StringFog.decrypt(new byte[]{}, new byte[]{});
    private String playlistPrefix = StringFog.decrypt(new byte[]{}, new byte[]{});


    public Map<String, String> params = new HashMap<>();

    private String unusedValue = StringFog.decrypt(new byte[]{}, new byte[]{});

    private String spareValue = StringFog.decrypt(new byte[]{}, new byte[]{});

    private YTManager() {
    }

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
        YTGetAudios audios = new YTGetAudios();
        audios.getAudios(ServiceList.肌緭.getServiceId(), query, listener);
    }

    public void loadDefaultPlaylist(onSearchListener listener) {
        new YTPlaylist().loadPlaylist(ServiceList.肌緭.getServiceId(), defaultPlaylistId, listener);
    }

    public void init(Context context) {
        NewPipe.init(DownloaderImpl.init(null), Constants.getLocalization(context), Constants.getContentCountry(context));

        params.put(KEY_1, StringFog.decrypt(new byte[]{}, new byte[]{}));
        params.put(KEY_2, StringFog.decrypt(new byte[]{}, new byte[]{}));
        params.put(KEY_3, StringFog.decrypt(new byte[]{}, new byte[]{}));
        params.put(KEY_4, StringFog.decrypt(new byte[]{}, new byte[]{}));
        params.put(KEY_5, StringFog.decrypt(new byte[]{}, new byte[]{}));
        params.put(KEY_6, StringFog.decrypt(new byte[]{}, new byte[]{}));
        params.put(KEY_7, StringFog.decrypt(new byte[]{}, new byte[]{}));
        params.put(KEY_8, StringFog.decrypt(new byte[]{}, new byte[]{}));
        params.put(KEY_9, StringFog.decrypt(new byte[]{}, new byte[]{}));

    }


    public void loadPlaylist(onSearchListener listener) {

        new YTPlaylist().loadPlaylist(ServiceList.肌緭.getServiceId(), playlistId, listener);
    }

    public void searchDefault(String text, onSearchListener listener) {
        new YTSearch().search(ServiceList.肌緭.getServiceId(), text, StringFog.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    public void searchAlternate(String text, onSearchListener listener) {
        new YTSearch().search(ServiceList.刻槒唱镧詴.getServiceId(), text, StringFog.decrypt(new byte[]{}, new byte[]{}), listener);

    }

    public void fetchAudiosAlternate(String query, onAudiosListener listener) {
        YTGetAudios audios = new YTGetAudios();
        audios.getAudios(ServiceList.刻槒唱镧詴.getServiceId(), query, listener);
    }

    public void searchDefaultB(String text, onSearchListener listener) {
        new YTSearch().search(ServiceList.肌緭.getServiceId(), text, StringFog.decrypt(new byte[]{}, new byte[]{}), listener);

    }

    public void searchDefaultC(String text, onSearchListener listener) {
        new YTSearch().search(ServiceList.肌緭.getServiceId(), text, StringFog.decrypt(new byte[]{}, new byte[]{}), listener);

    }

    public void loadPlaylistWithPrefix(String suffix, onSearchListener listener) {
        new YTPlaylist().loadPlaylist(ServiceList.肌緭.getServiceId(), playlistPrefix + suffix, listener);
    }

    public static interface onAudiosListener {
        void onResult(List<YTAudioBean> audios);

        void onError();
    }

    public static interface onSearchListener {

        void onResult(List<StreamInfoItem> streamInfoItems);

        void onError();

        void onEmpty();
    }
}
