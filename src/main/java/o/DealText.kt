/*
 * Builds the text of the membership onboarding carousel and its buttons from string resources
 * through StringResolver, choosing strings by the kind of InitialDeal. A deal with no offer gets
 * "not eligible" strings with the price formatted in. A free trial gets plural and trial strings
 * instead. The free-trial button label comes from TrialDescriber. The class keeps no state, so its
 * methods can be called in any order.
 */
package o

import com.calmevan.membership.inapppurchases.api.InitialDeal

/**
 * Builds the texts of the membership onboarding carousel.
 */
class DealText @InjectableConstructor constructor(
    private val resources: StringResolver,
    private val describer: TrialDescriber
) {

    /**
     * Needs no deal or price and uses only the title strings, so it can fill the carousel before a
     * deal is known.
     */
    fun defaultTexts(): AppAction {
        val title = resources.getString(
            R.string.membership_onboarding_carousel_item_kendall_title)
        val body = resources.getString(
            R.string.membership_onboarding_carousel_item_rad_title)
        val legalText = resources.getString(
            R.string.membership_onboarding_carousel_item_raltabex_x_title)

        return AppAction.CarouselTexts(title, body, legalText)
    }

    /**
     * The third text is the same for both deal kinds. For a FreeTrial, the first text is a plural
     * whose quantity is days(deal).
     */
    fun texts(deal: InitialDeal, price: String): AppAction {
        return when (deal) {
            is InitialDeal.NoneOffered -> AppAction.CarouselTexts(
                resources.getString(
                    R.string.membership_onboarding_carousel_item_kendall_body_not_eligible),
                resources.format(
                    R.string.membership_onboarding_carousel_item_rad_body_not_eligible,
                    price),
                resources.getString(
                    R.string.membership_onboarding_carousel_item_raltabex_x_body_without_cc)
            )
            is InitialDeal.FreeTrial -> AppAction.CarouselTexts(
                    resources.quantity(
                            R.plurals.membership_onboarding_carousel_item_kendall_body_free_trial_plurals,
                            days(deal)),
                    trialBody(deal, price),
                    resources.getString(
                            R.string.membership_onboarding_carousel_item_raltabex_x_body_without_cc)
            )
        }
    }

    fun buttonText(deal: InitialDeal): String {
        return when (deal) {
            is InitialDeal.FreeTrial -> describer.describe(deal)
            is InitialDeal.NoneOffered -> resources.getString(
                R.string.membership_onboarding_carousel_subscribe_button_not_eligible
            )
        }
    }

    fun continueText(): String {
        return resources.getString(
            R.string.membership_onboarding_carousel_continue_to_free_version
        )
    }

    /**
     * OneMonth formats only the price. TwoMonths formats days(trial) and then the price. Any other
     * FreeTrial value throws NoWhenBranchMatchedException.
     */
    private fun trialBody(trial: InitialDeal.FreeTrial, price: String): String {
        val oneMonthFreeTrial = trial == InitialDeal.FreeTrial.OneMonth
        return when {
            oneMonthFreeTrial -> resources.format(
                R.string.membership_onboarding_carousel_item_rad_body_free_trial, price)
            trial == InitialDeal.FreeTrial.TwoMonths -> resources.format(
                R.string.membership_onboarding_carousel_item_rad_body_free_trial_plural, days(trial), price)
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
