/*
 * Reads and writes TreadAcknowledgedResponse as a two-field object through the reader and writer
 * types passed in. fromJson hands off to fromJson_2, which matches each name against options,
 * tracks which fields appeared and then builds the response. toJson casts its argument and hands
 * off to the typed toJson, which writes the two names and their values in a fixed order. The
 * superclass argument, every field name and every error text come from decodeString in the
 * companion, which resolves helper methods by reflection and caches them in getStacks.readMicros.
 * All methods share the companion counters and step them modulo 128.
 */
package com.raltabex.dto.maple

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.getStacks
import o.isSameImageRequest
import o.setCircleColorInt

/**
 * A string built by decodeString is passed to the DatesKt constructor; together with the two names
 * in options, each new adapter runs the decoder three times when it is constructed.
 */
class KotshiTreadAcknowledgedResponseJsonAdapter : DatesKt<Any>(decodeString(44 - TextUtils.indexOf("", "", 0, 0), ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 59).toByte(), charArrayOf()).intern())
{
    /**
     * fromJson_2 passes this list to reader.accessgetALLcp and treats result 0 as
     * showNotification, 1 as agreedAt and -1 as any other name, so the order of the two names here
     * must match those cases.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        decodeString(17 - (ViewConfiguration.getScrollBarSize() shr 8), (113 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toByte(), charArrayOf()).intern(),
        decodeString((ViewConfiguration.getJumpTapTimeout() shr 16) + 9, (30 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(), charArrayOf()).intern())

    /**
     * This untyped entry point returns whatever fromJson_2 produces, including null. As a worked
     * counter step, if adapterCounter is 100, counter becomes 199 and adapterCounterMirror becomes
     * 199 % 128 = 71.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Any?
    {
        val parity = 2 % 2
        val counter = adapterCounter + 99
        adapterCounterMirror = counter % 128
        val counterParity = counter % 2
        val response = fromJson_2(reader)
        val nextCounter = adapterCounter + 57
        adapterCounterMirror = nextCounter % 128
        if (nextCounter % 2 == 0) {
            val trap = 95 / 0
        }
        return response
    }

    /**
     * The cast lets null through to the null branch of the typed overload. Any other value that is
     * not a TreadAcknowledgedResponse throws ClassCastException before anything is written.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?)
    {
        val parity = 2 % 2
        val counter = adapterCounterMirror + 123
        adapterCounter = counter % 128
        val counterParity = counter % 2
        toJson(writer, value as TreadAcknowledgedResponse?)
        val nextCounter = adapterCounter + 55
        adapterCounterMirror = nextCounter % 128
        val nextParity = nextCounter % 2
    }

    /**
     * A null value is written only by the no-argument findIgnoreUnknownProperties call. Otherwise
     * the output is bracketed by accessgetALLcp() and setIconSize(), and each decoded name is
     * written immediately before its value, so the name and value calls must stay paired in this
     * order.
     */
    fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TreadAcknowledgedResponse?)
    {
        val parity = 2 % 2
        if (value == null) {
            val nullCounter = adapterCounter + 53
            adapterCounterMirror = nullCounter % 128
            val nullParity = nullCounter % 2
            writer.findIgnoreUnknownProperties()
            return
        }

        writer.accessgetALLcp()
        val minVolume = AudioTrack.getMinVolume()
        writer.findIgnoreUnknownProperties(decodeString(17 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), (TextUtils.getTrimmedLength("") + 112).toByte(), charArrayOf()).intern())
        writer.accessgetALLcp(value.showNotification)
        writer.findIgnoreUnknownProperties(decodeString((Process.myPid() shr 22) + 9, ((Process.myTid() shr 22) + 30).toByte(), charArrayOf()).intern())
        // agreedAt is passed as Number?, so a null agreedAt still reaches the writer after its
        // name instead of being skipped.
        writer.BuiltInFictitiousFunctionClassFactory(value.agreedAt as Number?)
        writer.setIconSize()
        val counter = adapterCounterMirror + 125
        adapterCounter = counter % 128
        if (counter % 2 != 0) {
            val trap = 44 / 0
        }
    }

    /**
     * Returns the reader's accessconstructMessage() result when ViewportPluginDefaultImpls()
     * equals NULL. Otherwise it consumes entries until getPurchaseDetailsMap() returns false.
     * showNotification is required, while agreedAt is optional and falls back to the constructor
     * default.
     */
    fun fromJson_2(reader: CloseableReferenceCloseableRefType): TreadAcknowledgedResponse?
    {
        val parity = 2 % 2
        val counter = adapterCounterMirror + 5
        adapterCounter = counter % 128
        val counterParity = counter % 2
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val nullCounter = adapterCounter + 3
            adapterCounterMirror = nullCounter % 128
            if (nullCounter % 2 == 0) {
                val response = reader.accessconstructMessage() as TreadAcknowledgedResponse?
                throw NullPointerException()
            }
            return reader.accessconstructMessage() as TreadAcknowledgedResponse?
        }

        reader.accessgetALLcp()

        // Each field keeps a value plus an isPresent flag because false and null are legitimate
        // values. The flags, not the values, decide whether a field is missing or should override
        // the default.
        var showNotification_value = false
        var showNotification_isPresent = false
        var agreedAt_value: Long? = null
        var agreedAt_isPresent = false
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {

                0 -> {
                    // A NULL showNotification goes to printStackTrace and leaves
                    // showNotification_isPresent false, so it fails the required check exactly
                    // like an absent key.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val skipCounter = adapterCounter + 11
                        adapterCounterMirror = skipCounter % 128
                        val skipParity = skipCounter % 2
                        reader.printStackTrace()
                    } else {
                        showNotification_value = reader.OverwritingInputMerger()
                        showNotification_isPresent = true
                    }
                }

                1 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        agreedAt_value = reader.registerStringToReplace()
                    }
                    // The flag is set in both branches, so an explicit NULL counts as present with
                    // agreedAt_value null and later overrides the constructor's agreedAt.
                    agreedAt_isPresent = true
                }

                -1 -> {
                    // Names outside options take this path. The reader is handed to
                    // ClassifierNamePolicySHORT and then printStackTrace, and no field or flag
                    // changes, so unknown keys neither fail nor alter the result.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }

            }
        }
        // This runs only after the loop ends, so the required-field check happens after the whole
        // object has been consumed.
        reader.findIgnoreUnknownProperties()

        // result stays null unless showNotification is missing. In that case
        // isSameImageRequest.accessgetALLcp receives it with two decoded strings and returns the
        // builder that becomes the exception message.
        var result: StringBuilder? = null
        if (!showNotification_isPresent) {
            result = isSameImageRequest.accessgetALLcp(result, decodeString(16 - TextUtils.getTrimmedLength(""), (ExpandableListView.getPackedPositionGroup(0L) + 97).toByte(), charArrayOf()).intern(), decodeString(16 - TextUtils.indexOf("", '0'), ((ViewConfiguration.getFadingEdgeLength() shr 16) + 112).toByte(), charArrayOf()).intern())
        } else {
            val presentCounter = adapterCounterMirror + 55
            adapterCounter = presentCounter % 128
            val presentParity = presentCounter % 2
        }
        if (result != null) {
            // The message is the builder plus a decoded suffix, the reader's ChannelKtcollect1()
            // value and a closing parenthesis. Throwing here means a partially filled response is
            // not returned.
            throw JsonDataException(result.append(decodeString(10 - ExpandableListView.getPackedPositionGroup(0L), (13 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(), charArrayOf()).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
        }

        // The constructor takes only showNotification. copy then replaces agreedAt only when the
        // key was seen, so an absent key keeps resultTmp.agreedAt while a present null sets null.
        val resultTmp = TreadAcknowledgedResponse(showNotification_value)
        return resultTmp.copy(agreedAt = if (agreedAt_isPresent) agreedAt_value else resultTmp.agreedAt)

    }

    companion object
    {
        // These four counters live in the companion and are shared by all instances. decodeString
        // updates the decoder pair and the adapter methods update the adapter pair; each update is
        // a sum modulo 128, keeping values in 0..127.
        private var decoderCounter = 0
        private var decoderCounterMirror = 1
        private var adapterCounter = 0
        private var adapterCounterMirror = 1
        // decodeTable is converted char by char into the lookup table that decodeString indexes.
        // decodeKey is converted the same way into keyChar, whose code is the width used in every
        // index computation.
        private val decodeTable = charArrayOf()
        private val decodeKey = '\u4842'

        // Decodes an obfuscated string constant through the reflective lookup table.
        private fun decodeString(length: Int, key: Byte, chars: CharArray): String
        {
            val parity = 2 % 2
            // state carries the pair cursor setIconSize and the working fields that the
            // reflectively invoked helpers read and write.
            val state = setCircleColorInt()
            // The table conversion runs on every call, so each decodeString call invokes the
            // helper once per table entry.
            var table: CharArray = decodeTable
            if (table != null) {
                val counter = decoderCounterMirror + 95
                decoderCounter = counter % 128
                val counterParity = counter % 2
                val tableLength = table.size
                val converted = CharArray(tableLength)
                for (index in 0 until tableLength) {
                    val tableChar = table[index]
                    val convertedChar: Char
                    try {
                        val args = arrayOf<Any?>(tableChar.code)
                        // Resolved Method objects are cached in getStacks.readMicros under a fixed
                        // integer key. The first use finds the class via getStacks.accessgetALLcp
                        // and getMethod, and later uses reuse the entry. The keyChar lookup uses
                        // the same key, so whichever runs first fills the cache for the other.
                        var method = getStacks.readMicros.get(1950548726)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(View.MeasureSpec.makeMeasureSpec(0, 0),
                                15 - KeyEvent.getModifierMetaStateMask().toByte(),
                                ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(1950548726, method)
                        }
                        convertedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the helper's
                        // own exception to the caller.
                        throw e.cause ?: e
                    }
                    converted[index] = convertedChar
                }
                table = converted
            }
            val keyChar: Char
            try {
                val args = arrayOf<Any?>(decodeKey.code)
                var method = getStacks.readMicros.get(1950548726)
                if (method == null) {
                    method = (getStacks.accessgetALLcp(ViewConfiguration.getKeyRepeatTimeout() shr 16,
                        16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    getStacks.readMicros.put(1950548726, method)
                }
                keyChar = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val evenLength: Int
            // An odd length leaves one char without a partner, so the last char is decoded alone
            // by subtracting key. For length 9, evenLength is 8: index 8 is handled here and the
            // pair loop covers 0 through 7.
            if (length % 2 != 0) {
                evenLength = length - 1
                result[evenLength] = (chars[evenLength].code - key).toChar()
            } else {
                evenLength = length
            }
            if (evenLength > 1) {
                state.setIconSize = 0
                val counter = decoderCounter + 91
                decoderCounterMirror = counter % 128
                val counterParity = counter % 2
                // The loop walks chars two at a time. Identical pairs are only shifted down by
                // key, while other pairs are mapped through table using values the helpers place
                // in state.
                while (state.setIconSize < evenLength) {
                    state.ProtoBufTypeBuilder = chars[state.setIconSize]
                    state.accessgetALLcp = chars[state.setIconSize + 1]
                    if (state.ProtoBufTypeBuilder == state.accessgetALLcp) {
                        result[state.setIconSize] = (state.ProtoBufTypeBuilder.code - key).toChar()
                        result[state.setIconSize + 1] = (state.accessgetALLcp.code - key).toChar()
                    } else {
                        val position: Int
                        try {
                            val args = arrayOf<Any?>(state, state, keyChar.code, state, state, keyChar.code, state, state, keyChar.code, state, state, keyChar.code, state)
                            var method = getStacks.readMicros.get(-748540928)
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(KeyEvent.normalizeMetaState(0),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                                    (58393 - MotionEvent.axisFromString("")).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                getStacks.readMicros.put(-748540928, method)
                            }
                            // The helper's result is compared with state.buildTransitiondefault to
                            // choose which of the three index rules below applies.
                            position = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (position == state.buildTransitiondefault) {
                            val matchCounter = decoderCounterMirror + 3
                            decoderCounter = matchCounter % 128
                            val matchParity = matchCounter % 2
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(state, state, keyChar.code, keyChar.code, state, state, keyChar.code, keyChar.code, state, keyChar.code, state)
                                var method = getStacks.readMicros.get(577339667)
                                if (method == null) {
                                    val resolveSize = View.resolveSize(0, 0)
                                    val offset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16
                                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    method = (getStacks.accessgetALLcp(resolveSize, offset,
                                        ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    getStacks.readMicros.put(577339667, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Indices follow row * keyChar.code + column, treating table as rows
                            // of keyChar.code chars. With width 5, row 2 and column 3 give index
                            // 13.
                            val secondIndex = state.BuiltInFictitiousFunctionClassFactory * keyChar.code + state.buildTransitiondefault
                            result[state.setIconSize] = table[firstIndex]
                            result[state.setIconSize + 1] = table[secondIndex]
                        } else if (state.findIgnoreUnknownProperties == state.BuiltInFictitiousFunctionClassFactory) {
                            val rowCounter = decoderCounter + 39
                            decoderCounterMirror = rowCounter % 128
                            val rowParity = rowCounter % 2
                            // When findIgnoreUnknownProperties equals
                            // BuiltInFictitiousFunctionClassFactory, both column values step back
                            // by one with wraparound. Adding width minus 1 and taking the result
                            // modulo width turns 0 into 4 and 3 into 2 for width 5.
                            state.ChannelKtcollect1 = (state.ChannelKtcollect1 + keyChar.code - 1) % keyChar.code
                            state.buildTransitiondefault = (state.buildTransitiondefault + keyChar.code - 1) % keyChar.code
                            val firstIndex = state.findIgnoreUnknownProperties * keyChar.code + state.ChannelKtcollect1
                            val secondIndex = state.BuiltInFictitiousFunctionClassFactory * keyChar.code + state.buildTransitiondefault
                            result[state.setIconSize] = table[firstIndex]
                            result[state.setIconSize + 1] = table[secondIndex]
                        } else {
                            // In the remaining case the column values are swapped between the two
                            // chars, each keeping its own row.
                            val firstIndex = state.findIgnoreUnknownProperties * keyChar.code + state.buildTransitiondefault
                            val secondIndex = state.BuiltInFictitiousFunctionClassFactory * keyChar.code + state.ChannelKtcollect1
                            result[state.setIconSize] = table[firstIndex]
                            result[state.setIconSize + 1] = table[secondIndex]
                        }
                    }
                    // Advancing by two after each pair means the loop, since evenLength is even,
                    // stops exactly at evenLength and never reads chars past it.
                    state.setIconSize += 2
                }
            }
            // The final pass XORs every output char with 0x359a, including the lone trailing char.
            // This mask therefore applies after both the pair mapping and the key subtraction.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }
    }

}
