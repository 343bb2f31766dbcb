/*
 * One track from JamMusicApi's tracks calls, filled by Gson; the JSON field artist_id maps onto
 * artistId.
 */
package com.android.download.bean.jm;

import com.google.gson.annotations.SerializedName;

public class JamTrack {
    public long id;
    public String name;
    public int duration;
    @SerializedName("artist_id")
    public long artistId;
    public String image;
    public String audio;

    // A track without a stream can't be played or downloaded
    public boolean isUnavailable() {
        return audio == null || audio.isEmpty();
    }

    public String getCover() {
        return image;
    }

    /**
     * The audio field doubles as the stream url. When it is null or empty, isUnavailable reports
     * true.
     */
    public String getStreamUrl() {
        return audio;
    }
}
