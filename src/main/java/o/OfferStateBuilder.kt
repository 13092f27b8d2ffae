/*
 * Loads the offer for a key derived from the deals, turns it into a title and body pair, then
 * wraps that pair in an OfferState with fixed upgrade and arrow icons. One builder covers a trial
 * offer, one a free-trial deal and one a deal with none offered; only the trial path sends
 * analytics. NoOffer yields null, so the let block is skipped.
 */
package o

import app.ResourceProvider as StringProvider
import com.calmevan.membership.inapppurchases.api.AllDealsAndPrices
import com.calmevan.membership.inapppurchases.api.InitialDeal

/**
 * Builds the snackbar upsell state for the offer that applies to the given deals and prices,
 * or null when there is no offer.
 **/
class OfferStateBuilder @Injected constructor(
    private val stringProvider: StringProvider,
    private val offerRepository: OfferRepository,
    private val analytics: OfferAnalytics
) {
    fun buildState(allDealsAndPrices: AllDealsAndPrices, onActionClicked: () -> Unit): OfferState? {
        // The result decides the text; for example, a Deal holding NoneOffered goes to
        // noOfferTitles.
        return when (val offerResult = offerRepository.load(DealKeys.toKey(DealKeys.fromDeals(allDealsAndPrices)))) {
            is OfferResult.NoOffer -> null
            is OfferResult.Trial -> {
                trialNyTitles(offerResult, allDealsAndPrices)
            }
            is OfferResult.Deal -> when (val deal = offerResult.deal) {
                is InitialDeal.FreeTrial -> {
                    freeTrialTitles(deal = deal, allDealsAndPrices = allDealsAndPrices)
                }
                InitialDeal.NoneOffered ->
                    noOfferTitles(allDealsAndPrices = allDealsAndPrices)
            }
        }?.let { (title, body) ->
            OfferState(
                actionText = title,
                informationText = body,
                actionIconSpec = IconSpec(IconsR.drawable.ic_kd_upgrade_filled_24dp, ColorsR.color.black),
                buttonIcon = IconSpec(IconsR.drawable.ic_kd_arrow_right_24dp, ColorsR.color.black),
                gravity = -2,
                isCallToActionStatic = false,
                onActionClicked = onActionClicked
            )
        }
    }

    private fun freeTrialTitles(deal: InitialDeal.FreeTrial, allDealsAndPrices: AllDealsAndPrices): Pair<String, String> {
        val discount = discountPercent(deal)
        val price = allDealsAndPrices.pricing.formattedPrice
        // The discount is passed twice: once to pick the plural form and once as a format
        // argument, so discounts of 1 and 50 can select different wordings.
        val title = stringProvider.getQuantityString(MembershipR.plurals.membership_trial_snackbar_upsell_title, discount, discount)
        val body = stringProvider.getString(MembershipR.string.membership_try_membership_snackbar_upsell_no_offer_body, price)
        return title to body
    }

    private fun noOfferTitles(allDealsAndPrices: AllDealsAndPrices): Pair<String, String> {
        val price = allDealsAndPrices.pricing.formattedPrice
        val title = stringProvider.getString(MembershipR.string.membership_try_membership_snackbar_upsell_no_offer_title)
        val body = stringProvider.getString(MembershipR.string.membership_try_membership_snackbar_upsell_no_offer_body, price)
        return title to body
    }

    private fun trialNyTitles(offerResult: OfferResult.Trial, allDealsAndPrices: AllDealsAndPrices): Pair<String, String> {
        // A trial that is not an InitialDeal.FreeTrial throws ClassCastException at this cast.
        val discount = discountPercent(offerResult.trial as InitialDeal.FreeTrial)
        val price = allDealsAndPrices.pricing.formattedPrice
        // Tracked while the text is built, so each buildState call on a trial offer records one
        // shown event.
        analytics.trackOfferShown(offerResult.trial.deal.id, offerResult.trial.deal.promoCode)
        // Here the price goes into the title as a second format argument, and the body takes none.
        val title = stringProvider.getQuantityString(MembershipR.plurals.membership_trial_snackbar_upsell_title_ny_promo, discount, discount, price)
        val body = stringProvider.getString(MembershipR.string.membership_try_membership_snackbar_upsell_body_ny_promo)
        return title to body
    }
}
