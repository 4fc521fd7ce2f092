package com.project.base;

import androidx.annotation.StyleableRes;

/**
 * Styleable attribute index constants.
 */
public final class R2 {

    /**
     * Every constant here is a static final int initialised with a literal, so each is a
     * compile-time constant and can appear in annotation arguments and switch case labels. javac
     * copies such constants into each class that reads them, so a changed value reaches a caller
     * only after that caller is recompiled. All values in this class are distinct. Lines are
     * sorted by name, not by value, so reordering lines changes no value.
     */
    public static final class styleable {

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
    }
}
