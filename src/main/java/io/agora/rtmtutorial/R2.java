/*
 * Holds int constants, one per named resource, grouped by kind into six static nested classes:
 * styleable, style, drawable, id, anim and attr, so a reference reads as R2.id.title or
 * R2.anim.alpha_in. The file has no methods, no mutable state and no required call order. Every
 * field is a public static final int set from a literal, so each is a constant expression and can
 * appear in annotation arguments and switch case labels. Each field carries the androidx
 * annotation for its kind, which lets lint flag an int of one kind passed where another is
 * expected. Within each class the values rise by one in declaration order, and the six ranges do
 * not overlap.
 */
package io.agora.rtmtutorial;

import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Declared final, so it cannot be subclassed. It has no fields of its own and acts only as the
 * namespace for the nested classes. It declares no constructor, so Java supplies an implicit
 * public one, but every member is static and no instance is needed. The nested class names are
 * lowercase, which Java allows, and they keep same-named constants apart: R2.id.title is 1521
 * while R2.attr.title is 439, and confusing the two still compiles because both are plain ints.
 */
public final class R2 {

    /**
     * Holds 420 constants with no gap, from 2419 for ConstraintLayout_Layout_android_minWidth to
     * 2838 for waveView_waveOffset. Each name is a group prefix, an underscore, then an attribute
     * name. Groups follow one another and each group's entries stay together, so GradientColor
     * (2615 to 2626) ends before GradientColorItem (2627, 2628) begins, even though plain
     * character order would interleave them. Only int fields are declared here; the class holds no
     * int[] arrays.
     */
    public static final class styleable {
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 2419;
        /**
         * The orientation suffix also appears in ConstraintSet (2489), LinearConstraintLayout
         * (2629), LinearLayoutCompat (2633) and RecyclerView (2719). Each group owns a separate
         * constant, so code reading one group must use that group's own name rather than borrowing
         * a neighbour's.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 2420;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 2421;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 2422;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 2423;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 2424;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 2425;
        /**
         * Its attr counterpart R2.attr.layout_constrainedHeight is 251, which is 2175 lower. That
         * gap holds through layout_constraintWidth_percent (2466 against 291), then drops to 2174
         * at layout_editor_absoluteX (2467 against 293), because attr places
         * layout_dodgeInsetEdges at 292 between them. A styleable value therefore cannot be
         * computed from its attr value by adding a fixed offset.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 2426;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 2427;
        /**
         * The five creator entries of this group are not adjacent: Baseline at 2428, Bottom at
         * 2430, Left at 2449, Right at 2452 and Top at 2457. Each sits beside the other
         * constraints for its side, because ordering follows the whole attribute name.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 2428;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 2429;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 2430;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 2431;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 2432;
        /**
         * Circle, CircleAngle and CircleRadius take 2433, 2434 and 2435. The bare name comes first
         * because a name sorts before any longer name that begins with it.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 2433;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 2434;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 2435;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 2436;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 2437;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 2438;
        /**
         * Guide_begin, Guide_end and Guide_percent take 2439, 2440 and 2441. They are consecutive
         * because no other attribute name in the group sorts between them.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 2439;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 2440;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 2441;
        /**
         * Height_default, _max, _min and _percent take 2442 to 2445 and mirror Width_default
         * through _percent at 2463 to 2466. Each height entry is exactly 21 below its width twin,
         * because the same twenty names sit between the two runs.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 2442;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 2443;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 2444;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 2445;
        /**
         * Horizontal_bias, _chainStyle and _weight take 2446 to 2448. Their vertical twins are 14
         * higher, at 2460 to 2462, because the Left, Right, Start and Top constraints sort between
         * them.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 2446;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 2447;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 2448;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 2449;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 2450;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 2451;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 2452;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 2453;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 2454;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 2455;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 2456;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 2457;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 2458;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 2459;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 2460;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 2461;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 2462;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 2463;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 2464;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 2465;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 2466;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 2467;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 2468;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 2469;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 2470;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 2471;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 2472;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 2473;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 2474;
        /**
         * This is the last entry of the group. Its attr counterpart is 311, so the gap here is
         * 2164, not the 2174 seen at goneMarginTop (2474 against 300). The gap shrinks because
         * attr puts layout_heightPercent, layout_insetEdge, layout_keyline and seven margin
         * percent names at 301 to 310, and none of these belong to this group.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 2475;
        /**
         * ConstraintLayout_placeholder has two entries, content at 2476 and emptyVisibility at
         * 2477. It follows ConstraintLayout_Layout directly because uppercase L sorts before
         * lowercase p.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 2476;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 2477;
        /**
         * Starts the ConstraintSet group of 72 entries: 23 android_ entries from 2478 to 2500,
         * then 49 layout_ entries from 2501 to 2549. Unlike ConstraintLayout_Layout, it has no
         * barrier, chainUseRtl, constraintSet or optimizationLevel entries, so code written for
         * one group cannot assume the other has the same members.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 2478;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 2479;
        /**
         * Separate from MenuGroup_android_id (2665), MenuItem_android_id (2678) and
         * ViewStubCompat_android_id (2830). The suffix is the same, but each group has its own
         * constant.
         */
        @StyleableRes
        public static final int ConstraintSet_android_id = 2480;
        /**
         * android_layout_height (2481) and android_layout_width (2488) are seven apart because the
         * six android_layout_margin entries, Bottom through Top, sit between them at 2482 to 2487.
         */
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 2481;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 2482;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 2483;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 2484;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 2485;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 2486;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 2487;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 2488;
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 2489;
        @StyleableRes
        public static final int ConstraintSet_android_rotation = 2490;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 2491;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 2492;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 2493;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 2494;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 2495;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 2496;
        /**
         * translationX, translationY and translationZ take 2497 to 2499. visibility at 2500 is the
         * last android_ entry before the layout_ run begins at 2501.
         */
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 2497;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 2498;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 2499;
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 2500;
        /**
         * First of the 49 layout_ entries. Each equals its ConstraintLayout_Layout twin plus 75:
         * here 2426 + 75 = 2501, and at the end goneMarginTop gives 2474 + 75 = 2549. The match
         * holds only while both groups list the same 49 names in the same order; adding a name to
         * one group alone shifts every later value in that group.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedHeight = 2501;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedWidth = 2502;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator = 2503;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 2504;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator = 2505;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 2506;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 2507;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircle = 2508;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleAngle = 2509;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleRadius = 2510;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio = 2511;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 2512;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 2513;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 2514;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 2515;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 2516;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default = 2517;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max = 2518;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min = 2519;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_percent = 2520;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 2521;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 2522;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 2523;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 2524;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 2525;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 2526;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_creator = 2527;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 2528;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 2529;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 2530;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 2531;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_creator = 2532;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 2533;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 2534;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_bias = 2535;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 2536;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_weight = 2537;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_default = 2538;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_max = 2539;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_min = 2540;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_percent = 2541;
        /**
         * ConstraintSet_layout_editor_absoluteX is 2542 and attr layout_editor_absoluteX is 293, a
         * gap of 2249. That is one less than the 2250 gap at constrainedHeight (2501 against 251),
         * for the same reason given for ConstraintLayout_Layout: attr inserts
         * layout_dodgeInsetEdges in between.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX = 2542;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY = 2543;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom = 2544;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd = 2545;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 2546;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 2547;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart = 2548;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 2549;
        /**
         * CoordinatorLayout holds keylines (2550) and statusBarBackground (2551), whose attr
         * values are 243 and 404. Two adjacent styleable values map to attr values 161 apart,
         * which shows that the two classes share naming but not spacing.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 2550;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 2551;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 2552;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 2553;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2554;
        /**
         * layout_behavior is 2555 here and 250 in attr. layout_anchor and layout_anchorGravity
         * (2553, 2554) map to attrs 247 and 248. attr places layout_aspectRatio at 249 between
         * them, but in styleable that name belongs to PercentLayout_Layout, at 2701.
         */
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 2555;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 2556;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 2557;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 2558;
        /**
         * Begins the 32-entry CropImageView group, 2559 to 2590. Every entry starts with crop, so
         * the group is contiguous and ordered by the rest of the name, ending with cropTouchRadius
         * at 2590.
         */
        @StyleableRes
        public static final int CropImageView_cropAspectRatioX = 2559;
        @StyleableRes
        public static final int CropImageView_cropAspectRatioY = 2560;
        @StyleableRes
        public static final int CropImageView_cropAutoZoomEnabled = 2561;
        @StyleableRes
        public static final int CropImageView_cropBackgroundColor = 2562;
        @StyleableRes
        public static final int CropImageView_cropBorderCornerColor = 2563;
        @StyleableRes
        public static final int CropImageView_cropBorderCornerLength = 2564;
        @StyleableRes
        public static final int CropImageView_cropBorderCornerOffset = 2565;
        @StyleableRes
        public static final int CropImageView_cropBorderCornerThickness = 2566;
        @StyleableRes
        public static final int CropImageView_cropBorderLineColor = 2567;
        @StyleableRes
        public static final int CropImageView_cropBorderLineThickness = 2568;
        @StyleableRes
        public static final int CropImageView_cropFixAspectRatio = 2569;
        @StyleableRes
        public static final int CropImageView_cropFlipHorizontally = 2570;
        @StyleableRes
        public static final int CropImageView_cropFlipVertically = 2571;
        @StyleableRes
        public static final int CropImageView_cropGuidelines = 2572;
        @StyleableRes
        public static final int CropImageView_cropGuidelinesColor = 2573;
        @StyleableRes
        public static final int CropImageView_cropGuidelinesThickness = 2574;
        @StyleableRes
        public static final int CropImageView_cropInitialCropWindowPaddingRatio = 2575;
        /**
         * The max result height and width (2576, 2577) and the min result height and width (2579,
         * 2580) are separated by cropMaxZoom at 2578. Ordering compares letter by letter and MaxC
         * sorts before MaxZ, while every Max name sorts before any Min name.
         */
        @StyleableRes
        public static final int CropImageView_cropMaxCropResultHeightPX = 2576;
        @StyleableRes
        public static final int CropImageView_cropMaxCropResultWidthPX = 2577;
        @StyleableRes
        public static final int CropImageView_cropMaxZoom = 2578;
        @StyleableRes
        public static final int CropImageView_cropMinCropResultHeightPX = 2579;
        @StyleableRes
        public static final int CropImageView_cropMinCropResultWidthPX = 2580;
        @StyleableRes
        public static final int CropImageView_cropMinCropWindowHeight = 2581;
        @StyleableRes
        public static final int CropImageView_cropMinCropWindowWidth = 2582;
        @StyleableRes
        public static final int CropImageView_cropMultiTouchEnabled = 2583;
        @StyleableRes
        public static final int CropImageView_cropSaveBitmapToInstanceState = 2584;
        @StyleableRes
        public static final int CropImageView_cropScaleType = 2585;
        @StyleableRes
        public static final int CropImageView_cropShape = 2586;
        @StyleableRes
        public static final int CropImageView_cropShowCropOverlay = 2587;
        @StyleableRes
        public static final int CropImageView_cropShowProgressBar = 2588;
        @StyleableRes
        public static final int CropImageView_cropSnapRadius = 2589;
        @StyleableRes
        public static final int CropImageView_cropTouchRadius = 2590;
        /**
         * DrawerArrowToggle spans eight entries, 2591 to 2598. Three of them match names in attr:
         * gapBetweenBars 2596 maps to 228, spinBars 2597 to 397 and thickness 2598 to 430.
         * Adjacent styleable values can therefore point at attr values far apart.
         */
        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 2591;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 2592;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 2593;
        @StyleableRes
        public static final int DrawerArrowToggle_color = 2594;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 2595;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 2596;
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 2597;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 2598;
        /**
         * FontFamily has six entries, 2599 to 2604. The last, fontProviderQuery, matches the
         * lowest attr value in the file, R2.attr.fontProviderQuery at 224.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 2599;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 2600;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 2601;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 2602;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 2603;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 2604;
        /**
         * FontFamilyFont lists each attribute twice: with the android_ prefix (2605 to 2609) and
         * without it (2610 to 2614). Each pair is exactly five apart; for example
         * android_fontWeight is 2608 and fontWeight is 2613. Of the unprefixed names, fontStyle,
         * fontVariationSettings, fontWeight and ttcIndex map to attrs 225, 226, 227 and 457.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 2605;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 2606;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 2607;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 2608;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 2609;
        @StyleableRes
        public static final int FontFamilyFont_font = 2610;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 2611;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 2612;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 2613;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 2614;
        /**
         * GradientColor has twelve android_ entries from 2615 to 2626, in alphabetical order of
         * the suffix: centerColor, centerX and centerY first, tileMode and type last.
         */
        @StyleableRes
        public static final int GradientColor_android_centerColor = 2615;
        @StyleableRes
        public static final int GradientColor_android_centerX = 2616;
        @StyleableRes
        public static final int GradientColor_android_centerY = 2617;
        @StyleableRes
        public static final int GradientColor_android_endColor = 2618;
        @StyleableRes
        public static final int GradientColor_android_endX = 2619;
        @StyleableRes
        public static final int GradientColor_android_endY = 2620;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 2621;
        @StyleableRes
        public static final int GradientColor_android_startColor = 2622;
        @StyleableRes
        public static final int GradientColor_android_startX = 2623;
        @StyleableRes
        public static final int GradientColor_android_startY = 2624;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 2625;
        @StyleableRes
        public static final int GradientColor_android_type = 2626;
        /**
         * GradientColorItem follows GradientColor with only two entries, color at 2627 and offset
         * at 2628.
         */
        @StyleableRes
        public static final int GradientColorItem_android_color = 2627;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 2628;
        /**
         * The only entry of LinearConstraintLayout. A group of one still takes a slot, so 2628
         * before it and 2630 after it belong to other groups.
         */
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 2629;
        /**
         * LinearLayoutCompat has nine entries, 2630 to 2638: five android_ entries, then divider,
         * dividerPadding, measureWithLargestChild and showDividers. The last two map to attrs 352
         * and 389.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 2630;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 2631;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 2632;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 2633;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 2634;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 2635;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 2636;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 2637;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 2638;
        /**
         * LinearLayoutCompat_Layout (2639 to 2642) is distinct from
         * CoordinatorLayout_Layout_android_layout_gravity at 2552, even though the suffix is the
         * same. Only the group prefix tells them apart.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 2639;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 2640;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 2641;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 2642;
        /**
         * ListPopupWindow holds only the horizontal and vertical drop-down offsets, at 2643 and
         * 2644.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 2643;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 2644;
        /**
         * The LottieAnimationView group runs 16 entries, 2645 to 2660, and each is exactly 2311
         * above its attr twin: lottie_autoPlay is 2645 against 334, and lottie_url is 2660 against
         * 349. The offset stays steady only because attr lists the same sixteen lottie_ names in a
         * row with nothing between them.
         */
        @StyleableRes
        public static final int LottieAnimationView_lottie_autoPlay = 2645;
        @StyleableRes
        public static final int LottieAnimationView_lottie_cacheComposition = 2646;
        @StyleableRes
        public static final int LottieAnimationView_lottie_colorFilter = 2647;
        @StyleableRes
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 2648;
        /**
         * The entries after this one are indented one level less, but they still belong to
         * styleable. The class closes only after waveView_waveOffset, so every use of R2.styleable
         * for them depends on the closing brace staying there.
         */
        @StyleableRes
        public static final int LottieAnimationView_lottie_fallbackRes = 2649;

