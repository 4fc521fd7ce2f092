package com.project.base;
import androidx.annotation.ColorRes;

/**
 * Holds resource ids as static final int fields. Each one is a compile-time constant, so it can
 * stand wherever Java demands a constant expression, such as annotation arguments and switch case
 * labels. javac inlines such constants into every class that reads them. A changed value therefore
 * reaches a caller only once that caller is recompiled, and a mix of old and new builds resolves
 * different ids for the same name.
 */
public final class R2 {

  public static final class color {
    /**
     * Ids in this group run without gaps from 0x600 upward, one per field, in character-code order
     * of the name. 0x737 - 0x600 + 1 = 0x138, which is 312 entries. Each value must stay unique
     * within the group, since two names sharing an id would resolve to the same resource. A name
     * added mid-list without renumbering the fields after it breaks either the name order or the
     * one-step id sequence.
     */
    @ColorRes public static final int color_e4 = 0x600;
    @ColorRes public static final int color_e5 = 0x601;
    @ColorRes public static final int color_e6 = 0x602;
    @ColorRes public static final int color_e8 = 0x603;
    /**
     * Names are used as they stand. A suffix that looks like a hex value is only part of the
     * identifier, and nothing in this class ties it to what the id resolves to. Only the int
     * value, 0x604 here, identifies the resource.
     */
    @ColorRes public static final int color_eac293 = 0x604;
    @ColorRes public static final int color_ebeae8 = 0x605;
    @ColorRes public static final int color_f0 = 0x606;
    @ColorRes public static final int color_f2 = 0x607;
    @ColorRes public static final int color_f3 = 0x608;
    @ColorRes public static final int color_f5 = 0x609;
    @ColorRes public static final int color_f6aa03 = 0x60a;
    @ColorRes public static final int color_f6f5f9 = 0x60b;
    @ColorRes public static final int color_f7 = 0x60c;
    @ColorRes public static final int color_f93737 = 0x60d;
    @ColorRes public static final int color_fa = 0x60e;
    @ColorRes public static final int color_fa7321 = 0x60f;
    @ColorRes public static final int color_fa8700 = 0x610;
    @ColorRes public static final int color_fc9502 = 0x611;
    @ColorRes public static final int color_fd5c0b = 0x612;
    @ColorRes public static final int color_fd7124 = 0x613;
    @ColorRes public static final int color_fd8524 = 0x614;
    @ColorRes public static final int color_fd8d3b = 0x615;
    @ColorRes public static final int color_fdc321 = 0x616;
    @ColorRes public static final int color_fec80c = 0x617;
    @ColorRes public static final int color_fec90d = 0x618;
    @ColorRes public static final int color_ff2d = 0x619;
    @ColorRes public static final int color_ff7624 = 0x61a;
    @ColorRes public static final int color_ff8502 = 0x61b;
    @ColorRes public static final int color_ffb203 = 0x61c;
    @ColorRes public static final int color_ffc931 = 0x61d;
    @ColorRes public static final int color_ffd = 0x61e;
    @ColorRes public static final int color_fff = 0x61f;
    /**
     * A name that is a prefix of another sorts first. So color_fff at 0x61f comes just before
     * color_fff0c6 at 0x620, and color_ffffffff at 0x621 follows both.
     */
    @ColorRes public static final int color_fff0c6 = 0x620;
    @ColorRes public static final int color_ffffffff = 0x621;
    /**
     * Plain words and hex-like suffixes share one ordering. color_green follows color_ffffffff
     * because 'g' sorts after 'f' at the first differing character.
     */
    @ColorRes public static final int color_green = 0x622;
    @ColorRes public static final int color_line = 0x623;
    @ColorRes public static final int color_line_origin = 0x624;
    @ColorRes public static final int color_orange = 0x625;
    @ColorRes public static final int color_red = 0x626;
    @ColorRes public static final int color_transparent = 0x627;
    @ColorRes public static final int color_transparent_4d = 0x628;
    @ColorRes public static final int color_transparent_gray = 0x629;
    @ColorRes public static final int color_transparent_gray2 = 0x62a;
    @ColorRes public static final int color_transparent_white = 0x62b;
    @ColorRes public static final int color_view_selected = 0x62c;
    /**
     * Ordering ignores prefixes and grouping. Names with different prefixes interleave purely by
     * character order. common_ comes right after color_ because at the third character 'm' sorts
     * after 'l'.
     */
    @ColorRes public static final int common_google_signin_btn_text_dark = 0x62d;
    @ColorRes public static final int common_google_signin_btn_text_dark_default = 0x62e;
    @ColorRes public static final int common_google_signin_btn_text_dark_disabled = 0x62f;
    @ColorRes public static final int common_google_signin_btn_text_dark_focused = 0x630;
    @ColorRes public static final int common_google_signin_btn_text_dark_pressed = 0x631;
    @ColorRes public static final int common_google_signin_btn_text_light = 0x632;
    @ColorRes public static final int common_google_signin_btn_text_light_default = 0x633;
    @ColorRes public static final int common_google_signin_btn_text_light_disabled = 0x634;
    @ColorRes public static final int common_google_signin_btn_text_light_focused = 0x635;
    @ColorRes public static final int common_google_signin_btn_text_light_pressed = 0x636;
    @ColorRes public static final int common_google_signin_btn_tint = 0x637;
    /**
     * Spelled as it stands. comoon_ sorts after every common_ entry because at the fourth
     * character 'o' sorts after 'm'. Renaming it would move it in the order and shift the ids
     * around it.
     */
    @ColorRes public static final int comoon_colorPrimary_alpha_five = 0x638;
    @ColorRes public static final int contents_text = 0x639;
    @ColorRes public static final int dark_transparent = 0x63a;
    /**
     * The sort is case-sensitive by character code. defaultColor lands after dark_transparent
     * because 'e' sorts after 'a' at the second character. Its capital letter affects position
     * only from the eighth character on.
     */
    @ColorRes public static final int defaultColor = 0x63b;
    @ColorRes public static final int delete_download_info_background = 0x63c;
    @ColorRes public static final int design_bottom_navigation_shadow_color = 0x63d;
    @ColorRes public static final int design_box_stroke_color = 0x63e;
    @ColorRes public static final int design_dark_default_color_background = 0x63f;
    @ColorRes public static final int design_dark_default_color_error = 0x640;
    @ColorRes public static final int design_dark_default_color_on_background = 0x641;
    @ColorRes public static final int design_dark_default_color_on_error = 0x642;
    @ColorRes public static final int design_dark_default_color_on_primary = 0x643;
    @ColorRes public static final int design_dark_default_color_on_secondary = 0x644;
    @ColorRes public static final int design_dark_default_color_on_surface = 0x645;
    @ColorRes public static final int design_dark_default_color_primary = 0x646;
    @ColorRes public static final int design_dark_default_color_primary_dark = 0x647;
    @ColorRes public static final int design_dark_default_color_primary_variant = 0x648;
    @ColorRes public static final int design_dark_default_color_secondary = 0x649;
    @ColorRes public static final int design_dark_default_color_secondary_variant = 0x64a;
    @ColorRes public static final int design_dark_default_color_surface = 0x64b;
    @ColorRes public static final int design_default_color_background = 0x64c;
    @ColorRes public static final int design_default_color_error = 0x64d;
    @ColorRes public static final int design_default_color_on_background = 0x64e;
    @ColorRes public static final int design_default_color_on_error = 0x64f;
    @ColorRes public static final int design_default_color_on_primary = 0x650;
    @ColorRes public static final int design_default_color_on_secondary = 0x651;
    @ColorRes public static final int design_default_color_on_surface = 0x652;
    @ColorRes public static final int design_default_color_primary = 0x653;
    @ColorRes public static final int design_default_color_primary_dark = 0x654;
    @ColorRes public static final int design_default_color_primary_variant = 0x655;
    @ColorRes public static final int design_default_color_secondary = 0x656;
    @ColorRes public static final int design_default_color_secondary_variant = 0x657;
    @ColorRes public static final int design_default_color_surface = 0x658;
    @ColorRes public static final int design_error = 0x659;
    @ColorRes public static final int design_fab_shadow_end_color = 0x65a;
    @ColorRes public static final int design_fab_shadow_mid_color = 0x65b;
    @ColorRes public static final int design_fab_shadow_start_color = 0x65c;
    @ColorRes public static final int design_fab_stroke_end_inner_color = 0x65d;
    @ColorRes public static final int design_fab_stroke_end_outer_color = 0x65e;
    @ColorRes public static final int design_fab_stroke_top_inner_color = 0x65f;
    @ColorRes public static final int design_fab_stroke_top_outer_color = 0x660;
    @ColorRes public static final int design_icon_tint = 0x661;
    @ColorRes public static final int design_snackbar_background_color = 0x662;
    @ColorRes public static final int design_textinput_error_color_dark = 0x663;
    @ColorRes public static final int design_textinput_error_color_light = 0x664;
    @ColorRes public static final int design_tint_password_toggle = 0x665;
    @ColorRes public static final int dim_foreground_disabled_material_dark = 0x666;
    @ColorRes public static final int dim_foreground_disabled_material_light = 0x667;
    @ColorRes public static final int dim_foreground_material_dark = 0x668;
    @ColorRes public static final int dim_foreground_material_light = 0x669;
    @ColorRes public static final int emui_color_gray_1 = 0x66a;
    @ColorRes public static final int emui_color_gray_10 = 0x66b;
    @ColorRes public static final int emui_color_gray_7 = 0x66c;
    @ColorRes public static final int encode_view = 0x66d;
    @ColorRes public static final int error_color_material = 0x66e;
    @ColorRes public static final int error_color_material_dark = 0x66f;
    @ColorRes public static final int error_color_material_light = 0x670;
    @ColorRes public static final int foreground_material_dark = 0x671;
    @ColorRes public static final int foreground_material_light = 0x672;
    @ColorRes public static final int gray = 0x673;
    @ColorRes public static final int gray_alpha = 0x674;
    @ColorRes public static final int gray_deep = 0x675;
    @ColorRes public static final int highlighted_text_material_dark = 0x676;
    @ColorRes public static final int highlighted_text_material_light = 0x677;
    @ColorRes public static final int hint_foreground_material_dark = 0x678;
    @ColorRes public static final int hint_foreground_material_light = 0x679;
    @ColorRes public static final int image_overlay_false = 0x67a;
    @ColorRes public static final int image_overlay_true = 0x67b;
    @ColorRes public static final int item_checkCircle_backgroundColor = 0x67c;
    @ColorRes public static final int leak_canary_background_color = 0x67d;
    @ColorRes public static final int leak_canary_class_name = 0x67e;
    @ColorRes public static final int leak_canary_extra = 0x67f;
    @ColorRes public static final int leak_canary_help = 0x680;
    @ColorRes public static final int leak_canary_icon_background = 0x681;
    @ColorRes public static final int leak_canary_leak = 0x682;
    @ColorRes public static final int leak_canary_reference = 0x683;
    @ColorRes public static final int light_transparent = 0x684;
    @ColorRes public static final int line_color = 0x685;
    @ColorRes public static final int link_color = 0x686;
    @ColorRes public static final int link_mic_back = 0x687;
    @ColorRes public static final int material_blue_grey_800 = 0x688;
    @ColorRes public static final int material_blue_grey_900 = 0x689;
    @ColorRes public static final int material_blue_grey_950 = 0x68a;
    @ColorRes public static final int material_deep_teal_200 = 0x68b;
    @ColorRes public static final int material_deep_teal_500 = 0x68c;
    @ColorRes public static final int material_grey_100 = 0x68d;
    @ColorRes public static final int material_grey_300 = 0x68e;
    @ColorRes public static final int material_grey_50 = 0x68f;
    @ColorRes public static final int material_grey_600 = 0x690;
    @ColorRes public static final int material_grey_800 = 0x691;
    @ColorRes public static final int material_grey_850 = 0x692;
    @ColorRes public static final int material_grey_900 = 0x693;
    @ColorRes public static final int material_on_background_disabled = 0x694;
    @ColorRes public static final int material_on_background_emphasis_high_type = 0x695;
    @ColorRes public static final int material_on_background_emphasis_medium = 0x696;
    @ColorRes public static final int material_on_primary_disabled = 0x697;
    @ColorRes public static final int material_on_primary_emphasis_high_type = 0x698;
    @ColorRes public static final int material_on_primary_emphasis_medium = 0x699;
    @ColorRes public static final int material_on_surface_disabled = 0x69a;
    @ColorRes public static final int material_on_surface_emphasis_high_type = 0x69b;
    @ColorRes public static final int material_on_surface_emphasis_medium = 0x69c;
    @ColorRes public static final int mtrl_bottom_nav_colored_item_tint = 0x69d;
    @ColorRes public static final int mtrl_bottom_nav_colored_ripple_color = 0x69e;
    @ColorRes public static final int mtrl_bottom_nav_item_tint = 0x69f;
    @ColorRes public static final int mtrl_bottom_nav_ripple_color = 0x6a0;
    @ColorRes public static final int mtrl_btn_bg_color_disabled = 0x6a1;
    @ColorRes public static final int mtrl_btn_bg_color_selector = 0x6a2;
    @ColorRes public static final int mtrl_btn_ripple_color = 0x6a3;
    @ColorRes public static final int mtrl_btn_stroke_color_selector = 0x6a4;
    @ColorRes public static final int mtrl_btn_text_btn_bg_color_selector = 0x6a5;
    @ColorRes public static final int mtrl_btn_text_btn_ripple_color = 0x6a6;
    @ColorRes public static final int mtrl_btn_text_color_disabled = 0x6a7;
    @ColorRes public static final int mtrl_btn_text_color_selector = 0x6a8;
    @ColorRes public static final int mtrl_btn_transparent_bg_color = 0x6a9;
    @ColorRes public static final int mtrl_calendar_item_stroke_color = 0x6aa;
    @ColorRes public static final int mtrl_calendar_selected_range = 0x6ab;
    @ColorRes public static final int mtrl_card_view_foreground = 0x6ac;
    @ColorRes public static final int mtrl_card_view_ripple = 0x6ad;
    @ColorRes public static final int mtrl_chip_background_color = 0x6ae;
    @ColorRes public static final int mtrl_chip_close_icon_tint = 0x6af;
    @ColorRes public static final int mtrl_chip_ripple_color = 0x6b0;
    @ColorRes public static final int mtrl_chip_surface_color = 0x6b1;
    @ColorRes public static final int mtrl_chip_text_color = 0x6b2;
    @ColorRes public static final int mtrl_choice_chip_background_color = 0x6b3;
    @ColorRes public static final int mtrl_choice_chip_ripple_color = 0x6b4;
    @ColorRes public static final int mtrl_choice_chip_text_color = 0x6b5;
    @ColorRes public static final int mtrl_error = 0x6b6;
    @ColorRes public static final int mtrl_extended_fab_bg_color_selector = 0x6b7;
    @ColorRes public static final int mtrl_extended_fab_ripple_color = 0x6b8;
    @ColorRes public static final int mtrl_extended_fab_text_color_selector = 0x6b9;
    @ColorRes public static final int mtrl_fab_ripple_color = 0x6ba;
    @ColorRes public static final int mtrl_filled_background_color = 0x6bb;
    @ColorRes public static final int mtrl_filled_icon_tint = 0x6bc;
    @ColorRes public static final int mtrl_filled_stroke_color = 0x6bd;
    @ColorRes public static final int mtrl_indicator_text_color = 0x6be;
    @ColorRes public static final int mtrl_navigation_item_background_color = 0x6bf;
    @ColorRes public static final int mtrl_navigation_item_icon_tint = 0x6c0;
    @ColorRes public static final int mtrl_navigation_item_text_color = 0x6c1;
    @ColorRes public static final int mtrl_on_primary_text_btn_text_color_selector = 0x6c2;
    @ColorRes public static final int mtrl_outlined_icon_tint = 0x6c3;
    @ColorRes public static final int mtrl_outlined_stroke_color = 0x6c4;
    @ColorRes public static final int mtrl_popupmenu_overlay_color = 0x6c5;
    @ColorRes public static final int mtrl_scrim_color = 0x6c6;
    @ColorRes public static final int mtrl_tabs_colored_ripple_color = 0x6c7;
    @ColorRes public static final int mtrl_tabs_icon_color_selector = 0x6c8;
    @ColorRes public static final int mtrl_tabs_icon_color_selector_colored = 0x6c9;
    @ColorRes public static final int mtrl_tabs_legacy_text_color_selector = 0x6ca;
    @ColorRes public static final int mtrl_tabs_ripple_color = 0x6cb;
    @ColorRes public static final int mtrl_text_btn_text_color_selector = 0x6cc;
    @ColorRes public static final int mtrl_textinput_default_box_stroke_color = 0x6cd;
    @ColorRes public static final int mtrl_textinput_disabled_color = 0x6ce;
    @ColorRes public static final int mtrl_textinput_filled_box_default_background_color = 0x6cf;
    @ColorRes public static final int mtrl_textinput_focused_box_stroke_color = 0x6d0;
    @ColorRes public static final int mtrl_textinput_hovered_box_stroke_color = 0x6d1;
    @ColorRes public static final int notification_action_color_filter = 0x6d2;
    @ColorRes public static final int notification_icon_bg_color = 0x6d3;
    @ColorRes public static final int notification_material_background_media_default_color = 0x6d4;
    @ColorRes public static final int ocr_background_gray = 0x6d5;
    @ColorRes public static final int ocr_black_text = 0x6d6;
    @ColorRes public static final int ocr_gray_line = 0x6d7;
    @ColorRes public static final int ocr_gray_text = 0x6d8;
    @ColorRes public static final int ocr_orange = 0x6d9;
    @ColorRes public static final int ocr_white = 0x6da;
    @ColorRes public static final int pickerview_bgColor_default = 0x6db;
    @ColorRes public static final int pickerview_bgColor_overlay = 0x6dc;
    @ColorRes public static final int pickerview_bg_topbar = 0x6dd;
    @ColorRes public static final int pickerview_timebtn_nor = 0x6de;
    @ColorRes public static final int pickerview_timebtn_pre = 0x6df;
    @ColorRes public static final int pickerview_topbar_title = 0x6e0;
    @ColorRes public static final int pickerview_wheelview_textcolor_center = 0x6e1;
    @ColorRes public static final int pickerview_wheelview_textcolor_divider = 0x6e2;
    @ColorRes public static final int pickerview_wheelview_textcolor_out = 0x6e3;
    @ColorRes public static final int picture_list_text_color = 0x6e4;
    @ColorRes public static final int picture_preview_text_color = 0x6e5;
    @ColorRes public static final int pns_action_bar_background = 0x6e6;
    @ColorRes public static final int polyv_bit_text_color = 0x6e7;
    @ColorRes public static final int polyv_tv_text_selected_send_message = 0x6e8;
    @ColorRes public static final int possible_result_points = 0x6e9;
    @ColorRes public static final int primary_dark_material_dark = 0x6ea;
    @ColorRes public static final int primary_dark_material_light = 0x6eb;
    @ColorRes public static final int primary_material_dark = 0x6ec;
    @ColorRes public static final int primary_material_light = 0x6ed;
    @ColorRes public static final int primary_text_default_material_dark = 0x6ee;
    @ColorRes public static final int primary_text_default_material_light = 0x6ef;
    @ColorRes public static final int primary_text_disabled_material_dark = 0x6f0;
    @ColorRes public static final int primary_text_disabled_material_light = 0x6f1;
    @ColorRes public static final int react = 0x6f2;
    @ColorRes public static final int red = 0x6f3;
    @ColorRes public static final int reply_button_disable = 0x6f4;
    @ColorRes public static final int reply_button_text = 0x6f5;
    @ColorRes public static final int reply_button_text_disable = 0x6f6;
    @ColorRes public static final int result_minor_text = 0x6f7;
    @ColorRes public static final int result_points = 0x6f8;
    @ColorRes public static final int result_text = 0x6f9;
    @ColorRes public static final int result_view = 0x6fa;
    @ColorRes public static final int ripple_material_dark = 0x6fb;
    @ColorRes public static final int ripple_material_light = 0x6fc;
    /**
     * scanLineColor sits among the s names after ripple_material_light because the first character
     * decides. Its internal capitals only matter against other names starting with "scan".
     */
    @ColorRes public static final int scanLineColor = 0x6fd;
    @ColorRes public static final int secondary_text_default_material_dark = 0x6fe;
    @ColorRes public static final int secondary_text_default_material_light = 0x6ff;
    @ColorRes public static final int secondary_text_disabled_material_dark = 0x700;
    @ColorRes public static final int secondary_text_disabled_material_light = 0x701;
    @ColorRes public static final int shimmer_color = 0x702;
    @ColorRes public static final int status_text = 0x703;
    @ColorRes public static final int switch_thumb_disabled_material_dark = 0x704;
    @ColorRes public static final int switch_thumb_disabled_material_light = 0x705;
    @ColorRes public static final int switch_thumb_material_dark = 0x706;
    @ColorRes public static final int switch_thumb_material_light = 0x707;
    @ColorRes public static final int switch_thumb_normal_material_dark = 0x708;
    @ColorRes public static final int switch_thumb_normal_material_light = 0x709;
    @ColorRes public static final int tab_color_false = 0x70a;
    @ColorRes public static final int tab_color_true = 0x70b;
    @ColorRes public static final int tab_no_select = 0x70c;
    @ColorRes public static final int tab_select = 0x70d;
    @ColorRes public static final int test_mtrl_calendar_day = 0x70e;
    @ColorRes public static final int test_mtrl_calendar_day_selected = 0x70f;
    /**
     * The sort is by character code, not case-insensitive. textColorPrimary precedes text_Grey
     * because 'C' (67) is below '_' (95). text_Grey precedes text_gray because 'G' (71) is below
     * 'g' (103). A case-insensitive sort would put text_Grey and text_gray before
     * textColorPrimary, since '_' (95) is below 'c' (99), so mixing the two orderings shifts ids
     * in this span.
     */
    @ColorRes public static final int textColorPrimary = 0x710;
    /**
     * text_Grey (0x711) and text_gray (0x712) differ only in case and are separate fields with
     * separate ids. Code that treats resource names case-insensitively would merge them.
     */
    @ColorRes public static final int text_Grey = 0x711;
    @ColorRes public static final int text_gray = 0x712;
    @ColorRes public static final int text_green = 0x713;
    @ColorRes public static final int text_primary = 0x714;
    @ColorRes public static final int text_red = 0x715;
    @ColorRes public static final int theme_red = 0x716;
    @ColorRes public static final int tooltip_background_dark = 0x717;
    @ColorRes public static final int tooltip_background_light = 0x718;
    @ColorRes public static final int top_layout_color_white = 0x719;
    @ColorRes public static final int top_text_color_black = 0x71a;
    @ColorRes public static final int toyger_circle_background = 0x71b;
    @ColorRes public static final int toyger_circle_gradient_color_end = 0x71c;
    @ColorRes public static final int toyger_circle_gradient_color_start = 0x71d;
    @ColorRes public static final int toyger_circle_pattern_border = 0x71e;
    @ColorRes public static final int toyger_circle_progress_background = 0x71f;
    @ColorRes public static final int toyger_circle_progress_foreground = 0x720;
    @ColorRes public static final int toyger_circle_top_tip = 0x721;
    @ColorRes public static final int toyger_message_box_color_black = 0x722;
    @ColorRes public static final int toyger_message_box_color_blue = 0x723;
    /**
     * transparent (0x724) and color_transparent (0x627) are distinct entries with distinct ids, as
     * are transparent_white (0x726) and color_transparent_white (0x62b). Each name maps to its own
     * id with no aliasing between them.
     */
    @ColorRes public static final int transparent = 0x724;
    @ColorRes public static final int transparent_db = 0x725;
    @ColorRes public static final int transparent_white = 0x726;
    @ColorRes public static final int ucrop_color_crop_background = 0x727;
    @ColorRes public static final int ucrop_color_default_crop_frame = 0x728;
    @ColorRes public static final int ucrop_color_default_crop_grid = 0x729;
    @ColorRes public static final int ucrop_color_default_dimmed = 0x72a;
    @ColorRes public static final int ucrop_color_default_logo = 0x72b;
    @ColorRes public static final int ucrop_color_grey = 0x72c;
    @ColorRes public static final int ucrop_color_progress_wheel_line = 0x72d;
    @ColorRes public static final int ucrop_color_statusbar = 0x72e;
    @ColorRes public static final int ucrop_color_toolbar = 0x72f;
    @ColorRes public static final int ucrop_color_toolbar_widget = 0x730;
    @ColorRes public static final int ucrop_color_widget = 0x731;
    @ColorRes public static final int ucrop_color_widget_active = 0x732;
    @ColorRes public static final int ucrop_color_widget_background = 0x733;
    @ColorRes public static final int ucrop_color_widget_text = 0x734;
    @ColorRes public static final int ucrop_scale_text_view_selector = 0x735;
    @ColorRes public static final int upsdk_blue_text_007dff = 0x736;
    /**
     * Last id in the group is 0x737. A field appended after this name in order would take 0x738.
     * Inserting anywhere earlier moves this one up as well.
     */
    @ColorRes public static final int upsdk_category_button_select_pressed = 0x737;
  }
 }
