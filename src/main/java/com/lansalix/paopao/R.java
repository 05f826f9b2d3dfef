package com.lansalix.paopao;

public final class R
{
  public static final class attr
  {
  }

  public static final class color
  {
    public static final int ali_de_bd_dialog_consume_bg = 2131230721;
    public static final int ali_de_bd_dialog_consume_item_bg = 2131230720;
    public static final int ali_de_bd_pay_btn_txt_color_focus = 2131230722;
    public static final int ali_de_bd_pay_btn_txt_color_normal = 2131230723;
    public static final int ali_de_bd_pay_title_text_color = 2131230724;
  }

  public static final class dimen
  {
    public static final int ali_de_bd_charge_content_magin = 2131034117;
    public static final int ali_de_bd_charge_content_magin_left = 2131034118;
    public static final int ali_de_bd_charge_input_height = 2131034125;
    public static final int ali_de_bd_charge_input_width = 2131034126;
    public static final int ali_de_bd_charge_item_height = 2131034115;
    public static final int ali_de_bd_charge_item_magin_top = 2131034116;
    public static final int ali_de_bd_charge_item_text_size = 2131034128;
    public static final int ali_de_bd_charge_item_width = 2131034114;
    public static final int ali_de_bd_charge_result_content_magin_left = 2131034122;
    public static final int ali_de_bd_charge_result_item_line_magin_top = 2131034124;
    public static final int ali_de_bd_charge_result_item_magin_top = 2131034123;
    public static final int ali_de_bd_charge_result_magin_left = 2131034121;
    public static final int ali_de_bd_charge_result_magin_top = 2131034120;
    public static final int ali_de_bd_charge_result_width = 2131034119;
    public static final int ali_de_bd_charge_title_magin_left = 2131034112;
    public static final int ali_de_bd_charge_title_magin_top = 2131034113;
    public static final int ali_de_bd_charge_title_text_size = 2131034127;
    public static final int ali_de_bd_dialog_btn_margin = 2131034150;
    public static final int ali_de_bd_dialog_btn_margin_top = 2131034149;
    public static final int ali_de_bd_dialog_consume_amount_balance_margin = 2131034134;
    public static final int ali_de_bd_dialog_consume_amount_text_size = 2131034132;
    public static final int ali_de_bd_dialog_consume_balance_item_margin = 2131034135;
    public static final int ali_de_bd_dialog_consume_balance_text_size = 2131034133;
    public static final int ali_de_bd_dialog_consume_loan_argee_margin = 2131034137;
    public static final int ali_de_bd_dialog_consume_loan_margin = 2131034136;
    public static final int ali_de_bd_dialog_consume_loan_protocol_height = 2131034139;
    public static final int ali_de_bd_dialog_consume_loan_protocol_width = 2131034138;
    public static final int ali_de_bd_dialog_consume_pay_sub_title_txt_size = 2131034154;
    public static final int ali_de_bd_dialog_consume_pay_text_size = 2131034131;
    public static final int ali_de_bd_dialog_consume_pay_title_txt_size = 2131034153;
    public static final int ali_de_bd_dialog_content_magin = 2131034140;
    public static final int ali_de_bd_dialog_item_height = 2131034130;
    public static final int ali_de_bd_dialog_padding_bottom = 2131034151;
    public static final int ali_de_bd_dialog_pay_item_main_text_size = 2131034155;
    public static final int ali_de_bd_dialog_pay_item_sub_text_size = 2131034156;
    public static final int ali_de_bd_dialog_sub_title_margin_top = 2131034148;
    public static final int ali_de_bd_dialog_title_margin_top = 2131034147;
    public static final int ali_de_bd_dialog_webview_margin_top = 2131034152;
    public static final int ali_de_bd_dialog_width = 2131034144;
    public static final int ali_de_bd_loan_dialog_width = 2131034129;
    public static final int ali_de_bd_pay_dialog_item_height = 2131034145;
    public static final int ali_de_bd_pay_dialog_item_width = 2131034146;
    public static final int ali_de_bd_progress_loading_view = 2131034143;
    public static final int ali_de_bd_progress_title_margin_top = 2131034142;
    public static final int ali_de_bd_progress_title_text_size = 2131034141;
  }