    /**
     * 设置动画路径，在assets下的json的文件名
     */
    @StyleableRes
    public static final int LottieAnimationView_lottie_fileName = 2650;
    /**
     * 图片动画位置
     */
    @StyleableRes
    public static final int LottieAnimationView_lottie_imageAssetsFolder = 2651;
    /**
     * 如果动画视图是可见的，是否应该循环播放
     */
    @StyleableRes
    public static final int LottieAnimationView_lottie_loop = 2652;
    /**
     * 设置动画的进度,浮点数
     */
    @StyleableRes
    public static final int LottieAnimationView_lottie_progress = 2653;
    /**
     * 设置在resource/raw下的动画文件
     */
    @StyleableRes
    public static final int LottieAnimationView_lottie_rawRes = 2654;
    /**
     * LottieDrawable的渲染方式
     */
    @StyleableRes
    public static final int LottieAnimationView_lottie_renderMode = 2655;
    /**
     * 设置重复次数
     */
    @StyleableRes
    public static final int LottieAnimationView_lottie_repeatCount = 2656;
    /**
     * lottie_repeatMode	如果达到重复计数，则Drawable应该做什么RESTART/REVERSE
     */
    @StyleableRes
    public static final int LottieAnimationView_lottie_repeatMode = 2657;
    /**
     * 设置动画的比例
     */
    @StyleableRes
    public static final int LottieAnimationView_lottie_scale = 2658;
    /**
     * 设置动画的速度。负值代表反播放。
     */
    @StyleableRes
    public static final int LottieAnimationView_lottie_speed = 2659;
    /**
     * 设置动画的url地址，例如动画应该加载
     */
    @StyleableRes
    public static final int LottieAnimationView_lottie_url = 2660;
    /**
     * 设置最大高度
     */
    @StyleableRes
    public static final int MaxLimitRecyclerView_limit_maxHeight = 2661;
    /**
     * 最大宽度
     */
    @StyleableRes
    public static final int MaxLimitRecyclerView_limit_maxWidth = 2662;
    /**
     * Whether the group is checkable. See MenuItem#setCheckable(boolean)
     */
    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior = 2663;
    /**
     * Whether the items are enabled. See MenuItem#setEnabled(boolean)
     */
    @StyleableRes
    public static final int MenuGroup_android_enabled = 2664;
    /**
     * The ID of the group. See MenuItem#getGroupId()
     */
    @StyleableRes
    public static final int MenuGroup_android_id = 2665;
    /**
     * The category applied to all items within this group.
     (This will be or'ed with the orderInCategory attribute.)
     */
    @StyleableRes
    public static final int MenuGroup_android_menuCategory = 2666;
    /**
     * The order within the category applied to all items within this group.
     (This will be or'ed with the category attribute.)
     */
    @StyleableRes
    public static final int MenuGroup_android_orderInCategory = 2667;
    /**
     * Whether the items are shown/visible. See MenuItem#setVisible(boolean)
     */
    @StyleableRes
    public static final int MenuGroup_android_visible = 2668;
    /**
     * The layout to use for the action view.
     */
    @StyleableRes
    public static final int MenuItem_actionLayout = 2669;
    /**
     * The name of an optional ActionProvider class to instantiate an action view
     * and perform operations such as default action for that menu item.
     */
    @StyleableRes
    public static final int MenuItem_actionProviderClass = 2670;
    /**
     * The name of an optional View class to instantiate and use as an
     * action view.
     */
    @StyleableRes
    public static final int MenuItem_actionViewClass = 2671;
    /**
     * The alphabetic modifier key. The values can be
     "meta", "ctrl", "alt", "shift", "sym", "function" or any
     combination separated by '|'.
     The default value is "empty" (no modifier).
     Does not apply to items under a submenu.
     */
    @StyleableRes
    public static final int MenuItem_alphabeticModifiers = 2672;
    /**
     * The alphabetic shortcut key. This is the shortcut when using a keyboard
     * with alphabetic keys.
     */
    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut = 2673;
    /**
     * Whether the item is capable of displaying a check mark.
     */
    @StyleableRes
    public static final int MenuItem_android_checkable = 2674;
    /**
     * Whether the item is checked. Note that you must first have enabled
     * checking with the checkable attribute or else the check mark will not
     * appear.
     */
    @StyleableRes
    public static final int MenuItem_android_checked = 2675;
    /**
     * Whether the item is can be clicked.
     */
    @StyleableRes
    public static final int MenuItem_android_enabled = 2676;
    /**
     * The icon that should be displayed in the list.
     */
    @StyleableRes
    public static final int MenuItem_android_icon = 2677;
    /**
     * The ID of the item.
     */
    @StyleableRes
    public static final int MenuItem_android_id = 2678;
    /**
     * The category applied to the item.
     (This will be or'ed with the orderInCategory attribute.)
     */
    @StyleableRes
    public static final int MenuItem_android_menuCategory = 2679;
    /**
     * The numeric shortcut key. This is the shortcut when using a numeric (e.g., 12-key) keyboard.
     */
    @StyleableRes
    public static final int MenuItem_android_numericShortcut = 2680;
    /**
     * Name of a method that will be called when this menu item is clicked.
     */
    @StyleableRes
    public static final int MenuItem_android_onClick = 2681;
    /**
     * The order within the category applied to the item.
     (This will be or'ed with the category attribute.)
     */
    @StyleableRes
    public static final int MenuItem_android_orderInCategory = 2682;
    /**
     * The title associated with the item.
     */
    @StyleableRes
    public static final int MenuItem_android_title = 2683;
    /**
     * The condensed title associated with the item. This is used in situations where the
     normal title may be too long to be displayed.
     */
    @StyleableRes
    public static final int MenuItem_android_titleCondensed = 2684;
    /**
     * Whether the item is visible.
     */
    @StyleableRes
    public static final int MenuItem_android_visible = 2685;
    /**
     * The content description associated with the item.
     */
    @StyleableRes
    public static final int MenuItem_contentDescription = 2686;
    /**
     * Tint to apply to the icon.
     */
    @StyleableRes
    public static final int MenuItem_iconTint = 2687;
    /**
     * Blending mode used to apply the icon tint.
     */
    @StyleableRes
    public static final int MenuItem_iconTintMode = 2688;
    /**
     * The numeric modifier key. The values can be
     "meta", "ctrl", "alt", "shift", "sym", "function" or any
     combination separated by '|'.
     The default value is "empty" (no modifier).
     Does not apply to items under a submenu.
     */
    @StyleableRes
    public static final int MenuItem_numericModifiers = 2689;
    /**
     * How this item should display in the Action Bar, if present.
     */
    @StyleableRes
    public static final int MenuItem_showAsAction = 2690;
    /**
     * The tooltip text associated with the item.
     */
    @StyleableRes
    public static final int MenuItem_tooltipText = 2691;
    /**
     * Default background for the menu header.
     */
    @StyleableRes
    public static final int MenuView_android_headerBackground = 2692;
    /**
     * Default horizontal divider between rows of menu items.
     */
    @StyleableRes
    public static final int MenuView_android_horizontalDivider = 2693;
    /**
     * Default background for each menu item.
     */
    @StyleableRes
    public static final int MenuView_android_itemBackground = 2694;
    /**
     * Default disabled icon alpha for each menu item that shows an icon.
     */
    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha = 2695;
    /**
     * Default appearance of menu item text.
     */
    @StyleableRes
    public static final int MenuView_android_itemTextAppearance = 2696;
    /**
     * Default vertical divider between menu items.
     */
    @StyleableRes
    public static final int MenuView_android_verticalDivider = 2697;
    /**
     * Default animations for the menu.
     */
    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle = 2698;
    /**
     * Whether space should be reserved in layout when an icon is missing.
     */
    @StyleableRes
    public static final int MenuView_preserveIconSpacing = 2699;
    /**
     * Drawable to use for submenu heads.
     */
    @StyleableRes
    public static final int MenuView_subMenuArrow = 2700;
    /**
     * 指定PercentRelativeLayout里孩纸的长宽比
     */
    @StyleableRes
    public static final int PercentLayout_Layout_layout_aspectRatio = 2701;
    /**
     * 基于PercentRelativeLayout的高度的百分比
     */
    @StyleableRes
    public static final int PercentLayout_Layout_layout_heightPercent = 2702;
    /**
     * 基于PercentRelativeLayout的底部距离的百分比
     */
    @StyleableRes
    public static final int PercentLayout_Layout_layout_marginBottomPercent = 2703;
    /**
     * layout_marginEndPercent	基于PercentRelativeLayout更好支持RTL
     */
    @StyleableRes
    public static final int PercentLayout_Layout_layout_marginEndPercent = 2704;
    /**
     * layout_marginLeftPercent	基于PercentRelativeLayout的左边距离的百分比
     */
    @StyleableRes
    public static final int PercentLayout_Layout_layout_marginLeftPercent = 2705;
    /**
     * layout_marginPercent	基于PercentRelativeLayout的边距的百分比
     */
    @StyleableRes
    public static final int PercentLayout_Layout_layout_marginPercent = 2706;
    /**
     * layout_marginRightPercent	基于PercentRelativeLayout的右边距离的百分比
     */
    @StyleableRes
    public static final int PercentLayout_Layout_layout_marginRightPercent = 2707;
    /**
     * layout_marginStartPercent	基于PercentRelativeLayout更好支持RTL
     */
    @StyleableRes
    public static final int PercentLayout_Layout_layout_marginStartPercent = 2708;
    /**
     * layout_marginTopPercent	基于PercentRelativeLayout的顶部距离的百分比
     */
    @StyleableRes
    public static final int PercentLayout_Layout_layout_marginTopPercent = 2709;
    /**
     * layout_widthPercent	基于PercentRelativeLayout的宽度的百分比
     */
    @StyleableRes
    public static final int PercentLayout_Layout_layout_widthPercent = 2710;
    /**
     * PopupWindow holds popupAnimationStyle (2711), popupBackground (2712) and overlapAnchor
     * (2713, attr 360). Spinner_android_popupBackground at 2752 is a separate constant with the
     * same suffix.
     */
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 2711;
    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 2712;
    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 2713;
    /**
     * State identifier indicating the popup will be above the anchor.
     */
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 2714;
    /**
     * RecycleListView has two entries and is a different group from RecyclerView despite the
     * similar name. Its paddingBottomNoButtons and paddingTopNoTitle map to attrs 361 and 364,
     * with paddingEnd and paddingStart between them in attr.
     */
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 2715;
    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 2716;
    /**
     * RecyclerView spans twelve entries, 2717 to 2728: three android_ entries, fastScrollEnabled,
     * four fastScroll drawables, then layoutManager, reverseLayout, spanCount and stackFromEnd.
     */
    @StyleableRes
    public static final int RecyclerView_android_clipToPadding = 2717;
    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 2718;
    @StyleableRes
    public static final int RecyclerView_android_orientation = 2719;
    /**
     * fastScrollEnabled (2720) comes before the four fastScroll drawable entries (2721 to 2724).
     * Among those, horizontal comes before vertical, and thumb comes before track.
     */
    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 2720;
    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 2721;
    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 2722;
    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 2723;
    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 2724;
    /**
     * Name of the layout manager to responsible for positioning views within this RecyclerView.
     This value may also be the fully qualified class name of a custom layout manager
     implementation.
     */
    @StyleableRes
    public static final int RecyclerView_layoutManager = 2725;
    /**
     * reverseLayout is 2726 here and 381 in attr. stackFromEnd, two slots later at 2728, is 402 in
     * attr, so the two styleable neighbours are 21 apart in attr.
     */
    @StyleableRes
    public static final int RecyclerView_reverseLayout = 2726;
    /**
     * For GridLayoutManager
     Controls the number of columns to use in a grid view.
     */
    @StyleableRes
    public static final int RecyclerView_spanCount = 2727;
    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 2728;
    /**
     * RedPacketStyle holds count, max_size, min_size and speed at 2729 to 2732. The last three map
     * to attrs that are not adjacent: max_size 351, min_size 354 and speed 396. attr lists
     * measureWithLargestChild and menu between the first two.
     */
    @StyleableRes
    public static final int RedPacketStyle_count = 2729;
    @StyleableRes
    public static final int RedPacketStyle_max_size = 2730;
    @StyleableRes
    public static final int RedPacketStyle_min_size = 2731;
    @StyleableRes
    public static final int RedPacketStyle_speed = 2732;
    /**
     * SearchView takes 17 entries from 2733 to 2749. Its android_focusable is separate from
     * View_android_focusable at 2822, and its android_maxWidth at 2736 is separate from
     * MaxLimitRecyclerView_limit_maxWidth at 2662.
     */
    @StyleableRes
    public static final int SearchView_android_focusable = 2733;
    @StyleableRes
    public static final int SearchView_android_imeOptions = 2734;
    @StyleableRes
    public static final int SearchView_android_inputType = 2735;
    @StyleableRes
    public static final int SearchView_android_maxWidth = 2736;
    /**
     * The icon entries closeIcon, commitIcon, goIcon, searchHintIcon, searchIcon and voiceIcon are
     * spread across 2737 to 2749 by name order rather than kept together.
     */
    @StyleableRes
    public static final int SearchView_closeIcon = 2737;
    @StyleableRes
    public static final int SearchView_commitIcon = 2738;
    @StyleableRes
    public static final int SearchView_defaultQueryHint = 2739;
    /**
     * goIcon (2740) corresponds to attr goIcon at 229, and iconifiedByDefault, the next entry at
     * 2741, corresponds to attr 237.
     */
    @StyleableRes
    public static final int SearchView_goIcon = 2740;
    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 2741;
    /**
     * SearchView_layout is 2742 while attr layout is 245. Neither is related to attr layoutManager
     * at 246 or to RecyclerView_layoutManager at 2725.
     */
    @StyleableRes
    public static final int SearchView_layout = 2742;
    @StyleableRes
    public static final int SearchView_queryBackground = 2743;
    /**
     * queryBackground and queryHint (2743, 2744) correspond to attrs 374 and 375, a stretch where
     * both classes step by one together.
     */
    @StyleableRes
    public static final int SearchView_queryHint = 2744;
    @StyleableRes
    public static final int SearchView_searchHintIcon = 2745;
    @StyleableRes
    public static final int SearchView_searchIcon = 2746;
    @StyleableRes
    public static final int SearchView_submitBackground = 2747;
    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 2748;
    @StyleableRes
    public static final int SearchView_voiceIcon = 2749;
    /**
     * Spinner covers 2750 to 2754. Its popupTheme at 2754 and Toolbar_popupTheme at 2809 both
     * correspond to the single attr popupTheme, 369, so one attr maps to two styleable constants
     * in different groups.
     */
    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 2750;
    @StyleableRes
    public static final int Spinner_android_entries = 2751;
    @StyleableRes
    public static final int Spinner_android_popupBackground = 2752;
    @StyleableRes
    public static final int Spinner_android_prompt = 2753;
    @StyleableRes
    public static final int Spinner_popupTheme = 2754;
    /**
     * Whether the drawable should maintain a constant size regardless of the state set.
     */
    @StyleableRes
    public static final int StateListDrawable_android_constantSize = 2755;
    /**
     * Whether the drawable should be dithered.
     */
    @StyleableRes
    public static final int StateListDrawable_android_dither = 2756;
    /**
     * enterFadeDuration and exitFadeDuration (2757, 2758) sit between dither and variablePadding.
     * StateListDrawable ends with visible at 2760, and StateListDrawableItem follows with its
     * single drawable entry at 2761.
     */
    @StyleableRes
    public static final int StateListDrawable_android_enterFadeDuration = 2757;
    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 2758;
    @StyleableRes
    public static final int StateListDrawable_android_variablePadding = 2759;
    /**
     * The suffix is the same as MenuGroup_android_visible (2668) and MenuItem_android_visible
     * (2685), but each group keeps its own constant.
     */
    @StyleableRes
    public static final int StateListDrawable_android_visible = 2760;
    /**
     * Reference to a drawable resource to use for the frame.
     */
    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 2761;
    /**
     * Text to set on the switch toggle in the "off" state.
     */
    @StyleableRes
    public static final int SwitchCompat_android_textOff = 2762;
    /**
     * Text to set on the switch toggle in the "on" state.
     */
    @StyleableRes
    public static final int SwitchCompat_android_textOn = 2763;
    /**
     * Drawable to use as the "thumb" that switches back and forth.
     */
    @StyleableRes
    public static final int SwitchCompat_android_thumb = 2764;
    /**
     * Whether to draw on/off text.
     */
    @StyleableRes
    public static final int SwitchCompat_showText = 2765;
    /**
     * Whether to split the track and leave a gap for the thumb drawable.
     */
    @StyleableRes
    public static final int SwitchCompat_splitTrack = 2766;
    /**
     * Minimum width for the switch component
     */
    @StyleableRes
    public static final int SwitchCompat_switchMinWidth = 2767;
    /**
     * Minimum space between the switch and caption text
     */
    @StyleableRes
    public static final int SwitchCompat_switchPadding = 2768;
    /**
     * TextAppearance style for text displayed on the switch thumb.
     */
    @StyleableRes
    public static final int SwitchCompat_switchTextAppearance = 2769;
    /**
     * Padding around the text on the switch thumb.
     */
    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 2770;
    /**
     * Tint to apply to the thumb drawable. May only be a color.
     */
    @StyleableRes
    public static final int SwitchCompat_thumbTint = 2771;
    /**
     * Blending mode used to apply the background tint.
     */
    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 2772;
    /**
     * Drawable to use as the "track" that the switch thumb slides within.
     */
    @StyleableRes
    public static final int SwitchCompat_track = 2773;
    /**
     * Tint to apply to the track. May only be a color.
     */
    @StyleableRes
    public static final int SwitchCompat_trackTint = 2774;
    /**
     * Blending mode used to apply the background tint.
     */
    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 2775;
    /**
     * Font family (named by string or as a font resource reference) for the text.
     */
    @StyleableRes
    public static final int TextAppearance_android_fontFamily = 2776;
    /**
     * Color of the text shadow.
     */
    @StyleableRes
    public static final int TextAppearance_android_shadowColor = 2777;
    /**
     * Horizontal offset of the text shadow.
     */
    @StyleableRes
    public static final int TextAppearance_android_shadowDx = 2778;
    /**
     * Vertical offset of the text shadow.
     */
    @StyleableRes
    public static final int TextAppearance_android_shadowDy = 2779;
    /**
     * Blur radius of the shadow.
     */
    @StyleableRes
    public static final int TextAppearance_android_shadowRadius = 2780;
    /**
     * Color of the text.
     */
    @StyleableRes
    public static final int TextAppearance_android_textColor = 2781;
    /**
     * Color of the hint text.
     */
    @StyleableRes
    public static final int TextAppearance_android_textColorHint = 2782;
    /**
     * Color of the links.
     */
    @StyleableRes
    public static final int TextAppearance_android_textColorLink = 2783;
    /**
     * Weight for the font used in the TextView.  If 0 is specified (the default), the weight will be determined by the font's metadata. See FontWeight.
     */
    @StyleableRes
    public static final int TextAppearance_android_textFontWeight = 2784;
    /**
     * Size of the text. Recommended dimension type for text is "sp" for scaled-pixels (example: 15sp).
     */
    @StyleableRes
    public static final int TextAppearance_android_textSize = 2785;
    /**
     * Style (bold, italic, bolditalic) for the text.
     */
    @StyleableRes
    public static final int TextAppearance_android_textStyle = 2786;
    /**
     * Typeface (normal, sans, serif, monospace) for the text.
     */
    @StyleableRes
    public static final int TextAppearance_android_typeface = 2787;
    /**
     * Font family (named by string or as a font resource reference) for the text.
     */
    @StyleableRes
    public static final int TextAppearance_fontFamily = 2788;
    /**
     * Font variation settings.
     */
    @StyleableRes
    public static final int TextAppearance_fontVariationSettings = 2789;
    /**
     * Present the text in ALL CAPS. This may use a small-caps form when available.
     */
    @StyleableRes
    public static final int TextAppearance_textAllCaps = 2790;
    /**
     * Specify the locale-specific text options using a locale identifier, such as "en-us" or "ja-jp".
     When no value provided, it may choose appropriate font for the text depends on the current locale configuration.
     */
    @StyleableRes
    public static final int TextAppearance_textLocale = 2791;
    /**
     * Toolbar spans 30 entries, 2792 to 2821, starting with android_gravity and android_minHeight.
     * Its android_gravity is a separate constant from LinearLayoutCompat_android_gravity at 2632.
     */
    @StyleableRes
    public static final int Toolbar_android_gravity = 2792;
    @StyleableRes
    public static final int Toolbar_android_minHeight = 2793;
    @StyleableRes
    public static final int Toolbar_buttonGravity = 2794;
    /**
     * collapseContentDescription and collapseIcon (2795, 2796) come before the six contentInset
     * entries at 2797 to 2802.
     */
    @StyleableRes
    public static final int Toolbar_collapseContentDescription = 2795;
    @StyleableRes
    public static final int Toolbar_collapseIcon = 2796;
    /**
     * contentInsetEnd comes before contentInsetEndWithActions because a name sorts before any
     * longer name it begins. The same holds for contentInsetStart (2801) and
     * contentInsetStartWithNavigation (2802).
     */
    @StyleableRes
    public static final int Toolbar_contentInsetEnd = 2797;
    @StyleableRes
    public static final int Toolbar_contentInsetEndWithActions = 2798;
    @StyleableRes
    public static final int Toolbar_contentInsetLeft = 2799;
    @StyleableRes
    public static final int Toolbar_contentInsetRight = 2800;
    @StyleableRes
    public static final int Toolbar_contentInsetStart = 2801;
    @StyleableRes
    public static final int Toolbar_contentInsetStartWithNavigation = 2802;
    /**
     * logo and logoDescription (2803, 2804) map to attrs 331 and 332. maxButtonHeight (2805) maps
     * to 350, and menu (2806) to 353.
     */
    @StyleableRes
    public static final int Toolbar_logo = 2803;
    @StyleableRes
    public static final int Toolbar_logoDescription = 2804;
    @StyleableRes
    public static final int Toolbar_maxButtonHeight = 2805;
    @StyleableRes
    public static final int Toolbar_menu = 2806;
    @StyleableRes
    public static final int Toolbar_navigationContentDescription = 2807;
    /**
     * navigationContentDescription and navigationIcon (2807, 2808) map to attrs 356 and 357. attr
     * navigationMode at 358 has no Toolbar twin.
     */
    @StyleableRes
    public static final int Toolbar_navigationIcon = 2808;
    @StyleableRes
    public static final int Toolbar_popupTheme = 2809;
    /**
     * subtitle, subtitleTextAppearance and subtitleTextColor (2810 to 2812) map to attrs 407 to
     * 409. attr subtitleTextStyle at 410 has no entry in this group.
     */
    @StyleableRes
    public static final int Toolbar_subtitle = 2810;
    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance = 2811;
    @StyleableRes
    public static final int Toolbar_subtitleTextColor = 2812;
    @StyleableRes
    public static final int Toolbar_title = 2813;
    /**
     * The titleMargin entries run from 2814 to 2819: the bare titleMargin, then Bottom, End, Start
     * and Top, then the plural titleMargins. attrs 440 to 445 follow the same order, 2374 lower
     * each. titleTextAppearance and titleTextColor keep that 2374 gap at 2820 and 2821.
     */
    @StyleableRes
    public static final int Toolbar_titleMargin = 2814;
    @StyleableRes
    public static final int Toolbar_titleMarginBottom = 2815;
    @StyleableRes
    public static final int Toolbar_titleMarginEnd = 2816;
    @StyleableRes
    public static final int Toolbar_titleMarginStart = 2817;
    @StyleableRes
    public static final int Toolbar_titleMarginTop = 2818;
    @StyleableRes
    public static final int Toolbar_titleMargins = 2819;
    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 2820;
    /**
     * Last Toolbar entry. attr titleTextStyle at 448 follows attr titleTextColor but has no
     * Toolbar twin, so the styleable run moves straight on to View at 2822.
     */
    @StyleableRes
    public static final int Toolbar_titleTextColor = 2821;
    /**
     * Defines the default focus state of this view.
     */
    @StyleableRes
    public static final int View_android_focusable = 2822;
    /**
     * Specifies the theme to use for this view.
     */
    @StyleableRes
    public static final int View_android_theme = 2823;
    /**
     * Supports the paddingEnd attribute
     */
    @StyleableRes
    public static final int View_paddingEnd = 2824;
    /**
     * Supports the paddingStart attribute
     */
    @StyleableRes
    public static final int View_paddingStart = 2825;
    /**
     * Supports theme attribute on application
     */
    @StyleableRes
    public static final int View_theme = 2826;
    /**
     * 设置view的背景色，设置给View
     */
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 2827;
    /**
     * 设置view的背景色，着色器
     */
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 2828;
    /**
     * 设置view的背景色，模式
     */
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 2829;
    /**
     * view所在的视图的ID
     */
    @StyleableRes
    public static final int ViewStubCompat_android_id = 2830;
    /**
     * 膨胀时使用的膨胀视图ID
     */
    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 2831;
    /**
     * 设置膨胀存根的膨胀布局
     */
    @StyleableRes
    public static final int ViewStubCompat_android_layout = 2832;
    /**
     * 容器里水平之间子视图之间的空白
     */
    @StyleableRes
    public static final int WrapGroupView_spacing_horizontal = 2833;
    /**
     * 容器里竖直方向上子视图之间的空白大小
     */
    @StyleableRes
    public static final int WrapGroupView_spacing_vertical = 2834;
    /**
     * 设置波纹效果的背景颜色
     */
    @StyleableRes
    public static final int waveView_texture_bg_waveColor = 2835;
    /**
     * 设置波纹颜色
     */
    @StyleableRes
    public static final int waveView_waveColor = 2836;
    /**
     * 设置波纹数量
     */
    @StyleableRes
    public static final int waveView_waveCount = 2837;
    /**
     * 设置波纹偏移量
     */
    @StyleableRes
    public static final int waveView_waveOffset = 2838;
    }


