package com.project.base;
import androidx.annotation.DrawableRes;

// Drawable resource identifiers, grouped in the nested drawable class.
public final class R2 {
  /**
   * Holds one int constant per drawable name. Every field is static final with a literal
   * initialiser, so each is a compile-time constant. javac copies the number into every class that
   * reads it instead of loading it from here at run time. A changed value therefore reaches a
   * caller only once that caller is compiled again; until then it keeps the old number and can
   * resolve to a different drawable. Being constant expressions, these fields can also serve as
   * case labels in a switch over an int and as annotation arguments. Both of those places reject
   * fields that are not compile-time constants.
   */
  public static final class drawable {
    @DrawableRes
    public static final int alivc_playstate_play=0x0a41;

    @DrawableRes
    public static final int alivc_rate_btn_nomal=0x0a42;

    @DrawableRes
    public static final int alivc_recorder=0x0a43;

    @DrawableRes
    public static final int alivc_refresh_blue=0x0a44;

    @DrawableRes
    public static final int alivc_refresh_green=0x0a45;

    @DrawableRes
    public static final int alivc_refresh_orange=0x0a46;

    @DrawableRes
    public static final int alivc_refresh_red=0x0a47;

    @DrawableRes
    public static final int alivc_rr_bg_blue=0x0a48;

    @DrawableRes
    public static final int alivc_rr_bg_green=0x0a49;

    @DrawableRes
    public static final int alivc_rr_bg_orange=0x0a4a;

    @DrawableRes
    public static final int alivc_rr_bg_red=0x0a4b;

    @DrawableRes
    public static final int alivc_rr_bg_white=0x0a4c;

    @DrawableRes
    public static final int alivc_screen_cast=0x0a4d;

    @DrawableRes
    public static final int alivc_screen_cast_small=0x0a4e;

    @DrawableRes
    public static final int alivc_screen_cost_pointer_red_shape=0x0a4f;

    @DrawableRes
    public static final int alivc_screen_costing_background=0x0a50;

    @DrawableRes
    public static final int alivc_screen_lock=0x0a51;

    @DrawableRes
    public static final int alivc_screen_mode_large=0x0a52;

    @DrawableRes
    public static final int alivc_screen_mode_small=0x0a53;

    @DrawableRes
    public static final int alivc_screen_shot=0x0a54;

    @DrawableRes
    public static final int alivc_screen_unlock=0x0a55;

    @DrawableRes
    public static final int alivc_seek_forward=0x0a56;

    @DrawableRes
    public static final int alivc_seek_rewind=0x0a57;

    @DrawableRes
    public static final int alivc_seekbar_thumb_blue=0x0a58;

    @DrawableRes
    public static final int alivc_small_more=0x0a59;

    @DrawableRes
    public static final int alivc_solution_tab_item_selector=0x0a5a;

    @DrawableRes
    public static final int alivc_speed_dot_blue=0x0a5b;

    @DrawableRes
    public static final int alivc_speed_dot_green=0x0a5c;

    @DrawableRes
    public static final int alivc_speed_dot_orange=0x0a5d;

    @DrawableRes
    public static final int alivc_speed_dot_red=0x0a5e;

    @DrawableRes
    public static final int alivc_switch_checked_thumb=0x0a5f;

    @DrawableRes
    public static final int alivc_switch_normal_thumb=0x0a60;

    @DrawableRes
    public static final int alivc_titlebar_back_pressed=0x0a61;

    @DrawableRes
    public static final int alivc_titlebar_bg=0x0a62;

    @DrawableRes
    public static final int alivc_trailers_bg_shape=0x0a63;

    @DrawableRes
    public static final int alivc_volume_img=0x0a64;

    @DrawableRes
    public static final int alivc_volume_mute=0x0a65;

    @DrawableRes
    public static final int alivc_volume_unmute=0x0a66;

    /**
     * The alivc_ prefix ends at alivc_volume_unmute with 0x0a66, and this field continues at
     * 0x0a67. The name prefix changes but the numbering does not restart, so no value depends on
     * which prefix a name carries.
     */
    @DrawableRes
    public static final int analysis_icon_share=0x0a67;

    @DrawableRes
    public static final int arrow_down=0x0a68;

    @DrawableRes
    public static final int arrow_up=0x0a69;

