package org.schabi.newpipe.extractor;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
public abstract class InfoItem {
    private final int serviceId;
    private final String url;
    private final String name;

    protected InfoItem(int serviceId, String url, String name) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public enum InfoType {
        /**
         * Lacks CHANNEL and COMMENT, which NewPipe Extractor's InfoType also has.
         */
        STREAM, PLAYLIST
    }
}
