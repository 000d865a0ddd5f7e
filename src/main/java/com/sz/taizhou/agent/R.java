package com.sz.taizhou.agent;

public final class R {

  private R() {}

  public static final class anim {
    public static final int anim_dialog_in = 0x7f01000c;

    public static final int anim_dialog_out = 0x7f01000d;

    public static final int anim_in = 0x7f01000e;

    public static final int anim_out = 0x7f01000f;

    public static final int enter_left = 0x7f010020;

    public static final int enter_right = 0x7f010021;

    public static final int left_enter = 0x7f010023;

    public static final int left_enter_new = 0x7f010024;

    public static final int left_exit = 0x7f010025;

    public static final int right_enter = 0x7f010039;

    public static final int right_enter_new = 0x7f01003a;

    public static final int right_exit = 0x7f01003b;

    private anim() {}
  }

  public static final class attr {
    public static final int duration_max = 0x7f03017c;

    public static final int iconLeft = 0x7f0301ff;

    public static final int iconMargin = 0x7f030200;

    public static final int iconRight = 0x7f030202;

    public static final int iconSize = 0x7f030203;

    public static final int iconSrc = 0x7f030204;

    private attr() {}
  }

  public static final class color {
    public static final int all_bg = 0x7f05001b;

    public static final int alpha_white_70 = 0x7f05001c;

    public static final int black = 0x7f05002f;

    public static final int black22 = 0x7f050030;

    public static final int black99 = 0x7f050031;

    public static final int black_font_color = 0x7f050032;

    public static final int blu14 = 0x7f050033;

    public static final int blu15 = 0x7f050034;

    public static final int blue = 0x7f050035;

    public static final int blue1 = 0x7f050036;

    public static final int blue10 = 0x7f050037;

    public static final int blue11 = 0x7f050038;

    public static final int blue12 = 0x7f050039;

    public static final int blue13 = 0x7f05003a;

    public static final int blue2 = 0x7f05003b;

    public static final int blue3 = 0x7f05003c;

    public static final int brown = 0x7f050043;

    public static final int btn_blue_standard_color = 0x7f050044;

    public static final int btn_negative = 0x7f050045;

    public static final int btn_negative_hover = 0x7f050046;

    public static final int btn_positive = 0x7f050047;

    public static final int btn_positive_hover = 0x7f050048;

    public static final int cccccc = 0x7f05004f;

    public static final int color333333 = 0x7f050051;

    public static final int color666666 = 0x7f050052;

    public static final int colorActivityBackground = 0x7f050053;

    public static final int colorCloudLight = 0x7f050054;

    public static final int colorCloudLively = 0x7f050055;

    public static final int colorCloudSerious = 0x7f050056;

    public static final int colorCloudShallow = 0x7f050057;

    public static final int colorDivider = 0x7f050058;

    public static final int colorShade = 0x7f050059;

    public static final int colorShallow = 0x7f05005a;

    public static final int colorWhite = 0x7f05005b;

    public static final int color_gray_black = 0x7f05005c;

    public static final int color_types_black = 0x7f05005d;

    public static final int colorserver = 0x7f05005e;

    public static final int dialog_line_bg = 0x7f050092;

    public static final int f4d4d4d = 0x7f05009c;

    public static final int ff666666 = 0x7f05009d;

    public static final int ff7f000000 = 0x7f05009e;

    public static final int font_blue = 0x7f05009f;

    public static final int gray1 = 0x7f0500a2;

    public static final int gray10 = 0x7f0500a3;

    public static final int gray12 = 0x7f0500a4;

    public static final int gray13 = 0x7f0500a5;

    public static final int gray14 = 0x7f0500a6;

    public static final int gray15 = 0x7f0500a7;

    public static final int gray16 = 0x7f0500a8;

    public static final int gray2 = 0x7f0500a9;

    public static final int gray3 = 0x7f0500aa;

    public static final int gray4 = 0x7f0500ab;

    public static final int gray5 = 0x7f0500ac;

    public static final int gray6 = 0x7f0500ad;

    public static final int gray7 = 0x7f0500ae;

    public static final int gray8 = 0x7f0500af;

    public static final int gray9 = 0x7f0500b0;

    public static final int gray_cirle = 0x7f0500b1;

    public static final int gray_line = 0x7f0500b2;

    public static final int green = 0x7f0500b3;

    public static final int green1 = 0x7f0500b4;

    public static final int green3 = 0x7f0500b5;

    public static final int green4 = 0x7f0500b6;

    public static final int green5 = 0x7f0500b7;

    public static final int grey11 = 0x7f0500b8;

    public static final int grey12 = 0x7f0500b9;

    public static final int item_split_color = 0x7f0500bc;

    public static final int key_ok_color = 0x7f0500bd;

    public static final int key_ok_color_pressed = 0x7f0500be;

    public static final int light_gray = 0x7f0500bf;

    public static final int line = 0x7f0500c0;

    public static final int line1 = 0x7f0500c1;

    public static final int pink = 0x7f0502ca;

    public static final int purple_200 = 0x7f0502d3;

    public static final int purple_500 = 0x7f0502d4;

    public static final int purple_700 = 0x7f0502d5;

    public static final int read_dot_bg = 0x7f0502d7;

    public static final int red1 = 0x7f0502d8;

    public static final int red2 = 0x7f0502d9;

    public static final int red3 = 0x7f0502da;

    public static final int rgist = 0x7f0502db;

    public static final int split_lint_color = 0x7f0502eb;

    public static final int tab_text_normal_color = 0x7f0502f2;

    public static final int tab_text_selected_color = 0x7f0502f3;

    public static final int teal_200 = 0x7f0502f4;

    public static final int teal_700 = 0x7f0502f5;

    public static final int test_blue = 0x7f0502f6;

    public static final int textSecond = 0x7f0502fa;

    public static final int text_color_gray = 0x7f0502fb;

    public static final int text_gray1 = 0x7f0502fc;

    public static final int text_negative = 0x7f0502fd;

    public static final int text_negative_hover = 0x7f0502fe;

    public static final int text_positive = 0x7f0502ff;

    public static final int text_positive_hover = 0x7f050300;

    public static final int text_tips_color = 0x7f050301;

    public static final int transparent = 0x7f050304;

    public static final int transparentbg = 0x7f050305;

    public static final int white = 0x7f050323;

    public static final int white_alpha_45 = 0x7f050324;

    public static final int yellow0 = 0x7f050325;

    public static final int yellow1 = 0x7f050326;

    public static final int yellow13 = 0x7f050327;

    public static final int yellow2 = 0x7f050328;

    public static final int yellow3 = 0x7f050329;

    public static final int yellow4 = 0x7f05032a;

    public static final int yellow6 = 0x7f05032b;

    public static final int yellow7 = 0x7f05032c;

    private color() {}
  }

  public static final class dimen {
    public static final int btn_height_large = 0x7f060065;

    public static final int btn_margin_bottom = 0x7f060066;

    public static final int btn_margin_left = 0x7f060067;

    public static final int btn_margin_middle = 0x7f060068;

    public static final int btn_margin_right = 0x7f060069;

    public static final int btn_margin_top = 0x7f06006a;

    public static final int btn_padding_left = 0x7f06006b;

    public static final int btn_padding_right = 0x7f06006c;

    public static final int demo_logout_btn_height = 0x7f06007a;

    public static final int demo_profile_account_text_size = 0x7f06007b;

    public static final int demo_profile_face_margin_left = 0x7f06007c;

    public static final int demo_profile_face_margin_right = 0x7f06007d;

    public static final int demo_profile_face_margin_top = 0x7f06007e;

    public static final int demo_profile_face_radius = 0x7f06007f;

    public static final int demo_profile_face_size = 0x7f060080;

    public static final int demo_profile_item_height = 0x7f060081;

    public static final int demo_profile_nick_name_text_size = 0x7f060082;

    public static final int demo_profile_self_height = 0x7f060083;

    public static final int demo_profile_signature_text_size = 0x7f060084;

    public static final int demo_profile_text_margin = 0x7f060085;

    public static final int demo_self_detail_face_area_height = 0x7f060086;

    public static final int demo_self_profile_text_size = 0x7f060087;

    public static final int demo_title_bar_icon_size = 0x7f060088;

    public static final int dp_1 = 0x7f0600bb;

    public static final int dp_10 = 0x7f0600bc;

    public static final int dp_12 = 0x7f0600bd;

    public static final int dp_13 = 0x7f0600be;

    public static final int dp_14 = 0x7f0600bf;

    public static final int dp_15 = 0x7f0600c0;

    public static final int dp_16 = 0x7f0600c1;

    public static final int dp_17 = 0x7f0600c2;

    public static final int dp_18 = 0x7f0600c3;

    public static final int dp_19 = 0x7f0600c4;

    public static final int dp_2 = 0x7f0600c5;

    public static final int dp_20 = 0x7f0600c6;

    public static final int dp_25 = 0x7f0600c7;

    public static final int dp_3 = 0x7f0600c8;

    public static final int dp_30 = 0x7f0600c9;

    public static final int dp_35 = 0x7f0600ca;

    public static final int dp_4 = 0x7f0600cb;

    public static final int dp_40 = 0x7f0600cc;

    public static final int dp_5 = 0x7f0600cd;

    public static final int dp_50 = 0x7f0600ce;

    public static final int dp_6 = 0x7f0600cf;

    public static final int dp_8 = 0x7f0600d0;

