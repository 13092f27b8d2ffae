/*
 * Holds a list of DistanceSplitRecord entries as a value type. Equality and hash come only from
 * that list, and toString wraps the list's own text between a prefix and a suffix that are built
 * at run time by the companion's decrypt routine. decrypt copies its seed and table arrays and
 * then walks the data array one char at a time. It calls four static methods fetched through
 * ReflectionRegistry, cached by integer id, with a shared CipherState carrying the index and the
 * value behind each output char. The companion's counters are shared by every instance and are
 * rewritten on each toString, equals and hashCode call.
 */
package com.raltabex.dto.leaderboard.workoutsummary.distancesplit

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionRegistry

/**
 * The default empty list means SplitRecord() is equal to any other record that has no items.
 */
data class SplitRecord(
    val items: List<DistanceSplitRecord> = emptyList()
) {

    override fun toString(): String {
        val parity = 2 % 2
        val items = this.items
        // The key is the constant plus the result of TextUtils.getOffsetBefore on an empty string,
        // so the decoded prefix depends on that call's return value.
        val prefixKey = (TextUtils.getOffsetBefore("", 0) + 39682).toChar()
        val prefixSeed = charArrayOf('\u2c98', '\u3c70', '\u02e5', '\ub59b')
        val prefixData = charArrayOf(
            '\ub3bd', '\ufb03', '\u1d88', '\u87a3', '\ua34e', '\u7dee', '\u350a', '\ue7e2', '\u0c1a',
            '\ua42a', '\ub5cb', '\u59ca', '\u0198', '\u416a', '\u0b33', '\ub283', '\u1fc0', '\u49f4'
        )
        val prefixOffset = Color.green(0)
        val prefixTable = charArrayOf('\u5185', '\u3a9b', '\u62d6', '\u0866')
        val prefixOut = arrayOfNulls<Any>(1)
        // decrypt writes its answer into prefixOut[0]; the cast below relies on its last step
        // always storing a String there.
        decrypt(prefixKey, prefixSeed, prefixData, prefixOffset, prefixTable, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        // append(items) uses the list's own toString, so each DistanceSplitRecord's toString
        // shapes the middle of the output.
        val builder = StringBuilder(prefix).append(items)
        val suffixKey = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 35801).toChar()
        val suffixSeed = charArrayOf('\ub133', '\uab9b', '\ud9d2', '\u928b')
        val suffixData = charArrayOf('\ucb91')
        val suffixOffset = TextUtils.indexOf("", '0') - 760505422
        val suffixTable = charArrayOf('\u5185', '\u3a9b', '\u62d6', '\u0866')
        val suffixOut = arrayOfNulls<Any>(1)
        // The suffix passes the same table contents as the prefix; decrypt edits only its own
        // copies, so the literals stay as written.
        decrypt(suffixKey, suffixSeed, suffixData, suffixOffset, suffixTable, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        // stateOther is set from stateIndex, which equals and hashCode also write, so calls on any
        // instance change what the next call sees.
        val next = stateIndex + 7
        stateOther = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Identity returns early before the type check; otherwise only the items lists decide
     * equality, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        val parity = 2 % 2
        // Every call moves stateIndex even when the result is already known, for example from
        // stateOther 0 to 53.
        var current = stateOther
        val entry = current + 53
        stateIndex = entry % 128
        val entryParity = entry % 2
        if (this === other) {
            current += 29
            stateIndex = current % 128
            if (current % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        // A null other fails the is check, so equals(null) returns false.
        if (other !is SplitRecord) {
            return false
        }
        // List equality compares elements pairwise in order, so the same records in a different
        // order are unequal.
        if (items != other.items) {
            val mismatch = stateOther + 95
            stateIndex = mismatch % 128
            val mismatchParity = mismatch % 2
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val parity = 2 % 2
        val entry = stateOther + 75
        stateIndex = entry % 128
        val entryParity = entry % 2
        // Equal records have equal lists and so equal hashes, as the equals/hashCode contract
        // needs.
        val hash = items.hashCode()
        // stateOther does not change between entry and exit, so stateIndex ends where the entry
        // step put it; from stateOther 0 it is 75 both times.
        val exit = stateOther + 75
        stateIndex = exit % 128
        val exitParity = exit % 2
        return hash
    }

    companion object {
        // Keys and counters used by the string decoder and the obfuscated control flow.
        private var keyLong: Long = -7112819375622730585L
        private var counterB: Int = 0
        /**
         * Each write takes the sum modulo 128, so with these small non-negative sums both state
         * fields stay in 0..127.
         */
        private var stateIndex: Int = 1
        private var keyInt: Int = -1360618206
        private var counterA: Int = 1
        private var keyChar: Char = '\u9d22'
        private var stateOther: Int = 0

        // Decodes an obfuscated string into out[0] using cipher steps loaded by reflection.
        private fun decrypt(
            key: Char,
            seed: CharArray,
            data: CharArray,
            offset: Int,
            table: CharArray,
            out: Array<Any?>
        ) {
            val parity = 2 % 2
            // A new state for each call keeps one decode's index and value apart from another's.
            val state = CipherState()
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Copying first leaves the caller's arrays unchanged, since the loop below writes into
            // seedCopy and tableCopy.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only seedCopy[0] takes the key and only tableCopy[2] the offset, so the table needs
            // at least three entries.
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val dataLength = data.size
            // One output char is produced per data char, so the decoded string has the same length
            // as data.
            val result = CharArray(dataLength)
            state.index = 0
            // counterB is never written in this class, so counterA is always set to 13 here and to
            // 83 inside the loop.
            val entry = counterB + 13
            counterA = entry % 128
            if (entry % 2 == 0) {
                val filler = 5 / 3
            }
            while (state.index < dataLength) {
                val first = try {
                    // Each reflected method is looked up once by its integer id and then reused
                    // from methodCache; the class comes from loadClass, given three values
                    // computed from platform calls.
                    var method = ReflectionRegistry.methodCache.get(669766855)
                    if (method == null) {
                        val start = -1 - TextUtils.lastIndexOf("", '0', 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionRegistry.loadClass(
                            start,
                            zoomControlsTimeout.compareTo(0L) + 15,
                            (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()
                        ) as Class<*>).getMethod("n", Any::class.java)
                        ReflectionRegistry.methodCache.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown by the target, so the cause is rethrown to
                    // surface the original error; an error with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionRegistry.methodCache.get(247065029)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionRegistry.loadClass(
                            1 - zoomControlsTimeout.compareTo(0L),
                            View.resolveSizeAndState(0, 0, 0) + 16,
                            (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("l", Any::class.java)
                        ReflectionRegistry.methodCache.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The index is taken modulo 4, so the seed must hold at least four entries; at
                // index 5 this reads seedCopy[1].
                val mixed = seedCopy[state.index % 4].code * 32718
                // first must be a valid index into tableCopy, or this throws
                // ArrayIndexOutOfBoundsException.
                val tableValue = tableCopy[first]
                try {
                    var method = ReflectionRegistry.methodCache.get(1739122216)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            Color.rgb(0, 0, 0) + 16777216,
                            16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        ) as Class<*>).getMethod(
                            "o",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val seedMixed = seedCopy[second].code * 32718
                val firstTableValue = tableCopy[first]
                val decoded = try {
                    var method = ReflectionRegistry.methodCache.get(-194286794)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            Drawable.resolveOpacity(0, 0),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                            (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod(
                            "m",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-194286794, method)
                    }
                    (method as Method).invoke(null, seedMixed, firstTableValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // tableCopy[second] and seedCopy[second] are replaced on every pass, so each char
                // depends on the passes before it and chars must be produced in index order.
                tableCopy[second] = decoded
                seedCopy[second] = state.value
                val position = state.index
                val current = data[state.index]
                val mask = 0x952c52a0aee69d22uL.toLong()
                // The data char is xored with the fresh seed value and with keyLong, keyInt and
                // keyChar, each xored with the same mask; narrowing to Int and then Char keeps
                // only the low 16 bits.
                result[position] = (seedCopy[second].code xor current.code).toLong()
                    .xor(keyLong xor mask)
                    .xor((keyInt.toLong() xor mask).toInt().toLong())
                    .xor((keyChar.code.toLong() xor mask).toInt().toChar().code.toLong())
                    .toInt()
                    .toChar()
                // The index must advance after the result is stored, because position and data
                // were both read at the old index.
                state.index++
                val step = counterB + 83
                counterA = step % 128
                if (step % 2 == 0) {
                    val filler = 4 % 3
                }
            }
            // The whole char array becomes the string the caller reads from out[0].
            out[0] = String(result)
        }
    }
}
