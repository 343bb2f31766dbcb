package com.android.download.okhttp3.yt;

import java.util.concurrent.TimeUnit;

import org.schabi.newpipe.extractor.ServiceList;

public final class ServiceHelper {

    private ServiceHelper() {
    }

    // How long InfoCache keeps an info of the service: SoundCloud's stream links expire soon.
    public static long getCacheExpirationMillis(final int serviceId) {
        // 5 minutes is 300000 ms, while 1 hour is 3600000 ms for every other service.
        if (serviceId == ServiceList.SoundCloud.getServiceId()) {
            return TimeUnit.MINUTES.toMillis(5);
        }
        return TimeUnit.HOURS.toMillis(1);
    }
}
