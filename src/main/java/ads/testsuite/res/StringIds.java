/*
 * Declares named int constants for other code to read: a set with inline values, which are
 * compile-time constants copied into each class that reads them, and a larger gmts_ set whose
 * fields mostly have no initializer and are filled in by the static block at the end. Those blank
 * finals are assigned once, at class initialization, so reading them initializes this class, and
 * they can't be switch case labels. Inline and static together, the gmts_ values cover 2131886388
 * through 2131886491 with one field each, rising with the names in character order.
 */
package ads.testsuite.res;

/**
 * Final, so it can't be subclassed; it has no instance members, so all use goes through the static
 * fields.
 */
public final class StringIds {
  /**
   * These two values, 2131886259 and 2131886829, lie outside both the abc_ run and the gmts_ run
   * below.
   */
  public static final int common_google_play_services_unknown_issue = 2131886259;
  public static final int search_menu_title = 2131886829;

  /**
   * The abc_ values cover 2131886084 through 2131886110 with one field per number, rising in
   * character order of the names: abc_activity_chooser_view_see_all 2131886088 comes before
   * abc_activitychooserview_choose_application 2131886089 because '_' sorts before 'c', although
   * the declarations here are in no such order.
   */
  public static final int abc_search_hint = 2131886102;
  public static final int abc_shareactionprovider_share_with_application = 2131886109;
  public static final int abc_menu_enter_shortcut_label = 2131886095;
  public static final int abc_searchview_description_submit = 2131886106;
  public static final int abc_searchview_description_voice = 2131886107;
  public static final int abc_shareactionprovider_share_with = 2131886108;
  public static final int abc_activity_chooser_view_see_all = 2131886088;
  public static final int abc_action_bar_up_description = 2131886085;
  public static final int abc_action_menu_overflow_description = 2131886086;
  public static final int abc_action_mode_done = 2131886087;
  public static final int abc_activitychooserview_choose_application = 2131886089;
  public static final int abc_capital_on = 2131886091;
  public static final int abc_capital_off = 2131886090;
  public static final int abc_searchview_description_clear = 2131886103;
  public static final int abc_menu_ctrl_shortcut_label = 2131886093;
  public static final int abc_menu_shift_shortcut_label = 2131886098;
  public static final int abc_toolbar_collapse_description = 2131886110;
  public static final int abc_menu_function_shortcut_label = 2131886096;
  public static final int abc_menu_space_shortcut_label = 2131886099;
  public static final int abc_prepend_shortcut_label = 2131886101;
  public static final int abc_menu_meta_shortcut_label = 2131886097;
  public static final int abc_menu_delete_shortcut_label = 2131886094;
  public static final int abc_menu_sym_shortcut_label = 2131886100;
  /**
   * The two mtrl_ values are 2131886634 and 2131886636, apart from every other run in this class.
   */
  public static final int mtrl_badge_numberless_content_description = 2131886634;
  public static final int mtrl_exceed_max_badge_number_suffix = 2131886636;
  public static final int abc_action_bar_home_description = 2131886084;
  public static final int abc_searchview_description_search = 2131886105;
  public static final int abc_searchview_description_query = 2131886104;
  public static final int abc_menu_alt_shortcut_label = 2131886092;
  /**
   * 2131886134 and the status_bar_ value 2131886945 each stand alone outside the abc_ and gmts_
   * runs.
   */
  public static final int appbar_scrolling_view_behavior = 2131886134;
  public static final int status_bar_notification_info_overflow = 2131886945;

