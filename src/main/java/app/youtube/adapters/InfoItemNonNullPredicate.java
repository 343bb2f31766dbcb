/*
 * Adapts a null check to Predicate, so filtering item extractors drops null entries.
 */
package app.youtube.adapters;

import java.util.Objects;
import java.util.function.Predicate;

import org.schabi.newpipe.extractor.InfoItemExtractor;

public final class InfoItemNonNullPredicate implements Predicate<InfoItemExtractor> {
    @Override
    public final boolean test(InfoItemExtractor t) {
        return Objects.nonNull(t);
    }
}
