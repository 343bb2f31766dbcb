package org.schabi.newpipe.extractor.stream;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.StreamingService;

public class StreamInfo extends Info {
    private final List<AudioStream> audioStreams = new ArrayList<>();

    public StreamInfo(int serviceId, String url, String name) {
        super(serviceId, url, name);
    }

    /** The stream's audio list from the stand-in server. */
    public static StreamInfo getInfo(StreamingService service, String url) throws Exception {
        JsonObject json = fetch("stream", service, "url", url);
        StreamInfo info = new StreamInfo(service.getServiceId(), url, json.getString("name"));
        JsonArray streams = json.getArray("audioStreams");
        for (int i = 0; i < streams.size(); i++) {
            info.audioStreams.add(new AudioStream(streams.getObject(i)));
        }
        return info;
    }

    public List<AudioStream> getAudioStreams() {
        return audioStreams;
    }
}
