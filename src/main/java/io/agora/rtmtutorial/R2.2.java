package io.agora.rtmtutorial;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds one static final int for each style and styleable entry. Each is set from a literal, so
 * each is a compile-time constant. javac copies the number into every class that reads it, and
 * that code keeps the old value until it is recompiled. The same property lets these names appear
 * in annotation arguments and switch case labels, where a non-constant field would not compile.
 */
public final class R2 {
  /**
   * Styleable entries run without gaps from 2650 to 2838, which is 189 values, one per attribute.
   * They are grouped by the declarable name before the first underscore. Inside a group they are
   * ordered by attribute name, and each entry is the previous value plus one. Every number must
   * stay unique, because two equal case labels in one switch do not compile.
   */
  public static final class styleable {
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
     * PopupWindow attributes continue the count at 2711, one past the last PercentLayout_Layout
     * entry.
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
     * RecycleListView (2715 and 2716) is a different declarable from RecyclerView, which starts at
     * 2717. The two prefixes differ only by the letter r, so match the whole prefix when picking
     * an entry.
     */
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 2715;
    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 2716;
    /**
     * RecyclerView attributes span 2717 to 2728. The android_ part marks attributes from the
     * platform namespace reused by this declarable; the rest have no such part.
     */
    @StyleableRes
    public static final int RecyclerView_android_clipToPadding = 2717;
    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 2718;
    @StyleableRes
    public static final int RecyclerView_android_orientation = 2719;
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
     * RedPacketStyle has four attributes, 2729 through 2732.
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
     * SearchView attributes take 2733 through 2749, which is seventeen values.
     */
    @StyleableRes
    public static final int SearchView_android_focusable = 2733;
    @StyleableRes
    public static final int SearchView_android_imeOptions = 2734;
    @StyleableRes
    public static final int SearchView_android_inputType = 2735;
    @StyleableRes
    public static final int SearchView_android_maxWidth = 2736;
    @StyleableRes
    public static final int SearchView_closeIcon = 2737;
    @StyleableRes
    public static final int SearchView_commitIcon = 2738;
    @StyleableRes
    public static final int SearchView_defaultQueryHint = 2739;
    @StyleableRes
    public static final int SearchView_goIcon = 2740;
    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 2741;
    @StyleableRes
    public static final int SearchView_layout = 2742;
    @StyleableRes
    public static final int SearchView_queryBackground = 2743;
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
     * Spinner attributes take 2750 through 2754.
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
     * These StateListDrawable entries continue the group that starts with constantSize at 2755 and
     * ends with visible at 2760.
     */
    @StyleableRes
    public static final int StateListDrawable_android_enterFadeDuration = 2757;
    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 2758;
    @StyleableRes
    public static final int StateListDrawable_android_variablePadding = 2759;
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
     * Toolbar attributes span 2792 to 2821, which is thirty values. titleMargin (2814) and
     * titleMargins (2819) are separate attributes with separate numbers, so one cannot stand in
     * for the other.
     */
    @StyleableRes
    public static final int Toolbar_android_gravity = 2792;
    @StyleableRes
    public static final int Toolbar_android_minHeight = 2793;
    @StyleableRes
    public static final int Toolbar_buttonGravity = 2794;
    @StyleableRes
    public static final int Toolbar_collapseContentDescription = 2795;
    @StyleableRes
    public static final int Toolbar_collapseIcon = 2796;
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
    @StyleableRes
    public static final int Toolbar_navigationIcon = 2808;
    @StyleableRes
    public static final int Toolbar_popupTheme = 2809;
    @StyleableRes
    public static final int Toolbar_subtitle = 2810;
    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance = 2811;
    @StyleableRes
    public static final int Toolbar_subtitleTextColor = 2812;
    @StyleableRes
    public static final int Toolbar_title = 2813;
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
   * Style entries run without gaps from 1811 to 1875, which is 65 values, in the order shown. This
   * range does not overlap the styleable range, so no style constant here equals a styleable
   * constant.
   */
  public static final class style {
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
    @StyleRes
    public static final int AppTheme = 1817;
    @StyleRes
    public static final int AppTheme_NoTitle_FullScreen = 1818;
    @StyleRes
    public static final int BaseDialogStyle = 1819;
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
    @StyleRes
    public static final int Base_CardView = 1825;
    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 1826;
    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 1827;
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
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large = 1839;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 1840;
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
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 1873;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 1874;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 1875;
  }
}
