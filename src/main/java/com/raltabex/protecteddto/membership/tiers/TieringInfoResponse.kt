/*
 * Holds a membership tiering reply: an optional tier value, two discipline lists that default to
 * empty, an optional date and the required tiering info. equals and hashCode compare and combine
 * all five properties in declaration order. toString builds its text from six fragments made by
 * the companion's decode, placed before, between and after the property values. decode reads
 * characters from the companion's shared table and key, runs each through static methods looked up
 * by reflection and cached in ReflectionRegistry, and returns the string through a one-element
 * array.
 */
package com.raltabex.protecteddto.membership.tiers

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.FitnessDiscipline
import o.DecodeState
import o.ReflectionRegistry
import org.joda.time.DateTime
import java.lang.reflect.Method

data class TieringInfoResponse(
    val tierValue: Int?,
    val disciplines: List<FitnessDiscipline> = emptyList(),
    val extraDisciplines: List<FitnessDiscipline> = emptyList(),
    val date: DateTime?,
    val info: MembershipTieringInfo
) {
    /**
     * Each call decodes all six fragments again rather than storing them, and any exception thrown
     * inside decode passes straight out of toString.
     */
    override fun toString(): String {
        val sb = StringBuilder()

        val part1 = arrayOfNulls<Any>(1)
        decode(
            46 - TextUtils.indexOf("", '0', 0),
            (33961 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
            ViewConfiguration.getScrollBarSize() shr 8,
            part1
        )
        // The unchecked cast needs decode to have stored a String in part1[0]; a null there fails
        // the cast. intern makes equal fragments share one String instance.
        sb.append((part1[0] as String).intern())
        // A null tierValue is appended as the text null, and the same holds for date below.
        sb.append(tierValue)

        val part2 = arrayOfNulls<Any>(1)
        decode(
            (Process.myTid() shr 22) + 28,
            Gravity.getAbsoluteGravity(0, 0).toChar(),
            TextUtils.indexOf("", '0') + 48,
            part2
        )
        sb.append((part2[0] as String).intern())
        sb.append(disciplines)

        val part3 = arrayOfNulls<Any>(1)
        decode(
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 37,
            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
            75 - View.MeasureSpec.makeMeasureSpec(0, 0),
            part3
        )
        sb.append((part3[0] as String).intern())
        sb.append(extraDisciplines)

        // The sign of the packed position becomes -1, 0 or 1 and is then shifted up by one, so the
        // key character passed to decode has code 0, 1 or 2.
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val part4 = arrayOfNulls<Any>(1)
        decode(
            32 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar(),
            (ViewConfiguration.getPressedStateDuration() shr 16) + 112,
            part4
        )
        sb.append((part4[0] as String).intern())
        sb.append(date)

        val part5 = arrayOfNulls<Any>(1)
        decode(
            23 - TextUtils.indexOf("", '0', 0, 0),
            (13829 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
            144 - Color.argb(0, 0, 0, 0),
            part5
        )
        sb.append((part5[0] as String).intern())
        sb.append(info)

        val part6 = arrayOfNulls<Any>(1)
        decode(
            Color.argb(0, 0, 0, 0) + 1,
            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
            168 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            part6
        )
        sb.append((part6[0] as String).intern())
        return sb.toString()
    }

    /**
     * Returns at the first property that differs, so the properties after it are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TieringInfoResponse) return false

        if (tierValue != other.tierValue) return false
        if (disciplines != other.disciplines) return false
        if (extraDisciplines != other.extraDisciplines) return false
        if (date != other.date) return false
        return info == other.info
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so a null tierValue or date is
        // allowed. Example: tierValue 3 with two empty lists gives 3, then 31*3+1 = 94, then
        // 31*94+1 = 2915, before date and info are mixed in.
        var result = tierValue.hashCode()
        result = 31 * result + disciplines.hashCode()
        result = 31 * result + extraDisciplines.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + info.hashCode()
        return result
    }

    companion object {
        /**
         * Shared by every decode call. decode reads cipherTable[offset + i] for each i below
         * length, so offset plus length must not exceed the table's size.
         */
        private var cipherTable: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third argument of the second reflective call, for every
         * character of every fragment.
         */
        private var cipherKey: Long = 8664106948127463305L

        /**
         * Decodes [length] characters of [cipherTable] starting at [offset] with [key],
         * using reflectively resolved helpers, and stores the resulting string in out[0].
         */
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // state.index drives both loops. It is passed only to the third reflective call, which
            // is the only code that can change it.
            val state = DecodeState()
            // Holds one 64-bit intermediate value per output character until the second loop
            // narrows them to chars.
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                val encoded = cipherTable[offset + state.index]
                val mapped: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The Method found here is cached under a fixed key, so the class lookup and
                    // getMethod run only when the cache has no entry yet.
                    var method = ReflectionRegistry.methodCache.get(145901804)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass(
                            16 - Gravity.getAbsoluteGravity(0, 0),
                            View.combineMeasuredStates(0, 0).toChar(),
                            KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(145901804, method)
                    }
                    // Static call with a null receiver that takes the character code as an Int and
                    // returns a Long.
                    mapped = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method. Rethrowing the
                    // cause brings back the original exception, and an exception without a cause,
                    // such as one from the lookup itself, is rethrown as it is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val position = state.index.toLong()
                val key64 = cipherKey
                val transformed: Long
                try {
                    // Combines the mapped value with the character's position, the shared
                    // cipherKey and the caller's key character.
                    val args = arrayOf<Any?>(mapped, position, key64, key.code)
                    var method = ReflectionRegistry.methodCache.get(216564220)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass(
                            15 - TextUtils.lastIndexOf("", '0'),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            -1 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(216564220, method)
                    }
                    transformed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Uses the index read at the top of the iteration, which still matches state.index
                // because state changes only in the call below.
                decoded[index] = transformed
                try {
                    // The loop has no increment of its own, so it ends only if this call moves
                    // state.index up to length.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionRegistry.methodCache.get(21417853)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass(
                            16 - View.resolveSizeAndState(0, 0, 0),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            Process.getGidForName("") + 1
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(21417853, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }

            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Calling toInt and then toChar keeps only the low 16 bits of each intermediate
                // value.
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This is the same cache key as in the first loop, so the Method resolved
                    // there is reused here without another lookup.
                    var method = ReflectionRegistry.methodCache.get(21417853)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass(
                            TextUtils.lastIndexOf("", '0') + 17,
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            KeyEvent.getMaxKeyCode() shr 16
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(21417853, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The caller receives the result through out[0] because decode has no return value.
            out[0] = String(chars)
        }
    }
}
