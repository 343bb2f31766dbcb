package org.schabi.newpipe.extractor.stream;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
public enum StreamType {
    /**
     * NewPipe Extractor also has NONE and more live kinds; valueOf rejects those names here.
     */
    VIDEO_STREAM, AUDIO_STREAM, LIVE_STREAM
}
