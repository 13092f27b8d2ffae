/*
 * Converts RefreshRequest values to and from a streaming form with three string fields,
 * refreshToken, grantType and clientId, whose names are produced at run time by two companion
 * decoders. The constructor decodes the three names once into options. readRefreshRequest then
 * matches each incoming entry against options by index, so the order set in init fixes which field
 * each index fills. fromJson and toJson only wrap readRefreshRequest and writeRefreshRequest.
 * Every instance shares the companion's counters and decoder state, and each call to fromJson,
 * toJson or a decoder updates some of them.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method

import o.CdmaDecodeCursor
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeKey
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.isSameImageRequest

/**
 * Core serialization/deserialization logic for [RefreshRequest]
 */
internal class KotshiRefreshRequestJsonAdapter() : DatesKt<RefreshRequest>(adapterName()) {
    /**
     * Selection table passed to reader.accessgetALLcp(options). The index it returns picks the
     * field in readRefreshRequest, and -1 falls to the branch that stores nothing.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Slot order matters: names[0] must belong to refreshToken, names[1] to grantType and
        // names[2] to clientId, because readRefreshRequest maps indexes 0, 1 and 2 to those fields
        // in that order.
        val names = arrayOfNulls<String>(3)
        // Each decoder hands its string back through a one-element array, so each call gets a
        // fresh out array that is read and cast to String right after.
        val firstOut = arrayOfNulls<Any>(1)
        decodeChars(54163 - Color.red(0), CharArray(0), firstOut)
        // intern() makes repeated decodes of equal text share one String instance.
        names[0] = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        decodeChars(TextUtils.getCapsMode("", 0, 0) + 5801, CharArray(0), secondOut)
        names[1] = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        // The third name comes from the table decoder instead, with tableKey, length and offset
        // built from platform calls on fixed arguments.
        decodeFromTable(
            Color.alpha(0).toChar(),
            View.getDefaultSize(0, 0) + 9,
            View.resolveSizeAndState(0, 0, 0) + 33,
            thirdOut
        )
        names[2] = (thirdOut[0] as String).intern()
        // The builder takes all three names at once in the order above. options is assigned only
        // after every name has decoded, so an exception from a decoder leaves the adapter
        // unconstructed.
        val builder: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
            CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
        options = builder
    }

    /**
     * Entry step example: with branchParity at 0, entry is 1, so branchCounter becomes 1 and the
     * odd value skips the first branch.
     */
    public override fun fromJson(reader: CloseableReferenceCloseableRefType): RefreshRequest? {
        val entry = branchParity + 1
        branchCounter = entry % 128
        if (entry % 2 == 0) {
            readRefreshRequest(reader)
            throw NullPointerException()
        }
        // For an odd entry this is the only read. exit then adds 119, so branchParity 0 gives 119,
        // which is odd and lets the request be returned.
        val request = readRefreshRequest(reader)
        val exit = branchParity + 119
        branchCounter = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return request
    }

    /**
     * Delegates to writeRefreshRequest. The counters here cross-update: branchParity is set from
     * branchCounter, then branchCounter from branchParity. Each is reduced modulo 128, so starting
     * from their initial values they stay in 0 to 127.
     */
    public override fun toJson(
        writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
        `value`: RefreshRequest?
    ) {
        val entry = branchCounter + 65
        branchParity = entry % 128
        writeRefreshRequest(writer, `value`)
        val exit = branchParity + 97
        branchCounter = exit % 128
    }