    public static final int dp_9 = 0x7f0600d1;

    public static final int dp_line = 0x7f0600d2;

    public static final int dp_line_top = 0x7f0600d3;

    public static final int fab_margin = 0x7f0600d4;

    public static final int item_height = 0x7f0600df;

    public static final int item_width = 0x7f0600e3;

    public static final int page_margin = 0x7f060277;

    public static final int page_title_height = 0x7f060278;

    public static final int profile_face_radius = 0x7f06027e;

    public static final int public_100dp = 0x7f06027f;

    public static final int public_10dp = 0x7f060280;

    public static final int public_110dp = 0x7f060281;

    public static final int public_12dp = 0x7f060282;

    public static final int public_130dp = 0x7f060283;

    public static final int public_140dp = 0x7f060284;

    public static final int public_150dp = 0x7f060285;

    public static final int public_15dp = 0x7f060286;

    public static final int public_200dp = 0x7f060287;

    public static final int public_20dp = 0x7f060288;

    public static final int public_30 = 0x7f060289;

    public static final int public_30dp = 0x7f06028a;

    public static final int public_38dp = 0x7f06028b;

    public static final int public_3dp = 0x7f06028c;

    public static final int public_40dp = 0x7f06028d;

    public static final int public_42dp = 0x7f06028e;

    public static final int public_50dp = 0x7f06028f;

    public static final int public_5dp = 0x7f060290;

    public static final int public_60dp = 0x7f060291;

    public static final int public_6dp = 0x7f060292;

    public static final int public_75dp = 0x7f060293;

    public static final int public_8dp = 0x7f060294;

    public static final int search_avatar_height = 0x7f060295;

    public static final int search_avatar_width = 0x7f060296;

    public static final int search_bar_height = 0x7f060297;

    public static final int search_bar_margin = 0x7f060298;

    public static final int search_bar_width = 0x7f060299;

    public static final int size_10dp = 0x7f06029a;

    public static final int size_11dp = 0x7f06029b;

    public static final int size_12dp = 0x7f06029c;

    public static final int size_14dp = 0x7f06029d;

    public static final int size_18dp = 0x7f06029e;

    public static final int size_20dp = 0x7f06029f;

    public static final int size_24dp = 0x7f0602a0;

    public static final int size_25dp = 0x7f0602a1;

    public static final int size_2dp = 0x7f0602a2;

    public static final int size_300dp = 0x7f0602a3;

    public static final int size_30dp = 0x7f0602a4;

    public static final int size_3dp = 0x7f0602a5;

    public static final int size_40dp = 0x7f0602a6;

    public static final int size_50dp = 0x7f0602a7;

    public static final int size_60dp = 0x7f0602a8;

    public static final int size_70dp = 0x7f0602a9;

    public static final int sp_10 = 0x7f0602aa;

    public static final int sp_11 = 0x7f0602ab;

    public static final int sp_12 = 0x7f0602ac;

    public static final int sp_14 = 0x7f0602ad;

    public static final int sp_16 = 0x7f0602ae;

    public static final int sp_17 = 0x7f0602af;

    public static final int sp_18 = 0x7f0602b0;

    public static final int sp_20 = 0x7f0602b1;

    public static final int sp_26 = 0x7f0602b2;

    public static final int sp_42 = 0x7f0602b3;

    public static final int sp_6 = 0x7f0602b4;

    public static final int sp_9 = 0x7f0602b5;

    public static final int switch_thumb_height = 0x7f0602b6;

    public static final int switch_thumb_padding = 0x7f0602b7;

    public static final int switch_thumb_radius = 0x7f0602b8;

    public static final int switch_thumb_width = 0x7f0602b9;

    public static final int text_size_10 = 0x7f0602c7;

    public static final int text_size_11 = 0x7f0602c8;

    public static final int text_size_12 = 0x7f0602c9;

    public static final int text_size_14 = 0x7f0602ca;

    public static final int text_size_14sp = 0x7f0602cb;

    public static final int text_size_15 = 0x7f0602cc;

    public static final int text_size_16 = 0x7f0602cd;

    public static final int text_size_16sp = 0x7f0602ce;

    public static final int text_size_18 = 0x7f0602cf;

    public static final int text_size_20 = 0x7f0602d0;

    public static final int text_size_22 = 0x7f0602d1;

    public static final int text_size_30 = 0x7f0602d2;

    public static final int text_size_9 = 0x7f0602d3;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_button_bg_1dp = 0x7f070059;

    public static final int bg_button_bg_4dp = 0x7f07005a;

    public static final int bg_fram_pws = 0x7f07005b;

    public static final int bg_keyboardview = 0x7f07005c;

    public static final int bg_keyboardview_yes = 0x7f07005d;

    public static final int border_bottom_gray = 0x7f07005e;

    public static final int button_thumb = 0x7f070067;

    public static final int button_thumb_tag = 0x7f070068;

    public static final int close = 0x7f070069;

    public static final int core_permission_dialog_bg = 0x7f07007d;

    public static final int dialog_loading_img = 0x7f070083;

    public static final int ic_angle_left = 0x7f070086;

    public static final int ic_angle_white_left = 0x7f070087;

    public static final int ic_back = 0x7f070088;

    public static final int ic_camera = 0x7f070089;

    public static final int ic_launcher_background = 0x7f07008c;

    public static final int ic_right_black = 0x7f070094;

    public static final int ic_right_gray = 0x7f070095;

    public static final int ic_right_look = 0x7f070096;

    public static final int ic_right_red = 0x7f070097;

    public static final int ic_right_white = 0x7f070098;

    public static final int loading = 0x7f070099;

    public static final int loading_bg = 0x7f07009a;

    public static final int payview_btn_selector = 0x7f0700c4;

    public static final int pb_update_style = 0x7f0700c5;

    public static final int picture_audio_placeholder = 0x7f0700cd;

    public static final int shape_authentication_yellow10 = 0x7f07012f;

    public static final int shape_black10 = 0x7f070130;

    public static final int shape_blue2 = 0x7f070131;

    public static final int shape_blue_radiu15 = 0x7f070132;

    public static final int shape_blue_radiu5 = 0x7f070133;

    public static final int shape_btn_gray8 = 0x7f070134;

    public static final int shape_et_view = 0x7f070135;

    public static final int shape_gray = 0x7f070136;

    public static final int shape_gray2 = 0x7f070137;

    public static final int shape_gray4 = 0x7f070138;

    public static final int shape_gray8 = 0x7f070139;

    public static final int shape_gray_line8 = 0x7f07013a;

    public static final int shape_gray_radiu10 = 0x7f07013b;

    public static final int shape_gray_radiu15 = 0x7f07013c;

    public static final int shape_gray_radiu5 = 0x7f07013d;

    public static final int shape_gray_radiu6 = 0x7f07013e;

    public static final int shape_gray_radiu_top16 = 0x7f07013f;

    public static final int shape_gray_white10 = 0x7f070140;

    public static final int shape_great_circle = 0x7f070141;

    public static final int shape_green8 = 0x7f070142;

    public static final int shape_item_blue = 0x7f070143;

    public static final int shape_item_gray = 0x7f070144;

    public static final int shape_item_gray4 = 0x7f070145;

    public static final int shape_item_gree2 = 0x7f070146;

    public static final int shape_item_gree4 = 0x7f070147;

    public static final int shape_item_gree6 = 0x7f070148;

    public static final int shape_item_green = 0x7f070149;

    public static final int shape_item_top_return = 0x7f07014a;

    public static final int shape_item_top_way = 0x7f07014b;

    public static final int shape_item_yellow = 0x7f07014c;

    public static final int shape_light_yellow10 = 0x7f07014d;

    public static final int shape_login_bg = 0x7f07014e;

    public static final int shape_login_radiu25 = 0x7f07014f;

    public static final int shape_login_text = 0x7f070150;

    public static final int shape_login_white = 0x7f070151;

    public static final int shape_mine_top_bg = 0x7f070152;

    public static final int shape_pink_12 = 0x7f070153;

    public static final int shape_query_bg = 0x7f070154;

    public static final int shape_red_radiu2 = 0x7f070155;

    public static final int shape_red_radiu5 = 0x7f070156;

    public static final int shape_small_circle = 0x7f070157;

    public static final int shape_sort_filter_grey4 = 0x7f070158;

    public static final int shape_sort_filter_yellow4 = 0x7f070159;

    public static final int shape_tag_grey4 = 0x7f07015a;

    public static final int shape_text_view_add = 0x7f07015b;

    public static final int shape_text_view_reduce = 0x7f07015c;

    public static final int shape_webview = 0x7f07015d;

    public static final int shape_white10 = 0x7f07015e;

    public static final int shape_white18 = 0x7f07015f;

    public static final int shape_white4 = 0x7f070160;

    public static final int shape_white_bottom10 = 0x7f070161;

    public static final int shape_white_radiu15 = 0x7f070162;

    public static final int shape_white_radiu8 = 0x7f070163;

    public static final int shape_white_radiu9 = 0x7f070164;

    public static final int shape_white_top_10 = 0x7f070165;

    public static final int shape_white_top_20 = 0x7f070166;

    public static final int shape_yellow10 = 0x7f070167;

    public static final int shape_yellow16 = 0x7f070168;

    public static final int shape_yellow18 = 0x7f070169;

    public static final int shape_yellow2 = 0x7f07016a;

