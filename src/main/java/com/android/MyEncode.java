package com.android;

/**
 * Static finals are set when the class loads; changing the property after that has no effect.
 */
public class MyEncode {
    // The ad SDK key is not in the sources: it stays empty.
    public static final String sdkKey = "";
    // Retrofit base URL: the stand-in server's address from the "standin.url" setting.
    public static final String baseUrl = System.getProperty("standin.url", "");
}
