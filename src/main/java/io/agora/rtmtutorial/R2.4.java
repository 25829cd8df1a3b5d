package io.agora.rtmtutorial;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * That lets it appear in annotation arguments and switch case labels, where a non-constant field
 * is rejected. The compiler copies each value into the classes that use it. Changing a number here
 * has no effect on those classes until they are recompiled too.
 */
public final class R2 {
    /**
     * Values here run from 1 to 35 with no gaps or repeats, one per name, in alphabetical order of
     * the names. Because the numbers follow that order, a name added between two existing ones has
     * no free number. Keeping the order means renumbering every later field, and every user of
     * those fields must then be recompiled.
     */
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        @AnimRes
        public static final int alpha_in = 13;
        @AnimRes
        public static final int alpha_out = 14;
        /**
         * The btn_checkbox_* and btn_radio_* names sort between alpha_out and enter_bottom_menu,
         * which is why they take 15 to 26 here. Renaming any of them can move it in the order.
         */
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 17;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;
        @AnimRes
        public static final int enter_bottom_menu = 27;
        @AnimRes
        public static final int exit_bottom_menu = 28;
        @AnimRes
        public static final int in_bottomtotop = 29;
        @AnimRes
        public static final int in_toptobottom = 30;
        @AnimRes
        public static final int out_bottomtotop = 31;
        @AnimRes
        public static final int out_toptobottom = 32;
        @AnimRes
        public static final int room_bottomtotop = 33;
        @AnimRes
        public static final int room_toptobottom = 34;
        /**
         * rotaterepeat holds the last and highest anim value, 35. A new name sorting after it
         * would take 36, which is still below the first attr value of 224.
         */
        @AnimRes
        public static final int rotaterepeat = 35;
    }

    public static final class attr {
        /**
         * Numbering in this class starts at 224, not 1, and runs without gaps up to 472 on
         * windowNoTitle. None of these numbers is also used in anim, so an anim constant and an
         * attr constant can share a switch without a duplicate label.
         */
        @AttrRes
        public static final int fontProviderQuery = 224;
        @AttrRes
        public static final int fontStyle = 225;
        @AttrRes
        public static final int fontVariationSettings = 226;
        @AttrRes
        public static final int fontWeight = 227;
        @AttrRes
        public static final int gapBetweenBars = 228;
        @AttrRes
        public static final int goIcon = 229;
        /**
         * A short name such as height or icon is still one distinct field with its own number. Its
         * only tie to a same-named field in another class is the text of the name.
         */
        @AttrRes
        public static final int height = 230;
        @AttrRes
        public static final int hideOnContentScroll = 231;
        @AttrRes
        public static final int homeAsUpIndicator = 232;
        @AttrRes
        public static final int homeLayout = 233;
        @AttrRes
        public static final int icon = 234;
        @AttrRes
        public static final int iconTint = 235;
        @AttrRes
        public static final int iconTintMode = 236;
        @AttrRes
        public static final int iconifiedByDefault = 237;
        @AttrRes
        public static final int imageButtonStyle = 238;
        @AttrRes
        public static final int indeterminateProgressStyle = 239;
        @AttrRes
        public static final int initialActivityCount = 240;
        @AttrRes
        public static final int isLightTheme = 241;
        @AttrRes
        public static final int itemPadding = 242;
        @AttrRes
        public static final int keylines = 243;
        @AttrRes
        public static final int lastBaselineToBottomHeight = 244;
        @AttrRes
        public static final int layout = 245;
        @AttrRes
        public static final int layoutManager = 246;
        @AttrRes
        public static final int layout_anchor = 247;
        @AttrRes
        public static final int layout_anchorGravity = 248;
        @AttrRes
        public static final int layout_aspectRatio = 249;
        @AttrRes
        public static final int layout_behavior = 250;
        @AttrRes
        public static final int layout_constrainedHeight = 251;
        @AttrRes
        public static final int layout_constrainedWidth = 252;
        @AttrRes
        public static final int layout_constraintBaseline_creator = 253;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 254;
        @AttrRes
        public static final int layout_constraintBottom_creator = 255;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 256;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 257;
        @AttrRes
        public static final int layout_constraintCircle = 258;
        @AttrRes
        public static final int layout_constraintCircleAngle = 259;
        @AttrRes
        public static final int layout_constraintCircleRadius = 260;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 261;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 262;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 263;
        @AttrRes
        public static final int layout_constraintGuide_begin = 264;
        @AttrRes
        public static final int layout_constraintGuide_end = 265;
        @AttrRes
        public static final int layout_constraintGuide_percent = 266;
        @AttrRes
        public static final int layout_constraintHeight_default = 267;
        @AttrRes
        public static final int layout_constraintHeight_max = 268;
        @AttrRes
        public static final int layout_constraintHeight_min = 269;
        @AttrRes
        public static final int layout_constraintHeight_percent = 270;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 271;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 272;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 273;
        @AttrRes
        public static final int layout_constraintLeft_creator = 274;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 275;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 276;
        @AttrRes
        public static final int layout_constraintRight_creator = 277;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 278;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 279;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 280;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 281;
        @AttrRes
        public static final int layout_constraintTop_creator = 282;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 283;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 284;
        @AttrRes
        public static final int layout_constraintVertical_bias = 285;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 286;
        @AttrRes
        public static final int layout_constraintVertical_weight = 287;
        @AttrRes
        public static final int layout_constraintWidth_default = 288;
        @AttrRes
        public static final int layout_constraintWidth_max = 289;
        @AttrRes
        public static final int layout_constraintWidth_min = 290;
        @AttrRes
        public static final int layout_constraintWidth_percent = 291;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 292;
        @AttrRes
        public static final int layout_editor_absoluteX = 293;
        @AttrRes
        public static final int layout_editor_absoluteY = 294;
        @AttrRes
        public static final int layout_goneMarginBottom = 295;
        @AttrRes
        public static final int layout_goneMarginEnd = 296;
        @AttrRes
        public static final int layout_goneMarginLeft = 297;
        @AttrRes
        public static final int layout_goneMarginRight = 298;
        @AttrRes
        public static final int layout_goneMarginStart = 299;
        @AttrRes
        public static final int layout_goneMarginTop = 300;
        @AttrRes
        public static final int layout_heightPercent = 301;
        @AttrRes
        public static final int layout_insetEdge = 302;
        @AttrRes
        public static final int layout_keyline = 303;
        @AttrRes
        public static final int layout_marginBottomPercent = 304;
        @AttrRes
        public static final int layout_marginEndPercent = 305;
        @AttrRes
        public static final int layout_marginLeftPercent = 306;
        @AttrRes
        public static final int layout_marginPercent = 307;
        @AttrRes
        public static final int layout_marginRightPercent = 308;
        @AttrRes
        public static final int layout_marginStartPercent = 309;
        @AttrRes
        public static final int layout_marginTopPercent = 310;
        @AttrRes
        public static final int layout_optimizationLevel = 311;
        @AttrRes
        public static final int layout_widthPercent = 312;
        @AttrRes
        public static final int limit_maxHeight = 313;
        @AttrRes
        public static final int limit_maxWidth = 314;
        @AttrRes
        public static final int lineHeight = 315;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 316;
        @AttrRes
        public static final int listChoiceIndicatorMultipleAnimated = 317;
        @AttrRes
        public static final int listChoiceIndicatorSingleAnimated = 318;
        @AttrRes
        public static final int listDividerAlertDialog = 319;
        @AttrRes
        public static final int listItemLayout = 320;
        @AttrRes
        public static final int listLayout = 321;
        @AttrRes
        public static final int listMenuViewStyle = 322;
        @AttrRes
        public static final int listPopupWindowStyle = 323;
        @AttrRes
        public static final int listPreferredItemHeight = 324;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 325;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 326;
        @AttrRes
        public static final int listPreferredItemPaddingEnd = 327;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 328;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 329;
        @AttrRes
        public static final int listPreferredItemPaddingStart = 330;
        @AttrRes
        public static final int logo = 331;
        @AttrRes
        public static final int logoDescription = 332;
        /**
         * The lottie_* fields take the contiguous run 333 to 349 only because of alphabetical
         * order. Nothing here groups them apart from the fields around them.
         */
        @AttrRes
        public static final int lottieAnimationViewStyle = 333;
        @AttrRes
        public static final int lottie_autoPlay = 334;
        @AttrRes
        public static final int lottie_cacheComposition = 335;
        @AttrRes
        public static final int lottie_colorFilter = 336;
        @AttrRes
        public static final int lottie_enableMergePathsForKitKatAndAbove = 337;
        @AttrRes
        public static final int lottie_fallbackRes = 338;
        @AttrRes
        public static final int lottie_fileName = 339;
        @AttrRes
        public static final int lottie_imageAssetsFolder = 340;
        @AttrRes
        public static final int lottie_loop = 341;
        @AttrRes
        public static final int lottie_progress = 342;
        @AttrRes
        public static final int lottie_rawRes = 343;
        @AttrRes
        public static final int lottie_renderMode = 344;
        @AttrRes
        public static final int lottie_repeatCount = 345;
        @AttrRes
        public static final int lottie_repeatMode = 346;
        @AttrRes
        public static final int lottie_scale = 347;
        @AttrRes
        public static final int lottie_speed = 348;
        @AttrRes
        public static final int lottie_url = 349;
        @AttrRes
        public static final int maxButtonHeight = 350;
        /**
         * The snake_case names max_size and min_size are placed by plain character order. In this
         * list, each one lands next to camelCase names, so mixed naming styles do not change how
         * the numbers are assigned.
         */
        @AttrRes
        public static final int max_size = 351;
        @AttrRes
        public static final int measureWithLargestChild = 352;
        @AttrRes
        public static final int menu = 353;
        @AttrRes
        public static final int min_size = 354;
        @AttrRes
        public static final int multiChoiceItemLayout = 355;
        @AttrRes
        public static final int navigationContentDescription = 356;
        @AttrRes
        public static final int navigationIcon = 357;
        @AttrRes
        public static final int navigationMode = 358;
        @AttrRes
        public static final int numericModifiers = 359;
        @AttrRes
        public static final int overlapAnchor = 360;
        @AttrRes
        public static final int paddingBottomNoButtons = 361;
        @AttrRes
        public static final int paddingEnd = 362;
        @AttrRes
        public static final int paddingStart = 363;
        @AttrRes
        public static final int paddingTopNoTitle = 364;
        @AttrRes
        public static final int panelBackground = 365;
        @AttrRes
        public static final int panelMenuListTheme = 366;
        @AttrRes
        public static final int panelMenuListWidth = 367;
        @AttrRes
        public static final int popupMenuStyle = 368;
        @AttrRes
        public static final int popupTheme = 369;
        @AttrRes
        public static final int popupWindowStyle = 370;
        @AttrRes
        public static final int preserveIconSpacing = 371;
        @AttrRes
        public static final int progressBarPadding = 372;
        @AttrRes
        public static final int progressBarStyle = 373;
        @AttrRes
        public static final int queryBackground = 374;
        @AttrRes
        public static final int queryHint = 375;
        @AttrRes
        public static final int radioButtonStyle = 376;
        @AttrRes
        public static final int ratingBarStyle = 377;
        @AttrRes
        public static final int ratingBarStyleIndicator = 378;
        @AttrRes
        public static final int ratingBarStyleSmall = 379;
        @AttrRes
        public static final int recyclerViewStyle = 380;
        @AttrRes
        public static final int reverseLayout = 381;
        @AttrRes
        public static final int searchHintIcon = 382;
        @AttrRes
        public static final int searchIcon = 383;
        @AttrRes
        public static final int searchViewStyle = 384;
        @AttrRes
        public static final int seekBarStyle = 385;
        @AttrRes
        public static final int selectableItemBackground = 386;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 387;
        @AttrRes
        public static final int showAsAction = 388;
        @AttrRes
        public static final int showDividers = 389;
        @AttrRes
        public static final int showText = 390;
        @AttrRes
        public static final int showTitle = 391;
        @AttrRes
        public static final int singleChoiceItemLayout = 392;
        @AttrRes
        public static final int spacing_horizontal = 393;
        @AttrRes
        public static final int spacing_vertical = 394;
        @AttrRes
        public static final int spanCount = 395;
        @AttrRes
        public static final int speed = 396;
        @AttrRes
        public static final int spinBars = 397;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 398;
        @AttrRes
        public static final int spinnerStyle = 399;
        @AttrRes
        public static final int splitTrack = 400;
        @AttrRes
        public static final int srcCompat = 401;
        @AttrRes
        public static final int stackFromEnd = 402;
        @AttrRes
        public static final int state_above_anchor = 403;
        @AttrRes
        public static final int statusBarBackground = 404;
        @AttrRes
        public static final int subMenuArrow = 405;
        @AttrRes
        public static final int submitBackground = 406;
        @AttrRes
        public static final int subtitle = 407;
        @AttrRes
        public static final int subtitleTextAppearance = 408;
        @AttrRes
        public static final int subtitleTextColor = 409;
        @AttrRes
        public static final int subtitleTextStyle = 410;
        @AttrRes
        public static final int suggestionRowLayout = 411;
        @AttrRes
        public static final int switchMinWidth = 412;
        @AttrRes
        public static final int switchPadding = 413;
        @AttrRes
        public static final int switchStyle = 414;
        @AttrRes
        public static final int switchTextAppearance = 415;
        @AttrRes
        public static final int textAllCaps = 416;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 417;
        @AttrRes
        public static final int textAppearanceListItem = 418;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 419;
        @AttrRes
        public static final int textAppearanceListItemSmall = 420;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 421;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 422;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 423;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 424;
        @AttrRes
        public static final int textColorAlertDialogListItem = 425;
        @AttrRes
        public static final int textColorSearchUrl = 426;
        @AttrRes
        public static final int textLocale = 427;
        @AttrRes
        public static final int texture_bg_waveColor = 428;
        @AttrRes
        public static final int theme = 429;
        @AttrRes
        public static final int thickness = 430;
        @AttrRes
        public static final int thumbTextPadding = 431;
        @AttrRes
        public static final int thumbTint = 432;
        @AttrRes
        public static final int thumbTintMode = 433;
        @AttrRes
        public static final int tickMark = 434;
        @AttrRes
        public static final int tickMarkTint = 435;
        @AttrRes
        public static final int tickMarkTintMode = 436;
        @AttrRes
        public static final int tint = 437;
        @AttrRes
        public static final int tintMode = 438;
        @AttrRes
        public static final int title = 439;
        @AttrRes
        public static final int titleMargin = 440;
        @AttrRes
        public static final int titleMarginBottom = 441;
        @AttrRes
        public static final int titleMarginEnd = 442;
        @AttrRes
        public static final int titleMarginStart = 443;
        @AttrRes
        public static final int titleMarginTop = 444;
        @AttrRes
        public static final int titleMargins = 445;
        @AttrRes
        public static final int titleTextAppearance = 446;
        @AttrRes
        public static final int titleTextColor = 447;
        @AttrRes
        public static final int titleTextStyle = 448;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 449;
        @AttrRes
        public static final int toolbarStyle = 450;
        @AttrRes
        public static final int tooltipForegroundColor = 451;
        @AttrRes
        public static final int tooltipFrameBackground = 452;
        @AttrRes
        public static final int tooltipText = 453;
        @AttrRes
        public static final int track = 454;
        @AttrRes
        public static final int trackTint = 455;
        @AttrRes
        public static final int trackTintMode = 456;
        @AttrRes
        public static final int ttcIndex = 457;
        @AttrRes
        public static final int viewInflaterClass = 458;
        @AttrRes
        public static final int voiceIcon = 459;
        @AttrRes
        public static final int waveColor = 460;
        @AttrRes
        public static final int waveCount = 461;
        @AttrRes
        public static final int waveOffset = 462;
        @AttrRes
        public static final int windowActionBar = 463;
        @AttrRes
        public static final int windowActionBarOverlay = 464;
        @AttrRes
        public static final int windowActionModeOverlay = 465;
        @AttrRes
        public static final int windowFixedHeightMajor = 466;
        @AttrRes
        public static final int windowFixedHeightMinor = 467;
        @AttrRes
        public static final int windowFixedWidthMajor = 468;
        @AttrRes
        public static final int windowFixedWidthMinor = 469;
        @AttrRes
        public static final int windowMinWidthMajor = 470;
        @AttrRes
        public static final int windowMinWidthMinor = 471;
        /**
         * windowNoTitle holds the last and highest attr value, 472. A name sorting after it would
         * take 473 without renumbering anything above.
         */
        @AttrRes
        public static final int windowNoTitle = 472;
    }
}
