package org.schabi.newpipe.extractor.downloader;

/* Stand-in for NewPipe Extractor (not served): a plain replacement with only the members the app calls. */
import java.io.IOException;
import java.util.Collections;

import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;

public abstract class Downloader {
    public Response get(String url) throws IOException, ReCaptchaException {
        return execute(new Request("GET", url, Collections.emptyMap(), null));
    }

    public Response head(String url) throws IOException, ReCaptchaException {
        return execute(new Request("HEAD", url, Collections.emptyMap(), null));
    }

    public abstract Response execute(Request request) throws IOException, ReCaptchaException;
}
