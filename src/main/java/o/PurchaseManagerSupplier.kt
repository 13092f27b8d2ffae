package o

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.calmevan.membership.common.ui.comparison.ComparisonContainerView
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import javax.inject.Provider

/**
 * Supplies a new PurchaseManager on every get(). The two providers are kept unresolved until then,
 * so each loader is built from whatever they hand out at that moment.
 */
class PurchaseManagerSupplier(
    private val contextProvider: Provider<MembershipContext>,
    private val clientProvider: Provider<MembershipInAppPurchasesClient>
) : dagger.internal.Factory<Any> {

    /**
     * These counters are shared by every instance and by the static methods. valueState stays odd
     * and sideChannelState stays even, because each update adds a number of the right parity and %
     * 128 keeps parity. The throw branches depend on that.
     */
    companion object {
        private var valueState: Int = 1
        private var sideChannelState: Int = 0

        @JvmStatic
        fun create(
            contextProvider: Provider<MembershipContext>,
            clientProvider: Provider<MembershipInAppPurchasesClient>
        ): PurchaseManagerSupplier {
            val instance = PurchaseManagerSupplier(contextProvider, clientProvider)
            // With sideChannelState at 0 this gives (0 + 39) % 128 = 39, which is odd.
            valueState = (sideChannelState + 39) % 128
            valueState % 2
            return instance
        }

        @JvmStatic
        fun createFileLoader(
            settableFileCache: MembershipContext,
            client: MembershipInAppPurchasesClient
        ): PurchaseManager {
            // A new PurchaseManager is built on each call. Nothing is cached here.
            val loader = PurchaseManager(settableFileCache, client)
            valueState = (sideChannelState + 39) % 128
            // sideChannelState is even at this point, so adding 39 gives an odd value and this
            // check is false.
            if (valueState % 2 == 0) {
                // Not reached while the counters keep their parity.
                throw NullPointerException()
            }
            return loader
        }
    }

    override fun get(): Any {
        // The first call gives (0 + 93) % 128 = 93, which is odd, so the first branch runs.
        valueState = (sideChannelState + 93) % 128
        val result = if (valueState % 2 != 0) {
            createLoader()
        } else {
            createLoader()
            // Not reached while the counters keep their parity.
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * From the first get() the counters run 93 → 18 → 57 → 10. That leaves valueState odd and
     * sideChannelState even for the next call.
     */
    fun createLoader(): PurchaseManager {
        // valueState is odd, so adding 53 gives an even value. The first call gives (93 + 53) %
        // 128 = 18. createFileLoader then needs this even value for (18 + 39) % 128 = 57 to come
        // out odd.
        sideChannelState = (valueState + 53) % 128
        sideChannelState % 2
        // Both providers are read on every call, not once per PurchaseManagerSupplier.
        val result = createFileLoader(contextProvider.get(), clientProvider.get())
        // createFileLoader has just set valueState to an odd value, here 57, so this gives (57 +
        // 81) % 128 = 10, which is even again.
        sideChannelState = (valueState + 81) % 128
        sideChannelState % 2
        return result
    }

    object Ids {
        object Strings {
            @JvmField var membership_app_one_and_above_class_access = 2131953241
            @JvmField var membership_app_one_and_above_class_access_to = 2131953242
            @JvmField var membership_common_annual_savings_subtitle = 2131953243
            @JvmField var membership_common_app_feature_1 = 2131953244
            @JvmField var membership_common_app_feature_2 = 2131953245
            @JvmField var membership_common_app_feature_2_mobile = 2131953246
            @JvmField var membership_common_app_feature_3 = 2131953247
            @JvmField var membership_common_app_feature_3_default = 2131953248
            @JvmField var membership_common_app_plus_feature_1 = 2131953249
            @JvmField var membership_common_app_plus_feature_2 = 2131953250
            @JvmField var membership_common_app_plus_feature_2_tv = 2131953251
            @JvmField var membership_common_app_plus_feature_3 = 2131953252
            @JvmField var membership_common_app_plus_feature_4 = 2131953253
            @JvmField var membership_common_app_plus_feature_5 = 2131953254
            @JvmField var membership_common_app_plus_feature_other_classes_access = 2131953255
            @JvmField var membership_common_comparison_item_1_title = 2131953256
            @JvmField var membership_common_comparison_item_2_desc = 2131953257
            @JvmField var membership_common_comparison_item_2_title = 2131953258
            @JvmField var membership_common_comparison_item_3_desc = 2131953259
            @JvmField var membership_common_comparison_item_3_title = 2131953260
            @JvmField var membership_common_comparison_item_4_title = 2131953261
            @JvmField var membership_common_comparison_item_5_desc = 2131953262
            @JvmField var membership_common_comparison_item_5_title = 2131953263
            @JvmField var membership_common_comparison_item_6_desc = 2131953264
            @JvmField var membership_common_comparison_item_6_title = 2131953265
            @JvmField var membership_common_comparison_item_7_title = 2131953266
            @JvmField var membership_common_comparison_item_8_desc = 2131953267
            @JvmField var membership_common_comparison_item_8_title = 2131953268
            @JvmField var membership_common_comparison_item_limited_access = 2131953269
            @JvmField var membership_common_comparison_item_no_limit = 2131953270
            @JvmField var membership_common_comparison_paywall_item_1_desc = 2131953271
            @JvmField var membership_common_comparison_paywall_item_1_title = 2131953272
            @JvmField var membership_common_comparison_paywall_item_2_title = 2131953273
            @JvmField var membership_common_comparison_paywall_item_3_title = 2131953274
            @JvmField var membership_common_comparison_paywall_item_4_title = 2131953275
            @JvmField var membership_common_comparison_paywall_item_5_title = 2131953276
            @JvmField var membership_common_comparison_paywall_item_6_title = 2131953277
            @JvmField var membership_common_comparison_paywall_item_7_title = 2131953278
            @JvmField var membership_common_comparison_paywall_item_8_title = 2131953279
            @JvmField var membership_common_comparison_title = 2131953280
            @JvmField var membership_common_error_modal_close_button = 2131953281
            @JvmField var membership_common_error_toast_text = 2131953282
            @JvmField var membership_common_fitness_discipline_name_bike_bootcamp = 2131953283
            @JvmField var membership_common_fitness_discipline_name_cardio = 2131953284
            @JvmField var membership_common_fitness_discipline_name_cycling = 2131953285
            @JvmField var membership_common_fitness_discipline_name_floor = 2131953286
            @JvmField var membership_common_fitness_discipline_name_meditation = 2131953287
            @JvmField var membership_common_fitness_discipline_name_outdoor = 2131953288
            @JvmField var membership_common_fitness_discipline_name_row_bootcamp = 2131953289
            @JvmField var membership_common_fitness_discipline_name_rowing = 2131953290
            @JvmField var membership_common_fitness_discipline_name_running = 2131953291
            @JvmField var membership_common_fitness_discipline_name_strength = 2131953292
            @JvmField var membership_common_fitness_discipline_name_stretching = 2131953293
            @JvmField var membership_common_fitness_discipline_name_tread_bootcamp = 2131953294
            @JvmField var membership_common_fitness_discipline_name_walking = 2131953295
            @JvmField var membership_common_fitness_discipline_name_yoga = 2131953296
            @JvmField var membership_common_free_feature_1 = 2131953297
            @JvmField var membership_common_free_feature_2 = 2131953298
            @JvmField var membership_common_free_to_app_plus_upgrade_limited_cardio_classes = 2131953301
            @JvmField var membership_common_free_to_app_plus_upgrade_unlimited_classes = 2131953302
            @JvmField var membership_common_iap_errors_amazon_service = 2131953303
            @JvmField var membership_common_iap_errors_play_service = 2131953304
            @JvmField var membership_common_label_billed_as_bottomsheet = 2131953305
            @JvmField var membership_common_label_cardio_equipment_classes = 2131953306
            @JvmField var membership_common_label_period = 2131953307
            @JvmField var membership_common_label_price_annual_per_month = 2131953308
            @JvmField var membership_common_label_price_per_month = 2131953309
            @JvmField var membership_common_label_remaining_workouts = 2131953310
            @JvmField var membership_common_no_remaining_workouts_subtitle = 2131953317
            @JvmField var membership_common_premium_classes_per_month = 2131953318
            @JvmField var membership_common_premium_full_access = 2131953319
            @JvmField var membership_common_remaining_quota__next_month_text = 2131953320
            @JvmField var membership_common_remaining_quota_of_total = 2131953321
            @JvmField var membership_common_subscription_has_been_linked = 2131953322
            @JvmField var membership_common_subscription_was_not_able_to_be_linked = 2131953323
            @JvmField var membership_common_tag_term_savings = 2131953324
            @JvmField var membership_common_tier_selection_app_plus_title = 2131953325
            @JvmField var membership_common_tier_selection_app_title = 2131953326
            @JvmField var membership_common_upgrade_to_app_plus = 2131953327
            @JvmField var membership_full_access_to = 2131953339
            @JvmField var membership_gating_use_quota_button_text = 2131953447
            @JvmField var membership_limited_cardio_class_title = 2131953482
            @JvmField var membership_unlimited_cardio_class_title = 2131953546
        }

        object Plurals {
            @JvmField var membership_common_remaining_quota_plurals = 2131820615
        }

        object Id {
            @JvmField var comparison_item_app_availability_icon = 2131428411
            @JvmField var comparison_item_app_availability_text = 2131428412
            @JvmField var comparison_item_app_plus_availability_icon = 2131428413
            @JvmField var comparison_item_app_plus_availability_text = 2131428414
            @JvmField var comparison_item_app_plus_title = 2131428415
            @JvmField var comparison_item_app_title = 2131428416
            @JvmField var comparison_item_desc = 2131428417
            @JvmField var comparison_item_title = 2131428418
            @JvmField var comparison_paywall_item_app_availability_icon = 2131428419
            @JvmField var comparison_paywall_item_app_availability_text = 2131428420
            @JvmField var comparison_paywall_item_app_plus_availability_icon = 2131428421
            @JvmField var comparison_paywall_item_app_plus_availability_text = 2131428422
            @JvmField var comparison_paywall_item_desc = 2131428423
            @JvmField var comparison_paywall_item_title = 2131428424
            @JvmField var feature_icon = 2131429032
            @JvmField var feature_info = 2131429033
            @JvmField var guideline_app_plus_start = 2131429357
            @JvmField var guideline_app_start = 2131429358
            @JvmField var left_toggle = 2131429833
            @JvmField var left_toggle_background = 2131429834
            @JvmField var left_toggle_button = 2131429835
            @JvmField var membership_settings_host_fragment_container = 2131430053
            @JvmField var right_toggle_background = 2131431054
            @JvmField var right_toggle_button = 2131431055
            @JvmField var simple_feature_description_1 = 2131431289
            @JvmField var simple_feature_description_2 = 2131431290
            @JvmField var simple_feature_title_1 = 2131431291
            @JvmField var simple_feature_title_2 = 2131431292
            @JvmField var start_trial_card_button = 2131431354
            @JvmField var start_trial_card_description = 2131431355
            @JvmField var start_trial_card_icon = 2131431356
            @JvmField var start_trial_card_title = 2131431357
            @JvmField var toggle_button_guideline = 2131431702
            @JvmField var toggle_subtitle = 2131431705
            @JvmField var toggle_title = 2131431706
        }

        object Layout {
            @JvmField var comparison_item = 2131624423
            @JvmField var comparison_paywall_header = 2131624424
            @JvmField var comparison_paywall_item = 2131624425
            @JvmField var feature_item = 2131624536
            @JvmField var simple_features_container_item = 2131625909
            @JvmField var start_trial_card_content = 2131625922
            @JvmField var term_selector_toggle_button = 2131625938
            @JvmField var term_toggle_button = 2131625939
            @JvmField var tier_selection_comparison_title_card = 2131625958
        }

        object Color {
            @JvmField var feature_item_default_color = 2131099954
            @JvmField var term_toggle_button_subtitle_color_selector = 2131100741
        }

        object Drawable {
            @JvmField var background_gray3_selected = 2131231485
            @JvmField var background_gray3_transparent_selector = 2131231486
            @JvmField var background_transparent_default = 2131231504
            @JvmField var background_white_16p_radius_80p = 2131231507
            @JvmField var ic_comparison_available = 2131232226
            @JvmField var ic_comparison_paywall_item_available = 2131232227
            @JvmField var ic_tier_feature_cardio = 2131233450
            @JvmField var ic_tier_feature_check = 2131233451
            @JvmField var ic_tier_feature_class_types = 2131233452
            @JvmField var ic_tier_feature_cycling = 2131233453
            @JvmField var ic_tier_feature_leaderboard = 2131233454
            @JvmField var ic_tier_feature_membership = 2131233455
            @JvmField var ic_tier_feature_metrics = 2131233456
            @JvmField var ic_tier_feature_rowing = 2131233457
            @JvmField var ic_tier_feature_star = 2131233459
            @JvmField var ic_tier_feature_star_square = 2131233460
            @JvmField var ic_tier_feature_strength = 2131233461
        }

        object Gradient {
            @JvmField var membership_tiering_gradient = 2130903052
        }
    }

    /**
     * Builds a Spannable that carries the membership gradient across the whole input text.
     */
    class SpanHighlighter @Injectable constructor(private val resolver: ResourceResolver) {
        /**
         * The gradient is resolved once, at construction. Reassigning Ids.Gradient afterwards does
         * not change highlighters that already exist.
         */
        private val gradientColors: IntArray = resolver.resolveIds(Ids.Gradient.membership_tiering_gradient)

        companion object {
            private var valueState: Int = 1
            private var baseState: Int = 0
        }

        /**
         * Both branches make the same call, so the result never depends on the counters.
         */
        fun highlight(text: String, paint: Paint): Spannable {
            valueState = (baseState + 113) % 128
            val result = if (valueState % 2 != 0) {
                highlightAll(text, text, paint)
            } else {
                highlightAll(text, text, paint)
            }
            // With baseState even after highlightAll, the counters keep the same parity from call
            // to call.
            valueState = (baseState + 27) % 128
            valueState % 2
            return result
        }

        private fun highlightAll(text: String, subText: String, paint: Paint): Spannable {
            val spannableString = SpannableStringBuilder(text)
            // Searching for text inside itself always finds it at 0, with case taken into account.
            // "Plus" gives the span 0..4. An empty string gives 0..0.
            val startIndex = text.indexOf(subText, 0, false)
            // This is false only when subText is absent. The sole caller passes the same string
            // twice, so it always holds there.
            if (startIndex >= 0) {
                baseState = (valueState + 7) % 128
                baseState % 2
                // The end is exclusive: the start plus the length of subText.
                SpanSetter.applyGradientSpan(spannableString, gradientColors, paint, startIndex, subText.length + startIndex)
                valueState = (baseState + 13) % 128
                valueState % 2
            }
            return spannableString
        }
    }

    /**
     * Attaches a ComparisonDelegate to a ComparisonContainerView.
     */
    class DelegateBinder : ViewBinder<ComparisonContainerView> {
        companion object {
            private var counterState: Int = 0
            private var valueState: Int = 1

            @JvmStatic
            fun bindDelegate(view: ComparisonContainerView, delegate: ComparisonDelegate) {
                // valueState is never written, so this is always (1 + 29) % 128 = 30.
                counterState = (valueState + 29) % 128
                counterState % 2
                // The delegate is assigned before the check below, so it is already in place
                // whichever way the check goes.
                view.delegate = delegate
                // Always (1 + 77) % 128 = 78, which is even, so the throw is skipped.
                counterState = (valueState + 77) % 128
                if (counterState % 2 != 0) {
                    // Not reached while the counters keep their parity.
                    throw NullPointerException()
                }
            }
        }
    }
}
