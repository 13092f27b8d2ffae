/*
 * Holds int identifiers in public static fields, grouped by nested classes named for a kind of
 * item, so callers write for example MembershipR.layout.feature_item. The fields are static but
 * not final, so javac does not inline them. Each use reads the field at run time, any code can
 * reassign one and the change is seen by every later reader, and none can serve as a switch case
 * label.
 */
package app;

public final class MembershipR {

    /**
     * Holds one field, and it is an int, so it names an array rather than holding its contents.
     */
    public static final class array {

        public static int membership_tiering_gradient = 2130903052;
    }

    /**
     * These values are not in numeric order, so a value cannot be inferred from its neighbours.
     */
    public static final class color {

        public static int feature_item_default_color = 2131099983;
        public static int ny_limited_time_promo_card_background = 2131100633;
        public static int term_toggle_button_subtitle_color_selector = 2131100820;
        /**
         * Its value lies between feature_item_default_color and
         * ny_limited_time_promo_card_background, not after
         * term_toggle_button_subtitle_color_selector.
         */
        public static int schedule_free_class_label_text_color = 2131100629;
    }

    /**
     * Values rise down the list but with gaps, e.g. 2131231485 then 2131231507, so these fields do
     * not form a contiguous range that code could step through.
     */
    public static final class drawable {

        public static int background_gray3_selected = 2131231484;
        public static int background_gray3_transparent_selector = 2131231485;
        public static int background_transparent_default = 2131231507;
        public static int background_white_16p_radius_80p = 2131231510;
        public static int ic_comparison_available = 2131232261;
        public static int ic_comparison_paywall_item_available = 2131232262;
        public static int ic_dedicated_upgrade = 2131232277;
        public static int ic_dedicated_upgrade_filled = 2131232278;
        public static int ic_promo_stars = 2131233525;
        public static int ic_tier_feature_cardio = 2131233592;
        public static int ic_tier_feature_check = 2131233593;
        public static int ic_tier_feature_class_types = 2131233594;
        public static int ic_tier_feature_cycling = 2131233595;
        public static int ic_tier_feature_leaderboard = 2131233596;
        public static int ic_tier_feature_membership = 2131233597;
        public static int ic_tier_feature_metrics = 2131233598;
        public static int ic_tier_feature_rowing = 2131233599;
        public static int ic_tier_feature_star = 2131233601;
        public static int ic_tier_feature_star_square = 2131233602;
        public static int ic_tier_feature_strength = 2131233603;
        public static int img_limited_promo_card = 2131233721;
    }

    /**
     * Mostly ascending, but the last two entries fall back inside the earlier range, so look each
     * one up by name and never by position or offset.
     */
    public static final class id {

        public static int cardview = 2131427821;
        public static int comparison_item_app_one_availability_icon = 2131428393;
        public static int comparison_item_app_one_availability_text = 2131428394;
        public static int comparison_item_app_one_title = 2131428395;
        public static int comparison_item_app_plus_availability_icon = 2131428396;
        public static int comparison_item_app_plus_availability_text = 2131428397;
        public static int comparison_item_app_plus_title = 2131428398;
        public static int comparison_item_desc = 2131428399;
        public static int comparison_item_title = 2131428400;
        public static int comparison_paywall_item_app_one_availability_icon = 2131428401;
        public static int comparison_paywall_item_app_one_availability_text = 2131428402;
        public static int comparison_paywall_item_app_plus_availability_icon = 2131428403;
        public static int comparison_paywall_item_app_plus_availability_text = 2131428404;
        public static int comparison_paywall_item_desc = 2131428405;
        public static int comparison_paywall_item_title = 2131428406;
        public static int content_container = 2131428484;
        public static int content_subtitle = 2131428487;
        public static int content_title = 2131428488;
        public static int feature_icon = 2131429027;
        public static int feature_info = 2131429028;
        public static int guideline_app_plus_start = 2131429349;
        public static int guideline_app_start = 2131429350;
        public static int leading_icon = 2131429778;
        public static int left_toggle = 2131429835;
        public static int left_toggle_background = 2131429836;
        public static int left_toggle_button = 2131429837;
        public static int limited_promo_card_container_layout = 2131429869;
        public static int limited_promo_card_icon = 2131429871;
        public static int limited_promo_card_image = 2131429872;
        public static int limited_promo_card_info_text = 2131429873;
        public static int limited_promo_card_label = 2131429874;
        public static int membership_settings_host_fragment_container = 2131430067;
        public static int right_toggle_background = 2131431131;
        public static int right_toggle_button = 2131431132;
        public static int simple_feature_description_1 = 2131431370;
        public static int simple_feature_description_2 = 2131431371;
        public static int simple_feature_title_1 = 2131431372;
        public static int simple_feature_title_2 = 2131431373;
        public static int toggle_button_guideline = 2131431837;
        public static int toggle_subtitle = 2131431841;
        public static int toggle_title = 2131431842;
        public static int trailing_icon = 2131431889;
        /**
         * Listed out of numeric order: the value lies between cardview and
         * comparison_item_app_one_availability_icon.
         */
        public static int membership_gating_no_remaining_workouts_close = 2131428285;
        /**
         * Also out of order: the value lies between limited_promo_card_label and
         * membership_settings_host_fragment_container.
         */
        public static int membership_gating_no_remaining_workouts_upgrade_button = 2131430030;
    }

