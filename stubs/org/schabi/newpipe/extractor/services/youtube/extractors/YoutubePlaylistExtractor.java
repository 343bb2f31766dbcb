package org.schabi.newpipe.extractor.services.youtube.extractors;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import com.grack.nanojson.JsonObject;

public class YoutubePlaylistExtractor {
    /** Whether the playlist item is a video (has a videoId). */
    public static boolean isVideo(JsonObject item) {
        return item.has("videoId");
    }

    /** Whether the JSON is a playlist (has a playlistId). */
    public static boolean isPlaylist(JsonObject json) {
        return json.has("playlistId");
    }

    /** Whether the metadata has a title. */
    public static boolean hasTitle(JsonObject metadata) {
        return metadata.has("title");
    }
}
