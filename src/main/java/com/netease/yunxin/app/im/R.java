package com.netease.yunxin.app.im;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int fullscreenBackgroundColor = 0x7f0301d0;

    public static final int fullscreenTextColor = 0x7f0301d1;

    public static final int round_radius = 0x7f03046d;
  }

  public static final class color {
    private color() {}

    public static final int bg_green = 0x7f050021;

    public static final int bg_red = 0x7f050022;

    public static final int black = 0x7f050023;

    public static final int color_101113 = 0x7f050037;

    public static final int color_333333 = 0x7f05003e;

    public static final int color_58be6b = 0x7f050048;

    public static final int color_666666 = 0x7f05004d;

    public static final int color_a6adb6 = 0x7f050055;

    public static final int color_blue_3a9efb = 0x7f05005f;

    public static final int color_e9eff5 = 0x7f050076;

    public static final int color_ededed = 0x7f050078;

    public static final int color_eef1f4 = 0x7f05007a;

    public static final int color_eff1f4 = 0x7f05007b;

    public static final int color_gray_2 = 0x7f05008a;

    public static final int color_gray_4 = 0x7f05008b;

    public static final int color_gray_5 = 0x7f05008c;

    public static final int color_selector_gray_white = 0x7f050092;

    public static final int color_white = 0x7f050093;

    public static final int core_btn_disable_color_lively = 0x7f050094;

    public static final int core_btn_normal_color_lively = 0x7f050095;

    public static final int core_btn_pressed_color_lively = 0x7f050096;

    public static final int fun_page_bg_color = 0x7f0500f3;

    public static final int fun_tab_checked_color = 0x7f0500f4;

    public static final int item_split_color = 0x7f0500f7;

    public static final int launch_bg = 0x7f0500f8;

    public static final int normal_page_bg_color = 0x7f0502cd;

    public static final int tab_checked_color = 0x7f0502eb;

    public static final int tab_unchecked_color = 0x7f0502ec;

    public static final int text_1 = 0x7f0502f0;

    public static final int text_2 = 0x7f0502f1;

    public static final int text_3 = 0x7f0502f2;

    public static final int theme_light = 0x7f0502f3;

    public static final int theme_main = 0x7f0502f4;

    public static final int theme_second = 0x7f0502f5;

    public static final int transparent = 0x7f0502fa;
  }

  public static final class dimen {
    private dimen() {}

    public static final int common_button_height = 0x7f060067;

    public static final int common_button_margin = 0x7f060068;

    public static final int common_margin_left_2 = 0x7f060069;

    public static final int common_margin_right_2 = 0x7f06006a;

    public static final int dimen_10_dp = 0x7f0600ac;

    public static final int dimen_120_dp = 0x7f0600b2;

    public static final int dimen_124_dp = 0x7f0600b3;

    public static final int dimen_127_dp = 0x7f0600b4;

    public static final int dimen_15_dp = 0x7f0600ba;

    public static final int dimen_16_dp = 0x7f0600bb;

    public static final int dimen_171_dp = 0x7f0600bc;

    public static final int dimen_187_dp = 0x7f0600bd;

    public static final int dimen_188_dp = 0x7f0600be;

    public static final int dimen_20_dp = 0x7f0600c3;

    public static final int dimen_21_dp = 0x7f0600c4;

    public static final int dimen_22_dp = 0x7f0600c5;

    public static final int dimen_28_dp = 0x7f0600ca;

    public static final int dimen_315_dp = 0x7f0600cd;

    public static final int dimen_48_dp = 0x7f0600dc;

    public static final int dimen_50_dp = 0x7f0600de;

    public static final int dimen_82_dp = 0x7f0600f0;

    public static final int dimen_8_dp = 0x7f0600f2;

    public static final int profile_item_height = 0x7f0602b1;

    public static final int switch_mini_width = 0x7f0602b7;

    public static final int switch_thumb_height = 0x7f0602b8;

    public static final int switch_thumb_padding = 0x7f0602b9;

    public static final int switch_thumb_radius = 0x7f0602ba;

    public static final int switch_thumb_width = 0x7f0602bb;

    public static final int text_size_24 = 0x7f0602d3;
  }

  public static final class drawable {
    private drawable() {}

    public static final int app_chat_message_self_bg = 0x7f070060;

    public static final int app_radio_blue_selector = 0x7f070061;

    public static final int app_radio_button_green_not_selected = 0x7f070062;

    public static final int app_radio_button_green_selected = 0x7f070063;

    public static final int app_radio_button_not_selected = 0x7f070064;

    public static final int app_radio_button_select = 0x7f070065;

    public static final int app_radio_button_selected = 0x7f070066;

    public static final int app_radio_green_selector = 0x7f070067;

    public static final int app_skin_base = 0x7f070068;

    public static final int app_skin_common = 0x7f070069;

    public static final int app_white_round_bg = 0x7f07006a;

    public static final int bg_gray_round = 0x7f07007c;

    public static final int bg_login_button = 0x7f07007f;

    public static final int bg_login_input = 0x7f070080;

    public static final int bg_login_input2 = 0x7f070081;

    public static final int bg_shape_red_dot = 0x7f070089;

    public static final int bg_theme_r10 = 0x7f070091;

    public static final int bg_upload = 0x7f070092;

    public static final int bg_white_r10 = 0x7f070094;

    public static final int bg_white_r5 = 0x7f070095;

    public static final int bg_white_theme_r10 = 0x7f070096;

    public static final int border_gray_white = 0x7f070097;

    public static final int button_border_lively = 0x7f0700a0;

    public static final int fun_setting_bg_switch_thumb_off = 0x7f070113;

    public static final int fun_setting_bg_switch_thumb_on = 0x7f070114;

    public static final int fun_setting_bg_switch_thumb_selector = 0x7f070115;

    public static final int fun_setting_bg_switch_track_off = 0x7f070116;

    public static final int fun_setting_bg_switch_track_on = 0x7f070117;

    public static final int fun_setting_bg_switch_track_selector = 0x7f070118;

    public static final int gray_btn_bg = 0x7f070122;

    public static final int ic_about = 0x7f070124;

    public static final int ic_collect = 0x7f070137;

    public static final int ic_frame = 0x7f070147;

    public static final int ic_frame_mine_right_arrow = 0x7f070148;

    public static final int ic_launcher_background = 0x7f07014e;

    public static final int ic_launcher_foreground = 0x7f07014f;

    public static final int ic_qchat_checked = 0x7f070183;

    public static final int ic_qchat_unchecked = 0x7f070184;

    public static final int ic_select_blue = 0x7f07018d;

    public static final int ic_select_white = 0x7f07018e;

    public static final int ic_user_setting = 0x7f0701a4;

    public static final int progress_my_task = 0x7f0701e9;

    public static final int rectangle_white_reduce_bg = 0x7f0701ee;

    public static final int screen = 0x7f0701ef;

    public static final int screen_bitmap = 0x7f0701f0;

    public static final int screen_fill = 0x7f0701f1;

    public static final int selector_item_theme = 0x7f0701f3;

    public static final int selector_list_item_theme_border = 0x7f0701f4;

    public static final int switch_thumb = 0x7f070200;

    public static final int switch_thumb_blue = 0x7f070201;

    public static final int switch_thumb_gray = 0x7f070202;

    public static final int switch_thumb_off = 0x7f070203;

    public static final int switch_thumb_on = 0x7f070204;

    public static final int switch_thumb_selector = 0x7f070205;

    public static final int switch_track = 0x7f070206;

    public static final int switch_track_blue = 0x7f070207;

    public static final int switch_track_gray = 0x7f070208;
  }

  public static final class id {
    private id() {}

    public static final int about_app_tv = 0x7f090011;

    public static final int about_ll = 0x7f090012;

    public static final int about_logo_iv = 0x7f090013;

    public static final int about_title_bar = 0x7f090014;

    public static final int about_tv = 0x7f090015;

    public static final int app_bottom_icon = 0x7f090063;

    public static final int app_bottom_name = 0x7f090064;

    public static final int app_desc = 0x7f090065;

    public static final int app_id_search_status_sc = 0x7f090066;

    public static final int app_yunxin_icon = 0x7f090067;

    public static final int app_yunxin_tv = 0x7f090068;

    public static final int bottom_group = 0x7f090089;

    public static final int btnSwitch = 0x7f09008f;

    public static final int btn_add = 0x7f090090;

    public static final int btn_cancel = 0x7f090091;

    public static final int btn_delete = 0x7f090092;

    public static final int btn_login = 0x7f090093;

    public static final int btn_next = 0x7f090094;

    public static final int btn_register_next = 0x7f090095;

    public static final int btn_save = 0x7f090096;

    public static final int btn_submit = 0x7f090097;

    public static final int btn_switch = 0x7f090098;

    public static final int btn_upload = 0x7f090099;

    public static final int card_search_status_sc = 0x7f0900ac;

    public static final int cavAvatar = 0x7f0900ae;

    public static final int cavIcon = 0x7f0900af;

    public static final int cbRememberPass = 0x7f0900b2;

    public static final int cb_fast = 0x7f0900b3;

    public static final int change_email = 0x7f0900bb;

    public static final int change_phone = 0x7f0900bc;

    public static final int cl_root = 0x7f0900f9;

    public static final int clear_fl = 0x7f0900fb;

    public static final int clear_lucene_fl = 0x7f0900fc;

    public static final int clear_lucene_size_tv = 0x7f0900fd;

    public static final int clear_lucene_tv = 0x7f0900fe;

    public static final int clear_message_fl = 0x7f0900ff;

    public static final int clear_message_size_tv = 0x7f090100;

    public static final int clear_message_tv = 0x7f090101;

    public static final int clear_sdk_fl = 0x7f090102;

    public static final int clear_sdk_size_tv = 0x7f090103;

    public static final int clear_sdk_tv = 0x7f090104;

    public static final int clear_tip_tv = 0x7f090106;

    public static final int close = 0x7f09010a;

    public static final int clyRoot = 0x7f09010c;

    public static final int collect_ll = 0x7f09010e;

    public static final int collect_tv = 0x7f09010f;

    public static final int contact = 0x7f090117;

    public static final int contact_btn_group = 0x7f09011d;

    public static final int contact_dot = 0x7f09011e;

    public static final int content_layout = 0x7f090133;

    public static final int conversation = 0x7f090137;

    public static final int conversation_btn_group = 0x7f09013f;

    public static final int conversation_dot = 0x7f090141;

    public static final int dbv_custom = 0x7f09015c;

    public static final int description = 0x7f090163;

    public static final int device_bind_sc = 0x7f09016a;

    public static final int divideForBasic = 0x7f09017a;

    public static final int edit_code = 0x7f090198;

    public static final int edit_curr_code = 0x7f090199;

    public static final int edit_login_account = 0x7f09019a;

    public static final int edit_login_password = 0x7f09019b;

    public static final int edit_login_service_id = 0x7f09019c;

    public static final int edit_name = 0x7f09019d;

    public static final int edit_old_code = 0x7f09019e;

    public static final int edit_password = 0x7f09019f;

    public static final int edit_re_password = 0x7f0901a1;

    public static final int edit_register_account = 0x7f0901a2;

    public static final int edit_register_code = 0x7f0901a3;

    public static final int edit_register_nickname = 0x7f0901a4;

    public static final int edit_register_password = 0x7f0901a5;

    public static final int edit_service_id = 0x7f0901a6;

    public static final int edit_service_name = 0x7f0901a7;

    public static final int edit_url = 0x7f0901a9;

    public static final int etNickname = 0x7f0901c4;

    public static final int flAccount = 0x7f0901d9;

    public static final int flAvatar = 0x7f0901da;

    public static final int flBirthday = 0x7f0901db;

    public static final int flEmail = 0x7f0901dc;

    public static final int flName = 0x7f0901dd;

    public static final int flPhone = 0x7f0901de;

    public static final int flProduct = 0x7f0901df;

    public static final int flSexual = 0x7f0901e0;

    public static final int flSign = 0x7f0901e1;

    public static final int flVersion = 0x7f0901e3;

    public static final int icRefresh = 0x7f09020e;

    public static final int iivIcon = 0x7f090216;

    public static final int ivAccountCopy = 0x7f090238;

    public static final int ivBack = 0x7f09023b;

    public static final int ivClear = 0x7f090244;

    public static final int ivEmpty = 0x7f09024b;

    public static final int ivRight = 0x7f090255;

    public static final int ivRightArrow = 0x7f090256;

    public static final int layout_account = 0x7f090278;

    public static final int line = 0x7f090281;

    public static final int live = 0x7f09028e;

    public static final int live_btn_group = 0x7f09028f;

    public static final int llRefresh = 0x7f090293;

    public static final int llRoot = 0x7f090294;

    public static final int llUserInfo = 0x7f090296;

    public static final int ll_curr_code = 0x7f090297;

    public static final int ll_old_phone = 0x7f090298;

    public static final int llyRoot = 0x7f09029b;

    public static final int login_button = 0x7f0902b0;

    public static final int login_layout = 0x7f0902b1;

    public static final int message_read_sc = 0x7f0902fb;

    public static final int message_search_title_bar = 0x7f0902fc;

    public static final int mine = 0x7f0902fe;

    public static final int myself_btn_group = 0x7f090323;

    public static final int next_group_ll = 0x7f090333;

    public static final int notify_fl = 0x7f090345;

    public static final int notify_ll = 0x7f090346;

    public static final int notify_message_ll = 0x7f090347;

    public static final int notify_message_search = 0x7f090348;

    public static final int notify_mode_ll = 0x7f090349;

    public static final int notify_ring_rl = 0x7f09034a;

    public static final int notify_ring_sc = 0x7f09034b;

    public static final int notify_sc = 0x7f09034c;

    public static final int notify_shake_sc = 0x7f09034d;

    public static final int notify_show_info_sc = 0x7f09034e;

    public static final int notify_tv = 0x7f09034f;

    public static final int nsv_content = 0x7f090350;

    public static final int phone_search_status_sc = 0x7f090367;

    public static final int play_mode_sc = 0x7f090373;

    public static final int play_mode_tv = 0x7f090374;

    public static final int progress_bar = 0x7f090378;

    public static final int progress_layout = 0x7f09037d;

    public static final int progress_txt = 0x7f09037e;

    public static final int push_mode_ll = 0x7f09038a;

    public static final int qr_search_status_sc = 0x7f09038e;

    public static final int rb_base_skin = 0x7f090391;

    public static final int rb_common_skin = 0x7f090392;

    public static final int recycler_view = 0x7f09039e;

    public static final int rfLayout = 0x7f0903a5;

    public static final int rg_skin = 0x7f0903a6;

    public static final int rl_bottom = 0x7f0903ad;

    public static final int rvCollect = 0x7f0903b7;

    public static final int scan = 0x7f0903c3;

    public static final int security_setting_ll = 0x7f0903da;

    public static final int self_icon = 0x7f0903e0;

    public static final int serverUrlView = 0x7f0903e2;

    public static final int server_china_config = 0x7f0903e3;

    public static final int server_list_ll = 0x7f0903e4;

    public static final int server_oversea_config = 0x7f0903e5;

    public static final int server_radio_group = 0x7f0903e6;

    public static final int setting_ll = 0x7f0903e8;

    public static final int setting_notify_mode_tv = 0x7f0903e9;

    public static final int setting_push_mode_tv = 0x7f0903ea;

    public static final int setting_title_bar = 0x7f0903eb;

    public static final int setting_tv = 0x7f0903ec;

    public static final int skin_fl = 0x7f0903f5;

    public static final int skin_tip_tv = 0x7f0903f6;

    public static final int spinner = 0x7f090402;

    public static final int thumbnail = 0x7f090452;

    public static final int title = 0x7f090456;

    public static final int title_bar = 0x7f09045c;

    public static final int top = 0x7f090465;

    public static final int tvAccount = 0x7f090475;

    public static final int tvAccountTip = 0x7f090476;

    public static final int tvAuto = 0x7f09047a;

    public static final int tvAvatarTip = 0x7f09047b;

    public static final int tvBirthday = 0x7f09047c;

    public static final int tvBirthdayTip = 0x7f09047d;

    public static final int tvCountdown = 0x7f090485;

    public static final int tvDelay = 0x7f090487;

    public static final int tvDelete = 0x7f090488;

    public static final int tvDone = 0x7f090489;

    public static final int tvEmail = 0x7f09048b;

    public static final int tvEmailTip = 0x7f09048c;

    public static final int tvId = 0x7f090494;

    public static final int tvLogout = 0x7f090499;

    public static final int tvManual = 0x7f09049c;

    public static final int tvMessage = 0x7f0904a0;

    public static final int tvName = 0x7f0904a3;

    public static final int tvNameTip = 0x7f0904a4;

    public static final int tvPhone = 0x7f0904ab;

    public static final int tvPhoneTip = 0x7f0904ac;

    public static final int tvProduct = 0x7f0904ae;

    public static final int tvProductTip = 0x7f0904af;

    public static final int tvRefresh = 0x7f0904b1;

    public static final int tvSexual = 0x7f0904b8;

    public static final int tvSexualTip = 0x7f0904b9;

    public static final int tvSign = 0x7f0904ba;

    public static final int tvSignTip = 0x7f0904bb;

    public static final int tvTitle = 0x7f0904ce;

    public static final int tvType = 0x7f0904d0;

    public static final int tvUrl = 0x7f0904d3;

    public static final int tvVersion = 0x7f0904d6;

    public static final int tvVersionTip = 0x7f0904d7;

    public static final int tv_clear_device = 0x7f0904e3;

    public static final int tv_code_login = 0x7f0904e4;

    public static final int tv_email_login = 0x7f0904f0;

    public static final int tv_forget = 0x7f0904f2;

    public static final int tv_get_code = 0x7f0904f3;

    public static final int tv_get_curr_code = 0x7f0904f4;

    public static final int tv_get_old_code = 0x7f0904f5;

    public static final int tv_go_login = 0x7f0904f6;

    public static final int tv_go_register = 0x7f0904f7;

    public static final int tv_old_phone = 0x7f090503;

    public static final int tv_password_login = 0x7f090505;

    public static final int tv_phone_prefix = 0x7f090507;

    public static final int tv_scan = 0x7f09050c;

    public static final int tv_server_config = 0x7f09050e;

    public static final int tv_sub = 0x7f090512;

    public static final int tv_type_email = 0x7f09051b;

    public static final int tv_type_phone = 0x7f09051c;

    public static final int tv_version = 0x7f09051e;

    public static final int type_radio_group = 0x7f09051f;

    public static final int type_select_title_bar = 0x7f090520;

    public static final int unfreeze_add_friend = 0x7f090522;

    public static final int userInfoClick = 0x7f09052c;

    public static final int vStatus = 0x7f090530;

    public static final int v_email_line = 0x7f090531;

    public static final int view_pager = 0x7f090545;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about = 0x7f0c001c;

    public static final int activity_change_phone = 0x7f0c001e;

    public static final int activity_clear_cache = 0x7f0c001f;

    public static final int activity_edit_nickname = 0x7f0c0020;

    public static final int activity_forget_pass = 0x7f0c0022;

    public static final int activity_login = 0x7f0c0025;

    public static final int activity_login_by_code = 0x7f0c0026;

    public static final int activity_main = 0x7f0c0027;

    public static final int activity_mine_collect = 0x7f0c0028;

    public static final int activity_mine_info = 0x7f0c0029;

    public static final int activity_mine_setting = 0x7f0c002a;

    public static final int activity_mine_setting_notify = 0x7f0c002b;

    public static final int activity_register = 0x7f0c002e;

    public static final int activity_reset_pass = 0x7f0c002f;

    public static final int activity_scan = 0x7f0c0030;

    public static final int activity_server_id_add = 0x7f0c0031;

    public static final int activity_server_id_select = 0x7f0c0032;

    public static final int activity_server_url_list = 0x7f0c0033;

    public static final int activity_setting_security = 0x7f0c0034;

    public static final int activity_skin_setting = 0x7f0c0035;

    public static final int activity_welcome = 0x7f0c0037;

    public static final int chat_message_sticker_view = 0x7f0c0054;

    public static final int dialog_auto_set_server_url_layout = 0x7f0c008b;

    public static final int dialog_server_url_layout = 0x7f0c008d;

    public static final int dialog_upgrade_layout = 0x7f0c008e;

    public static final int fragment_mine = 0x7f0c0092;

    public static final int layout_server_id_select_item = 0x7f0c00e2;

    public static final int layout_server_url_item = 0x7f0c00e3;

    public static final int server_config_activity = 0x7f0c0145;

    public static final int type_select_activity = 0x7f0c0165;

    public static final int view_server_url = 0x7f0c0173;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int arrow_right = 0x7f0e0000;

    public static final int close_icon = 0x7f0e0001;

    public static final int edit = 0x7f0e0002;

    public static final int ic_contact_tab_checked = 0x7f0e000c;

    public static final int ic_contact_tab_checked_fun = 0x7f0e000d;

    public static final int ic_contact_tab_unchecked = 0x7f0e000e;

    public static final int ic_conversation_tab_checked = 0x7f0e0010;

    public static final int ic_conversation_tab_checked_fun = 0x7f0e0011;

    public static final int ic_conversation_tab_unchecked = 0x7f0e0012;

    public static final int ic_copy = 0x7f0e0013;

    public static final int ic_launcher = 0x7f0e0014;

    public static final int ic_launcher_desc = 0x7f0e0015;

    public static final int ic_linghu = 0x7f0e0016;

    public static final int ic_logo_bottom = 0x7f0e0017;

    public static final int ic_mine_tab_checked = 0x7f0e0018;

    public static final int ic_mine_tab_checked_fun = 0x7f0e0019;

    public static final int ic_mine_tab_unchecked = 0x7f0e001a;

    public static final int ic_notification_avatar_default = 0x7f0e001b;

    public static final int ic_notification_avatar_group = 0x7f0e001c;

    public static final int ic_stat_notify_msg = 0x7f0e001f;

    public static final int ic_yunxin = 0x7f0e0021;

    public static final int ic_yunxin_bottom = 0x7f0e0022;

    public static final int icon_edit_delete = 0x7f0e0023;

    public static final int input_icon_code_0 = 0x7f0e0024;

    public static final int input_icon_phone_0 = 0x7f0e0026;

    public static final int refresh = 0x7f0e0027;

    public static final int refresh2 = 0x7f0e0028;
  }

  public static final class raw {
    private raw() {}

    public static final int msg = 0x7f100006;
  }

  public static final class string {
    private string() {}

    public static final int action_copy_success = 0x7f11001c;

    public static final int agree = 0x7f11002a;

    public static final int app_name = 0x7f11002f;

    public static final int base_type = 0x7f110033;

    public static final int cache_size_null_text = 0x7f110039;

    public static final int cache_size_text = 0x7f11003a;

    public static final int clear_message = 0x7f110100;

    public static final int clear_message_tips = 0x7f110101;

    public static final int clear_sdk_cache = 0x7f110102;

    public static final int common_skin = 0x7f110109;

    public static final int done = 0x7f110136;

    public static final int email_login = 0x7f110138;

    public static final int incoming_call_notify_audio = 0x7f110172;

    public static final int incoming_call_notify_video = 0x7f110173;

    public static final int input_account = 0x7f110174;

    public static final int input_nickname = 0x7f110175;

    public static final int input_password = 0x7f110176;

    public static final int login = 0x7f110190;

    public static final int login_fail = 0x7f110191;

    public static final int login_has_account = 0x7f110192;

    public static final int login_hint_account = 0x7f110193;

    public static final int login_hint_password = 0x7f110194;

    public static final int logining = 0x7f110195;

    public static final int mine_about = 0x7f1101c9;

    public static final int mine_collect = 0x7f1101ca;

    public static final int mine_product = 0x7f1101cb;

    public static final int mine_setting = 0x7f1101cc;

    public static final int mine_version = 0x7f1101cd;

    public static final int network_error = 0x7f110206;

    public static final int not_usable = 0x7f110207;

    public static final int prepare_data = 0x7f110216;

    public static final int register = 0x7f11021a;

    public static final int register_account_tip = 0x7f11021b;

    public static final int register_code_tip = 0x7f11021c;

    public static final int register_failed = 0x7f11021d;

    public static final int register_head_pic_tip = 0x7f11021e;

    public static final int register_nick_name_tip = 0x7f11021f;

    public static final int register_password_tip = 0x7f110220;

    public static final int register_success = 0x7f110221;

    public static final int registering = 0x7f110222;

    public static final int reject = 0x7f110223;

    public static final int request_fail = 0x7f110226;

    public static final int sending = 0x7f11022e;

    public static final int server_config = 0x7f11022f;

    public static final int server_config_china_text = 0x7f110230;

    public static final int server_config_dialog_cancel = 0x7f110231;

    public static final int server_config_dialog_content = 0x7f110232;

    public static final int server_config_dialog_positive = 0x7f110233;

    public static final int server_config_dialog_title = 0x7f110234;

    public static final int server_config_oversea_text = 0x7f110235;

    public static final int setting_clear_cache = 0x7f110236;

    public static final int setting_complete = 0x7f110237;

    public static final int setting_fail = 0x7f110238;

    public static final int setting_filter_notify = 0x7f110239;

    public static final int setting_friend_delete_mode = 0x7f11023a;

    public static final int setting_message_read_mode = 0x7f11023b;

    public static final int setting_notify = 0x7f11023c;

    public static final int setting_notify_info = 0x7f11023d;

    public static final int setting_notify_mode = 0x7f11023e;

    public static final int setting_notify_mode_ring = 0x7f11023f;

    public static final int setting_notify_mode_shake = 0x7f110240;

    public static final int setting_notify_other = 0x7f110241;

    public static final int setting_notify_push = 0x7f110242;

    public static final int setting_notify_push_detail = 0x7f110243;

    public static final int setting_notify_push_sync = 0x7f110244;

    public static final int setting_play_mode = 0x7f110245;

    public static final int setting_skin = 0x7f110246;

    public static final int setting_success = 0x7f110247;

    public static final int sexual_female = 0x7f110248;

    public static final int sexual_male = 0x7f110249;

    public static final int sexual_unknown = 0x7f11024a;

    public static final int tab_contact_tab_text = 0x7f110250;

    public static final int tab_live_tab_text = 0x7f110251;

    public static final int tab_mine_account = 0x7f110252;

    public static final int tab_mine_logout = 0x7f110253;

    public static final int tab_mine_tab_text = 0x7f110254;

    public static final int tab_qchat_tab_text = 0x7f110255;

    public static final int tab_session_tab_text = 0x7f110256;

    public static final int uploading_pic = 0x7f1102d3;

    public static final int user_fail = 0x7f1102ea;

    public static final int user_info_account = 0x7f1102eb;

    public static final int user_info_avatar = 0x7f1102ec;

    public static final int user_info_birthday = 0x7f1102ed;

    public static final int user_info_email = 0x7f1102ee;

    public static final int user_info_nickname = 0x7f1102ef;

    public static final int user_info_phone = 0x7f1102f0;

    public static final int user_info_sexual = 0x7f1102f1;

    public static final int user_info_sign = 0x7f1102f2;

    public static final int user_info_title = 0x7f1102f3;

    public static final int welcome_button = 0x7f1102fb;

    public static final int yunxin_desc = 0x7f110303;

    public static final int yunxin_name = 0x7f110304;
  }

  public static final class style {
    private style() {}

    public static final int AppSelectorRadioBtn = 0x7f120008;

    public static final int SplashTheme = 0x7f120172;

    public static final int Theme_Xkit = 0x7f12024f;

    public static final int Upload_Progress_Style = 0x7f1202b7;

    public static final int login_show_text = 0x7f120417;

    public static final int login_show_text_title = 0x7f120418;

    public static final int tipDialog2 = 0x7f120419;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FullscreenAttrs = { 0x7f0301d0, 0x7f0301d1 };

    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;

    public static final int FullscreenAttrs_fullscreenTextColor = 1;

    public static final int[] core_round_rect_image_style = { 0x7f03046d };

    public static final int core_round_rect_image_style_round_radius = 0;
  }

  public static final class xml {
    private xml() {}

    public static final int filepaths = 0x7f140002;

    public static final int network_security_config = 0x7f140003;
  }
}
