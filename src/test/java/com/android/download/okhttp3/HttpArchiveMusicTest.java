package com.android.download.okhttp3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.List;

import model.SongInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpArchiveMusicTest {

    // Its page URL is hidden (empty), so the keyword alone is handed to jsoup as the URL
    @Test
    public void searchErrorReachesOnSearchError() throws Exception {
        String[] got = new String[1];
        HttpArchiveMusic.search("love", new HttpArchiveMusic.SearchListener() {
            public void onResult(List<SongInfo> songs) { got[0] = "songs:" + songs.size(); }

            public void onSearchError(boolean failed) { got[0] = "error:" + failed; }
        });
        for (int i = 0; i < 500 && got[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("error:true", got[0]);
    }
}
