package o;

public final class R {

    public static final class layout {
        public static int membership_tiers_dev_fragment = 2131625150;
    }

    public static final class string {
        public static int membership_in_app_purchases_dev_app_store_id = 2131953609;
        public static int membership_in_app_purchases_dev_app_store_id_unknown = 2131953610;
        public static int membership_in_app_purchases_dev_change_status_direct_purchase = 2131953611;
        public static int membership_in_app_purchases_dev_change_status_downgrade = 2131953612;
        public static int membership_in_app_purchases_dev_change_status_upgrade = 2131953613;
        public static int membership_in_app_purchases_dev_no_internet = 2131953614;
        public static int membership_in_app_purchases_dev_render_active_sub = 2131953615;
        public static int membership_in_app_purchases_dev_render_info_header = 2131953616;
        public static int membership_in_app_purchases_dev_render_info_sub_header = 2131953617;
        public static int membership_in_app_purchases_dev_render_term_info = 2131953618;
        public static int membership_in_app_purchases_dev_render_tier_with_term = 2131953619;
        public static int membership_in_app_purchases_dev_render_tier_with_term_none = 2131953620;
        public static int membership_in_app_purchases_dev_restore_error_connection = 2131953621;
        public static int membership_in_app_purchases_dev_restore_error_failure = 2131953622;
        public static int membership_in_app_purchases_dev_restore_error_nothing = 2131953623;
        public static int membership_in_app_purchases_dev_restore_success = 2131953624;
        public static int membership_in_app_purchases_dev_section_button_restore = 2131953625;
        public static int membership_in_app_purchases_dev_section_header_direct_purchase = 2131953626;
        public static int membership_in_app_purchases_dev_section_header_downgrade = 2131953627;
        public static int membership_in_app_purchases_dev_section_header_restore = 2131953628;
        public static int membership_in_app_purchases_dev_section_header_upgrade = 2131953629;
        public static int membership_in_app_purchases_dev_show_status = 2131953630;
        public static int membership_in_app_purchases_dev_substate_cancelled = 2131953631;
        public static int membership_in_app_purchases_dev_substate_changing = 2131953632;
        public static int membership_in_app_purchases_dev_substate_error = 2131953633;
        public static int membership_in_app_purchases_dev_substate_success = 2131953634;
    }
}
