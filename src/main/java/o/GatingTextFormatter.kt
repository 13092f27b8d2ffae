/*
 * Builds the text shown on a membership gating screen: the title, a plan summary with an optional
 * cost, and button labels chosen by tier, billing cycle and offer. Every string is read through
 * the injected resource provider. Prices go through the price formatter and free-trial offers
 * through the free-trial formatter. The title and the plan summary can come back as spannable text
 * so that color spans can be applied. The fields are read-only and no call depends on an earlier
 * one.
 */
package o

import android.graphics.Paint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.calmevan.membership.inapppurchases.api.InitialDeal

class GatingTextFormatter @InjectConstructor constructor(
    private val resources: ResourceProvider,
    private val priceFormatter: PriceFormatter,
    private val freeTrialFormatter: FreeTrialFormatter,
    private val gatingConfig: GatingConfig
) {
    fun title(tier: Tier, textPaint: Paint): CharSequence {
        // Any tier other than App returns a builder, even when no gradient span is added.
        return if (tier == Tier.App) {
            resources(R.string.membership_gating_app_header_title)
        } else {
            val title = resources(R.string.membership_gating_app_plus_title_text)
            SpannableStringBuilder(title).apply {
                // The gradient is only applied when the gating config allows it
                if (GatingUtils.isEnabled(gatingConfig)) {
                    SpanStyler.setColorSpan(this, resources.getIntArray(CommonR.array.membership_tiering_gradient), textPaint)
                }
            }
        }
    }

    /**
     * Starts with the plan label inside the no-savings string. When cost is not null, a middle-dot
     * separator and the formatted cost are added, and the cost is colored. For example, a null
     * cost gives only the label sentence.
     */
    fun planSummary(option: GatingOptions.PlanSelection, cost: String?): CharSequence = SpannableStringBuilder().apply {
        SpannableString(
            resources(R.string.membership_gating_tier_selection_switch_term_no_savings, planLabel(option))
        ).also { append(it) }
        if (cost != null) {
            append(" · ")
            val eachForCost = priceFormatter.formatCost(cost)
            val annualSavingsPrice = SpannableString(eachForCost)
                .colorize(R.color.annual_savings_text_color)
            append(annualSavingsPrice)
        }
    }

    /**
     * Tiered options are labeled by billing cycle, Default options by tier, and Offered options by
     * tier and deal.
     */
    fun optionLabel(tier: Tier, option: GatingOptions.PlanOption): String {
        return when (option) {
            is GatingOptions.PlanOption.Tiered -> cycleLabel(option.plan.cycle)
            is GatingOptions.PlanOption.Default -> tierButtonLabel(tier)
            is GatingOptions.PlanOption.Offered -> offerLabel(tier, option.offer)
        }
    }

    fun planLabel(plan: GatingOptions.PlanSelection): String = when (plan.cycle) {
        BillingCycle.Monthly -> priceFormatter.formatMonthly(plan.label)
        BillingCycle.Annually -> priceFormatter.formatAnnual(plan.label)
    }

    fun currentMembershipLabel(): String = resources(R.string.membership_gating_highlighted_current_membership_label)

    private fun cycleLabel(billingCycle: BillingCycle): String {
        val resId = when (billingCycle) {
            BillingCycle.Monthly -> R.string.membership_gating_switch_to_monthly_button_text
            BillingCycle.Annually -> R.string.membership_gating_switch_to_annual_button_text
        }
        return resources(resId)
    }

    private fun tierButtonLabel(tier: Tier): String {
        val resId = when (tier) {
            Tier.App -> R.string.membership_gating_switch_to_app_one
            Tier.AppPlus -> R.string.membership_gating_switch_to_app_plus
        }
        return resources(resId)
    }

    /**
     * Without a deal, the button text depends on the tier. A free trial's text comes only from the
     * free-trial formatter, so the tier is not used.
     */
    private fun offerLabel(tier: Tier, offer: InitialDeal): String = when (offer) {
        InitialDeal.NoneOffered -> when (tier) {
            Tier.App -> resources(R.string.membership_gating_tier_get_app_basics_button_text)
            Tier.AppPlus -> resources(R.string.membership_gating_tier_get_app_plus_button_text)
        }
        is InitialDeal.FreeTrial -> freeTrialFormatter.format(offer)
    }

    /**
     * The span covers the whole string, and with inclusive-exclusive flags, text inserted at the
     * start takes the color. The resource provider must also be a ColorResolver or the cast
     * throws.
     */
    private fun SpannableString.colorize(colorResId: Int): SpannableString {
        setSpan(
            ForegroundColorSpan((resources as ColorResolver).resolve(colorResId)),
            0,
            length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return this
    }
}
