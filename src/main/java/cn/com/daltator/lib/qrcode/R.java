package cn.com.daltator.lib.qrcode;

public final class R
{
    public static final class anim
    {
        public static final int  activity_translate_in_p = 2131034112;
        public static final int  activity_translate_right = 2131034113;
        public static final int  activity_translate_up_in = 2131034114;
        public static final int  push_bottom_in = 2131034118;
        public static final int  push_bottom_out = 2131034119;
        public static final int  push_top_enter = 2131034120;
        public static final int  slide_in_from_bottom = 2131034121;
        public static final int  slide_in_from_top = 2131034122;
        public static final int  slide_out_to_bottom = 2131034123;
        public static final int  slide_out_to_top = 2131034124;

        public anim() {
        }
    }

    public static final class attr
    {
        public static final int  bg = 2130771988;
        public static final int  bgChecked = 2130771990;
        public static final int  content_color = 2130772028;
        public static final int  content_padding_bottom = 2130772029;
        public static final int  content_text = 2130772027;
        public static final int  corner_color = 2130772035;
        public static final int  corner_height = 2130772037;
        public static final int  corner_width = 2130772036;
        public static final int  debugDraw = 2130771993;
        public static final int  dragAnimTime = 2130771977;
        public static final int  dragBg = 2130771978;
        public static final int  dragCheckBg = 2130771979;
        public static final int  dragCol = 2130771976;
        public static final int  dragScrollable = 2130771980;
        public static final int  frame_color = 2130772031;
        public static final int  hide_history = 2130771975;
        public static final int  horizontalSpacing = 2130771981;
        public static final int  img_empty = 2130771969;
        public static final int  isHideContent = 2130772026;
        public static final int  kswAnimationDuration = 2130772018;
        public static final int  kswBackColor = 2130772015;
        public static final int  kswBackDrawable = 2130772014;
        public static final int  kswBackMeasureRatio = 2130772017;
        public static final int  kswBackRadius = 2130772013;
        public static final int  kswFadeBack = 2130772016;
        public static final int  kswTextMarginH = 2130772022;
        public static final int  kswTextOff = 2130772021;
        public static final int  kswTextOn = 2130772020;
        public static final int  kswThumbColor = 2130772004;
        public static final int  kswThumbDrawable = 2130772003;
        public static final int  kswThumbHeight = 2130772011;
        public static final int  kswThumbMargin = 2130772005;
        public static final int  kswThumbMarginBottom = 2130772007;
        public static final int  kswThumbMarginLeft = 2130772008;
        public static final int  kswThumbMarginRight = 2130772009;
        public static final int  kswThumbMarginTop = 2130772006;
        public static final int  kswThumbRadius = 2130772012;
        public static final int  kswThumbWidth = 2130772010;
        public static final int  kswTintColor = 2130772019;
        public static final int  laser_color = 2130772032;
        public static final int  laser_color_light = 2130772033;
        public static final int  laser_space = 2130772034;
        public static final int  layout_horizontalSpacing = 2130771995;
        public static final int  layout_newLine = 2130771994;
        public static final int  layout_verticalSpacing = 2130771996;
        public static final int  marginTop = 2130772023;
        public static final int  mask_color = 2130772030;
        public static final int  orientation = 2130771992;
        public static final int  paddingBottom = 2130771985;
        public static final int  paddingLeft = 2130771984;
        public static final int  paddingRight = 2130771986;
        public static final int  paddingTop = 2130771983;
        public static final int  rectHeight = 2130772025;
        public static final int  rectWidth = 2130772024;
        public static final int  search_empty = 2130771974;
        public static final int  setContentColor = 2130771999;
        public static final int  setContentTxt = 2130772000;
        public static final int  setHintColor = 2130771998;
        public static final int  setHintTxt = 2130772001;
        public static final int  setLeftDrawable = 2130771997;
        public static final int  setRightVisible = 2130772002;
        public static final int  text_cancel = 2130771971;
        public static final int  text_color = 2130771973;
        public static final int  text_content = 2130771968;
        public static final int  text_hint = 2130771972;
        public static final int  text_ok = 2130771970;
        public static final int  txtColor = 2130771989;
        public static final int  txtColorChecked = 2130771991;
        public static final int  txtSize = 2130771987;
        public static final int  verticalSpacing = 2130771982;

