package org.schabi.newpipe.extractor.services.youtube;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
public class ItagItem {
    public final int id;
    public final ItagType itagType;

    public ItagItem(int id, ItagType itagType) {
        this.id = id;
        this.itagType = itagType;
    }

    public enum ItagType {
        /**
         * Lacks NewPipe Extractor's VIDEO_ONLY.
         */
        AUDIO, VIDEO
    }
}