    @DrawableRes
    public static final int audio_placeholder=0x0a6a;

    @DrawableRes
    public static final int authsdk_bg_loading_dialog=0x0a6b;

    @DrawableRes
    public static final int authsdk_checkbox_checked_bg=0x0a6c;

    @DrawableRes
    public static final int authsdk_checkbox_uncheck_bg=0x0a6d;

    @DrawableRes
    public static final int authsdk_dialog_login_btn_bg=0x0a6e;

    @DrawableRes
    public static final int authsdk_dialog_shape_corner=0x0a6f;

    @DrawableRes
    public static final int authsdk_load_dot_white=0x0a70;

    @DrawableRes
    public static final int authsdk_return_bg=0x0a71;

    @DrawableRes
    public static final int authsdk_waiting_icon=0x0a72;

    @DrawableRes
    public static final int avd_hide_password=0x0a73;

    @DrawableRes
    public static final int avd_show_password=0x0a74;

    /**
     * back here (0x0a75) and ic_back further down (0x0b76) are separate fields with separate
     * values. A caller must name the one it means, since both are plain ints and the compiler
     * cannot tell them apart by type.
     */
    @DrawableRes
    public static final int back=0x0a75;

    @DrawableRes
    public static final int banner_selector_point=0x0a76;

    @DrawableRes
    public static final int bg_0079fe_r4=0x0a77;

    @DrawableRes
    public static final int bg_0f75ef_r4=0x0a78;

    @DrawableRes
    public static final int bg_33_r15=0x0a79;

    @DrawableRes
    public static final int bg_33fff_r2=0x0a7a;

    @DrawableRes
    public static final int bg_434343_r2=0x0a7b;

    @DrawableRes
    public static final int bg_575653_to_31302e=0x0a7c;

    @DrawableRes
    public static final int bg_aperture=0x0a7d;

    @DrawableRes
    public static final int bg_black=0x0a7e;

    @DrawableRes
    public static final int bg_black_20_r2=0x0a7f;

    @DrawableRes
    public static final int bg_black_40_r2=0x0a80;

    @DrawableRes
    public static final int bg_black_80_r4=0x0a81;

    @DrawableRes
    public static final int bg_cc_r15=0x0a82;

    @DrawableRes
    public static final int bg_ccwhite_r28=0x0a83;

    @DrawableRes
    public static final int bg_e1c38a_r25=0x0a84;

    @DrawableRes
    public static final int bg_e6_f7_r3=0x0a85;

    @DrawableRes
    public static final int bg_edf0f5_r4=0x0a86;

    @DrawableRes
    public static final int bg_edittext_event=0x0a87;

    @DrawableRes
    public static final int bg_f2_cc_r5=0x0a88;

    @DrawableRes
    public static final int bg_f2_f7_r2=0x0a89;

    @DrawableRes
    public static final int bg_f2_r20=0x0a8a;

    @DrawableRes
    public static final int bg_f2_r30=0x0a8b;

    @DrawableRes
    public static final int bg_f2f2f2_r4=0x0a8c;

    @DrawableRes
    public static final int bg_f3f7fc_r25=0x0a8d;

    @DrawableRes
    public static final int bg_f7_r2=0x0a8e;

    @DrawableRes
    public static final int bg_f7_r20=0x0a8f;

    @DrawableRes
    public static final int bg_f7_r30=0x0a90;

    @DrawableRes
    public static final int bg_f7_to_white=0x0a91;

    @DrawableRes
    public static final int bg_fa_r4=0x0a92;

    @DrawableRes
    public static final int bg_ff382e_r25=0x0a93;

    @DrawableRes
    public static final int bg_ff382e_r4=0x0a94;

    @DrawableRes
    public static final int bg_ff382e_to_ff8b26=0x0a95;

    @DrawableRes
    public static final int bg_full_6fb9ff_r30=0x0a96;

    @DrawableRes
    public static final int bg_full_blue_r30=0x0a97;

    @DrawableRes
    public static final int bg_full_dde4f1_r30=0x0a98;

    @DrawableRes
    public static final int bg_grey_marquee=0x0a99;

    @DrawableRes
    public static final int bg_header_aperture=0x0a9a;

    @DrawableRes
    public static final int bg_input=0x0a9b;

    @DrawableRes
    public static final int bg_item_buy_point=0x0a9c;

