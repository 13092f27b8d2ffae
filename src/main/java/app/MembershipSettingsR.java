/*
 * Holds int resource identifiers in three nested groups, Id, Layout and String, and has no
 * behavior of its own. The fields are static but not final, so they are not compile-time
 * constants: a switch cannot use them as case labels, each use reads the field when it runs
 * instead of having the number inlined, and any code could reassign one, which every later reader
 * would then see. Each nested class sets its fields when it is first initialized, independently of
 * the other two.
 */
package app;

/**
 * Inside this class and its nested classes a bare String means the nested String group, not
 * java.lang.String, so any text-typed code placed here must write java.lang.String in full.
 */
public final class MembershipSettingsR {

    /**
     * Every value here is distinct, and the values rise in the same order as the alphabetical
     * field names, from 0x7f0b00c7 to 0x7f0b11ef; all share the upper half 0x7f0b.
     */
    public static final class Id {
        public static int app_bar_layout=0x7f0b00c7;

        public static int cancel_membership_got_it_button=0x7f0b01db;

        public static int cancel_membership_subtitle=0x7f0b01dc;

        public static int cancel_membership_title=0x7f0b01dd;

        public static int legacy_info_card=0x7f0b09d0;

        public static int membership_card=0x7f0b0a73;

        public static int membership_container=0x7f0b0a74;

        public static int membership_details_access_includes_title=0x7f0b0a77;

        public static int membership_details_cancel_membership_button=0x7f0b0a78;

        public static int membership_details_change_membership_button=0x7f0b0a79;

        public static int membership_details_info_icon=0x7f0b0a7a;

        public static int membership_details_info_icon_barrier=0x7f0b0a7b;

        public static int membership_details_legacy_info=0x7f0b0a7c;

        public static int membership_details_legacy_info_text=0x7f0b0a7d;

        public static int membership_details_membership_desc=0x7f0b0a7e;

        public static int membership_details_membership_feature_container=0x7f0b0a7f;

        public static int membership_details_membership_name=0x7f0b0a80;

        public static int membership_details_see_membership_button=0x7f0b0a81;

        public static int membership_feature_items_container=0x7f0b0a84;

        public static int membership_settings_host_overlay_container=0x7f0b0ab4;

        public static int membership_settings_info_card_icon=0x7f0b0ab5;

        /**
         * Layout has a field with this same name but the value 0x7f0e04bc, so the qualifier Id or
         * Layout decides which identifier a reference gets, and swapping it still compiles.
         */
        public static int membership_settings_membership_card=0x7f0b0ab6;

        public static int membership_settings_membership_detail=0x7f0b0ab7;

        public static int membership_settings_membership_owner_or_shared_with_others=0x7f0b0ab8;

        public static int membership_settings_membership_title=0x7f0b0ab9;

        /**
         * String.membership_settings_memberships_title holds 0x7f13081b instead, another
         * same-named field whose group must be picked deliberately.
         */
        public static int membership_settings_memberships_title=0x7f0b0aba;

        public static int membership_settings_redirect_icon=0x7f0b0abb;

        public static int membership_settings_toolbar=0x7f0b0abc;

        public static int memberships_text_button=0x7f0b0abd;

        public static int onboarding_root=0x7f0b0c50;

        public static int see_memberships_button=0x7f0b0f69;

        public static int see_memberships_limited_time_offer_icon=0x7f0b0f6a;

        public static int see_memberships_limited_time_offer_text=0x7f0b0f6b;

        public static int see_memberships_limited_time_offer_views=0x7f0b0f6c;

        public static int see_memberships_subtitle=0x7f0b0f6d;

        public static int see_memberships_title=0x7f0b0f6e;

        public static int see_memberships_title_limited_offer=0x7f0b0f6f;

        public static int see_memberships_titles_barrier=0x7f0b0f70;

        /**
         * This and the next field share their names with the last two String fields, whose values
         * 0x7f130b36 and 0x7f130b38 lie in a different range, so the pairs are never
         * interchangeable.
         */
        public static int select_subscription_copy=0x7f0b0f8b;

        public static int select_subscription_title=0x7f0b0f8d;

        public static int settings_memberships_recycler=0x7f0b0fa0;

        public static int switch_membership_recycler=0x7f0b109e;

        public static int switch_to_annual_membership_button=0x7f0b109f;

        public static int switch_to_annual_subtitle=0x7f0b10a0;

        public static int switch_to_annual_title=0x7f0b10a1;

        public static int title_top_guideline=0x7f0b1198;

        public static int upgrade_to_app_plus_button=0x7f0b11ed;

        public static int upgrade_to_app_plus_subtitle=0x7f0b11ee;