    public static final int shape_yellow4 = 0x7f07016b;

    public static final int shape_yellow8 = 0x7f07016c;

    public static final int shape_yellow88 = 0x7f07016d;

    public static final int shape_yellow_gradient = 0x7f07016e;

    public static final int shape_yellow_radiu14 = 0x7f07016f;

    public static final int shape_yellow_radiu4 = 0x7f070170;

    public static final int shape_yellow_radiu5 = 0x7f070171;

    public static final int shape_yellow_right2 = 0x7f070172;

    public static final int switch_car = 0x7f070174;

    public static final int switch_my = 0x7f070175;

    public static final int switch_open_thumb = 0x7f070176;

    public static final int switch_order = 0x7f070177;

    public static final int switch_seize_orders = 0x7f070178;

    public static final int switch_thumb = 0x7f070179;

    public static final int switch_thumb_blue = 0x7f07017a;

    public static final int switch_thumb_gray = 0x7f07017b;

    public static final int switch_track = 0x7f07017c;

    public static final int switch_track_blue = 0x7f07017d;

    public static final int switch_track_gray = 0x7f07017e;

    public static final int tabkayout_release_bottom_pink = 0x7f07017f;

    private drawable() {}
  }

  public static final class id {
    public static final int banner = 0x7f080075;

    public static final int bottomView = 0x7f080080;

    public static final int btNumber = 0x7f080087;

    public static final int btnSwitch = 0x7f08008c;

    public static final int cbTag = 0x7f080096;

    public static final int cb_box = 0x7f080097;

    public static final int cb_login_box = 0x7f080098;

    public static final int capture_layout = 0x7f080094;

    public static final int clItemOrderBg = 0x7f0800aa;

    public static final int clRz = 0x7f0800ab;

    public static final int conAddress = 0x7f0800b4;

    public static final int conCollect = 0x7f0800b5;

    public static final int conMallCenter = 0x7f0800b6;

    public static final int conMallUsers = 0x7f0800b7;

    public static final int conSeller = 0x7f0800b8;

    public static final int conSetUp = 0x7f0800b9;

    public static final int conWallet = 0x7f0800ba;

    public static final int conWatermark = 0x7f0800bb;

    public static final int constranin_service_location = 0x7f0800be;

    public static final int constranin_shop_location = 0x7f0800bf;

    public static final int cvBg = 0x7f0800cf;

    public static final int cvLine = 0x7f0800d0;

    public static final int cvNotification = 0x7f0800d1;

    public static final int cvPhoneBg = 0x7f0800d2;

    public static final int dialog_loading_view = 0x7f0800e3;

    public static final int etBankCardNumber = 0x7f080101;

    public static final int etBankName = 0x7f080102;

    public static final int etBoatload = 0x7f080103;

    public static final int etBrandCompany = 0x7f080104;

    public static final int etCardholderName = 0x7f080105;

    public static final int etCertificateNo = 0x7f080106;

    public static final int etCustomerAddress = 0x7f080107;

    public static final int etCustomerCity = 0x7f080108;

    public static final int etCustomerIndustry = 0x7f080109;

    public static final int etCustomerName = 0x7f08010a;

    public static final int etCustomerPhone = 0x7f08010b;

    public static final int etCustomers = 0x7f08010c;

    public static final int etCustomsNo = 0x7f08010d;

    public static final int etDriverName = 0x7f08010e;

    public static final int etDrivingNo = 0x7f08010f;

    public static final int etExpectedHighestPrice = 0x7f080110;

    public static final int etExpectedLowerPrice = 0x7f080111;

    public static final int etHkPhone = 0x7f080112;

    public static final int etHkPlateNumber = 0x7f080113;

    public static final int etIdCard = 0x7f080114;

    public static final int etNum = 0x7f080115;

    public static final int etPalletNumber = 0x7f080116;

    public static final int etPhone = 0x7f080117;

    public static final int etPhoneNumber = 0x7f080118;

    public static final int etPlateNumber = 0x7f080119;

    public static final int etRoadTransportNo = 0x7f08011a;

    public static final int etSysOrderNo = 0x7f08011b;

    public static final int etTotalAmount = 0x7f08011c;

    public static final int etWeight = 0x7f08011d;

    public static final int et_code = 0x7f08011e;

    public static final int et_enter_password = 0x7f08011f;

    public static final int et_forgot_code = 0x7f080120;

    public static final int et_forgot_password = 0x7f080121;

    public static final int et_forgot_phone = 0x7f080122;

    public static final int et_input = 0x7f080123;

    public static final int et_input_password = 0x7f080124;

    public static final int et_password = 0x7f080125;

    public static final int et_phone = 0x7f080126;

    public static final int et_register_code = 0x7f080127;

    public static final int et_register_invitation_code = 0x7f080128;

    public static final int et_register_phone = 0x7f080129;

    public static final int fiv = 0x7f08013a;

    public static final int forum_context = 0x7f080142;

    public static final int fouce_view = 0x7f080143;

    public static final int gv_pass = 0x7f080152;

    public static final int home_container = 0x7f080157;

    public static final int image_photo = 0x7f080166;

    public static final int image_switch = 0x7f080168;

    public static final int ivAccount = 0x7f080179;

    public static final int ivAddTagClose = 0x7f08017a;

    public static final int ivAuthentication = 0x7f08017c;

    public static final int ivBankLogo = 0x7f08017d;

    public static final int ivBg = 0x7f08017e;

    public static final int ivCardBg = 0x7f08017f;

    public static final int ivClock = 0x7f080180;

    public static final int ivClose = 0x7f080181;

    public static final int ivCloseDialog = 0x7f080182;

    public static final int ivCpOrder = 0x7f080183;

    public static final int ivDelete = 0x7f080184;

    public static final int ivDirection = 0x7f080185;

    public static final int ivDriverA = 0x7f080186;

    public static final int ivDriverB = 0x7f080187;

    public static final int ivDriverDriving = 0x7f080188;

    public static final int ivDriverRoadTransport = 0x7f080189;

    public static final int ivDriverTravel = 0x7f08018a;

    public static final int ivFile = 0x7f08018b;

    public static final int ivFillIn = 0x7f08018c;

    public static final int ivFlow = 0x7f08018e;

    public static final int ivHx = 0x7f08018f;

    public static final int ivIcon = 0x7f080190;

    public static final int ivImgReturn = 0x7f080192;

    public static final int ivInvitationCode = 0x7f080193;

    public static final int ivKey = 0x7f080194;

    public static final int ivLeft = 0x7f080195;

    public static final int ivLogoUrl = 0x7f080196;

    public static final int ivLongCode = 0x7f080197;

    public static final int ivNotLogin = 0x7f080198;

    public static final int ivNotificationImgReturn = 0x7f080199;

    public static final int ivPicture = 0x7f08019a;

    public static final int ivPw = 0x7f08019c;

    public static final int ivQueShen = 0x7f08019d;

    public static final int ivRight = 0x7f08019e;

    public static final int ivSavePoster = 0x7f08019f;

    public static final int ivSelectClose = 0x7f0801a1;

    public static final int ivShareLeft = 0x7f0801a2;

    public static final int ivSigning = 0x7f0801a3;

    public static final int ivSortClose = 0x7f0801a4;

    public static final int ivSuccess = 0x7f0801a5;

    public static final int ivType = 0x7f0801a6;

    public static final int ivVersionDialog = 0x7f0801a7;

    public static final int ivVia = 0x7f0801a8;

    public static final int ivWhiteTop = 0x7f0801a9;

    public static final int ivYghtcText = 0x7f0801aa;

    public static final int ivYghtcText2 = 0x7f0801ab;

    public static final int iv_cp = 0x7f0801ac;

    public static final int iv_del = 0x7f0801ad;

    public static final int iv_forgot = 0x7f0801af;

    public static final int iv_forgot_open_password = 0x7f0801b0;

    public static final int iv_forgot_open_password_two = 0x7f0801b1;

    public static final int iv_go_personal = 0x7f0801b2;

    public static final int iv_login = 0x7f0801b3;

    public static final int iv_open_password = 0x7f0801b4;

    public static final int iv_open_password_two = 0x7f0801b5;

    public static final int iv_prcture = 0x7f0801b8;

    public static final int iv_radian = 0x7f0801b9;

    public static final int iv_register = 0x7f0801ba;

    public static final int jcameraview = 0x7f0801bc;

    public static final int keyboard_view = 0x7f0801bf;

    public static final int llAccountLogout = 0x7f0801d3;

    public static final int llAdd = 0x7f0801d4;

    public static final int llAddCard = 0x7f0801d5;

    public static final int llAddress = 0x7f0801d6;

    public static final int llAddressList = 0x7f0801d7;

    public static final int llAmountTo = 0x7f0801d8;

    public static final int llApplyWithdrawal = 0x7f0801d9;

    public static final int llAuditExplain = 0x7f0801da;

    public static final int llBack = 0x7f0801db;

    public static final int llBankCard = 0x7f0801dc;

    public static final int llBottom = 0x7f0801dd;

    public static final int llCargoWeight = 0x7f0801de;

    public static final int llChangePassword = 0x7f0801df;

    public static final int llChooseBankCard = 0x7f0801e0;

    public static final int llConsigneeMobileText = 0x7f0801e1;

    public static final int llConsigneeNameText = 0x7f0801e2;

    public static final int llConsignerMobileText = 0x7f0801e3;

    public static final int llConsignerName = 0x7f0801e4;

