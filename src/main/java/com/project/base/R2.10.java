package com.project.base;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Every field below is a static final int set to a literal, which makes it a compile-time
 * constant. The compiler copies the value into each class that reads it, so a changed value only
 * takes effect once every user is recompiled. Because they are constants, these fields can also
 * appear in annotation element values and switch case labels, and reading one does not run the
 * nested class's initializer. The class is final, so it cannot be subclassed.
 */
public final class R2 {

  /**
   * Drawable constants. The values run one by one from 2488 to 2624, which is 2624 - 2488 + 1 =
   * 137 fields with no gaps and no repeats. Names are in ascending character order, with '_'
   * sorting before lowercase letters. For example, "alivc_info_seekbar_thumb_red" comes before
   * "alivc_infobar_bg" because '_' (95) is less than 'b' (98). A name inserted in the middle keeps
   * both orders only if every later value moves up by one.
   */
  public static final class drawable {

    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 2488;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 2489;

    @DrawableRes
    public static final int abc_btn_borderless_material = 2490;

    @DrawableRes
    public static final int abc_btn_check_material = 2491;

    @DrawableRes
    public static final int abc_btn_check_material_anim = 2492;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 2493;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 2494;

    @DrawableRes
    public static final int abc_btn_colored_material = 2495;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 2496;

    @DrawableRes
    public static final int abc_btn_radio_material = 2497;

    @DrawableRes
    public static final int abc_btn_radio_material_anim = 2498;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 2499;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 2500;

    @DrawableRes
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2501;

    @DrawableRes
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2502;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2503;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2504;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 2505;

    @DrawableRes
    public static final int abc_cab_background_top_material = 2506;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 2507;

    @DrawableRes
    public static final int abc_control_background_material = 2508;

    @DrawableRes
    public static final int abc_dialog_material_background = 2509;

    @DrawableRes
    public static final int abc_dialog_material_background_dark = 2510;

    @DrawableRes
    public static final int abc_dialog_material_background_light = 2511;

    @DrawableRes
    public static final int abc_edit_text_material = 2512;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 2513;

    @DrawableRes
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2514;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 2515;

    @DrawableRes
    public static final int abc_ic_clear_material = 2516;

    @DrawableRes
    public static final int abc_ic_clear_mtrl_alpha = 2517;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2518;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 2519;

    @DrawableRes
    public static final int abc_ic_go_search_api_mtrl_alpha = 2520;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2521;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 2522;

    @DrawableRes
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2523;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 2524;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2525;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2526;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 2527;

    @DrawableRes
    public static final int abc_ic_search_api_material = 2528;

    @DrawableRes
    public static final int abc_ic_search_api_mtrl_alpha = 2529;

    @DrawableRes
    public static final int abc_ic_star_black_16dp = 2530;

    @DrawableRes
    public static final int abc_ic_star_black_36dp = 2531;

    @DrawableRes
    public static final int abc_ic_star_black_48dp = 2532;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 2533;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 2534;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 2535;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 2536;

    @DrawableRes
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2537;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 2538;

    @DrawableRes
    public static final int abc_item_background_holo_light = 2539;

    @DrawableRes
    public static final int abc_list_divider_material = 2540;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 2541;

    @DrawableRes
    public static final int abc_list_focused_holo = 2542;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 2543;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 2544;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 2545;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 2546;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 2547;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 2548;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 2549;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 2550;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 2551;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2552;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 2553;

    @DrawableRes
    public static final int abc_ratingbar_full_material = 2554;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 2555;

    @DrawableRes
    public static final int abc_ratingbar_material = 2556;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 2557;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 2558;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2559;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2560;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 2561;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 2562;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 2563;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 2564;

    @DrawableRes
    public static final int abc_seekbar_track_material = 2565;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 2566;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 2567;

    @DrawableRes
    public static final int abc_switch_thumb_material = 2568;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 2569;

    @DrawableRes
    public static final int abc_tab_indicator_material = 2570;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 2571;