        public attr() {
        }
    }

    public static final class color
    {
        public static final int  albumback = 2131296257;
        public static final int  aliceblue = 2131296258;
        public static final int  antiquewhite = 2131296259;
        public static final int  aqua = 2131296260;
        public static final int  aquamarine = 2131296261;
        public static final int  azure = 2131296262;
        public static final int  beige = 2131296264;
        public static final int  bisque = 2131296265;
        public static final int  black = 2131296266;
        public static final int  black_deep = 2131296267;
        public static final int  black_light = 2131296268;
        public static final int  blanchedalmond = 2131296269;
        public static final int  blue = 2131296270;
        public static final int  blueviolet = 2131296271;
        public static final int  brown = 2131296272;
        public static final int  burlywood = 2131296274;
        public static final int  cadetblue = 2131296275;
        public static final int  chartreuse = 2131296276;
        public static final int  chocolate = 2131296277;
        public static final int  code_title_bg = 2131296278;
        public static final int  coral = 2131296279;
        public static final int  cornflowerblue = 2131296280;
        public static final int  cornsilk = 2131296281;
        public static final int  crimson = 2131296282;
        public static final int  cyan = 2131296283;
        public static final int  darkblue = 2131296284;
        public static final int  darkcyan = 2131296285;
        public static final int  darkgoldenrod = 2131296286;
        public static final int  darkgray = 2131296287;
        public static final int  darkgreen = 2131296288;
        public static final int  darkgrey = 2131296289;
        public static final int  darkkhaki = 2131296290;
        public static final int  darkmagenta = 2131296291;
        public static final int  darkolivegreen = 2131296292;
        public static final int  darkorange = 2131296293;
        public static final int  darkorchid = 2131296294;
        public static final int  darkred = 2131296295;
        public static final int  darksalmon = 2131296296;
        public static final int  darkseagreen = 2131296297;
        public static final int  darkslateblue = 2131296298;
        public static final int  darkslategray = 2131296299;
        public static final int  darkslategrey = 2131296300;
        public static final int  darkturquoise = 2131296301;
        public static final int  darkviolet = 2131296302;
        public static final int  deeppink = 2131296303;
        public static final int  deepskyblue = 2131296304;
        public static final int  dimgray = 2131296305;
        public static final int  dimgrey = 2131296306;
        public static final int  dodgerblue = 2131296307;
        public static final int  firebrick = 2131296308;
        public static final int  floralwhite = 2131296309;
        public static final int  forestgreen = 2131296310;
        public static final int  fuchsia = 2131296311;
        public static final int  gainsboro = 2131296312;
        public static final int  ghostwhite = 2131296313;
        public static final int  gold = 2131296314;
        public static final int  goldenrod = 2131296315;
        public static final int  gray = 2131296316;
        public static final int  gray_deep = 2131296317;
        public static final int  gray_light = 2131296318;
        public static final int  green = 2131296319;
        public static final int  greenyellow = 2131296320;
        public static final int  grep = 2131296321;
        public static final int  hint = 2131296322;
        public static final int  honeydew = 2131296323;
        public static final int  hotpink = 2131296324;
        public static final int  indianred = 2131296325;
        public static final int  indigo = 2131296326;
        public static final int  ivory = 2131296328;
        public static final int  khaki = 2131296329;
        public static final int  lavender = 2131296330;
        public static final int  lavenderblush = 2131296331;
        public static final int  lawngreen = 2131296332;
        public static final int  lemonchiffon = 2131296333;
        public static final int  lightblue = 2131296334;
        public static final int  lightcoral = 2131296335;
        public static final int  lightcyan = 2131296336;
        public static final int  lightgoldenrodyellow = 2131296337;
        public static final int  lightgray = 2131296338;
        public static final int  lightgreen = 2131296339;
        public static final int  lightgrey = 2131296340;
        public static final int  lightpink = 2131296341;
        public static final int  lightsalmon = 2131296342;
        public static final int  lightseagreen = 2131296343;
        public static final int  lightskyblue = 2131296344;
        public static final int  lightslategray = 2131296345;
        public static final int  lightslategrey = 2131296346;
        public static final int  lightsteelblue = 2131296347;
        public static final int  lightyellow = 2131296348;
        public static final int  lime = 2131296349;
        public static final int  limegreen = 2131296350;
        public static final int  linen = 2131296356;
        public static final int  magenta = 2131296357;
        public static final int  maroon = 2131296358;
        public static final int  mediumaquamarine = 2131296359;
        public static final int  mediumblue = 2131296360;
        public static final int  mediumorchid = 2131296361;
        public static final int  mediumpurple = 2131296362;
        public static final int  mediumseagreen = 2131296363;
        public static final int  mediumslateblue = 2131296364;
        public static final int  mediumspringgreen = 2131296365;
        public static final int  mediumturquoise = 2131296366;
        public static final int  mediumvioletred = 2131296367;
        public static final int  midnightblue = 2131296368;
        public static final int  mintcream = 2131296369;
        public static final int  mistyrose = 2131296370;
        public static final int  moccasin = 2131296371;
        public static final int  navajowhite = 2131296372;
        public static final int  navpage = 2131296373;
        public static final int  navy = 2131296374;
        public static final int  none_color = 2131296375;
        public static final int  oldlace = 2131296376;
        public static final int  olive = 2131296377;
        public static final int  olivedrab = 2131296378;
        public static final int  orange = 2131296379;
        public static final int  orange_red = 2131296380;
        public static final int  orangered = 2131296381;
        public static final int  orchid = 2131296382;
        public static final int  palegoldenrod = 2131296384;
        public static final int  palegreen = 2131296385;
        public static final int  paleturquoise = 2131296386;
        public static final int  palevioletred = 2131296387;
        public static final int  papayawhip = 2131296388;
        public static final int  peachpuff = 2131296389;
        public static final int  peru = 2131296390;
        public static final int  pink = 2131296391;
        public static final int  plugin_camera_black = 2131296393;
        public static final int  plum = 2131296394;
        public static final int  powderblue = 2131296395;
        public static final int  purple = 2131296396;
        public static final int  red = 2131296397;
        public static final int  red_light = 2131296398;
        public static final int  rosybrown = 2131296399;
        public static final int  royalblue = 2131296400;
        public static final int  saddlebrown = 2131296401;
        public static final int  salmon = 2131296402;
        public static final int  sandybrown = 2131296403;
        public static final int  scan_btn_blue = 2131296404;
        public static final int  scan_btn_blue_pressed = 2131296405;
        public static final int  scan_text_blue = 2131296406;
        public static final int  seaShell = 2131296407;
        public static final int  seagreen = 2131296408;
        public static final int  selector_dialog_text_not_selected = 2131296409;
        public static final int  selector_dialog_text_selected = 2131296410;
        public static final int  sienna = 2131296411;
        public static final int  silver = 2131296412;
        public static final int  skyblue = 2131296413;
        public static final int  slateblue = 2131296414;
        public static final int  slategray = 2131296415;
        public static final int  slategrey = 2131296416;
        public static final int  snow = 2131296417;
        public static final int  springgreen = 2131296418;
        public static final int  steelblue = 2131296419;
        public static final int  style_divider_color = 2131296420;
        public static final int  style_red = 2131296421;
        public static final int  tag_text_color = 2131296445;
        public static final int  tan = 2131296422;
        public static final int  teal = 2131296423;
        public static final int  thistle = 2131296433;
        public static final int  tomato = 2131296435;
        public static final int  transparent = 2131296436;
        public static final int  transparent2 = 2131296437;
        public static final int  turquoise = 2131296438;
        public static final int  violet = 2131296439;
        public static final int  wheat = 2131296440;
        public static final int  white = 2131296441;
        public static final int  whitesmoke = 2131296443;
        public static final int  yellow = 2131296444;

