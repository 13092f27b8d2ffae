/*
 * Converts the WithGoalMetricTypeRequest constants TIME, DISTANCE and OUTPUT to and from JSON
 * strings for Moshi. fromJson and toJson hand off to readValue and writeValue: reading matches the
 * next string against a three-entry Options table, and writing emits the name tied to the
 * constant. The adapter name, the option names and the error-message pieces are all built at run
 * time by the companion's decode. decode slices and transforms the shared encodedChars table
 * through methods fetched by reflection and cached in ReflectionCache. Every call also updates the
 * companion counters, which are shared by all instances without synchronization.
 */
package com.raltabex.dto.justwithgoals

import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter

/**
 * The display name passed to NamedAdapter comes from the first 44 chars of encodedChars, since
 * valuesCount[0] is 0 and valuesCount[1] is 44; the flags array also has 44 entries, one per
 * output char.
 */
class KotshiWithGoalMetricTypeRequestJsonAdapter : NamedAdapter<WithGoalMetricTypeRequest>(decode(byteArrayOf(0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 0, 1, 0, 1, 0, 0, 1, 1, 0, 1, 0), false, intArrayOf(0, 44, 169, 14))) {
    /**
     * Order matters: selectString returns the position of the matched entry, and readValue maps 0,
     * 1 and 2 to TIME, DISTANCE and OUTPUT. The slices at offsets 44, 48 and 56 sit right after
     * the adapter name, and writeValue repeats these exact decode arguments so written names read
     * back to the same constant.
     */
    private val options: JsonInput.Options = JsonInput.Options.of(decode(byteArrayOf(1, 1, 0, 0), false, intArrayOf(44, 4, 141, 4)), decode(byteArrayOf(1, 1, 1, 1, 1, 0, 1, 1), false, intArrayOf(48, 8, 12, 6)), decode(byteArrayOf(1, 0, 1, 0, 1, 1), false, intArrayOf(56, 6, 0, 6)))

    @Throws(IOException::class)
    override fun fromJson(type: JsonInput): WithGoalMetricTypeRequest? {
        val i = 2 % 2
        // The counter steps only store sums modulo 128 into the shared fields, and the parity
        // values are never read, so the returned request comes solely from readValue.
        val i2 = lastState + 53
        nextState = i2 % 128
        val i3 = i2 % 2
        val request = readValue(type)
        val i4 = nextState + 33
        lastState = i4 % 128
        val i5 = i4 % 2
        return request
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, value: WithGoalMetricTypeRequest?) {
        val i = 2 % 2
        val i2 = nextState + 49
        lastState = i2 % 128
        val i3 = i2 % 2
        writeValue(writer, value)
        if (i3 != 0) {
            val i4 = 52 / 0
        }
        val i5 = lastState + 87
        nextState = i5 % 128
        val i6 = i5 % 2
    }

