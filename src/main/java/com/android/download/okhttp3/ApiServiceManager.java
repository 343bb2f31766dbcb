/*
 * Builds one Retrofit client whose OkHttp chain first may answer a request locally with a 400
 * response, then adds common headers to requests for the base host before they go out. The same
 * base address drives both Retrofit and the header check, so requests to other hosts pass through
 * unchanged. Service proxies are created lazily and cached per interface. A cookie jar wraps a
 * persistent cookie manager but only lets it act for matching URLs.
 */
package com.android.download.okhttp3;

import android.text.TextUtils;
import android.webkit.WebSettings;

import com.android.download.StringFog;
import com.zhouyou.http.cookie.CookieManger;

import app.core.AppConfig;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServiceManager {
	
	public static final Interceptor blockingInterceptor = chain -> rejectIfPropertyPairSet(chain);

	private static Interceptor headerInterceptor = chain -> addCommonHeaders(chain);

	private Retrofit retrofit;

	private Map<Class<?>, Object> serviceCache = new HashMap<>();

	private static ApiServiceManager instance;

	/**
	 * Application interceptors run in the order added, so the blocking check runs before headers
	 * are attached; when it returns its local response, the header interceptor and the network are
	 * never reached.
	 */
	private ApiServiceManager() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder()
				.addInterceptor(blockingInterceptor)
				.addInterceptor(headerInterceptor);

		OkHttpClient httpClient = builder.connectTimeout(15, TimeUnit.SECONDS)
				.readTimeout(15, TimeUnit.SECONDS)
				.writeTimeout(15, TimeUnit.SECONDS)
				.cookieJar(new CookieMgr())
				.build();

		// Retrofit consults converter factories in order, so the String converter is tried before
		// Gson for each return type.
		retrofit = new Retrofit.Builder()
				.baseUrl(ApiConstants.baseUrl)
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.addConverterFactory(StringConverterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.client(httpClient)
				.build();
	}

	// Hashes the message and returns the digest as lowercase hex, or null on failure.
	private static String digestHex(String message) {
		char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
		try {
			MessageDigest mdTemp = MessageDigest.getInstance(StringFog.decrypt(new byte[]{-120, -44, -112, -68}, new byte[]{}));
			mdTemp.update(message.getBytes(Charset.forName(StringFog.decrypt(new byte[]{}, new byte[]{}))));

			byte[] md = mdTemp.digest();
			int j = md.length;
			char buf[] = new char[j * 2];
			int k = 0;
			for (byte byte0 : md) {
				// The byte is sign-extended to an int before the shift, and the mask keeps only
				// the high nibble; for byte -1 the shift gives 0x0FFFFFFF, masked to 15, so this
				// line and the next write "ff".
				buf[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
				buf[k++] = HEX_DIGITS[byte0 & 0xf];
			}
			return new String(buf);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Appends a fresh Math.random() value to the path before hashing and also embeds that same
	 * value in the result, so the header differs on every request while still carrying the input
	 * used for the digest.
	 */
	private static String buildSignature(String path) {
		double rand = Math.random();
		return StringFog.decrypt(new byte[]{}, new byte[]{})
				+ digestHex(path + rand)
				+ StringFog.decrypt(new byte[]{}, new byte[]{})
				+ rand
				+ StringFog.decrypt(new byte[]{}, new byte[]{}) ;
	}

	// Answers with a local 400 response instead of sending the request while the checked properties are set.
	private static Response rejectIfPropertyPairSet(Interceptor.Chain chain) throws IOException {
		final Request orig = chain.request();
		// Runs for every request because the interceptor is invoked per call; the local response
		// carries the original request, so callers see an ordinary HTTP 400 rather than an
		// exception.
		if (isPropertyPairSet()) {
			return new Response.Builder()
					.protocol(Protocol.HTTP_1_1)
					.code(400)
					.request(orig)
					.message("")
					.body(ResponseBody.create(MediaType.parse(StringFog.decrypt(new byte[]{}, new byte[]{})), StringFog.decrypt(new byte[]{}, new byte[]{})))
					.build();
		}
		return chain.proceed(orig);
	}

	/**
	 * Falls back to a system property when the WebView user agent cannot be read, then rebuilds
	 * the string character by character.
	 */
	public static String getUserAgent() {
		String ua;
		try {
			ua = WebSettings.getDefaultUserAgent(AppConfig.getInstance());
		} catch (Exception e) {
			ua = System.getProperty(StringFog.decrypt(new byte[]{}, new byte[]{}));
		}

		try {
			StringBuffer sb = new StringBuffer();
			int i = 0;
			int length = ua.length();
			while (i < length) {
				char c = ua.charAt(i);
				// Printable ASCII from 32 to 126 is copied as is; any other char is passed as its
				// int code to a format pattern, so for example é is formatted from 233.
				if (c > 31 && c < 127) {
					sb.append(c);
				} else {
					sb.append(String.format(StringFog.decrypt(new byte[]{}, new byte[]{}), (int) c));
				}
				++i;
			}
			return sb.toString();
		} catch (Exception e) {
			return StringFog.decrypt(new byte[]{}, new byte[]{});
		}

	}

	private static Response addCommonHeaders(Interceptor.Chain chain) throws IOException {
		Request originalRequest = chain.request();
		HttpUrl url = originalRequest.url();
		// The check is a substring test of the base address against the request host, so only that
		// host gets the extra headers.
		if (ApiConstants.baseUrl.contains(url.host())) {
			int version = AppConfig.config.jamAppVersion;
			String path = url.encodedPath();
			// header() replaces any existing value with the same name rather than adding a second
			// one.
			Request request = originalRequest.newBuilder()
					.header(StringFog.decrypt(new byte[]{}, new byte[]{}), getUserAgent())
					.header(StringFog.decrypt(new byte[]{}, new byte[]{}), buildSignature(path))
					.header(StringFog.decrypt(new byte[]{}, new byte[]{}), StringFog.decrypt(new byte[]{}, new byte[]{}))
					.header(StringFog.decrypt(new byte[]{}, new byte[]{}), Integer.toString(version, 36))
					.header(StringFog.decrypt(new byte[]{}, new byte[]{}), StringFog.decrypt(new byte[]{}, new byte[]{}))
					.header(StringFog.decrypt(new byte[]{}, new byte[]{}), StringFog.decrypt(new byte[]{}, new byte[]{}))
					.build();
			return chain.proceed(request);
		} else {
			return chain.proceed(originalRequest);
		}
	}

	// True when either pair of system properties has a non-empty value and a positive number.
	public static boolean isPropertyPairSet() {
		// When either number property is missing, a fixed default text is parsed instead; a
		// present but non-numeric value makes parseInt throw, and that exception leaves the
		// interceptor with the request unsent.
		String primaryValue = System.getProperty(StringFog.decrypt(new byte[]{}, new byte[]{}));
		String property = System.getProperty(StringFog.decrypt(new byte[]{}, new byte[]{}));
		int primaryNumber = Integer.parseInt(property == null ? StringFog.decrypt(new byte[]{}, new byte[]{}) : property);

		String secondaryValue = System.getProperty(StringFog.decrypt(new byte[]{}, new byte[]{}));
		String secondaryProperty = System.getProperty(StringFog.decrypt(new byte[]{}, new byte[]{}));
		int secondaryNumber = Integer.parseInt(secondaryProperty == null ? StringFog.decrypt(new byte[]{}, new byte[]{}) : secondaryProperty);

		return (!TextUtils.isEmpty(primaryValue) && primaryNumber > 0) || (!TextUtils.isEmpty(secondaryValue) && secondaryNumber > 0);
	}

	/**
	 * Created on the first call and reused afterwards; the constructor builds the whole client, so
	 * the first call pays that cost.
	 */
	public static ApiServiceManager getInstance() {
		if (instance == null) {
			instance = new ApiServiceManager();
		}
		return instance;
	}

	public JamMusicApi getJamMusicApi() {
		return getService(JamMusicApi.class);
	}

	/**
	 * Each interface gets one Retrofit proxy per manager; later calls return the cached object
	 * instead of calling create again.
	 */
	public <T> T getService(Class<T> service) {
		T s = (T) serviceCache.get(service);
		if (s == null) {
			s = retrofit.create(service);
			serviceCache.put(service, s);
		}
		return s;
	}

	/**
	 * URLs that do not contain the fixed text get no cookies on requests, and cookies from their
	 * responses are dropped instead of stored.
	 */
	private class CookieMgr implements CookieJar {
		private CookieJar cookieManager = new CookieManger(AppConfig.getInstance());

		@Override
		public List<Cookie> loadForRequest(HttpUrl url) {
			return url.toString().contains(StringFog.decrypt(new byte[]{}, new byte[]{})) ? cookieManager.loadForRequest(url) : Collections.emptyList();
		}

		@Override
		public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
			if (url.toString().contains(StringFog.decrypt(new byte[]{}, new byte[]{}))) cookieManager.saveFromResponse(url, cookies);
		}
	}
}