        public color() {
        }
    }

    public static final class dimen
    {
        public static final int  account_order_home_icon_height = 2131165185;
        public static final int  account_order_home_icon_width = 2131165186;
        public static final int  actionbar_height = 2131165187;
        public static final int  activity_horizontal_margin = 2131165184;
        public static final int  activity_vertical_margin = 2131165188;
        public static final int  header_footer_left_right_padding = 2131165189;
        public static final int  header_footer_top_bottom_padding = 2131165190;
        public static final int  indicator_corner_radius = 2131165191;
        public static final int  indicator_internal_padding = 2131165192;
        public static final int  indicator_right_padding = 2131165193;
        public static final int  listview_left_margin = 2131165194;
        public static final int  listview_right_margin = 2131165195;
        public static final int  point_padding_left = 2131165196;
        public static final int  point_padding_right = 2131165197;
        public static final int  profile_head__width = 2131165198;
        public static final int  profile_head_account_view_height = 2131165199;
        public static final int  profile_head_account_view_width = 2131165200;
        public static final int  profile_head_background_account_view_height = 2131165201;
        public static final int  profile_head_background_account_view_width = 2131165202;
        public static final int  profile_head_login_view_height = 2131165203;
        public static final int  profile_head_login_view_width = 2131165204;
        public static final int  profile_head_userinfo_view_height = 2131165205;
        public static final int  profile_head_userinfo_view_width = 2131165206;
        public static final int  selector_item_height = 2131165207;
        public static final int  space_1 = 2131165208;
        public static final int  space_10 = 2131165209;
        public static final int  space_100 = 2131165210;
        public static final int  space_11 = 2131165211;
        public static final int  space_12 = 2131165212;
        public static final int  space_13 = 2131165213;
        public static final int  space_14 = 2131165214;
        public static final int  space_15 = 2131165215;
        public static final int  space_16 = 2131165216;
        public static final int  space_17 = 2131165217;
        public static final int  space_18 = 2131165218;
        public static final int  space_19 = 2131165219;
        public static final int  space_2 = 2131165220;
        public static final int  space_20 = 2131165221;
        public static final int  space_21 = 2131165222;
        public static final int  space_22 = 2131165223;
        public static final int  space_23 = 2131165224;
        public static final int  space_24 = 2131165225;
        public static final int  space_25 = 2131165226;
        public static final int  space_26 = 2131165227;
        public static final int  space_27 = 2131165228;
        public static final int  space_28 = 2131165229;
        public static final int  space_29 = 2131165230;
        public static final int  space_3 = 2131165231;
        public static final int  space_30 = 2131165232;
        public static final int  space_35 = 2131165233;
        public static final int  space_4 = 2131165234;
        public static final int  space_49 = 2131165235;
        public static final int  space_5 = 2131165236;
        public static final int  space_6 = 2131165237;
        public static final int  space_60 = 2131165238;
        public static final int  space_7 = 2131165239;
        public static final int  space_8 = 2131165240;
        public static final int  space_9 = 2131165241;
        public static final int  text_size_10 = 2131165242;
        public static final int  text_size_11 = 2131165243;
        public static final int  text_size_12 = 2131165244;
        public static final int  text_size_13 = 2131165245;
        public static final int  text_size_14 = 2131165246;
        public static final int  text_size_15 = 2131165247;
        public static final int  text_size_16 = 2131165248;
        public static final int  text_size_17 = 2131165249;
        public static final int  text_size_18 = 2131165250;
        public static final int  text_size_19 = 2131165251;
        public static final int  text_size_20 = 2131165252;
        public static final int  text_size_21 = 2131165253;
        public static final int  text_size_22 = 2131165254;
        public static final int  text_size_23 = 2131165255;
        public static final int  text_size_24 = 2131165256;
        public static final int  text_size_25 = 2131165257;
        public static final int  text_size_26 = 2131165258;
        public static final int  text_size_27 = 2131165259;
        public static final int  text_size_28 = 2131165260;
        public static final int  text_size_29 = 2131165261;
        public static final int  text_size_30 = 2131165262;
        public static final int  text_size_31 = 2131165263;
        public static final int  text_size_32 = 2131165264;
        public static final int  text_size_7 = 2131165265;
        public static final int  text_size_8 = 2131165266;
        public static final int  text_size_9 = 2131165267;

