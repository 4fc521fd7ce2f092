package com.project.base;

/**
 * Holds only static final int fields set from literals. Java treats these as compile-time
 * constants and copies each value into every class that reads it. Changing a number here without
 * recompiling those classes leaves them using the old value. Being constants, they can also appear
 * as annotation arguments and switch case labels, which a non-final field could not.
 */
public final class R2 {
    /**
     * The lower-case nested name is part of every reference, as R2.styleable.SomeName. Renaming it
     * or moving a field breaks every such reference. Every value in this class is distinct, so a
     * switch over them never has duplicate case labels.
     */
    public static final class styleable {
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
    }
}