  /**
   * Holds 65 style constants, 1811 to 1875, in plain character order of the full name. That is why
   * AnimationBottomFade (1813) comes before Animation_AppCompat_Dialog (1814): B sorts before the
   * underscore. It is indented less than the other nested classes but is a direct member of R2
   * like them.
   */
  public static final class style {
    /**
     * Lowest style value. The style class is declared before drawable and id yet holds higher
     * numbers than both, so the declaration order of the nested classes says nothing about their
     * ranges.
     */
    @StyleRes
    public static final int AlertDialog_AppCompat = 1811;
    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 1812;
    @StyleRes
    public static final int AnimationBottomFade = 1813;
    @StyleRes
    public static final int Animation_AppCompat_Dialog = 1814;
    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 1815;
    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 1816;
    /**
     * AppTheme and AppTheme_NoTitle_FullScreen take 1817 and 1818. BaseDialogStyle at 1819 sorts
     * before every Base_ name because D comes before the underscore.
     */
    @StyleRes
    public static final int AppTheme = 1817;
    @StyleRes
    public static final int AppTheme_NoTitle_FullScreen = 1818;
    @StyleRes
    public static final int BaseDialogStyle = 1819;
    /**
     * The Base_ styles run from 1820 to the end at 1875. Base_AlertDialog_AppCompat (1820) and its
     * _Light variant (1821) sit 9 above AlertDialog_AppCompat (1811) and
     * AlertDialog_AppCompat_Light (1812).
     */
    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 1820;
    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 1821;
    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 1822;
    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 1823;
    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip = 1824;
    /**
     * Base_CardView at 1825 sits between the Base_Animation and Base_DialogWindowTitle entries
     * purely because of name order.
     */
    @StyleRes
    public static final int Base_CardView = 1825;
    /**
     * Base_DialogWindowTitleBackground_AppCompat (1826) comes before
     * Base_DialogWindowTitle_AppCompat (1827) because B sorts before the underscore, so the longer
     * name gets the lower value.
     */
    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 1826;
    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 1827;
    /**
     * Begins the Base_TextAppearance_AppCompat family at 1828. The bare name comes first, then
     * Body1, Body2, Button and so on, up to Widget_TextView_SpinnerItem at 1872.
     */
    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 1828;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1 = 1829;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2 = 1830;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button = 1831;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption = 1832;
    /**
     * Display1 through Display4 take 1833 to 1836 in digit order.
     */
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1 = 1833;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2 = 1834;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3 = 1835;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4 = 1836;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline = 1837;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse = 1838;
    /**
     * Each size with an inverse variant (Large, Medium, Small, Subhead and Title) takes two
     * consecutive slots, plain first: Large is 1839 and Large_Inverse is 1840, and Title and
     * Title_Inverse end the pattern at 1853 and 1854.
     */
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large = 1839;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 1840;
    /**
     * Light_Widget_PopupMenu_Large and _Small (1841, 1842) sort between Large_Inverse and Medium
     * because of the Light prefix. They are separate from the non-Light Widget_PopupMenu_Large and
     * _Small at 1869 and 1870.
     */
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 1841;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 1842;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium = 1843;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 1844;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu = 1845;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult = 1846;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 1847;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 1848;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small = 1849;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 1850;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead = 1851;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 1852;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title = 1853;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 1854;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip = 1855;
    /**
     * The Widget_ActionBar entries, 1856 to 1860, put Menu first, then Subtitle and Title, each
     * followed immediately by its _Inverse variant.
     */
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 1856;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 1857;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 1858;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 1859;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 1860;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 1861;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 1862;
    /**
     * Widget_Button at 1863 comes before Borderless_Colored, Colored and Inverse (1864 to 1866).
     */
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 1863;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 1864;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 1865;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 1866;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 1867;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 1868;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 1869;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 1870;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 1871;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 1872;
    /**
     * The last three styles use the Base_TextAppearance_Widget_AppCompat prefix. It sorts after
     * every Base_TextAppearance_AppCompat name because W follows A, so these take 1873 to 1875.
     */
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 1873;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 1874;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 1875;
  }