    @DrawableRes
    public static final int bg_item_classification_1=0x0a9d;

    @DrawableRes
    public static final int bg_item_classification_2=0x0a9e;

    @DrawableRes
    public static final int bg_item_course_classification_1=0x0a9f;

    @DrawableRes
    public static final int bg_itme_course_rush=0x0aa0;

    @DrawableRes
    public static final int bg_kong_99_r30=0x0aa1;

    @DrawableRes
    public static final int bg_kong_blue=0x0aa2;

    @DrawableRes
    public static final int bg_kong_blue20=0x0aa3;

    @DrawableRes
    public static final int bg_kong_blue_r_2=0x0aa4;

    @DrawableRes
    public static final int bg_kong_cc_r5=0x0aa5;

    @DrawableRes
    public static final int bg_kong_dfe5f1_r20=0x0aa6;

    @DrawableRes
    public static final int bg_kong_e5_r20=0x0aa7;

    @DrawableRes
    public static final int bg_kong_eb_r30=0x0aa8;

    @DrawableRes
    public static final int bg_kong_gray_black=0x0aa9;

    @DrawableRes
    public static final int bg_kong_grey=0x0aaa;

    @DrawableRes
    public static final int bg_kong_grey_99=0x0aab;

    @DrawableRes
    public static final int bg_kong_interest_blue=0x0aac;

    @DrawableRes
    public static final int bg_kong_interest_grey=0x0aad;

    @DrawableRes
    public static final int bg_kong_white_grey=0x0aae;

    @DrawableRes
    public static final int bg_kong_white_r20=0x0aaf;

    @DrawableRes
    public static final int bg_kong_white_r30=0x0ab0;

    @DrawableRes
    public static final int bg_line_bottom_f2=0x0ab1;

    @DrawableRes
    public static final int bg_live=0x0ab2;

    @DrawableRes
    public static final int bg_mine_credit=0x0ab3;

    @DrawableRes
    public static final int bg_progress=0x0ab4;

    @DrawableRes
    public static final int bg_rect_credit_grey=0x0ab5;

    @DrawableRes
    public static final int bg_rect_grey=0x0ab6;

    @DrawableRes
    public static final int bg_rect_nopadding_grey=0x0ab7;

    @DrawableRes
    public static final int bg_red=0x0ab8;

    @DrawableRes
    public static final int bg_se_grey=0x0ab9;

    @DrawableRes
    public static final int bg_shixin_blue=0x0aba;

    @DrawableRes
    public static final int bg_shixin_blue20=0x0abb;

    @DrawableRes
    public static final int bg_shixin_circle_grey=0x0abc;

    @DrawableRes
    public static final int bg_shixin_circle_red=0x0abd;

    @DrawableRes
    public static final int bg_shixin_eddeb1=0x0abe;

    @DrawableRes
    public static final int bg_shixin_grey=0x0abf;

    @DrawableRes
    public static final int bg_shixin_grey30=0x0ac0;

    @DrawableRes
    public static final int bg_shixin_transport_grey=0x0ac1;

    @DrawableRes
    public static final int bg_splash=0x0ac2;

    @DrawableRes
    public static final int bg_splash1=0x0ac3;

    @DrawableRes
    public static final int bg_splash2=0x0ac4;

    @DrawableRes
    public static final int bg_start_page_circel=0x0ac5;

    @DrawableRes
    public static final int bg_study_chart=0x0ac6;

    @DrawableRes
    public static final int bg_text_play=0x0ac7;

    @DrawableRes
    public static final int bg_transpart_black_20=0x0ac8;

    @DrawableRes
    public static final int bg_transpart_black_88=0x0ac9;

    @DrawableRes
    public static final int bg_vip_info=0x0aca;

    @DrawableRes
    public static final int bg_white10_r28=0x0acb;

    @DrawableRes
    public static final int bg_white15_r28=0x0acc;

    @DrawableRes
    public static final int bg_white_r10=0x0acd;

    @DrawableRes
    public static final int bg_white_r10_top=0x0ace;

    @DrawableRes
    public static final int bg_white_r2=0x0acf;

    @DrawableRes
    public static final int bg_white_r28=0x0ad0;

    @DrawableRes
    public static final int bg_white_r4=0x0ad1;

    @DrawableRes
    public static final int bg_white_r5=0x0ad2;

