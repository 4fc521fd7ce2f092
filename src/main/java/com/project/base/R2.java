package com.project.base;

import androidx.annotation.AttrRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds compile-time int constants for styleable entries. Each field is static final with a
 * literal initializer, so it can be used as an annotation element value or a switch case label,
 * which a field without a constant initializer cannot. The compiler copies these values into every
 * class that uses them, so changing a number here has no effect on already compiled users until
 * they are rebuilt.
 */
public final class R2 {
  public static final class styleable {


    /**
     * Each name is the styleable group, an underscore, then the attribute name. Values run one by
     * one from 6571 to 6827 in the order the names sort, with uppercase sorting before lowercase,
     * so BGABanner comes before Badge. Every value is distinct; two constants with the same value
     * could not both label cases in one switch.
     */

        /**
         * StyleableRes lets lint flag an int from another resource type passed where a styleable
         * index is expected. It does not change the value or the type.
         */
        @StyleableRes
        public static final int ArcProgress_arc_bottom_text = 6571;
        @StyleableRes
        public static final int ArcProgress_arc_bottom_text_size = 6572;
        @StyleableRes
        public static final int ArcProgress_arc_finished_color = 6573;
        @StyleableRes
        public static final int ArcProgress_arc_max = 6574;
        @StyleableRes
        public static final int ArcProgress_arc_progress = 6575;
        @StyleableRes
        public static final int ArcProgress_arc_stroke_width = 6576;
        @StyleableRes
        public static final int ArcProgress_arc_suffix_text = 6577;
        @StyleableRes
        public static final int ArcProgress_arc_suffix_text_padding = 6578;
        @StyleableRes
        public static final int ArcProgress_arc_suffix_text_size = 6579;
        @StyleableRes
        public static final int ArcProgress_arc_text_color = 6580;
        @StyleableRes
        public static final int ArcProgress_arc_text_size = 6581;
        @StyleableRes
        public static final int ArcProgress_arc_unfinished_color = 6582;
        /**
         * Names with android_ after the group name stand for platform attributes listed in that
         * group, as in the CardView and Chip entries below. They are separate constants from the
         * group's own attributes of similar name.
         */
        @StyleableRes
        public static final int BGABanner_android_scaleType = 6583;
        @StyleableRes
        public static final int BGABanner_banner_aspectRatio = 6584;
        @StyleableRes
        public static final int BGABanner_banner_contentBottomMargin = 6585;
        @StyleableRes
        public static final int BGABanner_banner_indicatorGravity = 6586;
        @StyleableRes
        public static final int BGABanner_banner_isNeedShowIndicatorOnOnlyOnePage = 6587;
        @StyleableRes
        public static final int BGABanner_banner_isNumberIndicator = 6588;
        @StyleableRes
        public static final int BGABanner_banner_numberIndicatorBackground = 6589;
        @StyleableRes
        public static final int BGABanner_banner_numberIndicatorTextColor = 6590;
        @StyleableRes
        public static final int BGABanner_banner_numberIndicatorTextSize = 6591;
        @StyleableRes
        public static final int BGABanner_banner_pageChangeDuration = 6592;
        @StyleableRes
        public static final int BGABanner_banner_placeholderDrawable = 6593;
        @StyleableRes
        public static final int BGABanner_banner_pointAutoPlayAble = 6594;
        @StyleableRes
        public static final int BGABanner_banner_pointAutoPlayInterval = 6595;
        @StyleableRes
        public static final int BGABanner_banner_pointContainerBackground = 6596;
        @StyleableRes
        public static final int BGABanner_banner_pointContainerLeftRightPadding = 6597;
        @StyleableRes
        public static final int BGABanner_banner_pointDrawable = 6598;
        @StyleableRes
        public static final int BGABanner_banner_pointLeftRightMargin = 6599;
        @StyleableRes
        public static final int BGABanner_banner_pointTopBottomMargin = 6600;
        @StyleableRes
        public static final int BGABanner_banner_tipTextColor = 6601;
        @StyleableRes
        public static final int BGABanner_banner_tipTextSize = 6602;
        @StyleableRes
        public static final int BGABanner_banner_transitionEffect = 6603;
        @StyleableRes
        public static final int Badge_backgroundColor = 6604;
        @StyleableRes
        public static final int Badge_badgeGravity = 6605;
        @StyleableRes
        public static final int Badge_badgeTextColor = 6606;
        @StyleableRes
        public static final int Badge_maxCharacterCount = 6607;
        @StyleableRes
        public static final int Badge_number = 6608;
        /**
         * BottomAppBar_elevation and BottomNavigationView_elevation name the same attribute under
         * different groups and hold different values. Pick the constant by group, never by
         * attribute name alone.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 6609;
        @StyleableRes
        public static final int BottomAppBar_elevation = 6610;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 6611;
        @StyleableRes
        public static final int BottomAppBar_fabAnimationMode = 6612;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 6613;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6614;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 6615;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 6616;
        @StyleableRes
        public static final int BottomNavigationView_backgroundTint = 6617;
        @StyleableRes
        public static final int BottomNavigationView_elevation = 6618;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 6619;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6620;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 6621;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 6622;
        @StyleableRes
        public static final int BottomNavigationView_itemRippleColor = 6623;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 6624;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 6625;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 6626;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 6627;
        @StyleableRes
        public static final int BottomNavigationView_menu = 6628;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 6629;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 6630;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6631;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6632;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6633;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 6634;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6635;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 6636;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6637;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 6638;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 6639;
        /**
         * This and BottomSheetBehavior_Layout_behavior_hideable share an attribute name but belong
         * to different groups with different values. The same holds for the two peekHeight
         * entries.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Params_behavior_hideable = 6640;
        @StyleableRes
        public static final int BottomSheetBehavior_Params_behavior_peekHeight = 6641;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 6642;
        @StyleableRes
        public static final int CardView_android_minHeight = 6643;
        @StyleableRes
        public static final int CardView_android_minWidth = 6644;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 6645;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 6646;
        @StyleableRes
        public static final int CardView_cardElevation = 6647;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 6648;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 6649;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 6650;
        @StyleableRes
        public static final int CardView_contentPadding = 6651;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 6652;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 6653;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 6654;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 6655;
        @StyleableRes
        public static final int Chip_android_checkable = 6656;
        @StyleableRes
        public static final int Chip_android_ellipsize = 6657;
        @StyleableRes
        public static final int Chip_android_maxWidth = 6658;
        @StyleableRes
        public static final int Chip_android_text = 6659;
        @StyleableRes
        public static final int Chip_android_textAppearance = 6660;
        @StyleableRes
        public static final int Chip_android_textColor = 6661;
        @StyleableRes
        public static final int Chip_checkedIcon = 6662;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 6663;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 6664;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 6665;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 6666;
        @StyleableRes
        public static final int Chip_chipEndPadding = 6667;
        @StyleableRes
        public static final int Chip_chipIcon = 6668;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 6669;
        @StyleableRes
        public static final int Chip_chipIconSize = 6670;
        @StyleableRes
        public static final int Chip_chipIconTint = 6671;
        @StyleableRes
        public static final int Chip_chipIconVisible = 6672;
        @StyleableRes
        public static final int Chip_chipMinHeight = 6673;
        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 6674;
        @StyleableRes
        public static final int Chip_chipStartPadding = 6675;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 6676;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 6677;
        @StyleableRes
        public static final int Chip_chipSurfaceColor = 6678;
        @StyleableRes
        public static final int Chip_closeIcon = 6679;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 6680;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 6681;
        @StyleableRes
        public static final int Chip_closeIconSize = 6682;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 6683;
        @StyleableRes
        public static final int Chip_closeIconTint = 6684;
        @StyleableRes
        public static final int Chip_closeIconVisible = 6685;
        @StyleableRes
        public static final int Chip_ensureMinTouchTargetSize = 6686;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 6687;
        @StyleableRes
        public static final int Chip_iconEndPadding = 6688;
        @StyleableRes
        public static final int Chip_iconStartPadding = 6689;
        @StyleableRes
        public static final int Chip_rippleColor = 6690;
        @StyleableRes
        public static final int Chip_shapeAppearance = 6691;
        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 6692;
        @StyleableRes
        public static final int Chip_showMotionSpec = 6693;
        @StyleableRes
        public static final int Chip_textEndPadding = 6694;
        @StyleableRes
        public static final int Chip_textStartPadding = 6695;
        @StyleableRes
        public static final int ChipGroup_checkedChip = 6696;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 6697;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 6698;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 6699;
        @StyleableRes
        public static final int ChipGroup_singleLine = 6700;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 6701;
        @StyleableRes
        public static final int CircleHoleView_holeHCenter = 6702;
        @StyleableRes
        public static final int CircleHoleView_holeHeight = 6703;
        @StyleableRes
        public static final int CircleHoleView_holeLeft = 6704;
        @StyleableRes
        public static final int CircleHoleView_holeTop = 6705;
        @StyleableRes
        public static final int CircleHoleView_holeVCenter = 6706;
        @StyleableRes
        public static final int CircleHoleView_holeWidth = 6707;
        @StyleableRes
        public static final int CircleImageView_civ_border_color = 6708;
        @StyleableRes
        public static final int CircleImageView_civ_border_overlay = 6709;
        @StyleableRes
        public static final int CircleImageView_civ_border_width = 6710;
        @StyleableRes
        public static final int CircleImageView_civ_circle_background_color = 6711;
        @StyleableRes
        public static final int CircleImageView_civ_fill_color = 6712;
        @StyleableRes
        public static final int CircleProgress_circle_finished_color = 6713;
        @StyleableRes
        public static final int CircleProgress_circle_max = 6714;
        @StyleableRes
        public static final int CircleProgress_circle_prefix_text = 6715;
        @StyleableRes
        public static final int CircleProgress_circle_progress = 6716;
        @StyleableRes
        public static final int CircleProgress_circle_suffix_text = 6717;
        @StyleableRes
        public static final int CircleProgress_circle_text_color = 6718;
        @StyleableRes
        public static final int CircleProgress_circle_text_size = 6719;
        @StyleableRes
        public static final int CircleProgress_circle_unfinished_color = 6720;
        @StyleableRes
        public static final int CircleProgressBar_defaultColor = 6721;
        @StyleableRes
        public static final int CircleProgressBar_defaultHeight = 6722;
        @StyleableRes
        public static final int CircleProgressBar_drawBackgroundOutsideProgress = 6723;
        @StyleableRes
        public static final int CircleProgressBar_line_count = 6724;
        @StyleableRes
        public static final int CircleProgressBar_line_width = 6725;
        @StyleableRes
        public static final int CircleProgressBar_maxPro = 6726;
        @StyleableRes
        public static final int CircleProgressBar_progress_background_color = 6727;
        @StyleableRes
        public static final int CircleProgressBar_progress_blur_radius = 6728;
        @StyleableRes
        public static final int CircleProgressBar_progress_blur_style = 6729;
        @StyleableRes
        public static final int CircleProgressBar_progress_end_color = 6730;
        @StyleableRes
        public static final int CircleProgressBar_progress_shader = 6731;
        @StyleableRes
        public static final int CircleProgressBar_progress_start_color = 6732;
        @StyleableRes
        public static final int CircleProgressBar_progress_start_degree = 6733;
        @StyleableRes
        public static final int CircleProgressBar_progress_stroke_cap = 6734;
        @StyleableRes
        public static final int CircleProgressBar_progress_stroke_width = 6735;
        @StyleableRes
        public static final int CircleProgressBar_progress_style = 6736;
        @StyleableRes
        public static final int CircleProgressBar_progress_text_color = 6737;
        @StyleableRes
        public static final int CircleProgressBar_progress_text_size = 6738;
        @StyleableRes
        public static final int CircleProgressBar_radius = 6739;
        @StyleableRes
        public static final int CircleProgressBar_reachedColor = 6740;
        @StyleableRes
        public static final int CircleProgressBar_reachedHeight = 6741;
        @StyleableRes
        public static final int CircleProgressBar_stylePro = 6742;
        @StyleableRes
        public static final int CircleProgressBar_textIsDisplayable = 6743;
        @StyleableRes
        public static final int CircleProgressBar_textProColor = 6744;
        @StyleableRes
        public static final int CircleProgressBar_textProSize = 6745;
        /**
         * CircleProgressView lists each attribute twice, with and without the cpv_ prefix, for
         * example 6746 and 6766 for innerBackgroundColor. Code that matches one form does not
         * match the other.
         */
        @StyleableRes
        public static final int CircleProgressView_cpv_innerBackgroundColor = 6746;
        @StyleableRes
        public static final int CircleProgressView_cpv_innerPadding = 6747;
        @StyleableRes
        public static final int CircleProgressView_cpv_innerProgressColor = 6748;
        @StyleableRes
        public static final int CircleProgressView_cpv_outerColor = 6749;
        @StyleableRes
        public static final int CircleProgressView_cpv_outerSize = 6750;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressNormalColor = 6751;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressNormalSize = 6752;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressReachColor = 6753;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressReachSize = 6754;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressStartArc = 6755;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressStyle = 6756;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextColor = 6757;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextOffset = 6758;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextPrefix = 6759;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextSize = 6760;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextSkewX = 6761;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextSuffix = 6762;
        @StyleableRes
        public static final int CircleProgressView_cpv_progressTextVisible = 6763;
        @StyleableRes
        public static final int CircleProgressView_cpv_radius = 6764;
        @StyleableRes
        public static final int CircleProgressView_cpv_reachCapRound = 6765;
        @StyleableRes
        public static final int CircleProgressView_innerBackgroundColor = 6766;
        @StyleableRes
        public static final int CircleProgressView_innerPadding = 6767;
        @StyleableRes
        public static final int CircleProgressView_innerProgressColor = 6768;
        @StyleableRes
        public static final int CircleProgressView_outerColor = 6769;
        @StyleableRes
        public static final int CircleProgressView_outerSize = 6770;
        @StyleableRes
        public static final int CircleProgressView_progressNormalColor = 6771;
        @StyleableRes
        public static final int CircleProgressView_progressNormalSize = 6772;
        @StyleableRes
        public static final int CircleProgressView_progressReachColor = 6773;
        @StyleableRes
        public static final int CircleProgressView_progressReachSize = 6774;
        @StyleableRes
        public static final int CircleProgressView_progressStartArc = 6775;
        @StyleableRes
        public static final int CircleProgressView_progressStyle = 6776;
        @StyleableRes
        public static final int CircleProgressView_progressTextColor = 6777;
        @StyleableRes
        public static final int CircleProgressView_progressTextOffset = 6778;
        @StyleableRes
        public static final int CircleProgressView_progressTextPrefix = 6779;
        @StyleableRes
        public static final int CircleProgressView_progressTextSize = 6780;
        @StyleableRes
        public static final int CircleProgressView_progressTextSkewX = 6781;
        @StyleableRes
        public static final int CircleProgressView_progressTextSuffix = 6782;
        @StyleableRes
        public static final int CircleProgressView_progressTextVisible = 6783;
        @StyleableRes
        public static final int CircleProgressView_radius = 6784;
        @StyleableRes
        public static final int CircleProgressView_reachCapRound = 6785;
        /**
         * ClassicsFooter and ClassicsHeader repeat many attribute names with different values, so
         * a footer constant never equals the header constant of the same name. Only the footer has
         * srlTextNothing.
         */
        @StyleableRes
        public static final int ClassicsFooter_srlAccentColor = 6786;
        @StyleableRes
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 6787;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrow = 6788;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrowSize = 6789;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableMarginRight = 6790;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgress = 6791;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgressSize = 6792;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableSize = 6793;
        @StyleableRes
        public static final int ClassicsFooter_srlFinishDuration = 6794;
        @StyleableRes
        public static final int ClassicsFooter_srlPrimaryColor = 6795;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFailed = 6796;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFinish = 6797;
        @StyleableRes
        public static final int ClassicsFooter_srlTextLoading = 6798;
        @StyleableRes
        public static final int ClassicsFooter_srlTextNothing = 6799;
        @StyleableRes
        public static final int ClassicsFooter_srlTextPulling = 6800;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRefreshing = 6801;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRelease = 6802;
        @StyleableRes
        public static final int ClassicsFooter_srlTextSizeTitle = 6803;
        /**
         * Only the header group has srlEnableLastTime, srlTextSecondary, srlTextSizeTime,
         * srlTextTimeMarginTop and srlTextUpdate. Code shared between header and footer cannot
         * expect these to exist for both.
         */
        @StyleableRes
        public static final int ClassicsHeader_srlAccentColor = 6804;
        @StyleableRes
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 6805;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrow = 6806;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrowSize = 6807;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableMarginRight = 6808;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgress = 6809;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgressSize = 6810;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableSize = 6811;
        @StyleableRes
        public static final int ClassicsHeader_srlEnableLastTime = 6812;
        @StyleableRes
        public static final int ClassicsHeader_srlFinishDuration = 6813;
        @StyleableRes
        public static final int ClassicsHeader_srlPrimaryColor = 6814;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFailed = 6815;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFinish = 6816;
        @StyleableRes
        public static final int ClassicsHeader_srlTextLoading = 6817;
        @StyleableRes
        public static final int ClassicsHeader_srlTextPulling = 6818;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRefreshing = 6819;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRelease = 6820;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSecondary = 6821;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTime = 6822;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTitle = 6823;
        @StyleableRes
        public static final int ClassicsHeader_srlTextTimeMarginTop = 6824;
        @StyleableRes
        public static final int ClassicsHeader_srlTextUpdate = 6825;
        @StyleableRes
        public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseMode = 6826;
        @StyleableRes
        public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseParallaxMultiplier = 6827;

