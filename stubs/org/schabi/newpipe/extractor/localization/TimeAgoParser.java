package org.schabi.newpipe.extractor.localization;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import java.util.Map;

public class TimeAgoParser {
    /** Whether the text names the entry's time unit (its key), as in "3 days ago" for "days". */
    public static boolean containsUnit(TimeAgoParser parser, String text, Map.Entry entry) {
        return text.contains(String.valueOf(entry.getKey()));
    }

    /** Whether the text holds the given word. */
    public static boolean containsWord(TimeAgoParser parser, String text, String word) {
        return text.contains(word);
    }
}
