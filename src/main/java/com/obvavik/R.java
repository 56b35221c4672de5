package com.obvavik;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int selected_tab_bg = 2130969671;

    public static int selected_tab_text_color = 2130969672;

    public static int unselected_tab_bg = 2130969968;

    public static int unselected_tab_text_color = 2130969969;

    public static int rs_checked = 2130969652;

    public static int rs_checked_color = 2130969653;

    public static int rs_unchecked_color = 2130969654;
  }

  public static final class color {
    private color() {
    }

    public static int colorPrimary = 2131099721;

    public static int colorPrimaryDark = 2131099723;

    public static int colorAccent = 2131099712;

    public static int colorBackground = 2131099713;

    public static int colorBackgroundDialog = 2131099714;

    public static int colorBtn = 2131099716;

    public static int colorChatBgSender = 2131099717;

    public static int colorDivider = 2131099718;

    public static int colorReply = 2131099726;

    public static int colorTextBg = 2131099729;

    public static int colorTransparent = 2131099730;

    public static int dialog_bg_color = 2131099786;

    public static int icons = 2131099808;

    public static int primary_text = 2131100481;

    public static int transparent = 2131100508;

    public static int progress = 2131100486;

    public static int colorIcons = 2131099720;

    public static int colorSecondaryText = 2131099728;

    public static int divider = 2131099792;

    public static int paragraph = 2131100470;

    public static int white = 2131100511;

    public static int button = 2131099699;

    public static int red = 2131100487;

    public static int gradient_color = 2131099799;

    public static int primary = 2131100474;

    public static int play_btn_color = 2131100472;

    public static int border_color = 2131099691;

    public static int border_color_transaction = 2131099692;

    public static int noti_desc_color = 2131100467;

    public static int bank_name_light = 2131099687;

    public static int single_digit_item_bg = 2131100496;

    public static int pending = 2131100471;

    public static int success = 2131100497;

    public static int colorBackgroundLoader = 2131099715;

    public static int fail = 2131099795;

    public static int blue = 2131099690;

    public static int grey = 2131099802;

    public static int primary_dark = 2131100475;

    public static int send = 2131100495;

    public static int accent = 2131099673;

    public static int gray = 2131099800;

    public static int game_container_text = 2131099798;

    public static int chat_color_replay = 2131099711;

    public static int hint_color = 2131099805;

    public static int dark = 2131099744;

    public static int green = 2131099801;

    public static int primary_light = 2131100478;

    public static int ic_close_color = 2131099806;

    public static int ic_launcher_background = 2131099807;

    public static int black = 2131099689;

    public static int nav_icon_color = 2131100465;

    public static int info_dialog_color = 2131099809;

    public static int menu_icon_color = 2131100409;

    public static int secondary_text = 2131100490;

    public static int chat_background1 = 2131099709;

    public static int chat_color = 2131099710;

    public static int chat_announcement_bg = 2131099708;

    public static int chat_color_replay_text = 2131099731;

    public static int color_green_blink = 2131099732;

    public static int colorFinalBidSubmitDialog = 2131099719;

    public static int colorPrimaryLight = 2131099724;

    public static int colorPrimaryText = 2131099725;

    public static int dark_light = 2131099745;

    public static int news_text_color = 2131100466;

    public static int colorPrimaryBtn = 2131099722;

    public static int text_color = 2131100505;

    public static int colorSecondaryBtn = 2131099727;

    public static int dialog_rating_color = 2131099787;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int text_margin = 2131166834;

    public static int margin_view = 2131166560;

    public static int margin_root = 2131166559;

    public static int dialog_width = 2131166143;

    public static int et_height = 2131166146;

    public static int activity_vertical_margin = 2131166074;

    public static int activity_horizontal_margin = 2131166073;

    public static int _400dp = 2131165582;

    public static int txt_dxLarge = 2131166843;

    public static int txt_splash = 2131166847;

    public static int padding_drawable = 2131166817;

    public static int _250dp = 2131165389;

    public static int txt_xLarge = 2131166852;

    public static int padding_xnano = 2131166828;

    public static int padding_xlarge = 2131166827;

    public static int padding_micro = 2131166822;

    public static int txt_toolbar_title = 2131166850;

    public static int padding_icon = 2131166819;

    public static int padding_xxxlarge = 2131166830;

    public static int padding_xxlarge = 2131166829;

    public static int txt_xSmall = 2131166853;

    public static int txt_large = 2131166845;

    public static int _48dp = 2131165691;

    public static int padding_btn = 2131166816;

    public static int padding_mini = 2131166823;

    public static int padding_standard = 2131166825;

    public static int padding_large = 2131166820;

    public static int txt_small = 2131166846;

    public static int txt_dxSmall = 2131166844;

    public static int _140dp = 2131165240;

    public static int _3dp = 2131165579;

    public static int _120dp = 2131165212;

    public static int padding_ib = 2131166818;

    public static int padding_nano = 2131166824;

    public static int _10dp = 2131165196;

    public static int txt_toolbar_sub_title = 2131166849;

    public static int _100dp = 2131165184;

    public static int padding_text = 2131166826;

    public static int txt_txLarge = 2131166851;

    public static int txt_standard = 2131166848;

    public static int padding_mega = 2131166821;

    public static int app_bar_height = 2131166075;

    public static int _119dp = 2131165208;

    public static int _12dp = 2131165223;

    public static int _130dp = 2131165226;

    public static int _13dp = 2131165237;

    public static int _148dp = 2131165249;

    public static int _14dp = 2131165252;

    public static int _155dp = 2131165260;

    public static int _15dp = 2131165266;

    public static int _160dp = 2131165269;

    public static int _16dp = 2131165280;

    public static int _18dp = 2131165305;

    public static int _200dp = 2131165322;

    public static int _20dp = 2131165333;

    public static int _217dp = 2131165343;

    public static int _220dp = 2131165349;

    public static int _22dp = 2131165360;

    public static int _240dp = 2131165375;

    public static int _24dp = 2131165386;

    public static int _25dp = 2131165400;

    public static int _28dp = 2131165437;

    public static int _30dp = 2131165464;

    public static int _31dp = 2131165477;

    public static int _32dp = 2131165490;

    public static int _34dp = 2131165515;

    public static int _37dp = 2131165552;

    public static int _40dp = 2131165593;

    public static int _44dp = 2131165642;

    public static int _4dp = 2131165706;

    public static int _52dp = 2131165743;

    public static int _54dp = 2131165768;

    public static int _55dp = 2131165781;

    public static int _56dp = 2131165794;

    public static int _5dp = 2131165833;

    public static int _64dp = 2131165845;

    public static int _66dp = 2131165850;

    public static int _6dp = 2131165859;

    public static int _72dp = 2131165866;

    public static int _7dp = 2131165883;

    public static int _80dp = 2131165886;

    public static int _8dp = 2131165907;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int account_number = 2131230863;

    public static int add_bank_details = 2131230864;

    public static int add_fund_background_disable_btn_30sdp = 2131230865;

    public static int add_funds = 2131230866;

    public static int away_yellow_shape = 2131230869;

    public static int background_game_rate_home = 2131230880;

    public static int background_header = 2131230881;

    public static int background_light_red = 2131230882;

    public static int background_rounded_30sdp_grey = 2131230883;

    public static int background_rounded_border2_15sdp = 2131230884;

    public static int background_rounded_border2_15sdp_primary = 2131230885;

    public static int background_rounded_border_15sdp = 2131230886;

    public static int background_rounded_border_15sdp_fill = 2131230887;

    public static int background_rounded_border_15sdp_white = 2131230888;

    public static int background_rounded_border_2sdp = 2131230889;

    public static int background_rounded_border_30sdp = 2131230890;

    public static int background_rounded_border_30sdp_fill_grey = 2131230891;

    public static int background_rounded_border_30sdp_grey = 2131230892;

    public static int background_rounded_border_30sdp_white = 2131230893;

    public static int background_rounded_border_5sdp = 2131230894;

    public static int background_rounded_border_8sdp = 2131230895;

    public static int background_rounded_border_8sdp_not_selected = 2131230896;

    public static int background_rounded_border_8sdp_red = 2131230897;

    public static int background_rounded_border_8sdp_selected = 2131230898;

    public static int background_rounded_border_chat1 = 2131230899;

    public static int background_rounded_border_chat2 = 2131230900;

    public static int background_rounded_border_fill_white_15sdp = 2131230901;

    public static int background_rounded_border_light_30sdp_white = 2131230902;

    public static int background_rounded_fill_30sdp_bottom = 2131230903;

    public static int background_rounded_fill_30sdp_grey = 2131230904;

    public static int background_rounded_fill_30sdp_primary = 2131230905;

    public static int background_rounded_fill_30sdp_primary_text = 2131230906;

    public static int background_rounded_fill_30sdp_red = 2131230907;

    public static int background_rounded_fill_30sdp_txt_primary = 2131230908;

    public static int background_rounded_fill_30sdp_white = 2131230909;

    public static int background_rounded_fill_30sdp_white2 = 2131230910;

    public static int background_rounded_fill_4sdp_primary = 2131230911;

    public static int background_rounded_fill_8sdp_primary = 2131230912;

    public static int background_rounded_fill_8sdp_txt_primary = 2131230913;

    public static int background_rounded_when_clicked = 2131230914;

    public static int bank_details_history = 2131230915;

    public static int bank_name = 2131230916;

    public static int banner1 = 2131230917;

    public static int baseline_content_copy_24 = 2131230918;

    public static int bg_chat_transfer = 2131230919;

    public static int bg_when_swipe_reply = 2131230922;

    public static int bid_history_shape = 2131230923;

    public static int bottom_navigation_selector = 2131230924;

    public static int bottom_navigation_selector_icon = 2131230925;

    public static int bottom_rounded_border_15sdp = 2131230926;

    public static int branch_name = 2131230927;

    public static int button_border = 2131230936;

    public static int button_red_bg = 2131230937;

    public static int charts = 2131230939;

    public static int chat_annoucment_border = 2131230940;

    public static int chat_assign_bg = 2131230941;

    public static int chat_day_bacground_8sdp = 2131230942;

    public static int chat_et_bg = 2131230943;

    public static int checkbox2 = 2131230944;

    public static int checkbox_selector2 = 2131230945;

    public static int checkboxselected2 = 2131230946;

    public static int choice_pana_spdp = 2131230947;

    public static int circular_bg_for_icons = 2131230948;

    public static int close_game_type_bg = 2131230949;

    public static int custom_bottom_nav_item_background = 2131230969;

    public static int custom_ratingbar_selector = 2131230970;

    public static int custom_scroll_thumb = 2131230971;

    public static int custom_switch = 2131230972;

    public static int custom_track = 2131230973;

    public static int day_shape_of_home_info = 2131230974;

    public static int deposit_history = 2131230975;

    public static int dialog_ic_noti = 2131230982;

    public static int double_pana = 2131230984;

    public static int dp_motor = 2131230985;

    public static int dw_progressbar_back = 2131230986;

    public static int error_image = 2131230988;

    public static int et_amount_cursor = 2131230989;

    public static int et_error_bg_red = 2131230990;

    public static int final_play_ic = 2131230994;

    public static int fingerprint = 2131230995;

    public static int free_withdraw = 2131231245;

    public static int full_sangam_digit = 2131231246;

    public static int fund_price_color_selector = 2131231247;

    public static int fund_price_selector = 2131231248;

    public static int fund_request_history = 2131231249;

    public static int fund_selected = 2131231250;

    public static int funds_selector = 2131231251;

    public static int game_date_type_bg = 2131231252;

    public static int game_type_dialog_bg = 2131231253;

    public static int gradient_top = 2131231256;

    public static int group_jodi = 2131231257;

    public static int half_sangam_digit = 2131231258;

    public static int hero777_dark_logo = 2131231259;

    public static int hero777_logo = 2131231260;

    public static int hero777_primary_logo = 2131231261;

    public static int highlight_when_scroll_to_position = 2131231262;

    public static int home_bg_when_banner_collapse = 2131231263;

    public static int home_selected = 2131231264;

    public static int home_selector = 2131231265;

    public static int how_to_play1 = 2131231266;

    public static int ic_account_statement = 2131231267;

    public static int ic_app_share = 2131231268;

    public static int ic_arrow_down = 2131231270;

    public static int ic_attachment = 2131231271;

    public static int ic_back = 2131231272;

    public static int ic_bank = 2131231274;

    public static int ic_bharat = 2131231275;

    public static int ic_bid_time_close = 2131231276;

    public static int ic_bid_time_open = 2131231277;

    public static int ic_block = 2131231278;

    public static int ic_calender = 2131231279;

    public static int ic_call = 2131231280;

    public static int ic_chat_audio = 2131231287;

    public static int ic_chat_image = 2131231288;

    public static int ic_checked = 2131231289;

    public static int ic_city = 2131231290;

    public static int ic_close = 2131231294;

    public static int ic_delete = 2131231295;

    public static int ic_deposit_icon = 2131231296;

    public static int ic_divider = 2131231297;

    public static int ic_down = 2131231298;

    public static int ic_emoji_bad = 2131231299;

    public static int ic_emoji_good = 2131231300;

    public static int ic_emoji_neutral = 2131231301;

    public static int ic_emoji_very_bad = 2131231302;

    public static int ic_emoji_very_good = 2131231303;

    public static int ic_error = 2131231304;

    public static int ic_eye = 2131231305;

    public static int ic_eye_close = 2131231306;

    public static int ic_fail = 2131231307;

    public static int ic_filter = 2131231308;

    public static int ic_funds = 2131231309;

    public static int ic_funds2 = 2131231310;

    public static int ic_game_rate = 2131231311;

    public static int ic_game_result = 2131231312;

    public static int ic_generate_pin = 2131231313;

    public static int ic_home = 2131231315;

    public static int ic_hour_glass = 2131231316;

    public static int ic_how_to_pay = 2131231317;

    public static int ic_india = 2131231318;

    public static int ic_info = 2131231319;

    public static int ic_jectpot_icon = 2131231320;

    public static int ic_king_jackpot_bid_history = 2131231322;

    public static int ic_king_jackpot_result_history = 2131231323;

    public static int ic_king_starline_bid_history = 2131231324;

    public static int ic_king_starline_result_history = 2131231325;

    public static int ic_language_circle = 2131231326;

    public static int ic_launcher_background = 2131231327;

    public static int ic_launcher_foreground = 2131231328;

    public static int ic_like = 2131231329;

    public static int ic_lock = 2131231330;

    public static int ic_logo = 2131231331;

    public static int ic_maintenance = 2131231335;

    public static int ic_menu = 2131231336;

    public static int ic_more_circle = 2131231337;

    public static int ic_my_bid = 2131231342;

    public static int ic_my_bids = 2131231343;

    public static int ic_my_history = 2131231344;

    public static int ic_my_logout = 2131231345;

    public static int ic_next = 2131231346;

    public static int ic_notification = 2131231347;

    public static int ic_passbook = 2131231348;

    public static int ic_pdf = 2131231349;

    public static int ic_pending = 2131231350;

    public static int ic_play = 2131231351;

    public static int ic_progress = 2131231352;

    public static int ic_radio_check = 2131231353;

    public static int ic_radio_uncheck = 2131231354;

    public static int ic_refresh = 2131231355;

    public static int ic_reply_black_24dp = 2131231356;

    public static int ic_round_shape = 2131231357;

    public static int ic_rupee = 2131231358;

    public static int ic_send = 2131231360;

    public static int ic_send_message = 2131231361;

    public static int ic_share = 2131231362;

    public static int ic_sms = 2131231364;

    public static int ic_star = 2131231365;

    public static int ic_success = 2131231366;

    public static int ic_successful = 2131231367;

    public static int ic_support = 2131231368;

    public static int ic_term_and_condition = 2131231369;

    public static int ic_transaction_icon = 2131231370;

    public static int ic_translation = 2131231371;

    public static int ic_unstar = 2131231372;

    public static int ic_up = 2131231373;

    public static int ic_update = 2131231374;

    public static int ic_user = 2131231375;

    public static int ic_voice_call = 2131231376;

    public static int ic_wallet = 2131231377;

    public static int ic_whatsapp = 2131231378;

    public static int ic_withdraw_icon = 2131231379;

    public static int icf_double_tick_indicator = 2131231380;

    public static int icf_double_tick_indicator_blue = 2131231381;

    public static int icf_pause = 2131231382;

    public static int icf_play_button = 2131231383;

    public static int ifsc = 2131231384;

    public static int img = 2131231385;

    public static int img_1 = 2131231386;

    public static int img_2 = 2131231387;

    public static int infinity = 2131231389;

    public static int info_dialog_top_shape_primary = 2131231390;

    public static int info_dialog_top_shape_red = 2131231391;

    public static int iv_profile = 2131231392;

    public static int lightbulb = 2131231393;

    public static int loader_test = 2131231394;

    public static int loader_tester = 2131231395;

    public static int logout_top_img = 2131231396;

    public static int main_header = 2131231408;

    public static int matkahero_logo = 2131231419;

    public static int menu_background = 2131231420;

    public static int menu_ic = 2131231421;

    public static int message_background_when_transaction_is_visible = 2131231422;

    public static int mic = 2131231423;

    public static int my_bid_selected = 2131231461;

    public static int my_bid_selector = 2131231462;

    public static int no_history = 2131231464;

    public static int no_underline_edit_text = 2131231465;

    public static int noti_background = 2131231466;

    public static int noti_bg = 2131231467;

    public static int notification1 = 2131231468;

    public static int notification_badge = 2131231470;

    public static int notification_bing = 2131231477;

    public static int notification_image = 2131231479;

    public static int odd_even = 2131231485;

    public static int offline_red_circle = 2131231486;

    public static int online_green_circle = 2131231487;

    public static int open_game_type_bg = 2131231488;

    public static int passbook_selected = 2131231489;

    public static int passbook_selector = 2131231490;

    public static int pause = 2131231491;

    public static int pause_circle = 2131231492;

    public static int placeholder_image = 2131231493;

    public static int play_circle = 2131231494;

    public static int progress_anim = 2131231495;

    public static int radio_button_select = 2131231496;

    public static int radio_button_unselect = 2131231497;

    public static int red_bracket = 2131231498;

    public static int reply_layout_bg = 2131231499;

    public static int reply_white_bg = 2131231500;

    public static int rounded_shape_for_info_dialog = 2131231501;

    public static int selected_tab = 2131231502;

    public static int selector_when_scroll = 2131231503;

    public static int settings = 2131231504;

    public static int single_digit = 2131231505;

    public static int single_digit_outer_box_design = 2131231506;

    public static int single_pana = 2131231507;

    public static int sp_dp_tp = 2131231508;

    public static int sp_motor = 2131231509;

    public static int support_selected = 2131231512;

    public static int support_selector = 2131231513;

    public static int support_top_img = 2131231514;

    public static int top_rounded_border_15sdp = 2131231518;

    public static int transaction_background_of_chat = 2131231519;

    public static int transaction_history = 2131231520;

    public static int transparent_when_sroll_to_position = 2131231522;

    public static int triple_pana = 2131231523;

    public static int trusted = 2131231524;

    public static int two_digit_panel = 2131231525;

    public static int unselected_tab = 2131231526;

    public static int video_placeholder = 2131231527;

    public static int video_transparent_bg = 2131231528;

    public static int vpn_icon = 2131231529;

    public static int white_bg_shape = 2131231530;

    public static int withdraw_history = 2131231531;

    public static int wthdraw_funds = 2131231534;

    public static int yourbuttonbackground = 2131231535;
  }

  public static final class font {
    private font() {
    }

    public static int outfit_300 = 2131296256;

    public static int outfit_bold = 2131296257;

    public static int outfit_medium = 2131296258;

    public static int outfit_regular = 2131296259;

    public static int outfit_semibold = 2131296260;

    public static int urbanist_bold = 2131296261;

    public static int urbanist_medium = 2131296262;

    public static int urbanist_regular = 2131296263;

    public static int urbanist_semibold = 2131296264;
  }

  public static final class id {
    private id() {
    }

    public static int about = 2131361873;

    public static int accept = 2131361875;

    public static int annoucment_chat = 2131361943;

    public static int annoucment_chat_txt = 2131361944;

    public static int app_bar = 2131361947;

    public static int audio_call = 2131361951;

    public static int average = 2131361957;

    public static int bank_branch_rl = 2131361958;

    public static int bank_city_rl = 2131361959;

    public static int bank_details_rec = 2131361960;

    public static int bank_name_rl = 2131361961;

    public static int bank_state_rl = 2131361962;

    public static int bid_all_check = 2131361968;

    public static int bid_on_all_bracket_ll = 2131361969;

    public static int bio_noti = 2131361970;

    public static int bio_settings = 2131361971;

    public static int bottom = 2131361973;

    public static int bottom_navigation_bar = 2131361974;

    public static int bottom_tick_ll = 2131361975;

    public static int bottombar = 2131361976;

    public static int btn_add_bank = 2131361981;

    public static int btn_cancel = 2131361982;

    public static int btn_change_bank = 2131361983;

    public static int btn_continue = 2131361984;

    public static int btn_delete = 2131361985;

    public static int btn_eight = 2131361986;

    public static int btn_five = 2131361987;

    public static int btn_four = 2131361988;

    public static int btn_login = 2131361989;

    public static int btn_next = 2131361990;

    public static int btn_nine = 2131361991;

    public static int btn_ok = 2131361992;

    public static int btn_one = 2131361993;

    public static int btn_play = 2131361994;

    public static int btn_remind_later = 2131361995;

    public static int btn_send_otp = 2131361996;

    public static int btn_set_filter = 2131361997;

    public static int btn_seven = 2131361998;

    public static int btn_six = 2131361999;

    public static int btn_stay = 2131362000;

    public static int btn_submit = 2131362001;

    public static int btn_three = 2131362002;

    public static int btn_two = 2131362003;

    public static int btn_update_pin = 2131362004;

    public static int btn_verify_otp = 2131362005;

    public static int btn_zero = 2131362006;

    public static int cal = 2131362009;

    public static int cancel = 2131362011;

    public static int chartRv = 2131362023;

    public static int chat_message_with_tran = 2131362024;

    public static int chat_with_us = 2131362025;

    public static int check_dp = 2131362026;

    public static int check_game = 2131362027;

    public static int check_sp = 2131362028;

    public static int check_tp = 2131362029;

    public static int cl = 2131362035;

    public static int clPdf = 2131362036;

    public static int clSelectGameType = 2131362037;

    public static int cl_bid_history = 2131362038;

    public static int cl_game_result = 2131362039;

    public static int cl_king_jackpot_big_history = 2131362040;

    public static int cl_king_jackpot_result_history = 2131362041;

    public static int cl_king_starline_bid_history = 2131362042;

    public static int cl_king_starline_result_history = 2131362043;

    public static int close = 2131362048;

    public static int closeTv = 2131362049;

    public static int close_bid_time = 2131362050;

    public static int close_check = 2131362051;

    public static int close_layout = 2131362052;

    public static int close_message = 2131362053;

    public static int close_result_time = 2131362054;

    public static int cnLayout = 2131362056;

    public static int cn_layout = 2131362057;

    public static int collapsing_toolbar = 2131362059;

    public static int commission = 2131362060;

    public static int condition = 2131362063;

    public static int constraintLayout = 2131362066;

    public static int contact_ll = 2131362068;

    public static int countyCodePicker = 2131362079;

    public static int current_status = 2131362082;

    public static int current_version = 2131362083;

    public static int custom_radio_button = 2131362088;

    public static int description = 2131362099;

    public static int design_bottom_sheet = 2131362100;

    public static int divider = 2131362113;

    public static int divider2 = 2131362114;

    public static int double_tick2 = 2131362116;

    public static int drawer = 2131362125;

    public static int drop_check = 2131362126;

    public static int editText = 2131362135;

    public static int eightEtPoint = 2131362139;

    public static int emoji1 = 2131362142;

    public static int emoji2 = 2131362143;

    public static int emoji3 = 2131362144;

    public static int emoji4 = 2131362145;

    public static int emoji5 = 2131362146;

    public static int english = 2131362149;

    public static int etAmout = 2131362153;

    public static int et_account_holder = 2131362154;

    public static int et_account_nammer = 2131362155;

    public static int et_bank_branch = 2131362156;

    public static int et_bank_city = 2131362157;

    public static int et_bank_name = 2131362158;

    public static int et_bank_state = 2131362159;

    public static int et_city = 2131362160;

    public static int et_close_digit = 2131362161;

    public static int et_close_panna = 2131362162;

    public static int et_confirm_mpin = 2131362163;

    public static int et_enter_point = 2131362164;

    public static int et_error = 2131362165;

    public static int et_fullname = 2131362166;

    public static int et_idea = 2131362167;

    public static int et_ifsc_number = 2131362168;

    public static int et_message = 2131362169;

    public static int et_mobile = 2131362170;

    public static int et_mpin = 2131362171;

    public static int et_new_pin = 2131362172;

    public static int et_old_pin = 2131362173;

    public static int et_open_digit = 2131362174;

    public static int et_open_panna = 2131362175;

    public static int et_rl = 2131362176;

    public static int et_select_game_type = 2131362177;

    public static int et_select_language = 2131362178;

    public static int et_single_digit = 2131362179;

    public static int et_single_digit2 = 2131362180;

    public static int et_single_digit3 = 2131362181;

    public static int et_single_digit4 = 2131362182;

    public static int et_your_state = 2131362183;

    public static int filter = 2131362194;

    public static int finger_btn = 2131362195;

    public static int fiveEtPoint = 2131362205;

    public static int fourEtPoint = 2131362210;

    public static int fundsFragment = 2131362215;

    public static int gameRateRecyclerview = 2131362216;

    public static int game_ll = 2131362217;

    public static int game_name = 2131362218;

    public static int game_noti = 2131362219;

    public static int game_rec = 2131362220;

    public static int gujraati = 2131362234;

    public static int happy = 2131362235;

    public static int hindi = 2131362241;

    public static int homeFragment = 2131362244;

    public static int home_slider = 2131362245;

    public static int hr = 2131362248;

    public static int hr_line = 2131362249;

    public static int ic_bid_close = 2131362250;

    public static int ic_bid_open = 2131362251;

    public static int imageView = 2131362259;

    public static int imageview = 2131362262;

    public static int imageview2 = 2131362263;

    public static int img = 2131362264;

    public static int img1 = 2131362265;

    public static int img2 = 2131362266;

    public static int img3 = 2131362267;

    public static int img4 = 2131362268;

    public static int img5 = 2131362269;

    public static int img6 = 2131362270;

    public static int img7 = 2131362271;

    public static int infinity = 2131362277;

    public static int info = 2131362278;

    public static int ivPdf = 2131362285;

    public static int ivPlayPauseMedia = 2131362286;

    public static int ivPlayPauseMedia1 = 2131362287;

    public static int iv_attachment = 2131362288;

    public static int iv_back = 2131362289;

    public static int iv_close = 2131362290;

    public static int iv_delete = 2131362291;

    public static int iv_end_chat = 2131362292;

    public static int iv_even = 2131362293;

    public static int iv_hide = 2131362294;

    public static int iv_image = 2131362295;

    public static int iv_king_jackpot_bid = 2131362296;

    public static int iv_king_jackpot_result = 2131362297;

    public static int iv_king_star = 2131362298;

    public static int iv_king_star_result = 2131362299;

    public static int iv_logo = 2131362300;

    public static int iv_menu = 2131362301;

    public static int iv_next = 2131362302;

    public static int iv_next2 = 2131362303;

    public static int iv_next3 = 2131362304;

    public static int iv_next4 = 2131362305;

    public static int iv_next5 = 2131362306;

    public static int iv_next6 = 2131362307;

    public static int iv_odd = 2131362308;

    public static int iv_send_message = 2131362309;

    public static int iv_show = 2131362310;

    public static int jack_noti = 2131362311;

    public static int jackpot_ll = 2131362312;

    public static int jackpot_title = 2131362313;

    public static int kanada = 2131362316;

    public static int lang_settings = 2131362318;

    public static int last_seen = 2131362319;

    public static int left_tv = 2131362323;

    public static int li = 2131362325;

    public static int linearLayout2 = 2131362335;

    public static int linearLayout3 = 2131362336;

    public static int linearLayout4 = 2131362337;

    public static int ll = 2131362343;

    public static int ll1 = 2131362344;

    public static int ll2 = 2131362345;

    public static int llProgressBack = 2131362346;

    public static int ll_add_funds = 2131362347;

    public static int ll_audio = 2131362348;

    public static int ll_bank_details = 2131362349;

    public static int ll_bank_details_history = 2131362350;

    public static int ll_bottom = 2131362351;

    public static int ll_bottom_view = 2131362352;

    public static int ll_change_theme = 2131362353;

    public static int ll_charts = 2131362354;

    public static int ll_chat1 = 2131362355;

    public static int ll_chat2 = 2131362356;

    public static int ll_close = 2131362357;

    public static int ll_content = 2131362358;

    public static int ll_deposit_history = 2131362359;

    public static int ll_even = 2131362360;

    public static int ll_fund_request = 2131362361;

    public static int ll_funds = 2131362362;

    public static int ll_game_rate = 2131362363;

    public static int ll_game_type = 2131362364;

    public static int ll_generate_pin = 2131362365;

    public static int ll_how_to_play = 2131362366;

    public static int ll_image = 2131362367;

    public static int ll_info = 2131362368;

    public static int ll_language = 2131362369;

    public static int ll_logout = 2131362370;

    public static int ll_nav = 2131362371;

    public static int ll_notification = 2131362372;

    public static int ll_odd = 2131362373;

    public static int ll_open = 2131362374;

    public static int ll_pages = 2131362375;

    public static int ll_pagination = 2131362376;

    public static int ll_select_bank = 2131362377;

    public static int ll_settings = 2131362378;

    public static int ll_share = 2131362379;

    public static int ll_single_digit = 2131362380;

    public static int ll_term_and_condition = 2131362381;

    public static int ll_toolbar = 2131362382;

    public static int ll_transaction_history = 2131362383;

    public static int ll_user_idea = 2131362384;

    public static int ll_withdraw_condition = 2131362385;

    public static int ll_withdraw_funds = 2131362386;

    public static int ll_withdraw_history = 2131362387;

    public static int logo = 2131362389;

    public static int loss_check = 2131362390;

    public static int main = 2131362394;

    public static int main_ll = 2131362395;

    public static int main_noti = 2131362396;

    public static int main_prompt = 2131362397;

    public static int marathi = 2131362398;

    public static int market_title = 2131362399;

    public static int material_divider = 2131362412;

    public static int message = 2131362428;

    public static int msgWithImage = 2131362438;

    public static int msgWithImage1 = 2131362439;

    public static int msgWithVideo = 2131362440;

    public static int msgWithVideo1 = 2131362441;

    public static int myBidsFragment = 2131362466;

    public static int my_bid = 2131362468;

    public static int nav_graph = 2131362470;

    public static int nav_host_fragment = 2131362471;

    public static int navigation_view = 2131362480;

    public static int new_version = 2131362484;

    public static int news = 2131362485;

    public static int nineEtPoint = 2131362486;

    public static int noti_settings = 2131362492;

    public static int notifications_badge = 2131362496;

    public static int oneEtPoint = 2131362503;

    public static int openTv = 2131362504;

    public static int open_bid_time = 2131362505;

    public static int open_check = 2131362506;

    public static int open_message = 2131362507;

    public static int open_result_time = 2131362508;

    public static int others = 2131362523;

    public static int otp_view = 2131362524;

    public static int parent_item = 2131362534;

    public static int passbookFragment = 2131362536;

    public static int pause = 2131362540;

    public static int person_img1 = 2131362543;

    public static int person_img2 = 2131362544;

    public static int pg_rec = 2131362545;

    public static int photoView = 2131362546;

    public static int poor = 2131362550;

    public static int progress = 2131362555;

    public static int progressBar = 2131362556;

    public static int progressText = 2131362557;

    public static int providerName = 2131362560;

    public static int provider_name = 2131362561;

    public static int provider_noti_switch = 2131362562;

    public static int radioGroup = 2131362564;

    public static int radio_button_text = 2131362565;

    public static int ratingBar = 2131362566;

    public static int ratingBarContainer = 2131362567;

    public static int ratingbar = 2131362568;

    public static int receive_time1 = 2131362570;

    public static int receiver_time2 = 2131362571;

    public static int record_anim = 2131362572;

    public static int record_audio = 2131362573;

    public static int recyclerview = 2131362578;

    public static int reject = 2131362579;

    public static int reply_chat1 = 2131362580;

    public static int reply_chat2 = 2131362581;

    public static int reply_chat_tv1 = 2131362582;

    public static int reply_chat_tv2 = 2131362583;

    public static int reply_layout_in = 2131362584;

    public static int reply_rl1 = 2131362585;

    public static int reply_rl2 = 2131362586;

    public static int reply_root = 2131362587;

    public static int result_li = 2131362590;

    public static int revert_check = 2131362593;

    public static int right_tv = 2131362598;

    public static int rlImageView = 2131362600;

    public static int rlImageView2 = 2131362601;

    public static int rlMediaAction1 = 2131362602;

    public static int rlMediaView = 2131362603;

    public static int rlMediaView1 = 2131362604;

    public static int rl_bottom = 2131362605;

    public static int rl_bottom2 = 2131362606;

    public static int rl_notification = 2131362607;

    public static int rl_passbook = 2131362608;

    public static int rl_price = 2131362609;

    public static int rl_slider = 2131362611;

    public static int rl_toolbar = 2131362613;

    public static int rl_video1 = 2131362614;

    public static int rl_video2 = 2131362615;

    public static int root = 2131362616;

    public static int rupee_ic = 2131362621;

    public static int rvJackpot = 2131362622;

    public static int rvMarket = 2131362623;

    public static int rvStarLine = 2131362624;

    public static int satisfied = 2131362625;

    public static int sbMediaProgress = 2131362629;

    public static int sbMediaProgress1 = 2131362630;

    public static int scl = 2131362632;

    public static int scrollView2 = 2131362638;

    public static int scroll_ll = 2131362639;

    public static int scrollview_ = 2131362641;

    public static int select_bank = 2131362652;

    public static int select_btn = 2131362653;

    public static int send = 2131362657;

    public static int sevenEtPoint = 2131362658;

    public static int sixEtPoint = 2131362666;

    public static int skip_now = 2131362668;

    public static int space_view = 2131362679;

    public static int spring_dots_indicator = 2131362688;

    public static int star_noti = 2131362694;

    public static int starline_ll = 2131362695;

    public static int starline_title = 2131362696;

    public static int status = 2131362703;

    public static int status_img = 2131362704;

    public static int submit_check = 2131362709;

    public static int supportFragment = 2131362710;

    public static int swiperefresh = 2131362712;

    public static int switchBiometric = 2131362713;

    public static int switchGameNotification = 2131362714;

    public static int switchJackpotNotification = 2131362715;

    public static int switchMainNotification = 2131362716;

    public static int switchNotification = 2131362717;

    public static int switchStarlineNotification = 2131362718;

    public static int tab1 = 2131362719;

    public static int tab2 = 2131362720;

    public static int tab_layout = 2131362722;

    public static int telgu = 2131362736;

    public static int text1 = 2131362738;

    public static int textView = 2131362745;

    public static int textView2 = 2131362746;

    public static int textView3 = 2131362747;

    public static int textView4 = 2131362748;

    public static int textView5 = 2131362749;

    public static int textView6 = 2131362750;

    public static int textView7 = 2131362751;

    public static int textView8 = 2131362752;

    public static int textView9 = 2131362753;

    public static int textview = 2131362769;

    public static int textview2 = 2131362770;

    public static int textview4 = 2131362771;

    public static int theme_switch = 2131362772;

    public static int threeEtPoint = 2131362773;

    public static int timer = 2131362775;

    public static int title = 2131362776;

    public static int toolbar = 2131362780;

    public static int top = 2131362781;

    public static int trans_rec = 2131362784;

    public static int trustTv = 2131362796;

    public static int tvBidStatus = 2131362797;

    public static int tvDate = 2131362799;

    public static int tvGameSession = 2131362800;

    public static int tvMediaProgressTime = 2131362801;

    public static int tvMediaProgressTime1 = 2131362802;

    public static int tvPdfName = 2131362804;

    public static int tvTitle = 2131362805;

    public static int tv_100 = 2131362806;

    public static int tv_1000 = 2131362807;

    public static int tv_10000 = 2131362808;

    public static int tv_2000 = 2131362809;

    public static int tv_500 = 2131362810;

    public static int tv_5000 = 2131362811;

    public static int tv_account_number = 2131362812;

    public static int tv_add = 2131362813;

    public static int tv_after_wallet_balance = 2131362814;

    public static int tv_amount = 2131362815;

    public static int tv_balance = 2131362816;

    public static int tv_bank_branch = 2131362817;

    public static int tv_bank_name = 2131362818;

    public static int tv_before_balance = 2131362819;

    public static int tv_bid_date = 2131362820;

    public static int tv_bid_time = 2131362821;

    public static int tv_big_id = 2131362822;

    public static int tv_blocked = 2131362823;

    public static int tv_body = 2131362824;

    public static int tv_by_game_type = 2131362825;

    public static int tv_by_games = 2131362826;

    public static int tv_by_winning_status = 2131362827;

    public static int tv_call = 2131362828;

    public static int tv_camount = 2131362829;

    public static int tv_close = 2131362830;

    public static int tv_close_betting = 2131362831;

    public static int tv_close_game = 2131362832;

    public static int tv_close_time = 2131362833;

    public static int tv_close_title = 2131362834;

    public static int tv_commission = 2131362835;

    public static int tv_copy = 2131362836;

    public static int tv_count = 2131362837;

    public static int tv_counter = 2131362838;

    public static int tv_date = 2131362839;

    public static int tv_date_time = 2131362840;

    public static int tv_description = 2131362841;

    public static int tv_digit = 2131362842;

    public static int tv_drop = 2131362843;

    public static int tv_eight_point = 2131362844;

    public static int tv_enter_point = 2131362845;

    public static int tv_error = 2131362846;

    public static int tv_fees = 2131362847;

    public static int tv_filter = 2131362848;

    public static int tv_five_point = 2131362849;

    public static int tv_forgot_mpin = 2131362850;

    public static int tv_four_point = 2131362851;

    public static int tv_game_name = 2131362852;

    public static int tv_game_type = 2131362853;

    public static int tv_header = 2131362854;

    public static int tv_holder_name = 2131362855;

    public static int tv_ifsc = 2131362856;

    public static int tv_jackpot_bid_d_result = 2131362857;

    public static int tv_jackpot_result_d_result = 2131362858;

    public static int tv_king_jackpot_bid = 2131362859;

    public static int tv_king_jackpot_result = 2131362860;

    public static int tv_king_star = 2131362861;

    public static int tv_king_star_result = 2131362862;

    public static int tv_king_start_d = 2131362863;

    public static int tv_king_start_d_result = 2131362864;

    public static int tv_loss = 2131362865;

    public static int tv_message = 2131362866;

    public static int tv_mobile_number = 2131362867;

    public static int tv_msg = 2131362868;

    public static int tv_name = 2131362869;

    public static int tv_next = 2131362870;

    public static int tv_nine_point = 2131362871;

    public static int tv_one_point = 2131362872;

    public static int tv_open = 2131362873;

    public static int tv_open_game = 2131362874;

    public static int tv_open_time = 2131362875;

    public static int tv_other_result = 2131362876;

    public static int tv_point = 2131362877;

    public static int tv_points = 2131362878;

    public static int tv_prev = 2131362879;

    public static int tv_rate = 2131362880;

    public static int tv_rate_name = 2131362881;

    public static int tv_request_type = 2131362882;

    public static int tv_resend_otp = 2131362883;

    public static int tv_resend_otp_time = 2131362884;

    public static int tv_result = 2131362885;

    public static int tv_revert = 2131362886;

    public static int tv_seven_point = 2131362887;

    public static int tv_single_digit = 2131362888;

    public static int tv_six_point = 2131362889;

    public static int tv_status = 2131362890;

    public static int tv_submit = 2131362891;

    public static int tv_three_point = 2131362892;

    public static int tv_time = 2131362893;

    public static int tv_title = 2131362894;

    public static int tv_total = 2131362895;

    public static int tv_total_bid = 2131362896;

    public static int tv_total_bids = 2131362897;

    public static int tv_total_point = 2131362898;

    public static int tv_total_points = 2131362899;

    public static int tv_total_price = 2131362900;

    public static int tv_trans_id = 2131362901;

    public static int tv_trans_time = 2131362902;

    public static int tv_two_point = 2131362903;

    public static int tv_username = 2131362904;

    public static int tv_wallet = 2131362905;

    public static int tv_whatsapp = 2131362906;

    public static int tv_win = 2131362907;

    public static int tv_withdraw = 2131362908;

    public static int tv_withdraw_mode = 2131362909;

    public static int tv_zero_point = 2131362910;

    public static int twoEtPoint = 2131362911;

    public static int txtMessage = 2131362912;

    public static int txtQuotedMsg_in = 2131362913;

    public static int txtQuotedMsg_in1 = 2131362914;

    public static int txtQuotedMsg_in2 = 2131362915;

    public static int txtQuotedUsername_in = 2131362916;

    public static int txtQuotedUsername_in1 = 2131362917;

    public static int txtQuotedUsername_in2 = 2131362918;

    public static int txtUpdate = 2131362919;

    public static int user_name = 2131362925;

    public static int v_poor = 2131362926;

    public static int version_name = 2131362927;

    public static int vertical_line = 2131362928;

    public static int viewpager = 2131362937;

    public static int webView = 2131362940;

    public static int week_day = 2131362941;

    public static int win_check = 2131362944;

    public static int withdrawTo = 2131362947;

    public static int youtubePlayerView = 2131362956;

    public static int zeroEtPoint = 2131362959;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_add_bank = 2131558429;

    public static int activity_add_fund = 2131558430;

    public static int activity_bank_details = 2131558431;

    public static int activity_chart = 2131558432;

    public static int activity_charts = 2131558433;

    public static int activity_chat = 2131558434;

    public static int activity_chat_image = 2131558435;

    public static int activity_choice_pana_spdpactivity = 2131558436;

    public static int activity_deposit_fund_history = 2131558437;

    public static int activity_deposit_history = 2131558438;

    public static int activity_digit_based_jodi = 2131558439;

    public static int activity_double_pana = 2131558440;

    public static int activity_double_pana_bulk = 2131558441;

    public static int activity_dpmotor = 2131558442;

    public static int activity_full_sangam = 2131558443;

    public static int activity_fund_request = 2131558444;

    public static int activity_game_rate = 2131558445;

    public static int activity_game_result = 2131558446;

    public static int activity_generate_pin = 2131558447;

    public static int activity_group_jodi = 2131558448;

    public static int activity_half_sangam_digit = 2131558449;

    public static int activity_half_sangamb_digit = 2131558450;

    public static int activity_how_to_pay = 2131558451;

    public static int activity_jeckpot_history = 2131558452;

    public static int activity_jodi_digit = 2131558453;

    public static int activity_jodi_digit_bulk = 2131558454;

    public static int activity_language_setting = 2131558455;

    public static int activity_login = 2131558456;

    public static int activity_main = 2131558457;

    public static int activity_maintenance = 2131558458;

    public static int activity_mpin_login = 2131558459;

    public static int activity_mpin_registration = 2131558460;

    public static int activity_notification = 2131558461;

    public static int activity_odd_even = 2131558462;

    public static int activity_otp_verification = 2131558463;

    public static int activity_panel_group = 2131558464;

    public static int activity_personal_details = 2131558465;

    public static int activity_red_bracket = 2131558466;

    public static int activity_settings = 2131558467;

    public static int activity_single_digit = 2131558468;

    public static int activity_single_digit_bulk = 2131558469;

    public static int activity_single_digit_new = 2131558470;

    public static int activity_single_pana = 2131558471;

    public static int activity_single_pana_bulk = 2131558472;

    public static int activity_sp_motor = 2131558473;

    public static int activity_spdptpactivity = 2131558474;

    public static int activity_splash = 2131558475;

    public static int activity_starline_bid_history = 2131558476;

    public static int activity_starline_games = 2131558477;

    public static int activity_term_and_condition = 2131558478;

    public static int activity_transaction_history = 2131558479;

    public static int activity_triple_pana = 2131558480;

    public static int activity_triple_pana_bulk = 2131558481;

    public static int activity_two_digit_panel = 2131558482;

    public static int activity_user_idea = 2131558483;

    public static int activity_voice_call = 2131558484;

    public static int activity_withdraw_fund = 2131558485;

    public static int activity_withdraw_fund_history = 2131558486;

    public static int activity_withdraw_history = 2131558487;

    public static int asset_upload_progress_dialog = 2131558488;

    public static int audio_record_dialog = 2131558489;

    public static int bank_details_history_item = 2131558494;

    public static int bank_details_history_new_item = 2131558495;

    public static int bank_list = 2131558496;

    public static int bid_filter_dialog = 2131558497;

    public static int bottom_bar_game = 2131558498;

    public static int chart_item = 2131558499;

    public static int chat_header_item = 2131558500;

    public static int chat_item = 2131558501;

    public static int chat_new_message_item = 2131558502;

    public static int chat_rating_ui = 2131558503;

    public static int custom_radio_button = 2131558505;

    public static int custom_spinner_item = 2131558506;

    public static int deposit_fund_history_item = 2131558507;

    public static int dialog_asset_upload = 2131558523;

    public static int dialog_audio_call = 2131558524;

    public static int dialog_betting_close = 2131558525;

    public static int dialog_block = 2131558526;

    public static int dialog_chat_attachment = 2131558527;

    public static int dialog_delete_message = 2131558528;

    public static int dialog_error = 2131558529;

    public static int dialog_error_mpin = 2131558530;

    public static int dialog_noti_permission = 2131558531;

    public static int dialog_rating = 2131558532;

    public static int dialog_request_add_bank = 2131558533;

    public static int dialog_seassion_timeout = 2131558534;

    public static int dialog_sms_permission = 2131558535;

    public static int dialog_success = 2131558536;

    public static int dialog_vpn_popup = 2131558537;

    public static int dialog_warning = 2131558538;

    public static int dialog_youtube_player = 2131558539;

    public static int diposit_history_item = 2131558540;

    public static int fragment_chart = 2131558545;

    public static int fragment_funds = 2131558546;

    public static int fragment_game_rate_market = 2131558547;

    public static int fragment_home = 2131558548;

    public static int fragment_matka = 2131558549;

    public static int fragment_my_bids = 2131558550;

    public static int fragment_passbook = 2131558551;

    public static int fragment_support = 2131558552;

    public static int game_item_design = 2131558553;

    public static int game_rate2_item = 2131558554;

    public static int game_rate_home_item = 2131558555;

    public static int game_rate_item = 2131558556;

    public static int game_result_item = 2131558557;

    public static int game_type_dialog = 2131558558;

    public static int home_info_dialog = 2131558559;

    public static int home_slider = 2131558560;

    public static int how_to_play_item = 2131558561;

    public static int jeckpot_item = 2131558564;

    public static int layout_success_dialog = 2131558569;

    public static int matka_item = 2131558589;

    public static int message_received_item = 2131558590;

    public static int message_sent_item = 2131558591;

    public static int notification_badge = 2131558626;

    public static int notification_image_item = 2131558627;

    public static int notification_item = 2131558628;

    public static int notification_layout = 2131558629;

    public static int passbook_history_item = 2131558634;

    public static int pg_provider_item_design = 2131558635;

    public static int progress_dialog = 2131558636;

    public static int provider_dialog_design = 2131558637;

    public static int row_setting_game = 2131558639;

    public static int select_dialog_single_choice = 2131558643;

    public static int session_timeout = 2131558645;

    public static int single_pana_bottom__sheet = 2131558646;

    public static int single_pana_item = 2131558647;

    public static int spinner_item_layout = 2131558649;

    public static int starline_bid_history_item = 2131558652;

    public static int starline_history_item = 2131558653;

    public static int starline_item = 2131558654;

    public static int support_topic_item = 2131558656;

    public static int transaction_history_item = 2131558657;

    public static int transaction_item_design = 2131558658;

    public static int update_dialog = 2131558659;

    public static int update_new_dialog = 2131558660;

    public static int withdraw_fund_item = 2131558661;

    public static int withdraw_item = 2131558662;

    public static int withdraw_terms_conditions_layout = 2131558663;
  }

  public static final class menu {
    private menu() {
    }

    public static int bottom_menu = 2131689472;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;
  }

  public static final class navigation {
    private navigation() {
    }

    public static int nav_graph = 2131820544;
  }

  public static final class raw {
    private raw() {
    }

    public static int audio_record = 2131951617;

    public static int loading = 2131951659;

    public static int maintenance = 2131951660;
  }

  public static final class string {
    private string() {
    }

    public static int _0 = 2132017152;

    public static int _1 = 2132017153;

    public static int _1000 = 2132017154;

    public static int _10000 = 2132017155;

    public static int _2 = 2132017156;

    public static int _2000 = 2132017157;

    public static int _3 = 2132017158;

    public static int _4 = 2132017159;

    public static int _5 = 2132017160;

    public static int _500 = 2132017161;

    public static int _5000 = 2132017162;

    public static int _5_fees = 2132017163;

    public static int _5_star_happy_n_4_star_satisfied_n_3_star_average_n_2_star_poor_n_1_star_very_poor = 2132017164;

    public static int _6 = 2132017165;

    public static int _7 = 2132017166;

    public static int _7_86_59 = 2132017167;

    public static int _8 = 2132017168;

    public static int _800 = 2132017169;

    public static int _9 = 2132017170;

    public static int _91 = 2132017171;

    public static int about_terms = 2132017199;

    public static int accept = 2132017200;

    public static int account_holder_name = 2132017201;

    public static int account_number = 2132017202;

    public static int account_settings = 2132017203;

    public static int add_bank = 2132017204;

    public static int add_cash = 2132017205;

    public static int add_fund = 2132017206;

    public static int add_more = 2132017207;

    public static int add_nbank_details = 2132017208;

    public static int add_new_bank = 2132017209;

    public static int add_nfunds = 2132017210;

    public static int admin = 2132017211;

    public static int app_is_under_maintenace_nsorry_for_the_inconvenience = 2132017213;

    public static int app_name = 2132017214;

    public static int are_you_sure = 2132017216;

    public static int are_you_sure_you_want_to_exit_from_the_app = 2132017217;

    public static int audio = 2132017218;

    public static int available_balance = 2132017219;

    public static int average = 2132017220;

    public static int balance = 2132017228;

    public static int bank = 2132017229;

    public static int bank_city = 2132017230;

    public static int bank_details_history = 2132017231;

    public static int bank_details_nhistory = 2132017232;

    public static int bank_name = 2132017233;

    public static int bank_state = 2132017234;

    public static int best_of_luck = 2132017235;

    public static int betting_is_close_for_today = 2132017236;

    public static int betting_is_closed_for_today = 2132017237;

    public static int bid_date = 2132017238;

    public static int bid_history = 2132017239;

    public static int bid_id = 2132017240;

    public static int bid_on_all_brackets = 2132017241;

    public static int bid_once_played_will_not_be_cancelled = 2132017242;

    public static int bid_running_for_close = 2132017243;

    public static int bid_time = 2132017244;

    public static int bid_time_over_for_open = 2132017245;

    public static int bidding_time = 2132017246;

    public static int bids = 2132017247;

    public static int biometric = 2132017248;

    public static int biometric_settings = 2132017251;

    public static int birds_points_can_t_be_less_then_10 = 2132017252;

    public static int blocked_description = 2132017253;

    public static int branch_name = 2132017260;

    public static int by_game_type = 2132017261;

    public static int by_games = 2132017262;

    public static int by_winning_status = 2132017263;

    public static int cancel = 2132017271;

    public static int change_mpin = 2132017272;

    public static int charts = 2132017276;

    public static int chat_with_us = 2132017277;

    public static int choice_pana_spdp = 2132017278;

    public static int choose_language = 2132017279;

    public static int city_bank_ltd = 2132017280;

    public static int click_here_to_install = 2132017283;

    public static int close = 2132017284;

    public static int close_bid_last_time = 2132017285;

    public static int close_digit = 2132017286;

    public static int close_panna = 2132017288;

    public static int close_result_time = 2132017289;

    public static int closed_bids = 2132017291;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017292;

    public static int conditions_of_games = 2132017311;

    public static int confirm_account_number = 2132017312;

    public static int contact_support = 2132017314;

    public static int continue_txt = 2132017315;

    public static int copy = 2132017316;

    public static int credit = 2132017317;

    public static int currently_active = 2132017318;

    public static int dark_mode = 2132017319;

    public static int dash = 2132017320;

    public static int debit = 2132017321;

    public static int delete = 2132017325;

    public static int deposit_history = 2132017326;

    public static int deposit_mode = 2132017327;

    public static int deposit_nhistory = 2132017328;

    public static int description = 2132017329;

    public static int didn_t_receive_the_code = 2132017331;

    public static int digit = 2132017332;

    public static int digit_based_jodi = 2132017333;

    public static int digits = 2132017334;

    public static int don_t_allow = 2132017336;

    public static int double_pana = 2132017337;

    public static int double_pana_bulk = 2132017338;

    public static int dp = 2132017339;

    public static int dp_motor = 2132017340;

    public static int drop = 2132017341;

    public static int end_chat = 2132017343;

    public static int enter_account_number = 2132017344;

    public static int enter_amount = 2132017345;

    public static int enter_bank_branch = 2132017346;

    public static int enter_close_digit = 2132017347;

    public static int enter_close_panna = 2132017348;

    public static int enter_confirm_mpin = 2132017349;

    public static int enter_confirm_pin = 2132017350;

    public static int enter_description = 2132017351;

    public static int enter_digit = 2132017352;

    public static int enter_double_pana = 2132017353;

    public static int enter_full_name = 2132017354;

    public static int enter_left_digit = 2132017355;

    public static int enter_motor = 2132017356;

    public static int enter_mpin = 2132017357;

    public static int enter_new_pin = 2132017358;

    public static int enter_open_digit = 2132017359;

    public static int enter_open_panna = 2132017360;

    public static int enter_pana = 2132017361;

    public static int enter_points = 2132017362;

    public static int enter_right_digit = 2132017363;

    public static int enter_single_digit = 2132017364;

    public static int enter_single_pana = 2132017365;

    public static int enter_title = 2132017366;

    public static int enter_triple_pana = 2132017367;

    public static int enter_your_feedback = 2132017368;

    public static int error_no_internet = 2132017371;

    public static int even = 2132017372;

    public static int feedback = 2132017379;

    public static int filter_type = 2132017380;

    public static int forgot_mpin = 2132017391;

    public static int full_image_view = 2132017392;

    public static int full_name = 2132017393;

    public static int full_pdf_view = 2132017394;

    public static int full_sangam_digit = 2132017395;

    public static int fund_history = 2132017396;

    public static int fund_request_nhistory = 2132017397;

    public static int funds = 2132017398;

    public static int game_name = 2132017399;

    public static int game_notification = 2132017400;

    public static int game_rates = 2132017401;

    public static int game_rates_not_found = 2132017402;

    public static int game_result = 2132017403;

    public static int game_type = 2132017404;

    public static int game_win_ration_for_all_bids = 2132017405;

    public static int gcm_defaultSenderId = 2132017406;

    public static int get_more_info = 2132017410;

    public static int good_luck = 2132017411;

    public static int google_api_key = 2132017412;

    public static int google_app_id = 2132017413;

    public static int google_crash_reporting_api_key = 2132017414;

    public static int google_storage_bucket = 2132017415;

    public static int greetings_brave_adventurer_a_new_quest_has_been_unlocked_in_the_realm_of_Hero777 = 2132017416;

    public static int group_jodi = 2132017417;

    public static int half_sangam_a_digit = 2132017418;

    public static int half_sangam_b_digit = 2132017419;

    public static int happy = 2132017420;

    public static int harvey_spector = 2132017421;

    public static int hero_chat_support = 2132017422;

    public static int hi_hello_how_are_you = 2132017423;

    public static int hint_ifsc_code = 2132017425;

    public static int holder_name = 2132017426;

    public static int home = 2132017427;

    public static int how_to_play = 2132017428;

    public static int how_to_start_a_game_here_and_pick_the_points_from_that = 2132017429;

    public static int how_would_you_like_to_rate_my_assistance = 2132017430;

    public static int ifsc_code = 2132017432;

    public static int image = 2132017433;

    public static int india_s_best_satta_matka_application_welcomes_you = 2132017436;

    public static int ishpita_sharma = 2132017437;

    public static int jackpot_dashboard = 2132017439;

    public static int jackpot_details = 2132017440;

    public static int jackpot_history = 2132017441;

    public static int jackpot_notification = 2132017442;

    public static int jackpot_settings = 2132017443;

    public static int jodi_digit = 2132017444;

    public static int jodi_digit_bulk = 2132017445;

    public static int jonathan_roy = 2132017446;

    public static int kalyan_close = 2132017447;

    public static int keep_your_profile_up_to_date_manage_your_personal_information_effortlessly = 2132017448;

    public static int king_jackpot_bid_history = 2132017449;

    public static int king_jackpot_result_history = 2132017450;

    public static int king_starline_bid_history = 2132017451;

    public static int king_starline_result_history = 2132017452;

    public static int language = 2132017453;

    public static int language_settings = 2132017454;

    public static int lata_morning = 2132017455;

    public static int left_digit = 2132017456;

    public static int light_mode = 2132017457;

    public static int login = 2132017458;

    public static int logout = 2132017459;

    public static int loss = 2132017460;

    public static int madhur_night_open = 2132017477;

    public static int main_notification = 2132017478;

    public static int market_result_history = 2132017479;

    public static int market_settings = 2132017480;

    public static int me = 2132017503;

    public static int message = 2132017504;

    public static int mobile_number_must_be_10_digit = 2132017505;

    public static int mode = 2132017506;

    public static int motor = 2132017507;

    public static int mpin_login = 2132017508;

    public static int mpin_registration = 2132017509;

    public static int my_bid = 2132017572;

    public static int my_bids = 2132017573;

    public static int new_quest_unlocked = 2132017577;

    public static int next = 2132017578;

    public static int no_bank_details_history = 2132017579;

    public static int no_bids_history = 2132017580;

    public static int no_deposit_history = 2132017581;

    public static int no_fund_history = 2132017582;

    public static int no_game = 2132017583;

    public static int no_stay_in_the_app = 2132017585;

    public static int no_transaction_history = 2132017586;

    public static int no_transation_history = 2132017587;

    public static int no_withdraw_history = 2132017588;

    public static int nope = 2132017589;

    public static int note = 2132017591;

    public static int note_bid_point_can_t_be_more_than_u20b91000 = 2132017592;

    public static int notification = 2132017593;

    public static int notification_settings = 2132017594;

    public static int notifications = 2132017595;

    public static int odd = 2132017596;

    public static int odd_even = 2132017597;

    public static int offline = 2132017599;

    public static int ok = 2132017600;

    public static int old_balance = 2132017601;

    public static int online = 2132017603;

    public static int open = 2132017604;

    public static int open_bid_last_time = 2132017605;

    public static int open_digit = 2132017606;

    public static int open_panna = 2132017607;

    public static int open_result_time = 2132017608;

    public static int opens_bids = 2132017609;

    public static int order_id = 2132017610;

    public static int others = 2132017611;

    public static int otp_verification = 2132017612;

    public static int paid_withdraw = 2132017613;

    public static int pana = 2132017614;

    public static int panel_group = 2132017615;

    public static int passbook = 2132017616;

    public static int paytm = 2132017622;

    public static int pending = 2132017623;

    public static int personal_details = 2132017624;

    public static int pg_provider = 2132017625;

    public static int phone_pay = 2132017626;

    public static int placed = 2132017627;

    public static int play = 2132017628;

    public static int please_enable_notifications_to_receive_updates_and_reminders = 2132017629;

    public static int please_enable_read_sms_permission_to_autofill_the_otp = 2132017630;

    public static int please_enter_4_digit_mpin_to_login_to_your_account = 2132017631;

    public static int please_enter_valid_name = 2132017632;

    public static int please_enter_value_min_100_or_max_100000 = 2132017633;

    public static int please_enter_value_min_500_or_max_100000 = 2132017634;

    public static int please_login_again = 2132017635;

    public static int please_logout_to_continue = 2132017636;

    public static int please_provide_a_4_digit_numeric_mpin_to_protect_your_account_against_unauthorized_access = 2132017637;

    public static int points = 2132017638;

    public static int poor = 2132017639;

    public static int prev = 2132017640;

    public static int project_id = 2132017641;

    public static int radio_button_text = 2132017642;

    public static int re_enter_account_number = 2132017645;

    public static int read_sms = 2132017646;

    public static int red_bracket = 2132017647;

    public static int register = 2132017648;

    public static int reject = 2132017649;

    public static int remind_me_later = 2132017650;

    public static int request_type = 2132017651;

    public static int resend_otp = 2132017652;

    public static int revert = 2132017653;

    public static int right_digit = 2132017654;

    public static int running_for_open = 2132017655;

    public static int satisfied = 2132017656;

    public static int saturday = 2132017657;

    public static int select_bank = 2132017664;

    public static int select_city = 2132017665;

    public static int select_date = 2132017667;

    public static int select_digit = 2132017668;

    public static int select_game_type = 2132017669;

    public static int select_language = 2132017670;

    public static int select_provider = 2132017671;

    public static int select_state = 2132017672;

    public static int send_otp = 2132017674;

    public static int send_request = 2132017675;

    public static int session_expired = 2132017676;

    public static int set_filters = 2132017677;

    public static int settings = 2132017678;

    public static int share = 2132017679;

    public static int share_application = 2132017680;

    public static int single_digit = 2132017683;

    public static int single_digit_bulk = 2132017684;

    public static int single_pana = 2132017685;

    public static int single_pana_bulk = 2132017686;

    public static int skip_for_now = 2132017687;

    public static int sorry = 2132017688;

    public static int sp = 2132017689;

    public static int sp_dp_tp = 2132017690;

    public static int sp_motor = 2132017691;

    public static int sridevi = 2132017692;

    public static int sridevi_jodi_digit_close = 2132017693;

    public static int sridevi_open = 2132017694;

    public static int star_games_double_pana_close_672_2 = 2132017695;

    public static int starline_bid_history = 2132017696;

    public static int starline_dashboard = 2132017697;

    public static int starline_notification = 2132017698;

    public static int starline_settings = 2132017699;

    public static int still_having_ans_issue = 2132017701;

    public static int submit = 2132017702;

    public static int submit_your_idea = 2132017703;

    public static int submit_your_ideas = 2132017704;

    public static int successful = 2132017705;

    public static int support = 2132017706;

    public static int terms_and_conditions = 2132017710;

    public static int terms_conditions = 2132017711;

    public static int thanks_for_chatting_with_us_n_please_rate_our_app = 2132017712;

    public static int this_chat_was_taken_by_admin = 2132017713;

    public static int this_description = 2132017714;

    public static int title = 2132017715;

    public static int total_bids = 2132017716;

    public static int total_points = 2132017717;

    public static int tp = 2132017718;

    public static int trans_id = 2132017719;

    public static int transaction_history = 2132017720;

    public static int transaction_n_amount = 2132017721;

    public static int transaction_nhistory = 2132017722;

    public static int transaction_time = 2132017723;

    public static int triple_pana = 2132017724;

    public static int trusted_by_1_lakh_users = 2132017725;

    public static int turn_on = 2132017726;

    public static int two_digit_panel_cp_sr = 2132017727;

    public static int type_message = 2132017728;

    public static int type_your_ideas_here = 2132017729;

    public static int u2217_u2217_u2217_u2212_u2217_u2217_u2212_u2217_u2217_u2217 = 2132017730;

    public static int under_maintains = 2132017731;

    public static int update = 2132017732;

    public static int update_now = 2132017733;

    public static int upi_bank = 2132017734;

    public static int user_s_idea = 2132017742;

    public static int verification_code_has_been_sent_to_your_mobile_number_enter_to_continue = 2132017743;

    public static int verified = 2132017744;

    public static int verify_otp = 2132017745;

    public static int very_poor = 2132017746;

    public static int wallet_balance_nafter_deduction = 2132017747;

    public static int wallet_balance_nbefore_deduction = 2132017748;

    public static int want_to_team_up_for_some_multiplayer_action_later = 2132017749;

    public static int welcome_to_Hero777 = 2132017750;

    public static int what_kind_of_information_you_want_to_know = 2132017751;

    public static int win = 2132017752;

    public static int withdraw = 2132017753;

    public static int withdraw_amount = 2132017754;

    public static int withdraw_fund = 2132017755;

    public static int withdraw_history = 2132017756;

    public static int withdraw_mode = 2132017757;

    public static int withdraw_nfunds = 2132017758;

    public static int withdraw_nhistory = 2132017759;

    public static int withdraw_to = 2132017760;

    public static int withdrawal_amount = 2132017761;

    public static int xxxx_xxx_xxx = 2132017762;

    public static int xxxxxxxxxx = 2132017763;

    public static int yes_logout = 2132017764;

    public static int yesterday = 2132017765;

    public static int you_can_t_open_the_application = 2132017766;

    public static int you_can_view_jackpot_result_history = 2132017767;

    public static int you_can_view_market_result_history = 2132017768;

    public static int you_can_view_starline_result_history = 2132017769;

    public static int you_can_view_your_jackpot_bid_history = 2132017770;

    public static int you_can_view_your_market_bid_history = 2132017771;

    public static int you_can_view_your_starline_bid_history = 2132017772;

    public static int you_have_to_add_bank_account_nbefore_withdrawing_fund = 2132017773;

    public static int you_re_blocked = 2132017774;

    public static int you_want_to_delete_this_message = 2132017775;

    public static int your_bids_placed_successfully = 2132017776;

    public static int your_city = 2132017777;

    public static int your_idea_is_submitted_successfully_we_n_will_review_your_idea_soon = 2132017778;

    public static int your_state = 2132017779;
  }

  public static final class style {
    private style() {
    }

    public static int AppBottomSheetDialogTheme = 2132082700;

    public static int AppModalStyle = 2132082701;

    public static int AppTheme = 2132082702;

    public static int AppTheme_AppBarOverlay = 2132082703;

    public static int AppTheme_NoActionBar = 2132082704;

    public static int AppTheme_NoActionBar_Transparent = 2132082705;

    public static int AppTheme_PopupOverlay = 2132082706;

    public static int App_Custom_Indicator = 2132082699;

    public static int Base_Theme_MatkaHero = 2132082816;

    public static int BottomNavigationView = 2132082984;

    public static int BottomNavigationViewSelectTextStyle = 2132082986;

    public static int BottomNavigationViewTextStyle = 2132082987;

    public static int BottomNavigationView_Active = 2132082985;

    public static int CheckBoxTheme = 2132082991;

    public static int CustomAlertDialog = 2132082992;

    public static int CustomDialog = 2132082993;

    public static int CustomRatingBar = 2132082994;

    public static int IbStandard = 2132083000;

    public static int IbToolBarBack78 = 2132083001;

    public static int NormalLayout = 2132083022;

    public static int RootLayout = 2132083039;

    public static int SelectTabTextStyle = 2132083057;

    public static int TabTextStyle = 2132083120;

    public static int Theme_AppCompat_Translucent = 2132083263;

    public static int ToolBarStyle = 2132083461;

    public static int ToolBarTitleStyle = 2132083462;

    public static int TvSmall = 2132083463;

    public static int TvSplash = 2132083464;

    public static int TvStandard = 2132083465;

    public static int roundedImageView = 2132083850;

    public static int roundedImageViewChat1 = 2132083851;

    public static int roundedImageViewChat2 = 2132083852;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int PTabLayout_selected_tab_bg;

    public static int PTabLayout_selected_tab_text_color = 1;

    public static int PTabLayout_unselected_tab_bg = 2;

    public static int PTabLayout_unselected_tab_text_color = 3;

    public static int RippleSwitch_rs_checked;

    public static int RippleSwitch_rs_checked_color = 1;

    public static int RippleSwitch_rs_unchecked_color = 2;

    public static int[] PTabLayout = {2130969671, 2130969672, 2130969968, 2130969969};

    public static int[] RippleSwitch = {2130969652, 2130969653, 2130969654};
  }

  public static final class xml {
    private xml() {
    }

    public static int backup_rules = 2132213760;

    public static int data_extraction_rules = 2132213761;

    public static int file_paths = 2132213762;
  }
}
