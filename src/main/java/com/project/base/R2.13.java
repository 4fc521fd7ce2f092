package com.project.base;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Holds only static final int fields, each set from a literal, so every one is a compile-time
 * constant. Such constants can appear as annotation element values and as switch case labels. The
 * compiler copies the number into each class that reads it, so changing a value here has no effect
 * on already-compiled callers until they are rebuilt.
 */
public final class R2 {

    /**
     * Values run from 104 to 429 with no gaps, giving 326 entries (429 - 104 + 1). They rise in
     * the same order as the names, which are sorted by character code, so inserting a name in the
     * middle shifts the numbers of every later entry.
     */
    public static final class attr {

        @AttrRes
        public static final int LoadingStyle = 104;
        @AttrRes
        public static final int actionBarDivider = 105;
        @AttrRes
        public static final int actionBarItemBackground = 106;
        @AttrRes
        public static final int actionBarPopupTheme = 107;
        @AttrRes
        public static final int actionBarSize = 108;
        @AttrRes
        public static final int actionBarSplitStyle = 109;
        @AttrRes
        public static final int actionBarStyle = 110;
        @AttrRes
        public static final int actionBarTabBarStyle = 111;
        @AttrRes
        public static final int actionBarTabStyle = 112;
        @AttrRes
        public static final int actionBarTabTextStyle = 113;
        @AttrRes
        public static final int actionBarTheme = 114;
        @AttrRes
        public static final int actionBarWidgetTheme = 115;
        @AttrRes
        public static final int actionButtonStyle = 116;
        @AttrRes
        public static final int actionDropDownStyle = 117;
        @AttrRes
        public static final int actionLayout = 118;
        @AttrRes
        public static final int actionMenuTextAppearance = 119;
        @AttrRes
        public static final int actionMenuTextColor = 120;
        @AttrRes
        public static final int actionModeBackground = 121;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 122;
        @AttrRes
        public static final int actionModeCloseDrawable = 123;
        @AttrRes
        public static final int actionModeCopyDrawable = 124;
        @AttrRes
        public static final int actionModeCutDrawable = 125;
        @AttrRes
        public static final int actionModeFindDrawable = 126;
        @AttrRes
        public static final int actionModePasteDrawable = 127;
        @AttrRes
        public static final int actionModePopupWindowStyle = 128;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 129;
        @AttrRes
        public static final int actionModeShareDrawable = 130;
        @AttrRes
        public static final int actionModeSplitBackground = 131;
        @AttrRes
        public static final int actionModeStyle = 132;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 133;
        @AttrRes
        public static final int actionOverflowButtonStyle = 134;
        @AttrRes
        public static final int actionOverflowMenuStyle = 135;
        @AttrRes
        public static final int actionProviderClass = 136;
        @AttrRes
        public static final int actionTextColorAlpha = 137;
        @AttrRes
        public static final int actionViewClass = 138;
        @AttrRes
        public static final int activityChooserViewStyle = 139;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 140;
        @AttrRes
        public static final int alertDialogCenterButtons = 141;
        @AttrRes
        public static final int alertDialogStyle = 142;
        @AttrRes
        public static final int alertDialogTheme = 143;
        @AttrRes
        public static final int allowStacking = 144;
        @AttrRes
        public static final int alpha = 145;
        @AttrRes
        public static final int alphabeticModifiers = 146;
        @AttrRes
        public static final int altSrc = 147;
        @AttrRes
        public static final int animate_relativeTo = 148;
        @AttrRes
        public static final int animationMode = 149;
        @AttrRes
        public static final int appBarLayoutStyle = 150;
        @AttrRes
        public static final int applyMotionScene = 151;
        @AttrRes
        public static final int arcMode = 152;
        @AttrRes
        public static final int arcProgressStyle = 153;
        /**
         * arc_angle (154) follows arcProgressStyle (153) because 'P' comes before '_' in character
         * order. The same rule puts constraint_referenced_ids after constraintSetStart.
         */
        @AttrRes
        public static final int arc_angle = 154;
        @AttrRes
        public static final int arc_bottom_text = 155;
        @AttrRes
        public static final int arc_bottom_text_size = 156;
        @AttrRes
        public static final int arc_finished_color = 157;
        @AttrRes
        public static final int arc_max = 158;
        @AttrRes
        public static final int arc_progress = 159;
        @AttrRes
        public static final int arc_stroke_width = 160;
        @AttrRes
        public static final int arc_suffix_text = 161;
        @AttrRes
        public static final int arc_suffix_text_padding = 162;
        @AttrRes
        public static final int arc_suffix_text_size = 163;
        @AttrRes
        public static final int arc_text_color = 164;
        @AttrRes
        public static final int arc_text_size = 165;
        @AttrRes
        public static final int arc_unfinished_color = 166;
        @AttrRes
        public static final int arrowHeadLength = 167;
        @AttrRes
        public static final int arrowShaftLength = 168;
        @AttrRes
        public static final int assetName = 169;
        @AttrRes
        public static final int attributeName = 170;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 171;
        @AttrRes
        public static final int autoSizeMaxTextSize = 172;
        @AttrRes
        public static final int autoSizeMinTextSize = 173;
        @AttrRes
        public static final int autoSizePresetSizes = 174;
        @AttrRes
        public static final int autoSizeStepGranularity = 175;
        @AttrRes
        public static final int autoSizeTextType = 176;
        @AttrRes
        public static final int autoTransition = 177;
        @AttrRes
        public static final int background = 178;
        @AttrRes
        public static final int backgroundColor = 179;
        @AttrRes
        public static final int backgroundInsetBottom = 180;
        @AttrRes
        public static final int backgroundInsetEnd = 181;
        @AttrRes
        public static final int backgroundInsetStart = 182;
        @AttrRes
        public static final int backgroundInsetTop = 183;
        @AttrRes
        public static final int backgroundOverlayColorAlpha = 184;
        @AttrRes
        public static final int backgroundSplit = 185;
        @AttrRes
        public static final int backgroundStacked = 186;
        @AttrRes
        public static final int backgroundTint = 187;
        @AttrRes
        public static final int backgroundTintMode = 188;
        @AttrRes
        public static final int badgeColor = 189;
        @AttrRes
        public static final int badgeGravity = 190;
        @AttrRes
        public static final int badgePosition = 191;
        @AttrRes
        public static final int badgeStyle = 192;
        @AttrRes
        public static final int badgeTextColor = 193;
        @AttrRes
        public static final int banner_aspectRatio = 194;
        @AttrRes
        public static final int banner_contentBottomMargin = 195;
        @AttrRes
        public static final int banner_indicatorGravity = 196;
        @AttrRes
        public static final int banner_isNeedShowIndicatorOnOnlyOnePage = 197;
        @AttrRes
        public static final int banner_isNumberIndicator = 198;
        @AttrRes
        public static final int banner_numberIndicatorBackground = 199;
        @AttrRes
        public static final int banner_numberIndicatorTextColor = 200;
        @AttrRes
        public static final int banner_numberIndicatorTextSize = 201;
        @AttrRes
        public static final int banner_pageChangeDuration = 202;
        @AttrRes
        public static final int banner_placeholderDrawable = 203;
        @AttrRes
        public static final int banner_pointAutoPlayAble = 204;
        @AttrRes
        public static final int banner_pointAutoPlayInterval = 205;
        @AttrRes
        public static final int banner_pointContainerBackground = 206;
        @AttrRes
        public static final int banner_pointContainerLeftRightPadding = 207;
        @AttrRes
        public static final int banner_pointDrawable = 208;
        @AttrRes
        public static final int banner_pointLeftRightMargin = 209;
        @AttrRes
        public static final int banner_pointTopBottomMargin = 210;
        @AttrRes
        public static final int banner_tipTextColor = 211;
        @AttrRes
        public static final int banner_tipTextSize = 212;
        @AttrRes
        public static final int banner_transitionEffect = 213;
        @AttrRes
        public static final int barLength = 214;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 215;
        @AttrRes
        public static final int barrierDirection = 216;
        @AttrRes
        public static final int barrierMargin = 217;
        @AttrRes
        public static final int bead_margin = 218;
        @AttrRes
        public static final int bead_radius = 219;
        @AttrRes
        public static final int behavior_autoHide = 220;
        @AttrRes
        public static final int behavior_autoShrink = 221;
        @AttrRes
        public static final int behavior_expandedOffset = 222;
        @AttrRes
        public static final int behavior_fitToContents = 223;
        @AttrRes
        public static final int behavior_halfExpandedRatio = 224;
        @AttrRes
        public static final int behavior_hideable = 225;
        @AttrRes
        public static final int behavior_overlapTop = 226;
        @AttrRes
        public static final int behavior_peekHeight = 227;
        @AttrRes
        public static final int behavior_saveFlags = 228;
        @AttrRes
        public static final int behavior_skipCollapsed = 229;
        @AttrRes
        public static final int borderColor = 230;
        @AttrRes
        public static final int borderRadius = 231;
        @AttrRes
        public static final int borderWidth = 232;
        @AttrRes
        public static final int border_inside_color = 233;
        @AttrRes
        public static final int border_outside_color = 234;
        @AttrRes
        public static final int border_thickness = 235;
        @AttrRes
        public static final int borderlessButtonStyle = 236;
        @AttrRes
        public static final int bottomAppBarStyle = 237;
        @AttrRes
        public static final int bottomNavigationStyle = 238;
        @AttrRes
        public static final int bottomSheetDialogTheme = 239;
        @AttrRes
        public static final int bottomSheetStyle = 240;
        @AttrRes
        public static final int boxBackgroundColor = 241;
        @AttrRes
        public static final int boxBackgroundMode = 242;
        @AttrRes
        public static final int boxCollapsedPaddingTop = 243;
        @AttrRes
        public static final int boxCornerRadiusBottomEnd = 244;
        @AttrRes
        public static final int boxCornerRadiusBottomStart = 245;
        @AttrRes
        public static final int boxCornerRadiusTopEnd = 246;
        @AttrRes
        public static final int boxCornerRadiusTopStart = 247;
        @AttrRes
        public static final int boxStrokeColor = 248;
        @AttrRes
        public static final int boxStrokeWidth = 249;
        @AttrRes
        public static final int boxStrokeWidthFocused = 250;
        @AttrRes
        public static final int brightness = 251;
        @AttrRes
        public static final int buttonBarButtonStyle = 252;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 253;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 254;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 255;
        @AttrRes
        public static final int buttonBarStyle = 256;
        @AttrRes
        public static final int buttonCompat = 257;
        @AttrRes
        public static final int buttonGravity = 258;
        @AttrRes
        public static final int buttonIconDimen = 259;
        @AttrRes
        public static final int buttonPanelSideLayout = 260;
        @AttrRes
        public static final int buttonSize = 261;
        @AttrRes
        public static final int buttonStyle = 262;
        @AttrRes
        public static final int buttonStyleSmall = 263;
        @AttrRes
        public static final int buttonTint = 264;
        @AttrRes
        public static final int buttonTintMode = 265;
        @AttrRes
        public static final int canLeftSwipe = 266;
        @AttrRes
        public static final int canLoop = 267;
        @AttrRes
        public static final int canRightSwipe = 268;
        @AttrRes
        public static final int cardBackgroundColor = 269;
        @AttrRes
        public static final int cardCornerRadius = 270;
        @AttrRes
        public static final int cardElevation = 271;
        @AttrRes
        public static final int cardForegroundColor = 272;
        @AttrRes
        public static final int cardMaxElevation = 273;
        @AttrRes
        public static final int cardPreventCornerOverlap = 274;
        @AttrRes
        public static final int cardUseCompatPadding = 275;
        @AttrRes
        public static final int cardViewStyle = 276;
        @AttrRes
        public static final int chainUseRtl = 277;
        @AttrRes
        public static final int checkboxStyle = 278;
        @AttrRes
        public static final int checkedButton = 279;
        @AttrRes
        public static final int checkedChip = 280;
        @AttrRes
        public static final int checkedIcon = 281;
        @AttrRes
        public static final int checkedIconEnabled = 282;
        @AttrRes
        public static final int checkedIconTint = 283;
        @AttrRes
        public static final int checkedIconVisible = 284;
        @AttrRes
        public static final int checkedTextViewStyle = 285;
        @AttrRes
        public static final int chipBackgroundColor = 286;
        @AttrRes
        public static final int chipCornerRadius = 287;
        @AttrRes
        public static final int chipEndPadding = 288;
        @AttrRes
        public static final int chipGroupStyle = 289;
        @AttrRes
        public static final int chipIcon = 290;
        @AttrRes
        public static final int chipIconEnabled = 291;
        @AttrRes
        public static final int chipIconSize = 292;
        @AttrRes
        public static final int chipIconTint = 293;
        @AttrRes
        public static final int chipIconVisible = 294;
        @AttrRes
        public static final int chipMinHeight = 295;
        @AttrRes
        public static final int chipMinTouchTargetSize = 296;
        @AttrRes
        public static final int chipSpacing = 297;
        @AttrRes
        public static final int chipSpacingHorizontal = 298;
        @AttrRes
        public static final int chipSpacingVertical = 299;
        @AttrRes
        public static final int chipStandaloneStyle = 300;
        @AttrRes
        public static final int chipStartPadding = 301;
        @AttrRes
        public static final int chipStrokeColor = 302;
        @AttrRes
        public static final int chipStrokeWidth = 303;
        @AttrRes
        public static final int chipStyle = 304;
        @AttrRes
        public static final int chipSurfaceColor = 305;
        @AttrRes
        public static final int circleCrop = 306;
        @AttrRes
        public static final int circleProgressStyle = 307;
        @AttrRes
        public static final int circleRadius = 308;
        @AttrRes
        public static final int circle_finished_color = 309;
        @AttrRes
        public static final int circle_max = 310;
        @AttrRes
        public static final int circle_prefix_text = 311;
        @AttrRes
        public static final int circle_progress = 312;
        @AttrRes
        public static final int circle_suffix_text = 313;
        @AttrRes
        public static final int circle_text_color = 314;
        @AttrRes
        public static final int circle_text_size = 315;
        @AttrRes
        public static final int circle_unfinished_color = 316;
        @AttrRes
        public static final int civ_border_color = 317;
        @AttrRes
        public static final int civ_border_overlay = 318;
        @AttrRes
        public static final int civ_border_width = 319;
        @AttrRes
        public static final int civ_circle_background_color = 320;
        @AttrRes
        public static final int civ_fill_color = 321;
        @AttrRes
        public static final int clickAction = 322;
        @AttrRes
        public static final int closeIcon = 323;
        @AttrRes
        public static final int closeIconEnabled = 324;
        @AttrRes
        public static final int closeIconEndPadding = 325;
        @AttrRes
        public static final int closeIconSize = 326;
        @AttrRes
        public static final int closeIconStartPadding = 327;
        @AttrRes
        public static final int closeIconTint = 328;
        @AttrRes
        public static final int closeIconVisible = 329;
        @AttrRes
        public static final int closeItemLayout = 330;
        @AttrRes
        public static final int collapseContentDescription = 331;
        @AttrRes
        public static final int collapseIcon = 332;
        @AttrRes
        public static final int collapsedTitleGravity = 333;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 334;
        @AttrRes
        public static final int color = 335;
        @AttrRes
        public static final int colorAccent = 336;
        @AttrRes
        public static final int colorBackgroundFloating = 337;
        @AttrRes
        public static final int colorButtonNormal = 338;
        @AttrRes
        public static final int colorControlActivated = 339;
        @AttrRes
        public static final int colorControlHighlight = 340;
        @AttrRes
        public static final int colorControlNormal = 341;
        @AttrRes
        public static final int colorError = 342;
        @AttrRes
        public static final int colorOnBackground = 343;
        @AttrRes
        public static final int colorOnError = 344;
        @AttrRes
        public static final int colorOnPrimary = 345;
        @AttrRes
        public static final int colorOnPrimarySurface = 346;
        @AttrRes
        public static final int colorOnSecondary = 347;
        @AttrRes
        public static final int colorOnSurface = 348;
        @AttrRes
        public static final int colorPrimary = 349;
        @AttrRes
        public static final int colorPrimaryDark = 350;
        @AttrRes
        public static final int colorPrimarySurface = 351;
        @AttrRes
        public static final int colorPrimaryVariant = 352;
        @AttrRes
        public static final int colorScheme = 353;
        @AttrRes
        public static final int colorSecondary = 354;
        @AttrRes
        public static final int colorSecondaryVariant = 355;
        @AttrRes
        public static final int colorSurface = 356;
        @AttrRes
        public static final int colorSwitchThumbNormal = 357;
        @AttrRes
        public static final int columnSize = 358;
        @AttrRes
        public static final int commitIcon = 359;
        @AttrRes
        public static final int constraintSet = 360;
        @AttrRes
        public static final int constraintSetEnd = 361;
        @AttrRes
        public static final int constraintSetStart = 362;
        /**
         * Sorted after constraintSetStart (362) because '_' is ordered after 'S', so this entry
         * gets 363.
         */
        @AttrRes
        public static final int constraint_referenced_ids = 363;
        @AttrRes
        public static final int constraint_referenced_tags = 364;
        @AttrRes
        public static final int constraints = 365;
        @AttrRes
        public static final int content = 366;
        @AttrRes
        public static final int contentDescription = 367;
        @AttrRes
        public static final int contentInsetEnd = 368;
        @AttrRes
        public static final int contentInsetEndWithActions = 369;
        @AttrRes
        public static final int contentInsetLeft = 370;
        @AttrRes
        public static final int contentInsetRight = 371;
        @AttrRes
        public static final int contentInsetStart = 372;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 373;
        @AttrRes
        public static final int contentPadding = 374;
        @AttrRes
        public static final int contentPaddingBottom = 375;
        @AttrRes
        public static final int contentPaddingLeft = 376;
        @AttrRes
        public static final int contentPaddingRight = 377;
        @AttrRes
        public static final int contentPaddingTop = 378;
        @AttrRes
        public static final int contentScrim = 379;

