/*
 * Turns held store receipts into subscription entitlements. Cancelled receipts are dropped, and
 * each remaining one is priced through the injected lookup. Priced receipts become SkuEntitlement
 * values, and the unpriced ones are gathered into one report, so a partial failure never stops
 * valid receipts from being returned. Log suffixes come from a companion routine that rebuilds
 * strings from int pairs using 18 keys and 16 rounds per block. Its steps are static methods
 * looked up by reflection and cached by id.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.amazon.device.iap.model.Receipt
import java.lang.reflect.Method
import kotlin.math.sign

class ReceiptPriceChecker @InjectConstructor constructor(private val reporter: BillExceptionReporter, private val priceLookup: ReceiptPriceLookup) {
    /**
     * Receipts keep their original order, and an empty list yields an empty result with no report.
     * Each lookup receives its receipt together with the full uncancelled list.
     */
    fun priceCheck(receipts: List<Receipt>, catalogItems: Catalog, termSkus: List<TermSkuCatalog.Entry>): List<SkuEntitlement> {
        val uncancelledLegacyFree = receipts.filter { !it.isCanceled }.toList()
        Logger.d("-----" + receipts.size + " uncancelled, non-legacy receipts: -----")
        for (receipt in uncancelledLegacyFree) Logger.d(ReceiptFormatter.describe(receipt) + decode(-KeyEvent.getModifierMetaStateMask().toByte(), intArrayOf(-262494318, 1693109114)).intern())
        Logger.d("----------")
        Logger.d("${receipts.count { it.isCanceled }} cancelled receipts.")
        val failures = mutableListOf<FailedReceipt>()
        val successes = uncancelledLegacyFree.mapNotNull { receipt ->
            Logger.d(" receipt:" + receipt.receiptId + decode(1 - TextUtils.getOffsetBefore("", 0), intArrayOf(-262494318, 1693109114)).intern())
            val priceResult = priceLookup.lookUp(receipt, termSkus, uncancelledLegacyFree)
            // Indirect check for a failed lookup
            if (MethodDispatcher.dispatch(arrayOf<Any?>(priceResult), 2032361284, -2032361284, System.currentTimeMillis().toInt()) as Boolean) {
                Logger.d(" error!")
                failures.add(FailedReceipt(receipt, (priceResult as PriceLookupResult.Failure).error()))
                // Returning null drops the receipt from successes, so each receipt lands in
                // exactly one of the two lists.
                null
            } else {
                Logger.d(" success!")
                val sku: String = receipt.sku
                // The parent sku is the receipt's sku, and the term skus are the entries
                // TermSkuFilter picks for that parent.
                SkuEntitlement(sku, SkuEntitlement.Details.Subscription(
                        catalogItems, (priceResult as PriceLookupResult.Success).value() as SkuEntitlement.Details.Subscription.Price,
                        TermSkuFilter.forParentSku(termSkus, sku), receipt.isCanceled, sku,
                        SkuEntitlement.Details.Subscription.Source.FromHeldReceiptsQuery))
            }
        }.toList()
        logInvalidReceipts(failures, termSkus)
        Logger.d("${successes.size} valid receipts. Skus=[" + successes.joinToString { it.sku() } + "]")
        return successes
    }

    private fun logInvalidReceipts(failures: List<FailedReceipt>, termSkuSets: List<TermSkuCatalog.Entry>) {
        // With nothing to report, no message or exception is built.
        if (failures.isEmpty()) return
        Logger.d(" about to log!")
        // Three lines are joined by newlines. For example, two failures give "Unable to look up
        // price for 2 receipts.", then the valid term skus, then one parent/term/error entry per
        // failure.
        val msg = listOf(
                "Unable to look up price for " + failures.size + " receipts.",
                "Valid term skus: [" + termSkuSets.joinToString { it.product().sku() } + "].",
                "Unable to look up: [" + failures.joinToString {
                    "parent=" + it.receipt().sku + "/term=" + it.receipt().termSku + ", error=[" + it.error().message + "]"
                } + "]."
        ).joinToString(separator = "\n")
        Logger.d("calling reportBillException")
        // The exception is created and handed over but not thrown, so priceCheck still returns
        // normally.
        reporter.reportBillException(msg, IllegalStateException(msg))
    }

    companion object {
        /**
         * Eighteen entries: one per round for the 16 rounds, plus two applied after the last
         * round.
         */
        private val KEYS = IntArray(18)

        // Decodes an encoded string constant; each pair of ints is one 16-round block.
        private fun decode(length: Int, data: IntArray): String {
            // state carries both 32-bit halves and the block index, and is passed into the
            // reflective calls.
            val state = CipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            val unpacked = IntArray(KEYS.size) { index ->
                invokeCached(1950667890, arrayOf<Any?>(KEYS[index])) {
                    (DynamicLoader.loadClass(Process.getElapsedCpuTime().sign - 1,
                            ExpandableListView.getPackedPositionChild(0L) + 17,
                            (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>)
                            .getMethod("j", Int::class.javaPrimitiveType)
                } as Int
            }
            val roundKeys = IntArray(unpacked.size)
            val keys = IntArray(KEYS.size) { index ->
                invokeCached(1950667890, arrayOf<Any?>(KEYS[index])) {
                    (DynamicLoader.loadClass(Color.rgb(0, 0, 0) + 16777216,
                            -16777200 - Color.rgb(0, 0, 0),
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("j", Int::class.javaPrimitiveType)
                } as Int
            }
            // Copies the 18 looked-up keys into roundKeys, which rotateKeys then changes before
            // and after each block.
            System.arraycopy(keys, 0, roundKeys, 0, unpacked.size)
            state.index = 0
            // The loop ends only once state.index reaches data.size, and state is handed to the
            // call at the end of each block. Each block reads index and index + 1, so data holds
            // ints in pairs.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilds a 32-bit half from two chars: 0x1234 and 0x5678 give (0x1234 shl 16) +
                // 0x5678 = 0x12345678.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.rotateKeys(roundKeys)
                // Each round xors a key into left, mixes it, combines it through the reflective
                // call, then moves the old right half to left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.round(state.left)
                    val next = invokeCached(-1236057948, arrayOf<Any?>(state, mixed, state, state)) {
                        (DynamicLoader.loadClass(SystemClock.uptimeMillis().sign - 1,
                                Color.red(0) + 16,
                                (58393 - ExpandableListView.getPackedPositionForChild(0, 0).sign).toChar()) as Class<*>)
                                .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap before keys 16 and 17 are applied.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // toChar keeps only the low 16 bits, so ushr here and shr above give the same
                // chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.rotateKeys(roundKeys)
                // Four chars per block are written at state.index * 2, matching the two ints read
                // per block.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                invokeCached(-279142732, arrayOf<Any?>(state, state)) {
                    val minVolume = AudioTrack.getMinVolume()
                    (DynamicLoader.loadClass(if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1,
                            16 - (ViewConfiguration.getTapTimeout() shr 16),
                            (View.MeasureSpec.getMode(0) + 58394).toChar()) as Class<*>)
                            .getMethod("k", Any::class.java, Any::class.java)
                }
            }
            // length must not exceed data.size * 2, or String throws; for example, one int pair
            // yields at most 4 chars.
            return String(out, 0, length)
        }

        // Invokes a static method looked up by reflection, caching the method on first use.
        private fun invokeCached(id: Int, args: Array<Any?>, load: () -> Method): Any? {
            try {
                // The cache map is shared by id, so the load lambda runs only on a miss.
                var method = DynamicLoader.methodCache[id]
                if (method == null) {
                    method = load()
                    DynamicLoader.methodCache[id] = method
                }
                // The null receiver means the looked-up method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective failures arrive wrapped, for example as InvocationTargetException.
                // Rethrowing the cause surfaces the callee's own exception, and the original is
                // used when there is no cause.
                throw e.cause ?: e
            }
        }
    }
}
