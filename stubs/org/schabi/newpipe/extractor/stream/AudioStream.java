package org.schabi.newpipe.extractor.stream;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.MediaFormat;

public class AudioStream {
    private final String url;
    private final int averageBitrate;
    private final MediaFormat format;

    AudioStream(JsonObject json) {
        this.url = json.getString("url");
        this.averageBitrate = json.getInt("bitrate", -1);
        this.format = MediaFormat.valueOf(json.getString("format"));
    }

    public String getUrl() {
        return url;
    }

    public int getAverageBitrate() {
        return averageBitrate;
    }

    public MediaFormat getFormat() {
        return format;
    }
}