        /**
         * The numbering runs straight on from contentScrim (379) to 380 here despite the blank
         * line above.
         */
        @AttrRes
        public static final int contentView = 380;
        @AttrRes
        public static final int content_id = 381;
        @AttrRes
        public static final int contrast = 382;
        @AttrRes
        public static final int controlBackground = 383;
        @AttrRes
        public static final int coordinatorLayoutStyle = 384;
        @AttrRes
        public static final int cornerFamily = 385;
        @AttrRes
        public static final int cornerFamilyBottomLeft = 386;
        @AttrRes
        public static final int cornerFamilyBottomRight = 387;
        @AttrRes
        public static final int cornerFamilyTopLeft = 388;
        @AttrRes
        public static final int cornerFamilyTopRight = 389;
        @AttrRes
        public static final int cornerRadius = 390;
        @AttrRes
        public static final int cornerSize = 391;
        @AttrRes
        public static final int cornerSizeBottomLeft = 392;
        @AttrRes
        public static final int cornerSizeBottomRight = 393;
        @AttrRes
        public static final int cornerSizeTopLeft = 394;
        @AttrRes
        public static final int cornerSizeTopRight = 395;
        @AttrRes
        public static final int counterEnabled = 396;
        @AttrRes
        public static final int counterMaxLength = 397;
        @AttrRes
        public static final int counterOverflowTextAppearance = 398;
        @AttrRes
        public static final int counterOverflowTextColor = 399;
        @AttrRes
        public static final int counterTextAppearance = 400;
        @AttrRes
        public static final int counterTextColor = 401;
        @AttrRes
        public static final int cpv_innerBackgroundColor = 402;
        @AttrRes
        public static final int cpv_innerPadding = 403;
        @AttrRes
        public static final int cpv_innerProgressColor = 404;
        @AttrRes
        public static final int cpv_outerColor = 405;
        @AttrRes
        public static final int cpv_outerSize = 406;
        @AttrRes
        public static final int cpv_progressNormalColor = 407;
        @AttrRes
        public static final int cpv_progressNormalSize = 408;
        @AttrRes
        public static final int cpv_progressReachColor = 409;
        @AttrRes
        public static final int cpv_progressReachSize = 410;
        @AttrRes
        public static final int cpv_progressStartArc = 411;
        @AttrRes
        public static final int cpv_progressStyle = 412;
        @AttrRes
        public static final int cpv_progressTextColor = 413;
        @AttrRes
        public static final int cpv_progressTextOffset = 414;
        @AttrRes
        public static final int cpv_progressTextPrefix = 415;
        @AttrRes
        public static final int cpv_progressTextSize = 416;
        @AttrRes
        public static final int cpv_progressTextSkewX = 417;
        @AttrRes
        public static final int cpv_progressTextSuffix = 418;
        @AttrRes
        public static final int cpv_progressTextVisible = 419;
        @AttrRes
        public static final int cpv_radius = 420;
        @AttrRes
        public static final int cpv_reachCapRound = 421;
        @AttrRes
        public static final int crossfade = 422;
        @AttrRes
        public static final int currentState = 423;
        @AttrRes
        public static final int curveFit = 424;
        @AttrRes
        public static final int customBoolean = 425;
        @AttrRes
        public static final int customColorDrawableValue = 426;
        @AttrRes
        public static final int customColorValue = 427;
        @AttrRes
        public static final int customDimension = 428;
        @AttrRes
        public static final int customFloatValue = 429;
    }

