/*
 * Maps 44 layout names to int identifiers from 2131558504 to 2131558547, one apart and in the
 * character-code order of the names. Other code reads them as static fields, and nothing here
 * runs. As compile-time constants, they are embedded in each referencing class, so a changed value
 * reaches those classes only after recompilation.
 */
package com.android.download;

public final class R$layout {
    public static final int mbridge_bt_container = 2131558504;
    public static final int mbridge_cm_alertview = 2131558505;
    public static final int mbridge_cm_feedback_notice_layout = 2131558506;
    public static final int mbridge_cm_feedbackview = 2131558507;
    public static final int mbridge_cm_loading_layout = 2131558508;
    public static final int mbridge_interstitial_activity = 2131558509;
    public static final int mbridge_more_offer_activity = 2131558510;
    public static final int mbridge_nativex_fullbasescreen = 2131558511;
    public static final int mbridge_nativex_fullscreen_top = 2131558512;
    public static final int mbridge_nativex_mbmediaview = 2131558513;
    public static final int mbridge_nativex_playerview = 2131558514;
    public static final int mbridge_order_layout_item = 2131558515;
    public static final int mbridge_order_layout_list_landscape = 2131558516;
    public static final int mbridge_order_layout_list_portrait = 2131558517;
    public static final int mbridge_playercommon_player_view = 2131558518;
    public static final int mbridge_reward_activity_video_templete = 2131558519;
    public static final int mbridge_reward_activity_video_templete_transparent = 2131558520;
    public static final int mbridge_reward_clickable_cta = 2131558521;
    /**
     * Each orientation name comes right before its _1302 form, because a name sorts before any
     * longer name it prefixes. This puts landscape at 2131558522 and 2131558523, and portrait at
     * 2131558524 and 2131558525.
     */
    public static final int mbridge_reward_end_card_layout_landscape = 2131558522;
    public static final int mbridge_reward_end_card_layout_landscape_1302 = 2131558523;
    public static final int mbridge_reward_end_card_layout_portrait = 2131558524;
    public static final int mbridge_reward_end_card_layout_portrait_1302 = 2131558525;
    public static final int mbridge_reward_end_card_more_offer_item = 2131558526;
    public static final int mbridge_reward_endcard_h5 = 2131558527;
    public static final int mbridge_reward_endcard_native_half_landscape = 2131558528;
    public static final int mbridge_reward_endcard_native_half_portrait = 2131558529;
    public static final int mbridge_reward_endcard_native_hor = 2131558530;
    public static final int mbridge_reward_endcard_native_land = 2131558531;
    public static final int mbridge_reward_endcard_vast = 2131558532;
    /**
     * The seven layer_floor variants, 2131558533 to 2131558539, order their suffixes by character
     * code with digits before letters, so the bare name comes first and _bottom last.
     */
    public static final int mbridge_reward_layer_floor = 2131558533;
    public static final int mbridge_reward_layer_floor_302 = 2131558534;
    public static final int mbridge_reward_layer_floor_5002010 = 2131558535;
    public static final int mbridge_reward_layer_floor_802 = 2131558536;
    public static final int mbridge_reward_layer_floor_902 = 2131558537;
    public static final int mbridge_reward_layer_floor_904 = 2131558538;
    public static final int mbridge_reward_layer_floor_bottom = 2131558539;
    public static final int mbridge_reward_more_offer_view = 2131558540;
    public static final int mbridge_reward_videoend_cover = 2131558541;
    public static final int mbridge_reward_videoview_item = 2131558542;
    public static final int mbridge_reward_view_tag_item = 2131558543;
    /**
     * Each landscape and portrait pair sorts landscape first because l precedes p. The splash pair
     * at 2131558546 and 2131558547 ends the table.
     */
    public static final int mbridge_same_choice_one_layout_landscape = 2131558544;
    public static final int mbridge_same_choice_one_layout_portrait = 2131558545;
    public static final int mbridge_splash_landscape = 2131558546;
    public static final int mbridge_splash_portrait = 2131558547;
    
    /**
     * Private constructor, because the class only groups constants and is never instantiated.
     */
    private R$layout() {
    }
}
