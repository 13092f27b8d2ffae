/*
 * Groups integer resource identifiers for the tag screens into five nested classes by kind:
 * drawables, view ids, layouts, plurals and strings. Each field is a public static int that is not
 * final, and code reads it by name wherever it must refer to one of these resources. Within every
 * nested class the values rise in the order the fields are listed, and the numeric ranges of the
 * five classes do not overlap. The numbers are opaque identifiers, so code should use the field
 * names rather than copying the literals.
 */
package o;

/**
 * Has no fields of its own; every value lives in one of the static nested classes below, and the
 * nested class name is part of how a resource is addressed.
 */
public final class TagResources {

    /**
     * Drawable identifiers for backgrounds and icons. A name used here can also appear in another
     * nested class, as create_tag_background does under id, and each such field is separate with
     * its own value.
     */
    public static final class drawable {
        /**
         * Shares its name with id.create_tag_background but not its value, so only the enclosing
         * class tells the two resources apart.
         */
        public static int create_tag_background = 2131231883;
        public static int ic_add_tag = 2131232156;
        public static int ic_explore = 2131232321;
        public static int ic_invite_other = 2131232453;
        public static int ic_my_tags = 2131233459;
        public static int ic_plus = 2131233496;
        public static int ic_replace_tag = 2131233533;
        public static int ic_search_or_create = 2131233545;
        public static int ic_tag_blue_large = 2131233573;
        public static int ic_tag_created = 2131233574;
        public static int ic_tags_add = 2131233577;
        public static int ic_tags_already_in = 2131233578;
        public static int ic_tags_leaderboard = 2131233580;
        public static int ic_tags_nonleaderboard = 2131233581;
        public static int primary_tag_background = 2131233985;
        public static int replace_tag_header_background = 2131234058;
        public static int tag_created_background = 2131234135;
        public static int tags_modal_background = 2131234136;
    }

    /**
     * View identifiers, the largest group with 67 fields, covering buttons, recyclers, toolbars,
     * titles and containers across the tag screens listed under layout.
     */
    public static final class id {
        public static int add_remove_tag_button = 2131427500;
        public static int add_tag_action_view = 2131427501;
        public static int add_tag_icon = 2131427502;
        public static int add_tags = 2131427503;
        public static int add_tags_copy = 2131427504;
        /**
         * Same name as drawable.create_tag_background with a different number; swapping the class
         * prefix would point at the wrong resource.
         */
        public static int create_tag_background = 2131428557;
        public static int create_tag_button_button = 2131428558;
        public static int create_tag_check_mark = 2131428559;
        public static int create_tag_divider = 2131428560;
        public static int create_tag_icon = 2131428561;
        public static int create_tag_item_sub_title = 2131428562;
        public static int create_tag_item_title = 2131428563;
        public static int empty_explore_tags_copy = 2131428881;
        public static int empty_explore_tags_copy_tags_icon = 2131428882;
        public static int empty_explore_tags_title = 2131428883;
        public static int empty_my_tags_copy = 2131428889;
        public static int empty_my_tags_create_button = 2131428890;
        public static int empty_my_tags_explore_button = 2131428891;
        public static int empty_my_tags_icon = 2131428892;
        public static int explore_activity_indicator = 2131429004;
        public static int explore_error_layout = 2131429005;
        public static int explore_tags_recycler = 2131429006;
        public static int explore_tags_tab_layout = 2131429007;
        public static int explore_tags_view_pager = 2131429008;
        public static int hide_tag_button = 2131429448;
        public static int invite_others_avatar_img = 2131429686;
        public static int my_tags_recycler = 2131430338;
        public static int replace_tag_cancel_text = 2131431081;
        /**
         * This replace_tag_header is a view id; string.replace_tag_header and
         * drawable.replace_tag_header_background are different fields with their own values.
         */
        public static int replace_tag_header = 2131431082;
        public static int replace_tag_recycler = 2131431083;
        public static int replace_tag_title = 2131431084;
        public static int replace_tag_toolbar = 2131431085;
        /**
         * Same name as string.search_empty_header; the two values differ, one naming a view and
         * the other a text.
         */
        public static int search_empty_header = 2131431238;
        public static int search_empty_paragraph = 2131431239;
        public static int search_tags_recycler = 2131431257;
        public static int search_text_input = 2131431258;
        public static int search_text_input_container = 2131431259;
        public static int share_tag_button = 2131431350;
        public static int tag_details_app_bar = 2131431598;
        public static int tag_details_background = 2131431599;
        public static int tag_details_in_users_recycler = 2131431600;
        public static int tag_details_my_tags = 2131431601;
        public static int tag_details_secondary_toolbar = 2131431602;
        public static int tag_details_secondary_toolbar_title = 2131431603;
        public static int tag_details_sub_title = 2131431604;
        public static int tag_details_title = 2131431605;
        public static int tag_details_toolbar = 2131431606;
        public static int tag_details_top_container = 2131431607;
        public static int tag_item_add_remove_button = 2131431608;
        public static int tag_item_background = 2131431609;
        public static int tag_item_loading_indicator = 2131431610;
        /**
         * Same name as string.tag_item_primary but a different value, so the id and the string
         * cannot be used in place of each other.
         */
        public static int tag_item_primary = 2131431611;
        public static int tag_item_sub_title = 2131431612;
        public static int tag_item_tag_icon = 2131431613;
        public static int tag_item_title = 2131431614;
        public static int tag_secondary_icon = 2131431620;
        public static int tag_secondary_share_button = 2131431621;
        public static int tags_modal_fragment_container = 2131431629;
        public static int tags_tab_layout = 2131431630;
        public static int tags_title = 2131431631;
        public static int tags_toolbar = 2131431632;
        public static int tags_view_pager = 2131431633;
        public static int user_tags_recycler = 2131431955;
        public static int user_tags_subtitle = 2131431956;
        public static int user_tags_title = 2131431957;
        public static int user_tags_toolbar = 2131431958;
        public static int username = 2131431959;
    }

