package org.schabi.newpipe.extractor.linkhandler;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import java.util.List;

public class SearchQueryHandlerFactory {
    /**
     * Filters ignored; NewPipe Extractor's handler keeps them.
     */
    public SearchQueryHandler fromQuery(String query, List<String> contentFilter, String sortFilter) {
        return new SearchQueryHandler(query);
    }
}
