package app.timeago.filter;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.localization.TimeAgoParser;

/**
 * Binds one parser and one text so TimeAgoParser.containsWord can be applied to each string.
 */
public final class TimeAgoStringPredicate implements Predicate {
    public final TimeAgoParser parser;
    public final String text;

    public TimeAgoStringPredicate(TimeAgoParser parser, String text) {
        this.parser = parser;
        this.text = text;
    }

    @Override
    public final boolean test(Object obj) {
        // Elements must be String, or a ClassCastException is thrown; null passes the cast
        // unchanged.
        return TimeAgoParser.containsWord(this.parser, this.text, (String) obj);
    }
}