    /**
     * The lower-case nested name is part of every reference, as R2.styleable.SomeName. Renaming it
     * or moving a field breaks every such reference. Every value in this class is distinct, so a
     * switch over them never has duplicate case labels.
     */

        @androidx.annotation.StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6828;
        @androidx.annotation.StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6829;
        @androidx.annotation.StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 6830;
        @androidx.annotation.StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6831;
        @androidx.annotation.StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 6832;
        @androidx.annotation.StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6833;
        @androidx.annotation.StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6834;
        @androidx.annotation.StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6835;
        @androidx.annotation.StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6836;
        @androidx.annotation.StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6837;
        @androidx.annotation.StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6838;
        @androidx.annotation.StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6839;
        @androidx.annotation.StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 6840;
        @androidx.annotation.StyleableRes
        public static final int CollapsingToolbarLayout_title = 6841;
        @androidx.annotation.StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 6842;
        @androidx.annotation.StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 6843;
        /**
         * The "_Layout_" infix marks a separate group from the plain CollapsingToolbarLayout_
         * fields above, even though the values run on without a break (6843 then 6844). Only the
         * full name tells the two groups apart.
         */
        @androidx.annotation.StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6844;
        @androidx.annotation.StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6845;
        @androidx.annotation.StyleableRes
        public static final int ColorPickerView_indicatorEnable = 6846;
        /**
         * ColorPickerView_orientation (6847) is distinct from
         * ConstraintLayout_Layout_android_orientation (6970) and ConstraintSet_android_orientation
         * (7074). A shared attribute name does not mean a shared value.
         */
        @androidx.annotation.StyleableRes
        public static final int ColorPickerView_orientation = 6847;
        /**
         * ColorStateListItem_alpha (6848) and ColorStateListItem_android_alpha (6849) are two
         * distinct constants. The "android_" part is significant, so the two must not be treated
         * as one.
         */
        @androidx.annotation.StyleableRes
        public static final int ColorStateListItem_alpha = 6848;
        @androidx.annotation.StyleableRes
        public static final int ColorStateListItem_android_alpha = 6849;
        @androidx.annotation.StyleableRes
        public static final int ColorStateListItem_android_color = 6850;
        /**
         * The CompoundButton group spans 6851 to 6854. buttonTint and buttonTintMode are separate
         * fields with adjacent values.
         */
        @androidx.annotation.StyleableRes
        public static final int CompoundButton_android_button = 6851;
        @androidx.annotation.StyleableRes
        public static final int CompoundButton_buttonCompat = 6852;
        @androidx.annotation.StyleableRes
        public static final int CompoundButton_buttonTint = 6853;
        @androidx.annotation.StyleableRes
        public static final int CompoundButton_buttonTintMode = 6854;
        /**
         * Values jump here: CompoundButton_buttonTintMode above is 6854 and this field is 6965. No
         * field in this class uses 6855 through 6964, 110 values in all. Code must not assume the
         * whole class is one consecutive range. For example, adding 1 to 6854 gives 6855, which
         * matches no constant here.
         */
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 6965;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 6966;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 6967;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 6968;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 6969;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 6970;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 6971;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 6972;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 6973;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 6974;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 6975;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 6976;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 6977;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 6978;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6979;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 6980;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 6981;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 6982;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 6983;
        /**
         * constraint_referenced_ids (6984) and constraint_referenced_tags (6985) are separate
         * fields with adjacent values. The ConstraintSet group has the same pair at 7093 and 7094.
         */
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6984;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 6985;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 6986;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 6987;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 6988;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 6989;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 6990;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 6991;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 6992;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 6993;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 6994;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 6995;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 6996;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 6997;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 6998;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 6999;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias = 7000;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap = 7001;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 7002;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode = 7003;
        /**
         * ConstraintLayout_Layout_layoutDescription (7004) has no ConstraintSet counterpart in
         * this class. It sits between flow_wrapMode and layout_constrainedHeight, and the
         * ConstraintSet group has no such entry between those two.
         */
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 7004;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 7005;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 7006;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 7007;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 7008;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 7009;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 7010;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 7011;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 7012;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 7013;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 7014;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 7015;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 7016;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 7017;
        /**
         * The guide fields come in three forms, begin, end and percent (7018 to 7020), each its
         * own constant. The ConstraintSet group has the same three at 7128 to 7130.
         */
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 7018;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 7019;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 7020;
        /**
         * The height fields default, max, min and percent take 7021 to 7024, and the width fields
         * with the same suffixes take 7043 to 7046. Their order matches, but the values sit 22
         * apart and are not interchangeable.
         */
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 7021;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 7022;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 7023;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 7024;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 7025;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 7026;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 7027;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 7028;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 7029;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 7030;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 7031;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 7032;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 7033;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 7034;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 7035;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTag = 7036;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 7037;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 7038;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 7039;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 7040;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 7041;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 7042;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 7043;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 7044;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 7045;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 7046;
        /**
         * The editor_absoluteX and editor_absoluteY fields are ordinary constants like the rest.
         * Nothing in this class marks them differently from the layout attributes around them.
         */
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 7047;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 7048;
        /**
         * The layout_goneMargin fields here run Bottom, End, Left, Right, Start, Top (7049 to
         * 7054), the same sorted order the rest of the class follows. Their values ascend with
         * that order, not with any on-screen side order.
         */
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 7049;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 7050;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 7051;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 7052;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 7053;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 7054;
        /**
         * ConstraintLayout_Layout_layout_optimizationLevel (7055) has no ConstraintSet counterpart
         * in this class. Code that walks both groups side by side by name must allow for names
         * found in only one of them.
         */
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 7055;
        /**
         * The two placeholder fields below differ only by a repeated word, and each has its own
         * value (7057 and 7058). The names stay exactly as written, and code must use the one it
         * means.
         */
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_placeholder_content = 7056;
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 7057;
        /**
         * "placeholder_placeholder" is the literal field name. It is not a typing slip of the
         * field above, and shortening it would point code at 7057 instead of 7058.
         */
        @androidx.annotation.StyleableRes
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 7058;
        /**
         * The ConstraintSet group repeats many ConstraintLayout_Layout attribute names with
         * different numbers, so a value from one group cannot stand in for the other. The gap
         * between them also varies. android_elevation is 6965 vs 7060, a difference of 95.
         * flow_firstHorizontalBias is 6986 vs 7097, 111. layout_constrainedHeight is 7005 vs 7115,
         * 110. Mapping one group to the other by a fixed offset therefore gives wrong results.
         */
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_alpha = 7059;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_elevation = 7060;
        /**
         * ConstraintSet_android_id has no counterpart in the ConstraintLayout_Layout group. That
         * is one reason the offset between the groups is not constant.
         */
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_id = 7061;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_layout_height = 7062;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 7063;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 7064;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 7065;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 7066;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 7067;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 7068;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_layout_width = 7069;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_maxHeight = 7070;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_maxWidth = 7071;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_minHeight = 7072;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_minWidth = 7073;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_orientation = 7074;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_pivotX = 7075;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_pivotY = 7076;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_rotation = 7077;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_rotationX = 7078;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_rotationY = 7079;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_scaleX = 7080;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_scaleY = 7081;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 7082;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 7083;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_translationX = 7084;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_translationY = 7085;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_translationZ = 7086;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_android_visibility = 7087;
        /**
         * animate_relativeTo, deriveConstraintsFrom and drawPath appear only in the ConstraintSet
         * group. Each one shifts every later ConstraintSet value by one relative to the matching
         * ConstraintLayout_Layout field.
         */
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_animate_relativeTo = 7088;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 7089;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_barrierDirection = 7090;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_barrierMargin = 7091;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_chainUseRtl = 7092;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_constraint_referenced_ids = 7093;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_constraint_referenced_tags = 7094;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_deriveConstraintsFrom = 7095;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_drawPath = 7096;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_flow_firstHorizontalBias = 7097;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_flow_firstHorizontalStyle = 7098;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_flow_firstVerticalBias = 7099;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_flow_firstVerticalStyle = 7100;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_flow_horizontalAlign = 7101;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_flow_horizontalBias = 7102;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_flow_horizontalGap = 7103;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_flow_horizontalStyle = 7104;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_flow_lastHorizontalBias = 7105;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_flow_lastHorizontalStyle = 7106;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_flow_lastVerticalBias = 7107;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_flow_lastVerticalStyle = 7108;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_flow_maxElementsWrap = 7109;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_flow_verticalAlign = 7110;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_flow_verticalBias = 7111;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_flow_verticalGap = 7112;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_flow_verticalStyle = 7113;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_flow_wrapMode = 7114;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constrainedHeight = 7115;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constrainedWidth = 7116;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator = 7117;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 7118;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator = 7119;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 7120;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 7121;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintCircle = 7122;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintCircleAngle = 7123;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintCircleRadius = 7124;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio = 7125;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 7126;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 7127;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 7128;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 7129;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 7130;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default = 7131;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max = 7132;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min = 7133;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_percent = 7134;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 7135;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 7136;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 7137;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 7138;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 7139;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 7140;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintRight_creator = 7141;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 7142;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 7143;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 7144;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 7145;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintTag = 7146;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintTop_creator = 7147;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 7148;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 7149;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_bias = 7150;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 7151;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_weight = 7152;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_default = 7153;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_max = 7154;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_min = 7155;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_percent = 7156;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX = 7157;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY = 7158;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom = 7159;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd = 7160;
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 7161;
        /**
         * ConstraintSet_layout_goneMarginRight holds 7162, the largest value in this class. The
         * ConstraintSet run ends here after Bottom, End, Left and Right.
         */
        @androidx.annotation.StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 7162;


