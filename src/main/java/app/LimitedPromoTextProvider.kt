/*
 * Supplies localized texts for a limited promo deal. The label is a plain string resource. The
 * long and short info texts are plural resources whose quantity is the trial duration, and which
 * embed the deal price formatted by PromoPriceFormatter.
 */
package app

import app.ResourceProvider as StringProvider
import com.calmevan.membership.inapppurchases.api.InitialDeal

class LimitedPromoTextProvider @Injected constructor(
    private val stringProvider: StringProvider,
    private val priceFormatter: PromoPriceFormatter
) {

    fun getLabel(): String {
        return stringProvider.getString(MembershipR.string.membership_common_limited_promo_label)
    }

    fun getInfoText(deal: InitialDeal.FreeTrial.TwoMonthsNewYearPromo): String {
        // The duration appears twice, once to pick the plural form and once as the first format
        // argument. The formatted price is the second.
        return stringProvider.getQuantityString(
            MembershipR.plurals.membership_common_limited_promo_info_text,
            TrialDurations.durationOf(deal),
            TrialDurations.durationOf(deal),
            buildText(deal)
        )
    }

    fun getShortInfoText(deal: InitialDeal.FreeTrial.TwoMonthsNewYearPromo): String {
        return stringProvider.getQuantityString(
            MembershipR.plurals.membership_common_limited_promo_info_text_short,
            TrialDurations.durationOf(deal),
            TrialDurations.durationOf(deal),
            buildText(deal)
        )
    }

    /**
     * Formats the deal's price amount with its currency.
     */
    private fun buildText(deal: InitialDeal.FreeTrial.TwoMonthsNewYearPromo): String {
        return priceFormatter.format(
            deal.price.amount,
            deal.price.currency
        )
    }
}
