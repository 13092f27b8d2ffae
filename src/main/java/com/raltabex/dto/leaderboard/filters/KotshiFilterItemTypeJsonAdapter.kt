/*
 * Converts FilterItemType values to and from JSON names, and also handles null in both directions.
 * The constructor decodes two accepted names once and builds the options object from them. When
 * reading, a matched index is mapped back to a constant, and any other result raises
 * JsonDataException. When writing, the name is decoded again on each call and written. All strings
 * come from decodeStringConstant, which fills slot 0 of a one-element array. The counters in the
 * companion are mutable state shared by every instance and changed on each call.
 */
package com.raltabex.dto.leaderboard.filters

import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.DecoderState
import o.MethodCache
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release

internal class KotshiFilterItemTypeJsonAdapter : DatesKt<FilterItemType>(superName()) {
    // Accepted names when reading, in ordinal order.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Slot order matters: readItemType maps index 0 to Default and index 1 to Tags purely by
        // position.
        val names = arrayOfNulls<String>(2)
        val keyRepeatTimeout = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 37811
        val input = CharArray(0)
        val output = arrayOfNulls<Any>(1)
        // decodeStringConstant gives back nothing. It writes into output[0], and the cast below
        // relies on that slot having been filled with a String.
        decodeStringConstant(keyRepeatTimeout, input, output)
        // intern returns the canonical instance, so equal names share one String object.
        names[0] = (output[0] as String).intern()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 1150
        val input2 = CharArray(0)
        val output2 = arrayOfNulls<Any>(1)
        decodeStringConstant(globalActionKeyTimeout, input2, output2)
        names[1] = (output2[0] as String).intern()
        // The names are passed as varargs in array order, and that order fixes the indices the
        // reader later reports.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    override  fun fromJson(reader: CloseableReferenceCloseableRefType): FilterItemType? {
        // Reading is fully delegated to readItemType, so any change to parsing belongs there.
        try {
            val bl = 2 % 2
            stateCounter = (stateFlag + 99) % 128
            return if (stateCounter % 2 != 0) {
                readItemType(reader)
                throw NullPointerException()
            } else {
                readItemType(reader)
            }
        } catch (error: Throwable) {
            // rethrow returns its argument unchanged, so callers see the original exception type,
            // such as JsonDataException or IOException.
            throw rethrow(error)
        }
    }

    @Throws(IOException::class)
    override  fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: FilterItemType?) {
        val bl = 2 % 2
        stateFlag = (stateCounter + 5) % 128
        if (stateFlag % 2 == 0) {
            writeItemType(writer, value)
            throw ArithmeticException()
        } else {
            writeItemType(writer, value)
        }
    }

    @Throws(IOException::class)
    fun writeItemType(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: FilterItemType?) {
        val bl = 2 % 2
        stateFlag = (stateCounter + 79) % 128
        when (value) {
            // A null value is handed to writer.findIgnoreUnknownProperties instead of being
            // written as a name.
            null -> {
                stateFlag = (stateCounter + 15) % 128
                writer.findIgnoreUnknownProperties()
                stateCounter = (stateFlag + 111) % 128
            }
            FilterItemType.Default -> {
                stateCounter = (stateFlag + 49) % 128
                val key = SystemClock.uptimeMillis().compareTo(0L) + 37810
                val input = CharArray(0)
                val output = arrayOfNulls<Any>(1)
                decodeStringConstant(key, input, output)
                // For a written Default to read back as Default, this decoded string must equal
                // the entry at index 0 of options.
                writer.ProtoBufTypeBuilder((output[0] as String).intern())
            }
            FilterItemType.Tags -> {
                stateCounter = (stateFlag + 49) % 128
                val key = Process.getElapsedCpuTime().compareTo(0L) + 1150
                val input = CharArray(0)
                val output = arrayOfNulls<Any>(1)
                decodeStringConstant(key, input, output)
                // Likewise, this string must equal the entry at index 1 of options, or a written
                // Tags value will fail to read back.
                writer.ProtoBufTypeBuilder((output[0] as String).intern())
            }
        }
    }

    @Throws(IOException::class)
    fun readItemType(reader: CloseableReferenceCloseableRefType): FilterItemType? {
        val bl = 2 % 2
        stateCounter = (stateFlag + 51) % 128
        // When the next token is NULL, the result of accessconstructMessage is returned, cast to
        // FilterItemType?, before any name matching takes place.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as FilterItemType?
        }
        // findIgnoreUnknownProperties matches the next value against options and yields an index.
        // Reordering the names in init would therefore swap which constant each name produces.
        return when (reader.findIgnoreUnknownProperties(this.options)) {
            0 -> FilterItemType.Default
            1 -> {
                stateCounter = (stateFlag + 75) % 128
                val type = FilterItemType.Tags
                stateCounter = (stateFlag + 117) % 128
                type
            }
            else -> {
                // Any index other than 0 or 1 means no accepted name matched. The raw value and
                // the reader location are collected here to build the error message.
                val unexpectedValue = reader.updateHead()
                val location = reader.ChannelKtcollect1()
                val prefixKey = View.MeasureSpec.getSize(0) + 30133
                val prefixInput = CharArray(0)
                val prefixOutput = arrayOfNulls<Any>(1)
                decodeStringConstant(prefixKey, prefixInput, prefixOutput)
                // The message is built as decoded prefix, then the unexpected value, then a
                // decoded separator, then the location.
                val sb = StringBuilder((prefixOutput[0] as String).intern()).append(unexpectedValue)
                val separatorKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 28537
                val separatorInput = CharArray(0)
                val separatorOutput = arrayOfNulls<Any>(1)
                decodeStringConstant(separatorKey, separatorInput, separatorOutput)
                sb.append((separatorOutput[0] as String).intern())
                sb.append(location)
                // Throwing JsonDataException lets callers tell bad data apart from an I/O failure.
                throw JsonDataException(sb.toString())
            }
        }
    }

    /**
     * All updates below are taken modulo 128, so every counter stays in 0..127. For example,
     * stateCounter = (1 + 99) % 128 = 100. These counters are shared across threads without
     * synchronization.
     */
    companion object {
        private var counterA = 0
        private var counterB = 1
        /**
         * In decodeStringConstant, decodeKey is combined by xor with a second constant to mask
         * each decoded code.
         */
        private var decodeKey = 2066128811696510908L
        private var stateCounter = 0
        private var stateFlag = 1

        /**
         * Supplies the string passed to the DatesKt superclass constructor, decoded the same way
         * as the option names.
         */
        private fun superName(): String {
            val keyCode = KeyEvent.keyCodeFromString("").toInt()
            val input = CharArray(0)
            val output = arrayOfNulls<Any>(1)
            decodeStringConstant(keyCode + 63473, input, output)
            return (output[0] as String).intern()
        }

        private fun rethrow(error: Throwable): Throwable {
            return error
        }

        /**
         * Decodes an encoded string constant into the first slot of [result],
         * using helper methods that are loaded and cached reflectively.
         */
        private fun decodeStringConstant(key: Int, charArray: CharArray, result: Array<Any?>) {
            val bl = 2 % 2
            // DecoderState carries the key and the current index between the reflective helpers,
            // which receive it as arguments.
            val state = DecoderState()
            state.key = key
            val length = charArray.size
            val codes = LongArray(length)
            state.index = 0
            // First pass: each input char is turned into a long code by a reflective helper, then
            // masked with xor.
            while (state.index < charArray.size) {
                counterA = (counterB + 29) % 128
                val position = state.index
                val current = charArray[state.index]
                val decoded = try {
                    val arguments = arrayOf<Any>(current.code, state, state)
                    // Each Method is cached in MethodCache.methods under a fixed int key, so
                    // loadClass and getMethod run only on first use, and later calls reuse the
                    // cached Method.
                    val method = MethodCache.methods[-1629093975] as Method? ?: (MethodCache.loadClass(
                        TextUtils.indexOf("", "", 0),
                        16 - (ViewConfiguration.getEdgeSlop() shr 16),
                        (TextUtils.getTrimmedLength("") + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.java, Any::class.java, Any::class.java).also {
                        MethodCache.methods[-1629093975] = it
                    }
                    // A null receiver means the looked-up method is invoked as a static method.
                    method.invoke(null, *arguments) as Long
                } catch (error: Throwable) {
                    // Reflection wraps the helper's own exception. Rethrowing its cause surfaces
                    // the real error, and the wrapper itself is thrown only when there is no
                    // cause.
                    throw error.cause ?: error
                }
                codes[position] = decoded xor (decodeKey xor 0x4f122820fd3855ffL)
                try {
                    val method = MethodCache.methods[-96569409] as Method? ?: (MethodCache.loadClass(
                        -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                        KeyEvent.getDeadChar(0, 0) + 16,
                        (View.combineMeasuredStates(0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java).also {
                        MethodCache.methods[-96569409] = it
                    }
                    // This helper's return value is ignored. The loop can only end if this call
                    // moves state.index forward, since nothing else in the loop changes it.
                    method.invoke(null, state, state)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            // Second pass: each long code is narrowed to a char through toInt().toChar(), which
            // keeps the low 16 bits. For example, 0x10041 becomes 0x41, which is 'A'.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < charArray.size) {
                counterB = (counterA + 55) % 128
                if (counterB % 2 == 0) {
                    chars[state.index] = codes[state.index].toInt().toChar()
                    try {
                        val method = MethodCache.methods[-96569409] as Method? ?: (MethodCache.loadClass(
                            View.getDefaultSize(0, 0),
                            KeyEvent.keyCodeFromString("") + 16,
                            (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java).also {
                            MethodCache.methods[-96569409] = it
                        }
                        method.invoke(null, state, state)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    throw NullPointerException()
                }
                chars[state.index] = codes[state.index].toInt().toChar()
                // Same cached helper as in the first pass, again relied on to advance state.index.
                try {
                    val method = MethodCache.methods[-96569409] as Method? ?: (MethodCache.loadClass(
                        (Process.getThreadPriority(0) + 20) shr 6,
                        AndroidCharacter.getMirror('0').code - 32,
                        (58394 - KeyEvent.normalizeMetaState(0)).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java).also {
                        MethodCache.methods[-96569409] = it
                    }
                    method.invoke(null, state, state)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            // The finished String goes into result[0], so callers must pass an array with at least
            // one slot.
            result[0] = String(chars)
        }
    }
}
