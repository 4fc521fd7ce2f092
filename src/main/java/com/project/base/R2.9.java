package com.project.base;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * Holds only int constants, grouped into one nested class per resource kind. Every field is static
 * final with a literal value, so javac copies the number into each class that reads it. A changed
 * value therefore reaches only the callers that are recompiled. Because they are constant
 * expressions, the fields can also appear in annotation arguments and in switch case labels. Among
 * the three classes the ranges do not overlap: id covers 0xd2b to 0xe4e, integer covers 0x11f2 to
 * 0x120a, and layout covers 0x135d to 0x137e.
 */
public final class R2 {

    public static final class layout {

        /**
         * The first layout entry sets the base of the run. Every later layout value is this base
         * plus the entry's position in name order, so tooltip at 0x136b is fourteen places after
         * 0x135d.
         */
        @LayoutRes public static final int table_media_info_section = 0x135d;

        @LayoutRes public static final int test_action_chip = 0x135e;

        @LayoutRes public static final int test_design_checkbox = 0x135f;

        @LayoutRes public static final int test_reflow_chipgroup = 0x1360;

        @LayoutRes public static final int test_toolbar = 0x1361;

        @LayoutRes public static final int test_toolbar_custom_background = 0x1362;

        @LayoutRes public static final int test_toolbar_elevation = 0x1363;

        @LayoutRes public static final int test_toolbar_surface = 0x1364;

        @LayoutRes public static final int text_view_with_line_height_from_appearance = 0x1365;

        @LayoutRes public static final int text_view_with_line_height_from_layout = 0x1366;

        @LayoutRes public static final int text_view_with_line_height_from_style = 0x1367;

        @LayoutRes public static final int text_view_with_theme_line_height = 0x1368;

        @LayoutRes public static final int text_view_without_line_height = 0x1369;

        @LayoutRes public static final int tip_dialog_layout = 0x136a;

        @LayoutRes public static final int tooltip = 0x136b;

        @LayoutRes public static final int ucrop_activity_photobox = 0x136c;

        @LayoutRes public static final int ucrop_aspect_ratio = 0x136d;

        @LayoutRes public static final int ucrop_controls = 0x136e;

        @LayoutRes public static final int ucrop_layout_rotate_wheel = 0x136f;

        @LayoutRes public static final int ucrop_layout_scale_wheel = 0x1370;

        @LayoutRes public static final int ucrop_picture_activity_multi_cutting = 0x1371;

        @LayoutRes public static final int ucrop_picture_gf_adapter_edit_list = 0x1372;

        @LayoutRes public static final int ucrop_view = 0x1373;

        @LayoutRes public static final int upsdk_app_dl_progress_dialog = 0x1374;

        @LayoutRes public static final int upsdk_ota_update_view = 0x1375;

        @LayoutRes public static final int utils_toast_view = 0x1376;

        @LayoutRes public static final int video_loading_progress = 0x1377;

        @LayoutRes public static final int view_add_download = 0x1378;

        @LayoutRes public static final int view_add_download_horizontal = 0x1379;

        @LayoutRes public static final int view_item_quality = 0x137a;

        @LayoutRes public static final int view_load_more = 0x137b;

        @LayoutRes public static final int widget_pns_action_bar = 0x137c;

        @LayoutRes public static final int widget_pns_optional_viewgroup = 0x137d;

        @LayoutRes public static final int widget_pns_protocol = 0x137e;
    }

    /**
     * Each field names an integer resource, not the integer itself. For example,
     * animation_default_duration is the reference 0x11f5, and the number it stands for is read at
     * run time, for instance with Resources.getInteger. The values run from 0x11f2 through 0x120a
     * in name order, giving 0x120a - 0x11f2 + 1 = 25 entries.
     */
    public static final class integer {

        @IntegerRes public static final int abc_config_activityDefaultDur = 0x11f2;

        @IntegerRes public static final int abc_config_activityShortDur = 0x11f3;

        @IntegerRes public static final int abc_max_action_buttons = 0x11f4;

        @IntegerRes public static final int animation_default_duration = 0x11f5;

        @IntegerRes public static final int app_bar_elevation_anim_duration = 0x11f6;

        @IntegerRes public static final int bottom_sheet_slide_duration = 0x11f7;

        @IntegerRes public static final int cancel_button_image_alpha = 0x11f8;

        @IntegerRes public static final int config_tooltipAnimTime = 0x11f9;

