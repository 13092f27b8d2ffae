/*
 * Builds the four-slot PriceLabelSet for a monthly or annual plan from a price and the initial
 * deal on offer. monthlyLabels and annualLabels choose a builder by deal type or promo flag. Each
 * builder fills its slots from localized strings and the injected formatters, and leaves any slot
 * it does not use null.
 */
package o

import app.ResourceProvider as LabelSource
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MicrosWithCurrency

class PriceLabels @Injectable constructor(
    private val labelSource: LabelSource,
    private val priceFormatter: PriceFormatter,
    private val periodFormatter: PeriodFormatter,
    private val amountFormatter: AmountFormatter
) {
    /**
     * Only the New Year two-month promo gets the period label and the accessories discount; every
     * other deal, including no offer, shows just the formatted price.
     */
    fun monthlyLabels(price: String, initialDeal: InitialDeal): PriceLabelSet = when (initialDeal) {
        is InitialDeal.FreeTrial.TwoMonthsNewYearPromo ->
            buildPromo(initialDeal, price)
        is InitialDeal.FreeTrial.OneMonth,
        is InitialDeal.FreeTrial.TwoMonths,
        InitialDeal.NoneOffered ->
            buildSingle(price)
    }

    fun annualLabels(
        initialDeal: InitialDeal,
        monthPrice: String,
        yearlyPrice: String?,
        nonTrialPrice: String?,
        isNewYearPromo: Boolean
    ): PriceLabelSet = when {
        // The promo path needs both the flag and a free-trial deal, so a flagged NoneOffered still
        // falls to the full layout. On the promo path yearlyPrice is ignored.
        isNewYearPromo && initialDeal is InitialDeal.FreeTrial ->
            buildAmount(FreeTrialCode.codeOf(initialDeal), monthPrice, nonTrialPrice)
        else ->
            buildFull(monthPrice, yearlyPrice, nonTrialPrice)
    }

    private fun buildSingle(price: String) = PriceLabelSet(
        top = monthlyLabel(),
        topRight = priceFormatter.formatCode(price),
        middleRight = null,
        bottomRight = null
    )

    private fun buildPromo(
        initialDeal: InitialDeal.FreeTrial.TwoMonthsNewYearPromo,
        price: String
    ) = PriceLabelSet(
        top = monthlyLabel(),
        topRight = periodLabel(FreeTrialCode.codeOf(initialDeal), price, BillingPeriod.Monthly),
        middleRight = null,
        bottomRight = amountLabel(initialDeal.accessoriesDiscount())
    )

    /**
     * The yearly and non-trial slots stay null when their prices are null.
     */
    private fun buildFull(monthlyPrice: String, yearlyPrice: String?, nonTrialPrice: String?) = PriceLabelSet(
        top = annualLabel(),
        topRight = billedAsLabel(monthlyPrice),
        middleRight = yearlyPrice?.let { priceFormatter.formatYearlyPrice(it) },
        bottomRight = nonTrialPrice?.let { priceFormatter.formatPrice(it) }
    )

    /**
     * code is the free-trial code from FreeTrialCode, passed to the period formatter as its
     * first-months count.
     */
    private fun buildAmount(code: Int, price: String, currentAnnualPrice: String?) = PriceLabelSet(
        top = annualLabel(),
        topRight = periodLabel(code, price, BillingPeriod.Yearly),
        middleRight = null,
        bottomRight = currentAnnualPrice?.let { priceFormatter.formatPrice(it) }
    )

    private fun periodLabel(firstMonths: Int, price: String, billingPeriod: BillingPeriod) =
        periodFormatter.periodLabel(firstMonths, price, billingPeriod)

    /**
     * Formats the discount from its micros and currency, then inserts it into the localized
     * accessories discount string.
     */
    private fun amountLabel(cents: MicrosWithCurrency) = labelSource.formatString(
        GatingStrings.string.membership_gating_discount_up_to_x_off_accessories,
        amountFormatter.formatAmount(cents.micros(), cents.currency())
    )

    private fun billedAsLabel(price: String) =
        labelSource.formatString(CommonStrings.string.membership_common_label_billed_as_bottomsheet, price)

    private fun monthlyLabel() = labelSource.getString(GatingStrings.string.membership_gating_label_monthly)

    private fun annualLabel() = labelSource.getString(GatingStrings.string.membership_gating_label_annual)
}