    @DrawableRes
    public static final int bg_white_r5_top=0x0ad3;

    @DrawableRes
    public static final int bg_white_r8_bottom=0x0ad4;

    @DrawableRes
    public static final int bga_banner_point_disabled=0x0ad5;

    @DrawableRes
    public static final int bga_banner_point_enabled=0x0ad6;

    @DrawableRes
    public static final int bga_banner_selector_point_hollow=0x0ad7;

    @DrawableRes
    public static final int bga_banner_selector_point_solid=0x0ad8;

    @DrawableRes
    public static final int blue_rectangle_r5=0x0ad9;

    @DrawableRes
    public static final int bottom_line_0f75ef=0x0ada;

    @DrawableRes
    public static final int bottom_line_f2f2f2=0x0adb;

    @DrawableRes
    public static final int brvah_sample_footer_loading=0x0adc;

    @DrawableRes
    public static final int brvah_sample_footer_loading_progress=0x0add;

    @DrawableRes
    public static final int btn_assuere_border_bg_nol=0x0ade;

    @DrawableRes
    public static final int btn_assuere_border_bg_sel=0x0adf;

    @DrawableRes
    public static final int btn_call_mic=0x0ae0;

    @DrawableRes
    public static final int btn_cancel_border_bg_nol=0x0ae1;

    @DrawableRes
    public static final int btn_cancel_border_bg_sel=0x0ae2;

    @DrawableRes
    public static final int btn_checkbox_checked_mtrl=0x0ae3;

    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x0ae4;

    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl=0x0ae5;

    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x0ae6;

    @DrawableRes
    public static final int btn_cup=0x0ae7;

    @DrawableRes
    public static final int btn_eraser_off=0x0ae8;

    @DrawableRes
    public static final int btn_exchange=0x0ae9;

    @DrawableRes
    public static final int btn_exchange_un=0x0aea;

    @DrawableRes
    public static final int btn_left_bottom_selector=0x0aeb;

    @DrawableRes
    public static final int btn_left_false=0x0aec;

    @DrawableRes
    public static final int btn_left_true=0x0aed;

    @DrawableRes
    public static final int btn_pen_disable=0x0aee;

    @DrawableRes
    public static final int btn_radio_off_mtrl=0x0aef;

    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation=0x0af0;

    @DrawableRes
    public static final int btn_radio_on_mtrl=0x0af1;

    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation=0x0af2;

    @DrawableRes
    public static final int btn_right_bottom_selector=0x0af3;

    @DrawableRes
    public static final int btn_right_false=0x0af4;

    @DrawableRes
    public static final int btn_right_true=0x0af5;

    @DrawableRes
    public static final int btn_round_bkg=0x0af6;

    @DrawableRes
    public static final int btn_showmic=0x0af7;

    @DrawableRes
    public static final int btn_showmic_right=0x0af8;

    @DrawableRes
    public static final int btnbye=0x0af9;

    @DrawableRes
    public static final int btneraser=0x0afa;

    @DrawableRes
    public static final int btnmicoff=0x0afb;

    @DrawableRes
    public static final int btnpen=0x0afc;

    @DrawableRes
    public static final int button_submit=0x0afd;

    @DrawableRes
    public static final int buybuybuy=0x0afe;

    @DrawableRes
    public static final int camera=0x0aff;

    /**
     * The low byte wraps from 0xff to 0x00 here while the byte above it steps from 0x0a to 0x0b:
     * 0x0aff + 1 = 0x0b00. Nothing in the numbers marks this boundary. camera at 0x0aff and
     * camera_default at 0x0b00 are neighbours like any other adjacent pair.
     */
    @DrawableRes
    public static final int camera_default=0x0b00;

    @DrawableRes
    public static final int chat_tab_background=0x0b01;

    @DrawableRes
    public static final int checkbox_download=0x0b02;

    @DrawableRes
    public static final int circle_dynic_release_click=0x0b03;

    @DrawableRes
    public static final int circle_icon_blue=0x0b04;

    @DrawableRes
    public static final int circle_icon_gray=0x0b05;

    @DrawableRes
    public static final int click_selector=0x0b06;

    @DrawableRes
    public static final int close=0x0b07;

    @DrawableRes
    public static final int color_cursor=0x0b08;

    @DrawableRes
    public static final int common_full_open_on_phone=0x0b09;