        @IntegerRes public static final int design_snackbar_text_max_lines = 0x11fa;

        @IntegerRes public static final int design_tab_indicator_anim_duration_ms = 0x11fb;

        /**
         * This is the id of the integer resource, 0x11fc, not a version number. The value it
         * refers to has to be read through the resources at run time.
         */
        @IntegerRes public static final int google_play_services_version = 0x11fc;

        @IntegerRes public static final int hide_password_duration = 0x11fd;

        @IntegerRes public static final int mtrl_badge_max_character_count = 0x11fe;

        @IntegerRes public static final int mtrl_btn_anim_delay_ms = 0x11ff;

        @IntegerRes public static final int mtrl_btn_anim_duration_ms = 0x1200;

        @IntegerRes public static final int mtrl_calendar_header_orientation = 0x1201;

        @IntegerRes public static final int mtrl_calendar_selection_text_lines = 0x1202;

        @IntegerRes public static final int mtrl_calendar_year_selector_span = 0x1203;

        @IntegerRes public static final int mtrl_card_anim_delay_ms = 0x1204;

        @IntegerRes public static final int mtrl_card_anim_duration_ms = 0x1205;

        @IntegerRes public static final int mtrl_chip_anim_duration = 0x1206;

        @IntegerRes public static final int mtrl_tab_indicator_anim_duration_ms = 0x1207;

        @IntegerRes public static final int show_password_duration = 0x1208;

        @IntegerRes public static final int status_bar_notification_info_maxnum = 0x1209;

        @IntegerRes public static final int ucrop_progress_loading_anim_time = 0x120a;
    }

    /**
     * Because names are kept in sort order and the numbering has no gaps, adding a name shifts
     * every later value in this class up by one. A new bottomBar would sort right after bottom and
     * take 0xdcb, which moves bottomLayout to 0xdcc. Callers that still hold the inlined old
     * number would then point at the wrong id.
     */
    public static final class id {

        /**
         * Entries are in ASCII name order, so every name starting with an uppercase letter comes
         * before every lowercase one. "FILL" comes before "FillInner" because 'I' sorts before
         * 'i'. Each value is one more than the one above it, from 0xd2b to 0xe4e, which gives
         * 0xe4e - 0xd2b + 1 = 292 entries.
         */
        @IdRes public static final int BOTTOM = 0xd2b;

        @IdRes public static final int BOTTOM_END = 0xd2c;

        @IdRes public static final int BOTTOM_START = 0xd2d;

        @IdRes public static final int BaseQuickAdapter_databinding_support = 0xd2e;

        @IdRes public static final int BaseQuickAdapter_dragging_support = 0xd2f;

        @IdRes public static final int BaseQuickAdapter_swiping_support = 0xd30;

        @IdRes public static final int BaseQuickAdapter_viewholder_support = 0xd31;

        @IdRes public static final int CENTER = 0xd32;

        @IdRes public static final int FILL = 0xd33;

        @IdRes public static final int FillInner = 0xd34;

        @IdRes public static final int FillInnerArc = 0xd35;

        @IdRes public static final int FixedBehind = 0xd36;

        @IdRes public static final int FixedFront = 0xd37;

        @IdRes public static final int MatchLayout = 0xd38;

        @IdRes public static final int NO_DEBUG = 0xd39;

        @IdRes public static final int Normal = 0xd3a;

        @IdRes public static final int SHOW_ALL = 0xd3b;

        @IdRes public static final int SHOW_PATH = 0xd3c;

        @IdRes public static final int SHOW_PROGRESS = 0xd3d;

        @IdRes public static final int STROKE = 0xd3e;

        @IdRes public static final int Scale = 0xd3f;

        @IdRes public static final int TOP = 0xd40;

        @IdRes public static final int TOP_END = 0xd41;

        @IdRes public static final int TOP_START = 0xd42;

        @IdRes public static final int Translate = 0xd43;

        @IdRes public static final int ZFACE_FILL = 0xd44;

        @IdRes public static final int ZFACE_STROKE = 0xd45;

        @IdRes public static final int accelerate = 0xd46;

        @IdRes public static final int accessibility_action_clickable_span = 0xd47;