    public static final int llContactInformation = 0x7f0801e5;

    public static final int llCustomerAddress = 0x7f0801e6;

    public static final int llCustomerCity = 0x7f0801e7;

    public static final int llCustomerName = 0x7f0801e8;

    public static final int llExpenseDetails = 0x7f0801e9;

    public static final int llFee = 0x7f0801ea;

    public static final int llFillIn = 0x7f0801eb;

    public static final int llFlowRecord = 0x7f0801ec;

    public static final int llGengxin = 0x7f0801ed;

    public static final int llIndustry = 0x7f0801ee;

    public static final int llInvitationCode = 0x7f0801ef;

    public static final int llLoadingTime = 0x7f0801f0;

    public static final int llLocation = 0x7f0801f1;

    public static final int llMyProfile = 0x7f0801f2;

    public static final int llName = 0x7f0801f3;

    public static final int llNetworkErr = 0x7f0801f4;

    public static final int llNotificationReturn = 0x7f0801f5;

    public static final int llOrderAmount = 0x7f0801f6;

    public static final int llOrderDetails = 0x7f0801f7;

    public static final int llPayPassword = 0x7f0801f8;

    public static final int llPersonalPoster = 0x7f0801f9;

    public static final int llPrice = 0x7f0801fa;

    public static final int llProgress = 0x7f0801fb;

    public static final int llProgressBg = 0x7f0801fc;

    public static final int llQuery = 0x7f0801fd;

    public static final int llRealName = 0x7f0801fe;

    public static final int llRecommend = 0x7f0801ff;

    public static final int llRetract = 0x7f080200;

    public static final int llRetrievePassword = 0x7f080201;

    public static final int llReturn = 0x7f080202;

    public static final int llReturnLoadingMassage = 0x7f080203;

    public static final int llSelectCurrency = 0x7f080204;

    public static final int llSetPassword = 0x7f080205;

    public static final int llSigning = 0x7f080206;

    public static final int llSize = 0x7f080207;

    public static final int llSubsidy = 0x7f080208;

    public static final int llTime = 0x7f080209;

    public static final int llTimeText = 0x7f08020a;

    public static final int llTip = 0x7f08020b;

    public static final int llTitle = 0x7f08020c;

    public static final int llToRecords = 0x7f08020d;

    public static final int llTop = 0x7f08020e;

    public static final int llVersion = 0x7f08020f;

    public static final int llWallet = 0x7f080210;

    public static final int llWithdrawal = 0x7f080211;

    public static final int mWebView = 0x7f080215;

    public static final int my_com_pictur_pager2 = 0x7f080255;

    public static final int nsParnter = 0x7f08026b;

    public static final int nsView = 0x7f08026c;

    public static final int negative_btn = 0x7f08025f;

    public static final int pb = 0x7f080283;

    public static final int permission_icon = 0x7f080289;

    public static final int permission_reason = 0x7f08028a;

    public static final int permission_reason_title = 0x7f08028b;

    public static final int positive_btn = 0x7f08029a;

    public static final int progressBar1 = 0x7f08029e;

    public static final int rb = 0x7f0802b2;

    public static final int rb1 = 0x7f0802b3;

    public static final int rb2 = 0x7f0802b4;

    public static final int rb3 = 0x7f0802b5;

    public static final int rb_1 = 0x7f0802b6;

    public static final int rb_2 = 0x7f0802b7;

    public static final int rb_time1 = 0x7f0802b8;

    public static final int rb_time2 = 0x7f0802b9;

    public static final int rb_time3 = 0x7f0802ba;

    public static final int rb_time4 = 0x7f0802bb;

    public static final int rbx_1 = 0x7f0802bc;

    public static final int rbx_2 = 0x7f0802bd;

    public static final int refreshCarSearchLayout = 0x7f0802bf;

    public static final int refreshFlowLayout = 0x7f0802c0;

    public static final int refreshLayout = 0x7f0802c1;

    public static final int refreshSeizeLayout = 0x7f0802c2;

    public static final int refreshWithdrawalRecordsLayout = 0x7f0802c3;

    public static final int rg = 0x7f0802c8;

    public static final int rgSortFilter = 0x7f0802c9;

    public static final int rg_time = 0x7f0802ca;

    public static final int rg_time1 = 0x7f0802cb;

    public static final int rgx = 0x7f0802cc;

    public static final int rlBottom = 0x7f0802d3;

    public static final int rlCard = 0x7f0802d4;

    public static final int rlChatCamera = 0x7f0802d5;

    public static final int rlCode = 0x7f0802d6;

    public static final int rlInvitationCode = 0x7f0802d7;

    public static final int rlQuesheng = 0x7f0802d8;

    public static final int rlRecommend = 0x7f0802d9;

    public static final int rlSavePhone = 0x7f0802da;

    public static final int rlSeizeOrders = 0x7f0802dc;

    public static final int rlSelectAddress = 0x7f0802dd;

    public static final int rlShareWechat = 0x7f0802de;

    public static final int rlSwitchBg = 0x7f0802df;

    public static final int rlTitle = 0x7f0802e0;

    public static final int rlTl = 0x7f0802e1;

    public static final int rlToExamine = 0x7f0802e2;

    public static final int rvBankCardList = 0x7f0802e8;

    public static final int rvCarSearchRoute = 0x7f0802e9;

    public static final int rvCityAddress = 0x7f0802ea;

    public static final int rvCustomerList = 0x7f0802eb;

    public static final int rvFeeList = 0x7f0802ec;

    public static final int rvFlowList = 0x7f0802ed;

    public static final int rvImageList = 0x7f0802ee;

    public static final int rvLabelList = 0x7f0802ef;

    public static final int rvLeadTag = 0x7f0802f0;

    public static final int rvLineManagement = 0x7f0802f1;

    public static final int rvLookFile = 0x7f0802f2;

    public static final int rvMainConsigner = 0x7f0802f3;

    public static final int rvOrderDetails = 0x7f0802f4;

    public static final int rvPictureList = 0x7f0802f5;

    public static final int rvProgressOrder = 0x7f0802f6;

    public static final int rvRelationOrder = 0x7f0802f7;

    public static final int rvReturnCost = 0x7f0802f8;

    public static final int rvRouteList = 0x7f0802f9;

    public static final int rvSeizeOrder = 0x7f0802fa;

    public static final int rvSelect = 0x7f0802fb;

    public static final int rvTagList = 0x7f0802fc;

    public static final int rvTrackDetails = 0x7f0802fd;

    public static final int rvTravelExpenses = 0x7f0802fe;

    public static final int rvWithdrawalRecords = 0x7f0802ff;

    public static final int rv_order_list = 0x7f080301;

    public static final int rvlCardList = 0x7f080303;

    public static final int sbSlide = 0x7f080307;

    public static final int tabLayoutIndex = 0x7f080351;

    public static final int tipTextView = 0x7f08037a;

    public static final int tips = 0x7f08037b;

    public static final int tips_title = 0x7f08037c;

    public static final int toolbar = 0x7f080383;

    public static final int tvAccountBalance = 0x7f080392;

    public static final int tvAccountLogout = 0x7f080393;

    public static final int tvAdd = 0x7f080394;

    public static final int tvAddCost = 0x7f080395;

    public static final int tvAddCustomer = 0x7f080396;

    public static final int tvAddress = 0x7f080397;

    public static final int tvAgree = 0x7f080398;

    public static final int tvAlbum = 0x7f080399;

    public static final int tvAllWithdrawal = 0x7f08039a;

    public static final int tvAmount = 0x7f08039b;

    public static final int tvAmount2 = 0x7f080500;

    public static final int tvAnnex = 0x7f08039c;

    public static final int tvApplicationSubmit = 0x7f08039d;

    public static final int tvAreaName = 0x7f080501;

    public static final int tvAuditExplain = 0x7f08039e;

    public static final int tvAuditRemark = 0x7f08039f;

    public static final int tvAuditStatus = 0x7f0803a0;

    public static final int tvAuthentication = 0x7f0803a1;

    public static final int tvAuthorizationPrompt = 0x7f0803a2;

    public static final int tvBack = 0x7f0803a3;

    public static final int tvBackHome = 0x7f0803a4;

    public static final int tvBalance = 0x7f0803a5;

    public static final int tvBalanceValue = 0x7f0803a6;

    public static final int tvBankCard = 0x7f0803a7;

    public static final int tvBankDeposit = 0x7f0803a8;

    public static final int tvBankName = 0x7f0803a9;

    public static final int tvBindCard = 0x7f0803aa;

    public static final int tvBookingCommissionAmount = 0x7f0803ab;

    public static final int tvBottomLine = 0x7f0803ac;

    public static final int tvBusinessTypeName = 0x7f0803ad;

    public static final int tvCallPhone = 0x7f0803ae;

    public static final int tvCancellation = 0x7f0803b0;

    public static final int tvCarRelease = 0x7f0803b1;

    public static final int tvCarTypeText = 0x7f0803b2;

    public static final int tvCardName = 0x7f0803b3;

    public static final int tvCardNumber = 0x7f0803b4;

    public static final int tvCertificateType = 0x7f0803b5;

    public static final int tvCertificateValidity = 0x7f0803b6;

    public static final int tvCity = 0x7f0803b8;

    public static final int tvClock = 0x7f0803b9;

    public static final int tvClockEnd = 0x7f0803ba;

    public static final int tvCodeButton = 0x7f0803bb;

