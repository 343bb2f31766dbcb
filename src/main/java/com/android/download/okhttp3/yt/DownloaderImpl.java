/*
 * Carries out the NewPipe extractor's HTTP requests over a single OkHttp client held in a static
 * singleton. init must run before getInstance, because until then getInstance returns null.
 * execute turns an extractor Request into an OkHttp call and maps the OkHttp reply back into an
 * extractor Response with its body read in full. getContentLength builds on the inherited head()
 * call to read a size header from that reply.
 */
package com.android.download.okhttp3.yt;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.download.StringFog;

import app.core.AppConfig;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;

public class DownloaderImpl extends Downloader {
    private OkHttpClient client;
    private String userAgent;

    private static DownloaderImpl instance;
    /**
     * Whatever the caller configured on the builder, the read timeout is overwritten with 30
     * seconds.
     */
    private DownloaderImpl(OkHttpClient.Builder builder) {
        this.client = builder
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static DownloaderImpl getInstance() {
        return instance;
    }

    /**
     * Each call replaces the shared instance, so later getInstance calls return the newest client.
     * A null builder gets a default OkHttp builder.
     */
    public static DownloaderImpl init(@Nullable OkHttpClient.Builder builder) {
        return instance = new DownloaderImpl(builder != null ? builder : new OkHttpClient.Builder());
    }



    public long getContentLength(String url) throws IOException {
        try {
            // A missing header gives Long.parseLong a null argument, and an unparsable header
            // gives it bad text. Both raise NumberFormatException, which is rethrown as
            // IOException.
            return Long.parseLong(head(url).getHeader(StringFog.decrypt(new byte[]{}, new byte[]{})));
        } catch (NumberFormatException e) {
            throw new IOException(StringFog.decrypt(new byte[]{}, new byte[]{}), e);
        } catch (ReCaptchaException e) {
            // The rate-limit signal is turned into an IOException, so callers only need to handle
            // I/O failures.
            throw new IOException(e);
        }
    }

    @Override
    public Response execute(@NonNull Request request)
            throws IOException, ReCaptchaException {
        final String httpMethod = request.httpMethod();
        final String url = request.url();
        final Map<String, List<String>> headers = request.headers();
        final byte[] dataToSend = request.dataToSend();

        RequestBody requestBody = null;
        // A body is attached only when the extractor supplies data, so requests without a payload
        // go out with a null body.
        if (dataToSend != null) {
            requestBody = RequestBody.create(null, dataToSend);
        }

        final okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder()
                .method(httpMethod, requestBody).url(url)
                .addHeader(StringFog.decrypt(new byte[]{}, new byte[]{}), AppConfig.config.pipeua);

        // The two fixed headers are added before the loop below, so the request's own headers can
        // later replace or remove them.
        if (!TextUtils.isEmpty(userAgent)) {
            requestBuilder.addHeader(StringFog.decrypt(new byte[]{}, new byte[]{}), userAgent);
        }

        for (Map.Entry<String, List<String>> pair : headers.entrySet()) {
            final String headerName = pair.getKey();
            final List<String> headerValueList = pair.getValue();

            // A header with several values first removes any earlier entries of that name and then
            // adds each value. A header with one value uses header(), which replaces earlier
            // entries. A header whose list is empty is skipped.
            if (headerValueList.size() > 1) {
                requestBuilder.removeHeader(headerName);
                for (String headerValue : headerValueList) {
                    requestBuilder.addHeader(headerName, headerValue);
                }
            } else if (headerValueList.size() == 1) {
                requestBuilder.header(headerName, headerValueList.get(0));
            }

        }
        final okhttp3.Response response = client.newCall(requestBuilder.build()).execute();
        // An HTTP 429 reply is closed without reading its body and reported as a
        // ReCaptchaException for this URL.
        if (response.code() == 429) {
            response.close();
            throw new ReCaptchaException(StringFog.decrypt(new byte[]{}, new byte[]{}), url);
        }
        ResponseBody responseBody = response.body();

        String responseBodyToReturn = null;
        if (responseBody != null) {
            // The whole body is buffered into a String, so large replies are held fully in memory.
            responseBodyToReturn = responseBody.string();
        }

        // Takes the URL of the request that produced this reply, so after redirects it reflects
        // the final location rather than the requested URL.
        final String latestUrl = response.request().url().toString();
        return new Response(response.code(), response.message(), response.headers().toMultimap(),
                responseBodyToReturn, latestUrl);
    }
}