        /**
         * The entries accessibility_custom_action_0 through _31 sort as strings, not as numbers,
         * so _1 is followed by _10 through _19 and only then by _2. An index cannot be turned into
         * an id by adding it to 0xd48. For example, _2 is 0xd54, not 0xd4a, and 0xd4a belongs to
         * _10. The 32 entries fill 0xd48 through 0xd67, since 0xd67 - 0xd48 + 1 = 32.
         */
        @IdRes public static final int accessibility_custom_action_0 = 0xd48;

        @IdRes public static final int accessibility_custom_action_1 = 0xd49;

        @IdRes public static final int accessibility_custom_action_10 = 0xd4a;

        @IdRes public static final int accessibility_custom_action_11 = 0xd4b;

        @IdRes public static final int accessibility_custom_action_12 = 0xd4c;

        @IdRes public static final int accessibility_custom_action_13 = 0xd4d;

        @IdRes public static final int accessibility_custom_action_14 = 0xd4e;

        @IdRes public static final int accessibility_custom_action_15 = 0xd4f;

        @IdRes public static final int accessibility_custom_action_16 = 0xd50;

        @IdRes public static final int accessibility_custom_action_17 = 0xd51;

        @IdRes public static final int accessibility_custom_action_18 = 0xd52;

        @IdRes public static final int accessibility_custom_action_19 = 0xd53;

        @IdRes public static final int accessibility_custom_action_2 = 0xd54;

        @IdRes public static final int accessibility_custom_action_20 = 0xd55;

        @IdRes public static final int accessibility_custom_action_21 = 0xd56;

        @IdRes public static final int accessibility_custom_action_22 = 0xd57;

        @IdRes public static final int accessibility_custom_action_23 = 0xd58;

        @IdRes public static final int accessibility_custom_action_24 = 0xd59;

        @IdRes public static final int accessibility_custom_action_25 = 0xd5a;

        @IdRes public static final int accessibility_custom_action_26 = 0xd5b;

        @IdRes public static final int accessibility_custom_action_27 = 0xd5c;

        @IdRes public static final int accessibility_custom_action_28 = 0xd5d;

        @IdRes public static final int accessibility_custom_action_29 = 0xd5e;

        @IdRes public static final int accessibility_custom_action_3 = 0xd5f;

        @IdRes public static final int accessibility_custom_action_30 = 0xd60;

        @IdRes public static final int accessibility_custom_action_31 = 0xd61;

        @IdRes public static final int accessibility_custom_action_4 = 0xd62;

        @IdRes public static final int accessibility_custom_action_5 = 0xd63;

        @IdRes public static final int accessibility_custom_action_6 = 0xd64;

        @IdRes public static final int accessibility_custom_action_7 = 0xd65;

        @IdRes public static final int accessibility_custom_action_8 = 0xd66;

        @IdRes public static final int accessibility_custom_action_9 = 0xd67;

        @IdRes public static final int accordion = 0xd68;

        @IdRes public static final int action = 0xd69;

        /**
         * action0 sorts directly after action and before action_bar, because the digit '0' comes
         * before '_' in ASCII. Its value, 0xd6a, is therefore the one right after action's 0xd69.
         */
        @IdRes public static final int action0 = 0xd6a;

        @IdRes public static final int action_bar = 0xd6b;

        @IdRes public static final int action_bar_activity_content = 0xd6c;

        @IdRes public static final int action_bar_container = 0xd6d;

        @IdRes public static final int action_bar_root = 0xd6e;

        @IdRes public static final int action_bar_spinner = 0xd6f;

        @IdRes public static final int action_bar_subtitle = 0xd70;

        @IdRes public static final int action_bar_title = 0xd71;

        @IdRes public static final int action_blockquote = 0xd72;

        @IdRes public static final int action_container = 0xd73;

        @IdRes public static final int action_context_bar = 0xd74;

        @IdRes public static final int action_divider = 0xd75;

        @IdRes public static final int action_image = 0xd76;

        @IdRes public static final int action_menu_divider = 0xd77;

        @IdRes public static final int action_menu_presenter = 0xd78;

        @IdRes public static final int action_mode_bar = 0xd79;

        @IdRes public static final int action_mode_bar_stub = 0xd7a;

        @IdRes public static final int action_mode_close_button = 0xd7b;

        @IdRes public static final int action_strikethrough = 0xd7c;

        @IdRes public static final int action_subscript = 0xd7d;

        @IdRes public static final int action_superscript = 0xd7e;

        @IdRes public static final int action_text = 0xd7f;

        @IdRes public static final int actions = 0xd80;

