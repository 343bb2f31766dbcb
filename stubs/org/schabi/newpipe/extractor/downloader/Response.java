package org.schabi.newpipe.extractor.downloader;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import java.util.List;
import java.util.Map;

public class Response {
    private final int responseCode;
    private final Map<String, List<String>> responseHeaders;
    private final String responseBody;

    /**
     * Drops responseMessage and latestUrl, which NewPipe Extractor's Response keeps.
     */
    public Response(int responseCode, String responseMessage, Map<String, List<String>> responseHeaders,
                    String responseBody, String latestUrl) {
        this.responseCode = responseCode;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
    }

    public int responseCode() {
        return responseCode;
    }

    public String responseBody() {
        return responseBody;
    }

    /** The first value of the header, its name matched case-insensitively; null when absent. */
    public String getHeader(String name) {
        for (Map.Entry<String, List<String>> header : responseHeaders.entrySet()) {
            if (header.getKey() != null && header.getKey().equalsIgnoreCase(name) && !header.getValue().isEmpty()) {
                return header.getValue().get(0);
            }
        }
        return null;
    }
}
