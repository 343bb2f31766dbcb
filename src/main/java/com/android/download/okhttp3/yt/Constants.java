/*
 * Reads the user's localization code and content-country code from the app's default shared
 * preferences and wraps them in the NewPipe extractor's Localization and ContentCountry types.
 * Both the preference keys and their fallback values come from StringFog.decrypt.
 */
package com.android.download.okhttp3.yt;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.download.StringFog;

import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;

public class Constants {

    /**
     * Looks up the stored code, using the decrypted default when the key is absent, and turns it
     * into a Localization through fromLocalizationCode.
     */
    public static Localization getLocalization(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String localization = sp.getString(StringFog.decrypt(new byte[]{}, new byte[]{}),
                StringFog.decrypt(new byte[]{}, new byte[]{}));
        return Localization.fromLocalizationCode(localization);
    }

    /**
     * Works like getLocalization, but the code is passed directly to the ContentCountry
     * constructor.
     */
    public static ContentCountry getContentCountry(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String contentCountry = sp.getString(StringFog.decrypt(new byte[]{}, new byte[]{}), StringFog.decrypt(new byte[]{}, new byte[]{}));
        return new ContentCountry(contentCountry);
    }



}
