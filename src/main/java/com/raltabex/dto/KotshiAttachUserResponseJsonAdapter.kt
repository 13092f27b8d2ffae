/*
 * Converts AttachUserResponse values to and from JSON, using a Moshi adapter for the addedUsers
 * list and direct reader and writer calls for the subscriptionId string and the isSuccess boolean.
 * fromJson and toJson advance two shared companion counters and hand the work to readResponse and
 * writeResponse. No property name appears as a literal: every name given to the reader options,
 * the writer, the missing-field report and the superclass is built at runtime by decodeString or
 * decodeWithMask. Those helpers rebuild each character through reflectively loaded methods cached
 * in DecoderMethods.readMicros.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import kotlin.math.sign

import com.squareup.moshi.Moshi as AdapterProvider
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecoderMethods
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release as JsonTokenWriter
import common.MaskDecodeState
import o.MissingFieldHelper as MissingProperties
import common.ShiftDecodeState
import com.squareup.moshi.Types as TypeFactory
import o.WeekHeader

/**
 * The superclass receives one decoded, interned string, and the moshi instance is used only in
 * init to build addedUsersAdapter.
 */
class KotshiAttachUserResponseJsonAdapter(moshi: AdapterProvider) : DatesKt<AttachUserResponse>(
    decodeString(
        ImageFormat.getBitsPerPixel(0) + 38,
        ExpandableListView.getPackedPositionForChild(0, 0).sign + 263,
        charArrayOf(),
        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 18,
        true
    ).intern()
) {
    /**
     * Reads and writes the addedUsers list in both directions; it is the Moshi adapter for
     * List<BaseUser> passed through WeekHeader.of.
     */
    private val addedUsersAdapter: WeekHeader<List<BaseUser>>
    /**
     * Holds the three property names in the order that readResponse's when branches expect: index
     * 0 for addedUsers, 1 for subscriptionId, 2 for isSuccess.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // A parameterized List<BaseUser> type, rather than the raw List class, lets Moshi pick an
        // adapter that knows the element type BaseUser.
        val type: Type = TypeFactory.newParameterizedType(List::class.java, BaseUser::class.java)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // Uses Moshi's adapter overload that takes a type, an annotation set (empty here, so no
        // qualifier narrows the lookup) and a name string.
        addedUsersAdapter = WeekHeader.of(moshi.adapter(
            type,
            emptySet(),
            decodeString(
                10 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 265,
                charArrayOf(),
                (ViewConfiguration.getScrollBarSize() shr 8) + 2,
                false
            ).intern()
        ))
        // The first two decodeWithMask calls are the same calls writeResponse uses as keys before
        // addedUsers and subscriptionId. Reordering these arguments would shift the indexes that
        // readResponse maps to fields.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decodeWithMask(false, byteArrayOf(1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1), intArrayOf()).intern(),
            decodeWithMask(true, byteArrayOf(), intArrayOf()).intern(),
            decodeString(
                7 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                ImageFormat.getBitsPerPixel(0) + 272,
                charArrayOf(),
                (ViewConfiguration.getTapTimeout() shr 16) + 5,
                false
            ).intern()
        )
    }

    /**
     * Reading entry point; a present response comes back as the value built by readResponse.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): AttachUserResponse? {
        // With the starting value flowCounter = 1, this gives 1 + 89 = 90, which is even, so the
        // call goes straight to the plain readResponse path and stores 90 % 128 = 90.
        val entryStep = flowCounter + 89
        findIgnoreUnknownProperties = entryStep % 128
        if (entryStep % 2 != 0) {
            readResponse(reader)
            throw NullPointerException()
        }
        // All parsing, null handling and missing-field checks happen in readResponse; this method
        // only adds the counter bookkeeping around it.
        val response = readResponse(reader)
        // Writes the next counter into findIgnoreUnknownProperties, keeping it in 0..127 through
        // the modulo.
        val exitStep = flowCounter + 111
        findIgnoreUnknownProperties = exitStep % 128
        return response
    }

    /**
     * Writing entry point; the parity is taken before writeResponse runs, so any later branch on
     * it happens after the writer has already received the output.
     */
    override fun toJson(writer: JsonTokenWriter, value: AttachUserResponse?) {
        val entryStep = flowCounter + 17
        findIgnoreUnknownProperties = entryStep % 128
        val parity = entryStep % 2
        writeResponse(writer, value)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun writeResponse(writer: JsonTokenWriter, value: AttachUserResponse?) {
        // Each adapter method adds a constant to one companion counter and stores the result
        // modulo 128 in the other, so the two counters pass values back and forth across calls.
        val entryStep = findIgnoreUnknownProperties + 103
        flowCounter = entryStep % 128
        if (entryStep % 2 == 0) {
            val trap = 11 / 0
        }
        // A null value produces only the single no-argument findIgnoreUnknownProperties call on
        // the writer and no object body.
        if (value == null) {
            val nullStep = flowCounter + 15
            findIgnoreUnknownProperties = nullStep % 128
            writer.findIgnoreUnknownProperties()
            if (nullStep % 2 != 0) {
                val trap = 27 / 0
            }
            return
        }

        writer.accessgetALLcp()
        // Each name is passed to the string overload of findIgnoreUnknownProperties just before
        // its value, so a name and its value must stay adjacent.
        writer.findIgnoreUnknownProperties(decodeWithMask(false, byteArrayOf(1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1), intArrayOf()).intern())
        // The list goes through the Moshi adapter, so how each BaseUser is written is decided
        // there and not in this class.
        addedUsersAdapter.toJson(writer, value.addedUsers)
        writer.findIgnoreUnknownProperties(decodeWithMask(true, byteArrayOf(), intArrayOf()).intern())
        // subscriptionId is a non-null String in the data class, and it goes to the writer as it
        // is.
        writer.ProtoBufTypeBuilder(value.subscriptionId)
        writer.findIgnoreUnknownProperties(
            decodeString(
                8 - SystemClock.elapsedRealtimeNanos().sign,
                272 - SystemClock.elapsedRealtimeNanos().sign,
                charArrayOf(),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                false
            ).intern()
        )
        // isSuccess uses the Boolean overload of accessgetALLcp, which sets it apart from the
        // no-argument call that opens the body.
        writer.accessgetALLcp(value.isSuccess)
        writer.setIconSize()
        val exitStep = findIgnoreUnknownProperties + 13
        // Updates flowCounter only after every write has finished, so an exception thrown by the
        // writer leaves the counter untouched.
        flowCounter = exitStep % 128
    }

    @Throws(IOException::class)
    fun readResponse(reader: CloseableReferenceCloseableRefType): AttachUserResponse? {
        // When the peeked token equals NULL, the result of accessconstructMessage is returned cast
        // to the nullable type, and no object body is read.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as AttachUserResponse?
        }

        reader.accessgetALLcp()
        val entryStep = findIgnoreUnknownProperties + 37
        flowCounter = entryStep % 128
        // Stays null until the first absent property is found, so a null value here at the end
        // means that all three properties were present.
        var missing: StringBuilder? = null
        var addedUsers: List<BaseUser>? = null
        var subscriptionId: String? = null
        // A Boolean local cannot mark absence the way a null String or List can, so this flag
        // records whether a value was actually read; a missing isSuccess would otherwise pass
        // silently as false.
        var isSuccessSet = false
        var isSuccess = false
        // The loop runs while getPurchaseDetailsMap returns true. When a name repeats, its later
        // value overwrites the earlier one, because each branch simply assigns.
        while (reader.getPurchaseDetailsMap()) {
            // Matches the next name against options and returns its position; -1 covers any name
            // outside the three.
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    // For an unrecognized name, ClassifierNamePolicySHORT and printStackTrace are
                    // called on the reader and no local changes, so extra properties do not affect
                    // the result.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // addedUsers takes whatever the list adapter returns, including null, which then
                // counts as missing.
                0 -> addedUsers = addedUsersAdapter.fromJson(reader)
                1 -> {
                    // A JSON null for subscriptionId goes through printStackTrace and leaves the
                    // local null, so it is reported as missing rather than accepted.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        subscriptionId = reader.updateHead()
                    }
                }
                2 -> {
                    // A JSON null for isSuccess leaves isSuccessSet false, so it is reported in
                    // the same way as an absent property.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val nullStep = findIgnoreUnknownProperties + 101
                        flowCounter = nullStep % 128
                        reader.printStackTrace()
                        if (nullStep % 2 == 0) {
                            val trap = 29 / 0
                        }
                    } else {
                        // The value is read only for a non-null token, and the flag is set only
                        // after the read succeeds.
                        isSuccess = reader.OverwritingInputMerger()
                        isSuccessSet = true
                    }
                }
            }
        }
        // The closing call runs before validation, so the reader has finished the object even when
        // this method is about to throw.
        reader.findIgnoreUnknownProperties()

        if (addedUsers == null) {
            // appendMissing receives the builder so far (null on this first check) and returns the
            // builder to continue with. Each missing property adds one entry, in the order
            // addedUsers, subscriptionId, isSuccess.
            missing = MissingProperties.appendMissing(
                null,
                decodeString(
                    9 - ExpandableListView.getPackedPositionChild(0L),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 265,
                    charArrayOf(),
                    1 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                    false
                ).intern(),
                decodeWithMask(false, byteArrayOf(1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1), intArrayOf()).intern()
            )
        }
        if (subscriptionId == null) {
            // Chains onto any builder the addedUsers check created, so one exception can name
            // several properties.
            missing = MissingProperties.appendMissing(
                missing,
                decodeString(
                    13 - TextUtils.indexOf("", '0', 0),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 269,
                    charArrayOf(),
                    6 - Color.blue(0),
                    false
                ).intern(),
                decodeWithMask(true, byteArrayOf(), intArrayOf()).intern()
            )
        }
        if (!isSuccessSet) {
            // The isSuccess check passes its two decoded strings to appendMissing in a different
            // order than the two checks above do.
            missing = MissingProperties.appendMissing(
                missing,
                decodeWithMask(false, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0), intArrayOf()).intern(),
                decodeString(
                    Color.alpha(0) + 7,
                    271 - Gravity.getAbsoluteGravity(0, 0),
                    charArrayOf(),
                    TextUtils.indexOf("", "") + 5,
                    false
                ).intern()
            )
        }
        // The non-null assertions cannot fail here, because a null addedUsers or subscriptionId
        // would have made missing non-null.
        if (missing == null) {
            return AttachUserResponse(addedUsers!!, subscriptionId!!, isSuccess)
        }
        // The message is the collected missing entries, then a decoded string, then the reader's
        // ChannelKtcollect1 result, then a closing parenthesis.
        throw JsonDataException(
            missing.append(
                decodeString(
                    SystemClock.elapsedRealtime().sign + 9,
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 240,
                    charArrayOf(),
                    5 - TextUtils.indexOf("", "", 0, 0),
                    true
                ).intern()
            ).append(reader.ChannelKtcollect1()).append(')').toString()
        )
    }

    /**
     * These counters are companion state, so every adapter instance and every call updates the
     * same values.
     */
    companion object {
        // Counters that drive the opaque control-flow checks of the string decoders.
        private var decoderCounter: Int = 0
        private var decoderStep: Int = 1
        /**
         * Passed as the second integer to the per-character reflective call in decodeString,
         * together with each shifted character code.
         */
        private var shiftKey: Int = 1037747797

        // Counters that drive the opaque control-flow checks of the adapter methods.
        private var flowCounter: Int = 1
        /**
         * This counter has the same name as a method on the reader and writer; the unqualified
         * uses inside this class refer to this Int.
         */
        private var findIgnoreUnknownProperties: Int = 0

        /**
         * Starts as an empty non-null array, so decodeWithMask always takes its table-decoding
         * branch, over zero entries.
         */
        private var maskTable: CharArray? = charArrayOf()

        /** Decodes an obfuscated string literal by offsetting, rotating and optionally reversing its characters. */
        private fun decodeString(length: Int, offset: Int, source: CharArray, rotation: Int, reverse: Boolean): String {
            // Builds length characters from source, in three stages: an offset and a reflective
            // per-character call, then an optional left rotation, then an optional reversal.
            val state = ShiftDecodeState()
            var chars = CharArray(length)
            state.index = 0
            // Nothing in this body except the reflective call that receives state changes
            // state.index, and the loop condition tests that index.
            while (state.index < length) {
                val step = decoderStep + 57
                decoderCounter = step % 128
                state.current = source[state.index]
                // Adds offset to the source character code; a code of 10 with offset 263 gives
                // 273, which is then passed to the reflective call.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = chars[position]
                val key = shiftKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // Looks up the cached Method by its integer key; loadClass and getMethod run
                    // only when no entry is cached yet, and the result is stored for later calls.
                    var method = DecoderMethods.readMicros.get(-1366892693)
                    if (method == null) {
                        method = (DecoderMethods.loadClass(
                            SystemClock.elapsedRealtime().sign - 1,
                            (KeyEvent.getMaxKeyCode() shr 16) + 16,
                            (58395 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toChar()
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        DecoderMethods.readMicros.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method in
                    // InvocationTargetException, so the cause is rethrown in order to surface the
                    // original error.
                    throw e.cause ?: e
                }
                // Replaces the offset character in place with the character the reflective method
                // returned.
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = DecoderMethods.readMicros.get(-1973729620)
                    if (method == null) {
                        method = (DecoderMethods.loadClass(
                            ViewConfiguration.getGlobalActionKeyTimeout().sign - 1,
                            Drawable.resolveOpacity(0, 0) + 16,
                            (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderMethods.readMicros.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left-rotates by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". The first two characters move to the end and the other three shift forward.
            if (rotation > 0) {
                val step = decoderStep + 115
                decoderCounter = step % 128
                state.shift = rotation
                val copy = CharArray(length)
                // The rotation works from a separate copy because both arraycopy calls write into
                // chars while reading their source.
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // On the branch that reads chars[length - index - 1], index 0 takes the last
            // character, so a full pass gives the characters in reverse order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decoderStep + 125
                    decoderCounter = step % 128
                    if (step % 2 != 0) {
                        reversed[state.index] = chars[length shr state.index]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = DecoderMethods.readMicros.get(-1973729620)
                            if (method == null) {
                                method = (DecoderMethods.loadClass(
                                    Color.alpha(0),
                                    TextUtils.indexOf("", '0', 0, 0) + 17,
                                    (58395 - SystemClock.uptimeMillis().sign).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                DecoderMethods.readMicros.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = DecoderMethods.readMicros.get(-1973729620)
                            if (method == null) {
                                method = (DecoderMethods.loadClass(
                                    Drawable.resolveOpacity(0, 0),
                                    16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                DecoderMethods.readMicros.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Replaces the working array only after the reversed one is complete, because the
                // loop reads from chars while filling reversed.
                chars = reversed
            }
            return String(chars)
        }

        /** Decodes an obfuscated string literal from the shared table using a per-character mask. */
        private fun decodeWithMask(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            // Reads a slice of the shared table and transforms it in up to four stages: a masked
            // per-character pass, a left rotation, a reversal and a subtraction from each
            // character code.
            val state = MaskDecodeState()
            // params must hold at least four entries: start index, length, amount to subtract and
            // rotation.
            val start = params[0]
            val length = params[1]
            val shiftAmount = params[2]
            val rotation = params[3]
            // The table is decoded into a fresh local array on every call and maskTable is never
            // reassigned, so each call repeats this work.
            var table = maskTable
            if (table != null) {
                val step = decoderCounter + 37
                decoderStep = step % 128
                val size = table.size
                val decodedTable = CharArray(size)
                for (index in 0 until size) {
                    val encoded = table[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = DecoderMethods.readMicros.get(1950906218)
                        if (method == null) {
                            method = (DecoderMethods.loadClass(
                                ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                                AndroidCharacter.getMirror('0').code - 32,
                                (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            DecoderMethods.readMicros.put(1950906218, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decoded
                }
                table = decodedTable
            }
            var chars = CharArray(length)
            // Copies length characters starting at start; start + length must not exceed the table
            // size, or arraycopy throws.
            System.arraycopy(table, start, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val step = decoderStep + 83
                    decoderCounter = step % 128
                    // A mask byte of 1 sends the character to the method cached under one key; any
                    // other byte value uses a different method.
                    if (mask[state.index] == 1.toByte()) {
                        val flagStep = decoderStep + 23
                        decoderCounter = flagStep % 128
                        val position = state.index
                        val current = chars[state.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = DecoderMethods.readMicros.get(-939239366)
                            if (method == null) {
                                method = (DecoderMethods.loadClass(
                                    (Process.getThreadPriority(0) + 20) shr 6,
                                    TextUtils.indexOf("", "", 0) + 16,
                                    (TextUtils.indexOf("", "") + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                                DecoderMethods.readMicros.put(-939239366, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = decoded
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = DecoderMethods.readMicros.get(1723271677)
                            if (method == null) {
                                method = (DecoderMethods.loadClass(
                                    ViewConfiguration.getKeyRepeatDelay() shr 16,
                                    TextUtils.indexOf("", '0') + 17,
                                    (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                                DecoderMethods.readMicros.put(1723271677, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = decoded
                    }
                    // The value chained forward is the decoded output, not the input character, so
                    // changing one input changes all the later outputs.
                    previous = masked[state.index]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = DecoderMethods.readMicros.get(-1367509575)
                        if (method == null) {
                            method = (DecoderMethods.loadClass(
                                ViewConfiguration.getMinimumFlingVelocity() shr 16,
                                Color.alpha(0) + 16,
                                (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DecoderMethods.readMicros.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Uses the same left rotation as decodeString: with length 4 and rotation 1, "wxyz"
            // becomes "xyzw".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // When index starts at 0, position i takes chars[length - i - 1], which reverses the
            // whole slice.
            if (reverse) {
                val step = decoderCounter + 5
                decoderStep = step % 128
                val reversed: CharArray
                if (step % 2 == 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                while (state.index < length) {
                    val loopStep = decoderStep + 65
                    decoderCounter = loopStep % 128
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Subtracts params[2], the same value as shiftAmount, from every character code it
            // visits; a code of 100 with an amount of 3 becomes 97.
            if (shiftAmount > 0) {
                val step = decoderStep + 75
                decoderCounter = step % 128
                if (step % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - params[2]).toChar()
                    state.index++
                }
            }
            return String(chars)
        }
    }
}
