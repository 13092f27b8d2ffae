/*
 * Holds Android resource identifiers as compile-time integer constants, grouped by resource kind:
 * dimensions, view IDs, layouts, styles, strings, and styleable attribute arrays with their index
 * constants. Code passes these numbers to the platform's resource and view lookups; the numbers
 * carry no content themselves. The companion object also serves as the FieldInjector for
 * BillingDevFragment and sets the fragment's delegate. Const values are inlined into callers at
 * compile time, so changing one here only affects code rebuilt against it.
 */
package o

import com.calmevan.billing.ui.dev.BillingDevFragment

class ResourceIds {

    /**
     * Dimension resource IDs; a size is obtained by resolving one through the app's Resources, so
     * each constant is an ID, not a pixel count, and must not be used as a length.
     */
    object Dimen {
        const val carousel_start_later_text_bottom_margin: Int = 2131165388

        const val carousel_video_rad_translation_y: Int = 2131165392

        const val carousel_video_mute_button_margin_top: Int = 2131165390

        const val carousel_image_kendall_translation_y: Int = 2131165387

        const val carousel_video_mute_button_margin_end: Int = 2131165389

        const val disciplines_image_width: Int = 2131165706

        const val carousel_video_raltabex_x_scale: Int = 2131165391
    }

    /**
     * View IDs as assigned in layouts, used to find views in an inflated hierarchy. Some names
     * repeat under Layout, such as carousel_bottom_bar (2131427831 here, 2131624222 there). Those
     * are separate resources, so the right group must be used.
     */
    object Id {
        const val carousel_third_video_view: Int = 2131427846

        const val upsale_large_monthly_price_text: Int = 2131431786

        const val carousel_progress_bars_group: Int = 2131427840

        const val fixed_height: Int = 2131429158

        const val carousel_first_image_view: Int = 2131427834

        const val upsale_container_linearlayout: Int = 2131431784

        const val carousel_bottom_gradient: Int = 2131427832

        const val carousel_progress_bar_left: Int = 2131427838

        const val carousel_subscription_trial_button: Int = 2131427845

        const val carousel_subscription_start_later_button: Int = 2131427844

        const val carousel_video: Int = 2131427847

        const val upsale_body_text: Int = 2131431783

        const val view_container: Int = 2131431844

        const val carousel_static_title_text: Int = 2131427843

        const val carousel_bottom_bar: Int = 2131427831

        const val carousel_video_container: Int = 2131427848

        const val carousel_content_container: Int = 2131427833

        const val upsale_instructor_in_circle_image: Int = 2131431785

        const val carousel_animating_title_text: Int = 2131427830

        const val carousel_progress_bar_center: Int = 2131427837

        const val carousel_second_video_view: Int = 2131427841

        const val upsale_title_text: Int = 2131431787

        const val zoom: Int = 2131432041

        const val carousel_static_body_text: Int = 2131427842

        const val carousel_animating_body_text: Int = 2131427829

        const val carousel_media_container: Int = 2131427836

        const val carousel_progress_bar_right: Int = 2131427839
    }

    /**
     * Layout resource IDs used for inflation; carousel_video and carousel_bottom_bar here name
     * layouts, not the views of the same name under Id.
     */
    object Layout {
        const val carousel_bottom_bar: Int = 2131624222

        const val carousel_video: Int = 2131624223

        const val upsell_image_and_title_and_body_text: Int = 2131625970

        const val carousel_view: Int = 2131624224

        const val carousel_view_content: Int = 2131624225
    }

    /**
     * Style resource IDs, applied as themes or view styles when views are created or inflated.
     */
    object Style {
        const val carousel_raltabex_x: Int = 2131886080

        const val carousel_rad: Int = 2131886081
    }

    /**
     * String resource IDs; the displayed text is looked up at runtime for the current locale, so
     * wording changes happen in the string resources while these IDs stay. Similar names such as
     * start_later and carousel_props_start_later are distinct entries.
     */
    object Str {
        const val billing_intro_price_body: Int = 2131951803

        const val carousel_props_instructor_title_short: Int = 2131951849

        const val carousel_props_start_later: Int = 2131951853

        const val iap_restore_play: Int = 2131952845

        const val carousel_props_disciplines_title_no_free_trial: Int = 2131951845

        const val carousel_props_disciplines_body_no_free_trial: Int = 2131951844

        const val carousel_props_music_body: Int = 2131951850

        const val carousel_props_try_our_free_version: Int = 2131951854

        const val subscription_experies_active: Int = 2131954327

        const val carousel_props_find_favorite_workout_title: Int = 2131951847

        const val iap_view_terms: Int = 2131952851

        const val iap_purchase_terms: Int = 2131952837

        const val iap_purchase_free_trial: Int = 2131952832

        const val iap_errors_activation: Int = 2131952811

        const val paywall_error_button_try_again: Int = 2131953812

        const val iap_subscribe_price: Int = 2131952849

        const val iap_purchase_trial_started_tv: Int = 2131952839

        const val iap_errors_play_service: Int = 2131952821

        const val iap_errors_play_no_membership: Int = 2131952819

        const val iap_errors_payment: Int = 2131952817

        const val paywall_button_label_start_later: Int = 2131953810

        const val start_trial: Int = 2131954300

        const val iap_errors_restore: Int = 2131952823

        const val paywall_button_label_join_now: Int = 2131953809

