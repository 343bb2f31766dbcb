package org.schabi.newpipe.extractor.search;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import com.grack.nanojson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;

public class SearchInfo extends Info {
    private final List<InfoItem> relatedItems;
    private final List<Throwable> errors = new ArrayList<>();

    private SearchInfo(int serviceId, String query, List<InfoItem> relatedItems) {
        super(serviceId, query, query);
        this.relatedItems = relatedItems;
    }

    /** Searches the stand-in server; no item found is reported as a NothingFoundException among the errors. */
    public static SearchInfo getInfo(StreamingService service, SearchQueryHandler query) throws Exception {
        JsonObject json = fetch("search", service, "q", query.getSearchString());
        SearchInfo info = new SearchInfo(service.getServiceId(), query.getSearchString(),
                new ArrayList<>(streamItems(service.getServiceId(), json.getArray("items"))));
        if (info.relatedItems.isEmpty()) {
            info.errors.add(new SearchExtractor.NothingFoundException("Nothing found for " + query.getSearchString()));
        }
        return info;
    }

    public List<Throwable> getErrors() {
        return errors;
    }

    public List<InfoItem> getRelatedItems() {
        return relatedItems;
    }
}
