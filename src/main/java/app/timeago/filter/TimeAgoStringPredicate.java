package app.timeago.filter;

import j$.util.function.Predicate$_CC;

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
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // Elements must be String, or a ClassCastException is thrown; null passes the cast
        // unchanged.
        return TimeAgoParser.containsWord(this.parser, this.text, (String) obj);
    }
}
