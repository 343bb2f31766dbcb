package org.schabi.newpipe.extractor.linkhandler;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
public class SearchQueryHandler {
    private final String searchString;

    public SearchQueryHandler(String searchString) {
        this.searchString = searchString;
    }

    public String getSearchString() {
        return searchString;
    }
}
