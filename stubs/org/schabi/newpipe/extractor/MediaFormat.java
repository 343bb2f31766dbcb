package org.schabi.newpipe.extractor;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
public enum MediaFormat {
    /**
     * Only three audio formats; NewPipe Extractor's MediaFormat also lists video formats.
     */
    M4A("m4a"), WEBMA("webm"), MP3("mp3");

    private final String name;

    MediaFormat(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Whether the format carries the given name. */
    public static boolean hasName(String name, MediaFormat format) {
        return format.name.equals(name);
    }
}
