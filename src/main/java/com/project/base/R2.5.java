package com.project.base;


/**
 * Every field in this class is a static final int set from a literal, so Java treats each one as a
 * compile-time constant. This lets the values serve as switch case labels and as annotation
 * arguments, which non-final fields cannot do. It also means the compiler copies the number into
 * every class that reads it. If a value changes here, each user must be recompiled, or it keeps
 * the old number. The class is final, so it cannot be subclassed; it only groups the two nested
 * holders below.
 */
public final class R2 {
	/**
	 * Holds the styleable constants, numbered 8077 through 8287 and rising in declaration order,
	 * with one gap further down. This range does not overlap the style range in the sibling holder
	 * (5564 to 5615). So within this file, a number alone shows which holder it belongs to. A new
	 * entry placed between existing ones cannot keep that ascending order unless the entries after
	 * it are renumbered.
	 */
	public static final class styleable {
		/**
		 * The StyleableRes marker lets Android lint report a call that passes one of these where
		 * another resource kind is expected, such as a style from the sibling holder. It adds no
		 * runtime check. The compiler accepts any plain int with the same number, so a misplaced
		 * value is caught only when lint runs.
		 */
		@androidx.annotation.StyleableRes
		public static final int Theme_colorControlNormal = 8077;
		@androidx.annotation.StyleableRes
		public static final int Theme_colorPrimary = 8078;
		@androidx.annotation.StyleableRes
		public static final int Theme_colorPrimaryDark = 8079;
		@androidx.annotation.StyleableRes
		public static final int Theme_colorSwitchThumbNormal = 8080;
		@androidx.annotation.StyleableRes
		public static final int Theme_controlBackground = 8081;
		@androidx.annotation.StyleableRes
		public static final int Theme_dialogPreferredPadding = 8082;
		@androidx.annotation.StyleableRes
		public static final int Theme_dialogTheme = 8083;
		@androidx.annotation.StyleableRes
		public static final int Theme_dividerHorizontal = 8084;
		@androidx.annotation.StyleableRes
		public static final int Theme_dividerVertical = 8085;
		@androidx.annotation.StyleableRes
		public static final int Theme_dropDownListViewStyle = 8086;
		@androidx.annotation.StyleableRes
		public static final int Theme_dropdownListPreferredItemHeight = 8087;
		@androidx.annotation.StyleableRes
		public static final int Theme_editTextBackground = 8088;
		@androidx.annotation.StyleableRes
		public static final int Theme_editTextColor = 8089;
		@androidx.annotation.StyleableRes
		public static final int Theme_editTextStyle = 8090;
		@androidx.annotation.StyleableRes
		public static final int Theme_homeAsUpIndicator = 8091;
		@androidx.annotation.StyleableRes
		public static final int Theme_listChoiceBackgroundIndicator = 8092;
		@androidx.annotation.StyleableRes
		public static final int Theme_listDividerAlertDialog = 8093;
		@androidx.annotation.StyleableRes
		public static final int Theme_listPopupWindowStyle = 8094;
		@androidx.annotation.StyleableRes
		public static final int Theme_listPreferredItemHeight = 8095;
		@androidx.annotation.StyleableRes
		public static final int Theme_listPreferredItemHeightLarge = 8096;
		@androidx.annotation.StyleableRes
		public static final int Theme_listPreferredItemHeightSmall = 8097;
		@androidx.annotation.StyleableRes
		public static final int Theme_listPreferredItemPaddingLeft = 8098;
		@androidx.annotation.StyleableRes
		public static final int Theme_listPreferredItemPaddingRight = 8099;
		@androidx.annotation.StyleableRes
		public static final int Theme_panelBackground = 8100;
		@androidx.annotation.StyleableRes
		public static final int Theme_panelMenuListTheme = 8101;
		@androidx.annotation.StyleableRes
		public static final int Theme_panelMenuListWidth = 8102;
		@androidx.annotation.StyleableRes
		public static final int Theme_popupMenuStyle = 8103;
		@androidx.annotation.StyleableRes
		public static final int Theme_popupWindowStyle = 8104;
		@androidx.annotation.StyleableRes
		public static final int Theme_radioButtonStyle = 8105;
		@androidx.annotation.StyleableRes
		public static final int Theme_ratingBarStyle = 8106;
		@androidx.annotation.StyleableRes
		public static final int Theme_searchViewStyle = 8107;
		@androidx.annotation.StyleableRes
		public static final int Theme_selectableItemBackground = 8108;
		@androidx.annotation.StyleableRes
		public static final int Theme_selectableItemBackgroundBorderless = 8109;
		@androidx.annotation.StyleableRes
		public static final int Theme_spinnerDropDownItemStyle = 8110;
		@androidx.annotation.StyleableRes
		public static final int Theme_spinnerStyle = 8111;
		@androidx.annotation.StyleableRes
		public static final int Theme_switchStyle = 8112;
		@androidx.annotation.StyleableRes
		public static final int Theme_textAppearanceLargePopupMenu = 8113;
		@androidx.annotation.StyleableRes
		public static final int Theme_textAppearanceListItem = 8114;
		@androidx.annotation.StyleableRes
		public static final int Theme_textAppearanceListItemSmall = 8115;
		@androidx.annotation.StyleableRes
		public static final int Theme_textAppearanceSearchResultSubtitle = 8116;
		@androidx.annotation.StyleableRes
		public static final int Theme_textAppearanceSearchResultTitle = 8117;
		@androidx.annotation.StyleableRes
		public static final int Theme_textAppearanceSmallPopupMenu = 8118;
		@androidx.annotation.StyleableRes
		public static final int Theme_textColorAlertDialogListItem = 8119;
		@androidx.annotation.StyleableRes
		public static final int Theme_textColorSearchUrl = 8120;
		@androidx.annotation.StyleableRes
		public static final int Theme_toolbarNavigationButtonStyle = 8121;
		@androidx.annotation.StyleableRes
		public static final int Theme_toolbarStyle = 8122;
		@androidx.annotation.StyleableRes
		public static final int Theme_windowActionBar = 8123;
		@androidx.annotation.StyleableRes
		public static final int Theme_windowActionBarOverlay = 8124;
		@androidx.annotation.StyleableRes
		public static final int Theme_windowActionModeOverlay = 8125;
		@androidx.annotation.StyleableRes
		public static final int Theme_windowFixedHeightMajor = 8126;
		@androidx.annotation.StyleableRes
		public static final int Theme_windowFixedHeightMinor = 8127;
		@androidx.annotation.StyleableRes
		public static final int Theme_windowFixedWidthMajor = 8128;
		@androidx.annotation.StyleableRes
		public static final int Theme_windowFixedWidthMinor = 8129;
		@androidx.annotation.StyleableRes
		public static final int Theme_windowMinWidthMajor = 8130;
		@androidx.annotation.StyleableRes
		public static final int Theme_windowMinWidthMinor = 8131;
		@androidx.annotation.StyleableRes
		public static final int Theme_windowNoTitle = 8132;
		/**
		 * The numbering jumps from 8132 to 8136 here, so the styleable values are not one unbroken
		 * run. A loop from the first value to the last would hit 8133 to 8135, which no field in
		 * this class holds. So would any code that works out a field's value from its position in
		 * the list. Compare these values only for equality. Note also that Themes_ is a separate
		 * prefix from Theme_ above, differing by a single letter.
		 */
		@androidx.annotation.StyleableRes
		public static final int Themes_arcProgressStyle = 8136;
		@androidx.annotation.StyleableRes
		public static final int Themes_circleProgressStyle = 8137;
		@androidx.annotation.StyleableRes
		public static final int Themes_donutProgressStyle = 8138;
		/**
		 * Names that contain android_ follow the R.styleable convention for an attribute in the
		 * platform android namespace. Here they stand for android:gravity and android:minHeight.
		 * Toolbar_buttonGravity and the rest of this group carry no such marker. The same pattern
		 * holds for the Transform, Transition, View, ViewBackgroundHelper, ViewPager2 and
		 * ViewStubCompat entries further down.
		 */
		@androidx.annotation.StyleableRes
		public static final int Toolbar_android_gravity = 8139;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_android_minHeight = 8140;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_buttonGravity = 8141;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_collapseContentDescription = 8142;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_collapseIcon = 8143;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_contentInsetEnd = 8144;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_contentInsetEndWithActions = 8145;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_contentInsetLeft = 8146;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_contentInsetRight = 8147;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_contentInsetStart = 8148;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_contentInsetStartWithNavigation = 8149;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_logo = 8150;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_logoDescription = 8151;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_maxButtonHeight = 8152;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_menu = 8153;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_navigationContentDescription = 8154;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_navigationIcon = 8155;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_popupTheme = 8156;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_subtitle = 8157;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_subtitleTextAppearance = 8158;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_subtitleTextColor = 8159;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_title = 8160;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_titleMargin = 8161;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_titleMarginBottom = 8162;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_titleMarginEnd = 8163;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_titleMarginStart = 8164;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_titleMarginTop = 8165;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_titleMargins = 8166;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_titleTextAppearance = 8167;
		@androidx.annotation.StyleableRes
		public static final int Toolbar_titleTextColor = 8168;
		/**
		 * Every Transform entry refers to a platform attribute, so every name in this group
		 * carries the android_ marker.
		 */
		@androidx.annotation.StyleableRes
		public static final int Transform_android_elevation = 8169;
		@androidx.annotation.StyleableRes
		public static final int Transform_android_rotation = 8170;
		@androidx.annotation.StyleableRes
		public static final int Transform_android_rotationX = 8171;
		@androidx.annotation.StyleableRes
		public static final int Transform_android_rotationY = 8172;
		@androidx.annotation.StyleableRes
		public static final int Transform_android_scaleX = 8173;
		@androidx.annotation.StyleableRes
		public static final int Transform_android_scaleY = 8174;
		@androidx.annotation.StyleableRes
		public static final int Transform_android_transformPivotX = 8175;
		@androidx.annotation.StyleableRes
		public static final int Transform_android_transformPivotY = 8176;
		@androidx.annotation.StyleableRes
		public static final int Transform_android_translationX = 8177;
		@androidx.annotation.StyleableRes
		public static final int Transform_android_translationY = 8178;
		@androidx.annotation.StyleableRes
		public static final int Transform_android_translationZ = 8179;
		@androidx.annotation.StyleableRes
		public static final int Transition_android_id = 8180;
		@androidx.annotation.StyleableRes
		public static final int Transition_autoTransition = 8181;
		@androidx.annotation.StyleableRes
		public static final int Transition_constraintSetEnd = 8182;
		@androidx.annotation.StyleableRes
		public static final int Transition_constraintSetStart = 8183;
		@androidx.annotation.StyleableRes
		public static final int Transition_duration = 8184;
		@androidx.annotation.StyleableRes
		public static final int Transition_layoutDuringTransition = 8185;
		@androidx.annotation.StyleableRes
		public static final int Transition_motionInterpolator = 8186;
		@androidx.annotation.StyleableRes
		public static final int Transition_pathMotionArc = 8187;
		@androidx.annotation.StyleableRes
		public static final int Transition_staggered = 8188;
		@androidx.annotation.StyleableRes
		public static final int Transition_transitionDisable = 8189;
		@androidx.annotation.StyleableRes
		public static final int Transition_transitionFlags = 8190;
		@androidx.annotation.StyleableRes
		public static final int Variant_constraints = 8191;
		@androidx.annotation.StyleableRes
		public static final int Variant_region_heightLessThan = 8192;
		@androidx.annotation.StyleableRes
		public static final int Variant_region_heightMoreThan = 8193;
		@androidx.annotation.StyleableRes
		public static final int Variant_region_widthLessThan = 8194;
		@androidx.annotation.StyleableRes
		public static final int Variant_region_widthMoreThan = 8195;
		@androidx.annotation.StyleableRes
		public static final int View_android_focusable = 8196;
		@androidx.annotation.StyleableRes
		public static final int View_android_theme = 8197;
		@androidx.annotation.StyleableRes
		public static final int View_paddingEnd = 8198;
		@androidx.annotation.StyleableRes
		public static final int View_paddingStart = 8199;
		@androidx.annotation.StyleableRes
		public static final int View_theme = 8200;
		@androidx.annotation.StyleableRes
		public static final int ViewBackgroundHelper_android_background = 8201;
		@androidx.annotation.StyleableRes
		public static final int ViewBackgroundHelper_backgroundTint = 8202;
		@androidx.annotation.StyleableRes
		public static final int ViewBackgroundHelper_backgroundTintMode = 8203;
		@androidx.annotation.StyleableRes
		public static final int ViewPager2_android_orientation = 8204;
		@androidx.annotation.StyleableRes
		public static final int ViewStubCompat_android_id = 8205;
		@androidx.annotation.StyleableRes
		public static final int ViewStubCompat_android_inflatedId = 8206;
		@androidx.annotation.StyleableRes
		public static final int ViewStubCompat_android_layout = 8207;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabBackgroundColor = 8208;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabContentStart = 8209;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabDisplayNum = 8210;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabDividerColor = 8211;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabDividerGravity = 8212;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabDividerHeight = 8213;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabDividerWidth = 8214;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabDividerWidthWidthText = 8215;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabGravity = 8216;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabIndicatorColor = 8217;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabIndicatorHeight = 8218;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabIndicatorRoundX = 8219;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabIndicatorRoundY = 8220;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabIndicatorWidth = 8221;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabMaxWidth = 8222;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabMinWidth = 8223;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabMode = 8224;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabPadding = 8225;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabPaddingBottom = 8226;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabPaddingEnd = 8227;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabPaddingStart = 8228;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabPaddingTop = 8229;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabSelectedBackgroundColor = 8230;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabSelectedTextColor = 8231;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabSelectedTextSize = 8232;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabTextAllCaps = 8233;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabTextAppearance = 8234;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabTextBold = 8235;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabTextColor = 8236;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabTextSelectedBold = 8237;
		@androidx.annotation.StyleableRes
		public static final int XTabLayout_xTabTextSize = 8238;
		@androidx.annotation.StyleableRes
		public static final int ZoomRecyclerView_default_scale = 8239;
		@androidx.annotation.StyleableRes
		public static final int ZoomRecyclerView_max_scale = 8240;
		@androidx.annotation.StyleableRes
		public static final int ZoomRecyclerView_min_scale = 8241;
		@androidx.annotation.StyleableRes
		public static final int ZoomRecyclerView_zoom_duration = 8242;
		/**
		 * The lowercase-prefixed names begin here, after all the capitalised ones. Their values
		 * continue the same ascending run, from 8243 through 8287.
		 */
		@androidx.annotation.StyleableRes
		public static final int leak_canary_MoreDetailsView_leak_canary_plus_color = 8243;
		@androidx.annotation.StyleableRes
		public static final int pickerview_wheelview_dividerColor = 8244;
		@androidx.annotation.StyleableRes
		public static final int pickerview_wheelview_gravity = 8245;
		@androidx.annotation.StyleableRes
		public static final int pickerview_wheelview_lineSpacingMultiplier = 8246;
		@androidx.annotation.StyleableRes
		public static final int pickerview_wheelview_textColorCenter = 8247;
		@androidx.annotation.StyleableRes
		public static final int pickerview_wheelview_textColorOut = 8248;
		@androidx.annotation.StyleableRes
		public static final int pickerview_wheelview_textSize = 8249;
		@androidx.annotation.StyleableRes
		public static final int star_starBackground = 8250;
		@androidx.annotation.StyleableRes
		public static final int star_starClickable = 8251;
		@androidx.annotation.StyleableRes
		public static final int star_starDistance = 8252;
		@androidx.annotation.StyleableRes
		public static final int star_starDrawBackground = 8253;
		@androidx.annotation.StyleableRes
		public static final int star_starHeight = 8254;
		@androidx.annotation.StyleableRes
		public static final int star_starWidth = 8255;
		@androidx.annotation.StyleableRes
		public static final int star_starsNum = 8256;
		@androidx.annotation.StyleableRes
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8257;
		@androidx.annotation.StyleableRes
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8258;
		@androidx.annotation.StyleableRes
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8259;
		@androidx.annotation.StyleableRes
		public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 8260;
		@androidx.annotation.StyleableRes
		public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 8261;
		@androidx.annotation.StyleableRes
		public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 8262;
		@androidx.annotation.StyleableRes
		public static final int ucrop_UCropView_ucrop_dimmed_color = 8263;
		@androidx.annotation.StyleableRes
		public static final int ucrop_UCropView_ucrop_frame_color = 8264;
		@androidx.annotation.StyleableRes
		public static final int ucrop_UCropView_ucrop_frame_stroke_size = 8265;
		@androidx.annotation.StyleableRes
		public static final int ucrop_UCropView_ucrop_grid_color = 8266;
		@androidx.annotation.StyleableRes
		public static final int ucrop_UCropView_ucrop_grid_column_count = 8267;
		@androidx.annotation.StyleableRes
		public static final int ucrop_UCropView_ucrop_grid_row_count = 8268;
		@androidx.annotation.StyleableRes
		public static final int ucrop_UCropView_ucrop_grid_stroke_size = 8269;
		@androidx.annotation.StyleableRes
		public static final int ucrop_UCropView_ucrop_show_frame = 8270;
		@androidx.annotation.StyleableRes
		public static final int ucrop_UCropView_ucrop_show_grid = 8271;
		@androidx.annotation.StyleableRes
		public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 8272;
		@androidx.annotation.StyleableRes
		public static final int zface_round_progressBar_zface_background_color = 8273;
		@androidx.annotation.StyleableRes
		public static final int zface_round_progressBar_zface_color_bg_width = 8274;
		@androidx.annotation.StyleableRes
		public static final int zface_round_progressBar_zface_end_angle = 8275;
		@androidx.annotation.StyleableRes
		public static final int zface_round_progressBar_zface_gradient_color_end = 8276;
		@androidx.annotation.StyleableRes
		public static final int zface_round_progressBar_zface_gradient_color_start = 8277;
		@androidx.annotation.StyleableRes
		public static final int zface_round_progressBar_zface_max = 8278;
		@androidx.annotation.StyleableRes
		public static final int zface_round_progressBar_zface_progress_shader = 8279;
		@androidx.annotation.StyleableRes
		public static final int zface_round_progressBar_zface_round_color = 8280;
		@androidx.annotation.StyleableRes
		public static final int zface_round_progressBar_zface_round_progress_color = 8281;
		@androidx.annotation.StyleableRes
		public static final int zface_round_progressBar_zface_round_width = 8282;
		@androidx.annotation.StyleableRes
		public static final int zface_round_progressBar_zface_start_angle = 8283;
		@androidx.annotation.StyleableRes
		public static final int zface_round_progressBar_zface_style = 8284;
		@androidx.annotation.StyleableRes
		public static final int zface_round_progressBar_zface_text_color = 8285;
		@androidx.annotation.StyleableRes
		public static final int zface_round_progressBar_zface_text_is_displayable = 8286;
		@androidx.annotation.StyleableRes
		public static final int zface_round_progressBar_zface_text_size = 8287;
	};
	/**
	 * Holds the style constants, numbered 5564 through 5615. They rise by one in declaration
	 * order, with no gap. A style name joins its parts with underscores, as in
	 * AlertDialog_AppCompat_Light. The number is what the holder assigns to that name, not
	 * something built from its parts.
	 */
	public static final class style {
		/**
		 * StyleRes marks these fields as style resources for lint. Passing one where a
		 * StyleableRes value is expected is the mix-up lint reports. Like the styleable marker, it
		 * leaves the runtime value an ordinary int.
		 */
		@androidx.annotation.StyleRes
		public static final int AVLoadingIndicatorView = 5564;
		@androidx.annotation.StyleRes
		public static final int AVLoadingIndicatorView_Large = 5565;
		@androidx.annotation.StyleRes
		public static final int AVLoadingIndicatorView_Small = 5566;
		@androidx.annotation.StyleRes
		public static final int ActivityTranslucent = 5567;
		@androidx.annotation.StyleRes
		public static final int AlertDialog_AppCompat = 5568;
		@androidx.annotation.StyleRes
		public static final int AlertDialog_AppCompat_Light = 5569;
		@androidx.annotation.StyleRes
		public static final int AlertDialog_bottom_share = 5570;
		@androidx.annotation.StyleRes
		public static final int AnimUpInDownOut = 5571;
		@androidx.annotation.StyleRes
		public static final int Animation_AppCompat_Dialog = 5572;
		@androidx.annotation.StyleRes
		public static final int Animation_AppCompat_DropDownUp = 5573;
		@androidx.annotation.StyleRes
		public static final int Animation_AppCompat_Tooltip = 5574;
		@androidx.annotation.StyleRes
		public static final int Animation_Design_BottomSheetDialog = 5575;
		@androidx.annotation.StyleRes
		public static final int Animation_MaterialComponents_BottomSheetDialog = 5576;
		@androidx.annotation.StyleRes
		public static final int AppTheme = 5577;
		@androidx.annotation.StyleRes
		public static final int Base_AlertDialog_AppCompat = 5578;
		@androidx.annotation.StyleRes
		public static final int Base_AlertDialog_AppCompat_Light = 5579;
		@androidx.annotation.StyleRes
		public static final int Base_Animation_AppCompat_Dialog = 5580;
		@androidx.annotation.StyleRes
		public static final int Base_Animation_AppCompat_DropDownUp = 5581;
		@androidx.annotation.StyleRes
		public static final int Base_Animation_AppCompat_Tooltip = 5582;
		@androidx.annotation.StyleRes
		public static final int Base_CardView = 5583;
		@androidx.annotation.StyleRes
		public static final int Base_DialogWindowTitleBackground_AppCompat = 5584;
		@androidx.annotation.StyleRes
		public static final int Base_DialogWindowTitle_AppCompat = 5585;
		@androidx.annotation.StyleRes
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5586;
		@androidx.annotation.StyleRes
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5587;
		@androidx.annotation.StyleRes
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5588;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat = 5589;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Body1 = 5590;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Body2 = 5591;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Button = 5592;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Caption = 5593;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Display1 = 5594;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Display2 = 5595;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Display3 = 5596;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Display4 = 5597;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Headline = 5598;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Inverse = 5599;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Large = 5600;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5601;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5602;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5603;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Medium = 5604;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5605;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Menu = 5606;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_SearchResult = 5607;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5608;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5609;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Small = 5610;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5611;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Subhead = 5612;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5613;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Title = 5614;
		@androidx.annotation.StyleRes
		public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5615;
	};
}
