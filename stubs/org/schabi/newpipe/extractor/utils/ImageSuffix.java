package org.schabi.newpipe.extractor.utils;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
public final class ImageSuffix {
    private final String suffix;

    public ImageSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
