/*
 * Maps sixty color names to int identifiers that other code reads as static fields. There are no
 * methods and no mutable state. Values rise by one per line, from 2131099856 for mbridge_black to
 * 2131099915 for mbridge_white, in the character-code order of the names. Each field is a
 * compile-time constant, so referencing classes embed the number itself and see a changed value
 * only after they are recompiled.
 */
package com.android.download;

/**
 * The name R$color equals the binary name that a nested class color inside a class R in this
 * package would get, so only one of the two can be declared here.
 */
public final class R$color {
    public static final int mbridge_black = 2131099856;
    /**
     * black_66 sorts before black_alpha_50 because the digit 6 has a lower character code than a,
     * which places 2131099857 between the two.
     */
    public static final int mbridge_black_66 = 2131099857;
    public static final int mbridge_black_alpha_50 = 2131099858;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131099859;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131099860;
    public static final int mbridge_color_999999 = 2131099861;
    public static final int mbridge_color_cc000000 = 2131099862;
    /**
     * Differs from the entry above only by a trailing 1 but has its own value, 2131099863 against
     * 2131099862.
     */
    public static final int mbridge_color_cc0000001 = 2131099863;
    public static final int mbridge_common_white = 2131099864;
    /**
     * The eight cpb_ names span 2131099865 to 2131099872, and each _dark form comes directly after
     * its base name.
     */
    public static final int mbridge_cpb_blue = 2131099865;
    public static final int mbridge_cpb_blue_dark = 2131099866;
    public static final int mbridge_cpb_green = 2131099867;
    public static final int mbridge_cpb_green_dark = 2131099868;
    public static final int mbridge_cpb_grey = 2131099869;
    public static final int mbridge_cpb_red = 2131099870;
    public static final int mbridge_cpb_red_dark = 2131099871;
    public static final int mbridge_cpb_white = 2131099872;
    public static final int mbridge_dd_grey = 2131099873;
    public static final int mbridge_ee_grey = 2131099874;
    public static final int mbridge_interstitial_black = 2131099875;
    public static final int mbridge_interstitial_white = 2131099876;
    public static final int mbridge_more_offer_list_bg = 2131099877;
    public static final int mbridge_nativex_cta_txt_nor = 2131099878;
    public static final int mbridge_nativex_cta_txt_pre = 2131099879;
    public static final int mbridge_nativex_land_cta_bg_nor = 2131099880;
    public static final int mbridge_nativex_por_cta_bg_nor = 2131099881;
    public static final int mbridge_nativex_por_cta_bg_pre = 2131099882;
    public static final int mbridge_nativex_sound_bg = 2131099883;
    /**
     * Purple and teal are not adjacent: the reward_ and splash_ names fall between them, so purple
     * ends at 2131099886 and teal starts at 2131099903.
     */
    public static final int mbridge_purple_200 = 2131099884;
    public static final int mbridge_purple_500 = 2131099885;
    public static final int mbridge_purple_700 = 2131099886;
    public static final int mbridge_reward_black = 2131099887;
    public static final int mbridge_reward_cta_bg = 2131099888;
    public static final int mbridge_reward_desc_textcolor = 2131099889;
    public static final int mbridge_reward_endcard_hor_bg = 2131099890;
    public static final int mbridge_reward_endcard_land_bg = 2131099891;
    public static final int mbridge_reward_endcard_line_bg = 2131099892;
    public static final int mbridge_reward_endcard_vast_bg = 2131099893;
    public static final int mbridge_reward_kiloo_background = 2131099894;
    public static final int mbridge_reward_layer_text_bg = 2131099895;
    public static final int mbridge_reward_minicard_bg = 2131099896;
    public static final int mbridge_reward_six_black_transparent = 2131099897;
    public static final int mbridge_reward_six_black_transparent1 = 2131099898;
    public static final int mbridge_reward_six_black_transparent2 = 2131099899;
    public static final int mbridge_reward_title_textcolor = 2131099900;
    public static final int mbridge_reward_white = 2131099901;
    public static final int mbridge_splash_count_time_skip_text_color = 2131099902;
    public static final int mbridge_teal_200 = 2131099903;
    public static final int mbridge_teal_700 = 2131099904;
    public static final int mbridge_video_common_alertview_bg = 2131099905;
    /**
     * The ten video_common_alertview_ names take 2131099905 to 2131099914.
     */
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131099906;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131099907;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131099908;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131099909;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131099910;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131099911;
    public static final int mbridge_video_common_alertview_content_textcolor = 2131099912;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131099913;
    public static final int mbridge_video_common_alertview_title_textcolor = 2131099914;
    public static final int mbridge_white = 2131099915;
    
    /**
     * Private so the class is never instantiated.
     */
    private R$color() {
    }
}