    /**
     * Every constant here is a static final int initialised with a literal, so each is a
     * compile-time constant and can appear in annotation arguments and switch case labels. javac
     * copies such constants into each class that reads them, so a changed value reaches a caller
     * only after that caller is recompiled. All values in this class are distinct. Lines are
     * sorted by name, not by value, so reordering lines changes no value.
     */


        @StyleableRes
        public static final int MaterialCalendarItem_itemFillColor = 0x1d99;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearance = 0x1d9a;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x1d9b;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeColor = 0x1d9c;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeWidth = 0x1d9d;
        @StyleableRes
        public static final int MaterialCalendarItem_itemTextColor = 0x1d9e;
        /**
         * The MaterialCalendar group sits below MaterialCalendarItem but holds smaller values,
         * 0x1d8c to 0x1d94 against 0x1d99 to 0x1d9e. Sorting by name puts "Item" first, so do not
         * treat the order of lines as the order of values.
         */
        @StyleableRes
        public static final int MaterialCalendar_android_windowFullscreen = 0x1d8c;
        @StyleableRes
        public static final int MaterialCalendar_dayInvalidStyle = 0x1d8d;
        @StyleableRes
        public static final int MaterialCalendar_daySelectedStyle = 0x1d8e;
        @StyleableRes
        public static final int MaterialCalendar_dayStyle = 0x1d8f;
        @StyleableRes
        public static final int MaterialCalendar_dayTodayStyle = 0x1d90;
        @StyleableRes
        public static final int MaterialCalendar_rangeFillColor = 0x1d91;
        @StyleableRes
        public static final int MaterialCalendar_yearSelectedStyle = 0x1d92;
        @StyleableRes
        public static final int MaterialCalendar_yearStyle = 0x1d93;
        @StyleableRes
        public static final int MaterialCalendar_yearTodayStyle = 0x1d94;
        /**
         * Attribute names repeat across groups, as checkable does here and under MenuItem, each
         * time with a different value. Pair a constant only with the styleable group named in its
         * own prefix.
         */
        @StyleableRes
        public static final int MaterialCardView_android_checkable = 0x1d9f;
        @StyleableRes
        public static final int MaterialCardView_cardForegroundColor = 0x1da0;
        @StyleableRes
        public static final int MaterialCardView_checkedIcon = 0x1da1;
        @StyleableRes
        public static final int MaterialCardView_checkedIconTint = 0x1da2;
        @StyleableRes
        public static final int MaterialCardView_rippleColor = 0x1da3;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearance = 0x1da4;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearanceOverlay = 0x1da5;
        @StyleableRes
        public static final int MaterialCardView_state_dragged = 0x1da6;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 0x1da7;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 0x1da8;
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 0x1da9;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x1daa;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 0x1dab;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 0x1dac;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 0x1dad;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 0x1dae;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 0x1daf;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 0x1db0;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 0x1db1;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 0x1db2;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 0x1db3;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 0x1db4;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 0x1db5;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 0x1db6;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 0x1db7;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 0x1db8;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 0x1db9;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 0x1dba;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 0x1dbb;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 0x1dbc;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 0x1dbd;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 0x1dbe;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 0x1dbf;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 0x1dc0;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 0x1dc1;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 0x1dc2;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 0x1dc3;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 0x1dc4;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 0x1dc5;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 0x1dc6;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 0x1dc7;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 0x1dc8;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 0x1dc9;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 0x1dca;
        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x1dcb;
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 0x1dcc;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 0x1dcd;
        /**
         * The android_ infix marks an attribute from the platform's android namespace; the name
         * without it is a separate attribute with its own value here, 0x1dce against 0x1dcf.
         * Reading one index never returns a value set through the other, so both may need
         * checking.
         */
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 0x1dce;
        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 0x1dcf;
        /**
         * Same split as in MaterialTextAppearance. These three MaterialTextView values, 0x1dd0 to
         * 0x1dd2, differ from the MaterialTextAppearance ones, even though the lineHeight names
         * match.
         */
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 0x1dd0;
        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 0x1dd1;
        @StyleableRes
        public static final int MaterialTextView_lineHeight = 0x1dd2;
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 0x1dd3;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 0x1dd4;
        @StyleableRes
        public static final int MenuGroup_android_id = 0x1dd5;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 0x1dd6;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 0x1dd7;
        @StyleableRes
        public static final int MenuGroup_android_visible = 0x1dd8;
        @StyleableRes
        public static final int MenuItem_actionLayout = 0x1dd9;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 0x1dda;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 0x1ddb;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 0x1ddc;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 0x1ddd;
        @StyleableRes
        public static final int MenuItem_android_checkable = 0x1dde;
        @StyleableRes
        public static final int MenuItem_android_checked = 0x1ddf;
        @StyleableRes
        public static final int MenuItem_android_enabled = 0x1de0;
        @StyleableRes
        public static final int MenuItem_android_icon = 0x1de1;
        @StyleableRes
        public static final int MenuItem_android_id = 0x1de2;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 0x1de3;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 0x1de4;
        @StyleableRes
        public static final int MenuItem_android_onClick = 0x1de5;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 0x1de6;
        @StyleableRes
        public static final int MenuItem_android_title = 0x1de7;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 0x1de8;
        @StyleableRes
        public static final int MenuItem_android_visible = 0x1de9;
        @StyleableRes
        public static final int MenuItem_contentDescription = 0x1dea;
        @StyleableRes
        public static final int MenuItem_iconTint = 0x1deb;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 0x1dec;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 0x1ded;
        @StyleableRes
        public static final int MenuItem_showAsAction = 0x1dee;
        @StyleableRes
        public static final int MenuItem_tooltipText = 0x1def;
        @StyleableRes
        public static final int MenuView_android_headerBackground = 0x1df0;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 0x1df1;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 0x1df2;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 0x1df3;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 0x1df4;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 0x1df5;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 0x1df6;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 0x1df7;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 0x1df8;
        @StyleableRes
        public static final int MockView_mock_diagonalsColor = 0x1df9;
        @StyleableRes
        public static final int MockView_mock_label = 0x1dfa;
        @StyleableRes
        public static final int MockView_mock_labelBackgroundColor = 0x1dfb;
        @StyleableRes
        public static final int MockView_mock_labelColor = 0x1dfc;
        @StyleableRes
        public static final int MockView_mock_showDiagonals = 0x1dfd;
        @StyleableRes
        public static final int MockView_mock_showLabel = 0x1dfe;
        @StyleableRes
        public static final int Motion_animate_relativeTo = 0x1dff;
        @StyleableRes
        public static final int Motion_drawPath = 0x1e00;
        @StyleableRes
        public static final int Motion_motionPathRotate = 0x1e01;
        @StyleableRes
        public static final int Motion_motionStagger = 0x1e02;
        @StyleableRes
        public static final int Motion_pathMotionArc = 0x1e03;
        @StyleableRes
        public static final int Motion_transitionEasing = 0x1e04;
        @StyleableRes
        public static final int MotionHelper_onHide = 0x1e05;
        @StyleableRes
        public static final int MotionHelper_onShow = 0x1e06;
        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 0x1e07;
        @StyleableRes
        public static final int MotionLayout_currentState = 0x1e08;
        @StyleableRes
        public static final int MotionLayout_layoutDescription = 0x1e09;
        @StyleableRes
        public static final int MotionLayout_motionDebug = 0x1e0a;
        @StyleableRes
        public static final int MotionLayout_motionProgress = 0x1e0b;
        @StyleableRes
        public static final int MotionLayout_showPaths = 0x1e0c;
        @StyleableRes
        public static final int MotionScene_defaultDuration = 0x1e0d;
        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 0x1e0e;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 0x1e0f;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 0x1e10;
        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 0x1e11;
        @StyleableRes
        public static final int NavigationView_android_background = 0x1e12;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 0x1e13;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 0x1e14;
        @StyleableRes
        public static final int NavigationView_elevation = 0x1e15;
        @StyleableRes
        public static final int NavigationView_headerLayout = 0x1e16;
        @StyleableRes
        public static final int NavigationView_itemBackground = 0x1e17;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 0x1e18;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 0x1e19;
        @StyleableRes
        public static final int NavigationView_itemIconSize = 0x1e1a;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 0x1e1b;
        @StyleableRes
        public static final int NavigationView_itemMaxLines = 0x1e1c;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 0x1e1d;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 0x1e1e;
        @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 0x1e1f;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 0x1e20;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 0x1e21;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 0x1e22;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetTop = 0x1e23;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 0x1e24;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 0x1e25;
        @StyleableRes
        public static final int NavigationView_menu = 0x1e26;
        @StyleableRes
        public static final int OnClick_clickAction = 0x1e27;
        @StyleableRes
        public static final int OnClick_targetId = 0x1e28;
        @StyleableRes
        public static final int OnSwipe_dragDirection = 0x1e29;
        @StyleableRes
        public static final int OnSwipe_dragScale = 0x1e2a;
        @StyleableRes
        public static final int OnSwipe_dragThreshold = 0x1e2b;
        @StyleableRes
        public static final int OnSwipe_limitBoundsTo = 0x1e2c;
        @StyleableRes
        public static final int OnSwipe_maxAcceleration = 0x1e2d;
        @StyleableRes
        public static final int OnSwipe_maxVelocity = 0x1e2e;
        @StyleableRes
        public static final int OnSwipe_moveWhenScrollAtTop = 0x1e2f;
        @StyleableRes
        public static final int OnSwipe_nestedScrollFlags = 0x1e30;
        @StyleableRes
        public static final int OnSwipe_onTouchUp = 0x1e31;
        @StyleableRes
        public static final int OnSwipe_touchAnchorId = 0x1e32;
        @StyleableRes
        public static final int OnSwipe_touchAnchorSide = 0x1e33;
        @StyleableRes
        public static final int OnSwipe_touchRegionId = 0x1e34;
        @StyleableRes
        public static final int PagerSlidingTab_badgeColor = 0x1e35;
        @StyleableRes
        public static final int PagerSlidingTab_badgePosition = 0x1e36;
        @StyleableRes
        public static final int PagerSlidingTab_dividerColor = 0x1e37;
        @StyleableRes
        public static final int PagerSlidingTab_indicatorColor = 0x1e38;
        @StyleableRes
        public static final int PagerSlidingTab_indicatorHeight = 0x1e39;
        @StyleableRes
        public static final int PagerSlidingTab_pst_dividerPadding = 0x1e3a;
        @StyleableRes
        public static final int PagerSlidingTab_pst_textAllCaps = 0x1e3b;
        @StyleableRes
        public static final int PagerSlidingTab_scrollOffset = 0x1e3c;
        @StyleableRes
        public static final int PagerSlidingTab_shouldExpand = 0x1e3d;
        /**
         * tabBackgrounda and tabBackgrounds are two separate constants, 0x1e3e and 0x1e3f, whose
         * names differ by one letter. Check which one a caller means before touching either.
         */
        @StyleableRes
        public static final int PagerSlidingTab_tabBackgrounda = 0x1e3e;
        @StyleableRes
        public static final int PagerSlidingTab_tabBackgrounds = 0x1e3f;
        @StyleableRes
        public static final int PagerSlidingTab_tabPaddingLeftRight = 0x1e40;
        @StyleableRes
        public static final int PagerSlidingTab_underlineColor = 0x1e41;
        @StyleableRes
        public static final int PagerSlidingTab_underlineHeight = 0x1e42;
        @StyleableRes
        public static final int PolyvBeadWidget_bead_margin = 0x1e43;
        @StyleableRes
        public static final int PolyvBeadWidget_bead_radius = 0x1e44;
        @StyleableRes
        public static final int PolyvBeadWidget_selected_bead_color = 0x1e45;
        @StyleableRes
        public static final int PolyvBeadWidget_unselected_bead_color = 0x1e46;
        @StyleableRes
        public static final int PolyvMarqueeTextView_scroll_first_delay = 0x1e47;
        @StyleableRes
        public static final int PolyvMarqueeTextView_scroll_interval = 0x1e48;
        @StyleableRes
        public static final int PolyvMarqueeTextView_scroll_mode = 0x1e49;
        @StyleableRes
        public static final int PolyvMediaCheckView_borderColor = 0x1e4a;
        @StyleableRes
        public static final int PolyvMediaCheckView_mainColor = 0x1e4b;
        @StyleableRes
        public static final int PolyvMediaCheckView_placeholder = 0x1e4c;
        @StyleableRes
        public static final int PolyvPressedImageView_disabled_color = 0x1e4d;
        @StyleableRes
        public static final int PolyvPressedImageView_pressed_color = 0x1e4e;
        @StyleableRes
        public static final int PolyvPressedImageView_selected_color = 0x1e4f;
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 0x1e50;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 0x1e51;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 0x1e52;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x1e53;
        @StyleableRes
        public static final int PropertySet_android_alpha = 0x1e54;
        @StyleableRes
        public static final int PropertySet_android_visibility = 0x1e55;
        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 0x1e56;
        @StyleableRes
        public static final int PropertySet_motionProgress = 0x1e57;
        @StyleableRes
        public static final int PropertySet_visibilityMode = 0x1e58;
        /**
         * RecycleListView and RecyclerView hold 0x1e5f to 0x1e6c, above the RectMaskView values
         * listed after them. This is the same name-versus-value ordering as the MaterialCalendar
         * groups.
         */
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 0x1e5f;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 0x1e60;
        @StyleableRes
        public static final int RecyclerView_android_clipToPadding = 0x1e61;
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 0x1e62;
        @StyleableRes
        public static final int RecyclerView_android_orientation = 0x1e63;
        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 0x1e64;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x1e65;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x1e66;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x1e67;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x1e68;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 0x1e69;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 0x1e6a;
        @StyleableRes
        public static final int RecyclerView_spanCount = 0x1e6b;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 0x1e6c;
        /**
         * RectMaskView values, 0x1e59 to 0x1e5e, fall between PropertySet (ending at 0x1e58) and
         * RecycleListView (starting at 0x1e5f). A new constant placed by name here must not reuse
         * any of these numbers.
         */
        @StyleableRes
        public static final int RectMaskView_rectHCenter = 0x1e59;
        @StyleableRes
        public static final int RectMaskView_rectHeight = 0x1e5a;
        @StyleableRes
        public static final int RectMaskView_rectLeft = 0x1e5b;
        @StyleableRes
        public static final int RectMaskView_rectTop = 0x1e5c;
        @StyleableRes
        public static final int RectMaskView_rectVCenter = 0x1e5d;
        @StyleableRes
        public static final int RectMaskView_rectWidth = 0x1e5e;
        @StyleableRes
        public static final int RoundImageView_borderRadius = 0x1e6d;
        @StyleableRes
        public static final int RoundImageView_border_inside_color = 0x1e6e;
        @StyleableRes
        public static final int RoundImageView_border_outside_color = 0x1e6f;
        @StyleableRes
        public static final int RoundImageView_border_thickness = 0x1e70;
        @StyleableRes
        public static final int RoundImageView_type = 0x1e71;
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x1e72;
        /**
         * Layout and Params are two different groups that share the attribute behavior_overlapTop.
         * Their constants, 0x1e73 and 0x1e74, are not interchangeable.
         */
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x1e73;
        @StyleableRes
        public static final int ScrollingViewBehavior_Params_behavior_overlapTop = 0x1e74;
        @StyleableRes
        public static final int SearchView_android_focusable = 0x1e75;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 0x1e76;
        @StyleableRes
        public static final int SearchView_android_inputType = 0x1e77;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 0x1e78;
        @StyleableRes
        public static final int SearchView_closeIcon = 0x1e79;
        @StyleableRes
        public static final int SearchView_commitIcon = 0x1e7a;
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 0x1e7b;
        @StyleableRes
        public static final int SearchView_goIcon = 0x1e7c;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 0x1e7d;
        @StyleableRes
        public static final int SearchView_layout = 0x1e7e;
        @StyleableRes
        public static final int SearchView_queryBackground = 0x1e7f;
        @StyleableRes
        public static final int SearchView_queryHint = 0x1e80;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 0x1e81;
        @StyleableRes
        public static final int SearchView_searchIcon = 0x1e82;
        @StyleableRes
        public static final int SearchView_submitBackground = 0x1e83;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 0x1e84;
        @StyleableRes
        public static final int SearchView_voiceIcon = 0x1e85;
        @StyleableRes
        public static final int ShadowImageView_shadowColor = 0x1e86;
        @StyleableRes
        public static final int ShadowImageView_shadowRound = 0x1e87;
        @StyleableRes
        public static final int ShadowImageView_shadowSrc = 0x1e88;
        /**
         * cornerFamily and cornerSize each come as one general constant plus four per-corner
         * constants, every one with its own value. Reading only the general index leaves the
         * per-corner attributes unread.
         */
        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 0x1e89;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x1e8a;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomRight = 0x1e8b;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopLeft = 0x1e8c;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopRight = 0x1e8d;
        @StyleableRes
        public static final int ShapeAppearance_cornerSize = 0x1e8e;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomLeft = 0x1e8f;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomRight = 0x1e90;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopLeft = 0x1e91;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopRight = 0x1e92;


