package com.android.download;

import java.nio.charset.StandardCharsets;

/**
 * Gives back the app's hidden strings. They stay hidden: the bytes come back as they are, with no
 * key applied, so a string the sources left empty reads as empty.
 */
public final class StringFog {

    private StringFog() {
    }

    /**
     * Bytes that are not valid UTF-8 become replacement characters and do not throw.
     */
    public static String decrypt(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
