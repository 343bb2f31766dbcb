/*
 * Six named int constants, 2130969144 through 2130969149, rising by one in the names' alphabetical
 * order, held in a class that is never instantiated.
 */
package com.android.download;

public final class R$attr {
    public static final int mbridge_click = 2130969144;
    public static final int mbridge_data = 2130969145;
    public static final int mbridge_effect = 2130969146;
    public static final int mbridge_effect_strategy = 2130969147;
    public static final int mbridge_report = 2130969148;
    public static final int mbridge_strategy = 2130969149;
    
    private R$attr() {
    }
}