    private fun writeRefreshRequest(
        writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
        `value`: RefreshRequest?
    ) {
        val entry = branchCounter + 103
        branchParity = entry % 128
        // A null value produces a single writer.findIgnoreUnknownProperties() call with no
        // argument and touches no field; step chooses between the two branches that make it.
        if (`value` == null) {
            val step = branchCounter + 67
            branchParity = step % 128
            if (step % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        // Non-null path: the three fields are written in the order refreshToken, grantType,
        // clientId. Each is a decoded string passed to findIgnoreUnknownProperties followed by its
        // value passed to ProtoBufTypeBuilder. accessgetALLcp() comes before the three pairs and
        // setIconSize() after them.
        writer.accessgetALLcp()
        val firstOut = arrayOfNulls<Any>(1)
        // The seed is computed here instead of reusing names or options, so every write runs the
        // decoder again for each field name.
        decodeChars(54163 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), CharArray(0), firstOut)
        writer.findIgnoreUnknownProperties((firstOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(`value`.refreshToken)
        val secondOut = arrayOfNulls<Any>(1)
        decodeChars(5800 - TextUtils.lastIndexOf("", '0', 0), CharArray(0), secondOut)
        writer.findIgnoreUnknownProperties((secondOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(`value`.grantType)
        // tableKey, length and offset depend on the sign of run-time values, each comparison
        // mapping to -1, 0 or 1. For example, an elapsed CPU time above zero gives offset 33, and
        // exactly zero gives 32.
        val minVolume = AudioTrack.getMinVolume()
        val tableKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // A negative packed position gives length 9, zero gives 8 and a positive one gives 7.
        val length = 8 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val offset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 32
        val thirdOut = arrayOfNulls<Any>(1)
        decodeFromTable(tableKey, length, offset, thirdOut)
        writer.findIgnoreUnknownProperties((thirdOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(`value`.clientId)
        writer.setIconSize()
        val exit = branchParity + 117
        branchCounter = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun readRefreshRequest(reader: CloseableReferenceCloseableRefType): RefreshRequest? {
        // When ViewPortPluginDefaultImpls() reports NULL, the result comes straight from
        // reader.accessconstructMessage() and no field is read.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val step = branchCounter + 91
            branchParity = step % 128
            if (step % 2 != 0) {
                val request: RefreshRequest? = reader.accessconstructMessage()
                throw ArithmeticException("/ by zero")
            }
            return reader.accessconstructMessage()
        }
        reader.accessgetALLcp()
        // The fields start as null so the checks after the loop can tell which of the three never
        // got a value. result$kotshi collects the message for missing ones and stays null while
        // none is missing.
        var `result$kotshi`: StringBuilder? = null
        var fb_refreshToken: String? = null
        var fb_grantType: String? = null
        var fb_clientId: String? = null
        // Loops while getPurchaseDetailsMap() is true. A repeated entry for the same index
        // overwrites the earlier value, so the last occurrence wins.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    // Entries that match no index go through ClassifierNamePolicySHORT and
                    // printStackTrace and leave all three fields unchanged.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                0 -> {
                    // A NULL value is consumed with printStackTrace and leaves the field null, so
                    // an explicit null is later reported the same way as an absent field.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        fb_refreshToken = reader.updateHead()
                    }
                }
                1 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        fb_grantType = reader.updateHead()
                    }
                }
                2 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = branchParity + 7
                        branchCounter = step % 128
                        reader.printStackTrace()
                    } else {
                        fb_clientId = reader.updateHead()
                    }
                }
            }
        }
        // Called after the loop and before the missing-field checks, so it runs even when an
        // exception follows.
        reader.findIgnoreUnknownProperties()
        // Each missing field adds its pair of decoded strings through
        // isSameImageRequest.accessgetALLcp. The first call passes null, and later ones pass the
        // builder so far. If refreshToken and clientId are both missing, one builder carries both
        // entries.
        if (fb_refreshToken == null) {
            val nameOut = arrayOfNulls<Any>(1)
            decodeChars((KeyEvent.getMaxKeyCode() shr 16) + 57859, CharArray(0), nameOut)
            val name = (nameOut[0] as String).intern()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val jsonNameOut = arrayOfNulls<Any>(1)
            // The seed depends on the timeout's sign: a positive timeout gives 54163, and zero
            // gives 54164.
            decodeChars(
                54164 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                CharArray(0),
                jsonNameOut
            )
            `result$kotshi` = isSameImageRequest.accessgetALLcp(null, name, (jsonNameOut[0] as String).intern())
            val step = branchCounter + 81
            branchParity = step % 128
        }
        if (fb_grantType == null) {
            val nameOut = arrayOfNulls<Any>(1)
            // Shifting the pid right by 22 adds 0 for any pid below 4194304, so for such pids the
            // seed is 59051.
            decodeChars((android.os.Process.myPid() shr 22) + 59051, CharArray(0), nameOut)
            val name = (nameOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeChars(5800 - TextUtils.lastIndexOf("", '0', 0), CharArray(0), jsonNameOut)
            `result$kotshi` = isSameImageRequest.accessgetALLcp(`result$kotshi`, name, (jsonNameOut[0] as String).intern())
            val step = branchParity + 31
            branchCounter = step % 128
        }
        if (fb_clientId == null) {
            val nameOut = arrayOfNulls<Any>(1)
            decodeChars(23226 - TextUtils.indexOf("", '0', 0), CharArray(0), nameOut)
            val name = (nameOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeFromTable(
                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                Drawable.resolveOpacity(0, 0) + 9,
                32 - KeyEvent.getModifierMetaStateMask().toByte(),
                jsonNameOut
            )
            `result$kotshi` = isSameImageRequest.accessgetALLcp(`result$kotshi`, name, (jsonNameOut[0] as String).intern())
        }
        // The constructor runs only while result$kotshi is null. When all three fields were read,
        // none of the checks above touches it.
        if (`result$kotshi` == null) {
            return RefreshRequest(fb_refreshToken!!, fb_grantType!!, fb_clientId!!)
        }
        // Otherwise the message is completed with decoded text, reader.ChannelKtcollect1() and a
        // closing ')' and thrown as JsonDataException, so no partial RefreshRequest is returned.
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val messageOut = arrayOfNulls<Any>(1)
        decodeChars(
            33722 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
            CharArray(0),
            messageOut
        )
        val message = `result$kotshi`.append((messageOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    public companion object {
        /**
         * Both decoders update these modulo 128 on every call, and decodeChars reads
         * decoderCounter for its own steps.
         */
        private var decoderParity: Int = 0

        private var decoderCounter: Int = 1

        /**
         * Shared by every adapter instance. fromJson, toJson and the read and write helpers step
         * them by fixed amounts and reduce them modulo 128.
         */
        private var branchCounter: Int = 1

        private var branchParity: Int = 0

        /**
         * Source table for decodeFromTable, read from offset for length chars, so each call needs
         * offset plus length no greater than its size.
         */
        private var encodedChars: CharArray = charArrayOf()

        /**
         * charSeed reaches the mixing helper unchanged for every char. xorMask is combined with a
         * fixed constant before each char value in decodeChars is xored with it.
         */
        private var charSeed: Long = 5527656305177039515L

        private var xorMask: Long = -3742347926002824332L

        // Decoded name handed to the base adapter.
        private fun adapterName(): String {
            // Runs as the superclass constructor argument, before init decodes the field names.
            // The offset is 0 when elapsedRealtimeNanos is positive and 1 when it is zero.
            val tableKey = (46018 - View.combineMeasuredStates(0, 0)).toChar()
            val length = (ViewConfiguration.getTapTimeout() shr 16) + 33
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val offset = 1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decodeFromTable(tableKey, length, offset, out)
            return (out[0] as String).intern()
        }

        // Decodes the given chars through reflectively loaded helpers and stores the string in out[0].
        private fun decodeChars(seed: Int, chars: CharArray, out: Array<Any?>) {
            // key carries the seed and the current index into every helper call. Apart from each
            // char code, the helpers see the input only through key.
            val key: DecodeKey = DecodeKey()
            key.seed = seed
            // The output has exactly chars.size characters, one per input char.
            val length = chars.size
            val decoded = LongArray(length)
            key.index = 0
            val step = decoderCounter + 83
            decoderParity = step % 128
            while (key.index < chars.size) {
                val position = key.index
                val encoded = chars[key.index]
                // ReflectionCache.methodCache is checked under a fixed int key and filled on a
                // miss, so later calls reuse the stored Method instead of repeating findClass and
                // getMethod.
                val mapped: Long = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1629093975)
                    if (method == null) {
                        val first = -1 - TextUtils.lastIndexOf("", '0', 0)
                        val second = TextUtils.lastIndexOf("", '0', 0, 0) + 17
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.findClass(
                            first,
                            second,
                            ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, encoded.code, key, key) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception, and an exception
                    // without a cause is rethrown as it is.
                    throw e.cause ?: e
                }
                // The first helper's value is xored with xorMask after xorMask itself is xored
                // with a fixed constant.
                decoded[position] = mapped xor (xorMask xor 0x4f122820fd3855ffL)
                // key.index changes in this loop only through the helper it is passed to, so the
                // loop ends only once that helper advances it.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.findClass(
                            Color.rgb(0, 0, 0) + 16777216,
                            15 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (View.resolveSize(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, key, key)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each long: toInt keeps the low 32 bits and toChar the low
            // 16. For example, 0x10041L becomes 65601 and then 'A', since 65601 minus 65536 is 65.
            val result = CharArray(length)
            key.index = 0
            while (key.index < chars.size) {
                val charStep = decoderCounter + 21
                decoderParity = charStep % 128
                result[key.index] = decoded[key.index].toInt().toChar()
                try {
                    // Shares cache key -96569409 with the first pass, so whichever loop stores the
                    // Method first supplies it to both.
                    var method: Any? = ReflectionCache.methodCache.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.findClass(
                            -1 - TextUtils.lastIndexOf("", '0'),
                            (KeyEvent.getMaxKeyCode() shr 16) + 16,
                            (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, key, key)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Decodes length chars of the encoded table from offset on and stores the string in out[0].
        private fun decodeFromTable(tableKey: Char, length: Int, offset: Int, out: Array<Any?>) {
            // cursor plays the role key plays in decodeChars, holding the position that the
            // advancing helper moves on.
            val cursor: CdmaDecodeCursor = CdmaDecodeCursor()
            val decoded = LongArray(length)
            cursor.position = 0
            val step = decoderParity + 49
            decoderCounter = step % 128
            while (cursor.position < length) {
                val position = cursor.position
                // Reads encodedChars[offset + position]. For example, offset 32 with length 8
                // reads entries 32 through 39.
                val tableChar = encodedChars[offset + cursor.position]
                val mapped: Long = try {
                    var method: Any? = ReflectionCache.methodCache.get(1949535832)
                    if (method == null) {
                        val green = Color.green(0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.findClass(
                            green,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1949535832, method)
                    }
                    (method as Method).invoke(null, tableChar.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixing helper gets the mapped value, the position within this call, charSeed
                // and tableKey, so both position and key reach the result.
                val index = cursor.position.toLong()
                val seed = charSeed
                val mixed: Long = try {
                    var method: Any? = ReflectionCache.methodCache.get(293044877)
                    if (method == null) {
                        method = (ReflectionCache.findClass(
                            ViewConfiguration.getKeyRepeatTimeout() shr 16,
                            15 - ImageFormat.getBitsPerPixel(0),
                            (MotionEvent.axisFromString("") + 58395).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(293044877, method)
                    }
                    (method as Method).invoke(null, mapped, index, seed, tableKey.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                // Same rule as in decodeChars: only this helper moves cursor.position, so the loop
                // ends only once it has advanced.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.findClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val charStep = decoderCounter + 61
                decoderParity = charStep % 128
                // Mirrors the second pass of decodeChars, keeping the low 16 bits of each long. It
                // reuses cache key 1108797586 from the first pass.
                result[cursor.position] = decoded[cursor.position].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1108797586)
                    if (method == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.findClass(
                            if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1,
                            16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}