        @IdRes public static final int activity_chooser_view_content = 0xd81;

        @IdRes public static final int add = 0xd82;

        @IdRes public static final int add_more = 0xd83;

        @IdRes public static final int adjust_height = 0xd84;

        @IdRes public static final int adjust_width = 0xd85;

        @IdRes public static final int albumIv = 0xd86;

        @IdRes public static final int albumLayout = 0xd87;

        @IdRes public static final int alertTitle = 0xd88;

        @IdRes public static final int aligned = 0xd89;

        @IdRes public static final int alivc_back = 0xd8a;

        @IdRes public static final int alivc_current_download = 0xd8b;

        @IdRes public static final int alivc_download_start = 0xd8c;

        @IdRes public static final int alivc_info_large_bar = 0xd8d;

        @IdRes public static final int alivc_info_large_duration = 0xd8e;

        @IdRes public static final int alivc_info_large_position = 0xd8f;

        @IdRes public static final int alivc_info_large_rate_btn = 0xd90;

        @IdRes public static final int alivc_info_large_seekbar = 0xd91;

        @IdRes public static final int alivc_info_small_bar = 0xd92;

        @IdRes public static final int alivc_info_small_duration = 0xd93;

        @IdRes public static final int alivc_info_small_position = 0xd94;

        @IdRes public static final int alivc_info_small_seekbar = 0xd95;

        @IdRes public static final int alivc_layout_empty_view = 0xd96;

        @IdRes public static final int alivc_player_state = 0xd97;

        @IdRes public static final int alivc_rg_speed = 0xd98;

        @IdRes public static final int alivc_screen_lock = 0xd99;

        @IdRes public static final int alivc_screen_mode = 0xd9a;

        @IdRes public static final int alivc_screen_recoder = 0xd9b;

        @IdRes public static final int alivc_screen_shot = 0xd9c;

        @IdRes public static final int alivc_title_back = 0xd9d;

        @IdRes public static final int alivc_title_more = 0xd9e;

        @IdRes public static final int alivc_title_small_more = 0xd9f;

        @IdRes public static final int alivc_title_title = 0xda0;

        @IdRes public static final int alivc_video_info_item_layout = 0xda1;

        @IdRes public static final int allsize_textview = 0xda2;

        @IdRes public static final int alpha = 0xda3;

        @IdRes public static final int always = 0xda4;

        @IdRes public static final int anim_back_view = 0xda5;

        @IdRes public static final int animateToEnd = 0xda6;

        @IdRes public static final int animateToStart = 0xda7;

        @IdRes public static final int animation_view = 0xda8;

        @IdRes public static final int appsize_textview = 0xda9;

        @IdRes public static final int asConfigured = 0xdaa;

        @IdRes public static final int async = 0xdab;

        @IdRes public static final int authsdk_back_btn = 0xdac;

        @IdRes public static final int authsdk_checkbox_view = 0xdad;

        @IdRes public static final int authsdk_iv_loading = 0xdae;

        @IdRes public static final int authsdk_login_view = 0xdaf;

        @IdRes public static final int authsdk_logorl_view = 0xdb0;

        @IdRes public static final int authsdk_nologobg_view = 0xdb1;

        @IdRes public static final int authsdk_number_view = 0xdb2;

        @IdRes public static final int authsdk_progressBar = 0xdb3;

        @IdRes public static final int authsdk_protocol_view = 0xdb4;

        @IdRes public static final int authsdk_switch_view = 0xdb5;

        @IdRes public static final int authsdk_title_rl = 0xdb6;

        @IdRes public static final int authsdk_title_tv = 0xdb7;

        @IdRes public static final int authsdk_title_view = 0xdb8;

        @IdRes public static final int authsdk_webview = 0xdb9;

        @IdRes public static final int auto = 0xdba;

        @IdRes public static final int autoComplete = 0xdbb;

        @IdRes public static final int autoCompleteToEnd = 0xdbc;

        @IdRes public static final int autoCompleteToStart = 0xdbd;

        @IdRes public static final int automatic = 0xdbe;

        @IdRes public static final int backIv = 0xdbf;

        @IdRes public static final int banner = 0xdc0;

        @IdRes public static final int banner_guide_foreground = 0xdc1;

        @IdRes public static final int banner_indicatorId = 0xdc2;

        @IdRes public static final int banner_indicator_container = 0xdc3;

        @IdRes public static final int bar_btn_send = 0xdc4;