    /**
     * The common_google_signin_btn_ fields take 0x0b0a through 0x0b1b, eighteen consecutive ids.
     * The icon and text variants sit in separate runs of nine: 0x0b0a to 0x0b12, then 0x0b13 to
     * 0x0b1b. The two names in each focused/normal pair differ by one in value, as do any two
     * adjacent fields.
     */
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark=0x0b0a;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_focused=0x0b0b;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal=0x0b0c;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal_background=0x0b0d;

    @DrawableRes
    public static final int common_google_signin_btn_icon_disabled=0x0b0e;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light=0x0b0f;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light_focused=0x0b10;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal=0x0b11;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal_background=0x0b12;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark=0x0b13;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_focused=0x0b14;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal=0x0b15;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal_background=0x0b16;

    @DrawableRes
    public static final int common_google_signin_btn_text_disabled=0x0b17;

    @DrawableRes
    public static final int common_google_signin_btn_text_light=0x0b18;

    @DrawableRes
    public static final int common_google_signin_btn_text_light_focused=0x0b19;

    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal=0x0b1a;

    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal_background=0x0b1b;

    @DrawableRes
    public static final int compose_emotion_delete=0x0b1c;

    @DrawableRes
    public static final int controller_danmu_close=0x0b1d;

    @DrawableRes
    public static final int controller_danmu_open=0x0b1e;

    @DrawableRes
    public static final int controller_exchange=0x0b1f;

    @DrawableRes
    public static final int controller_fullscreen=0x0b20;

    @DrawableRes
    public static final int controller_more=0x0b21;

    @DrawableRes
    public static final int controller_pause_live=0x0b22;

    @DrawableRes
    public static final int controller_play_live=0x0b23;

    @DrawableRes
    public static final int course_file_item_bg=0x0b24;

    /**
     * The fields from d_aini down to d_zuohengheng take 0x0b25 through 0x0b5b without a gap, which
     * is 0x0b5b - 0x0b25 + 1 = 55 ids. Each is an independent constant, so renaming or removing
     * one leaves the values of the others unchanged. Callers that still name a removed field stop
     * compiling.
     */
    @DrawableRes
    public static final int d_aini=0x0b25;

    @DrawableRes
    public static final int d_baibai=0x0b26;

    @DrawableRes
    public static final int d_beishang=0x0b27;

    @DrawableRes
    public static final int d_bishi=0x0b28;

    @DrawableRes
    public static final int d_bizui=0x0b29;

    @DrawableRes
    public static final int d_chanzui=0x0b2a;

    @DrawableRes
    public static final int d_chijing=0x0b2b;

    @DrawableRes
    public static final int d_dahaqi=0x0b2c;

    @DrawableRes
    public static final int d_dalian=0x0b2d;

    @DrawableRes
    public static final int d_ding=0x0b2e;

    @DrawableRes
    public static final int d_doge=0x0b2f;

    @DrawableRes
    public static final int d_ganmao=0x0b30;

    @DrawableRes
    public static final int d_guzhang=0x0b31;

    @DrawableRes
    public static final int d_haha=0x0b32;

    @DrawableRes
    public static final int d_haixiu=0x0b33;

    @DrawableRes
    public static final int d_han=0x0b34;

    @DrawableRes
    public static final int d_hehe=0x0b35;

    @DrawableRes
    public static final int d_heixian=0x0b36;

    @DrawableRes
    public static final int d_heng=0x0b37;

    @DrawableRes
    public static final int d_huaxin=0x0b38;

    @DrawableRes
    public static final int d_jiyan=0x0b39;

    @DrawableRes
    public static final int d_keai=0x0b3a;

    @DrawableRes
    public static final int d_kelian=0x0b3b;

    @DrawableRes
    public static final int d_ku=0x0b3c;

    @DrawableRes
    public static final int d_kun=0x0b3d;

    @DrawableRes
    public static final int d_landelini=0x0b3e;

    @DrawableRes
    public static final int d_lei=0x0b3f;

    @DrawableRes
    public static final int d_miao=0x0b40;

    @DrawableRes
    public static final int d_nu=0x0b41;

    @DrawableRes
    public static final int d_numa=0x0b42;

    @DrawableRes
    public static final int d_qian=0x0b43;

