/*
 * Builds localized membership price labels by inserting an already formatted price into string
 * resources; invoke picks the monthly or billed-as wording from the billing period.
 */
package o

import app.ResourceProvider as StringResourceProvider

class LabelResolver @InjectConstructor constructor(
    @JvmField val context: StringResourceProvider
) {
    fun monthlyPrice(price: String): String {
        return context.getString(R.string.membership_common_label_price_per_month, price)
    }

    fun billedAs(price: String): String {
        return context.getString(R.string.membership_common_label_billed_as_bottomsheet, price)
    }

    /**
     * Monthly gets the per-month label and Yearly the billed-as label, with the price inserted
     * unchanged.
     */
    operator fun invoke(price: String, billingCycle: BillingPeriod): String {
        return when (billingCycle) {
            BillingPeriod.Monthly -> {
                monthlyPrice(price)
            }
            BillingPeriod.Yearly -> {
                billedAs(price)
            }
        }
    }

    fun annualPricePerMonth(price: String): String {
        return context.getString(R.string.membership_common_label_price_annual_per_month, price)
    }

    /**
     * Takes a savings amount, not a price.
     */
    fun termSavings(priceSavings: String): String {
        return context.getString(R.string.membership_common_tag_term_savings, priceSavings)
    }
}
