/*
 * Builds the text that describes a subscription. A digital subscription on trial gets an expiring
 * or expired message with its expiration date. Other subscriptions get a monthly or annual price
 * sentence, except BANGO-billed ones, which get an empty string. The price is the cost in cents
 * turned into units and formatted with the subscription's currency, or with a currency taken from
 * the country code provider when the subscription has none.
 */
package o

import com.calmevan.subscriptions.dto.BillingFrequency
import com.calmevan.subscriptions.dto.BillingPlatform
import com.calmevan.subscriptions.dto.Subscription
import java.util.Currency

class SubscriptionPriceFormatter @InjectConstructor constructor(
    private val countryCodeProvider: CountryCodeProvider,
    private val priceFormatter: PriceFormatter,
    private val stringResolver: StringResolver,
    private val dateFormatter: DateFormatter
) {

    fun describe(subscription: Subscription): String {
        val price = formatPrice(subscription)
        // Trial digital subscriptions return a date message before any price sentence is chosen,
        // so the price formatted above goes unused for them.
        if (subscription is Subscription.Digital) {
            if (subscription.isTrial) {
                return if (subscription.isActive) {
                    var rString: Int = R.string.membership_common_membership_free_trial_detail_without_term_length_expiring
                    stringResolver.getString(rString, arrayOf<Any>(dateFormatter.format(subscription.expirationDate)))
                } else {
                    var rString: Int = R.string.membership_common_membership_free_trial_detail_without_term_length_expired
                    stringResolver.getString(rString, arrayOf<Any>(dateFormatter.format(subscription.expirationDate)))
                }
            }
        }
        if (subscription.platform == BillingPlatform.BANGO) {
            return ""
        } else {
            var billingFrequency = subscription.billingFrequency
            // A missing billing frequency is treated as monthly.
            if (billingFrequency == null || billingFrequency == BillingFrequency.MONTHLY) {
                return stringResolver.getString(
                    R.string.membership_common_membership_detail_monthly_price_description,
                    arrayOf<Any>(price)
                )
            }
            if (billingFrequency == BillingFrequency.ANNUAL) {
                return stringResolver.getString(
                    R.string.membership_common_membership_detail_annually_price_description,
                    arrayOf<Any>(price)
                )
            }
            // Reached only when the frequency is neither monthly nor annual.
            throw NoWhenBranchMatchedException()
        }
    }

    fun formatPrice(subscription: Subscription): String {
        var currencyCode = subscription.currencyCode
        if (currencyCode != null) {
            var currency = Currency.getInstance(currencyCode)
            if (currency != null) {
                // Cents become units as a float, so 999 cents is formatted as 9.99.
                return priceFormatter.format(subscription.costInCents / 100.0f, currency)
            }
        }
        // Without a usable currency on the subscription, fall back to the provider's code
        var fallbackCurrency = Currency.getInstance(countryCodeProvider.countryCode())
        return priceFormatter.format(subscription.costInCents / 100.0f, fallbackCurrency)
    }
}