        public dimen() {
        }
    }

    public static final class drawable
    {
        public static final int  bg_transparent = 2130837504;
        public static final int  btn_blue_shape = 2130837505;
        public static final int  btn_disable = 2130837507;
        public static final int  btn_disable_shape = 2130837508;
        public static final int  btn_red_shape = 2130837509;
        public static final int  btn_white = 2130837510;
        public static final int  btn_white_shape = 2130837511;
        public static final int  btn_white_shape_bottom = 2130837512;
        public static final int  btn_white_shape_left = 2130837513;
        public static final int  btn_white_shape_right = 2130837514;
        public static final int  btn_white_shape_top = 2130837515;
        public static final int  btn_white_shape_unclick = 2130837516;
        public static final int  default_ptr_flip = 2130837517;
        public static final int  default_ptr_rotate = 2130837518;
        public static final int  dialog_black_bg = 2130837519;
        public static final int  dialog_btn_white = 2130837520;
        public static final int  dialog_btn_white_left = 2130837521;
        public static final int  dialog_btn_white_right = 2130837522;
        public static final int  dialog_white_bg = 2130837523;
        public static final int  edittext_search = 2130837524;
        public static final int  error2 = 2130837525;
        public static final int  forum_tag_close = 2130837526;
        public static final int  ic_right = 2130837527;
        public static final int  icon_back = 2130837528;
        public static final int  icon_bar_code = 2130837529;
        public static final int  icon_default = 2130837530;
        public static final int  icon_empty = 2130837531;
        public static final int  icon_history_delete = 2130837532;
        public static final int  icon_qr = 2130837533;
        public static final int  image_qr_scan_line1 = 2130837534;
        public static final int  indicator_arrow = 2130837535;
        public static final int  indicator_bg_bottom = 2130837536;
        public static final int  indicator_bg_top = 2130837537;
        public static final int  loading_logo = 2130837538;
        public static final int  login_delete_normal = 2130837539;
        public static final int  login_delete_null = 2130837540;
        public static final int  pass = 2130837541;
        public static final int  progress_back = 2130837544;
        public static final int  progress_bar = 2130837545;
        public static final int  scan_black_btn = 2130837546;
        public static final int  scan_code = 2130837547;
        public static final int  scan_code_light = 2130837548;
        public static final int  scan_code_light_press = 2130837549;
        public static final int  scan_code_pick = 2130837550;
        public static final int  scan_code_pick_press = 2130837551;
        public static final int  scan_number = 2130837552;
        public static final int  search_gray = 2130837553;
        public static final int  shape_linearlayout_black = 2130837554;
        public static final int  switch_checkbox_bg = 2130837555;
        public static final int  switch_checkbox_text_color = 2130837556;
        public static final int  tag_bg = 2130837557;
        public static final int  tag_bg_grep = 2130837558;
        public static final int  tag_bg_red = 2130837559;
        public static final int  tag_checked_normal = 2130837560;
        public static final int  tag_checked_pressed = 2130837561;
        public static final int  tag_normal = 2130837562;
        public static final int  tag_pressed = 2130837563;
        public static final int  wheel_bg = 2130837564;
        public static final int  wheel_layout_bg = 2130837565;
        public static final int  wheel_val = 2130837566;

