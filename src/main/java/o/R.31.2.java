package o;

public final class R {

    public static final class id {

        public static int app_bar_layout = 2131427540;

        public static int more_add_ons_header = 2131430129;

        public static int more_add_ons_hestia = 2131430130;

        public static int more_add_ons_spacer = 2131430131;

        public static int more_app_bar_layout = 2131430132;

        public static int more_app_version = 2131430133;

        public static int more_apparel_cell = 2131430134;

        public static int more_bike_cell = 2131430135;

        public static int more_content_wrapper = 2131430137;

        public static int more_dev_menu_button = 2131430138;

        public static int more_dev_menu_container = 2131430139;

        public static int more_dev_menu_label = 2131430140;

        public static int more_fragment_container = 2131430141;

        public static int more_guest_pass_cell = 2131430142;

        public static int more_guide_cell = 2131430143;

        public static int more_health_connect_cell = 2131430144;

        public static int more_hestia_cell = 2131430145;

        public static int more_manage_recommendations_cell = 2131430149;

        public static int more_memberships_cell = 2131430151;

        public static int more_music_accounts_cell = 2131430153;

        public static int more_outdoor_route_tracking = 2131430155;

        public static int more_preferences_cell = 2131430156;

        public static int more_row_cell = 2131430157;

        public static int more_scroll_view = 2131430158;

        public static int more_sign_out_cell = 2131430159;

        public static int more_social_guest_pass = 2131430160;

        public static int more_social_header = 2131430161;

        public static int more_social_spacer = 2131430162;

        public static int more_support_cell = 2131430163;

        public static int more_terms_and_privacy_cell = 2131430164;

        public static int more_title = 2131430165;

        public static int more_toolbar = 2131430166;

        public static int more_tread_cell = 2131430167;

        public static int more_wear_os_cell = 2131430168;

        public static int policies_accessibility_cell = 2131430690;

        public static int policies_do_not_sell_or_share_cell = 2131430691;

        public static int policies_ip_policy = 2131430692;

        public static int policies_membership_terms_cell = 2131430693;

        public static int policies_privacy_policy_cell = 2131430694;

        public static int policies_scroll_view = 2131430695;

        public static int policies_tos_cell = 2131430696;

        public static int title = 2131431683;

        public static int toolbar = 2131431707;
    }

    public static final class layout {

        public static int cell_group_account = 2131624232;

        public static int cell_group_add_ons = 2131624233;

        public static int cell_group_dev = 2131624234;

        public static int cell_group_learn_more = 2131624235;

        public static int cell_group_social = 2131624236;

        public static int cell_group_terms_and_privacy = 2131624237;

        public static int fragment_more = 2131624656;

        public static int fragment_terms_and_policies = 2131624704;
    }

    public static final class string {

        public static int disconnect = 2131952247;

        public static int done = 2131952260;

        public static int health_connect_disconnected = 2131952615;

        public static int health_connect_landing_subtitle = 2131952617;

        public static int more_account_cell_group_label = 2131953555;

        public static int more_add_ons_cell_group_label = 2131953556;

        public static int more_app_version = 2131953557;

        public static int more_apparel_label = 2131953558;

        public static int more_bike_label = 2131953559;

        public static int more_dev_menu_label = 2131953561;

        public static int more_developer_cell_group_label = 2131953562;

        public static int more_guest_pass_label = 2131953563;

        public static int more_guide_label = 2131953564;

        public static int more_heath_connect = 2131953565;

        public static int more_hestia_label = 2131953566;

        public static int more_learn_more_cell_group_label = 2131953568;

        public static int more_manage_recommendations_label = 2131953569;

        public static int more_memberships_label = 2131953571;

        public static int more_music_accounts_label = 2131953573;

        public static int more_outdoor_route_tracking = 2131953574;

        public static int more_preferences_label = 2131953575;

        public static int more_row_label = 2131953576;

        public static int more_sign_out_label = 2131953577;

        public static int more_social_cell_group_label = 2131953578;

        public static int more_support_label = 2131953579;

        public static int more_terms_and_policies_label = 2131953580;

        public static int more_title = 2131953581;

        public static int more_tread_label = 2131953582;

        public static int more_wear_os_label = 2131953583;

        public static int open_the_app = 2131953778;

        public static int policies_accessibility = 2131953838;

        public static int policies_do_not_sell_or_share = 2131953839;

        public static int policies_ip_policy = 2131953840;

        public static int policies_membership_terms = 2131953841;

        public static int policies_privacy_policy = 2131953842;

        public static int policies_terms_of_service = 2131953843;

        public static int set_up = 2131954234;
    }
}
