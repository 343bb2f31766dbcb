/*
 * Unlike NewPipe Extractor's Info, which is filled in by service extractors, subclasses here are
 * built from JSON that fetch downloads, and url and name are stored without getters.
 */
package org.schabi.newpipe.extractor;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public abstract class Info {
    private final int serviceId;
    private final String url;
    private final String name;

    protected Info(int serviceId, String url, String name) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }

    public int getServiceId() {
        return serviceId;
    }

    /**
     * GETs the stand-in server's newpipe/endpoint (base URL from the system property standin.url)
     * through the registered Downloader and parses its JSON object.
     */
    protected static JsonObject fetch(String endpoint, StreamingService service, String key,
                                      String value) throws Exception {
        String url = System.getProperty("standin.url", "") + "newpipe/" + endpoint + "?service="
                + service.getServiceId() + "&" + key + "=" + URLEncoder.encode(value, "UTF-8");
        Response response = NewPipe.getDownloader().get(url);
        if (response.responseCode() != 200) {
            throw new ExtractionException("HTTP " + response.responseCode() + " for " + url);
        }
        try {
            return JsonParser.object().from(response.responseBody());
        } catch (Exception e) {
            throw new ParsingException("Could not parse " + url);
        }
    }

    protected static List<StreamInfoItem> streamItems(int serviceId, JsonArray items) {
        List<StreamInfoItem> result = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            result.add(new StreamInfoItem(serviceId, items.getObject(i)));
        }
        return result;
    }
}