        public drawable() {
        }
    }

    public static final class id
    {
        public static final int  btn_back = 2131361804;
        public static final int  btn_cancel = 2131361834;
        public static final int  btn_decode = 2131361832;
        public static final int  btn_light = 2131361807;
        public static final int  btn_ok = 2131361838;
        public static final int  btn_pick = 2131361806;
        public static final int  btn_save = 2131361831;
        public static final int  content = 2131361820;
        public static final int  day_list_scroll = 2131361928;
        public static final int  et_search = 2131361908;
        public static final int  ewj_progress_body = 2131361828;
        public static final int  fl_inner = 2131361911;
        public static final int  gridview = 2131361792;
        public static final int  horizontal = 2131361797;
        public static final int  img_code = 2131361813;
        public static final int  img_delete = 2131361896;
        public static final int  img_empty = 2131361902;
        public static final int  img_left = 2131361898;
        public static final int  img_pic = 2131361827;
        public static final int  img_right = 2131361900;
        public static final int  item_popupwindows_Photo = 2131361894;
        public static final int  item_popupwindows_camera = 2131361893;
        public static final int  item_popupwindows_cancel = 2131361895;
        public static final int  ivForToast = 2131361922;
        public static final int  layout = 2131361901;
        public static final int  layout_title = 2131361818;
        public static final int  lin_bottom = 2131361823;
        public static final int  lin_dialog = 2131361811;
        public static final int  line = 2131361815;
        public static final int  line_bottom = 2131361822;
        public static final int  line_btn = 2131361825;
        public static final int  line_decode = 2131361833;
        public static final int  listView_history = 2131361910;
        public static final int  ll_content = 2131361836;
        public static final int  ll_main = 2131361817;
        public static final int  ll_popup = 2131361830;
        public static final int  ll_scroll = 2131361837;
        public static final int  message = 2131361821;
        public static final int  month_list_scroll = 2131361927;
        public static final int  negativeButton = 2131361826;
        public static final int  parent = 2131361829;
        public static final int  positiveButton = 2131361824;
        public static final int  preview_view = 2131361802;
        public static final int  pull_to_refresh_image = 2131361912;
        public static final int  pull_to_refresh_progress = 2131361913;
        public static final int  pull_to_refresh_sub_text = 2131361915;
        public static final int  pull_to_refresh_text = 2131361914;
        public static final int  rl_main = 2131361835;
        public static final int  scrollview = 2131361793;
        public static final int  tag_depth = 2131361794;
        public static final int  tag_ori_enable = 2131361795;
        public static final int  title = 2131361819;
        public static final int  title_code = 2131361812;
        public static final int  tv = 2131361897;
        public static final int  tvForToast = 2131361923;
        public static final int  txt_code = 2131361814;
        public static final int  txt_content = 2131361816;
        public static final int  txt_hint = 2131361899;
        public static final int  txt_refresh = 2131361903;
        public static final int  txt_search = 2131361909;
        public static final int  txt_title = 2131361805;
        public static final int  viewfinder_view = 2131361803;
        public static final int  vertical = 2131361798;
        public static final int  view = 2131361904;
        public static final int  webview = 2131361796;
        public static final int  xlistview_footer_content = 2131361929;
        public static final int  xlistview_footer_progressbar = 2131361930;
        public static final int  xlistview_header_arrow = 2131361934;
        public static final int  xlistview_header_content = 2131361931;
        public static final int  xlistview_header_hint_textview = 2131361933;
        public static final int  xlistview_header_progressbar = 2131361935;
        public static final int  xlistview_header_text = 2131361932;
        public static final int  year_list_scroll = 2131361926;

