package org.schabi.newpipe.extractor.stream;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
public class Description {
    /** The empty description. */
    public static final Description EMPTY_DESCRIPTION = new Description("");

    private final String content;

    /**
     * Unlike NewPipe Extractor's Description, there is no type argument and no getContent.
     */
    public Description(String content) {
        this.content = content;
    }
}
