/*
 * Holds shared settings for the HTTP layer: two public flags and the base address, which the
 * system property named here can override.
 */
package com.android.download.okhttp3;

import com.android.download.StringFog;

public class ApiConstants {

	public static boolean debugEnabled;

	public static int versionCode;

	static String baseUrl = System.getProperty("standin.url", StringFog.decrypt(new byte[]{}, new byte[]{}));
}
