/*
 * Holds one workout segment's target settings: a type name, an optional segment type, an optional
 * list of metrics and the offsets. It replaces the data-class toString, hashCode and equals with
 * its own versions. The text labels in toString and the default type name are produced at call
 * time by decodeChars. decodeChars steps a CipherState through four helper methods that it finds
 * by reflection and caches by integer key in ReflectionCache.methods. The companion's counters are
 * plain static vars shared by every instance and call, with no synchronization, and the overridden
 * methods update them as a side effect.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * typeName is computed by defaultTypeName() only when the caller omits it. offsets is the only
 * other property that cannot be null.
 */
data class TargetMetrics(
    val typeName: String = defaultTypeName(),
    val segmentType: String?,
    val metrics: List<Metrics?>?,
    val offsets: Offsets
) {
    /**
     * Shared mutable state for all instances. The guard values feed the per-character XOR in
     * decodeChars, and the counters are advanced by the overridden members.
     */
    companion object {
        private var counterB = 0
        private var counterA = 1
        private var guardChar: Char = '\u52d8'
        private var stateCounter = 0
        /**
         * guardLong, guardInt and guardChar are each XORed with the same 64-bit constant before
         * use, so changing any of them changes every decoded character.
         */
        private var guardLong = -7697686813000426206L
        private var stateIndex = 1
        private var guardInt = -1360618206

        /**
         * Runs decodeChars twice. The first result is interned and dropped, and only the second is
         * returned.
         */
        private fun defaultTypeName(): String {
            // Only stateIndex is written here, so with stateCounter at its initial 0 every call
            // sets stateIndex to 21.
            val step = stateCounter + 21
            stateIndex = step % 128
            val stepParity = step % 2
            val firstOut = arrayOfNulls<Any>(1)
            // View.getDefaultSize(0, 0) returns 0 and TextUtils.indexOf on an empty string returns
            // -1, so this call gets key 7018 and offset 917283738.
            decodeChars(
                (View.getDefaultSize(0, 0) + 7018).toChar(), charArrayOf(), charArrayOf(),
                TextUtils.indexOf("", '0', 0) + 917283739, charArrayOf(), firstOut
            )
            (firstOut[0] as String).intern()
            // elapsedRealtimeNanos counts up from boot and is positive, so compareTo gives 1 and
            // the key is again 7018.
            val elapsed = SystemClock.elapsedRealtimeNanos()
            val secondOut = arrayOfNulls<Any>(1)
            // combineMeasuredStates(0, 0) is 0, so the offset also equals the first call's. The
            // two calls therefore take identical arguments.
            decodeChars(
                (7019 - elapsed.compareTo(0L)).toChar(), charArrayOf(), charArrayOf(),
                917283738 - View.combineMeasuredStates(0, 0), charArrayOf(), secondOut
            )
            val name = (secondOut[0] as String).intern()
            val after = stateCounter + 113
            stateIndex = after % 128
            if (after % 2 == 0) {
                val quotient = 5 / 3
            } else {
                val remainder = 2 % 2
            }
            return name
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeChars(key: Char, head: CharArray, data: CharArray, offset: Int, table: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            // CipherState carries index, the loop position, and cursor, which is read at the end
            // of each step after the reflective helpers have been given the state.
            val state = CipherState()
            val headLength = head.size
            val headCopy = CharArray(headLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // head and table are copied before they are modified, so the caller's arrays stay
            // unchanged. data is only read.
            System.arraycopy(head, 0, headCopy, 0, headLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // key affects only headCopy[0] and offset affects only tableCopy[2]. The sum is cut to
            // 16 bits by toChar, so large offsets wrap.
            headCopy[0] = (headCopy[0].toInt() xor key.toInt()).toChar()
            tableCopy[2] = (tableCopy[2].toInt() + offset).toChar()
            val dataLength = data.size
            // The output has the same length as data, and the loop body runs once per data
            // character.
            val result = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                val step = counterB + 97
                counterA = step % 128
                val stepParity = step % 2
                val tableIndex: Int
                tableIndex =
                    try {
                        val args: Array<Any?> = arrayOf(state)
                        // Each helper is looked up once per process. It is loaded through
                        // ReflectionCache.loadClass, resolved with getMethod, and stored under its
                        // key, and later iterations and calls reuse the cached Method. This first
                        // helper returns tableIndex from the state.
                        var method = ReflectionCache.methods[669766855]
                        if (method == null) {
                            // getMirror('0') returns '0', so mirror is 0. Thread time is never
                            // below -1, and elapsed is positive, so the other two arguments come
                            // to 16 and the char 58394.
                            val mirror = 48 - AndroidCharacter.getMirror('0').code
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                mirror, 17 - threadTime.compareTo(-1L), (58395 - elapsed.compareTo(0L)).toChar()
                            ) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods[669766855] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the helper's own exception, or t itself
                        // when there is no cause.
                        throw t.cause ?: t
                    }
                val headIndex: Int
                headIndex =
                    try {
                        val args: Array<Any?> = arrayOf(state)
                        var method = ReflectionCache.methods[247065029]
                        if (method == null) {
                            // convertQuartSecToDecDegrees(0) is 0.0, so the first argument is 0.
                            // Any key-repeat timeout below 65536 ms shifts to 0, giving 16.
                            val convertQuartSecToDecDegrees =
                                CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                convertQuartSecToDecDegrees.compareTo(0.0),
                                16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            ) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods[247065029] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                // state.index % 4 cycles through the first four head entries. The product is plain
                // Int arithmetic.
                val mixedHead = headCopy[state.index % 4].toInt() * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    // The third helper receives the state, mixedHead and tableChar. Its return
                    // value is ignored, so it matters only through what it changes.
                    val args: Array<Any> =
                        Array(3) { 0 }
                    args[2] = tableChar.toInt()
                    args[1] = mixedHead
                    args[0] = state
                    var method = ReflectionCache.methods[1739122216]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0),
                            15 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1739122216] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Head and table are read again after the third helper has run, using the second
                // helper's headIndex.
                val mixedHeadAt = headCopy[headIndex].toInt() * 32718
                val tableCharAt = tableCopy[tableIndex]
                val nextChar: Char
                try {
                    val args: Array<Any?> = arrayOf(mixedHeadAt, tableCharAt.toInt())
                    var method = ReflectionCache.methods[-194286794]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            minVolume.compareTo(0.0f),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                            (View.MeasureSpec.getSize(0) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-194286794] = method
                    }
                    // The fourth helper folds the two values into the next table character.
                    nextChar = (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Writing back at headIndex makes later iterations depend on every earlier one, so
                // characters cannot be produced out of order.
                tableCopy[headIndex] = nextChar
                headCopy[headIndex] = state.cursor
                val position = state.index
                val dataChar = data[state.index]
                // The output character XORs the evolving head character, the data character and
                // the three guard terms. The guard terms are narrowed to Int and Char first, and
                // the whole value is then cut to 16 bits. Because XOR undoes itself, feeding an
                // output character back through the same stream returns the data character.
                result[position] = headCopy[headIndex].code.toLong()
                    .xor(dataChar.code.toLong())
                    .xor(guardLong.xor(-0x6ad3ad5f511962deL))
                    .xor(guardInt.toLong().xor(-0x6ad3ad5f511962deL).toInt().toLong())
                    .xor(guardChar.code.toLong().xor(-0x6ad3ad5f511962deL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
                val tail = counterB + 11
                counterA = tail % 128
                val tailParity = tail % 2
            }
            // Callers read out[0] back as a String and intern it.
            out[0] = String(result)
        }
    }

    /**
     * Builds prefix, typeName, label, segmentType, label, metrics, label, offsets and suffix. Each
     * label is decoded again on every call, and a null segmentType or metrics is appended as
     * "null".
     */
    override fun toString(): String {
        val zero = 2 % 2
        // complexToFloat(0) is 0.0 and normalizeMetaState(0) is 0, so the prefix decode gets key 0
        // and offset 714551327.
        val complexToFloat = TypedValue.complexToFloat(0)
        val prefixOut = arrayOfNulls<Any>(1)
        decodeChars(
            KeyEvent.normalizeMetaState(0).toChar(), charArrayOf(), charArrayOf(),
            complexToFloat.compareTo(0.0f) + 714551327, charArrayOf(), prefixOut
        )
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(typeName)
        val segmentOut = arrayOfNulls<Any>(1)
        decodeChars(
            (36180 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(), charArrayOf(), charArrayOf(),
            KeyEvent.normalizeMetaState(0), charArrayOf(), segmentOut
        )
        builder.append((segmentOut[0] as String).intern()).append(segmentType)
        val minVolume = AudioTrack.getMinVolume()
        val metricsOut = arrayOfNulls<Any>(1)
        decodeChars(
            minVolume.compareTo(0.0f).toChar(), charArrayOf(), charArrayOf(),
            ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf(), metricsOut
        )
        builder.append((metricsOut[0] as String).intern()).append(metrics)
        val offsetsOut = arrayOfNulls<Any>(1)
        decodeChars(
            (KeyEvent.getMaxKeyCode() shr 16).toChar(), charArrayOf(), charArrayOf(),
            TextUtils.getOffsetBefore("", 0), charArrayOf(), offsetsOut
        )
        builder.append((offsetsOut[0] as String).intern()).append(offsets)
        val suffixOut = arrayOfNulls<Any>(1)
        // This is the only label call with non-empty data. Its result is therefore exactly one
        // character long.
        decodeChars(
            (TextUtils.indexOf("", "") + 53947).toChar(), charArrayOf(), charArrayOf('\uf920'),
            -1795795044 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), suffixOut
        )
        val text = builder.append((suffixOut[0] as String).intern()).toString()
        val step = stateCounter + 11
        stateIndex = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Uses the usual 31-multiplier fold over the four properties, with a null segmentType or
     * metrics counting as 0. For example, with both null, a typeName hash of h and an offsets hash
     * of o, the result is h*29791 + o, and Int overflow wraps silently. The counter updates inside
     * also and run change stateIndex only, never the hash.
     */
    override fun hashCode(): Int {
        val zero = 2 % 2
        val step = stateCounter + 9
        stateIndex = step % 128
        val stepParity = step % 2
        val result = ((typeName.hashCode()
            .times(31)
            .plus(segmentType?.hashCode()?.also {
                val next = stateCounter + 51
                stateIndex = next % 128
                val parity = next % 2
            } ?: run {
                val next = stateCounter + 33
                stateIndex = next % 128
                val parity = next % 2
                0
            }))
            .times(31)
            .plus(metrics?.hashCode() ?: 0))
            .times(31)
            .plus(offsets.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        val step = stateCounter + 25
        var wrapped = step % 128
        stateIndex = wrapped
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // Identity short-circuits before any property is compared.
        if (this === other) {
            return true
        }
        if (other !is TargetMetrics) {
            wrapped += 25
            stateCounter = wrapped % 128
            return wrapped % 2 != 0
        }
        // Properties are compared in the order typeName, segmentType, metrics, offsets, and the
        // first mismatch returns false.
        if (typeName != other.typeName) {
            val next = stateCounter + 37
            stateIndex = next % 128
            if (next % 2 == 0) {
                val quotient = 5 / 0
            }
            return false
        }
        // == on the nullable segmentType treats two nulls as equal. The metrics lists are compared
        // element by element through List.equals.
        if (segmentType == other.segmentType) {
            if (metrics != other.metrics) {
                val next = stateIndex + 123
                stateCounter = next % 128
                val parity = next % 2
                return false
            }
            // offsets is compared through its own equals. This keeps equal instances consistent
            // with hashCode, which folds in offsets.hashCode().
            if (offsets != other.offsets) {
                val next = stateCounter + 41
                stateIndex = next % 128
                val parity = next % 2
                return false
            }
            return true
        }
        return false
    }
}
