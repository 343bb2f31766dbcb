package com.zhouyou.http.cookie;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Stand-in for RxEasyHttp's CookieManger (not served): an OkHttp CookieJar that keeps the
 * cookies of each host in memory, a newer cookie replacing one of the same name, expired ones dropped.
 */
public class CookieManger implements CookieJar {

    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    /**
     * Context ignored; cookies stay in memory only, unlike RxEasyHttp's CookieManger, which
     * persists them.
     */
    public CookieManger(Context context) {
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        List<Cookie> kept = cookies.computeIfAbsent(url.host(), h -> new ArrayList<>());
        for (Cookie cookie : list) {
            for (Iterator<Cookie> it = kept.iterator(); it.hasNext(); ) {
                if (it.next().name().equals(cookie.name())) it.remove();
            }
            kept.add(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        List<Cookie> kept = cookies.get(url.host());
        if (kept == null) return result;
        for (Iterator<Cookie> it = kept.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }
}