    @Throws(IOException::class)
    fun writeValue(writer: JsonOutput, value: WithGoalMetricTypeRequest?) {
        val i = 2 % 2
        if (value == null) {
            val i2 = lastState + 85
            nextState = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            // For a null value the adapter writes a JSON null rather than a string.
            writer.nullValue()
        } else {
            // Each arm writes the name decoded with the same arguments as the matching options
            // entry, which keeps output and input in step.
            when (value) {
                WithGoalMetricTypeRequest.TIME -> {
                    writer.value(decode(byteArrayOf(1, 1, 0, 0), false, intArrayOf(44, 4, 141, 4)))
                }

                WithGoalMetricTypeRequest.DISTANCE -> {
                    writer.value(decode(byteArrayOf(1, 1, 1, 1, 1, 0, 1, 1), false, intArrayOf(48, 8, 12, 6)))
                }

                WithGoalMetricTypeRequest.OUTPUT -> {
                    val i3 = 3
                    val i4 = lastState
                    val i5 = i4 + 71
                    nextState = i5 % 128
                    // i3 is fixed at 3, so both arms of the parity test yield false. The else
                    // branch, which writes the OUTPUT name, is the one that runs.
                    val i6 = if (i5 % 2 == 0) i3 != 3 else i3 != 3
                    if (i6) {
                        val i7 = i4 + 7
                        nextState = i7 % 128
                        val i8 = i7 % 2
                    } else {
                        writer.value(decode(byteArrayOf(1, 0, 1, 0, 1, 1), false, intArrayOf(56, 6, 0, 6)))
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    fun readValue(type: JsonInput): WithGoalMetricTypeRequest? {
        val i = 2 % 2
        val i2 = nextState + 115
        lastState = i2 % 128
        val i3 = i2 % 2
        val request: WithGoalMetricTypeRequest?
        if (type.peek() == JsonInput.Token.NULL) {
            // Consumes the JSON null token; nextNull yields null, so the method returns null.
            request = type.nextNull() as WithGoalMetricTypeRequest?
        } else {
            // selectString returns -1 when the string matches no option and then leaves it
            // unconsumed, which lets nextString below read the raw text.
            val i4 = type.selectString(options)
            if (i4 != 0) {
                val i5 = nextState + 87
                lastState = i5 % 128
                val i6 = i5 % 2
                // Both arms compare with 1, so the counter parity changes nothing. Index 1 gives
                // DISTANCE, 2 gives OUTPUT, and any other value, in practice -1, reaches the
                // exception.
                if (if (i6 != 0) i4 != 1 else i4 != 1) {
                    if (i4 != 2) {
                        val actual = type.nextString()
                        val path = type.getPath()
                        // The message is the decoded prefix, then the unmatched value, then a
                        // second decoded piece, then the reader path, so the failing field can be
                        // located. Both pieces pass true for reversal.
                        val prefix = decode(byteArrayOf(0, 1, 0, 0, 1, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 1, 0, 1, 0, 0, 1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 0, 1), true, intArrayOf(62, 49, 64, 0))
                        val builder = StringBuilder(prefix).append(actual)
                        val message = builder.append(decode(byteArrayOf(0, 0, 0, 1, 1, 0, 0, 1, 1), true, intArrayOf(111, 9, 0, 0))).append(path).toString()
                        throw JsonDataException(message)
                    }
                    request = WithGoalMetricTypeRequest.OUTPUT
                } else {
                    request = WithGoalMetricTypeRequest.DISTANCE
                    val i12 = nextState + 77
                    lastState = i12 % 128
                    if (i12 % 2 != 0) {
                        val i13 = 5 / 4
                    }
                }
            } else {
                // Index 0 selects TIME.
                request = WithGoalMetricTypeRequest.TIME
                val i14 = lastState + 105
                nextState = i14 % 128
                val i15 = i14 % 2
            }
        }
        return request
    }

    companion object {
        /**
         * lastState and nextState are stepped by the adapter methods; decodeLastState and
         * decodeNextState are stepped only inside decodeInto.
         */
        private var lastState: Int = 0
        private var nextState: Int = 1
        private var decodeLastState: Int = 0
        private var decodeNextState: Int = 1
        /**
         * Source table for every decoded string; each decode call picks a window by start offset
         * and count from valuesCount.
         */
        private val encodedChars = charArrayOf('\u0909', '\u088f', '\u0884', '\u088f', '\u089d', '\u0893', '\u0884', '\u0884', '\u0894', '\u089c', '\u0896', '\u0895', '\u089c', '\u0977', '\u0963', '\u0886', '\u089a', '\u089c', '\u0896', '\u0891', '\u0882', '\u0887', '\u089a', '\u0897', '\u0880', '\u097b', '\u088b', '\u0891', '\u089b', '\u0895', '\u0894', '\u0976', '\u0968', '\u0889', '\u0897', '\u0897', '\u0880', '\u0884', '\u0891', '\u088f', '\u0885', '\u0882', '\u0895', '\u089c', '\u09f0', '\u095b', '\u0958', '\u0956', '\u09af', '\u09df', '\u09d6', '\u09d3', '\u09d4', '\u09d0', '\u09d0', '\u09d2', '\u09a7', '\u09d2', '\u09d4', '\u09d2', '\u09d2', '\u09d4', '\u09b0', '\u0909', '\u092a', '\u092c', '\u090b', '\u090a', '\u0934', '\u092b', '\u0901', '\u09fe', '\u0918', '\u0914', '\u0912', '\u0912', '\u0914', '\u0912', '\u09f7', '\u09e6', '\u09f8', '\u0904', '\u0908', '\u0907', '\u090a', '\u0913', '\u090e', '\u0906', '\u09f2', '\u09e6', '\u09f8', '\u0909', '\u090b', '\u090e', '\u0917', '\u09fd', '\u0903', '\u092a', '\u0907', '\u0902', '\u0929', '\u092e', '\u0907', '\u0902', '\u0924', '\u092c', '\u092b', '\u0924', '\u092a', '\u0934', '\u091e', '\u0990', '\u09c4', '\u09ee', '\u09ea', '\u09e8', '\u09c8', '\u09ca', '\u09ea', '\u09c0')

        /**
         * Wraps decodeInto with a one-slot array, then interns the result, so calls with equal
         * arguments return the same String instance.
         */
        private fun decode(flags: ByteArray, values: Boolean, valuesCount: IntArray): String {
            val destination = arrayOfNulls<Any>(1)
            decodeInto(flags, values, valuesCount, destination)
            return (destination[0] as String).intern()
        }

        // Rebuilds one string from encodedChars: per-char transform, slice, per-char mixing, rotation, optional reversal, then shift.
        private fun decodeInto(flags: ByteArray, values: Boolean, valuesCount: IntArray, destination: Array<Any?>) {
            val i = 2 % 2
            val text = DecodeCursor()
            // valuesCount layout: [0] start offset into encodedChars, [1] output length, [2]
            // amount subtracted from each char at the end, [3] rotation length.
            val startOffset: Int = valuesCount[0]
            val keysCount: Int = valuesCount[1]
            val dump: Int = valuesCount[2]
            val dataLength: Int = valuesCount[3]
            var byteData: CharArray = encodedChars
            val i2 = decodeNextState + 73
            decodeLastState = i2 % 128
            val i3 = i2 % 2
            val length = byteData.size
            val transformed = CharArray(length)
            // The whole table is transformed through method r on every call, not just the window
            // needed, so cost grows with the table size.
            for (i4 in 0 until length) {
                val c = byteData[i4]
                val charValue: Char = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = ReflectionCache.methods.get(1950906218)
                    // The Method is resolved only on a cache miss and stored under a fixed key, so
                    // later iterations and later calls reuse it.
                    if (method == null) {
                        val keyCodeFromString = KeyEvent.keyCodeFromString("")
                        val i5 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(keyCodeFromString, i5,
                                (58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                .getMethod("r", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1950906218, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception, so its cause is rethrown when there
                    // is one; otherwise the caught throwable itself propagates.
                    throw e.cause ?: e
                }
                transformed[i4] = charValue
            }
            byteData = transformed
            val slice = CharArray(keysCount)
            // Copies keysCount chars starting at startOffset. arraycopy throws
            // IndexOutOfBoundsException if that window runs past the table.
            System.arraycopy(byteData, startOffset, slice, 0, keysCount)
            byteData = slice
            val i6 = decodeLastState + 11
            decodeNextState = i6 % 128
            val i7 = i6 % 2
            val mixed = CharArray(keysCount)
            text.index = 0
            var previous = '\u0000'
            // Nothing in this loop increments text.index directly; the reflective p(text, text)
            // call near the end of each pass has to advance it, or the loop would not end.
            while (text.index < keysCount) {
                val i8 = decodeLastState + 97
                decodeNextState = i8 % 128
                val i9 = i8 % 2
                // The flag for each position picks method q or method t. Both receive the current
                // char and the previously produced char, so each output depends on the one before
                // it.
                if (flags[text.index].toInt() == 1) {
                    val index = text.index
                    val current = byteData[text.index]
                    val charValue: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.methods.get(-939239366)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() shr 16,
                                    16 - (ViewConfiguration.getTapTimeout() shr 16),
                                    (Process.getGidForName("") + 58395).toChar()) as Class<*>)
                                    .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-939239366, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[index] = charValue
                } else {
                    val index = text.index
                    val current = byteData[text.index]
                    val charValue: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.methods.get(1723271677)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
                                    View.MeasureSpec.getSize(0) + 16,
                                    (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>)
                                    .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1723271677, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[index] = charValue
                }
                previous = mixed[text.index]
                try {
                    val args = arrayOf<Any?>(text, text)
                    var method = ReflectionCache.methods.get(-1367509575)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() shr 8,
                                16 - View.resolveSizeAndState(0, 0, 0),
                                (58394 - View.combineMeasuredStates(0, 0)).toChar()) as Class<*>)
                                .getMethod("p", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1367509575, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            byteData = mixed
            // Rotation is applied only when valuesCount[3] is positive; zero leaves the order
            // unchanged.
            if (dataLength > 0) {
                val i10 = decodeLastState + 63
                decodeNextState = i10 % 128
                if (i10 % 2 == 0) {
                    val rotated = CharArray(keysCount)
                    System.arraycopy(byteData, 0, rotated, 1, keysCount)
                    System.arraycopy(rotated, 0, byteData, keysCount - dataLength, dataLength)
                    System.arraycopy(rotated, dataLength, byteData, 1, keysCount shl dataLength)
                } else {
                    val rotated = CharArray(keysCount)
                    System.arraycopy(byteData, 0, rotated, 0, keysCount)
                    // Left rotation by dataLength: the first dataLength chars move to the end. For
                    // example, with keysCount 6 and dataLength 2, "abcdef" becomes "cdefab":
                    // positions 0–1 land at 4–5 and 2–5 shift to 0–3.
                    val i11 = keysCount - dataLength
                    System.arraycopy(rotated, 0, byteData, i11, dataLength)
                    System.arraycopy(rotated, dataLength, byteData, 0, i11)
                }
            }
            // When values is true, the chars are copied in reverse order; only the two
            // error-message pieces request this.
            if (values) {
                val reversed = CharArray(keysCount)
                text.index = 0
                while (text.index < keysCount) {
                    val i12 = decodeNextState + 29
                    decodeLastState = i12 % 128
                    val i13 = i12 % 2
                    reversed[text.index] = byteData[keysCount - text.index - 1]
                    text.index++
                }
                byteData = reversed
            }
            // Subtracts valuesCount[2] from every char code when it is positive. For example, with
            // 169 a code of 300 becomes 131, and the name decode uses 169 here.
            if (dump > 0) {
                val i14 = decodeNextState + 45
                decodeLastState = i14 % 128
                val i15 = i14 % 2
                text.index = 0
                while (text.index < keysCount) {
                    byteData[text.index] = (byteData[text.index].code - valuesCount[2]).toChar()
                    text.index++
                }
            }
            // decode reads this slot and casts it to String.
            destination[0] = String(byteData)
        }
    }
}
