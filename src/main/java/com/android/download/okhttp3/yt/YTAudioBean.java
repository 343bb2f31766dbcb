/*
 * Serializable record for one audio stream, holding its URL, a quality label, a human-readable
 * size and a format name. YTGetAudios.buildAudioBeans fills one instance per stream.
 */
package com.android.download.okhttp3.yt;

import com.android.download.StringFog;

import java.io.Serializable;

public class YTAudioBean implements Serializable {
    public String url;
    public String quality;
    public String size;
    public String format;

    @Override
    public String toString() {
        // Each field value is closed by a single quote, and the text ends with a closing brace.
        return StringFog.decrypt(new byte[]{}, new byte[]{}) + url + '\'' + StringFog.decrypt(new byte[]{}, new byte[]{}) + quality + '\'' + StringFog.decrypt(new byte[]{}, new byte[]{}) + size + '\'' + StringFog.decrypt(new byte[]{}, new byte[]{}) + format + '\'' + '}';
    }
}
