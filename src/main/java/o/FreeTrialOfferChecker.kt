/*
 * Checks that a subscription offer's free-trial phase has the length its offerId calls for, and
 * reports the outcome as an OfferResult instead of throwing. check maps the offerId to an
 * OfferType. Default offers pass without any phase inspection, and unknown ids fail. For trial
 * types, it takes the first pricing phase that is free, finite-recurring and one cycle long. It
 * then parses that phase's ISO-8601 billingPeriod with Joda-Time and requires 0 years, the
 * expected months and 0 days, logging each phase's fields to DebugLog along the way.
 */
package o

import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import org.joda.time.Period
import org.joda.time.format.ISOPeriodFormat

class FreeTrialOfferChecker @InjectConstructor constructor() {

    /**
     * Every failure wraps an IllegalStateException; for example, an offer that maps to
     * TwoMonthFreeTrial passes only when its trial phase has a billingPeriod such as P2M.
     */
    fun check(offer: Product.SubscriptionOffer): OfferResult<Unit> {
        val offerType = OfferType.fromId(offer.offerId())
        return when (offerType) {
            null -> OfferResult.Failure(IllegalStateException("Unrecognized offerId=${offer.offerId()}"))

            OfferType.OneMonthFreeTrial -> checkFreeTrial(offer, 1)

            // Both two-month types share the same two-month check.
            OfferType.TwoMonthFreeTrial,
            OfferType.TwoMonthNewYearPromoFreeTrial,
            -> checkFreeTrial(offer, 2)

            OfferType.Default -> OfferResult.Success(Unit)
        }
    }

    private fun checkFreeTrial(
        offer: Product.SubscriptionOffer,
        months: Int,
    ): OfferResult<Unit> {
        // A missing trial phase is reported before any period parsing, so an offer with no free
        // phase never reaches parseBillingPeriod.
        val phase = findFreeTrialPhase(offer)
        if (phase == null) {
            return freeTrialNotFound()
        }

        val period = parseBillingPeriod(phase)
        // Weeks are not compared, so a P1M period passes for one month, but P30D fails and is
        // reported as days=30 month=0.
        if (!isPeriodMatch(period, 0, months, 0)) {
            return period.badFreeTrialPeriod()
        }

        return OfferResult.Success(Unit)
    }

    private fun findFreeTrialPhase(offer: Product.SubscriptionOffer): Product.PricingPhase? {
        DebugLog.log("check: Is the subscription offer a free trial? ")
        DebugLog.log("pricingPhases.pricingPhaseList.size=${offer.pricingPhases().pricingPhaseList().size}")
        val phases = offer.pricingPhases().pricingPhaseList()
        // find returns the first matching phase, so later matching phases are ignored; an empty
        // list gives null.
        return phases.find { isFreeTrialPhase(it) }
    }

    private fun isFreeTrialPhase(phase: Product.PricingPhase): Boolean {
        DebugLog.log("--- ")
        DebugLog.log("Phase with price '${phase.formattedPrice()}' -- is it a free trial?")

        DebugLog.log("priceAmountMicros=${phase.priceAmountMicros()}")
        DebugLog.log("recurrenceMode=${recurrenceModeName(phase.recurrenceMode())}")
        DebugLog.log("billingCycleCount=${phase.billingCycleCount()}")

        // Free of charge, finite recurring (2), for a single billing cycle
        val isFreeTrial = phase.priceAmountMicros() == 0L
            && phase.recurrenceMode() == 2
            && phase.billingCycleCount() == 1
        DebugLog.log("isFreeTrial=$isFreeTrial")

        // The seed is the sign of this fraction shifted into the range 0..2 and only feeds
        // decodeString.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val seed = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1
        val decoded = arrayOfNulls<Any>(1)
        decodeString(seed, charArrayOf('\u6c9a', '\u6cba', '\udbca', '\ud08d', '\ud518'), decoded)
        // decodeString has filled decoded[0] with a String, which is interned and logged; it does
        // not affect isFreeTrial.
        DebugLog.log((decoded[0] as String).intern())
        return isFreeTrial
    }

    private fun freeTrialNotFound(): OfferResult.Failure {
        return OfferResult.Failure(
            IllegalStateException("Expected a free trial phase, but none found")
        )
    }

    private fun Period.badFreeTrialPeriod(): OfferResult.Failure {
        return OfferResult.Failure(
            IllegalStateException("productDetailsPhases: Bad free trial period: " +
                "[days=$days" +
                " month=$months, year=$years]."
            )
        )
    }

    private fun parseBillingPeriod(phase: Product.PricingPhase): Period {
        DebugLog.log("productDetailsPhases: freeTrialPhase.billingPeriod=${phase.billingPeriod()}")
        // A malformed billingPeriod makes parsePeriod throw, and check does not catch it, so the
        // exception reaches the caller.
        return ISOPeriodFormat.standard().parsePeriod(phase.billingPeriod())
    }

    private fun isPeriodMatch(period: Period, year: Int, month: Int, day: Int): Boolean {
        return period.years == year &&
            period.months == month &&
            period.days == day
    }

    /**
     * Used only for log text; values outside 1..3 show the raw number.
     */
    private fun recurrenceModeName(recurrenceMode: Int): String {
        return when (recurrenceMode) {
            1 -> "INFINITE_RECURRING"
            2 -> "FINITE_RECURRING"
            3 -> "NON_RECURRING"
            else -> "UNDEFINED=${recurrenceMode}"
        }
    }

    private companion object {
        private const val DECODE_KEY = 7550557721448507377L

        // Decodes an encoded string literal and stores the result in out[0].
        @JvmStatic
        private fun decodeString(seed: Int, encoded: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            val chars = DecodeState.prepare(DECODE_KEY xor 0x8b80e35646639674uL.toLong(), encoded, seed)
            // The first four prepared chars serve as a repeating mask, so processing starts at
            // index 4 and the output skips them.
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with the mask char at position % 4, for example, index 6 uses
                // chars[2].
                val mixed = (chars[position].code xor chars[position % 4].code).toLong()
                val offset = state.offset.toLong()
                try {
                    // Each reflected method is looked up once and cached in methodCache under a
                    // fixed key, so later calls skip the class load.
                    var charMethod = ReflectionCache.methodCache[1395207140]
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L),
                            TextUtils.lastIndexOf("", '0') + 17,
                            (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        ) as Class<*>).getMethod("w", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methodCache[1395207140] = charMethod
                    }
                    chars[position] = (charMethod as Method).invoke(null, mixed, offset, DECODE_KEY) as Char

                    var advanceMethod = ReflectionCache.methodCache[1839090878]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(
                            ViewConfiguration.getEdgeSlop() shr 16,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                            (android.os.Process.getGidForName("") + 58395).toChar(),
                        ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1839090878] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrowing the cause hands the caller the target method's own exception
                    // instead of the reflection wrapper.
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 4, chars.size - 4)
        }
    }

}
