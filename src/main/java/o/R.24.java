package o;

public final class R {

    public static final class dimen {
        public static int focus_highlight_top_padding = 2131165817;
        public static int focus_highlight_translation_amount = 2131165818;
        public static int tv_button_support_terms_button_width = 2131166818;
        public static int user_avatar_image_size = 2131166829;
    }

    public static final class id {
        public static int account_delete_account = 2131427388;
        public static int account_delete_account_description = 2131427389;
        public static int account_delete_account_title = 2131427390;
        public static int account_delete_cannot_scan_qr_code = 2131427391;
        public static int account_delete_confirmation_button = 2131427392;
        public static int account_delete_qr_code = 2131427393;
        public static int account_logout_button = 2131427394;
        public static int account_nav_label = 2131427395;
        public static int account_primary_button = 2131427396;
        public static int account_user_avatar = 2131427397;
        public static int account_user_name = 2131427398;
        public static int app_version = 2131427532;
        public static int cancel_membership_button_membership_details_tv = 2131427802;
        public static int change_membership_button_membership_details_tv = 2131427905;
        public static int delete_account_email_us = 2131428626;
        public static int dev_menu_button = 2131428649;
        public static int device_membership_loading_container = 2131428735;
        public static int feature_container_view_membership_details_tv = 2131429026;
        public static int help_and_support_accessibility = 2131429395;
        public static int help_and_support_contact_support = 2131429396;
        public static int help_and_support_do_not_sell_or_share = 2131429397;
        public static int help_and_support_ip_policy = 2131429398;
        public static int help_and_support_membership_terms = 2131429399;
        public static int help_and_support_privacy_policy = 2131429400;
        public static int help_and_support_terms_of_service = 2131429401;
        public static int manage_button_device_membership_tv = 2131429948;
        public static int membership_name_textview_device_membership_tv = 2131430061;
        public static int membership_name_textview_membership_details_tv = 2131430062;
        public static int membership_nav_label = 2131430063;
        public static int membership_price_text_membership_details_tv = 2131430065;
        public static int membership_price_textview_device_membership_tv = 2131430066;
        public static int nav_bar_focus_highlight = 2131430345;
        public static int navigation_bar = 2131430349;
        public static int preferences_nav_label = 2131430798;
        public static int restore_purchases_label_device_membership_tv = 2131431107;
        public static int side_nav_fragment_container = 2131431366;
        public static int switch_membership_label_device_membership_tv = 2131431581;
        public static int terms_policies_nav_label = 2131431674;
    }

    public static final class layout {
        public static int fragment_account = 2131624554;
        public static int fragment_delete_account = 2131624592;
        public static int fragment_device_membership = 2131624594;
        public static int fragment_device_membership_details = 2131624595;
        public static int fragment_manage_account = 2131624645;
        public static int fragment_terms_and_policies_tv = 2131624717;
    }

    public static final class string {
        public static int account_dev_menu_button = 2131951672;
        public static int account_logout = 2131951673;
        public static int account_logout_button = 2131951674;
        public static int account_logout_cancel_button = 2131951675;
        public static int account_logout_title = 2131951676;
        public static int account_switch_account = 2131951677;
        public static int delete_account = 2131952283;
        public static int delete_account_button_confirmation = 2131952284;
        public static int delete_account_cannot_scan_qr_code = 2131952285;
        public static int delete_account_email_us = 2131952286;
        public static int delete_account_need_help = 2131952287;
        public static int delete_account_subtitle = 2131952288;
        public static int delete_account_title = 2131952289;
        public static int help_and_support_accessibility = 2131952741;
        public static int help_and_support_contact_body = 2131952742;
        public static int help_and_support_contact_button_text = 2131952743;
        public static int help_and_support_contact_support = 2131952744;
        public static int help_and_support_contact_title = 2131952745;
        public static int help_and_support_ip_policy = 2131952746;
        public static int help_and_support_membership_terms = 2131952747;
        public static int help_and_support_privacy_policy = 2131952748;
        public static int help_and_support_terms_of_service = 2131952749;
        public static int manage_account_account_label = 2131953303;
        public static int manage_account_device_membership_label = 2131953304;
        public static int manage_account_help_and_support_label = 2131953305;
        public static int manage_account_preferences_label = 2131953306;
        public static int manage_account_title = 2131953307;
        public static int manage_account_version = 2131953308;
        public static int manage_membership_manage_button_text = 2131953310;
        public static int manage_membership_restore_purchases_button_text = 2131953311;
        public static int manage_membership_switch_membership_button_text = 2131953312;
        public static int membership_details_cancel_membership_button_text = 2131953463;
        public static int membership_details_change_membership_button_text = 2131953464;
    }
}
