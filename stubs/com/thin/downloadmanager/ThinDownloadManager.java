/*
 * Stand-in for ThinDownloadManager (not served): fetches each request's URL over HTTP
 * (HttpURLConnection) into its destination file on a background thread, retries by the request's
 * DefaultRetryPolicy, and reports progress, completion and failure on the main thread.
 * A cancelled request stops, its partial file is deleted and it reports nothing more.
 */
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ThinDownloadManager {
    private final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int nextId = 1;

    public synchronized int add(DownloadRequest request) {
        request.downloadId = nextId++;
        requests.put(request.downloadId, request);
        // A new thread per request runs every download at once, with priority only as thread
        // priority; the library instead queues requests by priority for a fixed pool of dispatcher
        // threads.
        Thread thread = new Thread(() -> run(request), "download-" + request.downloadId);
        thread.setPriority(request.priority == DownloadRequest.Priority.HIGH ? Thread.MAX_PRIORITY
                : request.priority == DownloadRequest.Priority.LOW ? Thread.MIN_PRIORITY : Thread.NORM_PRIORITY);
        thread.start();
        return request.downloadId;
    }

    public int cancel(int downloadId) {
        DownloadRequest request = requests.remove(downloadId);
        if (request == null) {
            return 0;
        }
        request.cancelled = true;
        return 1;
    }

    private void run(DownloadRequest request) {
        File file = new File(request.destinationUri.getPath());
        while (true) {
            try {
                fetch(request, file);
                if (request.cancelled) {
                    file.delete();
                } else {
                    requests.remove(request.downloadId);
                    post(request, () -> request.statusListener.onDownloadComplete(request));
                }
                return;
            } catch (HttpError | IOException e) {
                if (request.cancelled) {
                    file.delete();
                    return;
                }
                if (!request.retryPolicy.retry()) {
                    file.delete();
                    requests.remove(request.downloadId);
                    // The code passed on is the HTTP status, or 0 after an I/O error, where the
                    // library reports its own ERROR_ constants.
                    int code = e instanceof HttpError ? ((HttpError) e).code : 0;
                    post(request, () -> request.statusListener.onDownloadFailed(request, code, e.getMessage()));
                    return;
                }
            }
        }
    }

    private void fetch(DownloadRequest request, File file) throws IOException, HttpError {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
        try {
            conn.setConnectTimeout(request.retryPolicy.getCurrentTimeout());
            conn.setReadTimeout(request.retryPolicy.getCurrentTimeout());
            for (Map.Entry<String, String> header : request.customHeaders.entrySet()) {
                conn.addRequestProperty(header.getKey(), header.getValue());
            }
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                throw new HttpError(code, conn.getResponseMessage());
            }
            long total = conn.getContentLengthLong();
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while (!request.cancelled && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long downloaded = done;
                    int progress = total > 0 ? (int) (downloaded * 100 / total) : -1;
                    post(request, () -> request.statusListener.onProgress(request, total, downloaded, progress));
                }
            }
        } finally {
            conn.disconnect();
        }
    }

    /** Runs the callback on the main thread unless the request was cancelled by then. */
    private void post(DownloadRequest request, Runnable callback) {
        mainHandler.post(() -> {
            if (!request.cancelled && request.statusListener != null) {
                callback.run();
            }
        });
    }

    private static class HttpError extends Exception {
        final int code;

        HttpError(int code, String message) {
            super(code + " " + message);
            this.code = code;
        }
    }
}
