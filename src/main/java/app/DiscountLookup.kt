/*
 * Turns a membership tier with a billing term and a currency code into a discounted price or a
 * failure. find first looks up the Discount for the currency, and a missing one yields a Failure
 * built by createError. Yearly terms then yield a Failure from findMissing, while monthly terms go
 * to priceFor, which picks the tier's micros and pairs them with a Currency. The companion
 * counters are shared by all instances and rewritten by each method.
 */
package app

import com.calmevan.membership.inapppurchases.api.MicrosWithCurrency
import com.calmevan.membership.tiers.TierWithTerm
import java.util.Currency
import javax.inject.Inject

class DiscountLookup @Inject constructor() {

    fun find(tierWithTerm: TierWithTerm, currencyCode: String): LookupResult<MicrosWithCurrency> {
        val i = 2 % 2
        val i1 = flowState + 39
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val discount = Discount.forCurrency(currencyCode)
        if (discount == null) {
            return createError(currencyCode) as LookupResult<MicrosWithCurrency>
        }
        val term = tierWithTerm.term()
        val result: LookupResult<MicrosWithCurrency>
        when (term) {
            BillingTerm.Yearly -> {
                // Yearly yields a Failure even when the currency has a discount, so the message
                // names both the tier and the currency.
                result = findMissing(tierWithTerm, currencyCode) as LookupResult<MicrosWithCurrency>
                val i4 = flowCounter + 55
                flowState = i4 % 128
                if (i4 % 2 != 0) {
                    val i5 = 5 % 4
                }
            }
            else -> {
                val i4 = flowState + 81
                flowCounter = i4 % 128
                // Any term other than Yearly or Monthly ends in NoWhenBranchMatchedException
                // rather than a Failure.
                if (term != BillingTerm.Monthly) {
                    throw NoWhenBranchMatchedException()
                }
                result = priceFor(tierWithTerm.tier(), discount) as LookupResult<MicrosWithCurrency>
            }
        }
        return result
    }

    private fun createError(currencyCode: String): LookupResult.Failure {
        val i = 2 % 2
        // For a currency code "XYZ" the message reads "No discount found given currency: XYZ".
        val message = "No discount found given currency: " + currencyCode
        val error: Throwable = IllegalStateException(message)
        val failure = LookupResult.Failure(error)
        val i1 = flowState + 15
        flowCounter = i1 % 128
        val i2 = i1 % 2
        return failure
    }

    private fun findMissing(tierWithTerm: TierWithTerm, currencyCode: String): LookupResult.Failure {
        val i = 2 % 2
        val message = "No discount found for tierWithTerm=" + tierWithTerm + " and currencyCode=" + currencyCode
        val error: Throwable = IllegalStateException(message)
        val failure = LookupResult.Failure(error)
        val i1 = flowState + 29
        flowCounter = i1 % 128
        val i2 = i1 % 2
        return failure
    }

    private fun priceFor(tier: AppTier, discount: Discount): LookupResult.Success<MicrosWithCurrency> {
        val i = 2 % 2
        val micros: Long
        when (tier) {
            AppTier.AppPlus -> micros = discount.appPlusMicros()
            else -> {
                val i2 = flowCounter + 69
                var i3 = i2 % 128
                flowState = i3
                // With an odd counter no tier matches.
                if (i2 % 2 != 0 || tier != AppTier.AppOne) {
                    throw NoWhenBranchMatchedException()
                }
                i3 += 91
                flowCounter = i3 % 128
                val i4 = i3 % 2
                // AppOne takes its own micros amount from the same discount that AppPlus would
                // use.
                micros = discount.appOneMicros()
            }
        }
        // The currency comes from the discount's own code, not from the currencyCode argument
        // passed to find.
        val currency: Currency = Currencies.fromCode(discount.currencyCode())
        val price = MicrosWithCurrency(micros, currency)
        return LookupResult.Success(price)
    }

    companion object {
        /**
         * Kept in the companion, so calls on any instance change these values for every other
         * instance.
         */
        private var flowCounter = 1
        private var flowState = 0
    }
}
