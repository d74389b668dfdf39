package com.netease.yunxin.kit.contactkit.ui;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int fun_contact_select_confirm_btn_bg = 2131165404;
        public static final int fun_ic_contact_add_friend = 2131165437;
        public static final int fun_ic_contact_empty = 2131165438;
        public static final int fun_switch_thumb_selector = 2131165468;
        public static final int fun_switch_track_selector = 2131165471;
        public static final int ic_contact_empty = 2131165496;
        public static final int bg_search_et = 2131165318;
        public static final int bg_shape_red_dot = 2131165321;
        public static final int fun_bg_search_et = 2131165392;
        public static final int fun_bottom_dialog_bg = 2131165402;
        public static final int fun_contact_top_search_bg = 2131165405;
        public static final int fun_positive_btn_bg = 2131165454;
        public static final int fun_radio_button_not_selected = 2131165455;
        public static final int fun_radio_button_selected = 2131165456;
        public static final int fun_radio_button_selector = 2131165457;
        public static final int fun_selected_user_bg = 2131165458;
        public static final int fun_switch_thumb_off = 2131165466;
        public static final int fun_switch_thumb_on = 2131165467;
        public static final int fun_switch_track_off = 2131165469;
        public static final int fun_switch_track_on = 2131165470;
        public static final int ic_back = 2131165479;
        public static final int ic_clear = 2131165492;
        public static final int ic_right_arrow = 2131165577;
        public static final int ic_search = 2131165579;
        public static final int negative_btn_bg = 2131165658;
        public static final int positive_btn_bg = 2131165672;
        public static final int radio_button_not_selected = 2131165675;
        public static final int radio_button_selected = 2131165676;
        public static final int radio_button_selector = 2131165677;
        public static final int switch_thumb_off = 2131165699;
        public static final int switch_thumb_on = 2131165700;
        public static final int switch_thumb_selector = 2131165701;
        public static final int switch_track_off = 2131165705;
        public static final int switch_track_on = 2131165706;
        public static final int switch_track_selector = 2131165707;
        public static final int view_normal_selector = 2131165720;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int fun_ic_contact_black_list = 2131623939;
        public static final int fun_ic_contact_my_computer = 2131623940;
        public static final int fun_ic_contact_my_group = 2131623941;
        public static final int fun_ic_contact_verfiy_msg = 2131623942;
        public static final int ic_agree_status = 2131623943;
        public static final int ic_back = 2131623944;
        public static final int ic_contact_black_list = 2131623945;
        public static final int ic_contact_my_computer = 2131623946;
        public static final int ic_contact_my_group = 2131623947;
        public static final int ic_contact_verfiy_msg = 2131623951;
        public static final int ic_reject_status = 2131623965;
        public static final int ic_search = 2131623966;
        public static final int ic_title_bar_more = 2131623968;

        private mipmap() {
        }
    }

    public static final class dimen {
        public static final int dimen_10_dp = 2131099820;
        public static final int dimen_115_dp = 2131099823;
        public static final int dimen_118_dp = 2131099824;
        public static final int dimen_12_dp = 2131099829;
        public static final int dimen_13_dp = 2131099830;
        public static final int dimen_14_dp = 2131099832;
        public static final int dimen_15_dp = 2131099834;
        public static final int dimen_23_dp = 2131099846;
        public static final int dimen_24_dp = 2131099847;
        public static final int dimen_25_dp = 2131099848;
        public static final int dimen_26_dp = 2131099849;
        public static final int dimen_28_dp = 2131099850;
        public static final int dimen_32_dp = 2131099854;
        public static final int dimen_42_dp = 2131099862;
        public static final int dimen_46_dp = 2131099866;
        public static final int dimen_52_dp = 2131099871;
        public static final int dimen_55_dp = 2131099873;
        public static final int dimen_56_dp = 2131099874;
        public static final int dimen_60_dp = 2131099877;
        public static final int dimen_8_dp = 2131099890;
        public static final int image_contact_width_height = 2131099913;
        public static final int image_operate_margin = 2131099915;
        public static final int image_operate_width_height = 2131099916;
        public static final int page_margin_left_right = 2131100325;
        public static final int page_title_bar_height = 2131100326;
        public static final int page_title_size = 2131100327;
        public static final int text_size_11 = 2131100363;
        public static final int text_size_8 = 2131100373;
        public static final int verify_action_max_len = 2131100388;
        public static final int verify_name_max_len = 2131100389;
        public static final int dimen_3_dp = 2131099860;
        public static final int dimen_4_dp = 2131099869;
        public static final int dimen_5_dp = 2131099876;
        public static final int dimen_6_dp = 2131099881;
        public static final int dimen_7_dp = 2131099886;
        public static final int dimen_9_dp = 2131099895;
        public static final int dimen_1_dp = 2131099842;
        public static final int dimen_16_dp = 2131099835;
        public static final int dimen_18_dp = 2131099839;
        public static final int dimen_20_dp = 2131099843;
        public static final int dimen_100_dp = 2131099818;
        public static final int image_head_width_height = 2131099914;
        public static final int dimen_188_dp = 2131099838;
        public static final int text_size_16 = 2131100367;
        public static final int text_size_22 = 2131100370;
        public static final int text_size_12 = 2131100364;
        public static final int text_size_13 = 2131100365;
        public static final int text_size_14 = 2131100366;

        private dimen() {
        }
    }

    public static final class color {
        public static final int color_14131b = 2131034169;
        public static final int color_337eff = 2131034175;
        public static final int color_3eaf96 = 2131034176;
        public static final int color_4d000000 = 2131034178;
        public static final int color_525c8c = 2131034181;
        public static final int color_537ff4 = 2131034182;
        public static final int color_58be6b = 2131034184;
        public static final int color_666666 = 2131034189;
        public static final int color_8f8f8f = 2131034191;
        public static final int color_929299 = 2131034192;
        public static final int color_a6adb6 = 2131034197;
        public static final int color_b3b7bc = 2131034200;
        public static final int color_d9d9d9 = 2131034214;
        public static final int color_dbdde4 = 2131034216;
        public static final int color_dbe0e8 = 2131034217;
        public static final int color_e5e5e5 = 2131034224;
        public static final int color_e6605c = 2131034225;
        public static final int color_e9eff5 = 2131034230;
        public static final int color_ededed = 2131034232;
        public static final int color_eff1f4 = 2131034235;
        public static final int color_f24957 = 2131034236;
        public static final int color_f2f4f5 = 2131034237;
        public static final int color_f5f8fc = 2131034240;
        public static final int color_f7f7f7 = 2131034241;
        public static final int color_ffffff = 2131034249;
        public static final int color_white = 2131034259;
        public static final int fun_contact_page_bg_color = 2131034337;
        public static final int fun_contact_search_edit_bg_color = 2131034338;
        public static final int fun_contact_search_hit_text_color = 2131034339;
        public static final int fun_contact_search_item_bg_color = 2131034340;
        public static final int fun_contact_search_item_name_color = 2131034341;
        public static final int fun_contact_search_item_nick_color = 2131034342;
        public static final int fun_contact_search_item_title_color = 2131034343;
        public static final int color_ededef = 2131034233;
        public static final int title_transfer = 2131034871;
        public static final int title_color = 2131034870;

        private color() {
        }
    }

    public static final class style {
        public static final int FunContactBottomDialogTheme = 2131886364;
        public static final int FunSelectorRadioBtn = 2131886365;
        public static final int SelectorRadioBtn = 2131886417;

        private style() {
        }
    }

    public static final class id {
        public static final int add_friend_empty_layout = 2131296341;
        public static final int add_friend_empty_tv = 2131296342;
        public static final int avatar_view = 2131296374;
        public static final int cancelBtn = 2131296419;
        public static final int cavUserIcon = 2131296432;
        public static final int clearIv = 2131296506;
        public static final int contactList = 2131296536;
        public static final int contact_body_layout = 2131296538;
        public static final int contact_body_top_layout = 2131296539;
        public static final int contact_bottom_layout = 2131296540;
        public static final int contact_empty_tv = 2131296543;
        public static final int contact_empty_view = 2131296544;
        public static final int contact_fragment_container = 2131296545;
        public static final int contact_header_layout = 2131296547;
        public static final int contact_layout = 2131296548;
        public static final int contact_listView = 2131296550;
        public static final int contact_listview = 2131296551;
        public static final int contact_title_layout = 2131296553;
        public static final int contact_user = 2131296554;
        public static final int detail_area = 2131296617;
        public static final int divide_line1 = 2131296636;
        public static final int divide_line2 = 2131296637;
        public static final int divide_line3 = 2131296638;
        public static final int divide_line_top_for_title = 2131296639;
        public static final int edt_comment = 2131296682;
        public static final int emptyIv = 2131296689;
        public static final int emptyLayout = 2131296690;
        public static final int emptyStateIv = 2131296691;
        public static final int empty_layout = 2131296694;
        public static final int empty_ll = 2131296695;
        public static final int empty_state_iv = 2131296696;
        public static final int empty_tv = 2131296698;
        public static final int etSearch = 2131296709;
        public static final int et_add_friend_account = 2131296710;
        public static final int face_img_view = 2131296716;
        public static final int fl_iv_icon = 2131296742;
        public static final int friend_account_tag = 2131296752;
        public static final int global_title_bar = 2131296758;
        public static final int group_type = 2131296765;
        public static final int group_type_tag = 2131296766;
        public static final int id_text_view = 2131296786;
        public static final int index_bar = 2131296798;
        public static final int ivClear = 2131296836;
        public static final int ivEmpty = 2131296843;
        public static final int ivTip = 2131296860;
        public static final int iv_add_friend_back = 2131296865;
        public static final int iv_arrow = 2131296866;
        public static final int iv_friend_clear = 2131296871;
        public static final int iv_good_num = 2131296872;
        public static final int iv_icon = 2131296873;
        public static final int iv_title = 2131296877;
        public static final int iv_title1 = 2131296878;
        public static final int iv_title2 = 2131296879;
        public static final int iv_verify_result = 2131296881;
        public static final int iv_vip = 2131296882;
        public static final int layout_add_friend_input = 2131296889;
        public static final int layout_add_friend_title = 2131296890;
        public static final int line_bottom = 2131296903;
        public static final int llName = 2131296913;
        public static final int lly_friend = 2131296924;
        public static final int lly_operate = 2131296925;
        public static final int lly_verify = 2131296926;
        public static final int lly_verify_result = 2131296927;
        public static final int nameTv = 2131297062;
        public static final int nickTv = 2131297076;
        public static final int nick_name = 2131297077;
        public static final int rb_selector = 2131297171;
        public static final int rly_comment = 2131297200;
        public static final int rvSearch = 2131297210;
        public static final int rv_selected = 2131297213;
        public static final int sc_black_list = 2131297217;
        public static final int searchEt = 2131297228;
        public static final int searchRv = 2131297230;
        public static final int title = 2131297366;
        public static final int titleDivide = 2131297369;
        public static final int tvCancel = 2131297409;
        public static final int tvDelete = 2131297416;
        public static final int tvName = 2131297443;
        public static final int tvNickName = 2131297445;
        public static final int tvTip = 2131297484;
        public static final int tv_Tips = 2131297496;
        public static final int tv_accept = 2131297497;
        public static final int tv_account = 2131297498;
        public static final int tv_action = 2131297499;
        public static final int tv_add = 2131297500;
        public static final int tv_add_friend_more = 2131297501;
        public static final int tv_add_friend_title = 2131297502;
        public static final int tv_birthday = 2131297504;
        public static final int tv_chat = 2131297506;
        public static final int tv_comment = 2131297509;
        public static final int tv_comment_name = 2131297510;
        public static final int tv_count = 2131297512;
        public static final int tv_delete = 2131297513;
        public static final int tv_dialog_content = 2131297515;
        public static final int tv_dialog_positive = 2131297517;
        public static final int tv_dialog_title = 2131297518;
        public static final int tv_email = 2131297519;
        public static final int tv_email_title = 2131297521;
        public static final int tv_name = 2131297533;
        public static final int tv_number = 2131297538;
        public static final int tv_phone = 2131297542;
        public static final int tv_reject = 2131297545;
        public static final int tv_relieve = 2131297546;
        public static final int tv_signature = 2131297551;
        public static final int tv_signature_title = 2131297552;
        public static final int tv_title = 2131297562;
        public static final int tv_verify_result = 2131297565;
        public static final int unread_tv = 2131297574;
        public static final int invisible = 2131296813;
        public static final int visible = 2131297610;
        public static final int gone = 2131296759;
        public static final int root_view = 2131297204;

        private id() {
        }
    }

    public static final class layout {
        public static final int add_friend_activity = 2131492920;
        public static final int base_list_activity_layout = 2131492924;
        public static final int black_list_view_holder = 2131492925;
        public static final int comment_activity_layout = 2131492965;
        public static final int contact_activity = 2131492973;
        public static final int contact_alert_dialog_layout = 2131492974;
        public static final int contact_fragment = 2131492975;
        public static final int contact_list_item_container_layout = 2131492976;
        public static final int contact_list_view = 2131492977;
        public static final int contact_selector_activity_layout = 2131492978;
        public static final int contact_view_layout = 2131492979;
        public static final int entrance_contact_view_holder = 2131493008;
        public static final int friend_contact_view_holder = 2131493017;
        public static final int friend_selected_view_holder = 2131493018;
        public static final int fun_add_friend_activity = 2131493019;
        public static final int fun_black_list_view_holder = 2131493020;
        public static final int fun_comment_activity_layout = 2131493054;
        public static final int fun_contact_activity = 2131493055;
        public static final int fun_contact_bottom_confirm_dialog = 2131493056;
        public static final int fun_contact_fragment = 2131493057;
        public static final int fun_contact_selector_activity_layout = 2131493058;
        public static final int fun_contact_top_search_view = 2131493059;
        public static final int fun_entrance_contact_view_holder = 2131493065;
        public static final int fun_friend_contact_view_holder = 2131493066;
        public static final int fun_friend_selected_view_holder = 2131493067;
        public static final int fun_search_activity = 2131493068;
        public static final int fun_search_title_view_holder = 2131493069;
        public static final int fun_search_user_view_holder = 2131493070;
        public static final int fun_team_list_view_holder = 2131493073;
        public static final int fun_user_info_activity_layout = 2131493085;
        public static final int fun_verify_list_view_holder = 2131493086;
        public static final int global_search_activity = 2131493087;
        public static final int search_title_item_layout = 2131493183;
        public static final int search_user_item_layout = 2131493184;
        public static final int team_list_view_holder = 2131493193;
        public static final int user_info_activity_layout = 2131493225;
        public static final int user_info_layout = 2131493226;
        public static final int verify_list_view_holder = 2131493227;

        private layout() {
        }
    }

    public static final class attr {
        public static final int avatarCornerRadius = 2130903105;
        public static final int divideLineColor = 2130903375;
        public static final int head_img_src = 2130903512;
        public static final int head_img_visible = 2130903513;
        public static final int head_title = 2130903514;
        public static final int head_title_color = 2130903515;
        public static final int indexBarPressBackground = 2130903781;
        public static final int indexBarTextColor = 2130903782;
        public static final int indexBarTextColorPress = 2130903783;
        public static final int indexBarTextSize = 2130903784;
        public static final int indexTextColor = 2130903786;
        public static final int indexTextSize = 2130903788;
        public static final int nameTextColor = 2130904064;
        public static final int nameTextSize = 2130904065;
        public static final int right_img_second_src = 2130904166;
        public static final int right_img_src = 2130904167;
        public static final int showIndexBar = 2130904198;
        public static final int showSelector = 2130904201;

        private attr() {
        }
    }

    public static final class string {
        public static final int accept_your_friend_apply = 2131820571;
        public static final int add_black_error = 2131820573;
        public static final int add_black_list = 2131820574;
        public static final int add_friend = 2131820575;
        public static final int add_friend_operate_fail = 2131820576;
        public static final int add_friend_operate_success = 2131820577;
        public static final int add_friend_search_empty_tips = 2131820578;
        public static final int add_friend_search_error = 2131820579;
        public static final int add_friend_search_hint = 2131820580;
        public static final int add_friend_title = 2131820581;
        public static final int add_group_title = 2131820583;
        public static final int agree_add_friend_fail = 2131820587;
        public static final int agree_apply_join_team_fail = 2131820588;
        public static final int agree_invite_team_fail = 2131820589;
        public static final int apply_to_join_group = 2131820593;
        public static final int birthday = 2131820596;
        public static final int black_list = 2131820597;
        public static final int black_list_tips = 2131820598;
        public static final int cancel = 2131820608;
        public static final int chat = 2131820614;
        public static final int clear_all = 2131820799;
        public static final int comment_name = 2131820804;
        public static final int contact_black_list_relieve = 2131820812;
        public static final int contact_error_tips = 2131820813;
        public static final int contact_list_black_list = 2131820814;
        public static final int contact_list_my_computer = 2131820815;
        public static final int contact_list_my_group = 2131820816;
        public static final int contact_list_service = 2131820817;
        public static final int contact_list_verify_msg = 2131820818;
        public static final int contact_network_error_tip = 2131820819;
        public static final int contact_selector_max_count = 2131820820;
        public static final int contact_selector_over_count = 2131820821;
        public static final int contact_team_be_removed_content = 2131820822;
        public static final int contact_team_be_removed_title = 2131820823;
        public static final int contact_title = 2131820824;
        public static final int contact_user_info_account = 2131820825;
        public static final int contact_user_info_nickname = 2131820826;
        public static final int contact_verify_agree = 2131820827;
        public static final int contact_verify_agreed = 2131820828;
        public static final int contact_verify_expired = 2131820829;
        public static final int contact_verify_reject = 2131820830;
        public static final int contact_verify_rejected = 2131820831;
        public static final int delete_contact_account = 2131820843;
        public static final int delete_friend = 2131820844;
        public static final int direct_add_your_friend_apply = 2131820850;
        public static final int disagree_add_friend_fail = 2131820851;
        public static final int disagree_apply_join_team_fail = 2131820852;
        public static final int disagree_invite_team_fail = 2131820853;
        public static final int email = 2131820855;
        public static final int friend_apply = 2131820864;
        public static final int fun_contact_search = 2131820869;
        public static final int fun_contact_search_hint_text = 2131820870;
        public static final int global_search_empty = 2131820873;
        public static final int global_search_hint = 2131820876;
        public static final int global_search_title = 2131820878;
        public static final int invited_to_join_group = 2131820919;
        public static final int my_team = 2131821061;
        public static final int notify_message = 2131821064;
        public static final int personal_signature = 2131821075;
        public static final int phone = 2131821076;
        public static final int reject_your_friend_apply = 2131821092;
        public static final int remove_black_fail = 2131821093;
        public static final int save = 2131821095;
        public static final int select = 2131821097;
        public static final int select_empty_tips = 2131821098;
        public static final int selector_friend_empty = 2131821099;
        public static final int selector_sure = 2131821100;
        public static final int selector_sure_without_num = 2131821101;
        public static final int verify_agree_message_text = 2131821301;
        public static final int verify_duplicate_fail = 2131821302;
        public static final int verify_empty_text = 2131821303;
        public static final int verify_max_count_text = 2131821304;
        public static final int verify_msg = 2131821305;
        public static final int fun_selector_close = 2131820872;
        public static final int global_search_friend_title = 2131820874;
        public static final int global_search_group_title = 2131820875;
        public static final int global_search_team_title = 2131820877;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] ContactListView;
        public static final int ContactListView_avatarCornerRadius = 0;
        public static final int ContactListView_divideLineColor = 1;
        public static final int ContactListView_indexTextColor = 2;
        public static final int ContactListView_indexTextSize = 3;
        public static final int ContactListView_nameTextColor = 4;
        public static final int ContactListView_nameTextSize = 5;
        public static final int ContactListView_showIndexBar = 6;
        public static final int ContactListView_showSelector = 7;
        public static final int[] IndexBar;
        public static final int IndexBar_indexBarPressBackground = 0;
        public static final int IndexBar_indexBarTextColor = 1;
        public static final int IndexBar_indexBarTextColorPress = 2;
        public static final int IndexBar_indexBarTextSize = 3;
        public static final int[] TitleBarView;
        public static final int TitleBarView_head_img_src = 0;
        public static final int TitleBarView_head_img_visible = 1;
        public static final int TitleBarView_head_title = 2;
        public static final int TitleBarView_head_title_color = 3;
        public static final int TitleBarView_right_img_second_src = 4;
        public static final int TitleBarView_right_img_src = 5;

        static {
            int[] contactListViewAttrs = {2130903105, 2130903375, 2130903786, 2130903788, 2130904064, 2130904065, 2130904198, 2130904201};
            ContactListView = contactListViewAttrs;
            IndexBar = new int[]{2130903781, 2130903782, 2130903783, 2130903784};
            TitleBarView = new int[]{2130903512, 2130903513, 2130903514, 2130903515, 2130904166, 2130904167};
        }

        private styleable() {
        }
    }
}
