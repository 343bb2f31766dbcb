package org.schabi.newpipe.extractor;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import java.util.Arrays;
import java.util.List;

public final class ServiceList {
    /**
     * Only two services; NewPipe Extractor also lists PeerTube, Bandcamp and others.
     */
    public static final StreamingService YouTube = new StreamingService(0);
    public static final StreamingService SoundCloud = new StreamingService(1);

    private ServiceList() {
    }

    static List<StreamingService> all() {
        return Arrays.asList(YouTube, SoundCloud);
    }
}