  /**
   * Blank final set in the static block to 2131886410, between the static
   * gmts_disclaimer_confirmation (2131886409) and the inline gmts_disclaimer_text (2131886411);
   * deleting that assignment, or adding a second one, fails compilation.
   */
  public static final int gmts_disclaimer_link_text;
  /**
   * These seven hold consecutive values, 2131886817 through 2131886823, each one above the
   * previous.
   */
  public static final int s1 = 2131886817;
  public static final int s2 = 2131886818;
  public static final int s3 = 2131886819;
  public static final int s4 = 2131886820;
  public static final int s5 = 2131886821;
  public static final int s6 = 2131886822;
  public static final int s7 = 2131886823;
  public static final int gmts_native_store;
  /**
   * Inline although its neighbours by value are static: 2131886408 falls between
   * gmts_compatible_with_format_ads (2131886407) and gmts_disclaimer_confirmation (2131886409),
   * both assigned in the static block, so the mix of styles leaves no hole in the numbering.
   */
  public static final int gmts_custom_event = 2131886408;
  public static final int gmts_version_string_format;
  public static final int gmts_native_star_rating;
  public static final int gmts_section_working;
  public static final int gmts_native_advertiser;
  public static final int gmts_error_yield_partner_no_fill_title;
  public static final int gmts_not_found;
  public static final int gmts_ad_source_custom_event_title_format;
  public static final int gmts_error_no_fill_message;
  public static final int gmts_placeholder_search_ad_source;
  public static final int gmts_not_tested_message;
  public static final int gmts_section_waterfall_ad_sources;
  public static final int gmts_error_unsupported_ad_load_format;
  public static final int gmts_section_open_bidding_ad_sources;
  public static final int gmts_subtitle_waterfall_ad_source;
  public static final int gmts_native_cta;
  public static final int gmts_compatible_with_format_ads;
  public static final int gmts_yield_partner_not_tested_message;
  public static final int gmts_format_banner;
  public static final int gmts_section_missing_components;
  public static final int gmts_placeholder_search_yield_groups;
  public static final int gmts_status_not_ready;
  public static final int gmts_yield_group_details_title;
  public static final int gmts_open_bidding_load_error_test_device_format;
  public static final int gmts_error_no_fill_title;
  public static final int gmts_native_headline;
  public static final int gmts_ad_unit_format_label_format;
  public static final int gmts_adapter_initialization_status;
  public static final int gmts_ad_unit_details_title;
  /**
   * The yield-group names show the ordering, with uppercase 'I' and '_' sorting before lowercase:
   * gmts_yield_groupID 2131886487, gmts_yield_group_details_title 2131886488 (static), this field
   * 2131886489, gmts_yield_groups 2131886490, gmts_yield_partner_not_tested_message 2131886491
   * (static).
   */
  public static final int gmts_yield_group_format_label_format = 2131886489;
  public static final int gmts_section_ad_source_configuration;
  public static final int gmts_error_invalid_request;
  /**
   * Inline 2131886437 and gmts_mapped_ad_units at 2131886438 sit between the static gmts_manifest
   * (2131886436) and gmts_native_advertiser (2131886439), as "man" sorts before "map".
   */
  public static final int gmts_mapped_ad_unit_details_title = 2131886437;
  public static final int gmts_ad_load_in_progress_title;
  /**
   * 2131886472 lies between the static gmts_section_implementation (2131886471) and
   * gmts_section_missing_components (2131886473).
   */
  public static final int gmts_section_mapped_ad_unit_info = 2131886472;
  public static final int gmts_native_body;
  public static final int gmts_format_native;
  public static final int gmts_sdk;
  public static final int gmts_parameter_label;
  public static final int gmts_open_bidding_load_error_inititialization_format;
  public static final int gmts_adapter;
  /**
   * Comes just after the inline gmts_button_load_ads (2131886403), which itself follows the static
   * gmts_button_load_ad (2131886402) because a shorter prefix sorts first.
   */
  public static final int gmts_button_ok = 2131886404;
  public static final int gmts_not_tested_label;
  public static final int gmts_section_configuration_errors;
  public static final int gmts_ad_unit_id;
  public static final int gmts_search_title = 2131886466;
  public static final int gmts_section_ad_unit_info;
  public static final int gmts_found;
  public static final int gmts_subtitle_open_bidding_ad_source;
  public static final int gmts_error_missing_components_message;
  public static final int gmts_ad_manager_test_suite_title;
  public static final int gmts_no_ad_units_found;
  public static final int gmts_section_open_bidding_yield_partners;
  public static final int gmts_format_interstitial;
  public static final int gmts_error_yield_partner_no_fill_message;
  public static final int gmts_manifest;
  public static final int gmts_yield_groups = 2131886490;
  public static final int gmts_native_contains_video_true;
  public static final int gmts_not_tested_title;
  public static final int gmts_log_text_device_not_registered;
  public static final int gmts_section_implementation;
  /**
   * 2131886464 fills the slot between the static gmts_placeholder_search_yield_partner
   * (2131886463) and gmts_sdk (2131886465); the inline search title and section ad load values
   * then take 2131886466 and 2131886467.
   */
  public static final int gmts_retrieved_assets = 2131886464;
  public static final int gmts_format_banner_interstitial;
  public static final int gmts_section_yield_group_info;
  public static final int gmts_status_ready;
  public static final int gmts_yield_groupID = 2131886487;
  public static final int gmts_button_load_ads = 2131886403;
  public static final int gmts_admob_test_suite_title;
  public static final int gmts_section_ad_load = 2131886467;
  public static final int gmts_button_load_ad;
  public static final int gmts_section_yield_partner_configuration;
  public static final int gmts_error_internal_error;
  public static final int gmts_format_rewarded;
  /**
   * 2131886396 sits between the static gmts_ad_unit_id (2131886395) and gmts_adapter (2131886397),
   * because '_' sorts before 's' and before 'a'.
   */
  public static final int gmts_ad_units = 2131886396;
  public static final int gmts_num_ads_selected;
  public static final int gmts_loading_ads_title;
  public static final int gmts_ad_format_load_success_title;
  /**
   * 2131886432 lies between the static gmts_link_text_learn_more (2131886431) and
   * gmts_loading_ads_title (2131886433), as "message" sorts before "title".
   */
  public static final int gmts_loading_ads_message = 2131886432;
  public static final int gmts_format;
  public static final int gmts_placeholder_search_ad_units;
  public static final int gmts_section_waterfall_ad_yield_partners;
  public static final int gmts_ad_load;
  public static final int gmts_button_agree;
  public static final int gmts_button_cancel;
  public static final int gmts_button_show_ad;
  public static final int gmts_button_try_again;
  public static final int gmts_disclaimer_confirmation;
  /**
   * Its inline 2131886411 is the only gap between the static gmts_disclaimer_link_text
   * (2131886410) and gmts_disclaimer_title (2131886412).
   */
  public static final int gmts_disclaimer_text = 2131886411;
  public static final int gmts_disclaimer_title;
  public static final int gmts_error_missing_components_title;
  public static final int gmts_error_network_error;
  public static final int gmts_failing_ad_units;
  public static final int gmts_link_text_learn_more;
  public static final int gmts_log_text_app_id_missing;
  public static final int gmts_mapped_ad_units = 2131886438;
  public static final int gmts_native_contains_video_false;
  public static final int gmts_native_icon;
  public static final int gmts_native_image;
  public static final int gmts_native_price;
  public static final int gmts_no_yield_groups_found;
  public static final int gmts_placeholder_search_yield_partner;
  public static final int gmts_working_ad_units;

