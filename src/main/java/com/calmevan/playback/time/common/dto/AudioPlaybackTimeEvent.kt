/*
 * Holds one playback-time event, made of a state code, whole seconds since the stream started and
 * a stream id, and defines its own equals, hashCode and toString. toString builds its text from
 * four labels, produced by the companion's decode routine, placed around the three field values.
 * decode gets helper methods through ReflectionCache by numeric key, loading each one only on
 * first use. It combines their output with byteTable or shortTable and XOR_KEY to rebuild a label
 * one character at a time. equals, hashCode and toString each also advance the shared companion
 * counters modulo 128.
 */
package com.calmevan.playback.time.common.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecoderState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * equals compares the three properties in declaration order, and hashCode combines them in the
 * same order, so instances that are equal hash alike.
 */
data class AudioPlaybackTimeEvent(
    val stateEnum: Int,
    val secondsSinceStreamStart: Int,
    val streamId: String
) {
    private companion object {
        // Bookkeeping counters; the first of each pair stays even, the second odd.
        @JvmField
        var evenDecodeCounter: Int = 0

        @JvmField
        var oddDecodeCounter: Int = 1

        @JvmField
        var evenAccessCounter: Int = 0

        @JvmField
        var oddAccessCounter: Int = 1

        /**
         * Passed with startIndex to helper "a" to get a table index, and also XORed with XOR_KEY
         * to shift indexes into shortTable and the start cursor.
         */
        @JvmField
        var indexKey: Int = 738806781

        /**
         * Passed with lengthSeed to helper "a" to get the label length. Its XOR_KEY-unmasked value
         * is added to the length read from a table.
         */
        @JvmField
        var lengthKey: Int = -1950037763

        /**
         * Passed, together with the caller's cipherSeed, to helper "d", which yields the first
         * character of each label.
         */
        @JvmField
        var cipherKey: Int = -678527848

        /**
         * decode reads this table in place of byteTable whenever byteTable is null.
         */
        @JvmField
        var shortTable: ShortArray? = null

        /**
         * Entries are XORed with XOR_KEY and truncated to a byte before use. decode walks them
         * downward from the start cursor.
         */
        @JvmField
        var byteTable: ByteArray? =
            byteArrayOf(81, 121, -122, -88, 97, 112, -110, 108, -128, -54, 53, -121, -120, 110, -80, 97, 121, -123, -108, 104, -119, -125, 126, 104, -103, 116, -99, 96, -121, -124, 110, -75, -128, 75, 88, -92, 104, -81, 69, -75, -70, -73, 104, -89, 75, -68, 76, 95, -87, 70, -65, -74, 69, -73, -69, 26, -67, 127, -67, 122, -86, 90, 85, 88, -89, -11, 82, -85, -85, -85, -85)

        /**
         * Every table entry and key goes through xor with this value and is then truncated to Int,
         * Byte or Short, so only its low bits affect those results.
         */
        @JvmField
        val XOR_KEY: Long = -0x5ecbdae5743b3755L

        /**
         * Reduces a float to its sign, which the callers use as a small offset in decode
         * arguments. NaN fails both tests and returns -1.
         */
        @JvmStatic
        private fun compareFloatToZero(x: Float): Int {
            if (x > 0.0f) {
                return 1
            }
            if (x == 0.0f) {
                return 0
            }
            return -1
        }

        /**
         * Sign of a long. For example, a positive uptime or elapsed time gives 1.
         */
        @JvmStatic
        private fun compareLongToZero(x: Long): Int {
            return when {
                x < 0 -> -1
                x == 0L -> 0
                else -> 1
            }
        }

        // Decodes an obfuscated string literal and stores it in result[0].
        @JvmStatic
        private fun decode(charOffset: Short, lengthSeed: Int, startIndex: Int, xorMask: Byte, cipherSeed: Int, result: Array<Any?>) {
            // state carries the cursor index, the loop position and the current and previous
            // characters between helper "d" and the loop below.
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The label length comes from helper "a"(lengthSeed, lengthKey). A result of -1 means
            // the length must be read from a table instead.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKeyValue
                args[0] = lengthSeed
                // Each reflective call first looks in the method cache. Only on a miss does it
                // load the class and store the method, so the lookup cost is paid once per key.
                var method = ReflectionCache.methodCache[2040570922]
                if (method == null) {
                    // The loadClass arguments are constants adjusted by platform calls on fixed
                    // inputs, so they never depend on the event's fields.
                    method = (ReflectionCache.loadClass(Color.blue(0), 16 - View.resolveSize(0, 0), (58394 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>).getMethod("a", Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methodCache[2040570922] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (th: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause lets callers see the helper's own exception.
                if (th.cause != null) {
                    throw th.cause as Throwable
                }
                throw th
            }
            val useTable: Int
            if (length == -1) {
                oddDecodeCounter = (evenDecodeCounter + 67) % 128
                useTable = 1
            } else {
                useTable = 0
            }
            if (useTable != 0) {
                // Each byte is passed through helper "e" into a new array, and the byteTable field
                // itself is left unchanged.
                var table = byteTable
                if (table != null) {
                    evenDecodeCounter = (oddDecodeCounter + 7) % 128
                    val size = table.size
                    val decrypted = ByteArray(size)
                    for (index in 0 until size) {
                        val encrypted = table[index]
                        val decryptedByte: Byte = try {
                            val args = arrayOf<Any?>(encrypted.toInt())
                            var method = ReflectionCache.methodCache[1950518935]
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(1 - compareFloatToZero(maxVolume), View.resolveSizeAndState(0, 0, 0) + 16, ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>).getMethod("e", Integer.TYPE)
                                ReflectionCache.methodCache[1950518935] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (th2: Throwable) {
                            if (th2.cause != null) {
                                throw th2.cause as Throwable
                            }
                            throw th2
                        }
                        decrypted[index] = decryptedByte
                    }
                    table = decrypted
                }
                // The length is read from the unchanged byteTable at the index helper "a" returns,
                // then unmasked and offset by the unmasked lengthKey with byte wraparound. For
                // example, 100 plus 30 wraps to -126, and the characters are skipped. Without a
                // byte table, shortTable is used with short wraparound.
                if (table != null) {
                    val original = byteTable
                    val indexKeyValue = indexKey
                    val tableIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKeyValue
                        args[0] = startIndex
                        var method = ReflectionCache.methodCache[2040570922]
                        if (method == null) {
                            val pressedStateDuration: Int = ViewConfiguration.getPressedStateDuration() shr 16
                            val elapsedRealtime: Long = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(pressedStateDuration, 17 - compareLongToZero(elapsedRealtime), (58394 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>).getMethod("a", Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methodCache[2040570922] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (th3: Throwable) {
                        if (th3.cause != null) {
                            throw th3.cause as Throwable
                        }
                        throw th3
                    }
                    length = ((original!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![startIndex + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // Only a positive length produces characters. Otherwise the builder stays empty.
            if (length > 0) {
                var counter = oddDecodeCounter
                val next = counter + 97
                evenDecodeCounter = next % 128
                val start: Int = if (next % 2 != 0) {
                    (startIndex - length) % 2 / (indexKey / -6830793938869892949L).toInt()
                } else {
                    startIndex + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt()
                }
                // On the table path the start cursor moves one entry further along.
                val tableOffset: Int
                if (useTable == 0) {
                    tableOffset = 0
                } else {
                    counter += 103
                    evenDecodeCounter = counter % 128
                    tableOffset = 1
                }
                state.index = start + tableOffset
                val cipherKeyValue = cipherKey
                // Helper "d" must set state.current and return a StringBuilder. The cast below
                // fails with ClassCastException if it returns anything else.
                val first: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = cipherKeyValue
                    args[1] = cipherSeed
                    args[0] = state
                    var method = ReflectionCache.methodCache[1987908045]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(compareFloatToZero(minVolume), compareLongToZero(elapsedRealtimeNanos) + 15, ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>).getMethod("d", Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        ReflectionCache.methodCache[1987908045] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (th4: Throwable) {
                    if (th4.cause != null) {
                        throw th4.cause as Throwable
                    }
                    throw th4
                }
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    oddDecodeCounter = (evenDecodeCounter + 33) % 128
                    val size = table.size
                    val unmasked = ByteArray(size)
                    for (index in 0 until size) {
                        unmasked[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = unmasked
                }
                // hasTable picks the source for the remaining characters: byteTable when it is
                // non-null, otherwise shortTable.
                val hasTable: Int
                if (table != null) {
                    oddDecodeCounter = (evenDecodeCounter + 67) % 128
                    hasTable = 1
                } else {
                    hasTable = 0
                }
                state.position = 1
                // Positions 1 through length-1 add one character each, so the label has exactly
                // length characters, counting the first one from "d".
                while (state.position < length) {
                    val step = oddDecodeCounter + 79
                    evenDecodeCounter = step % 128
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    if (hasTable == 0) {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        // Each character is the previous code plus the masked table value. For
                        // example, previous 97, value 3, offset 0 and mask 42 give 97 + (3 xor 42)
                        // = 97 + 41 = 138.
                        state.current = (state.previous.code + ((value + charOffset).toShort().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // This is the same step with byte wraparound: value + charOffset is
                        // truncated to a byte before the xor.
                        state.current = (state.previous.code + ((value + charOffset).toByte().toInt() xor xorMask.toInt())).toChar()
                        evenDecodeCounter = (oddDecodeCounter + 95) % 128
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // Callers pass a one-element array and read the label back from index 0.
            result[0] = builder.toString()
        }
    }

    override fun equals(other: Any?): Boolean {
        val evenCounter = evenAccessCounter
        val next = evenCounter + 103
        var oddCounter = next % 128
        oddAccessCounter = oddCounter
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            oddCounter += 77
            evenAccessCounter = oddCounter % 128
            return oddCounter % 2 == 0
        }
        // A null argument or one of any other type fails this check and returns false.
        if (other !is AudioPlaybackTimeEvent) {
            return false
        }
        if (this.stateEnum != other.stateEnum) {
            oddAccessCounter = (evenCounter + 69) % 128
            return false
        }
        // This check is reached only when the state codes match.
        if (this.secondsSinceStreamStart != other.secondsSinceStreamStart) {
            return false
        }
        // String == compares contents, so two events with separately built but equal ids still
        // match.
        return this.streamId == other.streamId
    }

    public override fun hashCode(): Int {
        evenAccessCounter = (oddAccessCounter + 81) % 128
        // Uses the standard 31-multiplier scheme with Int overflow wrapping. For example,
        // stateEnum 2 and seconds 5 give (2*31+5)*31 = 2077, plus the id's hash.
        val hashCode: Int = (this.stateEnum * 31 + this.secondsSinceStreamStart) * 31 + this.streamId.hashCode()
        oddAccessCounter = (evenAccessCounter + 103) % 128
        return hashCode
    }

    /**
     * Every call decodes all four labels again. Only the reflective method lookups are cached, not
     * the strings.
     */
    public override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // The prefix arguments, like those for the other labels, are constants nudged by platform
        // calls on zero or empty input.
        decode(Color.argb(0, 0, 0, 0).toShort(), -54 - TextUtils.indexOf("", '0', 0, 0),
            1479703722 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            (42 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
            ExpandableListView.getPackedPositionType(0L) - 1548399602, prefix)
        // intern returns the pooled instance for the label's contents.
        val builder = StringBuilder((prefix[0] as String).intern()).append(stateEnum)

        val secondsOffset = ExpandableListView.getPackedPositionType(0L).toShort()
        val secondsLengthSeed = KeyEvent.getModifierMetaStateMask().toByte() - 59
        val secondsStart = 1479703754 + compareFloatToZero(TypedValue.complexToFloat(0))
        val secondsMask = (-30 - compareFloatToZero(PointF.length(0.0f, 0.0f))).toByte()
        val secondsCipherSeed = -1548399622 - compareLongToZero(SystemClock.uptimeMillis())
        val secondsLabel = arrayOfNulls<Any>(1)
        // The second label goes between stateEnum and secondsSinceStreamStart.
        decode(secondsOffset, secondsLengthSeed, secondsStart, secondsMask, secondsCipherSeed, secondsLabel)
        builder.append((secondsLabel[0] as String).intern()).append(secondsSinceStreamStart)

        // Thread priorities run from -20 to 19, so (priority + 20) shr 6 is 0 for any of them,
        // whatever thread calls this.
        val streamOffset = ((Process.getThreadPriority(0) + 20) shr 6).toShort()
        val streamLengthSeed = -75 - compareFloatToZero(TypedValue.complexToFloat(0))
        val streamStart = 1479703779 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val streamMask = (13 - Color.red(0)).toByte()
        val streamCipherSeed = KeyEvent.normalizeMetaState(0) - 1548399623
        val streamLabel = arrayOfNulls<Any>(1)
        // The third label goes before streamId.
        decode(streamOffset, streamLengthSeed, streamStart, streamMask, streamCipherSeed, streamLabel)
        builder.append((streamLabel[0] as String).intern()).append(streamId)

        val suffixOffset = compareFloatToZero(AudioTrack.getMinVolume()).toShort()
        val suffixLengthSeed = -84 - compareFloatToZero(ViewConfiguration.getScrollFriction())
        val suffixStart = 1479703789 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val suffixMask = (-81 - compareLongToZero(ExpandableListView.getPackedPositionForGroup(0))).toByte()
        val suffixCipherSeed = TextUtils.getOffsetAfter("", 0) - 1548399626
        val suffix = arrayOfNulls<Any>(1)
        // The fourth label closes the text, after streamId.
        decode(suffixOffset, suffixLengthSeed, suffixStart, suffixMask, suffixCipherSeed, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // The counter is updated after the text is built, so an exception thrown inside decode
        // leaves it unchanged.
        evenAccessCounter = (oddAccessCounter + 53) % 128
        return text
    }
}