        public id() {
        }
    }

    public static final class layout
    {
        public static final int  activity_capture = 2130968577;
        public static final int  dialog_code = 2130968581;
        public static final int  dialog_common = 2130968582;
        public static final int  dialog_image = 2130968583;
        public static final int  dialog_progress = 2130968584;
        public static final int  dialog_save = 2130968585;
        public static final int  dialog_select_option = 2130968586;
        public static final int  item_popupwindows = 2130968589;
        public static final int  item_search_history = 2130968590;
        public static final int  item_selector = 2130968591;
        public static final int  item_setting = 2130968592;
        public static final int  layout_empty = 2130968593;
        public static final int  layout_search = 2130968595;
        public static final int  layout_search_history = 2130968596;
        public static final int  layout_search_old = 2130968597;
        public static final int  pull_to_refresh_header_horizontal = 2130968599;
        public static final int  pull_to_refresh_header_vertical = 2130968600;
        public static final int  tag = 2130968602;
        public static final int  toast_custome = 2130968604;
        public static final int  view_selector_date_dialog = 2130968606;
        public static final int  widget_switch_button_has_none = 2130968607;
        public static final int  widget_switch_button_open_close = 2130968608;
        public static final int  widget_switch_button_yes_no = 2130968609;
        public static final int  xlistview_footer = 2130968610;
        public static final int  xlistview_header = 2130968611;

        public layout() {
        }
    }

    public static final class raw
    {
        public static final int  beep = 2131099648;

        public raw() {
        }
    }