    @DrawableRes
    public static final int abc_text_cursor_material = 2572;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 2573;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 2574;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 2575;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 2576;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 2577;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 2578;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 2579;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 2580;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 2581;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 2582;

    @DrawableRes
    public static final int abc_textfield_search_material = 2583;

    @DrawableRes
    public static final int abc_vector_test = 2584;

    @DrawableRes
    public static final int alert_round_shape = 2585;

    @DrawableRes
    public static final int ali_back = 2586;

    @DrawableRes
    public static final int alivc_barrage = 2587;

    @DrawableRes
    public static final int alivc_brightness = 2588;

    @DrawableRes
    public static final int alivc_checkbox_selector = 2589;

    @DrawableRes
    public static final int alivc_commen_dialog_progress_background_shape = 2590;

    @DrawableRes
    public static final int alivc_common_dialog_circle_progress_background = 2591;

    @DrawableRes
    public static final int alivc_dialog_bg = 2592;

    @DrawableRes
    public static final int alivc_dialog_bg_translucent = 2593;

    @DrawableRes
    public static final int alivc_dialog_error_bg = 2594;

    @DrawableRes
    public static final int alivc_dialog_gesture_bg = 2595;

    @DrawableRes
    public static final int alivc_dialog_seek_thumb = 2596;

    @DrawableRes
    public static final int alivc_dialog_voice_down = 2597;

    @DrawableRes
    public static final int alivc_dialog_voice_up = 2598;

    @DrawableRes
    public static final int alivc_download_dialog_close = 2599;

    @DrawableRes
    public static final int alivc_download_downloading = 2600;

    @DrawableRes
    public static final int alivc_download_new_task = 2601;

    @DrawableRes
    public static final int alivc_download_pause = 2602;

    @DrawableRes
    public static final int alivc_fillet_bg_shape = 2603;

    @DrawableRes
    public static final int alivc_guide_center = 2604;

    @DrawableRes
    public static final int alivc_guide_left = 2605;

    @DrawableRes
    public static final int alivc_guide_right = 2606;

    @DrawableRes
    public static final int alivc_icon_hear = 2607;

    @DrawableRes
    public static final int alivc_img_empty_donwload_manager = 2608;

    @DrawableRes
    public static final int alivc_info_seekbar_bg_blue = 2609;

    @DrawableRes
    public static final int alivc_info_seekbar_bg_green = 2610;

    @DrawableRes
    public static final int alivc_info_seekbar_bg_orange = 2611;

    @DrawableRes
    public static final int alivc_info_seekbar_bg_red = 2612;

    @DrawableRes
    public static final int alivc_info_seekbar_thumb_blue = 2613;

    @DrawableRes
    public static final int alivc_info_seekbar_thumb_green = 2614;

    @DrawableRes
    public static final int alivc_info_seekbar_thumb_orange = 2615;

    @DrawableRes
    public static final int alivc_info_seekbar_thumb_red = 2616;

    @DrawableRes
    public static final int alivc_infobar_bg = 2617;

    @DrawableRes
    public static final int alivc_light_down = 2618;

    @DrawableRes
    public static final int alivc_light_up = 2619;

    @DrawableRes
    public static final int alivc_list_item_selector = 2620;

    @DrawableRes
    public static final int alivc_loading_10 = 2621;

    @DrawableRes
    public static final int alivc_more = 2622;

    @DrawableRes
    public static final int alivc_player_adv_picture = 2623;

    /**
     * 2624 is the highest drawable value here. A new drawable added after this name would take
     * 2625, which is still well below the first id value, 4412.
     */
    @DrawableRes
    public static final int alivc_playstate_pause = 2624;

  }

  /**
   * View id constants. The values run one by one from 4412 to 4593, which is 4593 - 4412 + 1 = 182
   * fields with no gaps and no repeats. Names follow the same character order as the drawables.
   * For example, "tv_count_people" sorts before "tv_countdown" because '_' is less than 'd', and
   * "view1" sorts before "view_line" because '1' is less than '_'. This range does not overlap the
   * drawable range, so no id value here equals a drawable value in this class.
   */
  public static final class id {