    public static final int tvCodeLogin = 0x7f0803bc;

    public static final int tvCommission = 0x7f0803bd;

    public static final int tvCommissionDetails = 0x7f0803be;

    public static final int tvCompleteTip = 0x7f0803bf;

    public static final int tvConfirmAdd = 0x7f0803c0;

    public static final int tvConsigneeAddr = 0x7f080502;

    public static final int tvConsigneeMobile = 0x7f0803c1;

    public static final int tvConsigneeMobileText = 0x7f0803c2;

    public static final int tvConsigneeName = 0x7f0803c3;

    public static final int tvConsigneeNameText = 0x7f0803c4;

    public static final int tvConsigneeRegionName = 0x7f0803c5;

    public static final int tvConsignerMobile = 0x7f0803c6;

    public static final int tvConsignerMobileText = 0x7f0803c7;

    public static final int tvConsignerName = 0x7f0803c8;

    public static final int tvConsignerNameText = 0x7f0803c9;

    public static final int tvConsignerRegionName = 0x7f0803ca;

    public static final int tvConsignorAddr = 0x7f080503;

    public static final int tvContactInformation = 0x7f0803cb;

    public static final int tvCostAmount = 0x7f080504;

    public static final int tvCostName = 0x7f0803cc;

    public static final int tvCreateTime = 0x7f0803cd;

    public static final int tvCurrency = 0x7f0803ce;

    public static final int tvCustomeService = 0x7f0803cf;

    public static final int tvCustomerAddress = 0x7f0803d0;

    public static final int tvCustomerCity = 0x7f0803d1;

    public static final int tvCustomerName = 0x7f0803d2;

    public static final int tvCustomerSource = 0x7f0803d3;

    public static final int tvDate = 0x7f0803d4;

    public static final int tvDelete = 0x7f0803d5;

    public static final int tvDetails = 0x7f0803d6;

    public static final int tvDetermine = 0x7f0803d7;

    public static final int tvDialogAmount = 0x7f0803d8;

    public static final int tvDialogDriverCurrencyPrefix = 0x7f0803d9;

    public static final int tvDialogSimpleConsignerRegionName = 0x7f0803da;

    public static final int tvDialogSimpleReturnConsigneeRegionName = 0x7f0803db;

    public static final int tvDialogType = 0x7f0803dc;

    public static final int tvDistanceMsg = 0x7f0803dd;

    public static final int tvDivider = 0x7f080505;

    public static final int tvDress = 0x7f0803de;

    public static final int tvDriverCurrencyPrefix = 0x7f0803df;

    public static final int tvDrivingLicence = 0x7f0803e0;

    public static final int tvEdit = 0x7f0803e1;

    public static final int tvEditLabel = 0x7f0803e2;

    public static final int tvEnd = 0x7f0803e3;

    public static final int tvEntryTime = 0x7f0803e4;

    public static final int tvEscalation = 0x7f0803e5;

    public static final int tvEstimatedTime = 0x7f0803e6;

    public static final int tvExpired = 0x7f0803e7;

    public static final int tvFee = 0x7f0803e8;

    public static final int tvFeeCurrency = 0x7f0803e9;

    public static final int tvFeeName = 0x7f0803ea;

    public static final int tvFeeStatus = 0x7f0803eb;

    public static final int tvFeeStatusName = 0x7f0803ec;

    public static final int tvFile = 0x7f0803ed;

    public static final int tvFileName = 0x7f0803ee;

    public static final int tvFillIn = 0x7f0803ef;

    public static final int tvFinalPrice = 0x7f080506;

    public static final int tvForgotPassword = 0x7f0803f0;

    public static final int tvGetCode = 0x7f0803f1;

    public static final int tvGoogsWeightMsg = 0x7f0803f2;

    public static final int tvGoogsWeightMsgText = 0x7f0803f3;

    public static final int tvGreatCircle = 0x7f0803f4;

    public static final int tvHui = 0x7f0803f5;

    public static final int tvIDType = 0x7f0803f6;

    public static final int tvIMPROVE_INFO_PROMPT = 0x7f0803f7;

    public static final int tvIMPROVE_INFO_PROMPT_TITLE = 0x7f0803f8;

    public static final int tvISee = 0x7f0803f9;

    public static final int tvIdNo = 0x7f0803fa;

    public static final int tvIndustry = 0x7f0803fb;

    public static final int tvInstall = 0x7f0803fc;

    public static final int tvInstallTwo = 0x7f0803fd;

    public static final int tvInvitationCode = 0x7f0803fe;

    public static final int tvIsee = 0x7f0803ff;

    public static final int tvLine = 0x7f080400;

    public static final int tvLineManagement = 0x7f080401;

    public static final int tvLoadingAddress = 0x7f080402;

    public static final int tvLoadingMassage = 0x7f080403;

    public static final int tvLoadingMassage2 = 0x7f080507;

    public static final int tvLoadingPoint = 0x7f080404;

    public static final int tvLoadingTag = 0x7f080405;

    public static final int tvLoadingTimeBegin = 0x7f080406;

    public static final int tvLoadingType = 0x7f080407;

    public static final int tvLocation = 0x7f080408;

    public static final int tvLocationAddress = 0x7f080409;

    public static final int tvLogOut = 0x7f08040a;

    public static final int tvLogin = 0x7f08040b;

    public static final int tvLookOrder = 0x7f08040c;

    public static final int tvMainOrderText = 0x7f08040d;

    public static final int tvMainSysOrderNo = 0x7f08040e;

    public static final int tvMainTruckType = 0x7f08040f;

    public static final int tvMakingPhoneCalls = 0x7f080410;

    public static final int tvMallUsers = 0x7f080411;

    public static final int tvModify = 0x7f080412;

    public static final int tvMonetaryUnit = 0x7f080413;

    public static final int tvMultiplePoints = 0x7f080414;

    public static final int tvMultipleUnloading = 0x7f080415;

    public static final int tvName = 0x7f080416;

    public static final int tvNewCustomers = 0x7f080417;

    public static final int tvNewRoute = 0x7f080418;

    public static final int tvNewlyAdded = 0x7f080419;

    public static final int tvNext = 0x7f08041a;

    public static final int tvNmae = 0x7f08041b;

    public static final int tvNormalLoadingMassage = 0x7f08041c;

    public static final int tvNotificationAmount = 0x7f08041d;

    public static final int tvNotificationDriverCurrencyPrefix = 0x7f08041e;

    public static final int tvNotificationLoadingMassage = 0x7f08041f;

    public static final int tvNotificationLoadingMassage1 = 0x7f080508;

    public static final int tvNotificationOrderGrabbingCountMessage = 0x7f080420;

    public static final int tvNotificationSimpleConsignerRegionName = 0x7f080421;

    public static final int tvNotificationSimpleReturnConsigneeRegionName = 0x7f080422;

    public static final int tvNotificationTruckType = 0x7f080423;

    public static final int tvNum = 0x7f080424;

    public static final int tvNumber = 0x7f080425;

    public static final int tvOK = 0x7f080426;

    public static final int tvOperationName = 0x7f080427;

    public static final int tvOrder = 0x7f080428;

    public static final int tvOrderAmount = 0x7f080429;

    public static final int tvOrderDetailsLine = 0x7f08042a;

    public static final int tvOrderDetailsTip = 0x7f08042b;

    public static final int tvOrderGrabbingCountMessage = 0x7f08042c;

    public static final int tvOrderNo = 0x7f08042d;

    public static final int tvOrderNumber = 0x7f08042e;

    public static final int tvOrderOut = 0x7f08042f;

    public static final int tvPasswordButton = 0x7f080430;

    public static final int tvPasswordLogin = 0x7f080431;

    public static final int tvPayTip = 0x7f080432;

    public static final int tvPayTitle = 0x7f080433;

    public static final int tvPaymentStatus = 0x7f080434;

    public static final int tvPeriodValidity = 0x7f080435;

    public static final int tvPhone = 0x7f080436;

    public static final int tvPhoneNumber = 0x7f080437;

    public static final int tvPhotograph = 0x7f080438;

    public static final int tvPlaceDischarge = 0x7f080439;

    public static final int tvPreferentialPrice = 0x7f08043a;

    public static final int tvPricePrefix = 0x7f08043b;

    public static final int tvPrivacyPolicyContent = 0x7f08043c;

    public static final int tvProgressAmount = 0x7f08043d;

    public static final int tvProgressDriverCurrencyPrefix = 0x7f08043e;

    public static final int tvProgressOrderGrabbingCountMessage = 0x7f08043f;

    public static final int tvProgressOrderState = 0x7f080440;

    public static final int tvProgressReturnConsigneeRegionName = 0x7f080441;

    public static final int tvProgressSimpleConsignerRegionName = 0x7f080442;

    public static final int tvProgressTime = 0x7f080443;

    public static final int tvProgressTruckType = 0x7f080444;

    public static final int tvPromptName = 0x7f080445;

    public static final int tvPublishFirst = 0x7f080446;

    public static final int tvQuery = 0x7f080447;

    public static final int tvRMB = 0x7f080448;

    public static final int tvReceivingOrders = 0x7f080449;

    public static final int tvReduce = 0x7f08044a;

    public static final int tvRefuse = 0x7f08044b;

    public static final int tvRelationOrderCp = 0x7f08044c;

    public static final int tvRelationOrderDetails = 0x7f08044d;