    /**
     * Each name joins a group prefix and an attribute name with an underscore. Callers reach a
     * field as R2.styleable.<name>, so renaming a field breaks every reference to it, while
     * changing a value breaks none at compile time.
     */

        /**
         * From here the values rise by exactly one per field. The ShimmerLayout group takes 7827
         * through 7833, which is seven fields for seven values.
         */
        @StyleableRes public static final int ShimmerLayout_shimmer_angle =                     7827;
        @StyleableRes public static final int ShimmerLayout_shimmer_animation_duration =        7828;
        @StyleableRes public static final int ShimmerLayout_shimmer_auto_start =                7829;
        @StyleableRes public static final int ShimmerLayout_shimmer_color =                     7830;
        @StyleableRes public static final int ShimmerLayout_shimmer_gradient_center_color_width =7831;
        @StyleableRes public static final int ShimmerLayout_shimmer_mask_width =                7832;
        @StyleableRes public static final int ShimmerLayout_shimmer_reverse_animation =         7833;
        /**
         * Numbering does not restart per group. SignInButton begins at 7834, one past the last
         * ShimmerLayout value.
         */
        @StyleableRes public static final int SignInButton_buttonSize =                         7834;
        @StyleableRes public static final int SignInButton_colorScheme =                        7835;
        @StyleableRes public static final int SignInButton_scopeUris =                          7836;
        /**
         * The android_-prefixed SmartRefreshLayout entries sit in the same consecutive run as the
         * srl ones. They are not numbered separately.
         */
        @StyleableRes public static final int SmartRefreshLayout_android_clipChildren =         7837;
        @StyleableRes public static final int SmartRefreshLayout_android_clipToPadding =        7838;
        @StyleableRes public static final int SmartRefreshLayout_srlAccentColor =               7839;
        @StyleableRes public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 7840;
        @StyleableRes public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 7841;
        @StyleableRes public static final int SmartRefreshLayout_srlDragRate =                  7842;
        @StyleableRes public static final int SmartRefreshLayout_srlEnableAutoLoadMore =        7843;
        @StyleableRes public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind =7844;
        @StyleableRes public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind =7845;
        @StyleableRes public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished =7846;
        @StyleableRes public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData =7847;
        @StyleableRes public static final int SmartRefreshLayout_srlEnableFooterTranslationContent =7848;
        @StyleableRes public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent =7849;
        @StyleableRes public static final int SmartRefreshLayout_srlEnableLoadMore =            7850;
        @StyleableRes public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull =7851;
        @StyleableRes public static final int SmartRefreshLayout_srlEnableNestedScrolling =     7852;
        @StyleableRes public static final int SmartRefreshLayout_srlEnableOverScrollBounce =    7853;
        @StyleableRes public static final int SmartRefreshLayout_srlEnableOverScrollDrag =      7854;
        @StyleableRes public static final int SmartRefreshLayout_srlEnablePreviewInEditMode =   7855;
        @StyleableRes public static final int SmartRefreshLayout_srlEnablePureScrollMode =      7856;
        @StyleableRes public static final int SmartRefreshLayout_srlEnableRefresh =             7857;
        @StyleableRes public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded =7858;
        @StyleableRes public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed =7859;
        @StyleableRes public static final int SmartRefreshLayout_srlFixedFooterViewId =         7860;
        @StyleableRes public static final int SmartRefreshLayout_srlFixedHeaderViewId =         7861;
        @StyleableRes public static final int SmartRefreshLayout_srlFooterHeight =              7862;
        @StyleableRes public static final int SmartRefreshLayout_srlFooterInsetStart =          7863;
        @StyleableRes public static final int SmartRefreshLayout_srlFooterMaxDragRate =         7864;
        @StyleableRes public static final int SmartRefreshLayout_srlFooterTranslationViewId =   7865;
        @StyleableRes public static final int SmartRefreshLayout_srlFooterTriggerRate =         7866;
        @StyleableRes public static final int SmartRefreshLayout_srlHeaderHeight =              7867;
        @StyleableRes public static final int SmartRefreshLayout_srlHeaderInsetStart =          7868;
        @StyleableRes public static final int SmartRefreshLayout_srlHeaderMaxDragRate =         7869;
        @StyleableRes public static final int SmartRefreshLayout_srlHeaderTranslationViewId =   7870;
        @StyleableRes public static final int SmartRefreshLayout_srlHeaderTriggerRate =         7871;
        @StyleableRes public static final int SmartRefreshLayout_srlPrimaryColor =              7872;
        @StyleableRes public static final int SmartRefreshLayout_srlReboundDuration =           7873;
        /**
         * The SmartRefreshLayout_Layout entries carry straight on from 7873 to 7874 and 7875.
         * Being a separate prefix gives them no separate number range.
         */
        @StyleableRes public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor =7874;
        @StyleableRes public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle =7875;
        /**
         * Snackbar and SnackbarLayout are two groups. Their runs, 7876 to 7877 and 7878 to 7883,
         * are adjacent but do not overlap.
         */
        @StyleableRes public static final int Snackbar_snackbarButtonStyle = 7876;
        @StyleableRes public static final int Snackbar_snackbarStyle =     7877;
        @StyleableRes public static final int SnackbarLayout_actionTextColorAlpha =7878;
        @StyleableRes public static final int SnackbarLayout_android_maxWidth =    7879;
        @StyleableRes public static final int SnackbarLayout_animationMode =       7880;
        @StyleableRes public static final int SnackbarLayout_backgroundOverlayColorAlpha =7881;
        @StyleableRes public static final int SnackbarLayout_elevation =           7882;
        @StyleableRes public static final int SnackbarLayout_maxActionInlineWidth =7883;
        @StyleableRes public static final int Spinner_android_dropDownWidth = 7884;
        @StyleableRes public static final int Spinner_android_entries =       7885;
        @StyleableRes public static final int Spinner_android_popupBackground=7886;
        @StyleableRes public static final int Spinner_android_prompt =        7887;
        @StyleableRes public static final int Spinner_popupTheme =            7888;
        @StyleableRes public static final int State_android_id = 7889;
        @StyleableRes public static final int State_constraints =7890;
        @StyleableRes public static final int StateListDrawable_android_constantSize =  7891;
        @StyleableRes public static final int StateListDrawable_android_dither = 7892;
        @StyleableRes public static final int StateListDrawable_android_enterFadeDuration =7893;
        @StyleableRes public static final int StateListDrawable_android_exitFadeDuration = 7894;
        @StyleableRes public static final int StateListDrawable_android_variablePadding = 7895;
        @StyleableRes public static final int StateListDrawable_android_visible = 7896;
        @StyleableRes public static final int StateListDrawableItem_android_drawable = 7897;
        @StyleableRes public static final int StateSet_defaultState =          7898;
        @StyleableRes public static final int StickyScrollView_stuckShadowDrawable = 7899;
        @StyleableRes public static final int StickyScrollView_stuckShadowHeight = 7900;
        @StyleableRes public static final int SubsamplingScaleImageView_assetName = 7901;
        @StyleableRes public static final int SubsamplingScaleImageView_panEnabled = 7902;
        @StyleableRes public static final int SubsamplingScaleImageView_quickScaleEnabled = 7903;
        @StyleableRes public static final int SubsamplingScaleImageView_src = 7904;
        @StyleableRes public static final int SubsamplingScaleImageView_tileBackgroundColor = 7905;
        @StyleableRes public static final int SubsamplingScaleImageView_zoomEnabled = 7906;
        @StyleableRes public static final int SwipeMenuLayout_content_id =  7907;
        @StyleableRes public static final int SwipeMenuLayout_right_id =  7908;
        @StyleableRes public static final int SwitchCompat_android_textOff = 7909;
        @StyleableRes public static final int SwitchCompat_android_textOn = 7910;
        @StyleableRes public static final int SwitchCompat_android_thumb = 7911;
        @StyleableRes public static final int SwitchCompat_showText =    7912;
        @StyleableRes public static final int SwitchCompat_splitTrack =  7913;
        @StyleableRes public static final int SwitchCompat_switchMinWidth = 7914;
        @StyleableRes public static final int SwitchCompat_switchPadding = 7915;
        @StyleableRes public static final int SwitchCompat_switchTextAppearance = 7916;
        @StyleableRes public static final int SwitchCompat_thumbTextPadding = 7917;
        @StyleableRes public static final int SwitchCompat_thumbTint =  7918;
        @StyleableRes public static final int SwitchCompat_thumbTintMode = 7919;
        @StyleableRes public static final int SwitchCompat_track =   7920;
        @StyleableRes public static final int SwitchCompat_trackTint =   7921;
        @StyleableRes public static final int SwitchCompat_trackTintMode =  7922;
        @StyleableRes public static final int SwitchMaterial_useMaterialThemeColors = 7923;
        @StyleableRes public static final int TabItem_android_icon =  7924;
        @StyleableRes public static final int TabItem_android_layout = 7925;
        @StyleableRes public static final int TabItem_android_text = 7926;
        @StyleableRes public static final int TabLayout_tabBackground =   7927;
        @StyleableRes public static final int TabLayout_tabContentStart = 7928;
        @StyleableRes public static final int TabLayout_tabGravity = 7929;
        @StyleableRes public static final int TabLayout_tabIconTint = 7930;
        @StyleableRes public static final int TabLayout_tabIconTintMode = 7931;
        @StyleableRes public static final int TabLayout_tabIndicator = 7932;
        @StyleableRes public static final int TabLayout_tabIndicatorAnimationDuration = 7933;
        @StyleableRes public static final int TabLayout_tabIndicatorColor = 7934;
        @StyleableRes public static final int TabLayout_tabIndicatorFullWidth = 7935;
        @StyleableRes public static final int TabLayout_tabIndicatorGravity = 7936;
        @StyleableRes public static final int TabLayout_tabIndicatorHeight = 7937;
        @StyleableRes public static final int TabLayout_tabInlineLabel = 7938;
        @StyleableRes public static final int TabLayout_tabMaxWidth =     7939;
        @StyleableRes public static final int TabLayout_tabMinWidth =     7940;
        @StyleableRes public static final int TabLayout_tabMode =         7941;
        @StyleableRes public static final int TabLayout_tabPadding =      7942;
        @StyleableRes public static final int TabLayout_tabPaddingBottom = 7943;
        @StyleableRes public static final int TabLayout_tabPaddingEnd =   7944;
        @StyleableRes public static final int TabLayout_tabPaddingStart = 7945;
        @StyleableRes public static final int TabLayout_tabPaddingTop =   7946;
        @StyleableRes public static final int TabLayout_tabRippleColor =  7947;
        @StyleableRes public static final int TabLayout_tabSelectedTextColor = 7948;
        @StyleableRes public static final int TabLayout_tabTextAppearance =   7949;
        @StyleableRes public static final int TabLayout_tabTextColor =  7950;
        @StyleableRes public static final int TabLayout_tabUnboundedRipple = 7951;
        @StyleableRes public static final int TagCloudLayout_columnSize =  7952;
        @StyleableRes public static final int TagCloudLayout_isFixed =7953;
        @StyleableRes public static final int TagCloudLayout_lineSpacing = 7954;
        @StyleableRes public static final int TagCloudLayout_maxLines =7955;
        @StyleableRes public static final int TagCloudLayout_tagSpacing =   7956;
        /**
         * TagFlowLayout follows TagCloudLayout without a gap, 7956 then 7957. Inserting a field
         * between them would force every later value to move up by one to keep the run dense.
         */
        @StyleableRes public static final int TagFlowLayout_max_select =         7957;
        @StyleableRes public static final int TagFlowLayout_tag_gravity =  7958;
        /**
         * TextAppearance holds both android_-prefixed and plain attributes in one run, 7959
         * through 7974, which is sixteen fields.
         */
        @StyleableRes public static final int TextAppearance_android_fontFamily =7959;
        @StyleableRes public static final int TextAppearance_android_shadowColor = 7960;
        @StyleableRes public static final int TextAppearance_android_shadowDx = 7961;
        @StyleableRes public static final int TextAppearance_android_shadowDy = 7962;
        @StyleableRes public static final int TextAppearance_android_shadowRadius =7963;
        @StyleableRes public static final int TextAppearance_android_textColor = 7964;
        @StyleableRes public static final int TextAppearance_android_textColorHint = 7965;
        @StyleableRes public static final int TextAppearance_android_textColorLink = 7966;
        @StyleableRes public static final int TextAppearance_android_textFontWeight =7967;
        @StyleableRes public static final int TextAppearance_android_textSize = 7968;
        @StyleableRes public static final int TextAppearance_android_textStyle = 7969;
        @StyleableRes public static final int TextAppearance_android_typeface = 7970;
        @StyleableRes public static final int TextAppearance_fontFamily =   7971;
        @StyleableRes public static final int TextAppearance_fontVariationSettings = 7972;
        @StyleableRes public static final int TextAppearance_textAllCaps =7973;
        @StyleableRes public static final int TextAppearance_textLocale =    7974;
        /**
         * TextInputLayout is the longest run before Theme, 7975 through 8024, which is fifty
         * fields.
         */
        @StyleableRes public static final int TextInputLayout_android_hint =7975;
        @StyleableRes public static final int TextInputLayout_android_textColorHint = 7976;
        @StyleableRes public static final int TextInputLayout_boxBackgroundColor =7977;
        @StyleableRes public static final int TextInputLayout_boxBackgroundMode = 7978;
        @StyleableRes public static final int TextInputLayout_boxCollapsedPaddingTop =7979;
        @StyleableRes public static final int TextInputLayout_boxCornerRadiusBottomEnd =7980;
        @StyleableRes public static final int TextInputLayout_boxCornerRadiusBottomStart =7981;
        @StyleableRes public static final int TextInputLayout_boxCornerRadiusTopEnd = 7982;
        @StyleableRes public static final int TextInputLayout_boxCornerRadiusTopStart = 7983;
        @StyleableRes public static final int TextInputLayout_boxStrokeColor = 7984;
        @StyleableRes public static final int TextInputLayout_boxStrokeWidth = 7985;
        @StyleableRes public static final int TextInputLayout_boxStrokeWidthFocused = 7986;
        @StyleableRes public static final int TextInputLayout_counterEnabled =   7987;
        @StyleableRes public static final int TextInputLayout_counterMaxLength = 7988;
        @StyleableRes public static final int TextInputLayout_counterOverflowTextAppearance = 7989;
        @StyleableRes public static final int TextInputLayout_counterOverflowTextColor = 7990;
        @StyleableRes public static final int TextInputLayout_counterTextAppearance =7991;
        @StyleableRes public static final int TextInputLayout_counterTextColor =  7992;
        @StyleableRes public static final int TextInputLayout_endIconCheckable = 7993;
        @StyleableRes public static final int TextInputLayout_endIconContentDescription = 7994;
        @StyleableRes public static final int TextInputLayout_endIconDrawable = 7995;
        @StyleableRes public static final int TextInputLayout_endIconMode =   7996;
        @StyleableRes public static final int TextInputLayout_endIconTint =   7997;
        @StyleableRes public static final int TextInputLayout_endIconTintMode = 7998;
        @StyleableRes public static final int TextInputLayout_errorEnabled =  7999;
        @StyleableRes public static final int TextInputLayout_errorIconDrawable = 8000;
        @StyleableRes public static final int TextInputLayout_errorIconTint =   8001;
        @StyleableRes public static final int TextInputLayout_errorIconTintMode = 8002;
        @StyleableRes public static final int TextInputLayout_errorTextAppearance =8003;
        @StyleableRes public static final int TextInputLayout_errorTextColor =  8004;
        @StyleableRes public static final int TextInputLayout_helperText =    8005;
        @StyleableRes public static final int TextInputLayout_helperTextEnabled = 8006;
        @StyleableRes public static final int TextInputLayout_helperTextTextAppearance = 8007;
        @StyleableRes public static final int TextInputLayout_helperTextTextColor =  8008;
        @StyleableRes public static final int TextInputLayout_hintAnimationEnabled=  8009;
        @StyleableRes public static final int TextInputLayout_hintEnabled=            8010;
        @StyleableRes public static final int TextInputLayout_hintTextAppearance =  8011;
        @StyleableRes public static final int TextInputLayout_hintTextColor =         8012;
        @StyleableRes public static final int TextInputLayout_passwordToggleContentDescription = 8013;
        @StyleableRes public static final int TextInputLayout_passwordToggleDrawable =   8014;
        @StyleableRes public static final int TextInputLayout_passwordToggleEnabled =   8015;
        @StyleableRes public static final int TextInputLayout_passwordToggleTint =            8016;
        @StyleableRes public static final int TextInputLayout_passwordToggleTintMode =        8017;
        @StyleableRes public static final int TextInputLayout_shapeAppearance =                     8018;
        @StyleableRes public static final int TextInputLayout_shapeAppearanceOverlay =              8019;
        @StyleableRes public static final int TextInputLayout_startIconCheckable =                  8020;
        @StyleableRes public static final int TextInputLayout_startIconContentDescription =         8021;
        @StyleableRes public static final int TextInputLayout_startIconDrawable =   8022;
        @StyleableRes public static final int TextInputLayout_startIconTint =                         8023;
        @StyleableRes public static final int TextInputLayout_startIconTintMode =                       8024;
        /**
         * The Theme entries shown run 8025 through 8076, which is fifty-two fields. That makes
         * 8076 the last value in the unbroken sequence that started at 7827.
         */
        @StyleableRes public static final int Theme_actionBarDivider =                              8025;
        @StyleableRes public static final int Theme_actionBarItemBackground =                         8026;
        @StyleableRes public static final int Theme_actionBarPopupTheme =                              8027;
        @StyleableRes public static final int Theme_actionBarSize =                           8028;
        @StyleableRes public static final int Theme_actionBarSplitStyle =                             8029;
        @StyleableRes public static final int Theme_actionBarStyle =                              8030;
        @StyleableRes public static final int Theme_actionBarTabBarStyle =                    8031;
        @StyleableRes public static final int Theme_actionBarTabStyle =                      8032;
        @StyleableRes public static final int Theme_actionBarTabTextStyle =            8033;
        @StyleableRes public static final int Theme_actionBarTheme =                              8034;
        @StyleableRes public static final int Theme_actionBarWidgetTheme =                      8035;
        @StyleableRes public static final int Theme_actionButtonStyle =                         8036;
        @StyleableRes public static final int Theme_actionDropDownStyle =               8037;
        @StyleableRes public static final int Theme_actionMenuTextAppearance =               8038;
        @StyleableRes public static final int Theme_actionMenuTextColor =                 8039;
        @StyleableRes public static final int Theme_actionModeBackground =                     8040;
        @StyleableRes public static final int Theme_actionModeCloseButtonStyle =          8041;
        @StyleableRes public static final int Theme_actionModeCloseDrawable =     8042;
        @StyleableRes public static final int Theme_actionModeCopyDrawable = 8043;
        @StyleableRes public static final int Theme_actionModeCutDrawable =       8044;
        @StyleableRes public static final int Theme_actionModeFindDrawable =     8045;
        @StyleableRes public static final int Theme_actionModePasteDrawable =    8046;
        @StyleableRes public static final int Theme_actionModePopupWindowStyle = 8047;
        @StyleableRes public static final int Theme_actionModeSelectAllDrawable =   8048;
        @StyleableRes public static final int Theme_actionModeShareDrawable =    8049;
        @StyleableRes public static final int Theme_actionModeSplitBackground =     8050;
        @StyleableRes public static final int Theme_actionModeStyle =                          8051;
        @StyleableRes public static final int Theme_actionModeWebSearchDrawable = 8052;
        @StyleableRes public static final int Theme_actionOverflowButtonStyle =      8053;
        @StyleableRes public static final int Theme_actionOverflowMenuStyle =      8054;
        @StyleableRes public static final int Theme_activityChooserViewStyle =             8055;
        @StyleableRes public static final int Theme_alertDialogButtonGroupStyle =   8056;
        @StyleableRes public static final int Theme_alertDialogCenterButtons =     8057;
        @StyleableRes public static final int Theme_alertDialogStyle =               8058;
        @StyleableRes public static final int Theme_alertDialogTheme =                       8059;
        @StyleableRes public static final int Theme_android_windowAnimationStyle =           8060;
        @StyleableRes public static final int Theme_android_windowIsFloating =                  8061;
        @StyleableRes public static final int Theme_autoCompleteTextViewStyle =             8062;
        @StyleableRes public static final int Theme_borderlessButtonStyle =             8063;
        @StyleableRes public static final int Theme_buttonBarButtonStyle =                    8064;
        @StyleableRes public static final int Theme_buttonBarNegativeButtonStyle =              8065;
        @StyleableRes public static final int Theme_buttonBarNeutralButtonStyle =           8066;
        @StyleableRes public static final int Theme_buttonBarPositiveButtonStyle =                  8067;
        @StyleableRes public static final int Theme_buttonBarStyle =                       8068;
        @StyleableRes public static final int Theme_buttonStyle =                            8069;
        @StyleableRes public static final int Theme_buttonStyleSmall =                        8070;
        @StyleableRes public static final int Theme_checkboxStyle =                  8071;
        @StyleableRes public static final int Theme_checkedTextViewStyle =                8072;
        @StyleableRes public static final int Theme_colorAccent =                                  8073;
        @StyleableRes public static final int Theme_colorButtonNormal =                                 8074;
        @StyleableRes public static final int Theme_colorControlActivated =                      8075;
        @StyleableRes public static final int Theme_colorControlHighlight =                    8076;
        /**
         * The numbering jumps here from 8076 to 8133, skipping 8077 through 8132. The values are
         * therefore not a dense count of the fields in this class. An index must not be computed
         * as an offset from another field: 8133 minus 7827 is 306, yet only 250 fields come before
         * this one.
         */
        @StyleableRes public static final int ThemeEnforcement_android_textAppearance = 8133;
        @StyleableRes public static final int ThemeEnforcement_enforceMaterialTheme =                      8134;
        @StyleableRes public static final int ThemeEnforcement_enforceTextAppearance =              8135;

