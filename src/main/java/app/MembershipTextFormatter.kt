/*
 * Turns membership tiers, plans and prices into display text for the membership gating screens,
 * reading strings and colors through the injected resource provider. The class keeps no mutable
 * state, so its methods can be called in any order. Price lines go through priceText, which hands
 * the amount to the price formatter by billing period, and an optional savings suffix is added in
 * a colored span. Deal plans take their label from the deal state and fall back to the deal labels
 * when no deal exists.
 */
package app

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.calmevan.membership.inapppurchases.api.InitialDeal

class MembershipTextFormatter @Injectable constructor(
    private val stringProvider: ResourceProvider,
    private val priceFormatter: PriceFormatter,
    private val dealLabels: DealLabels,
    private val flags: ContractFlags
) {

    /**
     * AppOne yields a plain string, while AppPlus yields an editable builder so that the gradient
     * can be applied in place with the supplied paint.
     */
    fun buildTierLabel(tier: AppTier, normalizedPaint: Paint): CharSequence {
        return when (tier) {
            AppTier.AppOne -> stringProvider.getString(R.string.membership_gating_app_one_header_title)
            AppTier.AppPlus -> SpannableStringBuilder(stringProvider.getString(R.string.membership_gating_app_plus_title_text))
                .also {
                    // The App+ title is painted with the tiering gradient only when the flags allow it
                    if (AnnualFlags.check(flags)) {
                        it.applyGradient(
                            stringProvider.getIntArray(CommonR.array.membership_tiering_gradient), normalizedPaint
                        )
                    }
                }
        }
    }

    /**
     * When savings is null only the price part is emitted; otherwise the result reads as the price
     * text, then " · ", then the colored savings text.
     */
    fun buildPriceText(price: TierSelection.PriceInfo, savings: String?): CharSequence {
        return SpannableStringBuilder()
            .append(
                SpannableString(
                    stringProvider.getString(
                        R.string.membership_gating_tier_selection_switch_term_no_savings,
                        price.priceText()
                    )
                )
            )
            .also {
                savings?.also { savings ->
                    it.append(" \u00B7 ")
                    it.append(
                        SpannableString(priceFormatter.formatSavings(savings))
                            .applySpan(R.color.annual_savings_text_color)
                    )
                }
            }
    }

    /**
     * Periodic plans are labelled by billing period, tier plans by the target tier, and deal plans
     * by their offer state.
     */
    fun planLabel(tier: AppTier, plan: TierSelection.Plan): String = when (plan) {
        is TierSelection.Plan.Periodic -> switchButtonText(plan.info.period)
        is TierSelection.Plan.Tier -> tier.getAppButtonText()
        is TierSelection.Plan.Deal -> when (val state = plan.state) {
            // With no deal, the label ignores the tier.
            DealState.Empty -> dealLabels.defaultLabel()
            is DealState.Offered -> tier.getTierButtonText(state.deal)
            is DealState.Trial -> tier.getTierButtonText(state.deal)
        }
    }

    /**
     * Monthly and yearly amounts use separate formatter calls.
     */
    fun TierSelection.PriceInfo.priceText(): String = when (period) {
        BillingPeriod.Monthly -> priceFormatter.formatMonthly(amount)
        BillingPeriod.Yearly -> priceFormatter.formatYearly(amount)
    }

    fun currentMembershipLabel(): String =
        stringProvider.getString(R.string.membership_gating_highlighted_current_membership_label)

    private fun switchButtonText(period: BillingPeriod) = when (period) {
        BillingPeriod.Monthly -> stringProvider.getString(R.string.membership_gating_switch_to_monthly_button_text)
        BillingPeriod.Yearly -> stringProvider.getString(R.string.membership_gating_switch_to_yearly_button_text)
    }

    private fun AppTier.getAppButtonText(): String =
        when (this) {
            AppTier.AppOne -> stringProvider.getString(R.string.membership_gating_switch_to_app_one)
            AppTier.AppPlus -> stringProvider.getString(R.string.membership_gating_switch_to_app_plus)
        }

    /**
     * Offered and trial states both reach this method, so only the deal kind picks between the
     * tier's get button text and a free-trial label.
     */
    private fun AppTier.getTierButtonText(deal: InitialDeal): String =
        when (deal) {
            InitialDeal.NoneOffered -> when (this) {
                AppTier.AppOne -> stringProvider.getString(R.string.membership_gating_tier_get_app_one_button_text)
                AppTier.AppPlus -> stringProvider.getString(R.string.membership_gating_tier_get_app_plus_button_text)
            }

            is InitialDeal.FreeTrial -> dealLabels.freeTrialLabel(deal)
        }

    /**
     * The span covers the whole string, from 0 to length; because it is inclusive-exclusive, text
     * inserted at the start also takes the color but text appended at the end does not.
     */
    private fun SpannableString.applySpan(colorRes: Int) = apply {
        setSpan(ForegroundColorSpan(stringProvider.getColor(colorRes)), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
