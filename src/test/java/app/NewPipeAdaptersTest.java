/*
 * Checks one adapter after another. Each adapter is built from a constructor value and applied
 * once to a single input, and the result is compared with a fixed expected value. The class runs
 * as a plain JUnit test with no Robolectric runner.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bandcamp.filter.BandcampImageUrlFunction;
import app.extractor.util.MediaFormatPredicate;
import app.extractor.util.ServiceIdPredicate;
import app.function.adapters.UtilsTextPredicate;
import app.meldaren.mapping.JsonFieldMapper;
import app.timeago.filter.TimeAgoStringPredicate;
import app.youtube.adapters.StreamIdPredicate;
import app.youtube.adapters.StreamNameFunction;
import app.youtube.util.UrlPredicate;
import beltemex.parsing.BeltemexJsonFunction;
import com.grack.nanojson.JsonObject;
import java.net.URL;
import java.util.function.Predicate;
import org.junit.Test;
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.utils.ImageSuffix;

public class NewPipeAdaptersTest {
    @Test
    public void adaptersForwardTheirHeldValueAndInputToTheExtractor() throws Exception {
        JsonObject json = new JsonObject();
        json.put("path", "/v/1");
        // The held 1 matches SoundCloud and not YouTube, so the held number is compared with the
        // service's id.
        assertTrue(new ServiceIdPredicate(1).test(ServiceList.SoundCloud));
        assertFalse(new ServiceIdPredicate(1).test(ServiceList.YouTube));
        assertTrue(new MediaFormatPredicate("mp3").test(MediaFormat.MP3));
        // A null text passes the check.
        assertTrue(new UtilsTextPredicate().test(null));
        assertEquals("/v/1", new JsonFieldMapper("path").apply(json));
        assertEquals("http://h/v/1", new BeltemexJsonFunction("http://h").apply(json));
        // For this JSON, which holds only a path field, the held fallback name is returned.
        assertEquals("fallback", new StreamNameFunction("fallback").apply(json));
        // The held url u and the suffix _64 join to u_64, and the result is returned as an Image.
        assertEquals("u_64", ((Image) new BandcampImageUrlFunction("u").apply(new ImageSuffix("_64"))).getUrl());
        // The URL's host is compared with the string regardless of case, so example.org matches
        // EXAMPLE.org.
        assertTrue(new UrlPredicate(new URL("https://example.org/x")).test("EXAMPLE.org"));
        assertTrue(new StreamIdPredicate().test("dQw4w9WgXcQ"));
        // Predicate's default and/negate combine an adapter's check with another predicate.
        Predicate<Object> days = new TimeAgoStringPredicate(null, "3 days ago").and(o -> true);
        assertTrue(days.test("days"));
        assertFalse(days.negate().test("days"));
    }
}