	/**
	 * Holds the styleable constants, numbered 8077 through 8287 and rising in declaration order,
	 * with one gap further down. This range does not overlap the style range in the sibling holder
	 * (5564 to 5615). So within this file, a number alone shows which holder it belongs to. A new
	 * entry placed between existing ones cannot keep that ascending order unless the entries after
	 * it are renumbered.
	 */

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
  }
  public static final class style {
;
	/**
	 * Holds the style constants, numbered 5564 through 5615. They rise by one in declaration
	 * order, with no gap. A style name joins its parts with underscores, as in
	 * AlertDialog_AppCompat_Light. The number is what the holder assigns to that name, not
	 * something built from its parts.
	 */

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


  /**
   * Style IDs are grouped in this nested class, so callers refer to them as R2.style.Name. Only
   * the values matter to readers of the IDs; the grouping only sets the qualified names.
   */


    /**
     * Values run in steps of one, from 0x16d4 here to 0x17af at the last entry, with names in
     * ASCII order. 0x17af - 0x16d4 = 0xdb = 219, so the class holds 220 constants. Keep every
     * value unique, because two names that share a value cannot be told apart by code that
     * compares IDs.
     */
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow = 0x16d4;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x16d5;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x16d6;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x16d7;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x16d8;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x16d9;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x16da;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x16db;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x16dc;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x16dd;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x16de;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x16df;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x16e0;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x16e1;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x16e2;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x16e3;