        @IdRes public static final int bar_edit_text = 0xdc5;

        @IdRes public static final int baseline = 0xdc6;

        @IdRes public static final int beginning = 0xdc7;

        @IdRes public static final int big_pic = 0xdc8;

        @IdRes public static final int blocking = 0xdc9;

        /**
         * bottom and BOTTOM are separate constants with different values, 0xdca and 0xd2b. The
         * same holds for center and CENTER, at 0xdfb and 0xd32. Java names are case-sensitive, so
         * the two members of each pair must not be merged or swapped.
         */
        @IdRes public static final int bottom = 0xdca;

        @IdRes public static final int bottomLayout = 0xdcb;

        @IdRes public static final int bottom_dialog_list_item = 0xdcc;

        @IdRes public static final int bottom_dialog_list_item_type = 0xdcd;

        @IdRes public static final int bottom_dialog_list_item_value = 0xdce;

        @IdRes public static final int bottom_to_top = 0xdcf;

        @IdRes public static final int bounce = 0xdd0;

        @IdRes public static final int bright_text = 0xdd1;

        @IdRes public static final int bt_close = 0xdd2;

        @IdRes public static final int bt_controller_more = 0xdd3;

        @IdRes public static final int bt_gif = 0xdd4;

        /**
         * bt_speed_10 through bt_speed_20 are four consecutive ids, 0xdd5 to 0xdd8. The digits in
         * their names play no part in the values, and bt_speed_land follows at 0xdd9 only because
         * of sort order.
         */
        @IdRes public static final int bt_speed_10 = 0xdd5;

        @IdRes public static final int bt_speed_12 = 0xdd6;

        @IdRes public static final int bt_speed_15 = 0xdd7;

        @IdRes public static final int bt_speed_20 = 0xdd8;

        @IdRes public static final int bt_speed_land = 0xdd9;

        @IdRes public static final int btnCancel = 0xdda;

        @IdRes public static final int btnSubmit = 0xddb;

        @IdRes public static final int btn_cancel = 0xddc;

        @IdRes public static final int btn_commit = 0xddd;

        @IdRes public static final int btn_guide_enter = 0xdde;

        @IdRes public static final int btn_looking = 0xddf;

        @IdRes public static final int btn_ok = 0xde0;

        @IdRes public static final int btn_other_login = 0xde1;

        @IdRes public static final int btn_reload = 0xde2;

        @IdRes public static final int btn_sure = 0xde3;

        @IdRes public static final int butt = 0xde4;

        @IdRes public static final int buttonPanel = 0xde5;

        @IdRes public static final int button_align_center = 0xde6;

        @IdRes public static final int button_align_left = 0xde7;

        @IdRes public static final int button_align_right = 0xde8;

        @IdRes public static final int button_bold = 0xde9;

        @IdRes public static final int button_image = 0xdea;

        @IdRes public static final int button_indent = 0xdeb;

        @IdRes public static final int button_italic = 0xdec;

        @IdRes public static final int button_list_ol = 0xded;

        @IdRes public static final int button_list_ul = 0xdee;

        @IdRes public static final int button_outdent = 0xdef;

        @IdRes public static final int button_text_color = 0xdf0;

        @IdRes public static final int button_underline = 0xdf1;

        @IdRes public static final int camera = 0xdf2;

        @IdRes public static final int cameraSurfaceView = 0xdf3;

        @IdRes public static final int cancel_action = 0xdf4;

        @IdRes public static final int cancel_bg = 0xdf5;

        @IdRes public static final int cancel_button = 0xdf6;

        @IdRes public static final int cancel_imageview = 0xdf7;

        @IdRes public static final int cb_select = 0xdf8;

        @IdRes public static final int cell_flag = 0xdf9;

        @IdRes public static final int cell_flag2 = 0xdfa;

        @IdRes public static final int center = 0xdfb;

        @IdRes public static final int center_horizontal = 0xdfc;

        @IdRes public static final int center_vertical = 0xdfd;

        @IdRes public static final int chain = 0xdfe;

        @IdRes public static final int chat_message_default_tip = 0xdff;

        @IdRes public static final int chat_message_list = 0xe00;

        @IdRes public static final int chat_pull_load = 0xe01;

        @IdRes public static final int chat_top_pull_layout = 0xe02;

        @IdRes public static final int check = 0xe03;

        @IdRes public static final int check_list_view = 0xe04;