  public static final class drawable
  {
    public static final int ali_de_bd_consume_btn_bg = 2130837504;
    public static final int ali_de_bd_focus_down = 2130837505;
    public static final int ali_de_bd_focus_left = 2130837506;
    public static final int ali_de_bd_focus_right = 2130837507;
    public static final int ali_de_bd_focus_up = 2130837508;
    public static final int ali_de_bd_input_bg = 2130837509;
    public static final int ali_de_bd_inputbox_active_lines = 2130837510;
    public static final int ali_de_bd_inputbox_normal_lines = 2130837511;
    public static final int ali_de_bd_pay_btn_text_color_selector = 2130837512;
    public static final int ali_de_bd_progress_bar = 2130837513;
    public static final int ali_de_bd_qr_payment_failed = 2130837514;
    public static final int ali_de_bd_qr_payment_logo = 2130837515;
    public static final int ali_de_bd_touming = 2130837516;
    public static final int dialog_btn_normal = 2130837517;
    public static final int dialog_btn_pressed = 2130837518;
    public static final int ic_launcher = 2130837519;
    public static final int icon = 2130837520;
    public static final int icon_alipay_qr = 2130837521;
    public static final int loading_big_01 = 2130837522;
    public static final int loading_big_02 = 2130837523;
    public static final int loading_big_03 = 2130837524;
    public static final int loading_big_04 = 2130837525;
    public static final int loading_big_05 = 2130837526;
    public static final int loading_big_06 = 2130837527;
    public static final int loading_big_07 = 2130837528;
    public static final int loading_big_08 = 2130837529;
    public static final int s_icon = 2130837530;
  }

  public static final class id
  {
    public static final int ali_bd_db_charge_focus = 2131296271;
    public static final int ali_de_bd_baodian_consume_1 = 2131296290;
    public static final int ali_de_bd_baodian_consume_2 = 2131296291;
    public static final int ali_de_bd_baodian_consume_3 = 2131296292;
    public static final int ali_de_bd_baodian_consume_loginpay = 2131296312;
    public static final int ali_de_bd_charge_after = 2131296270;
    public static final int ali_de_bd_charge_amount_input = 2131296276;
    public static final int ali_de_bd_charge_amount_show = 2131296277;
    public static final int ali_de_bd_charge_balance = 2131296268;
    public static final int ali_de_bd_charge_facus_view = 2131296279;
    public static final int ali_de_bd_charge_input_rl = 2131296275;
    public static final int ali_de_bd_charge_item_eight_id = 2131296264;
    public static final int ali_de_bd_charge_item_fifteen_id = 2131296259;
    public static final int ali_de_bd_charge_item_five_id = 2131296262;
    public static final int ali_de_bd_charge_item_one_id = 2131296256;
    public static final int ali_de_bd_charge_item_other_id = 2131296267;
    public static final int ali_de_bd_charge_item_ten_id = 2131296266;
    public static final int ali_de_bd_charge_item_thirty_id = 2131296265;
    public static final int ali_de_bd_charge_item_three_id = 2131296260;
    public static final int ali_de_bd_charge_item_twelve_id = 2131296257;
    public static final int ali_de_bd_charge_item_twenty_five_id = 2131296263;
    public static final int ali_de_bd_charge_item_twenty_id = 2131296261;
    public static final int ali_de_bd_charge_item_two_id = 2131296258;
    public static final int ali_de_bd_charge_need = 2131296269;
    public static final int ali_de_bd_charge_result_content_ll = 2131296280;
    public static final int ali_de_bd_charge_result_focus = 2131296284;
    public static final int ali_de_bd_charge_result_message = 2131296282;
    public static final int ali_de_bd_charge_result_title = 2131296281;
    public static final int ali_de_bd_consume = 2131296285;
    public static final int ali_de_bd_consume_account_balance = 2131296288;
    public static final int ali_de_bd_consume_account_ll = 2131296286;
    public static final int ali_de_bd_consume_account_title = 2131296287;
    public static final int ali_de_bd_consume_amount_confirm = 2131296278;
    public static final int ali_de_bd_consume_exit_continue = 2131296300;
    public static final int ali_de_bd_consume_exit_giveup = 2131296301;
    public static final int ali_de_bd_consume_loan_confirm = 2131296305;
    public static final int ali_de_bd_consume_qr_img = 2131296311;
    public static final int ali_de_bd_consume_reason = 2131296293;
    public static final int ali_de_bd_consume_result_confirm = 2131296283;
    public static final int ali_de_bd_consume_result_ll = 2131296294;
    public static final int ali_de_bd_consume_result_message = 2131296296;
    public static final int ali_de_bd_consume_result_title = 2131296295;
    public static final int ali_de_bd_consume_sub_title = 2131296310;
    public static final int ali_de_bd_consume_title = 2131296309;
    public static final int ali_de_bd_giveup_focus = 2131296302;
    public static final int ali_de_bd_loan_loading_view_ll = 2131296306;
    public static final int ali_de_bd_loan_protocol_wv = 2131296304;
    public static final int ali_de_bd_progress_animation = 2131296307;
    public static final int ali_de_bd_progress_title = 2131296308;
    public static final int ali_de_bd_protocol_title = 2131296303;
    public static final int ali_de_bd_result_focusframe = 2131296297;
    public static final int ali_de_bd_string_consume_exit_sub_title = 2131296299;
    public static final int ali_de_bd_string_consume_exit_title = 2131296298;
    public static final int cancel = 2131296316;
    public static final int consume = 2131296274;
    public static final int mainLayout = 2131296313;
    public static final int report = 2131296315;
    public static final int result = 2131296272;
    public static final int second_confirm = 2131296273;
    public static final int txtView = 2131296314;
    public static final int whole_dialog_button_ll = 2131296289;
  }