    /**
     * ShapeAppearanceOverlay sorts ahead of ShapeAppearance_MaterialComponents because 'O' (0x4f)
     * is below '_' (0x5f) in ASCII. The overlay names therefore take 0x16e4 to 0x16f2, and the
     * plain ShapeAppearance names follow at 0x16f3.
     */
    @StyleRes
    public static final int ShapeAppearanceOverlay = 0x16e4;

    @StyleRes
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x16e5;

    @StyleRes
    public static final int ShapeAppearanceOverlay_BottomRightCut = 0x16e6;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Cut = 0x16e7;

    @StyleRes
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x16e8;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x16e9;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x16ea;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x16eb;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x16ec;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x16ed;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x16ee;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x16ef;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x16f0;

    @StyleRes
    public static final int ShapeAppearanceOverlay_TopLeftCut = 0x16f1;

    @StyleRes
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x16f2;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents = 0x16f3;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x16f4;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x16f5;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x16f6;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_Test = 0x16f7;

    /**
     * SmartRefreshStyle sits between the ShapeAppearance and Test names only because of its
     * spelling: 'm' sorts after 'h' and 'S' before 'T'. Its value 0x16f8 carries no grouping with
     * its neighbours beyond that order.
     */
    @StyleRes
    public static final int SmartRefreshStyle = 0x16f8;

