package com.project.base;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds only compile-time int constants grouped by resource kind in nested classes. Because each
 * field is static final with a literal initializer, javac copies the value into every class that
 * reads it, so changing a value here has no effect on already compiled callers until they are
 * rebuilt. The same property lets these fields appear as annotation arguments and as switch case
 * labels, which need constant expressions.
 */
public final class R2 {
	/**
	 * Style ids run from 0x1890 to 0x1897 and on to 0x18b7, one per field, so this class holds
	 * 0x18b7 - 0x1890 + 1 = 0x28 = 40 ids. That range does not overlap the string ids below
	 * (0x1381 to 0x1498), so no style id equals a string id. Keep the two ranges disjoint when
	 * adding fields.
	 */
	public static final class style {
		@StyleRes
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x00001890;
		@StyleRes
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x00001891;
		@StyleRes
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x00001892;
		@StyleRes
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x00001893;
		@StyleRes
		public static final int Widget_MaterialComponents_TextView=0x00001894;
		@StyleRes
		public static final int Widget_MaterialComponents_Toolbar=0x00001895;
		@StyleRes
		public static final int Widget_MaterialComponents_Toolbar_Primary=0x00001896;
		@StyleRes
		public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=0x00001897;
		@StyleRes
		public static final int Widget_MaterialComponents_Toolbar_Surface=0x00001898;
		@StyleRes
		public static final int Widget_Support_CoordinatorLayout=0x00001899;
		/**
		 * Values rise by exactly one per field, in ASCII order of the field names. Uppercase names
		 * sort before lowercase ones, which is why WindowStyle and ZxingTheme come before
		 * activityAnimation. Inserting a name in the middle keeps that order only if every later
		 * value moves up by one. Every caller of a moved value then needs recompiling, because the
		 * old number is inlined there.
		 */
		@StyleRes
		public static final int WindowStyle=0x0000189a;
		@StyleRes
		public static final int ZxingTheme=0x0000189b;
		/**
		 * This is the first lowercase-initial name, at 0x189c. It follows ZxingTheme at 0x189b
		 * with no gap, as the one-step rule above requires.
		 */
		@StyleRes
		public static final int activityAnimation=0x0000189c;
		@StyleRes
		public static final int addDownloadDialog=0x0000189d;
		@StyleRes
		public static final int alivc_info_seekbar=0x0000189e;
		@StyleRes
		public static final int alivc_info_seekbar_blue_light=0x0000189f;
		@StyleRes
		public static final int alivc_info_seekbar_blue_voice=0x000018a0;
		@StyleRes
		public static final int authsdk_activity_dialog=0x000018a1;
		@StyleRes
		public static final int authsdk_app_theme=0x000018a2;
		@StyleRes
		public static final int authsdk_dialog=0x000018a3;
		@StyleRes
		public static final int authsdk_loading_dialog=0x000018a4;
		@StyleRes
		public static final int btn_style=0x000018a5;
		@StyleRes
		public static final int contextMenuAnim=0x000018a6;
		@StyleRes
		public static final int custom_dialog2=0x000018a7;
		@StyleRes
		public static final int dialog_animation=0x000018a8;
		@StyleRes
		public static final int leak_canary_LeakCanary_Base=0x000018a9;
		@StyleRes
		public static final int leak_canary_Theme_Transparent=0x000018aa;
		@StyleRes
		public static final int main_text_2=0x000018ab;
		@StyleRes
		public static final int main_title_1=0x000018ac;
		@StyleRes
		public static final int picker_view_scale_anim=0x000018ad;
		@StyleRes
		public static final int picker_view_slide_anim=0x000018ae;
		@StyleRes
		public static final int picture_alert_dialog=0x000018af;
		@StyleRes
		public static final int picture_default_style=0x000018b0;
		@StyleRes
		public static final int progress_style=0x000018b1;
		@StyleRes
		public static final int ucrop_ImageViewWidgetIcon=0x000018b2;
		@StyleRes
		public static final int ucrop_TextViewCropAspectRatio=0x000018b3;
		@StyleRes
		public static final int ucrop_TextViewWidgetText=0x000018b4;
		@StyleRes
		public static final int ucrop_WrapperIconState=0x000018b5;
		@StyleRes
		public static final int ucrop_WrapperRotateButton=0x000018b6;
		/**
		 * This is the last style id, at 0x18b7, which is the 40th value counted from 0x1890.
		 * Appending after it means using 0x18b8, and no existing value moves.
		 */
		@StyleRes
		public static final int upsdkDlDialog=0x000018b7;
	}
	/**
	 * String ids run from 0x1381 to 0x1498, so this class holds 0x1498 - 0x1381 + 1 = 0x118 = 280
	 * ids, one per field, with no gaps and no repeats. They follow the same ordering rule as the
	 * style ids: ascending by one, in ASCII order of the names.
	 */
	public static final class string {
		@StringRes
		public static final int N_A=0x00001381;
		@StringRes
		public static final int TrackType_audio=0x00001382;
		@StringRes
		public static final int TrackType_metadata=0x00001383;
		@StringRes
		public static final int TrackType_subtitle=0x00001384;
		@StringRes
		public static final int TrackType_timedtext=0x00001385;
		@StringRes
		public static final int TrackType_unknown=0x00001386;
		@StringRes
		public static final int TrackType_video=0x00001387;
		@StringRes
		public static final int VideoView_ar_16_9_fit_parent=0x00001388;
		@StringRes
		public static final int VideoView_ar_4_3_fit_parent=0x00001389;
		@StringRes
		public static final int VideoView_ar_aspect_fill_parent=0x0000138a;
		@StringRes
		public static final int VideoView_ar_aspect_fit_parent=0x0000138b;
		@StringRes
		public static final int VideoView_ar_aspect_wrap_content=0x0000138c;
		@StringRes
		public static final int VideoView_ar_match_parent=0x0000138d;
		@StringRes
		public static final int VideoView_error_button=0x0000138e;
		@StringRes
		public static final int VideoView_error_text_invalid_progressive_playback=0x0000138f;
		@StringRes
		public static final int VideoView_error_text_unknown=0x00001390;
		@StringRes
		public static final int VideoView_player_AndroidMediaPlayer=0x00001391;
		@StringRes
		public static final int VideoView_player_IjkExoMediaPlayer=0x00001392;
		@StringRes
		public static final int VideoView_player_IjkMediaPlayer=0x00001393;
		@StringRes
		public static final int VideoView_player_none=0x00001394;
		@StringRes
		public static final int VideoView_render_none=0x00001395;
		@StringRes
		public static final int VideoView_render_surface_view=0x00001396;
		@StringRes
		public static final int VideoView_render_texture_view=0x00001397;
		/**
		 * a_cache sorts after every VideoView_ name because all uppercase letters come before
		 * lowercase in ASCII. It also sorts before abc_ because the underscore (0x5F) is below 'b'
		 * (0x62).
		 */
		@StringRes
		public static final int a_cache=0x00001398;
		@StringRes
		public static final int abc_action_bar_home_description=0x00001399;
		/**
		 * A name that extends another name sorts right after it. For example,
		 * abc_action_bar_home_description (0x1399) comes before
		 * abc_action_bar_home_description_format (0x139a). Renaming either field can reorder them
		 * and change both values.
		 */
		@StringRes
		public static final int abc_action_bar_home_description_format=0x0000139a;
		@StringRes
		public static final int abc_action_bar_home_subtitle_description_format=0x0000139b;
		@StringRes
		public static final int abc_action_bar_up_description=0x0000139c;
		@StringRes
		public static final int abc_action_menu_overflow_description=0x0000139d;
		@StringRes
		public static final int abc_action_mode_done=0x0000139e;
		@StringRes
		public static final int abc_activity_chooser_view_see_all=0x0000139f;
		@StringRes
		public static final int abc_activitychooserview_choose_application=0x000013a0;
		@StringRes
		public static final int abc_capital_off=0x000013a1;
		@StringRes
		public static final int abc_capital_on=0x000013a2;
		@StringRes
		public static final int abc_font_family_body_1_material=0x000013a3;
		@StringRes
		public static final int abc_font_family_body_2_material=0x000013a4;
		@StringRes
		public static final int abc_font_family_button_material=0x000013a5;
		@StringRes
		public static final int abc_font_family_caption_material=0x000013a6;
		@StringRes
		public static final int abc_font_family_display_1_material=0x000013a7;
		@StringRes
		public static final int abc_font_family_display_2_material=0x000013a8;
		@StringRes
		public static final int abc_font_family_display_3_material=0x000013a9;
		@StringRes
		public static final int abc_font_family_display_4_material=0x000013aa;
		@StringRes
		public static final int abc_font_family_headline_material=0x000013ab;
		@StringRes
		public static final int abc_font_family_menu_material=0x000013ac;
		@StringRes
		public static final int abc_font_family_subhead_material=0x000013ad;
		@StringRes
		public static final int abc_font_family_title_material=0x000013ae;
		@StringRes
		public static final int abc_menu_alt_shortcut_label=0x000013af;
		@StringRes
		public static final int abc_menu_ctrl_shortcut_label=0x000013b0;
		@StringRes
		public static final int abc_menu_delete_shortcut_label=0x000013b1;
		@StringRes
		public static final int abc_menu_enter_shortcut_label=0x000013b2;
		@StringRes
		public static final int abc_menu_function_shortcut_label=0x000013b3;
		@StringRes
		public static final int abc_menu_meta_shortcut_label=0x000013b4;
		@StringRes
		public static final int abc_menu_shift_shortcut_label=0x000013b5;
		@StringRes
		public static final int abc_menu_space_shortcut_label=0x000013b6;
		@StringRes
		public static final int abc_menu_sym_shortcut_label=0x000013b7;
		@StringRes
		public static final int abc_prepend_shortcut_label=0x000013b8;
		@StringRes
		public static final int abc_search_hint=0x000013b9;
		@StringRes
		public static final int abc_searchview_description_clear=0x000013ba;
		@StringRes
		public static final int abc_searchview_description_query=0x000013bb;
		@StringRes
		public static final int abc_searchview_description_search=0x000013bc;
		@StringRes
		public static final int abc_searchview_description_submit=0x000013bd;
		@StringRes
		public static final int abc_searchview_description_voice=0x000013be;
		@StringRes
		public static final int abc_shareactionprovider_share_with=0x000013bf;
		@StringRes
		public static final int abc_shareactionprovider_share_with_application=0x000013c0;
		@StringRes
		public static final int abc_toolbar_collapse_description=0x000013c1;
		@StringRes
		public static final int add_to_download=0x000013c2;
		@StringRes
		public static final int alivc_alivc_replay_msg=0x000013c3;
		@StringRes
		public static final int alivc_brightness=0x000013c4;
		@StringRes
		public static final int alivc_center=0x000013c5;
		@StringRes
		public static final int alivc_check_list_close=0x000013c6;
		@StringRes
		public static final int alivc_checkbox_all_select=0x000013c7;
		@StringRes
		public static final int alivc_control=0x000013c8;
		@StringRes
		public static final int alivc_danmaku_screen_cost_title=0x000013c9;
		@StringRes
		public static final int alivc_danmaku_setting_alpha=0x000013ca;
		@StringRes
		public static final int alivc_danmaku_setting_default=0x000013cb;
		@StringRes
		public static final int alivc_danmaku_setting_region=0x000013cc;
		@StringRes
		public static final int alivc_danmaku_setting_speed=0x000013cd;
		@StringRes
		public static final int alivc_danmaku_setting_title=0x000013ce;
		@StringRes
		public static final int alivc_delete_confirm=0x000013cf;
		@StringRes
		public static final int alivc_dialog_cancle=0x000013d0;
		@StringRes
		public static final int alivc_dialog_sure=0x000013d1;
		@StringRes
		public static final int alivc_download_delete=0x000013d2;
		@StringRes
		public static final int alivc_download_edit=0x000013d3;
		@StringRes
		public static final int alivc_download_video=0x000013d4;
		@StringRes
		public static final int alivc_error_code=0x000013d5;
		@StringRes
		public static final int alivc_error_msg=0x000013d6;
		@StringRes
		public static final int alivc_fd_definition=0x000013d7;
		@StringRes
		public static final int alivc_hd_definition=0x000013d8;
		@StringRes
		public static final int alivc_k2_definition=0x000013d9;
		@StringRes
		public static final int alivc_k4_definition=0x000013da;
		@StringRes
		public static final int alivc_ld_definition=0x000013db;
		@StringRes
		public static final int alivc_left_side=0x000013dc;
		@StringRes
		public static final int alivc_loading=0x000013dd;
		@StringRes
		public static final int alivc_loading_tips=0x000013de;
		@StringRes
		public static final int alivc_mts_fhd_definition=0x000013df;
		@StringRes
		public static final int alivc_mts_hd_definition=0x000013e0;
		@StringRes
		public static final int alivc_mts_ld_definition=0x000013e1;
		@StringRes
		public static final int alivc_mts_sd_definition=0x000013e2;
		@StringRes
		public static final int alivc_mts_xld_definition=0x000013e3;
		@StringRes
		public static final int alivc_native_video=0x000013e4;
		@StringRes
		public static final int alivc_net_disable=0x000013e5;
		@StringRes
		public static final int alivc_net_state_mobile=0x000013e6;
		@StringRes
		public static final int alivc_net_state_mobile_no=0x000013e7;
		@StringRes
		public static final int alivc_net_state_mobile_yes=0x000013e8;
		@StringRes
		public static final int alivc_od_definition=0x000013e9;
		@StringRes
		public static final int alivc_player_settings_title=0x000013ea;
		@StringRes
		public static final int alivc_progress=0x000013eb;
		@StringRes
		public static final int alivc_replay=0x000013ec;
		@StringRes
		public static final int alivc_retry=0x000013ed;
		@StringRes
		public static final int alivc_right_side=0x000013ee;
		@StringRes
		public static final int alivc_screen_cost_exit=0x000013ef;
		@StringRes
		public static final int alivc_screen_cost_select_devices=0x000013f0;
		@StringRes
		public static final int alivc_screen_costting=0x000013f1;
		@StringRes
		public static final int alivc_sd_definition=0x000013f2;
		@StringRes
		public static final int alivc_speed=0x000013f3;
		@StringRes
		public static final int alivc_speed_mode=0x000013f4;
		@StringRes
		public static final int alivc_speed_one_times=0x000013f5;
		@StringRes
		public static final int alivc_speed_opt_times=0x000013f6;
		@StringRes
		public static final int alivc_speed_optf_times=0x000013f7;
		@StringRes
		public static final int alivc_speed_tips=0x000013f8;
		@StringRes
		public static final int alivc_speed_twice_times=0x000013f9;
		@StringRes
		public static final int alivc_start_download=0x000013fa;
		@StringRes
		public static final int alivc_tips_trailer=0x000013fb;
		@StringRes
		public static final int alivc_tips_trailer_end=0x000013fc;
		@StringRes
		public static final int alivc_video_adv_picture=0x000013fd;
		@StringRes
		public static final int alivc_video_adv_picture_finish=0x000013fe;
		@StringRes
		public static final int alivc_video_download_finish_tips=0x000013ff;
		@StringRes
		public static final int alivc_video_downloading_tips=0x00001400;
		@StringRes
		public static final int alivc_video_not_support_download=0x00001401;
		@StringRes
		public static final int alivc_volume=0x00001402;
		/**
		 * This is the first name starting with "al" that is not "alivc_", at 0x1403. The whole
		 * alivc_ run before it spans 0x13c3 to 0x1402, which is 64 consecutive ids.
		 */
		@StringRes
		public static final int already_downloaded=0x00001403;
		@StringRes
		public static final int ams_accountId=0x00001404;
		@StringRes
		public static final int app_name=0x00001405;
		@StringRes
		public static final int appbar_scrolling_view_behavior=0x00001406;
		@StringRes
		public static final int authsdk_app_name=0x00001407;
		@StringRes
		public static final int bad_brightness=0x00001408;
		@StringRes
		public static final int bad_eye_openness=0x00001409;
		@StringRes
		public static final int bad_pitch=0x0000140a;
		@StringRes
		public static final int bad_quality=0x0000140b;
		@StringRes
		public static final int bad_yaw=0x0000140c;
		@StringRes
		public static final int bind_text=0x0000140d;
		@StringRes
		public static final int bit_rate=0x0000140e;
		@StringRes
		public static final int blink_openness=0x0000140f;
		@StringRes
		public static final int bottom_sheet_behavior=0x00001410;
		@StringRes
		public static final int brvah_load_complete=0x00001411;
		@StringRes
		public static final int brvah_load_end=0x00001412;
		@StringRes
		public static final int brvah_load_failed=0x00001413;
		@StringRes
		public static final int brvah_loading=0x00001414;
		@StringRes
		public static final int button_ok=0x00001415;
		@StringRes
		public static final int character_counter_content_description=0x00001416;
		@StringRes
		public static final int character_counter_overflowed_content_description=0x00001417;
		@StringRes
		public static final int character_counter_pattern=0x00001418;
		@StringRes
		public static final int chip_text=0x00001419;
		@StringRes
		public static final int choose_a_definition_to_download=0x0000141a;
		@StringRes
		public static final int choose_download_sharpness=0x0000141b;
		@StringRes
		public static final int choose_downloaditem=0x0000141c;
		@StringRes
		public static final int circle_details_explain=0x0000141d;
		@StringRes
		public static final int clear_logs=0x0000141e;
		@StringRes
		public static final int clear_text_end_icon_content_description=0x0000141f;
		@StringRes
		public static final int close=0x00001420;
		@StringRes
		public static final int common_google_play_services_enable_button=0x00001421;
		@StringRes
		public static final int common_google_play_services_enable_text=0x00001422;
		@StringRes
		public static final int common_google_play_services_enable_title=0x00001423;
		@StringRes
		public static final int common_google_play_services_install_button=0x00001424;
		@StringRes
		public static final int common_google_play_services_install_text=0x00001425;
		@StringRes
		public static final int common_google_play_services_install_title=0x00001426;
		@StringRes
		public static final int common_google_play_services_notification_channel_name=0x00001427;
		@StringRes
		public static final int common_google_play_services_notification_ticker=0x00001428;
		@StringRes
		public static final int common_google_play_services_unknown_issue=0x00001429;
		@StringRes
		public static final int common_google_play_services_unsupported_text=0x0000142a;
		@StringRes
		public static final int common_google_play_services_update_button=0x0000142b;
		@StringRes
		public static final int common_google_play_services_update_text=0x0000142c;
		@StringRes
		public static final int common_google_play_services_update_title=0x0000142d;
		@StringRes
		public static final int common_google_play_services_updating_text=0x0000142e;
		@StringRes
		public static final int common_google_play_services_wear_update_text=0x0000142f;
		@StringRes
		public static final int common_open_on_phone=0x00001430;
		@StringRes
		public static final int common_signin_button_text=0x00001431;
		@StringRes
		public static final int common_signin_button_text_long=0x00001432;
		@StringRes
		public static final int course_more=0x00001433;
		@StringRes
		public static final int default_filedownloader_notification_content=0x00001434;
		@StringRes
		public static final int default_filedownloader_notification_title=0x00001435;
		@StringRes
		public static final int distance_too_close=0x00001436;
		@StringRes
		public static final int distance_too_far=0x00001437;
		/**
		 * doubleExist sits before the download_ names because 'u' is below 'w' at the third
		 * character. Case differences later in a name, like the uppercase E here, do not affect
		 * its position, since the order is already decided by then.
		 */
		@StringRes
		public static final int doubleExist=0x00001438;
		@StringRes
		public static final int download_caching=0x00001439;
		@StringRes
		public static final int download_downloading=0x0000143a;
		@StringRes
		public static final int download_error=0x0000143b;
		@StringRes
		public static final int download_no_downloaded=0x0000143c;
		@StringRes
		public static final int download_no_downloaded_tips=0x0000143d;
		@StringRes
		public static final int download_pause=0x0000143e;
		@StringRes
		public static final int download_prepare=0x0000143f;
		@StringRes
		public static final int download_wait=0x00001440;
		@StringRes
		public static final int encrypted=0x00001441;
		@StringRes
		public static final int encrypted_no=0x00001442;
		@StringRes
		public static final int error_icon_content_description=0x00001443;
		@StringRes
		public static final int exposed_dropdown_menu_content_description=0x00001444;
		@StringRes
		public static final int fab_transformation_scrim_behavior=0x00001445;
		@StringRes
		public static final int fab_transformation_sheet_behavior=0x00001446;
		@StringRes
		public static final int face_comm_tips_text=0x00001447;
		@StringRes
		public static final int face_init_text=0x00001448;
		@StringRes
		public static final int face_not_in_center=0x00001449;
		@StringRes
		public static final int fcm_fallback_notification_channel_label=0x0000144a;
		@StringRes
		public static final int fps=0x0000144b;
		@StringRes
		public static final int gif_tag=0x0000144c;
		@StringRes
		public static final int gravity_center=0x0000144d;
		@StringRes
		public static final int gravity_left=0x0000144e;
		@StringRes
		public static final int gravity_right=0x0000144f;
		@StringRes
		public static final int hide_bottom_view_on_scroll_behavior=0x00001450;
		@StringRes
		public static final int hms_abort=0x00001451;
		@StringRes
		public static final int hms_abort_message=0x00001452;
		@StringRes
		public static final int hms_bindfaildlg_message=0x00001453;
		@StringRes
		public static final int hms_bindfaildlg_title=0x00001454;
		@StringRes
		public static final int hms_cancel=0x00001455;
		@StringRes
		public static final int hms_check_failure=0x00001456;
		@StringRes
		public static final int hms_check_no_update=0x00001457;
		@StringRes
		public static final int hms_checking=0x00001458;
		@StringRes
		public static final int hms_confirm=0x00001459;
		@StringRes
		public static final int hms_download_failure=0x0000145a;
		@StringRes
		public static final int hms_download_no_space=0x0000145b;
		@StringRes
		public static final int hms_download_retry=0x0000145c;
		@StringRes
		public static final int hms_downloading=0x0000145d;
		@StringRes
		public static final int hms_downloading_loading=0x0000145e;
		@StringRes
		public static final int hms_downloading_new=0x0000145f;
		@StringRes
		public static final int hms_gamebox_name=0x00001460;
		@StringRes
		public static final int hms_install=0x00001461;
		@StringRes
		public static final int hms_install_message=0x00001462;
		@StringRes
		public static final int hms_push_channel=0x00001463;
		@StringRes
		public static final int hms_retry=0x00001464;
		@StringRes
		public static final int hms_update=0x00001465;
		@StringRes
		public static final int hms_update_message=0x00001466;
		@StringRes
		public static final int hms_update_message_new=0x00001467;
		@StringRes
		public static final int hms_update_title=0x00001468;
		@StringRes
		public static final int icon_content_description=0x00001469;
		@StringRes
		public static final int ijkplayer_dummy=0x0000146a;
		/**
		 * inout_accesskeyid_here sorts before input_accesskeysecret_here because 'o' is below 'p'
		 * at the fourth character. The two fields are therefore not grouped with each other by
		 * meaning.
		 */
		@StringRes
		public static final int inout_accesskeyid_here=0x0000146b;
		@StringRes
		public static final int input_accesskeysecret_here=0x0000146c;
		@StringRes
		public static final int input_securitytoken_here=0x0000146d;
		@StringRes
		public static final int input_url_here=0x0000146e;
		@StringRes
		public static final int input_vid_here=0x0000146f;
		@StringRes
		public static final int is_blur=0x00001470;
		@StringRes
		public static final int is_moving=0x00001471;
		@StringRes
		public static final int kickalert=0x00001472;
		@StringRes
		public static final int kickbt=0x00001473;
		@StringRes
		public static final int leak_canary_analysis_failed=0x00001474;
		@StringRes
		public static final int leak_canary_class_has_leaked=0x00001475;
		@StringRes
		public static final int leak_canary_class_has_leaked_retaining=0x00001476;
		@StringRes
		public static final int leak_canary_could_not_save_text=0x00001477;
		@StringRes
		public static final int leak_canary_could_not_save_title=0x00001478;
		@StringRes
		public static final int leak_canary_delete=0x00001479;
		@StringRes
		public static final int leak_canary_delete_all=0x0000147a;
		@StringRes
		public static final int leak_canary_delete_all_leaks_title=0x0000147b;
		@StringRes
		public static final int leak_canary_display_activity_label=0x0000147c;
		@StringRes
		public static final int leak_canary_excluded_row=0x0000147d;
		@StringRes
		public static final int leak_canary_failure_report=0x0000147e;
		@StringRes
		public static final int leak_canary_help_detail=0x0000147f;
		@StringRes
		public static final int leak_canary_help_title=0x00001480;
		@StringRes
		public static final int leak_canary_leak_excluded=0x00001481;
		@StringRes
		public static final int leak_canary_leak_excluded_retaining=0x00001482;
		@StringRes
		public static final int leak_canary_leak_list_title=0x00001483;
		@StringRes
		public static final int leak_canary_no_leak_text=0x00001484;
		@StringRes
		public static final int leak_canary_no_leak_title=0x00001485;
		@StringRes
		public static final int leak_canary_notification_analysing=0x00001486;
		@StringRes
		public static final int leak_canary_notification_channel=0x00001487;
		@StringRes
		public static final int leak_canary_notification_dumping=0x00001488;
		@StringRes
		public static final int leak_canary_notification_foreground_text=0x00001489;
		@StringRes
		public static final int leak_canary_notification_message=0x0000148a;
		@StringRes
		public static final int leak_canary_notification_reporting=0x0000148b;
		@StringRes
		public static final int leak_canary_permission_not_granted=0x0000148c;
		@StringRes
		public static final int leak_canary_permission_notification_text=0x0000148d;
		@StringRes
		public static final int leak_canary_permission_notification_title=0x0000148e;
		@StringRes
		public static final int leak_canary_share_heap_dump=0x0000148f;
		@StringRes
		public static final int leak_canary_share_leak=0x00001490;
		@StringRes
		public static final int leak_canary_share_with=0x00001491;
		@StringRes
		public static final int leak_canary_storage_permission_activity_label=0x00001492;
		@StringRes
		public static final int leak_canary_toast_heap_dump=0x00001493;
		@StringRes
		public static final int live_bitrate_changetitle=0x00001494;
		@StringRes
		public static final int live_bitrate_float_tip=0x00001495;
		@StringRes
		public static final int load_cost=0x00001496;
		@StringRes
		public static final int loading=0x00001497;
		/**
		 * This is the last string id, at 0x1498, which is the 280th value counted from 0x1381. A
		 * new name that sorts after log_change_quality_fail can take 0x1499 without moving any
		 * existing value.
		 */
		@StringRes
		public static final int log_change_quality_fail=0x00001498;
	}
}
