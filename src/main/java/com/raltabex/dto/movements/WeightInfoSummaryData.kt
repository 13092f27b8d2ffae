/*
 * Groups WeightData lists into four optional groups (light, medium, heavy, other) and gives them
 * value behaviour. It offers a check for any non-empty group, equality and hashing over all four
 * lists in field order, a copy with per-group defaults, destructuring components and a text form.
 * Every method in the class body also updates two counters held in the companion object, so that
 * state is shared by all instances rather than kept per object. toString interleaves labels with
 * the lists, and each label comes from the companion's decode routine. decode rebuilds characters
 * one by one through helper methods looked up by reflection and cached in ReflectionCache.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method

class WeightInfoSummaryData(
    @get:JvmName("lightWeights") val lightWeights: List<WeightData>? = null,
    @get:JvmName("mediumWeights") val mediumWeights: List<WeightData>? = null,
    @get:JvmName("heavyWeights") val heavyWeights: List<WeightData>? = null,
    @get:JvmName("otherWeights") val otherWeights: List<WeightData>? = null
) {
    /**
     * Checks the groups in the order light, medium, heavy, other and reports whether at least one
     * is non-null with an element; an empty list counts the same as null. Example: light = [],
     * medium = null, other = [w] gives true; all four null or empty gives false.
     */
    fun containsWeights(): Boolean {
        // Counter steps are reduced mod 128, which keeps flowCounter and flowToggle in 0..127;
        // from flowCounter 0 this sets flowToggle to 89.
        val step = flowCounter + 89
        flowToggle = step % 128
        if (lightWeights != null && lightWeights.isNotEmpty()) {
            return true
        }
        if (mediumWeights != null) {
            val mediumStep = flowToggle + 49
            flowCounter = mediumStep % 128
            if (mediumWeights.isNotEmpty()) {
                return true
            }
        }
        // Reached only when light and medium are both absent or empty; the negated conjunction is
        // true as soon as heavy or other holds an element.
        return !(heavyWeights.isNullOrEmpty() && otherWeights.isNullOrEmpty())
    }

    /**
     * Builds the text as label, list, label, list in field order, then a closing piece. A null
     * group goes through StringBuilder.append(Object), which writes "null", and a list writes its
     * own toString.
     */
    override fun toString(): String {
        // The sign of this value, mapped to -1, 0 or 1, becomes the key char for the first label.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val lightLabel = arrayOfNulls<Any>(1)
        decode(
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
            charArrayOf(),
            charArrayOf(),
            -681913304 - View.MeasureSpec.makeMeasureSpec(0, 0),
            charArrayOf(),
            lightLabel
        )
        // Each label is read back from the single slot that decode fills and is then interned, so
        // repeated toString calls share one String instance per label.
        val builder = StringBuilder((lightLabel[0] as String).intern()).append(lightWeights)

        val mediumLabel = arrayOfNulls<Any>(1)
        decode(
            (View.MeasureSpec.getSize(0) + 63311).toChar(),
            charArrayOf(),
            charArrayOf(),
            TextUtils.indexOf("", '0', 0) + 1,
            charArrayOf(),
            mediumLabel
        )
        builder.append((mediumLabel[0] as String).intern()).append(mediumWeights)

        val heavyLabel = arrayOfNulls<Any>(1)
        decode(
            (49231 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
            charArrayOf(),
            charArrayOf(),
            ImageFormat.getBitsPerPixel(0) - 1406945391,
            charArrayOf(),
            heavyLabel
        )
        builder.append((heavyLabel[0] as String).intern()).append(heavyWeights)

        val otherLabel = arrayOfNulls<Any>(1)
        decode(
            (TextUtils.indexOf("", "", 0) + 50054).toChar(),
            charArrayOf(),
            charArrayOf(),
            KeyEvent.getModifierMetaStateMask().toByte() + 1395555007,
            charArrayOf(),
            otherLabel
        )
        builder.append((otherLabel[0] as String).intern()).append(otherWeights)

        val suffix = arrayOfNulls<Any>(1)
        decode(
            (38376 - TextUtils.getCapsMode("", 0, 0)).toChar(),
            charArrayOf(),
            charArrayOf('\uc0aa'),
            -1523927552 - TextUtils.indexOf("", '0', 0, 0),
            charArrayOf(),
            suffix
        )
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = flowToggle + 23
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Combines the four list hashes with the multiplier 31 in field order and uses 0 for a null
     * group, so it covers the same fields that equals compares. Example: all null gives 0; only
     * otherWeights with hash 5 gives 5; only lightWeights with hash 1 gives 31·31·31 = 29791.
     */
    override fun hashCode(): Int {
        var counter = flowCounter
        val step = counter + 29
        flowToggle = step % 128
        val lightHash: Int
        if (lightWeights == null) {
            counter += 99
            flowToggle = counter % 128
            lightHash = 0
        } else {
            lightHash = lightWeights.hashCode()
        }
        // The elvis form applies the same 0-for-null rule as the explicit branches around it.
        val mediumHash = mediumWeights?.hashCode() ?: 0
        val heavyHash: Int
        if (heavyWeights == null) {
            val heavyStep = flowCounter + 33
            flowToggle = heavyStep % 128
            heavyHash = 0
        } else {
            heavyHash = heavyWeights.hashCode()
        }
        // otherHash starts at 0, so the null branch needs no assignment.
        var otherHash = 0
        if (otherWeights == null) {
            val otherStep = flowToggle + 19
            flowCounter = otherStep % 128
        } else {
            otherHash = otherWeights.hashCode()
        }
        return ((lightHash * 31 + mediumHash) * 31 + heavyHash) * 31 + otherHash
    }

    /**
     * Returns otherWeights, but it also advances the shared counters, so calling it changes state
     * that the other members read.
     */
    fun getOtherWeights(): List<WeightData>? {
        val step = flowToggle + 1
        var next = step % 128
        flowCounter = next
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val result = otherWeights
        next += 7
        flowToggle = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Returns mediumWeights after stepping the shared counters by 7 and then by 89.
     */
    fun getMediumWeights(): List<WeightData>? {
        val step = flowCounter + 7
        val next = step % 128
        flowToggle = next
        val result = mediumWeights
        val after = next + 89
        flowCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun getLightWeights(): List<WeightData>? {
        val step = flowCounter + 17
        flowToggle = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return lightWeights
    }

    fun getHeavyWeights(): List<WeightData>? {
        val step = flowToggle + 85
        flowCounter = step % 128
        val parity = step % 2
        val result = heavyWeights
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Takes an identity short-cut first, then checks the type, then compares the groups in field
     * order. Kotlin's != on nullable lists is null-safe and calls List.equals, which compares
     * elements in order. Two null groups match, but null against an empty list does not, unlike in
     * containsWeights.
     */
    override fun equals(other: Any?): Boolean {
        val step = flowToggle + 89
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is WeightInfoSummaryData) {
            return false
        }
        if (lightWeights != other.lightWeights) {
            var counter = flowCounter
            val lightStep = counter + 47
            flowToggle = lightStep % 128
            val result = lightStep % 2 == 0
            counter += 83
            flowToggle = counter % 128
            return result
        }
        if (mediumWeights != other.mediumWeights) {
            val mediumStep = flowToggle + 71
            flowCounter = mediumStep % 128
            return false
        }
        if (heavyWeights != other.heavyWeights) {
            val heavyStep = flowCounter + 53
            flowToggle = heavyStep % 128
            return heavyStep % 2 == 0
        }
        if (otherWeights != other.otherWeights) {
            return false
        }
        val endStep = flowCounter + 3
        flowToggle = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * Each parameter defaults to the current value, so copy(heavyWeights = list) replaces one
     * group and keeps the rest. The new object holds the same list references as this one, and no
     * list is duplicated.
     */
    fun copy(
        lightWeights: List<WeightData>? = this.lightWeights,
        mediumWeights: List<WeightData>? = this.mediumWeights,
        heavyWeights: List<WeightData>? = this.heavyWeights,
        otherWeights: List<WeightData>? = this.otherWeights
    ): WeightInfoSummaryData {
        val data = WeightInfoSummaryData(lightWeights, mediumWeights, heavyWeights, otherWeights)
        val step = flowCounter + 53
        flowToggle = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return data
    }

    /**
     * component1 to component4 support destructuring such as val (light, medium, heavy, other) =
     * summary, in constructor order.
     */
    operator fun component4(): List<WeightData>? {
        val step = flowToggle + 115
        val next = step % 128
        flowCounter = next
        val result = otherWeights
        val after = next + 69
        flowToggle = after % 128
        return result
    }

    operator fun component3(): List<WeightData>? {
        val step = flowCounter + 115
        val next = step % 128
        flowToggle = next
        val result = heavyWeights
        val after = next + 5
        flowCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    operator fun component2(): List<WeightData>? {
        val step = flowCounter + 9
        flowToggle = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return mediumWeights
    }

    operator fun component1(): List<WeightData>? {
        val step = flowCounter + 107
        flowToggle = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return lightWeights
    }

    /**
     * The counters live in the companion, so all instances and decode read and write one shared
     * set.
     */
    companion object {
        // Control-flow counters shared by the members of this class.
        private var flowCounter = 0
        private var flowToggle = 1
        private var decodeCounter = 0
        private var decodeToggle = 1

        // Seeds mixed into every decoded character.
        private val cipherSeedChar = '\u9d22'
        private val cipherSeedLong = -7697686813000426206L
        private val cipherSeedInt = -1827778848
        /**
         * Each seed is XORed with this mask before it is mixed into a character. The masked int
         * and char seeds are narrowed to Int and Char, so only their low 32 or 16 bits count.
         */
        private const val CIPHER_MASK = -0x6ad3ad5f511962deL

        // Decodes an encrypted string and stores it in out[0].
        private fun decode(key: Char, seed: CharArray, data: CharArray, offset: Int, table: CharArray, out: Array<Any?>) {
            // The state object carries the running index and key. It is passed to each reflected
            // helper, and its key is read after they run.
            val state = CipherState()
            val seedCopy = CharArray(seed.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(seed, 0, seedCopy, 0, seed.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // Writes slot 0 of seed and slot 2 of table, so seed needs at least one entry and
            // table at least three; the key thus alters the seed before any character is produced.
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            tableCopy[2] = tableCopy[2] + offset.toChar().code
            val result = CharArray(data.size)
            state.index = 0
            // Makes one pass per data char; index is advanced at the bottom, after the output char
            // is written.
            while (state.index < data.size) {
                val first = try {
                    // Each helper Method is resolved once and stored in ReflectionCache.methods
                    // under a fixed integer key; later characters and later decode calls reuse the
                    // cached instance.
                    var method = ReflectionCache.methods.get(669766855)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1,
                            (Process.myTid() shr 22) + 16,
                            (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing its cause surfaces the helper's own exception, and anything
                    // without a cause is rethrown as it is.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(247065029)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getTouchSlop() shr 8,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
                            (TextUtils.indexOf("", '0', 0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Seed slots are read cyclically by index mod 4, so index 5 reads slot 1.
                val mixed = seedCopy[state.index % 4].code * 32718
                // first, returned by the first helper, is used as a table index, so it must lie
                // within the table.
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methods.get(1739122216)
                    if (method == null) {
                        val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                        val length = TextUtils.getCapsMode("", 0, 0) + 16
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            makeMeasureSpec,
                            length,
                            (58395 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // second picks the seed slot, and the same index is used below to update both
                // table and seed.
                val product = seedCopy[second].code * 32718
                val otherTableChar = tableCopy[first]
                val decoded = try {
                    var method = ReflectionCache.methods.get(-194286794)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 1,
                            16 - (ViewConfiguration.getTouchSlop() shr 8),
                            (58394 - Color.red(0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, method)
                    }
                    (method as Method).invoke(null, product, otherTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing table and seed back here feeds this character's result into every later
                // character, so these steps cannot move across iterations.
                tableCopy[second] = decoded
                seedCopy[second] = state.key.toChar()
                // The output char is the data char XORed with the refreshed seed slot and with a
                // value built only from the three masked seeds, which is the same on every call.
                // Converting to Int and then to Char keeps the low 16 bits.
                result[state.index] = ((seedCopy[second].code xor data[state.index].code).toLong()
                        xor (cipherSeedLong xor CIPHER_MASK)
                        xor (cipherSeedInt.toLong() xor CIPHER_MASK).toInt().toLong()
                        xor (cipherSeedChar.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val step = decodeCounter + 97
                decodeToggle = step % 128
            }
            val text = String(result)
            val step = decodeCounter + 63
            decodeToggle = step % 128
            // out[0] is assigned only after the whole loop finishes, so if a helper throws, out[0]
            // keeps whatever it held before.
            out[0] = text
        }
    }
}
