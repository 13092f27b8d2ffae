/*
 * Reads a subscription offer's pricing phases to find the paid recurring phase and to classify the
 * offer's free trial as one month, two months or none. firstPricingPhase and findFreeTrialDeal are
 * the entry points. The trial path filters phases through isFreeTrialPhase, then parses the first
 * match's ISO-8601 billing period with Joda-Time. Most steps write to log.d, and two of them
 * append text built by decode from decodeTable through reflected methods that RuntimeClasses loads
 * and methodCache keeps by numeric id.
 */
package o

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.membership.inapppurchases.api.InitialDeal
import java.lang.reflect.Method
import org.joda.time.Period
import org.joda.time.format.ISOPeriodFormat
import app.RuntimeClasses

class PhaseUtils {
    companion object {
        /**
         * Passed unchanged as the third argument of the reflected "r" call for every character
         * that decode produces.
         */
        private const val DECODE_KEY = -3063701848571551556L
        /**
         * Holds a single entry, so each decode call needs offset + count to stay within it, or the
         * table read throws ArrayIndexOutOfBoundsException.
         */
        private val decodeTable = charArrayOf('\u3579')

        /**
         * Returns the first phase that recurs indefinitely (mode 1) and costs more than zero; for
         * phases [0 micros mode 2, 9990000 micros mode 1] it returns the second. An empty list, or
         * one with no such phase, is logged and throws IllegalStateException instead of returning
         * null.
         */
        @JvmStatic
        fun firstPricingPhase(status: SubscriptionProduct.Offer): SubscriptionProduct.PricingPhase {
            val pricingPhase = status.pricingPhases().pricingPhaseList().firstOrNull {
                it.recurrenceMode() == 1 && it.priceAmountMicros() > 0L
            }
            return pricingPhase ?: run {
                log.d("error:Can't determine pricing phase")
                throw IllegalStateException("Can't determine pricing phase")
            }
        }

        @JvmStatic
        fun findFreeTrialDeal(status: SubscriptionProduct.Offer): InitialDeal {
            return PhaseUtils.freeTrialDeal(status)
        }

        /**
         * Collects every free-trial phase but classifies only the first one, in list order.
         */
        private fun freeTrialDeal(status: SubscriptionProduct.Offer): InitialDeal {
            log.d("check: Is the subscription offer a free trial? ")
            val pricingPhases = status.pricingPhases().pricingPhaseList()

            // Determine which pricing phases are free trials.
            var freeTrialPhases = mutableListOf<SubscriptionProduct.PricingPhase>()
            for (pricingPhase in pricingPhases) {
                if (isFreeTrialPhase(pricingPhase)) {
                    freeTrialPhases.add(pricingPhase)
                }
            }

            log.d("pricingPhases.pricingPhaseList.size=" + status.pricingPhases().pricingPhaseList().size)
            log.d("freeTrialPhases.size=" + freeTrialPhases.size)

            // With no trial phase the offer counts as NoneOffered; the decoded text only extends
            // the log line and does not change the returned deal.
            val phase = freeTrialPhases.firstOrNull()
            if (phase == null) {
                log.d("productDetailsPhases: No free trial phase found.")
                val deal = InitialDeal.NoneOffered
                val description = InitialDealText.describe(deal)
                val count = (ViewConfiguration.getPressedStateDuration() shr 16) + 1
                val minVolume = AudioTrack.getMinVolume()
                val key = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                val offset = Drawable.resolveOpacity(0, 0)
                val decoded = arrayOfNulls<Any>(1)
                decode(count, key, offset, decoded)
                log.d("Free Trial: " + description + (decoded[0] as String).intern())
                return deal
            }

            log.d("productDetailsPhases: firstPhase.billingPeriod=" + phase.billingPeriod())
            // Joda-Time's standard ISO parser throws IllegalArgumentException for a malformed
            // billingPeriod, and that exception is not caught here.
            val period: Period = ISOPeriodFormat.standard().parsePeriod(phase.billingPeriod())
            // Only whole-month periods map to a deal: "P1M" gives months=1 and OneMonth, and "P2M"
            // gives TwoMonths. "P7D", "P3M" and "P1Y" fall through, and so does "P1W", because
            // weeks are never checked.
            if (period.days < 1 && period.years < 1) {
                when (period.months) {
                    1 -> return InitialDeal.FreeTrial.OneMonth
                    2 -> return InitialDeal.FreeTrial.TwoMonths
                }
            }

            logBadFreeTrialPeriod(period)
            return InitialDeal.NoneOffered
        }

        /**
         * A phase is a trial only when all three hold: 0 micros, recurrence mode 2 and exactly one
         * billing cycle, so a free phase with 2 cycles is rejected. The decoded string logged
         * afterwards cannot change the result.
         */
        private fun isFreeTrialPhase(pricingPhase: SubscriptionProduct.PricingPhase): Boolean {
            log.d("--- ")
            log.d("Phase with price '" + pricingPhase.price() + "' -- is it a free trial?")
            log.d("priceAmountMicros=" + pricingPhase.priceAmountMicros())
            log.d("recurrenceMode=" + recurrenceModeName(pricingPhase.recurrenceMode()))
            log.d("billingCycleCount=" + pricingPhase.billingCycleCount())

            // Recurrence mode 2 is FINITE_RECURRING.
            val isFreeTrial = pricingPhase.priceAmountMicros() == 0L && pricingPhase.recurrenceMode() == 2 && pricingPhase.billingCycleCount() == 1

            log.d("isFreeTrial=" + isFreeTrial)

            val count = 1 - TextUtils.indexOf("", "", 0)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val key = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val offset = if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1
            val decoded = arrayOfNulls<Any>(1)
            decode(count, key, offset, decoded)
            log.d((decoded[0] as String).intern())
            return isFreeTrial
        }

        /**
         * For logging only; for example, 1 gives INFINITE_RECURRING and an unknown 4 gives
         * UNDEFINED=4.
         */
        private fun recurrenceModeName(recurrenceMode: Int): String {
            // The lambda is invoked at once, so this is just a test of recurrenceMode == 1.
            return when ({ recurrenceMode == 1 }()) {
                true -> "INFINITE_RECURRING"
                false -> if (recurrenceMode == 2) "FINITE_RECURRING"
                else if (recurrenceMode == 3) "NON_RECURRING" else "UNDEFINED=$recurrenceMode"
            }
        }

        private fun logBadFreeTrialPeriod(period: Period) {
            log.d("productDetailsPhases: Bad free trial period: [days=${period.days} month=${period.months}, year=${period.years}].")
        }

        // Decodes count characters of decodeTable, starting at offset, into out[0]
        // through methods looked up by reflection and cached by id.
        private fun decode(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = CharCursor()
            val decoded = LongArray(count)
            cursor.position = 0
            // Nothing in the loop body writes cursor.position directly, so progress depends on the
            // reflected "t" call changing it through the cursor it receives.
            while (cursor.position < count) {
                val position = cursor.position
                val tableChar = decodeTable[offset + cursor.position]
                val mapped = try {
                    // Each reflected method is resolved once: it is looked up in methodCache by a
                    // fixed id, or else loaded via RuntimeClasses.loadClass, fetched with
                    // getMethod and stored under that id.
                    var method = RuntimeClasses.methodCache.get(145901804)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val classIndex = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 16
                        val classTag = TextUtils.indexOf("", "", 0).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (RuntimeClasses.loadClass(classIndex, classTag,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1) as Class<*>)
                                .getMethod("p", Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(145901804, method)
                    }
                    (method as Method).invoke(null, tableChar.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, and rethrowing
                    // the cause surfaces the method's own exception, or the original one when
                    // there is no cause.
                    throw e.cause ?: e
                }
                val index = cursor.position.toLong()
                // Combines the mapped value with the character index, DECODE_KEY and the key's
                // code into the value kept for this position.
                val encoded = try {
                    var method = RuntimeClasses.methodCache.get(216564220)
                    if (method == null) {
                        method = (RuntimeClasses.loadClass(16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                -1 - TextUtils.lastIndexOf("", '0')) as Class<*>)
                                .getMethod("r", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(216564220, method)
                    }
                    (method as Method).invoke(null, mapped, index, DECODE_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses the position captured before the "t" call, so the slot stays correct even
                // after the cursor moves.
                decoded[position] = encoded
                try {
                    // Id 21417853 is shared with the second pass, so that pass normally finds "t"
                    // already cached.
                    var method = RuntimeClasses.methodCache.get(21417853)
                    if (method == null) {
                        method = (RuntimeClasses.loadClass(16 - View.getDefaultSize(0, 0),
                                KeyEvent.normalizeMetaState(0).toChar(),
                                ViewConfiguration.getPressedStateDuration() shr 16) as Class<*>)
                                .getMethod("t", Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(21417853, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each Long to a Char through toInt().toChar(), which keeps
            // the low 16 bits, and advances with the same "t" call.
            val chars = CharArray(count)
            cursor.position = 0
            while (cursor.position < count) {
                chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                try {
                    var method = RuntimeClasses.methodCache.get(21417853)
                    if (method == null) {
                        method = (RuntimeClasses.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 16,
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                TextUtils.lastIndexOf("", '0') + 1) as Class<*>)
                                .getMethod("t", Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(21417853, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers read the result from out[0] and cast it to String.
            out[0] = String(chars)
        }
    }
}
