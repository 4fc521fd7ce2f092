package com.project.base;

import androidx.annotation.StyleableRes;

/**
 * Holds compile-time int constants for styleable entries. Each field is static final with a
 * literal initializer, so it can be used as an annotation element value or a switch case label,
 * which a field without a constant initializer cannot. The compiler copies these values into every
 * class that uses them, so changing a number here has no effect on already compiled users until
 * they are rebuilt.
 */
public final class R2 {

    /**
     * Each name is the styleable group, an underscore, then the attribute name. Values run one by
     * one from 6571 to 6827 in the order the names sort, with uppercase sorting before lowercase,
     * so BGABanner comes before Badge. Every value is distinct; two constants with the same value
     * could not both label cases in one switch.
     */
    public static final class styleable {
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
    }
}