    /**
     * Values run from 1341 to 1349, nine entries. This range does not overlap the attr range (104
     * to 429) or the color range (1848 to 1854), so each number in R2 names exactly one field. A
     * switch over values from different nested classes therefore compiles; a repeated number would
     * be a duplicate case label error.
     */
    public static final class bool {

        @BoolRes
        public static final int abc_action_bar_embed_tabs = 1341;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 1342;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 1343;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 1344;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 1345;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1346;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 1347;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1348;
        /**
         * Highest bool value, 1349. It follows the abc_ entries because 'm' sorts after 'a'.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 1349;
    }

    /**
     * Values run from 1848 to 1854, seven entries, ordered by name in the same way as attr and
     * bool.
     */
    public static final class color {

        @ColorRes
        public static final int upsdk_white = 1848;
        @ColorRes
        public static final int video_back = 1849;
        @ColorRes
        public static final int viewfinder_mask = 1850;
        @ColorRes
        public static final int white = 1851;
        /**
         * white50 (1852) and white70 (1853) are separate constants with their own values. Each
         * keeps its number only while the names before it stay the same.
         */
        @ColorRes
        public static final int white50 = 1852;
        @ColorRes
        public static final int white70 = 1853;
        /**
         * Last color entry with the highest value in R2, 1854. A new color name that sorts after
         * it would take 1855.
         */
        @ColorRes
        public static final int windowBackground = 1854;
    }
}
