package org.schabi.newpipe.extractor;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
public final class Image {
    private final String url;

    public Image(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
