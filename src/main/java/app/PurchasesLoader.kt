/*
 * Turns the purchases returned by the billing client manager into owned-product records, each with
 * a Play receipt built from the purchase token, order id, product id and purchase time. A failed
 * query is handed straight back with its type recast. On success each purchase is logged, and
 * purchases without a product id are dropped. For the products log line, decodeString builds a
 * one-character suffix: it walks its input two characters at a time against a character table,
 * calls three reflective helpers that are looked up once and cached by key in ReflectionCache, and
 * finally XORs every character.
 */
package app

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.calmevan.billing.googleplay.clientmanager.BillingClientManager
import java.lang.reflect.Method

class PurchasesLoader @InjectConstructor constructor(private val clientManager: BillingClientManager) {

    companion object {
        /**
         * After passing through mapChar, its code becomes the row width charValue, so a table cell
         * is addressed as row * charValue + column.
         */
        private var fallbackChar = '\u2b93'
        /**
         * decodeString maps each character through mapChar before using the result as its lookup
         * table; if the table is null, only equal pairs and an odd last character can be handled
         * without failing.
         */
        private var charTable: CharArray? = charArrayOf('\u1e28')
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadInitialValues(): BillingOutcome<out List<OwnedProduct>> {
        val purchases = clientManager.queryPurchases()
        // The cast changes only the declared element type; the failure outcome object is returned
        // as it is.
        if (BillingOutcomes.isFailure(purchases)) return purchases as BillingOutcome<List<OwnedProduct>>

        // mapNotNullTo adds each non-null lambda result to a new mutable list, so a purchase for
        // which the lambda yields null leaves no entry.
        val initialValues = (purchases as BillingOutcome.Success<List<StorePurchase>>)
            .value().mapNotNullTo(mutableListOf()) { purchase ->
                logger.log("purchase: ")
                logger.log("-----------")
                val productNames = purchase.products().joinToString()
                val b = (TextUtils.indexOf("", "") + 39).toByte()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                // Any time above -1 gives 1, so a non-negative thread CPU time always asks
                // decodeString for a one-character string.
                val length = if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1
                val decoded = arrayOfNulls<Any>(1)
                // The result comes back through decoded[0], which the next line casts to String
                // and interns.
                decodeString(b, length, charArrayOf('\u35e1'), decoded)
                logger.log("products=" + productNames + (decoded[0] as String).intern())
                logger.log("isAcknowledged=" + purchase.isAcknowledged())
                // With no product id the else branch yields null, and that purchase is left out of
                // the list.
                val productId = PurchaseProducts.productId(purchase)
                if (productId != null) {
                    val token = purchase.purchaseToken()
                    val orderId = purchase.orderId()
                    val purchaseTime = purchase.purchaseTime()
                    val subscription = OwnedProduct.Receipt.Play(
                        token,
                        orderId,
                        productId,
                        purchaseTime,
                    )
                    OwnedProduct(productId, subscription)
                } else {
                    logger.log("Ignoring product with orderId=${purchase.orderId()}")
                    null
                }
            }

        return BillingOutcome.Success(initialValues)
    }

    // Decodes an obfuscated string of length i into os[0].
    private fun decodeString(b: Byte, i: Int, cs: CharArray, os: Array<Any?>) {
        // The pair index and both characters are stored here; rowA, rowB, colA and colB are read
        // only after pairCode has been called with this state.
        val request = CipherState()
        var valueOf1: CharArray? = charTable
        if (valueOf1 != null) {
            // map builds a new list, so the companion table itself is never altered.
            valueOf1 = valueOf1.map { c -> mapChar(c.code) }.toCharArray()
        }

        val charValue = mapChar(fallbackChar.code).code
        val cs1 = CharArray(i)
        val i1: Int
        // With an odd length the last character has no partner, so it is shifted by b on its own
        // and the pair loop stops before it; for example, i = 1 gives i1 = 0, and only cs1[0] is
        // set here.
        if (i % 2 == 0) {
            i1 = i
        } else {
            i1 = i - 1
            cs1[i1] = (cs[i1].code - b).toChar()
        }

        // Each step consumes cs[index] and cs[index + 1], which is why i1 must be even.
        if (i1 > 1) {
            request.index = 0
            while (request.index < i1) {
                request.first = cs[request.index]
                request.second = cs[request.index + 1]
                // Equal characters skip the table and are shifted by b, the same as the odd tail.
                if (request.first == request.second) {
                    cs1[request.index] = (request.first.code - b).toChar()
                    cs1[request.index + 1] = (request.second.code - b).toChar()
                } else {
                    val i2 = pairCode(request, charValue)
                    // When rows differ, each character takes the cell at its own row and column.
                    if (i2 != request.colA) {
                        if (request.rowA != request.rowB) {
                            val i6 = request.rowA * charValue + request.colA
                            val i7 = request.rowB * charValue + request.colB
                            cs1[request.index] = valueOf1!![i6]
                            cs1[request.index + 1] = valueOf1!![i7]
                        } else {
                            // Adding charValue before subtracting 1 keeps the column non-negative,
                            // so column 0 wraps around: with width 5, (0 + 5 - 1) % 5 = 4. The two
                            // shifted columns are then used crosswise.
                            request.colB = (request.colB + charValue - 1) % charValue
                            request.colA = (request.colA + charValue - 1) % charValue
                            val i6 = request.rowA * charValue + request.colB
                            val i7 = request.rowB * charValue + request.colA
                            cs1[request.index] = valueOf1!![i6]
                            cs1[request.index + 1] = valueOf1!![i7]
                        }
                    } else {
                        // When pairCode returns colA, the first output comes from the cell index
                        // given by pairIndex, and the second from rowB at colA.
                        val i3 = pairIndex(request, charValue)
                        val i4 = request.rowB * charValue + request.colA
                        cs1[request.index] = valueOf1!![i3]
                        cs1[request.index + 1] = valueOf1!![i4]
                    }
                }
                request.index += 2
            }
        }

        // Apply transformation: XOR with 0x359a
        var i2 = 0
        // This pass covers all i characters, including the odd tail written before the pair loop.
        while (i2 < i) {
            cs1[i2] = (cs1[i2].code xor 0x359a).toChar()
            i2++
        }
        os[0] = String(cs1)
    }

    /**
     * Looks up a static method u(int) on the class returned by ReflectionCache.loadClass, with
     * arguments computed from platform calls, caches it under a fixed key and invokes it
     * statically.
     */
    private fun mapChar(code: Int): Char {
        try {
            // Later calls reuse the Method stored under this key instead of repeating the
            // reflective lookup.
            var method = ReflectionCache.methods[146050759]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    KeyEvent.getDeadChar(0, 0) + 16,
                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                    MotionEvent.axisFromString("") + 1,
                ) as Class<*>).getMethod("u", Int::class.javaPrimitiveType)
                ReflectionCache.methods[146050759] = method
            }
            return (method as Method).invoke(null, code) as Char
        } catch (e: Throwable) {
            // Rethrowing the cause unwraps InvocationTargetException, so callers see the exception
            // thrown inside the invoked method itself.
            throw e.cause ?: e
        }
    }

    /**
     * Uses the same lookup-and-cache pattern for a 13-parameter static method w, passing the same
     * state into every object slot and the same size into every int slot; decodeString compares
     * the Int result with colA.
     */
    private fun pairCode(state: CipherState, size: Int): Int {
        try {
            var method = ReflectionCache.methods[-281536048]
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ReflectionCache.loadClass(
                    17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
                ) as Class<*>).getMethod(
                    "w",
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java,
                )
                ReflectionCache.methods[-281536048] = method
            }
            return (method as Method).invoke(
                null,
                state, state, size,
                state, state, size,
                state, state, size,
                state, state, size,
                state,
            ) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Like pairCode, but for an 11-parameter method x; decodeString uses its result directly as a
     * table index for the first character of a pair.
     */
    private fun pairIndex(state: CipherState, size: Int): Int {
        try {
            var method = ReflectionCache.methods[-1990677404]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    KeyEvent.getModifierMetaStateMask().toByte() + 17,
                    TextUtils.getTrimmedLength("").toChar(),
                    KeyEvent.getMaxKeyCode() shr 16,
                ) as Class<*>).getMethod(
                    "x",
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                )
                ReflectionCache.methods[-1990677404] = method
            }
            return (method as Method).invoke(
                null,
                state, state, size, size,
                state, state, size, size,
                state, size, state,
            ) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
