/*
 * Builds the user-facing text for membership free-trial and upsell screens from string and plural
 * resources. Every method goes through the injected layoutHolder, either by calling it directly or
 * by handing it to the static ProtoBufTypeBuilder along with a resource id and arguments. Prices
 * are always run through PriceFormatter before they are inserted. Trial lengths come either from
 * FreeTrials.monthCount or from a month count the caller passes in. No state is kept between
 * calls, so the methods can be called in any order.
 */
package membership

import com.calmevan.membership.inapppurchases.api.InitialDeal
import o.CircularRevealFrameLayout
import javax.inject.Inject as InjectConstructor

/**
 * Both dependencies are injected through the constructor and are only read afterwards.
 */
class FreeTrialStringProvider @InjectConstructor constructor(
    private val layoutHolder: CircularRevealFrameLayout,
    private val textProvider: PriceFormatter
) {
    /**
     * Uses a plain string resource with no format arguments.
     */
    fun getFreeTrialText(): String = layoutHolder.scheduleImpl(R.string.membership_gating_start_free_trial)

    // Resolved through the resource helper's static dispatcher, with the argument array it expects
    fun getTryMembershipFreeThenPriceText(price: String, billingPeriod: BillingPeriod): String =
        CircularRevealFrameLayout.ProtoBufTypeBuilder(
            arrayOf<Any>(
                layoutHolder,
                R.string.membership_try_a_membership_free_then_price_per_term,
                arrayOf<Any>(
                    when (billingPeriod) {
                        // The when is used as an expression, so it must cover every BillingPeriod;
                        // adding a new period without a branch here stops the code from compiling.
                        BillingPeriod.Monthly -> textProvider.formatMonthlyPrice(price)
                        BillingPeriod.Yearly -> textProvider.formatYearlyPrice(price)
                    }
                )
            ),
            1461423449,
            -1461423443,
            R.string.membership_try_a_membership_free_then_price_per_term
        ) as String

    /**
     * The price always goes through formatMonthlyPrice, with no billing-period choice. The untyped
     * result is cast to String, so any other return type throws ClassCastException.
     */
    fun getThenFromMonthlyPriceText(price: String): String =
        CircularRevealFrameLayout.ProtoBufTypeBuilder(
            arrayOf<Any>(
                layoutHolder,
                R.string.membership_gating_then_from_price_monthly_plans_only,
                arrayOf<Any>(textProvider.formatMonthlyPrice(price))
            ),
            1461423449,
            -1461423443,
            R.string.membership_gating_then_from_price_monthly_plans_only
        ) as String

    /**
     * Unlike the ProtoBufTypeBuilder paths, this hands the billing period to formatPricePerTerm
     * instead of choosing a monthly or yearly formatter here. The months value fills both count
     * positions.
     */
    fun getMonthsFreeThenPriceText(months: Int, price: String, billingPeriod: BillingPeriod): String =
        layoutHolder.findIgnoreUnknownProperties(
            R.plurals.membership_gating_n_months_free_then_price_per_term,
            months,
            months,
            textProvider.formatPricePerTerm(price, billingPeriod)
        )

    /**
     * For plural lookups, the month count is placed straight into the argument array. String
     * lookups wrap their format arguments in a nested array instead.
     */
    fun getUpsellCardFreeTrialLabel(freeTrial: InitialDeal.FreeTrial): String =
        CircularRevealFrameLayout.ProtoBufTypeBuilder(
            arrayOf<Any>(
                layoutHolder,
                R.plurals.membership_upsell_gating_card_free_trial_label_plurals,
                FreeTrials.monthCount(freeTrial)
            ),
            667239742,
            -667239740,
            R.plurals.membership_upsell_gating_card_free_trial_label_plurals
        ) as String

    /**
     * This follows the same plural path as getUpsellCardFreeTrialLabel, with a different resource
     * id and the same pair of integer constants.
     */
    fun getStartFreeTrialVersionText(freeTrial: InitialDeal.FreeTrial): String =
        CircularRevealFrameLayout.ProtoBufTypeBuilder(
            arrayOf<Any>(
                layoutHolder,
                R.plurals.membership_gating_start_n_month_free_trial_version,
                FreeTrials.monthCount(freeTrial)
            ),
            667239742,
            -667239740,
            R.plurals.membership_gating_start_n_month_free_trial_version
        ) as String

    /**
     * The month count comes from FreeTrials.monthCount, so this text depends only on the trial,
     * not on any price.
     */
    fun formatTrial(freeTrial: InitialDeal.FreeTrial): String =
        CircularRevealFrameLayout.ProtoBufTypeBuilder(
            arrayOf<Any>(
                layoutHolder,
                R.plurals.membership_gating_start_n_month_trial,
                FreeTrials.monthCount(freeTrial)
            ),
            667239742,
            -667239740,
            R.plurals.membership_gating_start_n_month_trial
        ) as String

    /**
     * The caller supplies the month count directly instead of it being derived from an
     * InitialDeal.FreeTrial.
     */
    fun getExtendedTrialText(months: Int): String =
        CircularRevealFrameLayout.ProtoBufTypeBuilder(
            arrayOf<Any>(
                layoutHolder,
                R.plurals.membership_try_this_class_with_an_extended_n_month_trial,
                months
            ),
            667239742,
            -667239740,
            R.plurals.membership_try_this_class_with_an_extended_n_month_trial
        ) as String

    /**
     * FreeTrials.monthCount is called once for each of the two count positions. The price is
     * always formatted as monthly.
     */
    fun getExclusiveUpsellCardSubLabel(freeTrial: InitialDeal.FreeTrial, price: String): String =
        layoutHolder.findIgnoreUnknownProperties(
            R.plurals.membership_exclusive_upsell_gating_card_free_trial_sub_label_plurals,
            FreeTrials.monthCount(freeTrial),
            FreeTrials.monthCount(freeTrial),
            textProvider.formatMonthlyPrice(price)
        )

    /**
     * The formattedPrice argument is passed through formatMonthlyPrice here, like the raw price in
     * the other methods.
     */
    fun getUpgradeMonthlyFreeTrialText(freeTrial: InitialDeal.FreeTrial, formattedPrice: String): String =
        layoutHolder.findIgnoreUnknownProperties(
            R.plurals.membership_gating_upgrade_free_to_app_one_monthly_free_trial_text,
            FreeTrials.monthCount(freeTrial),
            FreeTrials.monthCount(freeTrial),
            textProvider.formatMonthlyPrice(formattedPrice)
        )

    /**
     * This has the same argument layout as getExclusiveUpsellCardSubLabel and differs only in the
     * plural resource it uses.
     */
    fun getUpsellWithFreeTrialBodyText(formattedFreeTrial: InitialDeal.FreeTrial, formattedRenewPrice: String): String =
        layoutHolder.findIgnoreUnknownProperties(
            R.plurals.membership_try_membership_upsell_with_free_trial_body,
            FreeTrials.monthCount(formattedFreeTrial),
            FreeTrials.monthCount(formattedFreeTrial),
            textProvider.formatMonthlyPrice(formattedRenewPrice)
        )
}
