package io.agora.rtmtutorial;

import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int set from a literal, so Java treats it as a constant
 * expression. It can appear in annotation arguments and switch case labels, and its value is
 * copied into each class that reads it at compile time. A changed number only reaches callers that
 * are recompiled too.
 */
public final class R2 {

    /**
     * Holds the styleable indices as one run of values that rises by exactly one per field, from
     * 2419 to 2649, which is 231 fields with no gaps and no repeats. Fields are ordered by name,
     * with uppercase letters sorting before lowercase.
     */
    public static final class styleable {
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 2419;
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
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 2426;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 2427;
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
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 2439;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 2440;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 2441;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 2442;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 2443;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 2444;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 2445;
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
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 2475;
        /**
         * The ConstraintLayout_placeholder entries follow ConstraintLayout_Layout directly, 2475
         * then 2476. The uppercase "Layout" sorts before the lowercase "placeholder".
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 2476;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 2477;
        /**
         * ConstraintSet spans 2478 to 2549, 72 indices. The android_ names, 2478 to 2500 (23
         * fields), sort ahead of the layout_ names, 2501 to 2549 (49 fields).
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 2478;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 2479;
        @StyleableRes
        public static final int ConstraintSet_android_id = 2480;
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
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 2497;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 2498;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 2499;
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 2500;
        /**
         * These layout_ names repeat those under ConstraintLayout_Layout but have different
         * numbers. For example, layout_constrainedHeight is 2426 there and 2501 here, so a
         * constant from one group cannot stand in for the matching one in the other.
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
         * CoordinatorLayout takes 2550 and 2551, ahead of CoordinatorLayout_Layout at 2552 to
         * 2558, because the shorter name sorts first.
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
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 2555;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 2556;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 2557;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 2558;
        /**
         * CropImageView covers 2559 to 2590, 32 fields.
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
         * DrawerArrowToggle covers 2591 to 2598, 8 fields.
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
         * FontFamily covers 2599 to 2604, and FontFamilyFont starts right after at 2605.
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
         * FontFamilyFont has both an android_ and an unprefixed field for font, fontStyle,
         * fontVariationSettings, fontWeight and ttcIndex. Each one of a pair has its own index,
         * always five apart: android_font is 2605 and font is 2610, and android_fontWeight is 2608
         * and fontWeight is 2613.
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
         * GradientColor covers 2615 to 2626, and GradientColorItem follows at 2627 and 2628.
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
        @StyleableRes
        public static final int GradientColorItem_android_color = 2627;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 2628;
        /**
         * An orientation index appears in several groups, each with its own number: 2420 under
         * ConstraintLayout_Layout, 2489 under ConstraintSet, 2629 here and 2633 under
         * LinearLayoutCompat. Use the field from the group being read.
         */
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 2629;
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
         * LinearLayoutCompat_Layout takes 2639 to 2642, right after the LinearLayoutCompat fields
         * at 2630 to 2638.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 2639;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 2640;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 2641;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 2642;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 2643;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 2644;
        /**
         * LottieAnimationView fields start at 2645 and close this class at 2649.
         */
        @StyleableRes
        public static final int LottieAnimationView_lottie_autoPlay = 2645;
        @StyleableRes
        public static final int LottieAnimationView_lottie_cacheComposition = 2646;
        @StyleableRes
        public static final int LottieAnimationView_lottie_colorFilter = 2647;
        @StyleableRes
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 2648;
        @StyleableRes
        public static final int LottieAnimationView_lottie_fallbackRes = 2649;
    }
}