    public static final class string
    {
        public static final int  btn_call = 2131230727;
        public static final int  btn_cancel = 2131230728;
        public static final int  btn_cancel_space = 2131230729;
        public static final int  btn_decode_qrcode = 2131230730;
        public static final int  btn_internet = 2131230731;
        public static final int  btn_ok = 2131230732;
        public static final int  btn_ok_space = 2131230733;
        public static final int  btn_pick_photo = 2131230734;
        public static final int  btn_save = 2131230735;
        public static final int  btn_save_to_photo = 2131230736;
        public static final int  btn_take_photo = 2131230737;
        public static final int  content_can_not_to_network_setting = 2131230738;
        public static final int  content_no_emoji = 2131230739;
        public static final int  content_no_name = 2131230740;
        public static final int  data_loading = 2131230741;
        public static final int  date = 2131230742;
        public static final int  day = 2131230743;
        public static final int  decode_fail = 2131230744;
        public static final int  decode_success = 2131230745;
        public static final int  dialog_title = 2131230746;
        public static final int  empty_click_refresh = 2131230747;
        public static final int  empty_hint2 = 2131230748;
        public static final int  error_camera_content = 2131230750;
        public static final int  error_camera_title = 2131230751;
        public static final int  error_get_data = 2131230752;
        public static final int  error_max_limit = 2131230753;
        public static final int  error_open_camera = 2131230754;
        public static final int  error_photo_path = 2131230755;
        public static final int  error_take_photo = 2131230756;
        public static final int  get_data_busy = 2131230758;
        public static final int  get_photo_too_big = 2131230759;
        public static final int  get_qrcode_fail = 2131230760;
        public static final int  help = 2131230761;
        public static final int  history_no_data = 2131230762;
        public static final int  limit_char_1 = 2131230763;
        public static final int  limit_char_2 = 2131230764;
        public static final int  month = 2131230765;
        public static final int  no_permissions = 2131230773;
        public static final int  not_found_activity = 2131230774;
        public static final int  not_found_browser = 2131230775;
        public static final int  not_found_weixin = 2131230776;
        public static final int  pull_to_refresh_from_bottom_pull_label = 2131230720;
        public static final int  pull_to_refresh_from_bottom_refreshing_label = 2131230721;
        public static final int  pull_to_refresh_from_bottom_release_label = 2131230722;
        public static final int  pull_to_refresh_pull_label = 2131230723;
        public static final int  pull_to_refresh_refreshing_label = 2131230724;
        public static final int  pull_to_refresh_release_label = 2131230725;
        public static final int  qrcode_btn_click_txt = 2131230779;
        public static final int  qrcode_code_title_txt = 2131230780;
        public static final int  qrcode_code_txt = 2131230781;
        public static final int  qrcode_content_txt = 2131230782;
        public static final int  qrcode_title_txt = 2131230783;
        public static final int  quit = 2131230784;
        public static final int  request_no_internet = 2131230785;
        public static final int  request_server_busy = 2131230786;
        public static final int  request_server_overtime = 2131230787;
        public static final int  save_fail = 2131230788;
        public static final int  save_success = 2131230789;
        public static final int  scan_failed = 2131230790;
        public static final int  search_cannot_empty = 2131230791;
        public static final int  settings = 2131230792;
        public static final int  string_help_text = 2131230794;
        public static final int  text_bar_code = 2131230798;
        public static final int  text_qr = 2131230799;
        public static final int  xlistview_footer_hint_normal = 2131230804;
        public static final int  xlistview_footer_hint_ready = 2131230805;
        public static final int  xlistview_header_hint_loading = 2131230806;
        public static final int  xlistview_header_hint_normal = 2131230807;
        public static final int  xlistview_header_hint_ready = 2131230808;
        public static final int  xlistview_header_last_time = 2131230809;
        public static final int  year = 2131230810;

        public string() {
        }
    }

    public static final class style
    {
        public static final int  Dialog = 2131427331;
        public static final int  DialogAnimation = 2131427332;
        public static final int  progress_bar = 2131427334;

        public style() {
        }
    }