    @DrawableRes
    public static final int d_qinqin=0x0b44;

    @DrawableRes
    public static final int d_shayan=0x0b45;

    @DrawableRes
    public static final int d_shengbing=0x0b46;

    @DrawableRes
    public static final int d_shiwang=0x0b47;

    @DrawableRes
    public static final int d_shuai=0x0b48;

    @DrawableRes
    public static final int d_shuijiao=0x0b49;

    @DrawableRes
    public static final int d_sikao=0x0b4a;

    @DrawableRes
    public static final int d_taikaixin=0x0b4b;

    @DrawableRes
    public static final int d_touxiao=0x0b4c;

    @DrawableRes
    public static final int d_tu=0x0b4d;

    @DrawableRes
    public static final int d_tuzi=0x0b4e;

    @DrawableRes
    public static final int d_wabishi=0x0b4f;

    @DrawableRes
    public static final int d_weiqu=0x0b50;

    @DrawableRes
    public static final int d_xiaoku=0x0b51;

    @DrawableRes
    public static final int d_xiongmao=0x0b52;

    @DrawableRes
    public static final int d_xixi=0x0b53;

    @DrawableRes
    public static final int d_xu=0x0b54;

    @DrawableRes
    public static final int d_yinxian=0x0b55;

    @DrawableRes
    public static final int d_yiwen=0x0b56;

    @DrawableRes
    public static final int d_youhengheng=0x0b57;

    @DrawableRes
    public static final int d_yun=0x0b58;

    @DrawableRes
    public static final int d_zhuakuang=0x0b59;

    @DrawableRes
    public static final int d_zhutou=0x0b5a;

    @DrawableRes
    public static final int d_zuohengheng=0x0b5b;

    @DrawableRes
    public static final int def=0x0b5c;

    @DrawableRes
    public static final int def_qq=0x0b5d;

    @DrawableRes
    public static final int design_bottom_navigation_item_background=0x0b5e;

    @DrawableRes
    public static final int design_fab_background=0x0b5f;

    @DrawableRes
    public static final int design_ic_visibility=0x0b60;

    @DrawableRes
    public static final int design_ic_visibility_off=0x0b61;

    @DrawableRes
    public static final int design_password_eye=0x0b62;

    @DrawableRes
    public static final int design_snackbar_background=0x0b63;

    @DrawableRes
    public static final int dialog_custom_bg=0x0b64;

    @DrawableRes
    public static final int dialog_shadow=0x0b65;

    @DrawableRes
    public static final int down_loading_animation=0x0b66;

    @DrawableRes
    public static final int duoxuan_edittick=0x0b67;

    @DrawableRes
    public static final int edittick=0x0b68;

    @DrawableRes
    public static final int emoji=0x0b69;

    @DrawableRes
    public static final int emoji_pressed=0x0b6a;

    @DrawableRes
    public static final int exercise_white_back=0x0b6b;

    @DrawableRes
    public static final int faxian=0x0b6c;

    @DrawableRes
    public static final int flower=0x0b6d;

    @DrawableRes
    public static final int gif_tag=0x0b6e;

    @DrawableRes
    public static final int googleg_disabled_color_18=0x0b6f;

    @DrawableRes
    public static final int googleg_standard_color_18=0x0b70;

    @DrawableRes
    public static final int guidepage_carousel_round_darkgray=0x0b71;

    @DrawableRes
    public static final int guidepage_carousel_round_gray=0x0b72;

    @DrawableRes
    public static final int home_img_grey_shape=0x0b73;

    @DrawableRes
    public static final int hostonly_off=0x0b74;

    @DrawableRes
    public static final int hostonly_on=0x0b75;

    @DrawableRes
    public static final int ic_back=0x0b76;

    @DrawableRes
    public static final int ic_calendar_black_24dp=0x0b77;

    @DrawableRes
    public static final int ic_camera=0x0b78;

    /**
     * This is the last and highest id in the class, 0x0b79. A field added by hand must take a
     * value not used above, for example 0x0b7a. The compiler accepts two int constants with the
     * same value, so a reused number goes unreported, and both names would then resolve to the
     * same drawable. Field names, unlike values, must be unique within the class, and Java
     * compares them case-sensitively, so a name differing only in letter case would be a separate
     * field.
     */
    @DrawableRes
    public static final int ic_check=0x0b79;
  }
}
