package o;

public final class R {

    public static final class id {
        public static int app_bar_layout = 2131427540;
        public static int cancel_membership_got_it_button = 2131427811;
        public static int cancel_membership_subtitle = 2131427812;
        public static int cancel_membership_title = 2131427813;
        public static int legacy_info_card = 2131429838;
        public static int membership_card = 2131429995;
        public static int membership_container = 2131429996;
        public static int membership_details_access_includes_title = 2131429997;
        public static int membership_details_cancel_membership_button = 2131429998;
        public static int membership_details_change_membership_button = 2131429999;
        public static int membership_details_info_icon = 2131430000;
        public static int membership_details_info_icon_barrier = 2131430001;
        public static int membership_details_legacy_info = 2131430002;
        public static int membership_details_legacy_info_text = 2131430003;
        public static int membership_details_membership_desc = 2131430004;
        public static int membership_details_membership_feature_container = 2131430005;
        public static int membership_details_membership_name = 2131430006;
        public static int membership_details_see_membership_button = 2131430007;
        public static int membership_feature_items_container = 2131430008;
        public static int membership_settings_host_overlay_container = 2131430054;
        public static int membership_settings_info_card_icon = 2131430055;
        public static int membership_settings_membership_card = 2131430056;
        public static int membership_settings_membership_detail = 2131430057;
        public static int membership_settings_membership_owner_or_shared_with_others = 2131430058;
        public static int membership_settings_membership_title = 2131430059;
        public static int membership_settings_memberships_title = 2131430060;
        public static int membership_settings_redirect_icon = 2131430061;
        public static int membership_settings_toolbar = 2131430062;
        public static int memberships_text_button = 2131430063;
        public static int onboarding_root = 2131430450;
        public static int see_memberships_button = 2131431192;
        public static int see_memberships_subtitle = 2131431193;
        public static int see_memberships_title = 2131431194;
        public static int select_subscription_copy = 2131431224;
        public static int select_subscription_title = 2131431226;
        public static int settings_memberships_recycler = 2131431246;
        public static int switch_membership_recycler = 2131431477;
        public static int switch_to_annual_membership_button = 2131431478;
        public static int switch_to_annual_subtitle = 2131431479;
        public static int switch_to_annual_title = 2131431480;
        public static int title_top_guideline = 2131431698;
        public static int upgrade_to_app_plus_button = 2131431780;
        public static int upgrade_to_app_plus_subtitle = 2131431781;
        public static int upgrade_to_app_plus_title = 2131431782;
    }

    public static final class layout {
        public static int fragment_cancel_membership = 2131624566;
        public static int fragment_membership_details = 2131624650;
        public static int fragment_membership_settings = 2131624653;
        public static int fragment_memberships_page = 2131624654;
        public static int fragment_switch_membership = 2131624700;
        public static int legacy_membership_info_card = 2131625098;
        public static int membership_settings_membership_card = 2131625136;
        public static int membership_settings_memberships_section_title = 2131625137;
        public static int memberships_text_button_card = 2131625139;
        public static int see_memberships_card = 2131625896;
        public static int switch_to_annual_membership_card = 2131625935;
        public static int upgrade_to_app_plus_membership_card = 2131625969;
    }

    public static final class string {
        public static int membership_settings_cancel_membership = 2131953512;
        public static int membership_settings_cancel_membership_got_it_button_text = 2131953513;
        public static int membership_settings_cancel_membership_subtitle_with_inserted_url = 2131953514;
        public static int membership_settings_cancel_membership_title = 2131953515;
        public static int membership_settings_change_membership_button_text = 2131953516;
        public static int membership_settings_delete_account = 2131953517;
        public static int membership_settings_detail_header_title = 2131953518;
        public static int membership_settings_details_access_includes_label = 2131953519;
        public static int membership_settings_details_free_access_includes_label = 2131953520;
        public static int membership_settings_details_legacy_app_plus_expiry = 2131953521;
        public static int membership_settings_details_legacy_info_text_with_hyperlink_date_and_price = 2131953522;
        public static int membership_settings_expired_memberships_title = 2131953523;
        public static int membership_settings_membership_detail_without_term_length_default = 2131953524;
        public static int membership_settings_membership_detail_without_term_length_expired = 2131953525;
        public static int membership_settings_membership_detail_without_term_length_expiring = 2131953526;
        public static int membership_settings_memberships_header_title = 2131953527;
        public static int membership_settings_memberships_load_error = 2131953528;
        public static int membership_settings_memberships_load_error_button_text = 2131953529;
        public static int membership_settings_memberships_title = 2131953530;
        public static int membership_settings_my_memberships_title = 2131953531;
        public static int membership_settings_owned_by = 2131953532;
        public static int membership_settings_owned_by_extended = 2131953533;
        public static int membership_settings_restore_error_connection = 2131953534;
        public static int membership_settings_restore_error_failure = 2131953535;
        public static int membership_settings_restore_error_nothing = 2131953536;
        public static int membership_settings_restore_purchases = 2131953537;
        public static int membership_settings_restore_success = 2131953538;
        public static int membership_settings_shared_memberships_title = 2131953539;
        public static int membership_settings_shared_with_many_others = 2131953540;
        public static int membership_settings_shared_with_one_other = 2131953541;
        public static int membership_settings_upsell_see_memberships_button_text = 2131953542;
        public static int membership_settings_upsell_see_memberships_subtitle = 2131953543;
        public static int membership_settings_upsell_see_memberships_title = 2131953544;
        public static int membership_settings_upsell_start_free_trial_button_text = 2131953545;
        public static int select_subscription_copy = 2131954228;
        public static int select_subscription_title = 2131954230;
    }

}