    @StyleRes
    public static final int TestStyleWithLineHeight = 0x16f9;

    @StyleRes
    public static final int TestStyleWithLineHeightAppearance = 0x16fa;

    @StyleRes
    public static final int TestStyleWithThemeLineHeightAttribute = 0x16fb;

    @StyleRes
    public static final int TestStyleWithoutLineHeight = 0x16fc;

    @StyleRes
    public static final int TestThemeWithLineHeight = 0x16fd;

    @StyleRes
    public static final int TestThemeWithLineHeightDisabled = 0x16fe;

    /**
     * The Test_ names come after the TestStyle and TestTheme names for the same reason: '_' (0x5f)
     * is above 'S' (0x53) and 'T' (0x54) in ASCII. Test_ still comes before TextAppearance because
     * 's' is below 'x'.
     */
    @StyleRes
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x16ff;

    @StyleRes
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x1700;

    @StyleRes
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x1701;

    @StyleRes
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x1702;

    @StyleRes
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x1703;

    @StyleRes
    public static final int TextAppearance_AppCompat = 0x1704;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body1 = 0x1705;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body2 = 0x1706;

    @StyleRes
    public static final int TextAppearance_AppCompat_Button = 0x1707;

    @StyleRes
    public static final int TextAppearance_AppCompat_Caption = 0x1708;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display1 = 0x1709;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display2 = 0x170a;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display3 = 0x170b;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display4 = 0x170c;

    @StyleRes
    public static final int TextAppearance_AppCompat_Headline = 0x170d;

    @StyleRes
    public static final int TextAppearance_AppCompat_Inverse = 0x170e;

    @StyleRes
    public static final int TextAppearance_AppCompat_Large = 0x170f;

    @StyleRes
    public static final int TextAppearance_AppCompat_Large_Inverse = 0x1710;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x1711;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x1712;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x1713;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x1714;

    @StyleRes
    public static final int TextAppearance_AppCompat_Medium = 0x1715;

    @StyleRes
    public static final int TextAppearance_AppCompat_Medium_Inverse = 0x1716;

    @StyleRes
    public static final int TextAppearance_AppCompat_Menu = 0x1717;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification = 0x1718;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification_Info = 0x1719;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification_Info_Media = 0x171a;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification_Line2 = 0x171b;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification_Line2_Media = 0x171c;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification_Media = 0x171d;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification_Time = 0x171e;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification_Time_Media = 0x171f;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification_Title = 0x1720;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification_Title_Media = 0x1721;

    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x1722;

    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Title = 0x1723;

    @StyleRes
    public static final int TextAppearance_AppCompat_Small = 0x1724;

    @StyleRes
    public static final int TextAppearance_AppCompat_Small_Inverse = 0x1725;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead = 0x1726;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x1727;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title = 0x1728;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title_Inverse = 0x1729;

    @StyleRes
    public static final int TextAppearance_AppCompat_Tooltip = 0x172a;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x172b;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x172c;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x172d;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x172e;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x172f;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x1730;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x1731;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x1732;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x1733;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button = 0x1734;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x1735;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x1736;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x1737;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x1738;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x1739;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x173a;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x173b;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Switch = 0x173c;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x173d;

    /**
     * TextAppearance_Compat comes after every TextAppearance_AppCompat name, because 'C' is above
     * 'A'. That is why it continues at 0x173e, right after the last AppCompat widget entry at
     * 0x173d.
     */
    @StyleRes
    public static final int TextAppearance_Compat_Notification = 0x173e;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Info = 0x173f;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Info_Media = 0x1740;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Line2 = 0x1741;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Line2_Media = 0x1742;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Media = 0x1743;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Time = 0x1744;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Time_Media = 0x1745;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Title = 0x1746;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Title_Media = 0x1747;

    @StyleRes
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x1748;

