/*
 * Holds int identifiers grouped by kind into the nested classes id, layout and string, which is
 * the grouping an Android R class uses for view ids, layout files and string resources. Callers
 * read the values as static fields, and nothing in the file computes or checks them.
 */
package o;

public final class CircuitsMovementUiDataCircuitsMovementRoundsPreviousUiData {

    /**
     * These fields are public static but not final, so they are not compile-time constants. A
     * switch on a view id cannot use them as case labels, and any code can reassign one, which
     * changes the value that every later reader sees.
     */
    public static final class id {
        /**
         * app_bar_layout and more_app_bar_layout are separate entries with different values, so a
         * lookup must name the exact one that matches the view it targets.
         */
        public static int app_bar_layout = 2131427527;

        public static int more_add_ons_header = 2131430143;

        public static int more_add_ons_hestia = 2131430144;

        public static int more_add_ons_spacer = 2131430145;

        public static int more_app_bar_layout = 2131430146;

        public static int more_app_version = 2131430147;

        public static int more_apparel_cell = 2131430148;

        public static int more_bike_cell = 2131430149;

        /**
         * The values rise in the same order as the names but leave gaps. For example,
         * more_bike_cell is 2131430149 and the next entry, more_content_wrapper, is 2131430151;
         * 2131430149 + 1 = 2131430150 appears nowhere. So no id can be worked out by adding an
         * offset to another one.
         */
        public static int more_content_wrapper = 2131430151;

        public static int more_dev_menu_button = 2131430152;

        public static int more_dev_menu_container = 2131430153;

        public static int more_dev_menu_label = 2131430154;

        public static int more_fragment_container = 2131430155;

        public static int more_guest_pass_cell = 2131430156;

        public static int more_guide_cell = 2131430157;

        public static int more_health_connect_cell = 2131430158;

        public static int more_hestia_cell = 2131430159;

        public static int more_manage_recommendations_cell = 2131430164;

        public static int more_memberships_cell = 2131430166;

        public static int more_music_accounts_cell = 2131430168;

        public static int more_outdoor_route_tracking = 2131430170;

        public static int more_preferences_cell = 2131430171;

        public static int more_row_cell = 2131430172;

        public static int more_scroll_view = 2131430173;

        public static int more_sign_out_cell = 2131430174;

        public static int more_social_guest_pass = 2131430175;

        public static int more_social_header = 2131430176;

        public static int more_social_spacer = 2131430177;

        public static int more_support_cell = 2131430178;

        public static int more_terms_and_privacy_cell = 2131430179;

        public static int more_title = 2131430180;

        public static int more_toolbar = 2131430181;

        public static int more_tread_cell = 2131430182;

        public static int more_wear_os_cell = 2131430183;

        /**
         * The seven policies_ entries, from policies_accessibility_cell to policies_tos_cell, run
         * without gaps from 2131430741 to 2131430747.
         */
        public static int policies_accessibility_cell = 2131430741;

        public static int policies_do_not_sell_or_share_cell = 2131430742;

        public static int policies_ip_policy = 2131430743;

        public static int policies_membership_terms_cell = 2131430744;

        public static int policies_privacy_policy_cell = 2131430745;

        public static int policies_scroll_view = 2131430746;

        public static int policies_tos_cell = 2131430747;

        /**
         * title and toolbar carry no more_ or policies_ prefix, unlike the other entries in this
         * class.
         */
        public static int title = 2131431810;

        public static int toolbar = 2131431843;
    }

    /**
     * These layout identifiers follow the same non-final rule as the view ids: they are static
     * fields that can be reassigned, not constants. There are six cell_group_ entries followed by
     * two fragment_ entries.
     */
    public static final class layout {
        public static int cell_group_account = 2131624222;

        public static int cell_group_add_ons = 2131624223;

        public static int cell_group_dev = 2131624224;

        public static int cell_group_learn_more = 2131624225;

        public static int cell_group_social = 2131624226;

        public static int cell_group_terms_and_privacy = 2131624227;

        public static int fragment_more = 2131624658;

        public static int fragment_terms_and_policies = 2131624716;
    }

    /**
     * String ids are resolved to text at run time through Android resource lookup, for example
     * Context.getString(int). The int itself is only a key and is not the text.
     */
    public static final class string {
        public static int disconnect = 2131952297;

        public static int done = 2131952310;

        public static int health_connect_disconnected = 2131952692;

        public static int health_connect_landing_subtitle = 2131952694;

        public static int more_account_cell_group_label = 2131953724;

        public static int more_add_ons_cell_group_label = 2131953725;

        /**
         * The same name can appear in two nested classes with different values. For example,
         * string.more_app_version is 2131953726 while id.more_app_version is 2131430147, and
         * more_outdoor_route_tracking likewise exists in both. Passing the id-class value where a
         * string is expected looks up the wrong resource.
         */
        public static int more_app_version = 2131953726;

        public static int more_apparel_label = 2131953727;

        public static int more_bike_label = 2131953728;

        public static int more_dev_menu_label = 2131953730;

        public static int more_developer_cell_group_label = 2131953731;

        public static int more_guest_pass_label = 2131953732;

        public static int more_guide_label = 2131953733;

        public static int more_heath_connect = 2131953734;

        public static int more_hestia_label = 2131953735;

        public static int more_learn_more_cell_group_label = 2131953737;

        public static int more_manage_recommendations_label = 2131953738;

        public static int more_memberships_label = 2131953740;

        public static int more_music_accounts_label = 2131953742;

        public static int more_outdoor_route_tracking = 2131953743;

        public static int more_preferences_label = 2131953744;

        public static int more_row_label = 2131953745;

        public static int more_sign_out_label = 2131953746;

        public static int more_social_cell_group_label = 2131953747;

        public static int more_support_label = 2131953748;

        public static int more_terms_and_policies_label = 2131953749;

        public static int more_title = 2131953750;

        public static int more_tread_label = 2131953751;

        public static int more_wear_os_label = 2131953752;

        public static int open_the_app = 2131953957;

        public static int policies_accessibility = 2131954059;

        public static int policies_do_not_sell_or_share = 2131954060;

        public static int policies_ip_policy = 2131954061;

        public static int policies_membership_terms = 2131954062;

        public static int policies_privacy_policy = 2131954063;

        public static int policies_terms_of_service = 2131954064;

        /**
         * set_up, like disconnect, done and open_the_app, has no screen prefix, so its name alone
         * does not show which screen reads it.
         */
        public static int set_up = 2131954492;
    }
}
