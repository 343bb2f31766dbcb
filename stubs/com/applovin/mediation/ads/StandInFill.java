/*
 * Part of the AppLovin MAX stand-in (ad service): there is no ad network here, so every ad of a
 * format reports no fill until a caller (a test) tells the stand-in to fill that format.
 */
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

import java.util.HashSet;
import java.util.Set;

public final class StandInFill {
    static final MaxError NO_FILL = new MaxError() {
    };
    private static final Set<MaxAdFormat> filled = new HashSet<>();

    private StandInFill() {
    }

    public static void fill(MaxAdFormat format, boolean fill) {
        if (fill) filled.add(format);
        else filled.remove(format);
    }

    static boolean fills(MaxAdFormat format) {
        return filled.contains(format);
    }
}