    @IdRes
    public static final int tv_comment = 4412;

    @IdRes
    public static final int tv_comment_count = 4413;

    @IdRes
    public static final int tv_comment_num = 4414;

    @IdRes
    public static final int tv_commit = 4415;

    @IdRes
    public static final int tv_confirm = 4416;

    @IdRes
    public static final int tv_content = 4417;

    @IdRes
    public static final int tv_count_1 = 4418;

    @IdRes
    public static final int tv_count_down = 4419;

    @IdRes
    public static final int tv_count_people = 4420;

    @IdRes
    public static final int tv_countdown = 4421;

    @IdRes
    public static final int tv_creat_img = 4422;

    @IdRes
    public static final int tv_currenttime = 4423;

    @IdRes
    public static final int tv_currenttime_land = 4424;

    @IdRes
    public static final int tv_data_img = 4425;

    @IdRes
    public static final int tv_days = 4426;

    @IdRes
    public static final int tv_default = 4427;

    @IdRes
    public static final int tv_delete_all = 4428;

    @IdRes
    public static final int tv_dialog_message = 4429;

    @IdRes
    public static final int tv_dialog_progress = 4430;

    @IdRes
    public static final int tv_dialog_title = 4431;

    @IdRes
    public static final int tv_divider = 4432;

    @IdRes
    public static final int tv_download = 4433;

    @IdRes
    public static final int tv_download_video_current_speed = 4434;

    @IdRes
    public static final int tv_download_video_stats = 4435;

    @IdRes
    public static final int tv_duration = 4436;

    @IdRes
    public static final int tv_edit = 4437;

    @IdRes
    public static final int tv_empty = 4438;

    @IdRes
    public static final int tv_empty_tip = 4439;

    @IdRes
    public static final int tv_exit = 4440;

    @IdRes
    public static final int tv_folder_name = 4441;

    @IdRes
    public static final int tv_gonggao = 4442;

    @IdRes
    public static final int tv_guide_skip = 4443;

    @IdRes
    public static final int tv_img_num = 4444;

    @IdRes
    public static final int tv_isGif = 4445;

    @IdRes
    public static final int tv_item_name = 4446;

    @IdRes
    public static final int tv_jinggao = 4447;

    @IdRes
    public static final int tv_left_sort1 = 4448;

    @IdRes
    public static final int tv_level = 4449;

    @IdRes
    public static final int tv_live = 4450;

    @IdRes
    public static final int tv_living = 4451;

    @IdRes
    public static final int tv_long_chart = 4452;

    @IdRes
    public static final int tv_main_preview = 4453;

    @IdRes
    public static final int tv_message = 4454;

    @IdRes
    public static final int tv_middle = 4455;

    @IdRes
    public static final int tv_musicStatus = 4456;

    @IdRes
    public static final int tv_musicTime = 4457;

    @IdRes
    public static final int tv_musicTotal = 4458;

    @IdRes
    public static final int tv_name = 4459;

    @IdRes
    public static final int tv_nick = 4460;

    @IdRes
    public static final int tv_not_access = 4461;

    @IdRes
    public static final int tv_ok = 4462;

    @IdRes
    public static final int tv_old_price = 4463;

    @IdRes
    public static final int tv_operator_type = 4464;

    @IdRes
    public static final int tv_page = 4465;

    @IdRes
    public static final int tv_people = 4466;

    @IdRes
    public static final int tv_people_name = 4467;

    @IdRes
    public static final int tv_percent = 4468;

    @IdRes
    public static final int tv_ping_name = 4469;

    @IdRes
    public static final int tv_play = 4470;

    @IdRes
    public static final int tv_pop_login_deveice = 4471;

    @IdRes
    public static final int tv_pop_login_fangshi = 4472;

    @IdRes
    public static final int tv_pop_login_time = 4473;

    @IdRes
    public static final int tv_pop_time = 4474;

