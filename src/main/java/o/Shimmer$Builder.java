/*
 * Android resource identifiers for the account management, membership, help and support and side
 * navigation screens, stored as int fields. The fields are grouped into nested classes by resource
 * type: dimensions, view ids, layouts and strings. Code refers to a resource through the class for
 * its type, for example Shimmer$Builder.layout.fragment_account, and the int is the key used to
 * look that resource up. The fields are static but not final, so they are not compile-time
 * constants: they cannot serve as switch case labels, and they can be reassigned at run time.
 */
package o;

public final class Shimmer$Builder {
    /**
     * Dimension ids for the focus highlight padding and translation and for the widths and sizes
     * of a support button and the user avatar. Each name here has its own value, e.g. the two
     * focus_highlight entries are 2131165804 and 2131165805.
     */
    public static final class dimen {
        public static int focus_highlight_top_padding = 2131165804;
        public static int focus_highlight_translation_amount = 2131165805;
        public static int tv_button_support_terms_button_width = 2131166770;
        public static int user_avatar_image_size = 2131166781;
    }

    /**
     * View ids. Within this class every value is distinct, and the values rise with the names in
     * alphabetical order, e.g. account_delete_account is 2131427388 and terms_policies_nav_label
     * is 2131431549.
     */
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
        public static int app_version = 2131427545;
        public static int cancel_membership_button_membership_details_tv = 2131427810;
        public static int change_membership_button_membership_details_tv = 2131427933;
        /**
         * Several names, such as delete_account_email_us, help_and_support_accessibility and
         * account_logout_button, also appear in the string class with different values. For
         * example, delete_account_email_us is 2131428629 here and 2131952236 in string, so a
         * lookup must go through the class that matches the resource type.
         */
        public static int delete_account_email_us = 2131428629;
        public static int dev_menu_button = 2131428671;
        public static int device_membership_loading_container = 2131428745;
        public static int feature_container_view_membership_details_tv = 2131429031;
        public static int help_and_support_accessibility = 2131429406;
        public static int help_and_support_contact_support = 2131429407;
        public static int help_and_support_do_not_sell_or_share = 2131429408;
        public static int help_and_support_ip_policy = 2131429409;
        public static int help_and_support_membership_terms = 2131429410;
        public static int help_and_support_privacy_policy = 2131429411;
        public static int help_and_support_terms_of_service = 2131429412;
        public static int manage_button_device_membership_tv = 2131429933;
        public static int membership_name_textview_device_membership_tv = 2131430047;
        public static int membership_name_textview_membership_details_tv = 2131430048;
        public static int membership_nav_label = 2131430049;
        public static int membership_price_text_membership_details_tv = 2131430051;
        public static int membership_price_textview_device_membership_tv = 2131430052;
        public static int nav_bar_focus_highlight = 2131430323;
        public static int navigation_bar = 2131430327;
        public static int preferences_nav_label = 2131430748;
        public static int restore_purchases_label_device_membership_tv = 2131431026;
        public static int side_nav_fragment_container = 2131431285;
        public static int switch_membership_label_device_membership_tv = 2131431476;
        public static int terms_policies_nav_label = 2131431549;
    }

    /**
     * Layout ids, one per screen layout: account, delete account, device membership, membership
     * details, manage account, and terms and policies for TV.
     */
    public static final class layout {
        public static int fragment_account = 2131624556;
        public static int fragment_delete_account = 2131624596;
        public static int fragment_device_membership = 2131624598;
        public static int fragment_device_membership_details = 2131624599;
        public static int fragment_manage_account = 2131624645;
        public static int fragment_terms_and_policies_tv = 2131624705;
    }

    /**
     * String resource ids for labels, titles, descriptions and help links. As in id, the values
     * increase with the names, from account_dev_menu_button at 2131951665 to
     * membership_details_change_membership_button_text at 2131953329.
     */
    public static final class string {
        public static int account_dev_menu_button = 2131951665;
        public static int account_logout = 2131951666;
        public static int account_logout_button = 2131951667;
        public static int account_logout_cancel_button = 2131951668;
        public static int account_logout_title = 2131951669;
        public static int account_switch_account = 2131951670;
        public static int delete_account = 2131952233;
        public static int delete_account_button_confirmation = 2131952234;
        public static int delete_account_cannot_scan_qr_code = 2131952235;
        public static int delete_account_email_us = 2131952236;
        public static int delete_account_need_help = 2131952237;
        public static int delete_account_subtitle = 2131952238;
        public static int delete_account_title = 2131952239;
        public static int help_and_support_accessibility = 2131952669;
        public static int help_and_support_contact_body = 2131952670;
        public static int help_and_support_contact_button_text = 2131952671;
        public static int help_and_support_contact_support = 2131952672;
        public static int help_and_support_contact_title = 2131952673;
        public static int help_and_support_ip_policy = 2131952674;
        public static int help_and_support_membership_terms = 2131952675;
        public static int help_and_support_privacy_policy = 2131952676;
        public static int help_and_support_terms_of_service = 2131952677;
        public static int manage_account_account_label = 2131953182;
        public static int manage_account_device_membership_label = 2131953183;
        public static int manage_account_help_and_support_label = 2131953184;
        public static int manage_account_preferences_label = 2131953185;
        public static int manage_account_title = 2131953186;
        public static int manage_account_version = 2131953187;
        public static int manage_membership_manage_button_text = 2131953190;
        public static int manage_membership_restore_purchases_button_text = 2131953191;
        public static int manage_membership_switch_membership_button_text = 2131953192;
        public static int membership_details_cancel_membership_button_text = 2131953328;
        public static int membership_details_change_membership_button_text = 2131953329;
    }
}
