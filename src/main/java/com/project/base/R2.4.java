package com.project.base;
import androidx.annotation.StyleableRes;

/**
 * Holds each styleable index as a compile-time constant. Every field is static final with a
 * literal int initializer, so javac copies the value into each class that reads it. If a number is
 * edited here without rebuilding those readers, they keep the old value.
 */
public final class R2 {

    /**
     * Each name joins a group prefix and an attribute name with an underscore. Callers reach a
     * field as R2.styleable.<name>, so renaming a field breaks every reference to it, while
     * changing a value breaks none at compile time.
     */
    public static final class styleable {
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
    }

}
