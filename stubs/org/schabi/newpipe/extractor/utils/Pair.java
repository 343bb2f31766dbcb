package org.schabi.newpipe.extractor.utils;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
public class Pair<F, S> {
    /**
     * Unlike NewPipe Extractor's Pair, there is no equals or hashCode, so pairs compare by
     * identity.
     */
    private final F first;
    private final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }
}