    public static final int tvRelationOrderEscalation = 0x7f08044e;

    public static final int tvRelationOrderFile = 0x7f08044f;

    public static final int tvRelationOrderStart = 0x7f080450;

    public static final int tvRelationOrderText = 0x7f080451;

    public static final int tvRelationSysOrderNo = 0x7f080452;

    public static final int tvRelationTruckType = 0x7f080453;

    public static final int tvRenew = 0x7f080454;

    public static final int tvRetract = 0x7f080455;

    public static final int tvReturnGoogsWeightMsg = 0x7f080456;

    public static final int tvReturnGoogsWeightMsgText = 0x7f080457;

    public static final int tvRight = 0x7f080458;

    public static final int tvRoadTransport = 0x7f080459;

    public static final int tvRoundTripConsigneeRegionName = 0x7f08045a;

    public static final int tvRoundTripConsignerRegionName = 0x7f08045b;

    public static final int tvSave = 0x7f08045c;

    public static final int tvSavePoster = 0x7f08045d;

    public static final int tvSearchNoRouteSent = 0x7f08045e;

    public static final int tvSeat = 0x7f08045f;

    public static final int tvSelectDestination = 0x7f080460;

    public static final int tvSelectTitle = 0x7f080461;

    public static final int tvSeller = 0x7f080462;

    public static final int tvSellingPrice = 0x7f080509;

    public static final int tvShareRight = 0x7f080463;

    public static final int tvShareTitle = 0x7f080464;

    public static final int tvSigning = 0x7f080465;

    public static final int tvSimpleConsignerRegionName = 0x7f080466;

    public static final int tvSimpleReturnConsigneeRegionName = 0x7f080467;

    public static final int tvSlideText = 0x7f080468;

    public static final int tvSortFilter = 0x7f080469;

    public static final int tvSortFilterSave = 0x7f08046a;

    public static final int tvStart = 0x7f08046b;

    public static final int tvState = 0x7f08046c;

    public static final int tvSubmissionFee = 0x7f08046d;

    public static final int tvSubsidy1 = 0x7f08046e;

    public static final int tvSubsidy2 = 0x7f08046f;

    public static final int tvSubsidy3 = 0x7f080470;

    public static final int tvSuccessful = 0x7f080471;

    public static final int tvSwitchOff = 0x7f080472;

    public static final int tvSwitchOn = 0x7f080473;

    public static final int tvSysOrderNo = 0x7f080474;

    public static final int tvTag = 0x7f080475;

    public static final int tvTagSave = 0x7f080476;

    public static final int tvText = 0x7f080477;

    public static final int tvThousand = 0x7f080478;

    public static final int tvTime = 0x7f080479;

    public static final int tvTimeInterval = 0x7f08047a;

    public static final int tvTimeText = 0x7f08047b;

    public static final int tvTinySpot = 0x7f08047c;

    public static final int tvTip = 0x7f08047d;

    public static final int tvTitle = 0x7f08047e;

    public static final int tvTnloadTextTwo = 0x7f08047f;

    public static final int tvToComplete = 0x7f080480;

    public static final int tvToDismiss = 0x7f080481;

    public static final int tvToSeller = 0x7f080482;

    public static final int tvToStrong = 0x7f08050a;

    public static final int tvTodayCommissionAmount = 0x7f080483;

    public static final int tvTonnage = 0x7f08050b;

    public static final int tvToolbarTitle = 0x7f080484;

    public static final int tvTooolbar = 0x7f080485;

    public static final int tvTopLine = 0x7f080486;

    public static final int tvTotalExpenses = 0x7f080487;

    public static final int tvTotalIncome = 0x7f080488;

    public static final int tvTrackName = 0x7f080489;

    public static final int tvTravelDate = 0x7f08048a;

    public static final int tvTruckTonnages = 0x7f08050c;

    public static final int tvTruckType = 0x7f08048b;

    public static final int tvTruckTypeInfo = 0x7f08048c;

    public static final int tvTruckTypeName = 0x7f08048d;

    public static final int tvType = 0x7f08048e;

    public static final int tvUnbinding = 0x7f08048f;

    public static final int tvUnit = 0x7f080490;

    public static final int tvUnload = 0x7f080491;

    public static final int tvUnloadPoint = 0x7f080492;

    public static final int tvUnloadTag = 0x7f080493;

    public static final int tvUnloadTimeBegin = 0x7f080494;

    public static final int tvUnloadingAddress = 0x7f080495;

    public static final int tvUnloadingLine = 0x7f080496;

    public static final int tvUpdate = 0x7f080497;

    public static final int tvVehicleModel = 0x7f080498;

    public static final int tvVerificationCodeLogin = 0x7f080499;

    public static final int tvVersion = 0x7f08049a;

    public static final int tvViewAttachments = 0x7f08049b;

    public static final int tvWaitForIncomeAmount = 0x7f08049c;

    public static final int tvWithdrawable = 0x7f08049d;

    public static final int tvWithdrawal = 0x7f08049e;

    public static final int tvWs = 0x7f08049f;

    public static final int tvYhxy = 0x7f0804a0;

    public static final int tvYszc = 0x7f0804a1;

    public static final int tv_bkxy = 0x7f0804a5;

    public static final int tv_cancellation = 0x7f0804a6;

    public static final int tv_code = 0x7f0804a7;

    public static final int tv_confirm = 0x7f0804a8;

    public static final int tv_consignerRegionName = 0x7f0804a9;

    public static final int tv_content = 0x7f0804aa;

    public static final int tv_current_progress = 0x7f0804ab;

    public static final int tv_duration = 0x7f0804ac;

    public static final int tv_empty_order = 0x7f0804ae;

    public static final int tv_forgot_password = 0x7f0804b0;

    public static final int tv_hhxy = 0x7f0804b2;

    public static final int tv_login_code = 0x7f0804b5;

    public static final int tv_logout = 0x7f0804b6;

    public static final int tv_pass1 = 0x7f0804bc;

    public static final int tv_pass2 = 0x7f0804bd;

    public static final int tv_pass3 = 0x7f0804be;

    public static final int tv_pass4 = 0x7f0804bf;

    public static final int tv_pass5 = 0x7f0804c0;

    public static final int tv_pass6 = 0x7f0804c1;

    public static final int tv_register = 0x7f0804c2;

    public static final int tv_register_code = 0x7f0804c3;

    public static final int tv_status = 0x7f0804c6;

    public static final int tv_sysOrderNo = 0x7f0804c7;

    public static final int tv_toolbar_title = 0x7f0804c8;

    public static final int tv_userName = 0x7f0804c9;

    public static final int tv_yg = 0x7f0804ca;

    public static final int tv_yszc = 0x7f0804cb;

    public static final int tvroundTripStatus = 0x7f0804cc;

    public static final int update_progress_layout = 0x7f0804d4;

    public static final int video_preview = 0x7f0804e5;

    public static final int viewPagerIndex = 0x7f0804e9;

    public static final int web_pb = 0x7f0804f7;

    private id() {}
  }

  public static final class layout {
    public static final int activity_add_customer = 0x7f0b001c;

    public static final int activity_authenticated = 0x7f0b001d;

    public static final int activity_bind_card_add = 0x7f0b001e;

    public static final int activity_bind_card_list = 0x7f0b001f;

    public static final int activity_camera = 0x7f0b0020;

    public static final int activity_car_search_route = 0x7f0b0021;

    public static final int activity_commission_details = 0x7f0b0022;

    public static final int activity_communit_picture = 0x7f0b0023;

    public static final int activity_customer_list = 0x7f0b0024;

    public static final int activity_document = 0x7f0b0025;

    public static final int activity_driver_application = 0x7f0b0026;

    public static final int activity_expense_details = 0x7f0b0028;

    public static final int activity_flow_record = 0x7f0b0029;

    public static final int activity_forgot_password = 0x7f0b002a;

    public static final int activity_increased_cost = 0x7f0b002b;

    public static final int activity_login = 0x7f0b002c;

    public static final int activity_look_file = 0x7f0b002d;

    public static final int activity_main = 0x7f0b002e;

    public static final int activity_my_profile = 0x7f0b002f;

    public static final int activity_order_details = 0x7f0b0030;

    public static final int activity_partner_invitation = 0x7f0b0031;

    public static final int activity_password_management = 0x7f0b0032;

    public static final int activity_pay_password = 0x7f0b0033;

    public static final int activity_progress_order = 0x7f0b0034;

    public static final int activity_recommended_route = 0x7f0b0035;

    public static final int activity_register = 0x7f0b0036;

    public static final int activity_release_car_search = 0x7f0b0037;

    public static final int activity_report_expenses = 0x7f0b0038;

    public static final int activity_round_details = 0x7f0b0039;

    public static final int activity_set_up = 0x7f0b003a;

    public static final int activity_successfully_applied = 0x7f0b003b;

    public static final int activity_track_details = 0x7f0b003c;

    public static final int activity_upload_attachments = 0x7f0b003d;

    public static final int activity_wallet = 0x7f0b003e;

    public static final int activity_web_view = 0x7f0b003f;

    public static final int activity_welcome = 0x7f0b0040;

    public static final int activity_witdrawal = 0x7f0b0041;

    public static final int activity_withdrawal_application_successful = 0x7f0b0042;

    public static final int activity_withdrawal_records = 0x7f0b0043;

    public static final int car_search_no = 0x7f0b004b;

