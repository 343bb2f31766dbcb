package org.schabi.newpipe.extractor.playlist;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import com.grack.nanojson.JsonObject;

import java.util.List;

import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class PlaylistInfo extends Info {
    private final List<StreamInfoItem> relatedItems;

    private PlaylistInfo(int serviceId, String url, String name, List<StreamInfoItem> relatedItems) {
        super(serviceId, url, name);
        this.relatedItems = relatedItems;
    }

    /** The playlist's streams from the stand-in server (an unknown playlist is an HTTP error there). */
    public static PlaylistInfo getInfo(StreamingService service, String url) throws Exception {
        JsonObject json = fetch("playlist", service, "url", url);
        return new PlaylistInfo(service.getServiceId(), url, json.getString("name"),
                streamItems(service.getServiceId(), json.getArray("items")));
    }

    public List<StreamInfoItem> getRelatedItems() {
        return relatedItems;
    }

    public enum PlaylistType {
        /**
         * Only NORMAL; NewPipe Extractor also has mix types.
         */
        NORMAL
    }
}
