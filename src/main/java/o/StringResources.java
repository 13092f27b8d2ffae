/*
 * Collects int string resource ids. Two top-level fields copy their values from the R.string
 * classes of two other modules when this class is initialized. The nested Strings class holds
 * literal ids for billing, carousel, purchase, paywall, trial and subscription texts.
 */
package o;

public final class StringResources {
    /** The question of the virtual coach's plan feedback. */
    public static int vc_feedback_plan_question = com.calmevan.virtualcoach.R.string.vc_feedback_plan_question;

    /** The teams' message for a request that failed. */
    public static int teams_general_error_msg = com.calmevan.callisto.R.string.teams_general_error_msg;

    /**
     * The fields are public, static and non-final, so any code can reassign them and callers do
     * not get them as compile-time constants.
     */
    public static final class Strings {
        /**
         * Billing intro-price texts; their ids run consecutively in declaration order.
         */
        public static int billing_intro_price_body = 2131951818;
        public static int billing_intro_price_cta_button = 2131951819;
        public static int billing_intro_price_start_later_button = 2131951820;
        public static int billing_intro_price_title = 2131951821;
        public static int billing_intro_price_title_3for1 = 2131951822;
        /**
         * Carousel texts with consecutive ids from 2131951876 to 2131951888.
         */
        public static int carousel_props_button_try_free_subscribe = 2131951876;
        public static int carousel_props_disciplines_body_free_trial = 2131951877;
        public static int carousel_props_disciplines_body_no_free_trial = 2131951878;
        public static int carousel_props_disciplines_title_no_free_trial = 2131951879;
        public static int carousel_props_expert_instructors_title = 2131951880;
        public static int carousel_props_find_favorite_workout_title = 2131951881;
        public static int carousel_props_instructor_body = 2131951882;
        public static int carousel_props_instructor_title_short = 2131951883;
        public static int carousel_props_music_body = 2131951884;
        public static int carousel_props_music_title = 2131951885;
        public static int carousel_props_music_title_short = 2131951886;
        public static int carousel_props_start_later = 2131951887;
        public static int carousel_props_try_our_free_version = 2131951888;
        /**
         * A single free-trial id, separate from the neighboring groups.
         */
        public static int free_trial_description = 2131952624;
        /**
         * In-app purchase error, restore and purchase texts, with ids 2131952895 through
         * 2131952935 and no gaps.
         */
        public static int iap_errors_activation = 2131952895;
        public static int iap_errors_amazon_already_owned = 2131952896;
        public static int iap_errors_amazon_no_membership = 2131952897;
        public static int iap_errors_amazon_no_membership_text = 2131952898;
        public static int iap_errors_amazon_service = 2131952899;
        public static int iap_errors_amazon_service_short = 2131952900;
        public static int iap_errors_payment = 2131952901;
        public static int iap_errors_play_alreay_owned = 2131952902;
        public static int iap_errors_play_no_membership = 2131952903;
        public static int iap_errors_play_no_membership_text = 2131952904;
        public static int iap_errors_play_service = 2131952905;
        public static int iap_errors_play_service_short = 2131952906;
        public static int iap_errors_restore = 2131952907;
        public static int iap_errors_something_wrong = 2131952908;
        public static int iap_errors_support = 2131952909;
        public static int iap_errors_unknown = 2131952910;
        public static int iap_membership_required = 2131952911;
        public static int iap_puchase_restored = 2131952912;
        public static int iap_puchase_restored_subtext = 2131952913;
        public static int iap_purchase_digital_membership = 2131952914;
        public static int iap_purchase_digital_membership_tv = 2131952915;
        public static int iap_purchase_free_trial = 2131952916;
        public static int iap_purchase_free_trial_expired = 2131952917;
        public static int iap_purchase_get_started = 2131952918;
        public static int iap_purchase_successful = 2131952919;
        public static int iap_purchase_successful_subtext = 2131952920;
        public static int iap_purchase_terms = 2131952921;
        public static int iap_purchase_trial_started = 2131952922;
        public static int iap_purchase_trial_started_tv = 2131952923;
        public static int iap_purchase_unlock_access_tv = 2131952924;
        public static int iap_purchase_unlock_access_tv_amazon_appstore = 2131952925;
        public static int iap_purchase_unlock_access_tv_google_play = 2131952926;
        public static int iap_purchase_unlock_accesss = 2131952927;
        public static int iap_restore_amazon = 2131952928;
        public static int iap_restore_play = 2131952929;
        public static int iap_sales_text = 2131952930;
        public static int iap_start_for_free = 2131952931;
        public static int iap_subscribe_now = 2131952932;
        public static int iap_subscribe_price = 2131952933;
        public static int iap_trial_ended = 2131952934;
        public static int iap_view_terms = 2131952935;
        /**
         * Paywall texts: the first six ids are consecutive, then the two success texts jump to
         * 2131954026.
         */
        public static int paywall_button_label_join_now = 2131953998;
        public static int paywall_button_label_start_later = 2131953999;
        public static int paywall_cta_title = 2131954000;
        public static int paywall_error_button_try_again = 2131954001;
        public static int paywall_error_general = 2131954002;
        public static int paywall_price_per_month = 2131954003;
        public static int paywall_success_continue = 2131954026;
        public static int paywall_success_try_again = 2131954027;
        /**
         * Start and trial texts; start_your_free_trial is not adjacent to the two before it.
         */
        public static int start_later = 2131954565;
        public static int start_trial = 2131954566;
        public static int start_your_free_trial = 2131954573;
        /**
         * Subscription texts with consecutive ids from 2131954593 to 2131954604.
         */
        public static int subscription_experies_active = 2131954593;
        public static int subscription_experies_inactive = 2131954594;
        public static int subscription_experies_unknown = 2131954595;
        public static int subscription_my_memberships = 2131954596;
        public static int subscription_owned_bu = 2131954597;
        public static int subscription_purchase_membership = 2131954598;
        public static int subscription_purchase_membership_header = 2131954599;
        public static int subscription_reached_member_limit = 2131954600;
        public static int subscription_restore_purchase = 2131954601;
        public static int subscription_shared_memberships = 2131954602;
        public static int subscription_subtext_through_store_active = 2131954603;
        public static int subscription_subtext_through_store_inactive = 2131954604;
    }
}
