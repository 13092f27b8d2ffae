/*
 * Builds display text for a subscription's price. describe checks its cases in a fixed order:
 * digital trial, then Bango platform, then billing frequency. For the frequency wording it uses
 * formatPrice, which turns cents into a currency-formatted amount.
 */
package o

import com.calmevan.subscriptions.dto.BillingFrequency
import com.calmevan.subscriptions.dto.BillingPlatform
import com.calmevan.subscriptions.dto.Subscription
import java.util.Currency

class SubscriptionTextFormatter @InjectedConstructor constructor(
    private val currencyProvider: CurrencyCodeProvider,
    private val priceFormatter: PriceFormatter,
    private val stringResolver: StringResolver,
    private val helper: ExpirationDateFormatter
) {

    /**
     * Generates a contextual description of a subscription's price. Trials return a string
     * with their expiration date, Bango subscriptions return an empty string, and all other
     * subscriptions return a string indicating the monthly or annual price.
     *
     * @param subscription The [Subscription] to describe
     */
    fun describe(subscription: Subscription): String {
        // Formatting runs for every subscription, so a currency code that Currency.getInstance
        // rejects throws here even when the chosen branch never shows the price.
        val formattedPrice = formatPrice(subscription)
        // Trial status is checked first, so a Digital trial gets expiration wording regardless of
        // its platform.
        return if (subscription is Subscription.Digital && subscription.isTrial) {
            // An active trial gets the expiring wording with its date, and an inactive one gets
            // the expired wording.
            val resId = if (subscription.isActive) {
                MembershipR.string.membership_common_membership_free_trial_detail_without_term_length_expiring
            } else {
                MembershipR.string.membership_common_membership_free_trial_detail_without_term_length_expired
            }
            stringResolver.getString(
                resId,
                // Formats the expiration date through the formatter's dispatch entry point
                ExpirationDateFormatter.dispatch(
                    arrayOf<Any?>(helper, subscription.expirationDate),
                    211710635,
                    -211710635,
                    System.identityHashCode(helper)
                ) as String
            )
        } else if (subscription.platform == BillingPlatform.BANGO) {
            ""
        } else {
            when (subscription.billingFrequency) {
                BillingFrequency.MONTHLY ->
                    stringResolver.getString(
                        MembershipR.string.membership_common_membership_detail_monthly_price_description,
                        formattedPrice
                    )
                BillingFrequency.ANNUAL ->
                    stringResolver.getString(
                        MembershipR.string.membership_common_membership_detail_annually_price_description,
                        formattedPrice
                    )
                // A missing billing frequency falls back to the monthly wording.
                null -> stringResolver.getString(
                    MembershipR.string.membership_common_membership_detail_monthly_price_description,
                    formattedPrice
                )
            }
        }
    }

    fun formatPrice(subscription: Subscription): String {
        // The subscription's own currency code wins; the provider's code is used only when that
        // code is null.
        val currency = subscription.currencyCode?.let {
            Currency.getInstance(it)
        } ?: Currency.getInstance(currencyProvider.currencyCode())

        // Cents become major units by float division, e.g. a costInCents of 1299 gives 12.99
        // before it is formatted in the chosen currency.
        return priceFormatter.format(subscription.costInCents.toFloat() / 100, currency)
    }
}
