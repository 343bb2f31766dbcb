package app.extractor.util;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.StreamingService;

/**
 * Hält eine Service-ID. <br>
 * Prüft einen StreamingService anhand dieser ID. <br>
 * */
public final class ServiceIdPredicate implements Predicate<StreamingService> {

    /** für die Prüfung */
    public final int serviceId;

    /**
     * Hauptkonstruktor. <br>
     * Bewahrt die Service-ID. <br>
     *
     * @param serviceId wird von dieser Schnittstelle bewahrt
     */
    public ServiceIdPredicate(final int serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Prüft den StreamingService mit der gehaltenen Service-ID. <br>
     *
     * @param service untersuchtes Objekt
     * @return Ergebnis der Prüfung
     */
    @Override
    public boolean test(final StreamingService service) {
        // The ID goes first and the service second; the outcome comes from NewPipe unchanged.
        return NewPipe.hasServiceId(this.serviceId, service);
    }

}