        const val carousel_props_button_try_free_subscribe: Int = 2131951842

        const val subscription_experies_inactive: Int = 2131954328

        const val iap_membership_required: Int = 2131952827

        const val paywall_cta_title: Int = 2131953811

        const val free_trial_description: Int = 2131952548

        const val iap_errors_amazon_no_membership_text: Int = 2131952814

        const val iap_errors_unknown: Int = 2131952826

        const val carousel_props_expert_instructors_title: Int = 2131951846

        const val iap_errors_amazon_no_membership: Int = 2131952813

        const val iap_purchase_get_started: Int = 2131952834

        const val iap_purchase_successful_subtext: Int = 2131952836

        const val carousel_props_music_title_short: Int = 2131951852

        const val iap_purchase_free_trial_expired: Int = 2131952833

        const val carousel_props_disciplines_body_free_trial: Int = 2131951843

        const val iap_puchase_restored_subtext: Int = 2131952829

        const val carousel_props_music_title: Int = 2131951851

        const val iap_puchase_restored: Int = 2131952828

        const val subscription_reached_member_limit: Int = 2131954334

        const val iap_purchase_trial_started: Int = 2131952838

        const val iap_sales_text: Int = 2131952846

        const val iap_purchase_digital_membership_tv: Int = 2131952831

        const val iap_restore_amazon: Int = 2131952844

        const val iap_trial_ended: Int = 2131952850

        const val carousel_props_instructor_body: Int = 2131951848

        const val iap_purchase_unlock_access_tv_google_play: Int = 2131952842

        const val iap_purchase_unlock_access_tv_amazon_appstore: Int = 2131952841

        const val iap_purchase_unlock_access_tv: Int = 2131952840

        const val paywall_price_per_month: Int = 2131953814

        const val iap_errors_amazon_already_owned: Int = 2131952812

        const val iap_purchase_unlock_accesss: Int = 2131952843

        const val iap_purchase_successful: Int = 2131952835

        const val iap_errors_support: Int = 2131952825

        const val subscription_shared_memberships: Int = 2131954336

        const val subscription_subtext_through_store_active: Int = 2131954337

        const val iap_errors_amazon_service: Int = 2131952815

        const val paywall_error_general: Int = 2131953813

        const val subscription_my_memberships: Int = 2131954330

        const val iap_errors_play_service_short: Int = 2131952822

        const val iap_errors_something_wrong: Int = 2131952824

        const val subscription_owned_bu: Int = 2131954331

        const val start_later: Int = 2131954299

        const val iap_errors_play_alreay_owned: Int = 2131952818

        const val start_your_free_trial: Int = 2131954307

        const val billing_intro_price_cta_button: Int = 2131951804

        const val iap_start_for_free: Int = 2131952847

        const val subscription_purchase_membership: Int = 2131954332

        const val iap_purchase_digital_membership: Int = 2131952830

        const val paywall_success_continue: Int = 2131953815

        const val billing_intro_price_start_later_button: Int = 2131951805

        const val subscription_purchase_membership_header: Int = 2131954333

        const val subscription_restore_purchase: Int = 2131954335

        const val billing_intro_price_title_3for1: Int = 2131951807

        const val iap_errors_amazon_service_short: Int = 2131952816

        const val subscription_subtext_through_store_inactive: Int = 2131954338

        const val subscription_experies_unknown: Int = 2131954329

        const val billing_intro_price_title: Int = 2131951806

        const val paywall_success_try_again: Int = 2131953816

        const val iap_errors_play_no_membership_text: Int = 2131952820

        const val iap_subscribe_now: Int = 2131952848
    }

    /**
     * Attribute arrays pair with index constants: an array is passed to obtainStyledAttributes,
     * and each index picks one slot of the returned TypedArray. An index is only valid for its own
     * array and must follow that array's order.
     */
    object Styleable {
        /**
         * Three attribute IDs, so its indices run from 0 to 2; adding or reordering entries would
         * shift which attribute each index reads.
         */
        @JvmField
        val CarouselProgressBar: IntArray = intArrayOf(2130970351, 2130970359, 2130970442)

        /**
         * Slot 0 of CarouselProgressBar, the first of its three attributes.
         */
        const val CarouselProgressBar_progressBackgroundTint: Int = 0

        /**
         * Holds a single attribute, so its only valid index is 0.
         */
        @JvmField
        val CarouselVideo: IntArray = intArrayOf(2130968826)

        /**
         * Slot 1 of CarouselProgressBar; reading it from the TypedArray returns the second
         * attribute's value.
         */
        const val CarouselProgressBar_progressTint: Int = 1

        /**
         * Slot 2, the last valid index for the three-entry CarouselProgressBar array.
         */
        const val CarouselProgressBar_secondaryProgressTint: Int = 2

        /**
         * Index 0 into CarouselVideo, its single attribute; an index of 1 would fall outside that
         * array.
         */
        const val CarouselVideo_carousel_video_resize_mode: Int = 0
    }

    /**
     * Being the FieldInjector for BillingDevFragment ties field injection of that fragment to this
     * class, separate from the resource constants above.
     */
    companion object : FieldInjector<BillingDevFragment> {
        @JvmStatic
        fun injectDelegate(fragment: BillingDevFragment, delegate: BillingDevDelegate) {
            fragment.delegate = delegate
        }
    }
}
