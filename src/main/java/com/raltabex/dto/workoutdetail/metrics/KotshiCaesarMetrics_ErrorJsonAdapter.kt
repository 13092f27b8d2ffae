/*
 * Reads and writes a CaesarMetrics.Error as a JSON object with three names: "type", a second name
 * that decryptString builds at run time, and "media_id". fromJson walks the object, matching each
 * name against the options built once in init. It collects type, an int percentOfStrokes and
 * mediaId, then throws a JsonDataException naming any required value that is missing, with the
 * reader's path. toJson writes the same three names in the same order, or a null token for a null
 * value. The companion's counters are static, so every instance and call shares them and updates
 * them modulo 128.
 */
package com.raltabex.dto.workoutdetail.metrics

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.MissingKotlinParameterException
import se.ansman.kotshi.KotshiUtils.appendNullableError as INotificationSideChannel
import o.`StdArraySerializers$TypedPrimitiveArraySerializer`
import o.getFallbackKeySerializer
import o.getPropertyDefaultValue
import o.onBatchCompleted
import java.io.IOException
import java.lang.reflect.Method

/**
 * Subclasses MissingKotlinParameterException, passing it a label string, and overrides its
 * fromJson and toJson.
 */
class KotshiCaesarMetrics_ErrorJsonAdapter :
    MissingKotlinParameterException<CaesarMetrics.Error>("KotshiJsonAdapter(CaesarMetrics.Error)") {

    /**
     * The order of names here fixes the indexes matched in fromJson: 0 is type, 1 is the built
     * name for percentOfStrokes, and 2 is media_id.
     */
    private val options: `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel

    init {
        val encrypted = charArrayOf()
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so length is 17 -
        // (-1) = 18.
        val length = 17 - TextUtils.lastIndexOf("", '0')
        val out = arrayOfNulls<Any>(1)
        decryptString(encrypted, length, out)
        // The built name is interned so it is the pooled String instance, and it sits at index 1
        // of the options.
        val names = arrayOf("type", (out[0] as String).intern(), "media_id")
        options = `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel.INotificationSideChannel(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: `StdArraySerializers$TypedPrimitiveArraySerializer`): CaesarMetrics.Error? {
        // Worked example: with flowCounterB at 0, entry is 65 and flowCounterA becomes 65.
        val entry = flowCounterB + 65
        flowCounterA = entry % 128
        // When the next token is NULL, no field is read; the result of getInterfaceDescriptor is
        // returned instead.
        if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
            val nullEntry = flowCounterB + 65
            flowCounterA = nullEntry % 128
            if (nullEntry % 2 == 0) {
                val result = reader.getInterfaceDescriptor() as CaesarMetrics.Error?
                (null as Any?)!!.hashCode()
                return result
            }
            return reader.getInterfaceDescriptor() as CaesarMetrics.Error?
        }
        // Opens the object read, which reader.values() ends after the loop, so fields are read
        // only between these two calls.
        reader.cancelAll()
        var type: String? = null
        var mediaId: String? = null
        // Because 0 is a valid int, this flag is what tells a missing percentOfStrokes apart from
        // a real 0.
        var percentOfStrokesSet = false
        var percentOfStrokes = 0
        while (reader.`INotificationSideChannel$Stub`()) {
            // Returns the index of the matched name in options, or -1 for a name that is not among
            // them.
            when (reader.cancelAll(options)) {
                0 -> {
                    // A null type is skipped and leaves type null, so it is later reported as
                    // missing, like an absent one.
                    if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                        val skipEntry = flowCounterA + 53
                        flowCounterB = skipEntry % 128
                        reader.RemoteActionCompatParcelizer()
                        if (skipEntry % 2 != 0) {
                            76 / 0
                        }
                    } else {
                        // If a name repeats, each read overwrites the earlier one, so the last
                        // value wins.
                        type = reader.`INotificationSideChannel$Stub$Proxy`()
                        val readEntry = flowCounterB + 41
                        flowCounterA = readEntry % 128
                    }
                }
                1 -> {
                    if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                        reader.RemoteActionCompatParcelizer()
                    } else {
                        // An explicit null skips this branch and leaves the flag false, so null
                        // and absent both end in an error.
                        percentOfStrokes = reader.`_access$000`()
                        percentOfStrokesSet = true
                    }
                }
                2 -> {
                    if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                        reader.RemoteActionCompatParcelizer()
                    } else {
                        // mediaId is optional: when it is null or absent it stays null and adds no
                        // error.
                        mediaId = reader.`INotificationSideChannel$Stub$Proxy`()
                    }
                }
                -1 -> {
                    // Unknown name: skip both the name and its value.
                    reader.read()
                    reader.RemoteActionCompatParcelizer()
                }
            }
        }
        reader.values()
        // The builder stays null until the first missing value is appended through the aliased
        // appendNullableError, so a non-null builder means at least one error.
        var builder: StringBuilder? = null
        if (type == null) {
            builder = builder.INotificationSideChannel("type")
        }
        if (!percentOfStrokesSet) {
            val encrypted = charArrayOf()
            // For packed position 0L the type is 0, so length is 18, the same as in init.
            val length = 18 - ExpandableListView.getPackedPositionType(0L)
            val out = arrayOfNulls<Any>(1)
            decryptString(encrypted, length, out)
            builder = builder.INotificationSideChannel("percentOfStrokes", (out[0] as String).intern())
        }
        // If type and percentOfStrokes are both missing, the message names both, and then the
        // reader's path is added in parentheses.
        if (builder != null) {
            builder.append(" (at path ").append(reader.`INotificationSideChannel$Default`()).append(')')
            throw JsonDataException(builder.toString())
        }
        // type cannot be null here, because a null type already caused the throw above.
        return CaesarMetrics.Error(type!!, percentOfStrokes, mediaId)
    }

    @Throws(IOException::class)
    override fun toJson(serializer: getFallbackKeySerializer, value: CaesarMetrics.Error?) {
        val entry = flowCounterA + 9
        flowCounterB = entry % 128
        // The no-argument valueOf() and values() calls bracket the three name/value pairs, which
        // are written in the same order as the options.
        if (value != null) {
            serializer.valueOf()
            serializer.values("type")
            serializer.valueOf(value.type)
            val encrypted = charArrayOf()
            val length = 18 - ExpandableListView.getPackedPositionType(0L)
            val out = arrayOfNulls<Any>(1)
            decryptString(encrypted, length, out)
            // The name is built again on each call rather than taken from options.
            serializer.values((out[0] as String).intern())
            serializer.cancel(value.percentOfStrokes)
            serializer.values("media_id")
            // mediaId is written even when it is null, so the name is always present in the
            // output.
            serializer.valueOf(value.mediaId)
            serializer.values()
            val exit = flowCounterA + 33
            flowCounterB = exit % 128
            if (exit % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return
        }
        val nullEntry = flowCounterB + 39
        flowCounterA = nullEntry % 128
        // For a null value only the serializer's null token is written, with no object.
        serializer.INotificationSideChannel()
        if (nullEntry % 2 == 0) {
            69 / 0
        }
    }

    companion object {
        // State counters whose parity selects between code paths.
        private var decryptCounterA = 0
        /**
         * These counters start at different values, so the first parity checks do not all take the
         * same branch.
         */
        private var decryptCounterB = 1
        private var flowCounterA = 1
        private var flowCounterB = 0

        // Round keys of the string cipher.
        private var leftShiftKey = '\u7ab3'
        /**
         * rightMixKey and leftMixKey go in unchanged as the fourth argument of the mix method for
         * the matching half.
         */
        private var rightMixKey = '\ub705'
        private var rightShiftKey = '\u0321'
        private var leftMixKey = '\uc27f'

        /**
         * Decrypts [encrypted] two chars at a time in 16 rounds and stores the first
         * [length] chars of the result as a String in out[0].
         */
        private fun decryptString(encrypted: CharArray, length: Int, out: Array<Any?>) {
            // state.cancel indexes the current pair in encrypted; in this method it changes only
            // through the method called after each block's 16 rounds.
            val state = onBatchCompleted()
            // Pairs are read at cancel and cancel + 1, so encrypted needs an even length.
            val result = CharArray(encrypted.size)
            state.cancel = 0
            val block = CharArray(2)
            while (state.cancel < encrypted.size) {
                block[0] = encrypted[state.cancel]
                block[1] = encrypted[state.cancel + 1]
                // sum starts at 58224 and drops by 40503 after each round: 17721 after one round,
                // then -22782 after two.
                var sum = 58224
                val outerEntry = decryptCounterA + 25
                decryptCounterB = outerEntry % 128
                var round = 0
                while (true) {
                    if (round >= 16) {
                        result[state.cancel] = block[0]
                        result[state.cancel + 1] = block[1]
                        try {
                            // The Method is cached in readTypedObject under this key, so the
                            // lookup through valueOf and getMethod runs only while the cache lacks
                            // it.
                            var advance = getPropertyDefaultValue.readTypedObject.get(-161155470)
                            if (advance == null) {
                                advance = (getPropertyDefaultValue.valueOf(
                                    View.resolveSize(0, 0) + 16,
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                    -1 - ImageFormat.getBitsPerPixel(0)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                getPropertyDefaultValue.readTypedObject.put(-161155470, advance)
                            }
                            (advance as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            // Unwraps the reflective wrapper so that callers see the exception the
                            // invoked method threw.
                            throw e.cause ?: e
                        }
                        break
                    }
                    val innerEntry = decryptCounterB + 57
                    decryptCounterA = innerEntry % 128
                    val right = block[1]
                    // Adds sum to the left half and XORs it with the left half shifted left by 4
                    // plus a key char; the key char is the low 16 bits of leftShiftKey XOR the
                    // constant.
                    val leftMixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (leftShiftKey.code.toLong() xor 0x5272cc002f3e3a04L).toInt().toChar().code)
                    val leftShifted = block[0].code ushr 5
                    val newRight = try {
                        // The right and left halves share this cache key, so the Method stored by
                        // the first lookup is reused by the second.
                        var mix = getPropertyDefaultValue.readTypedObject.get(-1677961517)
                        if (mix == null) {
                            mix = (getPropertyDefaultValue.valueOf(
                                16 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                AndroidCharacter.getMirror('0').code - 48
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getPropertyDefaultValue.readTypedObject.put(-1677961517, mix)
                        }
                        (mix as Method).invoke(null, right.code, leftMixed, leftShifted, rightMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is replaced first, and the left half's update reads this new
                    // value.
                    block[1] = newRight
                    val left = block[0]
                    val rightMixed = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (rightShiftKey.code.toLong() xor 0x5272cc002f3e3a04L).toInt().toChar().code)
                    val rightShifted = block[1].code ushr 5
                    val newLeft = try {
                        var mix = getPropertyDefaultValue.readTypedObject.get(-1677961517)
                        if (mix == null) {
                            mix = (getPropertyDefaultValue.valueOf(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                                Color.blue(0).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getPropertyDefaultValue.readTypedObject.put(-1677961517, mix)
                        }
                        (mix as Method).invoke(null, left.code, rightMixed, rightShifted, leftMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // sum changes only after both halves have been updated, so both halves in a
                    // round use the same sum.
                    sum -= 40503
                    round++
                }
            }
            // Only the first length chars of result go into out[0], and length may not exceed
            // result's size.
            out[0] = String(result, 0, length)
        }
    }
}