    @IdRes
    public static final int tv_praise_count = 4475;

    @IdRes
    public static final int tv_praise_num = 4476;

    @IdRes
    public static final int tv_price = 4477;

    @IdRes
    public static final int tv_prompt = 4478;

    @IdRes
    public static final int tv_protocol = 4479;

    @IdRes
    public static final int tv_pwd_2 = 4480;

    @IdRes
    public static final int tv_q1 = 4481;

    @IdRes
    public static final int tv_q2 = 4482;

    @IdRes
    public static final int tv_quote_nick = 4483;

    @IdRes
    public static final int tv_region = 4484;

    @IdRes
    public static final int tv_region_value = 4485;

    @IdRes
    public static final int tv_register = 4486;

    @IdRes
    public static final int tv_release_comment = 4487;

    @IdRes
    public static final int tv_screen_cost_state = 4488;

    @IdRes
    public static final int tv_section_item_title = 4489;

    @IdRes
    public static final int tv_send = 4490;

    @IdRes
    public static final int tv_sent_new = 4491;

    @IdRes
    public static final int tv_share = 4492;

    @IdRes
    public static final int tv_share_friendcircle = 4493;

    @IdRes
    public static final int tv_share_qq = 4494;

    @IdRes
    public static final int tv_share_sina = 4495;

    @IdRes
    public static final int tv_share_wechat = 4496;

    @IdRes
    public static final int tv_sign = 4497;

    @IdRes
    public static final int tv_skip = 4498;

    @IdRes
    public static final int tv_sp = 4499;

    @IdRes
    public static final int tv_speed = 4500;

    @IdRes
    public static final int tv_speed_title = 4501;

    @IdRes
    public static final int tv_speed_value = 4502;

    @IdRes
    public static final int tv_status = 4503;

    @IdRes
    public static final int tv_sure = 4504;

    @IdRes
    public static final int tv_tab = 4505;

    @IdRes
    public static final int tv_tab_download_video = 4506;

    @IdRes
    public static final int tv_tab_video_list = 4507;

    @IdRes
    public static final int tv_tiaozhuan = 4508;

    @IdRes
    public static final int tv_time = 4509;

    @IdRes
    public static final int tv_tips = 4510;

    @IdRes
    public static final int tv_tips1 = 4511;

    @IdRes
    public static final int tv_tips2 = 4512;

    @IdRes
    public static final int tv_tips_message = 4513;

    @IdRes
    public static final int tv_title = 4514;

    @IdRes
    public static final int tv_title_camera = 4515;

    @IdRes
    public static final int tv_to_delete = 4516;

    @IdRes
    public static final int tv_topic = 4517;

    @IdRes
    public static final int tv_totaltime = 4518;

    @IdRes
    public static final int tv_totaltime_land = 4519;

    @IdRes
    public static final int tv_type = 4520;

    @IdRes
    public static final int tv_unread = 4521;

    @IdRes
    public static final int tv_user_name = 4522;

    @IdRes
    public static final int tv_video_duration = 4523;

    @IdRes
    public static final int tv_video_title = 4524;

    @IdRes
    public static final int tv_video_total_size = 4525;

    @IdRes
    public static final int tv_wait_living = 4526;

    @IdRes
    public static final int tv_wx_c = 4527;

    @IdRes
    public static final int tv_wx_f = 4528;

    /**
     * "two" follows "tv_wx_f" because 'v' sorts before 'w'. The move away from the "tv_" names
     * does not break the numbering, which continues at 4529.
     */
    @IdRes
    public static final int two = 4529;

    @IdRes
    public static final int txt_actionbar_fabiao = 4530;

    @IdRes
    public static final int txt_actionbar_operation = 4531;

    @IdRes
    public static final int txt_actionbar_title = 4532;

    @IdRes
    public static final int txt_file = 4533;

    @IdRes
    public static final int txt_index = 4534;

    @IdRes
    public static final int txt_loading_dialog_content = 4535;