  public static final class layout
  {
    public static final int ali_de_bd_activity_charge = 2130903040;
    public static final int ali_de_bd_activity_consume = 2130903041;
    public static final int ali_de_bd_charge_amount = 2130903042;
    public static final int ali_de_bd_charge_result = 2130903043;
    public static final int ali_de_bd_consume = 2130903044;
    public static final int ali_de_bd_consume_result = 2130903045;
    public static final int ali_de_bd_giveup_pay_dialog = 2130903046;
    public static final int ali_de_bd_loan_protocol = 2130903047;
    public static final int ali_de_bd_progress_dialog = 2130903048;
    public static final int ali_de_bd_qr_payment_layout = 2130903049;
    public static final int crashhandler = 2130903050;
  }

  public static final class raw
  {
    public static final int opening_sound = 2130968576;
  }

  public static final class string
  {
    public static final int ali_de_bd_charge = 2131099648;
    public static final int ali_de_bd_charge_after_balance = 2131099664;
    public static final int ali_de_bd_charge_again = 2131099669;
    public static final int ali_de_bd_charge_amount_title = 2131099672;
    public static final int ali_de_bd_charge_argee_protocol = 2131099683;
    public static final int ali_de_bd_charge_balance = 2131099662;
    public static final int ali_de_bd_charge_balance_amount = 2131099665;
    public static final int ali_de_bd_charge_balance_amount_wan = 2131099666;
    public static final int ali_de_bd_charge_baodian = 2131099663;
    public static final int ali_de_bd_charge_failure = 2131099668;
    public static final int ali_de_bd_charge_get_order_info = 2131099679;
    public static final int ali_de_bd_charge_get_user_info = 2131099678;
    public static final int ali_de_bd_charge_is_going = 2131099677;
    public static final int ali_de_bd_charge_item_eight = 2131099654;
    public static final int ali_de_bd_charge_item_fifteen = 2131099657;
    public static final int ali_de_bd_charge_item_five = 2131099653;
    public static final int ali_de_bd_charge_item_one = 2131099650;
    public static final int ali_de_bd_charge_item_other = 2131099661;
    public static final int ali_de_bd_charge_item_ten = 2131099655;
    public static final int ali_de_bd_charge_item_thirty = 2131099660;
    public static final int ali_de_bd_charge_item_three = 2131099652;
    public static final int ali_de_bd_charge_item_twelve = 2131099656;
    public static final int ali_de_bd_charge_item_twenty = 2131099658;
    public static final int ali_de_bd_charge_item_twenty_five = 2131099659;
    public static final int ali_de_bd_charge_item_two = 2131099651;
    public static final int ali_de_bd_charge_not_zero = 2131099676;
    public static final int ali_de_bd_charge_now = 2131099673;
    public static final int ali_de_bd_charge_pay_fail = 2131099681;
    public static final int ali_de_bd_charge_pay_success = 2131099680;
    public static final int ali_de_bd_charge_price_unit = 2131099674;
    public static final int ali_de_bd_charge_protocol = 2131099682;
    public static final int ali_de_bd_charge_range = 2131099675;
    public static final int ali_de_bd_charge_result_after_balance = 2131099670;
    public static final int ali_de_bd_charge_result_i_konw = 2131099671;
    public static final int ali_de_bd_charge_success = 2131099667;
    public static final int ali_de_bd_charge_title = 2131099649;
    public static final int ali_de_bd_pay_choice_alipay_btn_sub_title = 2131099723;
    public static final int ali_de_bd_pay_choice_alipay_btn_title = 2131099722;
    public static final int ali_de_bd_pay_choice_credit_btn_sub_title = 2131099725;
    public static final int ali_de_bd_pay_choice_credit_btn_title = 2131099724;
    public static final int ali_de_bd_pay_choice_deposit_btn_title = 2131099726;
    public static final int ali_de_bd_pay_choice_tao_coin_btn_title = 2131099727;
    public static final int ali_de_bd_string_activity_name = 2131099684;
    public static final int ali_de_bd_string_charge_ali_pay = 2131099691;
    public static final int ali_de_bd_string_comsume_get_user_info_fail = 2131099718;
    public static final int ali_de_bd_string_consume_account = 2131099689;
    public static final int ali_de_bd_string_consume_account_balance = 2131099690;
    public static final int ali_de_bd_string_consume_exit_confirm = 2131099695;
    public static final int ali_de_bd_string_consume_exit_no = 2131099694;
    public static final int ali_de_bd_string_consume_exit_title = 2131099693;
    public static final int ali_de_bd_string_consume_extra_pay_method_tao_coin = 2131099730;
    public static final int ali_de_bd_string_consume_extra_pay_tao_sucess_title = 2131099729;
    public static final int ali_de_bd_string_consume_extra_pay_tao_title = 2131099728;
    public static final int ali_de_bd_string_consume_first_loan_before_auto_payment = 2131099732;
    public static final int ali_de_bd_string_consume_get_userinfo = 2131099687;
    public static final int ali_de_bd_string_consume_is_user_credit_tips = 2131099733;
    public static final int ali_de_bd_string_consume_item_title = 2131099686;
    public static final int ali_de_bd_string_consume_loan_agree = 2131099705;
    public static final int ali_de_bd_string_consume_loan_before_auto_payment = 2131099731;
    public static final int ali_de_bd_string_consume_loan_date = 2131099721;
    public static final int ali_de_bd_string_consume_loan_failed = 2131099703;
    public static final int ali_de_bd_string_consume_loan_first_tips = 2131099719;
    public static final int ali_de_bd_string_consume_loan_loading = 2131099702;
    public static final int ali_de_bd_string_consume_loan_protocol = 2131099704;
    public static final int ali_de_bd_string_consume_loan_title = 2131099720;
    public static final int ali_de_bd_string_consume_no_pay_method_error = 2131099707;
    public static final int ali_de_bd_string_consume_ok = 2131099688;
    public static final int ali_de_bd_string_consume_params_error = 2131099706;
    public static final int ali_de_bd_string_consume_pay_btn_main_text_det_pay = 2131099698;
    public static final int ali_de_bd_string_consume_pay_btn_main_text_expair = 2131099697;
    public static final int ali_de_bd_string_consume_pay_btn_main_text_first_det_pay = 2131099699;
    public static final int ali_de_bd_string_consume_pay_btn_main_text_loan_amount = 2131099701;
    public static final int ali_de_bd_string_consume_pay_btn_main_text_pay = 2131099696;
    public static final int ali_de_bd_string_consume_pay_btn_main_text_should_pay = 2131099700;
    public static final int ali_de_bd_string_consume_pay_fail = 2131099716;
    public static final int ali_de_bd_string_consume_result_buy_again = 2131099717;
    public static final int ali_de_bd_string_consume_result_confirm = 2131099715;
    public static final int ali_de_bd_string_consume_result_fail_title = 2131099713;
    public static final int ali_de_bd_string_consume_result_success_tips = 2131099714;
    public static final int ali_de_bd_string_consume_result_success_title = 2131099712;
    public static final int ali_de_bd_string_consume_unknown_error = 2131099708;
    public static final int ali_de_bd_string_credit_prompt = 2131099692;
    public static final int ali_de_bd_string_no_network_connection_subtitle = 2131099710;
    public static final int ali_de_bd_string_no_network_connection_title = 2131099709;
    public static final int ali_de_bd_string_progress_paying = 2131099685;
    public static final int ali_de_bd_string_setting_network = 2131099711;
    public static final int app_name = 2131099735;
    public static final int crashed = 2131099736;
    public static final int g_class_name = 2131099734;
    public static final int getting_log = 2131099739;
    public static final int log_url = 2131099740;
    public static final int report = 2131099737;
    public static final int cancel = 2131099738;
  }

  public static final class style
  {
    public static final int ProgressDialog = 2131165189;
    public static final int baodianPayDialog = 2131165188;
    public static final int chargeStyle = 2131165184;
    public static final int chargeTitleResultLeft = 2131165185;
    public static final int chargeTitleResultRight = 2131165186;
    public static final int customButton = 2131165187;
    public static final int customDialog = 2131165190;
  }
}