    /**
     * Holds 207 drawable constants from 805 to 1011, in character order of the name. Inserting a
     * new drawable by name shifts every later value by one. Because these are constant
     * expressions, code compiled against the old numbers keeps them inlined until it is
     * recompiled.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 805;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 806;
        @DrawableRes
        public static final int abc_btn_borderless_material = 807;
        @DrawableRes
        public static final int abc_btn_check_material = 808;
        @DrawableRes
        public static final int abc_btn_check_material_anim = 809;
        /**
         * The names ending in _000 and _015 take consecutive slots, 810 and 811. The radio pair
         * repeats the pattern at 816 and 817.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 810;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 811;
        @DrawableRes
        public static final int abc_btn_colored_material = 812;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 813;
        @DrawableRes
        public static final int abc_btn_radio_material = 814;
        @DrawableRes
        public static final int abc_btn_radio_material_anim = 815;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 816;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 817;
        /**
         * The switch pair uses five-digit suffixes, 00001 at 818 and 00012 at 819. Ordering
         * compares digits as characters, which here happens to agree with numeric order.
         */
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 818;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 819;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 820;
        @DrawableRes
        public static final int abc_cab_background_top_material = 821;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 822;
        @DrawableRes
        public static final int abc_control_background_material = 823;
        @DrawableRes
        public static final int abc_dialog_material_background = 824;
        @DrawableRes
        public static final int abc_edit_text_material = 825;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 826;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 827;
        @DrawableRes
        public static final int abc_ic_clear_material = 828;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 829;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 830;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 831;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 832;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 833;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 834;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 835;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 836;
        @DrawableRes
        public static final int abc_ic_search_api_material = 837;
        /**
         * Three sizes, 16dp, 36dp and 48dp, exist for both the full star and the half star, taking
         * 838 to 843. Character order puts all full-star sizes before any half-star one.
         */
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 838;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 839;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 840;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 841;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 842;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 843;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 844;
        /**
         * Dark and light variants come in pairs with dark first: here at 845 and 846, and again
         * for the list pressed, selector transition, disabled and selector entries, up to 858.
         */
        @DrawableRes
        public static final int abc_item_background_holo_dark = 845;
        @DrawableRes
        public static final int abc_item_background_holo_light = 846;
        @DrawableRes
        public static final int abc_list_divider_material = 847;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 848;
        @DrawableRes
        public static final int abc_list_focused_holo = 849;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 850;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 851;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 852;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 853;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 854;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 855;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 856;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 857;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 858;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 859;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 860;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 861;
        @DrawableRes
        public static final int abc_ratingbar_material = 862;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 863;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 864;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 865;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 866;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 867;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 868;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 869;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 870;
        @DrawableRes
        public static final int abc_seekbar_track_material = 871;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 872;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 873;
        @DrawableRes
        public static final int abc_switch_thumb_material = 874;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 875;
        @DrawableRes
        public static final int abc_tab_indicator_material = 876;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 877;
        /**
         * The cursor is 878. The text select handles after it take 879 to 884, in the order left,
         * middle, right, with dark before light for each.
         */
        @DrawableRes
        public static final int abc_text_cursor_material = 878;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 879;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 880;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 881;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 882;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 883;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 884;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 885;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 886;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 887;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 888;
        @DrawableRes
        public static final int abc_textfield_search_material = 889;
        /**
         * Last of the 86 abc_ entries, which run from 805 to 890. Names without that prefix start
         * at 891 with animation_check_voices.
         */
        @DrawableRes
        public static final int abc_vector_test = 890;
        @DrawableRes
        public static final int animation_check_voices = 891;
        @DrawableRes
        public static final int attack_add = 892;
        @DrawableRes
        public static final int bg_tips = 893;
        @DrawableRes
        public static final int bg_tips_no = 894;
        @DrawableRes
        public static final int brvah_sample_footer_loading = 895;
        @DrawableRes
        public static final int brvah_sample_footer_loading_progress = 896;
        /**
         * The btn_checkbox_ and btn_radio_ names take 897 to 904. anim has its own btn_checkbox_
         * and btn_radio_ entries from 15 to 26, so a drawable value such as 897 and an anim value
         * such as 15 are unrelated numbers for similar names.
         */
        @DrawableRes
        public static final int btn_checkbox_checked_mtrl = 897;
        @DrawableRes
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 898;
        @DrawableRes
        public static final int btn_checkbox_unchecked_mtrl = 899;
        @DrawableRes
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 900;
        @DrawableRes
        public static final int btn_radio_off_mtrl = 901;
        @DrawableRes
        public static final int btn_radio_off_to_on_mtrl_animation = 902;
        @DrawableRes
        public static final int btn_radio_on_mtrl = 903;
        @DrawableRes
        public static final int btn_radio_on_to_off_mtrl_animation = 904;
        @DrawableRes
        public static final int check_audio = 905;
        @DrawableRes
        public static final int check_lion = 906;
        /**
         * The circle_ names take 907 to 914. Each short suffix is followed by its doubled-letter
         * form (bl then bll, br then brr) because a name sorts before its own extensions.
         */
        @DrawableRes
        public static final int circle_bl = 907;
        @DrawableRes
        public static final int circle_bll = 908;
        @DrawableRes
        public static final int circle_br = 909;
        @DrawableRes
        public static final int circle_brr = 910;
        @DrawableRes
        public static final int circle_cl = 911;
        @DrawableRes
        public static final int circle_cll = 912;
        @DrawableRes
        public static final int circle_tr = 913;
        @DrawableRes
        public static final int circle_trr = 914;
        /**
         * The classroom_ names run from 915 to 920. classroom_toast and classroom_toast2 are
         * separate constants at 919 and 920.
         */
        @DrawableRes
        public static final int classroom_error = 915;
        @DrawableRes
        public static final int classroom_keybord = 916;
        @DrawableRes
        public static final int classroom_smile = 917;
        @DrawableRes
        public static final int classroom_testbg = 918;
        @DrawableRes
        public static final int classroom_toast = 919;
        @DrawableRes
        public static final int classroom_toast2 = 920;
        @DrawableRes
        public static final int courseware_bg = 921;
        @DrawableRes
        public static final int crop_image_menu_flip = 922;
        @DrawableRes
        public static final int crop_image_menu_rotate_left = 923;
        @DrawableRes
        public static final int crop_image_menu_rotate_right = 924;
        @DrawableRes
        public static final int cursor_mstyle = 925;
        /**
         * The drawing_ names, 926 to 950, are ordered by the characters after drawing_, so names
         * starting with a digit come before those starting with a letter. drawing_30fffffff_bg90
         * at 926 therefore comes before drawing_board_bg at 933.
         */
        @DrawableRes
        public static final int drawing_30fffffff_bg90 = 926;
        @DrawableRes
        public static final int drawing_3772ff_bg10 = 927;
        @DrawableRes
        public static final int drawing_4d75e8_bg10 = 928;
        @DrawableRes
        public static final int drawing_5845c9_bg10 = 929;
        @DrawableRes
        public static final int drawing_5845c9_bg90 = 930;
        @DrawableRes
        public static final int drawing_6287ed_bg10 = 931;
        @DrawableRes
        public static final int drawing_637dc3_bg10 = 932;
        @DrawableRes
        public static final int drawing_board_bg = 933;
        @DrawableRes
        public static final int drawing_dca669_bg = 934;
        @DrawableRes
        public static final int drawing_dca669_bg30 = 935;
        /**
         * Three ddffffff names end in bg10, bg5 and topbg10 (936 to 938). bg10 comes before bg5
         * because the character 1 sorts before 5, regardless of numeric value.
         */
        @DrawableRes
        public static final int drawing_ddffffff_bg10 = 936;
        @DrawableRes
        public static final int drawing_ddffffff_bg5 = 937;
        @DrawableRes
        public static final int drawing_ddffffff_topbg10 = 938;
        @DrawableRes
        public static final int drawing_e2595a_bg10 = 939;
        @DrawableRes
        public static final int drawing_e4e4e4_bg10 = 940;
        @DrawableRes
        public static final int drawing_ee7db5_bg10 = 941;
        @DrawableRes
        public static final int drawing_ee7db5_bg2 = 942;
        @DrawableRes
        public static final int drawing_f59607_bg10 = 943;
        @DrawableRes
        public static final int drawing_f6b900_bg10 = 944;
        @DrawableRes
        public static final int drawing_f6b900_bg2 = 945;
        @DrawableRes
        public static final int drawing_ffd880_bg10 = 946;
        @DrawableRes
        public static final int drawing_fffcfcfc_bg10 = 947;
        @DrawableRes
        public static final int drawing_fffff_bg10 = 948;
        @DrawableRes
        public static final int drawing_fffffff_bg2 = 949;
        @DrawableRes
        public static final int drawing_white_bg30 = 950;
        @DrawableRes
        public static final int edittext_bg = 951;
        @DrawableRes
        public static final int emoticon_error = 952;
        @DrawableRes
        public static final int error_medal = 953;
        @DrawableRes
        public static final int exit_background = 954;
        @DrawableRes
        public static final int exit_button = 955;
        @DrawableRes
        public static final int friend_line = 956;
        @DrawableRes
        public static final int gradient_475cc6_bg10 = 957;
        /**
         * group_face1 to group_face3 take 958 to 960. The left and right sets of equal, high and
         * low follow at 961 to 966, each set in that order.
         */
        @DrawableRes
        public static final int group_face1 = 958;
        @DrawableRes
        public static final int group_face2 = 959;
        @DrawableRes
        public static final int group_face3 = 960;
        @DrawableRes
        public static final int group_left_equal = 961;
        @DrawableRes
        public static final int group_left_high = 962;
        @DrawableRes
        public static final int group_left_low = 963;
        @DrawableRes
        public static final int group_right_equal = 964;
        @DrawableRes
        public static final int group_right_high = 965;
        @DrawableRes
        public static final int group_right_low = 966;
        @DrawableRes
        public static final int ic_image_black_24dp = 967;
        @DrawableRes
        public static final int ic_launcher = 968;
        /**
         * The ic_room_sdk_ entries take 969 to 995. The curse_report, paint_raise, paint_size and
         * piant_color groups follow one another by spelling, so the piant_ names come after every
         * paint_ name.
         */
        @DrawableRes
        public static final int ic_room_sdk_curse_report_circle = 969;
        @DrawableRes
        public static final int ic_room_sdk_curse_report_harvest = 970;
        @DrawableRes
        public static final int ic_room_sdk_curse_report_judge = 971;
        @DrawableRes
        public static final int ic_room_sdk_curse_report_storke = 972;
        @DrawableRes
        public static final int ic_room_sdk_paint_raise_exit = 973;
        @DrawableRes
        public static final int ic_room_sdk_paint_raise_hand = 974;
        @DrawableRes
        public static final int ic_room_sdk_paint_raise_msg = 975;
        @DrawableRes
        public static final int ic_room_sdk_paint_raise_quick = 976;
        @DrawableRes
        public static final int ic_room_sdk_paint_raise_withdraw = 977;
        /**
         * check_level one, three and two (978 to 980) follow word order, not numeric order: three
         * sorts before two. The unchecked level names repeat this order at 981 to 983.
         */
        @DrawableRes
        public static final int ic_room_sdk_paint_size_check_level_one = 978;
        @DrawableRes
        public static final int ic_room_sdk_paint_size_check_level_three = 979;
        @DrawableRes
        public static final int ic_room_sdk_paint_size_check_level_two = 980;
        @DrawableRes
        public static final int ic_room_sdk_paint_size_level_one = 981;
        @DrawableRes
        public static final int ic_room_sdk_paint_size_level_three = 982;
        @DrawableRes
        public static final int ic_room_sdk_paint_size_level_two = 983;
        /**
         * Each colour is followed by its _check variant, starting with blue at 984 and blue_check
         * at 985 and ending with yellow_check at 995.
         */
        @DrawableRes
        public static final int ic_room_sdk_piant_color_blue = 984;
        @DrawableRes
        public static final int ic_room_sdk_piant_color_blue_check = 985;
        @DrawableRes
        public static final int ic_room_sdk_piant_color_green = 986;
        @DrawableRes
        public static final int ic_room_sdk_piant_color_green_check = 987;
        @DrawableRes
        public static final int ic_room_sdk_piant_color_orange = 988;
        @DrawableRes
        public static final int ic_room_sdk_piant_color_orange_check = 989;
        @DrawableRes
        public static final int ic_room_sdk_piant_color_purple = 990;
        @DrawableRes
        public static final int ic_room_sdk_piant_color_purple_check = 991;
        @DrawableRes
        public static final int ic_room_sdk_piant_color_red = 992;
        @DrawableRes
        public static final int ic_room_sdk_piant_color_red_check = 993;
        @DrawableRes
        public static final int ic_room_sdk_piant_color_yellow = 994;
        @DrawableRes
        public static final int ic_room_sdk_piant_color_yellow_check = 995;
        /**
         * The icon_ names run from 996 to 1011, the last drawable constant. icon_chat_channel and
         * its _p variant (997, 998) follow the same base-then-suffix order as icon_chat_onetoone
         * and its _p variant at 999 and 1000.
         */
        @DrawableRes
        public static final int icon_back = 996;
        @DrawableRes
        public static final int icon_chat_channel = 997;
        @DrawableRes
        public static final int icon_chat_channel_p = 998;
        @DrawableRes
        public static final int icon_chat_onetoone = 999;
        @DrawableRes
        public static final int icon_chat_onetoone_p = 1000;
        /**
         * icon_check_voice_1 to _3 take 1001 to 1003. The drawable animation_check_voices at 891
         * is a separate constant.
         */
        @DrawableRes
        public static final int icon_check_voice_1 = 1001;
        @DrawableRes
        public static final int icon_check_voice_2 = 1002;
        @DrawableRes
        public static final int icon_check_voice_3 = 1003;
        @DrawableRes
        public static final int icon_line = 1004;
        @DrawableRes
        public static final int icon_lyz = 1005;
        @DrawableRes
        public static final int icon_man = 1006;
        @DrawableRes
        public static final int icon_msg_l = 1007;
        @DrawableRes
        public static final int icon_msg_r = 1008;
        @DrawableRes
        public static final int icon_placeholder = 1009;
        @DrawableRes
        public static final int icon_student = 1010;
        /**
         * Highest drawable value. The id class starts at 1481, so no constant in this file takes a
         * value from 1012 to 1480.
         */
        @DrawableRes
        public static final int icon_tline = 1011;
    }

    public static final class id {
        /**
         * search_plate, search_src_text and search_voice_btn take 1481 to 1483. None of them is
         * numerically related to SearchView_voiceIcon (2749) or attr voiceIcon (459).
         */
        @IdRes
        public static final int search_plate = 1481;
        @IdRes
        public static final int search_src_text = 1482;
        @IdRes
        public static final int search_voice_btn = 1483;
        @IdRes
        public static final int select_dialog_listview = 1484;
        /**
         * The five selection_ ids run from 1485 to 1489 by name: chat_btn, img_btn, name,
         * tab_channel, title.
         */
        @IdRes
        public static final int selection_chat_btn = 1485;
        @IdRes
        public static final int selection_img_btn = 1486;
        @IdRes
        public static final int selection_name = 1487;
        @IdRes
        public static final int selection_tab_channel = 1488;
        @IdRes
        public static final int selection_title = 1489;
        @IdRes
        public static final int shortcut = 1490;
        @IdRes
        public static final int show_view = 1491;
        @IdRes
        public static final int software = 1492;
        @IdRes
        public static final int spacer = 1493;
        @IdRes
        public static final int split_action_bar = 1494;
        @IdRes
        public static final int spner_show = 1495;
        /**
         * spread and spread_inside (1496, 1497) sit next to each other because one name extends
         * the other. wrap and wrap_content at 1582 and 1583 follow the same rule.
         */
        @IdRes
        public static final int spread = 1496;
        @IdRes
        public static final int spread_inside = 1497;
        @IdRes
        public static final int src_atop = 1498;
        @IdRes
        public static final int src_in = 1499;
        @IdRes
        public static final int src_over = 1500;
        @IdRes
        public static final int standard = 1501;
        @IdRes
        public static final int start = 1502;
        @IdRes
        public static final int stop = 1503;
        @IdRes
        public static final int submenuarrow = 1504;
        @IdRes
        public static final int submit_area = 1505;
        @IdRes
        public static final int tabMode = 1506;
        /**
         * The tag_ ids run from 1507 to 1514: four tag_accessibility_ names, then
         * screen_reader_focusable, transition_group and two unhandled_key names.
         */
        @IdRes
        public static final int tag_accessibility_actions = 1507;
        @IdRes
        public static final int tag_accessibility_clickable_spans = 1508;
        @IdRes
        public static final int tag_accessibility_heading = 1509;
        @IdRes
        public static final int tag_accessibility_pane_title = 1510;
        @IdRes
        public static final int tag_screen_reader_focusable = 1511;
        @IdRes
        public static final int tag_transition_group = 1512;
        @IdRes
        public static final int tag_unhandled_key_event_manager = 1513;
        @IdRes
        public static final int tag_unhandled_key_listeners = 1514;
        @IdRes
        public static final int tea_img = 1515;
        /**
         * text, text2, textSpacerNoButtons and textSpacerNoTitle take 1516 to 1519. The character
         * 2 sorts before uppercase S, so text2 is 1517.
         */
        @IdRes
        public static final int text = 1516;
        @IdRes
        public static final int text2 = 1517;
        @IdRes
        public static final int textSpacerNoButtons = 1518;
        @IdRes
        public static final int textSpacerNoTitle = 1519;
        @IdRes
        public static final int time = 1520;
        /**
         * title and title_template (1521, 1523) are separated by titleDividerNoCustom at 1522,
         * because uppercase D sorts before the underscore.
         */
        @IdRes
        public static final int title = 1521;
        @IdRes
        public static final int titleDividerNoCustom = 1522;
        @IdRes
        public static final int title_template = 1523;
        @IdRes
        public static final int top = 1524;
        @IdRes
        public static final int topPanel = 1525;
        @IdRes
        public static final int tutor_img = 1526;
        /**
         * The tv_ ids form the longest run in this class, 1527 to 1569, 43 entries.
         */
        @IdRes
        public static final int tv_class_integral = 1527;
        @IdRes
        public static final int tv_classroom_finish = 1528;
        /**
         * The tv_classroom_ ids take 1528 to 1532 in word order (finish, first, four, second,
         * third), so their values do not follow the ordinals in the names.
         */
        @IdRes
        public static final int tv_classroom_first = 1529;
        @IdRes
        public static final int tv_classroom_four = 1530;
        @IdRes
        public static final int tv_classroom_second = 1531;
        @IdRes
        public static final int tv_classroom_third = 1532;
        @IdRes
        public static final int tv_confirm1 = 1533;
        @IdRes
        public static final int tv_confirm2 = 1534;
        @IdRes
        public static final int tv_curent_time = 1535;
        @IdRes
        public static final int tv_discussion = 1536;
        @IdRes
        public static final int tv_download = 1537;
        @IdRes
        public static final int tv_error = 1538;
        @IdRes
        public static final int tv_evaluation = 1539;
        @IdRes
        public static final int tv_evaluation_teacher = 1540;
        @IdRes
        public static final int tv_exit = 1541;
        /**
         * tv_gameScor and tv_gameScor1 are 1542 and 1543, and tv_name and tv_name1 are 1549 and
         * 1550. In both pairs the unnumbered name takes the lower value.
         */
        @IdRes
        public static final int tv_gameScor = 1542;
        @IdRes
        public static final int tv_gameScor1 = 1543;
        @IdRes
        public static final int tv_harvest = 1544;
        @IdRes
        public static final int tv_integral = 1545;
        @IdRes
        public static final int tv_left = 1546;
        @IdRes
        public static final int tv_left_score = 1547;
        @IdRes
        public static final int tv_medal = 1548;
        @IdRes
        public static final int tv_name = 1549;
        @IdRes
        public static final int tv_name1 = 1550;
        @IdRes
        public static final int tv_num = 1551;
        @IdRes
        public static final int tv_own_msg = 1552;
        @IdRes
        public static final int tv_point = 1553;
        @IdRes
        public static final int tv_point_score = 1554;
        @IdRes
        public static final int tv_prompt = 1555;
        @IdRes
        public static final int tv_ranks_1 = 1556;
        @IdRes
        public static final int tv_ranks_2 = 1557;
        @IdRes
        public static final int tv_report = 1558;
        @IdRes
        public static final int tv_right = 1559;
        @IdRes
        public static final int tv_right_score = 1560;
        @IdRes
        public static final int tv_seconds = 1561;
        @IdRes
        public static final int tv_share = 1562;
        @IdRes
        public static final int tv_socre = 1563;
        @IdRes
        public static final int tv_studnet = 1564;
        @IdRes
        public static final int tv_tea_msg = 1565;
        @IdRes
        public static final int tv_teacher = 1566;
        @IdRes
        public static final int tv_toast = 1567;
        @IdRes
        public static final int tv_tutor_msg = 1568;
        @IdRes
        public static final int tv_user_team = 1569;
        @IdRes
        public static final int txt1 = 1570;
        @IdRes
        public static final int txt2 = 1571;
        @IdRes
        public static final int unchecked = 1572;
        @IdRes
        public static final int uniform = 1573;
        @IdRes
        public static final int up = 1574;
        @IdRes
        public static final int user_id = 1575;
        @IdRes
        public static final int v_line = 1576;
        @IdRes
        public static final int videobg = 1577;
        @IdRes
        public static final int view_friends = 1578;
        @IdRes
        public static final int visible_view = 1579;
        @IdRes
        public static final int web_ponseloasis = 1580;
        @IdRes
        public static final int wgv_video = 1581;
        @IdRes
        public static final int wrap = 1582;
        /**
         * Highest id value. The style class begins at 1811, so no constant in this file takes a
         * value from 1584 to 1810.
         */
        @IdRes
        public static final int wrap_content = 1583;
    }
    /**
     * Holds 35 animation constants numbered 1 to 35 in name order. These are the lowest values in
     * the file, so no constant here is 0.
     */
    public static final class anim {
        /**
         * The twelve abc_ animations take 1 to 12, with the fade in and fade out entries first and
         * the tooltip enter and exit entries last.
         */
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
        /**
         * alpha_in and alpha_out (13, 14) sit between the abc_ block and the btn_ block.
         */
        @AnimRes
        public static final int alpha_in = 13;
        @AnimRes
        public static final int alpha_out = 14;
        /**
         * Six btn_checkbox_ animations take 15 to 20, three for to_checked and then three for
         * to_unchecked. Six btn_radio_ animations follow at 21 to 26, three for to_off and then
         * three for to_on.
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
        /**
         * enter_bottom_menu and exit_bottom_menu take 27 and 28. The in_, out_ and room_ pairs
         * after them each list bottomtotop before toptobottom.
         */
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
         * Last and highest anim value. A switch elsewhere that uses these constants as case labels
         * has 35 inlined for this one, so renumbering requires recompiling that code.
         */
        @AnimRes
        public static final int rotaterepeat = 35;
    }

    /**
     * Holds 249 attribute constants from 224 (fontProviderQuery) to 472 (windowNoTitle), in name
     * order. Many styleable names are a group prefix plus one of these names, but the numbers
     * differ by offsets that change from group to group. For the same attribute, the styleable
     * constant and the attr constant cannot be swapped.
     */
    public static final class attr {
        /**
         * Lowest attr value. The font-related names fontStyle, fontVariationSettings and
         * fontWeight follow at 225 to 227.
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
         * attr height (230) stands alone. Heights in styleable, such as
         * ConstraintSet_android_layout_height at 2481, are separate constants.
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
        /**
         * layout, layoutManager and layout_anchor take 245 to 247. Uppercase M sorts before the
         * underscore, so layoutManager sits between the bare name and the layout_ run.
         */
        @AttrRes
        public static final int layout = 245;
        @AttrRes
        public static final int layoutManager = 246;
        @AttrRes
        public static final int layout_anchor = 247;
        @AttrRes
        public static final int layout_anchorGravity = 248;
        /**
         * layout_aspectRatio (249) pairs with PercentLayout_Layout_layout_aspectRatio at 2701, a
         * gap of 2452. layout_widthPercent (312) pairs with 2710, a gap of 2398. The percent
         * attributes are spread through the layout_ run here but packed together in styleable.
         */
        @AttrRes
        public static final int layout_aspectRatio = 249;
        @AttrRes
        public static final int layout_behavior = 250;
        /**
         * Starts the 41 layout_constrain entries that run to layout_constraintWidth_percent at
         * 291. ConstraintLayout_Layout and ConstraintSet repeat these names in the same order.
         */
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
        /**
         * Falls among the ConstraintLayout names here, but in styleable it belongs to
         * CoordinatorLayout_Layout (2556). This one insertion is what shifts the styleable offset
         * at layout_editor_absoluteX.
         */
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
        /**
         * layout_heightPercent, layout_insetEdge and layout_keyline (301 to 303) belong to
         * different styleable groups: PercentLayout_Layout at 2702, and CoordinatorLayout_Layout
         * at 2557 and 2558.
         */
        @AttrRes
        public static final int layout_heightPercent = 301;
        @AttrRes
        public static final int layout_insetEdge = 302;
        @AttrRes
        public static final int layout_keyline = 303;
        /**
         * The seven margin percent attributes take 304 to 310 and map to 2703 to 2709 in
         * PercentLayout_Layout, a steady gap of 2399 across that run.
         */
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
        /**
         * limit_maxHeight and limit_maxWidth (313, 314) map to MaxLimitRecyclerView at 2661 and
         * 2662.
         */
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
         * lottieAnimationViewStyle (333) has no twin in the LottieAnimationView styleable group,
         * which starts at lottie_autoPlay. It sits just before attr lottie_autoPlay at 334. attr
         * lottie_speed at 348 is also distinct from the plain speed at 396.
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
        @AttrRes
        public static final int max_size = 351;
        @AttrRes
        public static final int measureWithLargestChild = 352;
        /**
         * menu (353) matches Toolbar_menu at 2806. It sits between measureWithLargestChild at 352
         * and min_size at 354.
         */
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
        /**
         * spacing_horizontal and spacing_vertical (393, 394) map to WrapGroupView at 2833 and
         * 2834. spanCount at 395 belongs to RecyclerView, and speed at 396 to RedPacketStyle.
         */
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
        /**
         * Matches PopupWindowBackgroundState_state_above_anchor at 2714, the only entry of that
         * styleable group.
         */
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
        /**
         * texture_bg_waveColor (428) and waveColor (460) are 32 apart here but neighbours in
         * waveView at 2835 and 2836. The texture name sorts among the t names in attr, while the
         * whole waveView group is contiguous in styleable.
         */
        @AttrRes
        public static final int texture_bg_waveColor = 428;
        /**
         * attr theme (429) pairs with View_theme at 2826. View_android_theme at 2823 is a
         * different styleable constant, and no android_ name appears in this class.
         */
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
        /**
         * waveColor, waveCount and waveOffset (460 to 462) map to 2836 to 2838, a constant gap of
         * 2376.
         */
        @AttrRes
        public static final int waveColor = 460;
        @AttrRes
        public static final int waveCount = 461;
        @AttrRes
        public static final int waveOffset = 462;
        /**
         * The ten window entries run from 463 to 472. For each of FixedHeight, FixedWidth and
         * MinWidth, Major comes before Minor.
         */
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
         * Highest attr value and the last constant in the file. The six classes together declare
         * 1079 int constants: 420 styleable, 65 style, 207 drawable, 103 id, 35 anim and 249 attr.
         */
        @AttrRes
        public static final int windowNoTitle = 472;
    }
}