    @IdRes
    public static final int txt_onlytitle = 4536;

    @IdRes
    public static final int txt_stage_idcard_back = 4537;

    @IdRes
    public static final int txt_stage_idcard_front = 4538;

    @IdRes
    public static final int txt_stage_livness = 4539;

    /**
     * The "ucrop" names continue the same sequence as the rest, with no separate range. This id
     * class has a single run of values shared by every prefix.
     */
    @IdRes
    public static final int ucrop = 4540;

    @IdRes
    public static final int ucrop_frame = 4541;

    @IdRes
    public static final int ucrop_mulit_photobox = 4542;

    @IdRes
    public static final int ucrop_photobox = 4543;

    @IdRes
    public static final int unchecked = 4544;

    @IdRes
    public static final int uniform = 4545;

    @IdRes
    public static final int unlabeled = 4546;

    @IdRes
    public static final int up = 4547;

    /**
     * "up" (4547) comes before "useLogo" (4548) because 'p' sorts before 's'. Uppercase letters
     * later in a name, as in the "utv" entries below, do not change where that name starts in the
     * order.
     */
    @IdRes
    public static final int useLogo = 4548;

    @IdRes
    public static final int utvBottomIconView = 4549;

    @IdRes
    public static final int utvLeftIconView = 4550;

    @IdRes
    public static final int utvRightIconView = 4551;

    @IdRes
    public static final int utvTopIconView = 4552;

    @IdRes
    public static final int v_line_1 = 4553;

    @IdRes
    public static final int v_not_input = 4554;

    @IdRes
    public static final int value = 4555;

    @IdRes
    public static final int version_layout = 4556;

    @IdRes
    public static final int version_textview = 4557;

    @IdRes
    public static final int vertical = 4558;

    @IdRes
    public static final int video_list = 4559;

    @IdRes
    public static final int video_subview_close = 4560;

    @IdRes
    public static final int video_view = 4561;

    @IdRes
    public static final int videoview_container = 4562;

    @IdRes
    public static final int view1 = 4563;

    @IdRes
    public static final int view_line = 4564;

    @IdRes
    public static final int view_offset_helper = 4565;

    @IdRes
    public static final int view_one = 4566;

    @IdRes
    public static final int view_overlay = 4567;

    @IdRes
    public static final int view_pop = 4568;

    @IdRes
    public static final int view_shouming_bg = 4569;

    @IdRes
    public static final int viewfinder_view = 4570;

    @IdRes
    public static final int viewpager = 4571;

    @IdRes
    public static final int visible = 4572;

    @IdRes
    public static final int visible_removing_fragment_view_tag = 4573;

    @IdRes
    public static final int volume_text = 4574;

    @IdRes
    public static final int vp_complate_emotion_layout = 4575;

    @IdRes
    public static final int vp_emotionview_layout = 4576;

    @IdRes
    public static final int vp_image_viewer = 4577;

    @IdRes
    public static final int webview = 4578;

    @IdRes
    public static final int wide = 4579;

    @IdRes
    public static final int withText = 4580;

    @IdRes
    public static final int wrap = 4581;

    @IdRes
    public static final int wrap_content = 4582;

    @IdRes
    public static final int wrapper_controls = 4583;

    @IdRes
    public static final int wrapper_reset_rotate = 4584;

    @IdRes
    public static final int wrapper_rotate_by_angle = 4585;

    @IdRes
    public static final int wrapper_states = 4586;

    @IdRes
    public static final int year = 4587;

    @IdRes
    public static final int yes = 4588;

    @IdRes
    public static final int zhou_default_image_tag_id = 4589;

    @IdRes
    public static final int zoom = 4590;

    @IdRes
    public static final int zoomCenter = 4591;

    @IdRes
    public static final int zoomFade = 4592;

    /**
     * 4593 is the highest id value here. Since the run is contiguous, the number of id fields is
     * always the last value minus the first plus one.
     */
    @IdRes
    public static final int zoomStack = 4593;

  }
}