    public static final class styleable
    {
        public static final int  CommonEmptyView_img_empty = 1;
        public static final int  CommonEmptyView_text_content = 0;
        public static final int  CommonSearchView_hide_history = 5;
        public static final int  CommonSearchView_search_empty = 4;
        public static final int  CommonSearchView_text_cancel = 1;
        public static final int  CommonSearchView_text_color = 3;
        public static final int  CommonSearchView_text_hint = 2;
        public static final int  CommonSearchView_text_ok = 0;
        public static final int  DragGridView_dragAnimTime = 1;
        public static final int  DragGridView_dragBg = 2;
        public static final int  DragGridView_dragCheckBg = 3;
        public static final int  DragGridView_dragCol = 0;
        public static final int  DragGridView_dragScrollable = 4;
        public static final int  FlowLayout_LayoutParams_layout_horizontalSpacing = 1;
        public static final int  FlowLayout_LayoutParams_layout_newLine = 0;
        public static final int  FlowLayout_LayoutParams_layout_verticalSpacing = 2;
        public static final int  FlowLayout_bg = 7;
        public static final int  FlowLayout_bgChecked = 9;
        public static final int  FlowLayout_debugDraw = 12;
        public static final int  FlowLayout_horizontalSpacing = 0;
        public static final int  FlowLayout_orientation = 11;
        public static final int  FlowLayout_paddingBottom = 4;
        public static final int  FlowLayout_paddingLeft = 3;
        public static final int  FlowLayout_paddingRight = 5;
        public static final int  FlowLayout_paddingTop = 2;
        public static final int  FlowLayout_txtColor = 8;
        public static final int  FlowLayout_txtColorChecked = 10;
        public static final int  FlowLayout_txtSize = 6;
        public static final int  FlowLayout_verticalSpacing = 1;
        public static final int  SetItemView_setContentColor = 2;
        public static final int  SetItemView_setContentTxt = 3;
        public static final int  SetItemView_setHintColor = 1;
        public static final int  SetItemView_setHintTxt = 4;
        public static final int  SetItemView_setLeftDrawable = 0;
        public static final int  SetItemView_setRightVisible = 5;
        public static final int  SwitchButton_kswAnimationDuration = 15;
        public static final int  SwitchButton_kswBackColor = 12;
        public static final int  SwitchButton_kswBackDrawable = 11;
        public static final int  SwitchButton_kswBackMeasureRatio = 14;
        public static final int  SwitchButton_kswBackRadius = 10;
        public static final int  SwitchButton_kswFadeBack = 13;
        public static final int  SwitchButton_kswTextMarginH = 19;
        public static final int  SwitchButton_kswTextOff = 18;
        public static final int  SwitchButton_kswTextOn = 17;
        public static final int  SwitchButton_kswThumbColor = 1;
        public static final int  SwitchButton_kswThumbDrawable = 0;
        public static final int  SwitchButton_kswThumbHeight = 8;
        public static final int  SwitchButton_kswThumbMargin = 2;
        public static final int  SwitchButton_kswThumbMarginBottom = 4;
        public static final int  SwitchButton_kswThumbMarginLeft = 5;
        public static final int  SwitchButton_kswThumbMarginRight = 6;
        public static final int  SwitchButton_kswThumbMarginTop = 3;
        public static final int  SwitchButton_kswThumbRadius = 9;
        public static final int  SwitchButton_kswThumbWidth = 7;
        public static final int  SwitchButton_kswTintColor = 16;
        public static final int  ViewfinderView_content_color = 5;
        public static final int  ViewfinderView_content_padding_bottom = 6;
        public static final int  ViewfinderView_content_text = 4;
        public static final int  ViewfinderView_corner_color = 12;
        public static final int  ViewfinderView_corner_height = 14;
        public static final int  ViewfinderView_corner_width = 13;
        public static final int  ViewfinderView_frame_color = 8;
        public static final int  ViewfinderView_isHideContent = 3;
        public static final int  ViewfinderView_laser_color = 9;
        public static final int  ViewfinderView_laser_color_light = 10;
        public static final int  ViewfinderView_laser_space = 11;
        public static final int  ViewfinderView_marginTop = 0;
        public static final int  ViewfinderView_mask_color = 7;
        public static final int  ViewfinderView_rectHeight = 2;
        public static final int  ViewfinderView_rectWidth = 1;
        public static final int[]  CommonEmptyView = new int[] { 2130771968, 2130771969 };
        public static final int[]  CommonSearchView = new int[] { 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975 };
        public static final int[]  DragGridView = new int[] { 2130771976, 2130771977, 2130771978, 2130771979, 2130771980 };
        public static final int[]  FlowLayout = new int[] { 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993 };
        public static final int[]  FlowLayout_LayoutParams = new int[] { 2130771994, 2130771995, 2130771996 };
        public static final int[]  SetItemView = new int[] { 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002 };
        public static final int[]  SwitchButton = new int[] { 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022 };
        public static final int[]  ViewfinderView = new int[] { 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037 };

        public styleable() {
        }
    }
}
