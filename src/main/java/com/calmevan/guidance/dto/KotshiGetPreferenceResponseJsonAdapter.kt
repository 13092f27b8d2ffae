/*
 * Converts GetPreferenceResponse to and from JSON through the DatesKt base adapter. toJson writes
 * the two named fields: startDate is written directly and data goes through a nested adapter.
 * fromJson reads the fields in any order, skips unknown names and fails with JsonDataException if
 * either field is missing. No field name or error text appears as a literal; each is rebuilt at
 * run time by reflectDecode or xorDecode, which put their result into slot 0 of a one-element
 * array, and is then interned. The companion's counters and key fields are shared by every
 * instance and every decode call.
 */
package com.calmevan.guidance.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.computeBytesSizeNoTag
import o.getStacks
import o.isSameImageRequest
import o.postOnAnimation

/**
 * The string passed to the base class comes from superName(), which is decoded during construction
 * before either field initialiser runs; moshi is used only to look up the nested data adapter.
 */
internal class KotshiGetPreferenceResponseJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<GetPreferenceResponse>(superName()) {

    /**
     * Both toJson and fromJson hand the data field to this adapter, so the nested object's format
     * is decided there; the lookup asks for GetPreferenceData with an empty annotation set plus
     * one decoded string.
     */
    private val dataAdapter: WeekHeader<GetPreferenceData> = moshi.accessgetALLcp(GetPreferenceData::class.java, emptySet(), (arrayOfNulls<Any>(1).also { reflectDecode(5 - android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }, (android.os.Process.myTid() shr 22).toChar(), -1 - TextUtils.indexOf("", '0', 0, 0), it) }[0] as String).intern())

    /**
     * The two decoded names are given in a fixed order, and fromJson's when maps index 0 to
     * startDate and 1 to data, so swapping them here would swap which field each JSON name fills.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory((arrayOfNulls<Any>(1).also { reflectDecode(10 - (ViewConfiguration.getWindowTouchSlop() shr 8), TextUtils.getOffsetAfter("", 0).toChar(), AudioTrack.getMinVolume().let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 } + 4, it) }[0] as String).intern(), (arrayOfNulls<Any>(1).also { reflectDecode(4 - View.resolveSizeAndState(0, 0, 0), (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), Color.rgb(0, 0, 0) + 16777216, it) }[0] as String).intern())

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: GetPreferenceResponse?) {
        // Both counters are companion-wide, so every adapter instance steps the same values; the %
        // 128 keeps them in 0..127 because both operands are non-negative.
        stateIndex = (stateCounter + 109) % 128
        if (stateIndex % 2 == 0) {
            throw NullPointerException()
        }
        // A null response is written as a single JSON null instead of an object, and the method
        // returns before any field is touched.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            stateCounter = (stateIndex + 115) % 128
            if (stateCounter % 2 != 0) {
                40 / 0
            }
            return
        }
        // The calls here and at the end bracket two name/value pairs; the order is startDate
        // first, then data, matching the order of names in options.
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties((arrayOfNulls<Any>(1).also { reflectDecode(10 - (ViewConfiguration.getFadingEdgeLength() shr 16), TextUtils.getOffsetBefore("", 0).toChar(), 4 - (ViewConfiguration.getKeyRepeatDelay() shr 16), it) }[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.startDate)
        writer.findIgnoreUnknownProperties((arrayOfNulls<Any>(1).also { reflectDecode(4 - (KeyEvent.getMaxKeyCode() shr 16), AudioTrack.getMinVolume().let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 }.toChar(), 1 - AudioTrack.getMaxVolume().let { v -> if (v > 0.0f) 1 else if (v == 0.0f) 0 else -1 }, it) }[0] as String).intern())
        // data is passed through without a null check, so how a null data value is written is up
        // to dataAdapter.
        dataAdapter.toJson(writer, value.data)
        writer.setIconSize()
        stateIndex = (stateCounter + 35) % 128
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): GetPreferenceResponse? {
        // An explicit JSON null for the whole response is consumed and returned as null, so a
        // nullable result is only possible on this path.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as GetPreferenceResponse?
        }
        reader.accessgetALLcp()
        // Both fields start null; a field that is still null after the loop is treated as missing,
        // whether it was absent or could not be read.
        var startDate: String? = null
        var data: GetPreferenceData? = null
        // The loop runs once per name in the object, so a repeated name overwrites the earlier
        // value and the last one wins.
        while (reader.getPurchaseDetailsMap()) {
            stateIndex = (stateCounter + 47) % 128
            if (stateIndex % 2 == 0) {
                reader.accessgetALLcp(options)
                throw NullPointerException()
            }
            when (reader.accessgetALLcp(options)) {
                // An explicit null for startDate is consumed but not stored, so startDate stays
                // null and is later reported as missing rather than being accepted.
                0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    startDate = reader.updateHead()
                }
                // Whatever the nested adapter returns is stored, including null, which later
                // counts as missing.
                1 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name and its value are both consumed, so extra fields are ignored
                    // and do not stop the object from being read.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        // buffer is the start of an error message and is non-null only when a field is missing;
        // for example, a missing startDate starts it with two decoded parts.
        var buffer: StringBuilder? = if (startDate == null) {
            stateIndex = (stateCounter + 29) % 128
            isSameImageRequest.accessgetALLcp(null, (arrayOfNulls<Any>(1).also { reflectDecode(9 - TextUtils.getCapsMode("", 0, 0), (TextUtils.lastIndexOf("", '0', 0) + 10194).toChar(), TextUtils.getOffsetBefore("", 0) + 14, it) }[0] as String).intern(), (arrayOfNulls<Any>(1).also { reflectDecode(TextUtils.indexOf("", '0') + 11, (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(), 4 - Drawable.resolveOpacity(0, 0), it) }[0] as String).intern())
        } else null
        if (data == null) {
            // A missing data adds its decoded part to the same builder, so when both fields are
            // missing one exception names both.
            buffer = isSameImageRequest.accessgetALLcp(buffer, (arrayOfNulls<Any>(1).also { reflectDecode(4 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), Color.rgb(0, 0, 0) + 16777216, it) }[0] as String).intern())
            stateIndex = (stateCounter + 69) % 128
        }
        // buffer is null only when neither check fired, so both !! assertions hold here.
        if (buffer == null) {
            return GetPreferenceResponse(startDate!!, data!!)
        }
        val suffixKey = TextUtils.getOffsetAfter("", 0).toChar()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val suffix = arrayOfNulls<Any>(1)
        xorDecode(suffixKey, charArrayOf(), charArrayOf(), if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1, charArrayOf(), suffix)
        // The message is the missing-field text, a decoded suffix, the reader's current position
        // text and a closing parenthesis.
        throw JsonDataException(buffer.append((suffix[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    companion object {
        // 0x952c52a0aee69d22 as a signed long
        private const val KEY_MASK = -0x6ad3ad5f511962deL

        /**
         * counterA and counterB are only ever assigned from each other, so they have no effect on
         * any decoded string.
         */
        private var counterA = 0
        private var counterB = 1
        private var stateIndex = 1
        private var stateCounter = 0
        /**
         * keyChar, keyLong and hashSeed are read only by xorDecode; seedLong and encodedChars are
         * read only by reflectDecode.
         */
        private var keyChar = '\u9d22'
        private var keyLong = 5540256049435444478L
        private var hashSeed = -1360618206
        private var encodedChars = charArrayOf()
        private var seedLong = 4767914381076226403L

        /** Decodes [classType] chars of [encodedChars] starting at [primaryException] into `stringPool[0]` through reflectively loaded helpers. */
        private fun reflectDecode(classType: Int, partType: Char, primaryException: Int, stringPool: Array<Any?>) {
            // The state object's counter is the loop index for both passes and is reset to 0
            // before each pass.
            val state = computeBytesSizeNoTag()
            val values = LongArray(classType)
            state.accessgetALLcp = 0
            while (state.accessgetALLcp < classType) {
                counterB = (counterA + 89) % 128
                val index = state.accessgetALLcp
                // Characters are read from encodedChars at offset primaryException, so offset plus
                // classType must not run past the end of the array.
                val encoded = encodedChars[primaryException + state.accessgetALLcp]
                val plain = try {
                    // Each helper Method is resolved once and cached in getStacks.readMicros under
                    // a fixed int key, so later calls skip the class lookup.
                    var method = getStacks.readMicros.get(1949535832)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = (getStacks.accessgetALLcp(1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1), 16 - (ViewConfiguration.getScrollDefaultDelay() shr 16), (KeyEvent.keyCodeFromString("") + 58394).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(1949535832, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exceptions, so the cause is rethrown to let
                    // callers see the helper's own exception.
                    throw e.cause ?: e
                }
                val position = state.accessgetALLcp.toLong()
                val seed = seedLong
                val decoded = try {
                    var method = getStacks.readMicros.get(293044877)
                    if (method == null) {
                        val combinedStates = View.combineMeasuredStates(0, 0)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (getStacks.accessgetALLcp(combinedStates, (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 15, (KeyEvent.getDeadChar(0, 0) + 58394).toChar()) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(293044877, method)
                    }
                    (method as Method).invoke(null, plain, position, seed, partType.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                try {
                    var method = getStacks.readMicros.get(1108797586)
                    if (method == null) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val realtime = SystemClock.elapsedRealtime()
                        method = (getStacks.accessgetALLcp((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) - 1, (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 15, (TextUtils.indexOf("", "", 0) + 58394).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1108797586, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(classType)
            state.accessgetALLcp = 0
            while (state.accessgetALLcp < classType) {
                counterB = (counterA + 93) % 128
                // Only the low 16 bits of each long survive toInt().toChar(), which gives exactly
                // one output char per input char.
                chars[state.accessgetALLcp] = values[state.accessgetALLcp].toInt().toChar()
                try {
                    var method = getStacks.readMicros.get(1108797586)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(ViewConfiguration.getPressedStateDuration() shr 16, 64 - AndroidCharacter.getMirror('0').code, (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1108797586, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is always exactly classType chars long.
            stringPool[0] = String(chars)
        }

        /** Decodes [Hmac] with the key [cca] and the table [macKey] into `stringPool[0]` through reflectively loaded helpers. */
        private fun xorDecode(mode: Char, cca: CharArray, Hmac: CharArray, xorKey: Int, macKey: CharArray, stringPool: Array<Any?>) {
            // tempKey holds the loop index in ProtoBufTypeBuilder and other working values that
            // the reflective helpers read and update.
            val tempKey = postOnAnimation()
            val messageLength = cca.size
            val messageCopy = CharArray(messageLength)
            val keyLength = macKey.size
            val xorKeyCopy = CharArray(keyLength)
            // cca and macKey are copied, so the caller's arrays are never changed by the mixing
            // below.
            System.arraycopy(cca, 0, messageCopy, 0, messageLength)
            System.arraycopy(macKey, 0, xorKeyCopy, 0, keyLength)
            messageCopy[0] = (messageCopy[0].code xor mode.code).toChar()
            // xorKey is added only to the third key entry, before any output char is produced.
            xorKeyCopy[2] = (xorKeyCopy[2].code + xorKey.toChar().code).toChar()
            val resultLength = Hmac.size
            val result = CharArray(resultLength)
            tempKey.ProtoBufTypeBuilder = 0
            // One output char is produced for each char of Hmac, so the result is always as long
            // as Hmac.
            while (tempKey.ProtoBufTypeBuilder < resultLength) {
                counterA = (counterB + 29) % 128
                val firstIndex = try {
                    var method = getStacks.readMicros.get(669766855)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(View.resolveSizeAndState(0, 0, 0), TextUtils.indexOf("", '0') + 17, (TextUtils.indexOf("", '0') + 58395).toChar()) as Class<*>).getMethod("", Any::class.java)
                        getStacks.readMicros.put(669766855, method)
                    }
                    (method as Method).invoke(null, tempKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method = getStacks.readMicros.get(247065029)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(ViewConfiguration.getEdgeSlop() shr 16, Color.rgb(0, 0, 0) + 16777232, (58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>).getMethod("", Any::class.java)
                        getStacks.readMicros.put(247065029, method)
                    }
                    (method as Method).invoke(null, tempKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The % 4 cycles through the first four message entries: positions 0, 1, 2, 3 use
                // entries 0, 1, 2, 3, and position 4 goes back to entry 0.
                val scaledKey = messageCopy[tempKey.ProtoBufTypeBuilder % 4].code * 32718
                val tableChar = xorKeyCopy[firstIndex]
                try {
                    var method = getStacks.readMicros.get(1739122216)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(View.resolveSize(0, 0), 16 - View.MeasureSpec.makeMeasureSpec(0, 0), ((android.os.Process.myPid() shr 22) + 58394).toChar()) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(1739122216, method)
                    }
                    (method as Method).invoke(null, tempKey, scaledKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledSecond = messageCopy[secondIndex].code * 32718
                val tableChar2 = xorKeyCopy[firstIndex]
                val mixedChar = try {
                    var method = getStacks.readMicros.get(-194286794)
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (getStacks.accessgetALLcp(1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1), 16 - TextUtils.indexOf("", "", 0), (58394 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(-194286794, method)
                    }
                    (method as Method).invoke(null, scaledSecond, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into both copies makes each output char depend on every char
                // decoded before it, so chars must be decoded in order.
                xorKeyCopy[secondIndex] = mixedChar
                messageCopy[secondIndex] = tempKey.findIgnoreUnknownProperties
                val position = tempKey.ProtoBufTypeBuilder
                val encoded = Hmac[tempKey.ProtoBufTypeBuilder]
                // The final toInt().toChar() keeps only the low 16 bits of the combined XOR, so
                // only the low 16 bits of each term can change the output char.
                result[position] = (messageCopy[secondIndex].code.toLong() xor encoded.code.toLong() xor (keyLong xor KEY_MASK) xor (hashSeed.toLong() xor KEY_MASK).toInt().toLong() xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                tempKey.ProtoBufTypeBuilder++
                counterA = (counterB + 11) % 128
            }
            // A new String is built from result, so later changes to the array cannot affect the
            // returned text.
            val decoded = String(result)
            counterB = (counterA + 61) % 128
            stringPool[0] = decoded
        }

        private fun superName(): String {
            val name = arrayOfNulls<Any>(1)
            // The mode char and key offset are computed from framework calls, but every input
            // array is empty.
            xorDecode((26910 - TextUtils.getCapsMode("", 0, 0)).toChar(), charArrayOf(), charArrayOf(), Color.blue(0), charArrayOf(), name)
            // The decoded name is interned before it is passed to the base class constructor.
            return (name[0] as String).intern()
        }
    }
}
