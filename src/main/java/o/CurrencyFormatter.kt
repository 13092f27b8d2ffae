/*
 * Formats subscription prices held in micros into display strings and savings percentages, handing
 * the text itself to PriceFormatter. Every amount goes through microsToUnits, which divides by
 * 1,000,000, and each method picks its own rounding: floor for whole-unit prices, ceil for yearly,
 * none for monthly or scaled amounts. Percentages compare twelve monthly payments with a yearly
 * one through combine and ratio.
 */
package o

import com.calmevan.membership.inapppurchases.api.MicrosWithCurrency
import java.math.RoundingMode
import java.util.Currency
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

class CurrencyFormatter @InjectConstructor constructor(
    private val formatter: PriceFormatter
) {
    companion object {
        private const val MICROS_IN_UNIT = 1_000_000
        private const val SCALE_FACTOR = 12
    }

    fun formatMicros(payload: MicrosWithCurrency): String =
        formatFloor(payload.micros, payload.currency)

    fun formatFloor(amountCents: Long, currency: Currency): String =
        formatter.formatPrice(floor(microsToUnits(amountCents)), currency, 0)

    fun formatByPeriod(amountCents: Long, currency: Currency, period: SubscriptionPeriod): String =
        when (period) {
            // Yearly prices round up: 59,990,000 micros becomes 59.99, then 60.
            SubscriptionPeriod.Yearly -> formatter.formatPrice(ceil(microsToUnits(amountCents)), currency, 0)
            SubscriptionPeriod.Monthly -> formatter.formatAmount(microsToUnits(amountCents), currency)
        }

    /**
     * Integer division by 12 truncates before conversion: 120,000,005 micros gives 10,000,000,
     * shown as 10 units.
     */
    fun formatScaled(amountCents: Long, currency: Currency): String =
        formatter.formatAmount(microsToUnits(scaleDown(amountCents)), currency)

    fun formatReflected(
        yearlyCents: Long,
        monthlyCents: Long,
        currency: Currency
    ): String {
        val combined = combine(yearlyCents, monthlyCents)
        return formatter.formatPrice(floor(microsToUnits(combined)), currency, 0)
    }

    fun formatRatio(a: Long, b: Long): String {
        // The arguments are swapped, so b acts as the monthly amount and a as the yearly one.
        val ratio = ratio(b, a)
        return formatter.formatPercent(ratio, 0, 0, RoundingMode.DOWN, true)
    }

    fun formatMaxRatio(
        monthlyA: Long,
        yearlyA: Long,
        monthlyB: Long,
        yearlyB: Long
    ): String {
        val first = ratio(monthlyA, yearlyA)
        val second = ratio(monthlyB, yearlyB)
        return formatter.formatPercent(max(first, second), 0, 0, RoundingMode.DOWN, true)
    }

    /**
     * Share of twelve monthly payments saved by the yearly price: monthly 10,000,000 and yearly
     * 100,000,000 give (120,000,000 − 100,000,000) / 120,000,000 ≈ 0.167. A zero monthly amount
     * divides by 0f and yields infinity or NaN instead of throwing.
     */
    private fun ratio(denominaMonth: Long, value: Long): Float =
        combine(value, denominaMonth) / (denominaMonth.toFloat() * SCALE_FACTOR)

    private fun scaleDown(amount: Long): Long = amount / SCALE_FACTOR
    private fun microsToUnits(amount: Long): Float = amount / MICROS_IN_UNIT.toFloat()

    // Twelve monthly amounts minus the yearly amount.
    private fun combine(yearly: Long, monthly: Long): Long =
        monthly * SCALE_FACTOR - yearly
}
