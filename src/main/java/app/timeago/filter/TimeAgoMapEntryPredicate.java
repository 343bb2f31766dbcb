package app.timeago.filter;

import java.util.Map;
import java.util.function.Predicate;

import org.schabi.newpipe.extractor.localization.TimeAgoParser;

/**
 * Binds one parser and one text so TimeAgoParser.containsUnit can be applied to each map entry.
 */
public final class TimeAgoMapEntryPredicate implements Predicate {
    public final TimeAgoParser parser;
    public final String text;

    public TimeAgoMapEntryPredicate(TimeAgoParser parser, String text) {
        this.parser = parser;
        this.text = text;
    }

    @Override
    public final boolean test(Object obj) {
        // Elements must be Map.Entry, or a ClassCastException is thrown; null passes the cast and
        // reaches containsUnit unchanged.
        return TimeAgoParser.containsUnit(this.parser, this.text, (Map.Entry) obj);
    }
}
