package org.schabi.newpipe.extractor;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;

public final class NewPipe {
    private static Downloader downloader;

    private NewPipe() {
    }

    /**
     * Ignores localization and country; NewPipe Extractor keeps them as preferred.
     */
    public static void init(Downloader d, Localization localization, ContentCountry contentCountry) {
        downloader = d;
    }

    public static Downloader getDownloader() {
        return downloader;
    }

    public static StreamingService getService(int serviceId) throws ExtractionException {
        for (StreamingService service : ServiceList.all()) {
            if (hasServiceId(serviceId, service)) {
                return service;
            }
        }
        throw new ExtractionException("There is no service with id " + serviceId);
    }

    /** Whether the service has the given id. */
    public static boolean hasServiceId(int serviceId, StreamingService service) {
        return service.getServiceId() == serviceId;
    }
}