    public static final int car_search_no_route_sent = 0x7f0b004c;

    public static final int car_search_no_source_goods = 0x7f0b004d;

    public static final int chat_input_camera_view = 0x7f0b004e;

    public static final int custom_infowindow = 0x7f0b0050;

    public static final int dialog_add_label = 0x7f0b0060;

    public static final int dialog_bing_card_tip = 0x7f0b0061;

    public static final int dialog_choose_permanent_residence = 0x7f0b0062;

    public static final int dialog_complete_settlement = 0x7f0b0063;

    public static final int dialog_confirm_card_number = 0x7f0b0064;

    public static final int dialog_confirm_currency = 0x7f0b0065;

    public static final int dialog_custom_address = 0x7f0b0066;

    public static final int dialog_driver_signing = 0x7f0b0067;

    public static final int dialog_incomplete_information = 0x7f0b0068;

    public static final int dialog_open_notification = 0x7f0b0069;

    public static final int dialog_order_success = 0x7f0b006a;

    public static final int dialog_order_time = 0x7f0b006b;

    public static final int dialog_permission_application = 0x7f0b006c;

    public static final int dialog_privacy_agreement = 0x7f0b006d;

    public static final int dialog_select_address = 0x7f0b006e;

    public static final int dialog_select_bank_deposit = 0x7f0b006f;

    public static final int dialog_service_upgrade_progress = 0x7f0b0070;

    public static final int dialog_set_password_tip = 0x7f0b0071;

    public static final int dialog_sign_contract_first = 0x7f0b0072;

    public static final int dialog_sort_filter = 0x7f0b0073;

    public static final int dialog_submission_intention = 0x7f0b0074;

    public static final int dialog_success_toast = 0x7f0b0075;

    public static final int dialog_successfully_received = 0x7f0b0076;

    public static final int dialog_tip = 0x7f0b0077;

    public static final int dialog_toast = 0x7f0b0078;

    public static final int dialog_upload_method = 0x7f0b0079;

    public static final int dialog_version = 0x7f0b007a;

    public static final int fragment_agent_mine = 0x7f0b007b;

    public static final int fragment_car_search = 0x7f0b007c;

    public static final int fragment_customer_management = 0x7f0b007d;

    public static final int fragment_home = 0x7f0b007e;

    public static final int fragment_lead_management = 0x7f0b007f;

    public static final int fragment_main_order = 0x7f0b0080;

    public static final int fragment_mine = 0x7f0b0081;

    public static final int fragment_popular_routes = 0x7f0b0082;

    public static final int fragment_seize_order = 0x7f0b0083;

    public static final int gv_filter_image = 0x7f0b0084;

    public static final int include_keyboardview = 0x7f0b0086;

    public static final int item_add_label_tag = 0x7f0b0088;

    public static final int item_car_list = 0x7f0b0089;

    public static final int item_car_search = 0x7f0b008a;

    public static final int item_card_list = 0x7f0b008b;

    public static final int item_city_address = 0x7f0b008c;

    public static final int item_city_item_address = 0x7f0b008d;

    public static final int item_commission_details = 0x7f0b008e;

    public static final int item_customer_list = 0x7f0b008f;

    public static final int item_fee_list = 0x7f0b0090;

    public static final int item_file_list = 0x7f0b0091;

    public static final int item_flow_record = 0x7f0b0092;

    public static final int item_label_list = 0x7f0b0093;

    public static final int item_lead_manage_list = 0x7f0b0094;

    public static final int item_main_round_list = 0x7f0b0095;

    public static final int item_not_data = 0x7f0b0096;

    public static final int item_not_login = 0x7f0b0097;

    public static final int item_order = 0x7f0b0098;

    public static final int item_order_details = 0x7f0b0099;

    public static final int item_picture = 0x7f0b009a;

    public static final int item_progress_order = 0x7f0b009b;

    public static final int item_return_cost = 0x7f0b009c;

    public static final int item_round_list = 0x7f0b009d;

    public static final int item_route_list = 0x7f0b009e;

    public static final int item_seize_order = 0x7f0b009f;

    public static final int item_select_bank = 0x7f0b00a0;

    public static final int item_shipment = 0x7f0b00a1;

    public static final int item_track_details = 0x7f0b00a2;

    public static final int item_withdrawal_records = 0x7f0b00a3;

    public static final int layout_viewpager2_prcture_item = 0x7f0b00a6;

    public static final int notification_order_success = 0x7f0b00d7;

    public static final int order_empth_layout = 0x7f0b00dc;

    public static final int permission_activity_layout = 0x7f0b00dd;

    public static final int permission_tip_layout = 0x7f0b00de;

    public static final int toolbar = 0x7f0b011b;

    public static final int view_paypass_gridview_item = 0x7f0b0125;

    public static final int views_loading = 0x7f0b0127;

    private layout() {}
  }

  public static final class mipmap {
    public static final int chat_permission_icon_camera = 0x7f0d0000;

    public static final int chat_permission_icon_file = 0x7f0d0001;

    public static final int chat_permission_icon_mic = 0x7f0d0002;

    public static final int check_circle = 0x7f0d0003;

    public static final int empty_order = 0x7f0d0004;

    public static final int error_circle = 0x7f0d0005;

    public static final int error_circle_with = 0x7f0d0006;

    public static final int home_right_big = 0x7f0d0007;

    public static final int ic_about_us = 0x7f0d0008;

    public static final int ic_add_img = 0x7f0d0009;

    public static final int ic_back_black = 0x7f0d000a;

    public static final int ic_billing_background = 0x7f0d000b;

    public static final int ic_call_phone = 0x7f0d000c;

    public static final int ic_cp = 0x7f0d000d;

    public static final int ic_czzn = 0x7f0d000e;

    public static final int ic_daojishi = 0x7f0d000f;

    public static final int ic_default_avatar = 0x7f0d0010;

    public static final int ic_dialog_close = 0x7f0d0011;

    public static final int ic_dialog_success_wf = 0x7f0d0012;

    public static final int ic_dialog_success_xia = 0x7f0d0013;

    public static final int ic_download = 0x7f0d0014;

    public static final int ic_file_excel = 0x7f0d0015;

    public static final int ic_file_pdf = 0x7f0d0016;

    public static final int ic_file_word = 0x7f0d0017;

    public static final int ic_file_zip = 0x7f0d0018;

    public static final int ic_grey_add = 0x7f0d0019;

    public static final int ic_hk = 0x7f0d001a;

    public static final int ic_home_top = 0x7f0d001b;

    public static final int ic_huanyin = 0x7f0d001c;

    public static final int ic_item_line = 0x7f0d001d;

    public static final int ic_jsz_fm = 0x7f0d001e;

    public static final int ic_jsz_zm = 0x7f0d001f;

    public static final int ic_key = 0x7f0d0020;

    public static final int ic_login_bg = 0x7f0d0021;

    public static final int ic_login_choose = 0x7f0d0022;

    public static final int ic_login_close_eye = 0x7f0d0023;

    public static final int ic_login_open_eye = 0x7f0d0024;

    public static final int ic_login_unchoose = 0x7f0d0025;

    public static final int ic_lujing = 0x7f0d0026;

    public static final int ic_lxwm = 0x7f0d0027;

    public static final int ic_main_bg = 0x7f0d0028;

    public static final int ic_mine_bg = 0x7f0d0029;

    public static final int ic_mmgl = 0x7f0d002a;

    public static final int ic_my_not_selected = 0x7f0d002b;

    public static final int ic_my_selected = 0x7f0d002c;

    public static final int ic_nav_close = 0x7f0d002d;

    public static final int ic_not_login = 0x7f0d002e;

    public static final int ic_off = 0x7f0d002f;

    public static final int ic_off_bg = 0x7f0d0030;

    public static final int ic_on = 0x7f0d0031;

    public static final int ic_on_bg = 0x7f0d0032;

    public static final int ic_order_not_selected = 0x7f0d0033;

    public static final int ic_order_selected = 0x7f0d0034;

    public static final int ic_order_success = 0x7f0d0035;

    public static final int ic_pay_del = 0x7f0d0036;

    public static final int ic_pay_yhk = 0x7f0d0037;

    public static final int ic_pw_fm = 0x7f0d0038;

    public static final int ic_pw_sl = 0x7f0d0039;

    public static final int ic_pw_zm = 0x7f0d003a;

    public static final int ic_qb = 0x7f0d003b;

    public static final int ic_qb_item = 0x7f0d003c;

    public static final int ic_quesheng = 0x7f0d003d;

    public static final int ic_right_wanfan = 0x7f0d003e;

    public static final int ic_save_share = 0x7f0d003f;

    public static final int ic_search = 0x7f0d0040;

    public static final int ic_seize_orders = 0x7f0d0041;

    public static final int ic_seize_orders_not = 0x7f0d0042;

    public static final int ic_sf_fm = 0x7f0d0043;

    public static final int ic_sf_zm = 0x7f0d0044;

    public static final int ic_share_bg = 0x7f0d0045;

    public static final int ic_share_bottom_bg = 0x7f0d0046;

    public static final int ic_share_box = 0x7f0d0047;

    public static final int ic_share_car = 0x7f0d0048;

    public static final int ic_share_order = 0x7f0d0049;

    public static final int ic_share_rtight = 0x7f0d004a;

    public static final int ic_share_species1 = 0x7f0d004b;

    public static final int ic_share_species2 = 0x7f0d004c;

