package io.agora.rtmtutorial;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Holds int constants in two nested groups, drawable and id, each name mapped to a fixed number.
 * Every field is static final with a literal initializer, so each is a compile-time constant. It
 * can stand in annotation attributes and switch case labels where ordinary fields cannot. The
 * compiler also copies the literal into every class that reads it. Changing a value here therefore
 * has no effect on callers until they are recompiled against the new number.
 */
public final class R2 {

    /**
     * Drawable names in alphabetical order, numbered one apart from 805 to 1011 with no gaps. For
     * example, abc_ab_share_pack_mtrl_alpha is 805 and icon_tline, the 207th entry, is 805 + 206 =
     * 1011. A switch over these values needs every case label to be distinct. Inserting a name
     * means giving it a number no other drawable entry already uses.
     */
    public static final class drawable {
        /**
         * DrawableRes is a source-level androidx marker for static checks only. Lint can flag an
         * int from this group passed where an IdRes value is expected, and the reverse. At run
         * time the value is a plain int and nothing enforces the group.
         */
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
        @DrawableRes
        public static final int abc_vector_test = 890;
        /**
         * Entries from here on no longer share the abc_ prefix. The numbering carries on from 890
         * without a break, so the whole group stays one contiguous range.
         */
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
         * Names are used as they stand. Any hex-like text inside a name is part of the identifier,
         * and no code here reads it as a colour or size.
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
        @DrawableRes
        public static final int icon_back = 996;
        @DrawableRes
        public static final int icon_chat_channel = 997;
        @DrawableRes
        public static final int icon_chat_channel_p = 998;
        @DrawableRes
        public static final int icon_chat_onetoone = 999;
        /**
         * The count reaches 1000 at this entry. Nothing in this class treats 1000 differently from
         * its neighbours.
         */
        @DrawableRes
        public static final int icon_chat_onetoone_p = 1000;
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
        @DrawableRes
        public static final int icon_tline = 1011;
    }

    /**
     * View id names in alphabetical order, numbered one apart from 1481 to 1583. For example,
     * search_plate is 1481 and wrap_content, the 103rd entry, is 1481 + 102 = 1583. This range
     * starts above the drawable range's top of 1011, so no id value here equals a drawable value.
     * A new entry must keep that separation and use a number not already taken in this group.
     */
    public static final class id {
        /**
         * IdRes works the same way as DrawableRes above: a check at compile and lint time only.
         * The value is still a plain int when read.
         */
        @IdRes
        public static final int search_plate = 1481;
        @IdRes
        public static final int search_src_text = 1482;
        @IdRes
        public static final int search_voice_btn = 1483;
        @IdRes
        public static final int select_dialog_listview = 1484;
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
         * The tag_ names are ordinary constants like the rest and get no special handling in this
         * class. Their numbers, 1507 to 1514, follow straight on from tabMode at 1506.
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
        @IdRes
        public static final int tv_class_integral = 1527;
        @IdRes
        public static final int tv_classroom_finish = 1528;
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
        /**
         * Near the end of the range the alphabetical order and the numbering still agree. The last
         * three entries are wgv_video 1581, wrap 1582 and wrap_content 1583. If an entry is
         * appended after wrap_content, the next free number in this run is 1584.
         */
        @IdRes
        public static final int web_ponseloasis = 1580;
        @IdRes
        public static final int wgv_video = 1581;
        @IdRes
        public static final int wrap = 1582;
        @IdRes
        public static final int wrap_content = 1583;
    }
}
