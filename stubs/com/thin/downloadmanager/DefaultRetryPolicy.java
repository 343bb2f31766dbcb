/*
 * Stand-in for ThinDownloadManager (not served): how often a failed download is tried again,
 * with the connect/read timeout growing by the backoff factor on each retry.
 */
package com.thin.downloadmanager;

public class DefaultRetryPolicy {
    private int currentTimeoutMs = 5000;
    private int currentRetryCount;
    private final int maxNumRetries = 1;
    private final float backoffMultiplier = 1f;

    public int getCurrentTimeout() {
        return currentTimeoutMs;
    }

    /** Counts one more try; false when the policy allows no more. */
    public boolean retry() {
        currentRetryCount++;
        currentTimeoutMs += (int) (currentTimeoutMs * backoffMultiplier);
        return currentRetryCount <= maxNumRetries;
    }
}