        @IdRes public static final int check_list_view_layout = 0xe05;

        @IdRes public static final int checkbox = 0xe06;

        @IdRes public static final int checkbox_all_select = 0xe07;

        @IdRes public static final int checked = 0xe08;

        @IdRes public static final int chip = 0xe09;

        @IdRes public static final int chip_group = 0xe0a;

        @IdRes public static final int chronometer = 0xe0b;

        @IdRes public static final int circle = 0xe0c;

        @IdRes public static final int circle_progress = 0xe0d;

        @IdRes public static final int clear_text = 0xe0e;

        @IdRes public static final int clip_horizontal = 0xe0f;

        @IdRes public static final int clip_vertical = 0xe10;

        @IdRes public static final int close_toyger_btn = 0xe11;

        @IdRes public static final int code = 0xe12;

        @IdRes public static final int code_flag = 0xe13;

        @IdRes public static final int collapseActionView = 0xe14;

        @IdRes public static final int comm_alert_button_1 = 0xe15;

        @IdRes public static final int comm_alert_button_2 = 0xe16;

        @IdRes public static final int comm_alert_cancel = 0xe17;

        @IdRes public static final int comm_alert_confirm = 0xe18;

        @IdRes public static final int comm_alert_confirm1 = 0xe19;

        @IdRes public static final int comm_alert_message_text = 0xe1a;

        @IdRes public static final int comm_alert_title_text = 0xe1b;

        @IdRes public static final int confirm_button = 0xe1c;

        @IdRes public static final int container = 0xe1d;

        @IdRes public static final int content = 0xe1e;

        @IdRes public static final int content1 = 0xe1f;

        @IdRes public static final int contentPanel = 0xe20;

        @IdRes public static final int contentWrap = 0xe21;

        @IdRes public static final int content_container = 0xe22;

        @IdRes public static final int content_layout = 0xe23;

        @IdRes public static final int content_textview = 0xe24;

        @IdRes public static final int continue_play = 0xe25;

        @IdRes public static final int controlbar = 0xe26;

        @IdRes public static final int controller = 0xe27;

        @IdRes public static final int coordinator = 0xe28;

        @IdRes public static final int cos = 0xe29;

        @IdRes public static final int cpv_img_loading = 0xe2a;

        @IdRes public static final int cpv_main_color = 0xe2b;

        @IdRes public static final int cube = 0xe2c;

        @IdRes public static final int custom = 0xe2d;

        @IdRes public static final int customPanel = 0xe2e;

        @IdRes public static final int custom_id_min = 0xe2f;

        @IdRes public static final int cut = 0xe30;

        @IdRes public static final int dark = 0xe31;

        @IdRes public static final int dataBinding = 0xe32;

        @IdRes public static final int date_picker_actions = 0xe33;

        @IdRes public static final int day = 0xe34;

        @IdRes public static final int decelerate = 0xe35;

        @IdRes public static final int decelerateAndComplete = 0xe36;

        @IdRes public static final int decor_content_parent = 0xe37;

        @IdRes public static final int defaultEffect = 0xe38;

        @IdRes public static final int default_activity_button = 0xe39;

        @IdRes public static final int delete_button = 0xe3a;

        @IdRes public static final int delete_count = 0xe3b;

        @IdRes public static final int deltaRelative = 0xe3c;

        @IdRes public static final int depth = 0xe3d;

        @IdRes public static final int design_bottom_sheet = 0xe3e;

        @IdRes public static final int design_menu_item_action_area = 0xe3f;

        @IdRes public static final int design_menu_item_action_area_stub = 0xe40;

        @IdRes public static final int design_menu_item_text = 0xe41;

        @IdRes public static final int design_navigation_view = 0xe42;

        @IdRes public static final int dialog_button = 0xe43;

        @IdRes public static final int dialog_content = 0xe44;

        @IdRes public static final int dialog_title = 0xe45;

        @IdRes public static final int disableHome = 0xe46;

        @IdRes public static final int divider = 0xe47;

        @IdRes public static final int download = 0xe48;

        @IdRes public static final int download_info_progress = 0xe49;

        @IdRes public static final int download_list_view = 0xe4a;

        @IdRes public static final int download_view = 0xe4b;

        @IdRes public static final int dragDown = 0xe4c;

        @IdRes public static final int dragEnd = 0xe4d;

        @IdRes public static final int dragLeft = 0xe4e;
    }
}
