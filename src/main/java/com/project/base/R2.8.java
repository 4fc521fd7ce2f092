package com.project.base;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * Java inlines such constants into each class that reads them, which lets them serve as switch
 * case labels and annotation arguments. The cost is that changing a value leaves the old number
 * baked into any class that was not recompiled, so edit values only together with a full rebuild
 * of every user.
 */
public final class R2 {
    /**
     * Layout constants run without a gap from 0x120b to 0x1225, one per field in declaration
     * order. That is 0x1225 - 0x120b + 1 = 27 entries. A new entry needs a value not used by any
     * nested class here. If one is slotted into the middle, each following value moves up by one,
     * and every class that reads them must then be rebuilt.
     */
    public static final class layout {
        /**
         * The resource-type annotations on these fields are only read by static analysis. Lint
         * uses them to flag an int of the wrong kind, such as a string constant passed where a
         * layout is expected. Nothing is checked when the app runs, so a mismatch that lint does
         * not see will still compile and run.
         */
        @LayoutRes
        public static final int abc_action_bar_title_item = 0x120b;
        @LayoutRes
        public static final int abc_action_bar_up_container = 0x120c;
        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout = 0x120d;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 0x120e;
        @LayoutRes
        public static final int abc_action_menu_layout = 0x120f;
        @LayoutRes
        public static final int abc_action_mode_bar = 0x1210;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 0x1211;
        @LayoutRes
        public static final int abc_activity_chooser_view = 0x1212;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 0x1213;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 0x1214;
        @LayoutRes
        public static final int abc_alert_dialog_material = 0x1215;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 0x1216;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 0x1217;
        @LayoutRes
        public static final int abc_dialog_title_material = 0x1218;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 0x1219;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 0x121a;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 0x121b;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 0x121c;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 0x121d;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 0x121e;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 0x121f;
        @LayoutRes
        public static final int abc_screen_content_include = 0x1220;
        @LayoutRes
        public static final int abc_screen_simple = 0x1221;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 0x1222;
        @LayoutRes
        public static final int abc_screen_toolbar = 0x1223;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 0x1224;
        /**
         * This is the last layout value, 0x1225. The next free number after it, 0x1226, lies below
         * the menu value 0x137f, so adding one layout at the end overlaps no other kind. The span
         * up to 0x137f has room for many more before a clash.
         */
        @LayoutRes
        public static final int abc_search_view = 0x1225;
    }
    /**
     * String constants run without a gap from 0x1499 to 0x15bb, ascending by one in declaration
     * order. That is 0x15bb - 0x1499 + 1 = 291 entries. This range lies above every value in
     * layout, menu and plurals, so none of the four classes shares a number with another.
     */
    public static final class string {
        /**
         * Field names are kept exactly as spelled, including the odd ones further down. Code
         * elsewhere refers to them by these names, so renaming a field breaks every reference to
         * it. Because the value is inlined, a reference compiled earlier keeps its old number even
         * after a rename or renumber, until that code is rebuilt.
         */
        @StringRes
        public static final int log_change_quality_success = 0x1499;
        @StringRes
        public static final int log_first_frame_played = 0x149a;
        @StringRes
        public static final int log_open_url_success = 0x149b;
        @StringRes
        public static final int log_play_completion = 0x149c;
        @StringRes
        public static final int log_play_pause = 0x149d;
        @StringRes
        public static final int log_play_start = 0x149e;
        @StringRes
        public static final int log_play_stopped = 0x149f;
        @StringRes
        public static final int log_player_create_success = 0x14a0;
        @StringRes
        public static final int log_prepare_success = 0x14a1;
        @StringRes
        public static final int log_request_stream_success = 0x14a2;
        @StringRes
        public static final int log_seek_completed = 0x14a3;
        @StringRes
        public static final int log_seek_start = 0x14a4;
        @StringRes
        public static final int log_start_get_data = 0x14a5;
        @StringRes
        public static final int log_start_open_stream = 0x14a6;
        @StringRes
        public static final int log_strart_play = 0x14a7;
        @StringRes
        public static final int login_agreement = 0x14a8;
        @StringRes
        public static final int media_information = 0x14a9;
        @StringRes
        public static final int message_box_btn_cancel_tip = 0x14aa;
        @StringRes
        public static final int message_box_btn_confirm = 0x14ab;
        @StringRes
        public static final int message_box_btn_exit = 0x14ac;
        @StringRes
        public static final int message_box_btn_i_know = 0x14ad;
        @StringRes
        public static final int message_box_btn_ok_tip = 0x14ae;
        @StringRes
        public static final int message_box_btn_retry_exit = 0x14af;
        @StringRes
        public static final int message_box_btn_retry_ok = 0x14b0;
        @StringRes
        public static final int message_box_message_btn_retry_ok_time_out = 0x14b1;
        @StringRes
        public static final int message_box_message_exit_tip = 0x14b2;
        @StringRes
        public static final int message_box_message_network = 0x14b3;
        @StringRes
        public static final int message_box_message_not_support = 0x14b4;
        @StringRes
        public static final int message_box_message_operation_fail = 0x14b5;
        @StringRes
        public static final int message_box_message_operation_time_out = 0x14b6;
        @StringRes
        public static final int message_box_message_retry_face_scan = 0x14b7;
        @StringRes
        public static final int message_box_message_retry_face_scan_time_out = 0x14b8;
        @StringRes
        public static final int message_box_message_sys_error = 0x14b9;
        @StringRes
        public static final int message_box_message_verify = 0x14ba;
        @StringRes
        public static final int message_box_title_exit_tip = 0x14bb;
        @StringRes
        public static final int message_box_title_network = 0x14bc;
        @StringRes
        public static final int message_box_title_not_support = 0x14bd;
        @StringRes
        public static final int message_box_title_operation_fail = 0x14be;
        @StringRes
        public static final int message_box_title_operation_time_out = 0x14bf;
        @StringRes
        public static final int message_box_title_retry_face_scan = 0x14c0;
        @StringRes
        public static final int message_box_title_retry_face_scan_time_out = 0x14c1;
        @StringRes
        public static final int message_box_title_sys_error = 0x14c2;
        @StringRes
        public static final int message_box_title_verify = 0x14c3;
        @StringRes
        public static final int mi__selected_audio_track = 0x14c4;
        @StringRes
        public static final int mi__selected_subtitle_track = 0x14c5;
        @StringRes
        public static final int mi__selected_video_track = 0x14c6;
        @StringRes
        public static final int mi_bit_rate = 0x14c7;
        @StringRes
        public static final int mi_channels = 0x14c8;
        @StringRes
        public static final int mi_codec = 0x14c9;
        @StringRes
        public static final int mi_frame_rate = 0x14ca;
        @StringRes
        public static final int mi_language = 0x14cb;
        @StringRes
        public static final int mi_length = 0x14cc;
        @StringRes
        public static final int mi_media = 0x14cd;
        @StringRes
        public static final int mi_pixel_format = 0x14ce;
        @StringRes
        public static final int mi_player = 0x14cf;
        @StringRes
        public static final int mi_profile_level = 0x14d0;
        @StringRes
        public static final int mi_resolution = 0x14d1;
        @StringRes
        public static final int mi_sample_rate = 0x14d2;
        @StringRes
        public static final int mi_stream_fmt1 = 0x14d3;
        @StringRes
        public static final int mi_type = 0x14d4;
        @StringRes
        public static final int mine_cancel_account_tips1 = 0x14d5;
        @StringRes
        public static final int mine_cancel_account_tips2 = 0x14d6;
        @StringRes
        public static final int most_definition = 0x14d7;
        @StringRes
        public static final int msg_camera_framework_bug = 0x14d8;
        @StringRes
        public static final int mtrl_badge_numberless_content_description = 0x14d9;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 0x14da;
        @StringRes
        public static final int mtrl_exceed_max_badge_number_suffix = 0x14db;
        @StringRes
        public static final int mtrl_picker_a11y_next_month = 0x14dc;
        @StringRes
        public static final int mtrl_picker_a11y_prev_month = 0x14dd;
        @StringRes
        public static final int mtrl_picker_announce_current_selection = 0x14de;
        @StringRes
        public static final int mtrl_picker_cancel = 0x14df;
        @StringRes
        public static final int mtrl_picker_confirm = 0x14e0;
        @StringRes
        public static final int mtrl_picker_date_header_selected = 0x14e1;
        @StringRes
        public static final int mtrl_picker_date_header_title = 0x14e2;
        @StringRes
        public static final int mtrl_picker_date_header_unselected = 0x14e3;
        @StringRes
        public static final int mtrl_picker_day_of_week_column_header = 0x14e4;
        @StringRes
        public static final int mtrl_picker_invalid_format = 0x14e5;
        @StringRes
        public static final int mtrl_picker_invalid_format_example = 0x14e6;
        @StringRes
        public static final int mtrl_picker_invalid_format_use = 0x14e7;
        @StringRes
        public static final int mtrl_picker_invalid_range = 0x14e8;
        @StringRes
        public static final int mtrl_picker_navigate_to_year_description = 0x14e9;
        @StringRes
        public static final int mtrl_picker_out_of_range = 0x14ea;
        @StringRes
        public static final int mtrl_picker_range_header_only_end_selected = 0x14eb;
        @StringRes
        public static final int mtrl_picker_range_header_only_start_selected = 0x14ec;
        @StringRes
        public static final int mtrl_picker_range_header_selected = 0x14ed;
        @StringRes
        public static final int mtrl_picker_range_header_title = 0x14ee;
        @StringRes
        public static final int mtrl_picker_range_header_unselected = 0x14ef;
        @StringRes
        public static final int mtrl_picker_save = 0x14f0;
        @StringRes
        public static final int mtrl_picker_text_input_date_hint = 0x14f1;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_end_hint = 0x14f2;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_start_hint = 0x14f3;
        @StringRes
        public static final int mtrl_picker_text_input_day_abbr = 0x14f4;
        @StringRes
        public static final int mtrl_picker_text_input_month_abbr = 0x14f5;
        @StringRes
        public static final int mtrl_picker_text_input_year_abbr = 0x14f6;
        @StringRes
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x14f7;
        @StringRes
        public static final int mtrl_picker_toggle_to_day_selection = 0x14f8;
        @StringRes
        public static final int mtrl_picker_toggle_to_text_input_mode = 0x14f9;
        @StringRes
        public static final int mtrl_picker_toggle_to_year_selection = 0x14fa;
        @StringRes
        public static final int no_camera_permission = 0x14fb;
        @StringRes
        public static final int no_download_right = 0x14fc;
        @StringRes
        public static final int no_face = 0x14fd;
        @StringRes
        public static final int no_read_external_storage_permission = 0x14fe;
        @StringRes
        public static final int no_read_phone_state_permission = 0x14ff;
        @StringRes
        public static final int no_record_audio_permission = 0x1500;
        @StringRes
        public static final int no_record_bluetooth_permission = 0x1501;
        @StringRes
        public static final int no_write_external_storage_permission = 0x1502;
        @StringRes
        public static final int ocr_bottom_tips_back = 0x1503;
        @StringRes
        public static final int ocr_bottom_tips_front = 0x1504;
        @StringRes
        public static final int ocr_take_photo_back_tips = 0x1505;
        @StringRes
        public static final int ocr_take_photo_front_tips = 0x1506;
        @StringRes
        public static final int ocr_top_tips_back = 0x1507;
        @StringRes
        public static final int ocr_top_tips_front = 0x1508;
        @StringRes
        public static final int operate_fail = 0x1509;
        @StringRes
        public static final int operate_success = 0x150a;
        @StringRes
        public static final int password_toggle_content_description = 0x150b;
        @StringRes
        public static final int path_password_eye = 0x150c;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 0x150d;
        @StringRes
        public static final int path_password_eye_mask_visible = 0x150e;
        @StringRes
        public static final int path_password_strike_through = 0x150f;
        @StringRes
        public static final int pickerview_cancel = 0x1510;
        @StringRes
        public static final int pickerview_day = 0x1511;
        @StringRes
        public static final int pickerview_hours = 0x1512;
        @StringRes
        public static final int pickerview_minutes = 0x1513;
        @StringRes
        public static final int pickerview_month = 0x1514;
        @StringRes
        public static final int pickerview_seconds = 0x1515;
        @StringRes
        public static final int pickerview_submit = 0x1516;
        @StringRes
        public static final int pickerview_year = 0x1517;
        @StringRes
        public static final int picture_all_audio = 0x1518;
        @StringRes
        public static final int picture_audio = 0x1519;
        @StringRes
        public static final int picture_audio_empty = 0x151a;
        @StringRes
        public static final int picture_audio_error = 0x151b;
        @StringRes
        public static final int picture_camera = 0x151c;
        @StringRes
        public static final int picture_camera_roll = 0x151d;
        @StringRes
        public static final int picture_cancel = 0x151e;
        @StringRes
        public static final int picture_completed = 0x151f;
        @StringRes
        public static final int picture_confirm = 0x1520;
        @StringRes
        public static final int picture_done = 0x1521;
        @StringRes
        public static final int picture_done_front_num = 0x1522;
        @StringRes
        public static final int picture_empty = 0x1523;
        @StringRes
        public static final int picture_empty_audio_title = 0x1524;
        @StringRes
        public static final int picture_empty_title = 0x1525;
        @StringRes
        public static final int picture_error = 0x1526;
        @StringRes
        public static final int picture_jurisdiction = 0x1527;
        @StringRes
        public static final int picture_long_chart = 0x1528;
        @StringRes
        public static final int picture_message_max_num = 0x1529;
        @StringRes
        public static final int picture_message_video_max_num = 0x152a;
        @StringRes
        public static final int picture_min_img_num = 0x152b;
        @StringRes
        public static final int picture_min_video_num = 0x152c;
        @StringRes
        public static final int picture_pause_audio = 0x152d;
        @StringRes
        public static final int picture_photograph = 0x152e;
        @StringRes
        public static final int picture_play_audio = 0x152f;
        @StringRes
        public static final int picture_please = 0x1530;
        @StringRes
        public static final int picture_please_select = 0x1531;
        @StringRes
        public static final int picture_preview = 0x1532;
        @StringRes
        public static final int picture_prompt = 0x1533;
        @StringRes
        public static final int picture_prompt_content = 0x1534;
        @StringRes
        public static final int picture_quit_audio = 0x1535;
        @StringRes
        public static final int picture_record_video = 0x1536;
        @StringRes
        public static final int picture_rule = 0x1537;
        @StringRes
        public static final int picture_save_error = 0x1538;
        @StringRes
        public static final int picture_save_success = 0x1539;
        @StringRes
        public static final int picture_stop_audio = 0x153a;
        @StringRes
        public static final int picture_take_picture = 0x153b;
        @StringRes
        public static final int picture_tape = 0x153c;
        @StringRes
        public static final int picture_video_error = 0x153d;
        @StringRes
        public static final int picture_video_toast = 0x153e;
        @StringRes
        public static final int picture_warning = 0x153f;
        @StringRes
        public static final int play_url_null_toast = 0x1540;
        @StringRes
        public static final int player_log = 0x1541;
        @StringRes
        public static final int pop_conversion_text = 0x1542;
        @StringRes
        public static final int pop_login_finish = 0x1543;
        @StringRes
        public static final int pop_login_tips_1 = 0x1544;
        @StringRes
        public static final int pop_login_title = 0x1545;
        /**
         * The pref_key, pref_summary and pref_title fields are separate constants with separate
         * values, even where the rest of their names match. For example, pref_key_player is 0x154e
         * and pref_title_player is 0x156a. One cannot stand in for another in a comparison.
         */
        @StringRes
        public static final int pref_key_enable_background_play = 0x1546;
        @StringRes
        public static final int pref_key_enable_detached_surface_texture = 0x1547;
        @StringRes
        public static final int pref_key_enable_no_view = 0x1548;
        @StringRes
        public static final int pref_key_enable_surface_view = 0x1549;
        @StringRes
        public static final int pref_key_enable_texture_view = 0x154a;
        @StringRes
        public static final int pref_key_last_directory = 0x154b;
        @StringRes
        public static final int pref_key_media_codec_handle_resolution_change = 0x154c;
        @StringRes
        public static final int pref_key_pixel_format = 0x154d;
        @StringRes
        public static final int pref_key_player = 0x154e;
        @StringRes
        public static final int pref_key_using_android_player = 0x154f;
        @StringRes
        public static final int pref_key_using_media_codec = 0x1550;
        @StringRes
        public static final int pref_key_using_media_codec_auto_rotate = 0x1551;
        @StringRes
        public static final int pref_key_using_mediadatasource = 0x1552;
        @StringRes
        public static final int pref_key_using_opensl_es = 0x1553;
        @StringRes
        public static final int pref_summary_enable_background_play = 0x1554;
        @StringRes
        public static final int pref_summary_enable_detached_surface_texture = 0x1555;
        @StringRes
        public static final int pref_summary_enable_no_view = 0x1556;
        @StringRes
        public static final int pref_summary_enable_surface_view = 0x1557;
        @StringRes
        public static final int pref_summary_enable_texture_view = 0x1558;
        @StringRes
        public static final int pref_summary_media_codec_handle_resolution_change = 0x1559;
        @StringRes
        public static final int pref_summary_using_android_player = 0x155a;
        @StringRes
        public static final int pref_summary_using_media_codec = 0x155b;
        @StringRes
        public static final int pref_summary_using_media_codec_auto_rotate = 0x155c;
        @StringRes
        public static final int pref_summary_using_mediadatasource = 0x155d;
        @StringRes
        public static final int pref_summary_using_opensl_es = 0x155e;
        @StringRes
        public static final int pref_title_enable_background_play = 0x155f;
        @StringRes
        public static final int pref_title_enable_detached_surface_texture = 0x1560;
        @StringRes
        public static final int pref_title_enable_no_view = 0x1561;
        @StringRes
        public static final int pref_title_enable_surface_view = 0x1562;
        @StringRes
        public static final int pref_title_enable_texture_view = 0x1563;
        @StringRes
        public static final int pref_title_general = 0x1564;
        @StringRes
        public static final int pref_title_ijkplayer_audio = 0x1565;
        @StringRes
        public static final int pref_title_ijkplayer_video = 0x1566;
        @StringRes
        public static final int pref_title_media_codec_handle_resolution_change = 0x1567;
        @StringRes
        public static final int pref_title_misc = 0x1568;
        @StringRes
        public static final int pref_title_pixel_format = 0x1569;
        @StringRes
        public static final int pref_title_player = 0x156a;
        @StringRes
        public static final int pref_title_render_view = 0x156b;
        @StringRes
        public static final int pref_title_using_android_player = 0x156c;
        @StringRes
        public static final int pref_title_using_media_codec = 0x156d;
        @StringRes
        public static final int pref_title_using_media_codec_auto_rotate = 0x156e;
        @StringRes
        public static final int pref_title_using_mediadatasource = 0x156f;
        @StringRes
        public static final int pref_title_using_opensl_es = 0x1570;
        @StringRes
        public static final int prepare_download_item = 0x1571;
        @StringRes
        public static final int project_name = 0x1572;
        @StringRes
        public static final int refresh_no_data = 0x1573;
        @StringRes
        public static final int release_event_name = 0x1574;
        @StringRes
        public static final int release_topic_name = 0x1575;
        @StringRes
        public static final int request_vidsts_fail = 0x1576;
        @StringRes
        public static final int rule_text = 0x1577;
        @StringRes
        public static final int rule_text_BB = 0x1578;
        @StringRes
        public static final int search_menu_title = 0x1579;
        @StringRes
        public static final int seek_cost = 0x157a;
        @StringRes
        public static final int seek_load_cost = 0x157b;
        @StringRes
        public static final int slivc_not_support_trailer = 0x157c;
        @StringRes
        public static final int slivc_not_support_url = 0x157d;
        @StringRes
        public static final int srl_component_falsify = 0x157e;
        @StringRes
        public static final int srl_content_empty = 0x157f;
        @StringRes
        public static final int srl_footer_failed = 0x1580;
        @StringRes
        public static final int srl_footer_finish = 0x1581;
        @StringRes
        public static final int srl_footer_loading = 0x1582;
        @StringRes
        public static final int srl_footer_nothing = 0x1583;
        @StringRes
        public static final int srl_footer_pulling = 0x1584;
        @StringRes
        public static final int srl_footer_refreshing = 0x1585;
        @StringRes
        public static final int srl_footer_release = 0x1586;
        @StringRes
        public static final int srl_header_failed = 0x1587;
        @StringRes
        public static final int srl_header_finish = 0x1588;
        @StringRes
        public static final int srl_header_loading = 0x1589;
        @StringRes
        public static final int srl_header_pulling = 0x158a;
        @StringRes
        public static final int srl_header_refreshing = 0x158b;
        @StringRes
        public static final int srl_header_release = 0x158c;
        @StringRes
        public static final int srl_header_secondary = 0x158d;
        @StringRes
        public static final int srl_header_update = 0x158e;
        @StringRes
        public static final int stack_time = 0x158f;
        @StringRes
        public static final int start_player_setting = 0x1590;
        @StringRes
        public static final int start_player_ui = 0x1591;
        @StringRes
        public static final int state_course = 0x1592;
        @StringRes
        public static final int status_bar_notification_info_overflow = 0x1593;
        @StringRes
        public static final int tcp_speed = 0x1594;
        @StringRes
        public static final int toast_play_compleion = 0x1595;
        @StringRes
        public static final int toast_prepare_success = 0x1596;
        @StringRes
        public static final int topText_do_photinus = 0x1597;
        @StringRes
        public static final int ucrop_error_input_data_is_absent = 0x1598;
        @StringRes
        public static final int ucrop_label_edit_photo = 0x1599;
        @StringRes
        public static final int ucrop_label_original = 0x159a;
        @StringRes
        public static final int ucrop_menu_crop = 0x159b;
        @StringRes
        public static final int ucrop_mutate_exception_hint = 0x159c;
        @StringRes
        public static final int unknow = 0x159d;
        @StringRes
        public static final int upsdk_app_dl_installing = 0x159e;
        @StringRes
        public static final int upsdk_app_download_info_new = 0x159f;
        @StringRes
        public static final int upsdk_app_size = 0x15a0;
        @StringRes
        public static final int upsdk_app_version = 0x15a1;
        @StringRes
        public static final int upsdk_cancel = 0x15a2;
        @StringRes
        public static final int upsdk_checking_update_prompt = 0x15a3;
        @StringRes
        public static final int upsdk_choice_update = 0x15a4;
        @StringRes
        public static final int upsdk_connect_server_fail_prompt_toast = 0x15a5;
        @StringRes
        public static final int upsdk_detail = 0x15a6;
        @StringRes
        public static final int upsdk_getting_message_fail_prompt_toast = 0x15a7;
        @StringRes
        public static final int upsdk_install = 0x15a8;
        @StringRes
        public static final int upsdk_no_available_network_prompt_toast = 0x15a9;
        @StringRes
        public static final int upsdk_ota_app_name = 0x15aa;
        @StringRes
        public static final int upsdk_ota_cancel = 0x15ab;
        @StringRes
        public static final int upsdk_ota_force_cancel_new = 0x15ac;
        @StringRes
        public static final int upsdk_ota_notify_updatebtn = 0x15ad;
        @StringRes
        public static final int upsdk_ota_title = 0x15ae;
        @StringRes
        public static final int upsdk_storage_utils = 0x15af;
        @StringRes
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x15b0;
        @StringRes
        public static final int upsdk_third_app_dl_install_failed = 0x15b1;
        @StringRes
        public static final int upsdk_third_app_dl_sure_cancel_download = 0x15b2;
        @StringRes
        public static final int upsdk_update_check_no_new_version = 0x15b3;
        @StringRes
        public static final int upsdk_updating = 0x15b4;
        @StringRes
        public static final int v_cache = 0x15b5;
        @StringRes
        public static final int vdec = 0x15b6;
        @StringRes
        public static final int viewfinderview_status_text1 = 0x15b7;
        @StringRes
        public static final int viewfinderview_status_text2 = 0x15b8;
        @StringRes
        public static final int visibleState_course = 0x15b9;
        @StringRes
        public static final int yunceng_appkey = 0x15ba;
        /**
         * This is the last string value, 0x15bb. A new string added after it takes 0x15bc, which
         * is not used by any class here, so the existing fields and the classes that inline them
         * keep their numbers.
         */
        @StringRes
        public static final int zface_processing = 0x15bb;
    }
    /**
     * This holds one constant, one below 0x1380 would clash with menu. A second plural needs a
     * value not already used in any of the four ranges.
     */
    public static final class plurals {
        /**
         * The plurals kind uses its own annotation, separate from the string one. Lint therefore
         * treats this value as a plural reference and flags it if it is passed where a plain
         * string constant is expected, and the reverse.
         */
        @PluralsRes
        public static final int mtrl_badge_content_description = 0x1380;
    }
    /**
     * The menu value 0x137f sits directly before the plurals value 0x1380. Both fall between the
     * layout range, which ends at 0x1225, and the string range, which starts at 0x1499. Taking
     * either number for a new field elsewhere would make two constants of different kinds equal,
     * and code that switches on them could no longer tell them apart.
     */
    public static final class menu {
        /**
         * This is the only menu constant. The menu annotation lets lint check that callers
         * expecting a menu reference receive this field and not a layout or string value.
         */
        @MenuRes
        public static final int ucrop_menu_activity = 0x137f;
    }

}