    /**
     * Ten values in ascending order, with gaps between groups.
     */
    public static final class layout {

        public static int comparison_item = 2131624417;
        public static int comparison_paywall_header = 2131624418;
        public static int comparison_paywall_item = 2131624419;
        public static int feature_item = 2131624531;
        public static int protein_bar_layout = 2131625313;
        public static int simple_features_container_item = 2131625928;
        public static int term_selector_toggle_button = 2131625960;
        public static int term_toggle_button = 2131625961;
        public static int tier_selection_comparison_title_card = 2131625980;
        public static int view_limited_promo_card = 2131626096;
    }

    /**
     * Five values; the numbering jumps from 2131820617 to 2131820633, so consecutive fields are
     * not always consecutive numbers.
     */
    public static final class plurals {

        public static int membership_common_limited_promo_info_text = 2131820615;
        public static int membership_common_limited_promo_info_text_short = 2131820616;
        public static int membership_common_remaining_quota_plurals = 2131820617;
        public static int membership_trial_snackbar_upsell_title = 2131820633;
        public static int membership_trial_snackbar_upsell_title_ny_promo = 2131820634;
    }

    /**
     * The largest group. Values step by one within runs such as the comparison items and skip at
     * points such as after membership_common_free_feature_2.
     */
    public static final class string {