    /**
     * Layout identifiers, 17 in all, mostly named with a fragment_ or view_ prefix, plus
     * modal_tags_container and invite_others_item_view.
     */
    public static final class layout {
        public static int fragment_explore = 2131624600;
        public static int fragment_explore_container = 2131624601;
        public static int fragment_my_tags = 2131624663;
        public static int fragment_replace_tags = 2131624693;
        public static int fragment_search_create = 2131624697;
        public static int fragment_tag_details = 2131624713;
        public static int fragment_tags = 2131624714;
        public static int fragment_user_tags = 2131624732;
        public static int invite_others_item_view = 2131625052;
        public static int modal_tags_container = 2131625180;
        public static int view_add_tag = 2131626004;
        public static int view_create_tag = 2131626031;
        public static int view_empty_explore_tags = 2131626037;
        public static int view_empty_my_tags = 2131626040;
        public static int view_replace_tag_header = 2131626159;
        public static int view_search_empty_tag_item = 2131626160;
        public static int view_tag_item = 2131626178;
    }

    /**
     * Plural resource identifiers. With Android's Resources.getQuantityString a count selects the
     * text form, unlike the plain entries in the string class.
     */
    public static final class plurals {
        public static int my_tags_can_add_tag_copy = 2131820643;
        public static int tag_item_subtitle_with = 2131820676;
        public static int tag_item_subtitle_with_following = 2131820677;
    }

    /**
     * String identifiers, including error texts such as error_general, error_network and
     * tags_error_message, the replace-tag modal texts and the labels named by the tab_bar_ fields.
     */
    public static final class string {
        public static int create_tag_subtitle = 2131952258;
        public static int empty_explore_copy = 2131952410;
        public static int empty_explore_title = 2131952411;
        public static int error_button_try_again = 2131952440;
        public static int error_general = 2131952442;
        public static int error_network = 2131952444;
        public static int hide_button_text = 2131952858;
        public static int hide_tag_error_info = 2131952859;
        public static int hide_tag_modal_desc = 2131952860;
        public static int hide_tag_modal_title = 2131952861;
        public static int hide_tag_success_info = 2131952862;
        public static int invite_others = 2131953119;
        public static int my_tags_add_tag = 2131953886;
        public static int my_tags_empty_copy = 2131953887;
        public static int my_tags_empty_create_button = 2131953888;
        public static int my_tags_empty_explore_button = 2131953889;
        public static int my_tags_max_tags_copy = 2131953890;
        public static int replace_tag_header = 2131954332;
        public static int replace_tag_modal_copy = 2131954333;
        public static int replace_tag_modal_primary_button = 2131954334;
        public static int replace_tag_modal_secondary_button = 2131954335;
        public static int replace_tag_modal_title = 2131954336;
        public static int replace_tag_title = 2131954337;
        public static int replace_tag_toolbar_cancel = 2131954338;
        public static int search_create_tag = 2131954446;
        public static int search_empty_body = 2131954447;
        public static int search_empty_header = 2131954448;
        public static int search_text_input_hint = 2131954462;
        public static int tab_bar_explore = 2131954637;
        public static int tab_bar_my_tags = 2131954638;
        public static int tab_bar_search_tags = 2131954639;
        public static int tab_tool_bar_title = 2131954640;
        public static int tag_added = 2131954641;
        public static int tag_created = 2131954643;
        public static int tag_details_add = 2131954644;
        public static int tag_details_added = 2131954645;
        public static int tag_details_hide_tag = 2131954646;
        public static int tag_details_share = 2131954647;
        public static int tag_item_primary = 2131954650;
        public static int tags_error_button_text = 2131954652;
        public static int tags_error_message = 2131954653;
        public static int tags_prohibited_error_message = 2131954655;
    }
}