        public static int upgrade_to_app_plus_title=0x7f0b11ef;
    }

    /**
     * Twelve identifiers that ascend with their alphabetical names, from 0x7f0e0275 to 0x7f0e0807;
     * their common upper half, 0x7f0e, appears in no Id or String value, so none of them equals a
     * value from those groups.
     */
    public static final class Layout {
        public static int fragment_cancel_membership=0x7f0e0275;

        public static int fragment_membership_details=0x7f0e02ca;

        public static int fragment_membership_settings=0x7f0e02cf;

        public static int fragment_memberships_page=0x7f0e02d0;

        public static int fragment_switch_membership=0x7f0e0308;

        public static int legacy_membership_info_card=0x7f0e049b;

        /**
         * Shares its name with Id.membership_settings_membership_card, which holds 0x7f0b0ab6;
         * code using both must keep the two groups apart.
         */
        public static int membership_settings_membership_card=0x7f0e04bc;

        public static int membership_settings_memberships_section_title=0x7f0e04bd;

        public static int memberships_text_button_card=0x7f0e04bf;

        public static int see_memberships_card=0x7f0e07bb;

        public static int switch_to_annual_membership_card=0x7f0e07e5;

        public static int upgrade_to_app_plus_membership_card=0x7f0e0807;
    }

    /**
     * Forty-one identifiers; the first thirty-nine run consecutively, one apart, from 0x7f130804
     * to 0x7f13082a, and the last two jump to 0x7f130b36 and 0x7f130b38.
     */
    public static final class String {
        public static int membership_settings_cancel_membership=0x7f130804;

        public static int membership_settings_cancel_membership_got_it_button_text=0x7f130805;

        public static int membership_settings_cancel_membership_subtitle_with_inserted_url=0x7f130806;

        public static int membership_settings_cancel_membership_title=0x7f130807;

        public static int membership_settings_card_new_year_promo_body=0x7f130808;

        public static int membership_settings_card_new_year_promo_title=0x7f130809;

        public static int membership_settings_change_membership_button_text=0x7f13080a;

        public static int membership_settings_delete_account=0x7f13080b;

        public static int membership_settings_detail_header_title=0x7f13080c;

        public static int membership_settings_details_access_includes_label=0x7f13080d;

        public static int membership_settings_details_free_access_includes_label=0x7f13080e;

        public static int membership_settings_details_legacy_app_plus_expiry=0x7f13080f;

        public static int membership_settings_details_legacy_app_plus_expiry_v2=0x7f130810;

        public static int membership_settings_details_legacy_info_text_with_hyperlink_date_and_price=0x7f130811;

        public static int membership_settings_details_legacy_info_text_with_hyperlink_date_and_price_v2=0x7f130812;

        public static int membership_settings_expired_memberships_title=0x7f130813;

        public static int membership_settings_limited_time_offer=0x7f130814;

        public static int membership_settings_membership_detail_without_term_length_default=0x7f130815;

        public static int membership_settings_membership_detail_without_term_length_expired=0x7f130816;

        public static int membership_settings_membership_detail_without_term_length_expiring=0x7f130817;

        public static int membership_settings_memberships_header_title=0x7f130818;

        public static int membership_settings_memberships_load_error=0x7f130819;

        public static int membership_settings_memberships_load_error_button_text=0x7f13081a;

        public static int membership_settings_memberships_title=0x7f13081b;

        public static int membership_settings_my_memberships_title=0x7f13081c;

        public static int membership_settings_owned_by=0x7f13081d;

        public static int membership_settings_owned_by_extended=0x7f13081e;

        public static int membership_settings_restore_error_connection=0x7f13081f;

        public static int membership_settings_restore_error_failure=0x7f130820;

        public static int membership_settings_restore_error_nothing=0x7f130821;

        public static int membership_settings_restore_purchases=0x7f130822;

        public static int membership_settings_restore_success=0x7f130823;

        public static int membership_settings_shared_memberships_title=0x7f130824;

        public static int membership_settings_shared_with_many_others=0x7f130825;

        public static int membership_settings_shared_with_one_other=0x7f130826;

        public static int membership_settings_upsell_see_memberships_button_text=0x7f130827;

        public static int membership_settings_upsell_see_memberships_subtitle=0x7f130828;

        public static int membership_settings_upsell_see_memberships_title=0x7f130829;

        public static int membership_settings_upsell_start_free_trial_button_text=0x7f13082a;

        /**
         * Same name as Id.select_subscription_copy, whose value is 0x7f0b0f8b; the enclosing group
         * decides which one is read.
         */
        public static int select_subscription_copy=0x7f130b36;

        public static int select_subscription_title=0x7f130b38;
    }
}