    public static final int ic_share_text = 0x7f0d004d;

    public static final int ic_share_text2 = 0x7f0d004e;

    public static final int ic_share_text3 = 0x7f0d004f;

    public static final int ic_share_wechat = 0x7f0d0050;

    public static final int ic_shezhi = 0x7f0d0051;

    public static final int ic_shipment = 0x7f0d0052;

    public static final int ic_shouzhi = 0x7f0d0053;

    public static final int ic_shunlu = 0x7f0d0054;

    public static final int ic_sj_rz = 0x7f0d0055;

    public static final int ic_sl_text = 0x7f0d0056;

    public static final int ic_smrz = 0x7f0d0057;

    public static final int ic_success = 0x7f0d0058;

    public static final int ic_successfully_applied = 0x7f0d0059;

    public static final int ic_tghb = 0x7f0d005a;

    public static final int ic_time_bg = 0x7f0d005b;

    public static final int ic_tjjm = 0x7f0d005c;

    public static final int ic_transport = 0x7f0d005d;

    public static final int ic_unbinding = 0x7f0d005e;

    public static final int ic_unload = 0x7f0d005f;

    public static final int ic_user = 0x7f0d0060;

    public static final int ic_version_dialog = 0x7f0d0061;

    public static final int ic_wf = 0x7f0d0062;

    public static final int ic_wf_text = 0x7f0d0063;

    public static final int ic_xiangxia = 0x7f0d0064;

    public static final int ic_xs_top = 0x7f0d0065;

    public static final int ic_xsj_zm = 0x7f0d0066;

    public static final int ic_xyhd = 0x7f0d0067;

    public static final int ic_yaoqing = 0x7f0d0068;

    public static final int ic_yellow_add = 0x7f0d0069;

    public static final int ic_yh = 0x7f0d006a;

    public static final int ic_yhk = 0x7f0d006b;

    public static final int ic_yq_hhr = 0x7f0d006c;

    public static final int ic_ys = 0x7f0d006d;

    public static final int ic_yuegang = 0x7f0d006e;

    public static final int ic_yueshu = 0x7f0d006f;

    public static final int ic_yzm_code = 0x7f0d0070;

    public static final int ic_yzm_login = 0x7f0d0071;

    public static final int ic_zc = 0x7f0d0072;

    public static final int icon_car_not_selected = 0x7f0d0073;

    public static final int icon_car_selected = 0x7f0d0074;

    public static final int icon_car_top = 0x7f0d0075;

    public static final int icon_delete = 0x7f0d0076;

    public static final int icon_delete_32dp = 0x7f0d0077;

    public static final int icon_downward = 0x7f0d0078;

    public static final int icon_edit = 0x7f0d0079;

    public static final int icon_enter_32dp = 0x7f0d007a;

    public static final int icon_gray_the_right = 0x7f0d007b;

    public static final int icon_hide_keyboard = 0x7f0d007c;

    public static final int icon_huan = 0x7f0d007d;

    public static final int icon_hx = 0x7f0d007e;

    public static final int icon_login_password = 0x7f0d007f;

    public static final int icon_login_user = 0x7f0d0080;

    public static final int icon_no_route = 0x7f0d0081;

    public static final int icon_out_of_stock = 0x7f0d0082;

    public static final int icon_pingzheng = 0x7f0d0083;

    public static final int icon_right_blule = 0x7f0d0084;

    public static final int icon_ritht = 0x7f0d0085;

    public static final int icon_unbound = 0x7f0d0086;

    public static final int icon_upward = 0x7f0d0087;

    public static final int img = 0x7f0d0088;

    public static final int img_keyboard_normal = 0x7f0d0089;

    public static final int img_keyboard_pressed = 0x7f0d008a;

    public static final int logo = 0x7f0d008b;

    public static final int my_location = 0x7f0d008c;

    public static final int my_right = 0x7f0d008d;

    public static final int my_shop_address = 0x7f0d008e;

    public static final int picture_icon_audio = 0x7f0d008f;

    public static final int picture_icon_video = 0x7f0d0090;

    public static final int putaway = 0x7f0d0091;

    public static final int x = 0x7f0d0092;

    public static final int zibiao = 0x7f0d0093;

    private mipmap() {}
  }

  public static final class raw {
    public static final int bodan = 0x7f0f0000;

    public static final int new_order = 0x7f0f0002;

    public static final int shuaxin = 0x7f0f0003;

    private raw() {}
  }

  public static final class string {
    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f10001b;

    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f10001c;

    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f10001d;

    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f10001e;

    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f10001f;

    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f100020;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f100021;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f100022;

    public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f100023;

    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f100024;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f100025;

    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f100026;

    public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f100027;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f100028;

    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f100029;

    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f10002a;

    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f10002b;

    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f10002c;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f10002d;

    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f10002e;

    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f10002f;

    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f100030;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f100031;

    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f100032;

    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f100033;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f100034;

    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f100035;

    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f100036;

    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f100037;

    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f100038;

    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f100039;

    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f10003a;

    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f10003b;

    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f10003c;

    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f10003d;

    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f10003e;

    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f10003f;

    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f100040;

    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f100041;

    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f100042;

    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f100043;

    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f100044;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f100045;

    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f100046;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f100047;

    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f100048;

    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f100049;

    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f10004a;

    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f10004b;

    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f10004c;

    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f10004d;

    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f10004e;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f10004f;

    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f100050;

    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f100051;

    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f100052;

    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f100053;

    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f100054;

    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f100055;

    public static final int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f100056;

    public static final int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f100057;

    public static final int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f100058;

    public static final int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f100059;

    public static final int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f10005a;

    public static final int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f10005b;

    public static final int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 0x7f10005c;

    public static final int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f10005d;

    public static final int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f10005e;

    public static final int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f10005f;

    public static final int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f100060;

    public static final int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f100061;

    public static final int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f100062;

    public static final int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f100063;

    public static final int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f100064;

    public static final int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f100065;

    public static final int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f100066;

    public static final int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f100067;

    public static final int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f100068;

    public static final int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f100069;

    public static final int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f10006a;

    public static final int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f10006b;

    public static final int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f10006c;

    public static final int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f10006d;

    public static final int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f10006e;

    public static final int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f10006f;

    public static final int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f100070;

    public static final int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f100071;

    public static final int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f100072;

    public static final int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f100073;

    public static final int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f100074;

    public static final int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f100075;

    public static final int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f100076;

    public static final int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f100077;

    public static final int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f100078;

    public static final int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f100079;

    public static final int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f10007a;

    public static final int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f10007b;

    public static final int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f10007c;

    public static final int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f10007d;

    public static final int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f10007e;

    public static final int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f10007f;

    public static final int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f100080;

    public static final int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f100081;

    public static final int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f100082;

    public static final int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f100083;

    public static final int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f100084;

    public static final int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f100085;

    public static final int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f100086;

    public static final int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f100087;

    public static final int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f100088;

    public static final int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 0x7f100089;

    public static final int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f10008a;

    public static final int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f10008b;

    public static final int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f10008c;

    public static final int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f10008d;

    public static final int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f10008e;

    public static final int app_name = 0x7f100091;

    public static final int chat_permission_camera_dialog_alert = 0x7f100099;

    public static final int chat_permission_camera_reason = 0x7f10009a;

    public static final int chat_permission_camera_reason_title = 0x7f10009b;

    public static final int chat_permission_location_reason = 0x7f10009c;

    public static final int chat_permission_location_reason_title = 0x7f10009d;

    public static final int chat_permission_mic_dialog_alert = 0x7f10009e;

    public static final int chat_permission_mic_reason = 0x7f10009f;

    public static final int chat_permission_mic_reason_title = 0x7f1000a0;

    public static final int chat_permission_storage_dialog_alert = 0x7f1000a1;

    public static final int chat_permission_storage_reason = 0x7f1000a2;

    public static final int chat_permission_storage_reason_title = 0x7f1000a3;

    public static final int default_web_client_id = 0x7f1000b8;

    public static final int gcm_defaultSenderId = 0x7f1000be;

    public static final int google_api_key = 0x7f1000bf;

    public static final int google_app_id = 0x7f1000c0;

    public static final int google_crash_reporting_api_key = 0x7f1000c1;

    public static final int google_storage_bucket = 0x7f1000c2;

    public static final int project_id = 0x7f100170;

    public static final int sure = 0x7f10018e;

    private string() {}
  }

  public static final class style {
    public static final int FullScreen = 0x7f110118;

    public static final int MyDialogStyle = 0x7f11012c;

    public static final int Theme_Driver = 0x7f110202;

    public static final int inandoutAnimation = 0x7f11040b;

    public static final int tabLayoutReleaseTextMinStyle = 0x7f110410;

    private style() {}
  }

  public static final class styleable {
    public static final int[] JCameraView = { 0x7f03017c, 0x7f0301ff, 0x7f030200, 0x7f030202, 0x7f030203, 0x7f030204 };

    public static final int JCameraView_duration_max = 0;

    public static final int JCameraView_iconLeft = 1;

    public static final int JCameraView_iconMargin = 2;

    public static final int JCameraView_iconRight = 3;

    public static final int JCameraView_iconSize = 4;

    public static final int JCameraView_iconSrc = 5;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f130000;

    public static final int data_extraction_rules = 0x7f130001;

    public static final int file_path = 0x7f130002;

    public static final int keyboardnumber = 0x7f130004;

    private xml() {}
  }
}