        public static int membership_app_one_and_above_class_access = 2131953373;
        public static int membership_app_one_and_above_class_access_to = 2131953374;
        public static int membership_common_annual_savings_subtitle = 2131953375;
        public static int membership_common_app_one_feature_1 = 2131953376;
        public static int membership_common_app_one_feature_2 = 2131953377;
        public static int membership_common_app_one_feature_2_mobile = 2131953378;
        public static int membership_common_app_one_feature_3 = 2131953379;
        public static int membership_common_app_one_feature_3_default = 2131953380;
        public static int membership_common_app_plus_feature_1 = 2131953381;
        public static int membership_common_app_plus_feature_2 = 2131953382;
        public static int membership_common_app_plus_feature_2_tv = 2131953383;
        public static int membership_common_app_plus_feature_3 = 2131953384;
        public static int membership_common_app_plus_feature_4 = 2131953385;
        public static int membership_common_app_plus_feature_5 = 2131953386;
        public static int membership_common_app_plus_feature_other_classes_access = 2131953387;
        public static int membership_common_cardio_full_access = 2131953388;
        public static int membership_common_comparison_item_1_title = 2131953389;
        public static int membership_common_comparison_item_2_desc = 2131953390;
        public static int membership_common_comparison_item_2_title = 2131953391;
        public static int membership_common_comparison_item_3_desc = 2131953392;
        public static int membership_common_comparison_item_3_title = 2131953393;
        public static int membership_common_comparison_item_4_title = 2131953394;
        public static int membership_common_comparison_item_5_desc = 2131953395;
        public static int membership_common_comparison_item_5_title = 2131953396;
        public static int membership_common_comparison_item_6_desc = 2131953397;
        public static int membership_common_comparison_item_6_title = 2131953398;
        public static int membership_common_comparison_item_7_title = 2131953399;
        public static int membership_common_comparison_item_8_desc = 2131953400;
        public static int membership_common_comparison_item_8_title = 2131953401;
        public static int membership_common_comparison_item_limited_access = 2131953402;
        public static int membership_common_comparison_item_no_limit = 2131953403;
        public static int membership_common_comparison_paywall_item_1_desc = 2131953404;
        public static int membership_common_comparison_paywall_item_1_title = 2131953405;
        public static int membership_common_comparison_paywall_item_2_title = 2131953406;
        public static int membership_common_comparison_paywall_item_3_title = 2131953407;
        public static int membership_common_comparison_paywall_item_4_title = 2131953408;
        public static int membership_common_comparison_paywall_item_5_title = 2131953409;
        public static int membership_common_comparison_paywall_item_6_title = 2131953410;
        public static int membership_common_comparison_paywall_item_7_title = 2131953411;
        public static int membership_common_comparison_paywall_item_8_title = 2131953412;
        public static int membership_common_comparison_title = 2131953413;
        public static int membership_common_error_modal_close_button = 2131953414;
        public static int membership_common_error_toast_text = 2131953415;
        public static int membership_common_fitness_discipline_name_bike_bootcamp = 2131953416;
        public static int membership_common_fitness_discipline_name_cardio = 2131953417;
        public static int membership_common_fitness_discipline_name_cycling = 2131953418;
        public static int membership_common_fitness_discipline_name_floor = 2131953419;
        public static int membership_common_fitness_discipline_name_meditation = 2131953420;
        public static int membership_common_fitness_discipline_name_outdoor = 2131953421;
        public static int membership_common_fitness_discipline_name_row_bootcamp = 2131953422;
        public static int membership_common_fitness_discipline_name_rowing = 2131953423;
        public static int membership_common_fitness_discipline_name_running = 2131953424;
        public static int membership_common_fitness_discipline_name_strength = 2131953425;
        public static int membership_common_fitness_discipline_name_stretching = 2131953426;
        public static int membership_common_fitness_discipline_name_tread_bootcamp = 2131953427;
        public static int membership_common_fitness_discipline_name_walking = 2131953428;
        public static int membership_common_fitness_discipline_name_yoga = 2131953429;
        public static int membership_common_free_feature_1 = 2131953430;
        public static int membership_common_free_feature_2 = 2131953431;
        public static int membership_common_free_to_app_plus_upgrade_limited_cardio_classes = 2131953436;
        public static int membership_common_free_to_app_plus_upgrade_unlimited_classes = 2131953437;
        public static int membership_common_iap_errors_amazon_service = 2131953438;
        public static int membership_common_iap_errors_play_service = 2131953439;
        public static int membership_common_label_billed_as_bottomsheet = 2131953440;
        public static int membership_common_label_cardio_equipment_classes = 2131953441;
        public static int membership_common_label_period = 2131953442;
        public static int membership_common_label_price_annual_per_month = 2131953443;
        public static int membership_common_label_price_per_month = 2131953444;
        public static int membership_common_label_remaining_workouts = 2131953445;
        public static int membership_common_limited_classes_per_month = 2131953446;
        public static int membership_common_limited_promo_label = 2131953447;
        public static int membership_common_no_remaining_workouts_subtitle = 2131953454;
        public static int membership_common_remaining_quota__next_month_text = 2131953455;
        public static int membership_common_remaining_quota_of_total = 2131953456;
        public static int membership_common_subscription_has_been_linked = 2131953457;
        public static int membership_common_subscription_was_not_able_to_be_linked = 2131953458;
        public static int membership_common_tag_term_savings = 2131953459;
        public static int membership_common_tier_selection_app_one_title = 2131953460;
        public static int membership_common_tier_selection_app_plus_title = 2131953461;
        public static int membership_common_upgrade_to_app_plus = 2131953462;
        public static int membership_full_access_to = 2131953474;
        public static int membership_gating_use_quota_button_text = 2131953600;
        public static int membership_limited_cardio_class_title = 2131953635;
        public static int membership_try_membership_snackbar_upsell_body = 2131953708;
        public static int membership_try_membership_snackbar_upsell_body_ny_promo = 2131953709;
        public static int membership_try_membership_snackbar_upsell_no_offer_body = 2131953710;
        public static int membership_try_membership_snackbar_upsell_no_offer_title = 2131953711;
        public static int membership_unlimited_cardio_class_title = 2131953712;
        /**
         * This and the two fields after it hold smaller values than every other field in this
         * class.
         */
        public static int membership_gating_no_remaining_workouts_text = 2131952148;
        public static int membership_gating_upgrade_button_text_scheduled_class_details = 2131952169;
        public static int membership_gating_upgrade_to_start = 2131952267;
    }
}
