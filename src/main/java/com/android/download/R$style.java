/*
 * Four style names with consecutive int identifiers, 2131952388 to 2131952391, held as
 * compile-time constants in a class that is never instantiated.
 */
package com.android.download;

public final class R$style {
    public static final int mbridge_common_activity_style = 2131952388;
    public static final int mbridge_reward_theme = 2131952389;
    public static final int mbridge_transparent_common_activity_style = 2131952390;
    public static final int mbridge_transparent_theme = 2131952391;
    
    private R$style() {
    }
}