  static {
    // Runs once, at class initialization, assigning in ascending value order from 2131886388
    // upward and skipping each number already taken by an inline gmts_ field, such as 2131886396
    // after gmts_ad_unit_id here.
    gmts_ad_format_load_success_title = 2131886388;
    gmts_ad_load = 2131886389;
    gmts_ad_load_in_progress_title = 2131886390;
    gmts_ad_manager_test_suite_title = 2131886391;
    gmts_ad_source_custom_event_title_format = 2131886392;
    gmts_ad_unit_details_title = 2131886393;
    gmts_ad_unit_format_label_format = 2131886394;
    gmts_ad_unit_id = 2131886395;
    gmts_adapter = 2131886397;
    gmts_adapter_initialization_status = 2131886398;
    gmts_admob_test_suite_title = 2131886399;
    gmts_button_agree = 2131886400;
    gmts_button_cancel = 2131886401;
    gmts_button_load_ad = 2131886402;
    gmts_button_show_ad = 2131886405;
    gmts_button_try_again = 2131886406;
    gmts_compatible_with_format_ads = 2131886407;
    gmts_disclaimer_confirmation = 2131886409;
    gmts_disclaimer_link_text = 2131886410;
    gmts_disclaimer_title = 2131886412;
    gmts_error_internal_error = 2131886413;
    gmts_error_invalid_request = 2131886414;
    gmts_error_missing_components_message = 2131886415;
    gmts_error_missing_components_title = 2131886416;
    gmts_error_network_error = 2131886417;
    gmts_error_no_fill_message = 2131886418;
    gmts_error_no_fill_title = 2131886419;
    gmts_error_unsupported_ad_load_format = 2131886420;
    gmts_error_yield_partner_no_fill_message = 2131886421;
    gmts_error_yield_partner_no_fill_title = 2131886422;
    gmts_failing_ad_units = 2131886423;
    gmts_format = 2131886424;
    gmts_format_banner = 2131886425;
    gmts_format_banner_interstitial = 2131886426;
    gmts_format_interstitial = 2131886427;
    gmts_format_native = 2131886428;
    gmts_format_rewarded = 2131886429;
    gmts_found = 2131886430;
    gmts_link_text_learn_more = 2131886431;
    gmts_loading_ads_title = 2131886433;
    gmts_log_text_app_id_missing = 2131886434;
    gmts_log_text_device_not_registered = 2131886435;
    gmts_manifest = 2131886436;
    gmts_native_advertiser = 2131886439;
    gmts_native_body = 2131886440;
    gmts_native_contains_video_false = 2131886441;
    gmts_native_contains_video_true = 2131886442;
    gmts_native_cta = 2131886443;
    gmts_native_headline = 2131886444;
    gmts_native_icon = 2131886445;
    gmts_native_image = 2131886446;
    gmts_native_price = 2131886447;
    gmts_native_star_rating = 2131886448;
    gmts_native_store = 2131886449;
    gmts_no_ad_units_found = 2131886450;
    gmts_no_yield_groups_found = 2131886451;
    gmts_not_found = 2131886452;
    gmts_not_tested_label = 2131886453;
    gmts_not_tested_message = 2131886454;
    gmts_not_tested_title = 2131886455;
    gmts_num_ads_selected = 2131886456;
    // These two values, 2131886457 and 2131886458, are adjacent because the names differ only
    // after "load_error_", where 'i' sorts before 't'.
    gmts_open_bidding_load_error_inititialization_format = 2131886457;
    gmts_open_bidding_load_error_test_device_format = 2131886458;
    gmts_parameter_label = 2131886459;
    gmts_placeholder_search_ad_source = 2131886460;
    gmts_placeholder_search_ad_units = 2131886461;
    gmts_placeholder_search_yield_groups = 2131886462;
    gmts_placeholder_search_yield_partner = 2131886463;
    gmts_sdk = 2131886465;
    gmts_section_ad_source_configuration = 2131886468;
    gmts_section_ad_unit_info = 2131886469;
    gmts_section_configuration_errors = 2131886470;
    gmts_section_implementation = 2131886471;
    gmts_section_missing_components = 2131886473;
    gmts_section_open_bidding_ad_sources = 2131886474;
    gmts_section_open_bidding_yield_partners = 2131886475;
    gmts_section_waterfall_ad_sources = 2131886476;
    gmts_section_waterfall_ad_yield_partners = 2131886477;
    gmts_section_working = 2131886478;
    gmts_section_yield_group_info = 2131886479;
    gmts_section_yield_partner_configuration = 2131886480;
    gmts_status_not_ready = 2131886481;
    gmts_status_ready = 2131886482;
    gmts_subtitle_open_bidding_ad_source = 2131886483;
    gmts_subtitle_waterfall_ad_source = 2131886484;
    gmts_version_string_format = 2131886485;
    gmts_working_ad_units = 2131886486;
    gmts_yield_group_details_title = 2131886488;
    // 2131886491 is the last assignment and the top of the gmts_ run.
    gmts_yield_partner_not_tested_message = 2131886491;
  }
}
