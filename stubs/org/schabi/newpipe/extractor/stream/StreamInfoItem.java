package org.schabi.newpipe.extractor.stream;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import com.grack.nanojson.JsonObject;

import java.util.Collections;
import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.InfoItem;

public class StreamInfoItem extends InfoItem {
    private final String uploaderName;
    private final long duration;
    private final List<Image> thumbnails;
    private final StreamType streamType;

    /** One item of the stand-in server's JSON: url, name, uploader, duration, thumbnail, streamType. */
    public StreamInfoItem(int serviceId, JsonObject json) {
        super(serviceId, json.getString("url"), json.getString("name"));
        this.uploaderName = json.getString("uploader");
        this.duration = json.getLong("duration", -1);
        this.thumbnails = Collections.singletonList(new Image(json.getString("thumbnail")));
        this.streamType = StreamType.valueOf(json.getString("streamType"));
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public long getDuration() {
        return duration;
    }

    public List<Image> getThumbnails() {
        return thumbnails;
    }

    public StreamType getStreamType() {
        return streamType;
    }
}