    @StyleRes
    public static final int TextAppearance_Design_Counter = 0x1749;

    @StyleRes
    public static final int TextAppearance_Design_Counter_Overflow = 0x174a;

    @StyleRes
    public static final int TextAppearance_Design_Error = 0x174b;

    @StyleRes
    public static final int TextAppearance_Design_HelperText = 0x174c;

    @StyleRes
    public static final int TextAppearance_Design_Hint = 0x174d;

    @StyleRes
    public static final int TextAppearance_Design_Snackbar_Message = 0x174e;

    @StyleRes
    public static final int TextAppearance_Design_Tab = 0x174f;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Badge = 0x1750;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Body1 = 0x1751;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Body2 = 0x1752;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Button = 0x1753;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Caption = 0x1754;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Chip = 0x1755;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline1 = 0x1756;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline2 = 0x1757;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline3 = 0x1758;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline4 = 0x1759;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline5 = 0x175a;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline6 = 0x175b;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Overline = 0x175c;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x175d;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x175e;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Tab = 0x175f;

    /**
     * TextAppearance_StatusBar follows TextAppearance_MaterialComponents, because 'S' is above
     * 'M'. It precedes TextAppearance_Widget, because 'S' is below 'W'.
     */
    @StyleRes
    public static final int TextAppearance_StatusBar_EventContent = 0x1760;

    @StyleRes
    public static final int TextAppearance_StatusBar_EventContent_Info = 0x1761;

    @StyleRes
    public static final int TextAppearance_StatusBar_EventContent_Line2 = 0x1762;

    @StyleRes
    public static final int TextAppearance_StatusBar_EventContent_Time = 0x1763;

    @StyleRes
    public static final int TextAppearance_StatusBar_EventContent_Title = 0x1764;

    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x1765;

    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x1766;

    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x1767;

    /**
     * This is the first ThemeOverlay entry. It follows
     * TextAppearance_Widget_AppCompat_Toolbar_Title at 0x1767, because "Th" sorts after "Te".
     */
    @StyleRes
    public static final int ThemeOverlay_AppCompat = 0x1768;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_ActionBar = 0x1769;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dark = 0x176a;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x176b;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_DayNight = 0x176c;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x176d;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dialog = 0x176e;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x176f;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Light = 0x1770;

    @StyleRes
    public static final int ThemeOverlay_Design_TextInputEditText = 0x1771;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents = 0x1772;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x1773;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x1774;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x1775;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x1776;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x1777;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x1778;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x1779;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x177a;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x177b;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x177c;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x177d;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dark = 0x177e;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x177f;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x1780;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dialog = 0x1781;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x1782;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Light = 0x1783;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 0x1784;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x1785;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x1786;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x1787;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x1788;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x1789;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x178a;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x178b;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x178c;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x178d;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x178e;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x178f;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x1790;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x1791;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x1792;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x1793;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x1794;

    /**
     * Theme_ names follow every ThemeOverlay name, because '_' sorts after 'O'. The ThemeOverlay
     * block runs from 0x1768 to 0x1794, and this entry continues at 0x1795.
     */
    @StyleRes
    public static final int Theme_AppCompat = 0x1795;

    @StyleRes
    public static final int Theme_AppCompat_CompactMenu = 0x1796;

    @StyleRes
    public static final int Theme_AppCompat_DayNight = 0x1797;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x1798;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog = 0x1799;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x179a;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x179b;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x179c;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_NoActionBar = 0x179d;

    @StyleRes
    public static final int Theme_AppCompat_Dialog = 0x179e;

    @StyleRes
    public static final int Theme_AppCompat_DialogWhenLarge = 0x179f;

    @StyleRes
    public static final int Theme_AppCompat_Dialog_Alert = 0x17a0;

    @StyleRes
    public static final int Theme_AppCompat_Dialog_MinWidth = 0x17a1;

    @StyleRes
    public static final int Theme_AppCompat_Empty = 0x17a2;

    @StyleRes
    public static final int Theme_AppCompat_Light = 0x17a3;

    @StyleRes
    public static final int Theme_AppCompat_Light_DarkActionBar = 0x17a4;

    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog = 0x17a5;

    @StyleRes
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x17a6;

    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog_Alert = 0x17a7;

    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x17a8;

    @StyleRes
    public static final int Theme_AppCompat_Light_NoActionBar = 0x17a9;

    @StyleRes
    public static final int Theme_AppCompat_NoActionBar = 0x17aa;

    @StyleRes
    public static final int Theme_Design = 0x17ab;

    @StyleRes
    public static final int Theme_Design_BottomSheetDialog = 0x17ac;

    @StyleRes
    public static final int Theme_Design_Light = 0x17ad;

    @StyleRes
    public static final int Theme_Design_Light_BottomSheetDialog = 0x17ae;

    /**
     * This is the highest value in the class, 0x17af. A name that sorts after it would take 0x17b0
     * to keep the run contiguous.
     */
    @StyleRes
    public static final int Theme_Design_Light_NoActionBar = 0x17af;

	/**
	 * Style ids run from 0x1890 to 0x1897 and on to 0x18b7, one per field, so this class holds
	 * 0x18b7 - 0x1890 + 1 = 0x28 = 40 ids. That range does not overlap the string ids below
	 * (0x1381 to 0x1498), so no style id equals a string id. Keep the two ranges disjoint when
	 * adding fields.
	 */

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
  public static final class string {

	/**
	 * String ids run from 0x1381 to 0x1498, so this class holds 0x1498 - 0x1381 + 1 = 0x118 = 280
	 * ids, one per field, with no gaps and no repeats. They follow the same ordering rule as the
	 * style ids: ascending by one, in ASCII order of the names.
	 */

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

    /**
     * String constants run without a gap from 0x1499 to 0x15bb, ascending by one in declaration
     * order. That is 0x15bb - 0x1499 + 1 = 291 entries. This range lies above every value in
     * layout, menu and plurals, so none of the four classes shares a number with another.
     */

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
  public static final class layout {

    /**
     * Layout constants run without a gap from 0x120b to 0x1225, one per field in declaration
     * order. That is 0x1225 - 0x120b + 1 = 27 entries. A new entry needs a value not used by any
     * nested class here. If one is slotted into the middle, each following value moves up by one,
     * and every class that reads them must then be rebuilt.
     */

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
  public static final class plurals {

    /**
     * This holds one constant, one below 0x1380 would clash with menu. A second plural needs a
     * value not already used in any of the four ranges.
     */

        /**
         * The plurals kind uses its own annotation, separate from the string one. Lint therefore
         * treats this value as a plural reference and flags it if it is passed where a plain
         * string constant is expected, and the reverse.
         */
        @PluralsRes
        public static final int mtrl_badge_content_description = 0x1380;
  }
  public static final class menu {

    /**
     * The menu value 0x137f sits directly before the plurals value 0x1380. Both fall between the
     * layout range, which ends at 0x1225, and the string range, which starts at 0x1499. Taking
     * either number for a new field elsewhere would make two constants of different kinds equal,
     * and code that switches on them could no longer tell them apart.
     */

        /**
         * This is the only menu constant. The menu annotation lets lint check that callers
         * expecting a menu reference receive this field and not a layout or string value.
         */
        @MenuRes
        public static final int ucrop_menu_activity = 0x137f;
  }
  public static final class integer {


    /**
     * Each field names an integer resource, not the integer itself. For example,
     * animation_default_duration is the reference 0x11f5, and the number it stands for is read at
     * run time, for instance with Resources.getInteger. The values run from 0x11f2 through 0x120a
     * in name order, giving 0x120a - 0x11f2 + 1 = 25 entries.
     */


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
  public static final class id {
    // Ids of the range that no piece held; the values follow the bindings that name them (e.g. LoginActivity).
    @IdRes
    public static final int edit_code = 3674;
    @IdRes
    public static final int edit_new_pwd = 3676;
    @IdRes
    public static final int edit_phone = 3677;
    @IdRes
    public static final int get_code = 3723;
    @IdRes
    public static final int iv_back = 3798;
    @IdRes
    public static final int iv_back2 = 3799;
    @IdRes
    public static final int show_password = 4261;


    /**
     * Because names are kept in sort order and the numbering has no gaps, adding a name shifts
     * every later value in this class up by one. A new bottomBar would sort right after bottom and
     * take 0xdcb, which moves bottomLayout to 0xdcc. Callers that still hold the inlined old
     * number would then point at the wrong id.
     */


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


  /**
   * View id constants. The values run one by one from 4412 to 4593, which is 4593 - 4412 + 1 = 182
   * fields with no gaps and no repeats. Names follow the same character order as the drawables.
   * For example, "tv_count_people" sorts before "tv_countdown" because '_' is less than 'd', and
   * "view1" sorts before "view_line" because '1' is less than '_'. This range does not overlap the
   * drawable range, so no id value here equals a drawable value in this class.
   */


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
  public static final class drawable {


  /**
   * Drawable constants. The values run one by one from 2488 to 2624, which is 2624 - 2488 + 1 =
   * 137 fields with no gaps and no repeats. Names are in ascending character order, with '_'
   * sorting before lowercase letters. For example, "alivc_info_seekbar_thumb_red" comes before
   * "alivc_infobar_bg" because '_' (95) is less than 'b' (98). A name inserted in the middle keeps
   * both orders only if every later value moves up by one.
   */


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

  /**
   * Holds one int constant per drawable name. Every field is static final with a literal
   * initialiser, so each is a compile-time constant. javac copies the number into every class that
   * reads it instead of loading it from here at run time. A changed value therefore reaches a
   * caller only once that caller is compiled again; until then it keeps the old number and can
   * resolve to a different drawable. Being constant expressions, these fields can also serve as
   * case labels in a switch over an int and as annotation arguments. Both of those places reject
   * fields that are not compile-time constants.
   */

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


    /**
     * Values run from 1848 to 1854, seven entries, ordered by name in the same way as attr and
     * bool.
     */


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
  public static final class attr {


    /**
     * Values run from 104 to 429 with no gaps, giving 326 entries (429 - 104 + 1). They rise in
     * the same order as the names, which are sorted by character code, so inserting a name in the
     * middle shifts the numbers of every later entry.
     */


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
  public static final class bool {


    /**
     * Values run from 1341 to 1349, nine entries. This range does not overlap the attr range (104
     * to 429) or the color range (1848 to 1854), so each number in R2 names exactly one field. A
     * switch over values from different nested classes therefore compiles; a repeated number would
     * be a duplicate case label error.
     */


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
}
