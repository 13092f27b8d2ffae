/*
 * Converts ClaimRemoteAddSharedUsersResponse to and from JSON through the reader and writer types
 * used here, handling three string properties. Every property name and JSON name is built at
 * runtime by decodeString or decodePairs from the companion's character table and keys, not
 * written as literals. fromJson matches names against the options table built in init and collects
 * the three values. It records each missing value into one StringBuilder and throws
 * JsonDataException if any is missing. toJson writes the three properties in a fixed order, and
 * the companion's counters and MethodCache entries are shared by every call.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeCursor
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import shared.PairCursor
import o.isSameImageRequest

/**
 * The base constructor gets the string from adapterName(). That function lives in the companion,
 * so it can run before this class's init block.
 */
class KotshiClaimRemoteAddSharedUsersResponseJsonAdapter : DatesKt<ClaimRemoteAddSharedUsersResponse>(adapterName()) {
    /**
     * Built once in init from three decoded names. The index that reader.accessgetALLcp(options)
     * returns for each property name picks a branch of the when in fromJson.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Each decode here needs a key, a length and an offset, derived from platform calls with
        // fixed results. For example, Color.alpha(0) is 0, so firstKey is char 0.
        val firstKey = Color.alpha(0).toChar()
        val minVolume = AudioTrack.getMinVolume()
        // The sign expression yields -1, 0 or 1. AudioTrack.getMinVolume() returns 0.0f, so
        // firstLength is 0 + 2 = 2.
        val firstLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2
        // For any scroll bar size under 256, shifting right by 8 gives 0, so firstOffset is 52.
        val firstOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 52
        val first = arrayOfNulls<Any>(1)
        decodeString(firstKey, firstLength, firstOffset, first)
        val firstName = (first[0] as String).intern()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        // The sign term can only move the key by one from 26924.
        val secondKey = (26924 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val secondLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 8
        // indexOf on an empty string finds nothing and returns -1, so secondOffset is 53 + 1 = 54.
        val secondOffset = 53 - TextUtils.indexOf("", '0', 0)
        val second = arrayOfNulls<Any>(1)
        decodeString(secondKey, secondLength, secondOffset, second)
        val secondName = (second[0] as String).intern()
        val thirdKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
        val scrollFriction1 = ViewConfiguration.getScrollFriction()
        val thirdLength = (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1) + 14
        // Same -1 result as above, so thirdOffset is 63.
        val thirdOffset = 62 - TextUtils.indexOf("", '0', 0)
        val third = arrayOfNulls<Any>(1)
        decodeString(thirdKey, thirdLength, thirdOffset, third)
        val thirdName = (third[0] as String).intern()
        // The order of the names fixes their indices at 0, 1 and 2. fromJson relies on that order
        // when it maps index 0 to s and index 1 to deviceId.
        this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(firstName, secondName, thirdName)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): ClaimRemoteAddSharedUsersResponse? {

        // A JSON null for the whole object returns whatever reader.accessconstructMessage() gives,
        // cast to the nullable response type. No property is read in that case.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as ClaimRemoteAddSharedUsersResponse?
        }
        reader.accessgetALLcp()
        // All three values start as null. A value that stays null after the loop counts as
        // missing.
        var deviceId: String? = null
        var subscriptionId: String? = null
        var builder: StringBuilder? = null
        var s: String? = null
        // One property is handled per pass while reader.getPurchaseDetailsMap() returns true.
        while (reader.getPurchaseDetailsMap()) {
            val selected = reader.accessgetALLcp(this.options)
            // These counter updates change branchGuard and branchCounter in the companion. The
            // else branch below reads branchGuard, so they can change which index it accepts.
            if (selected != -1) {
                branchCounter = (branchGuard + 107) % 128
            }
            when (selected) {
                // For index 0, a JSON null calls reader.printStackTrace() and leaves s as null, so
                // the missing-value check after the loop reports it.
                0 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                        branchCounter = (branchGuard + 21) % 128
                    } else {
                        s = reader.updateHead()
                    }
                }
                // Index 1 fills deviceId and treats a JSON null the same way as index 0.
                1 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        deviceId = reader.updateHead()
                    }
                }
                -1 -> {
                    // Index -1 means the name is not in options. Both reader calls run and no
                    // value is stored.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                    branchGuard = (branchCounter + 77) % 128
                }
                else -> {
                    // Worked case: branchGuard starts at 1, so guard is 28. That is even, so only
                    // index 2 fills subscriptionId; an odd guard would accept only index 3.
                    val guard = branchGuard + 27
                    branchCounter = guard % 128
                    // The expected index depends on the parity of the branch counter
                    if (if (guard % 2 != 0) selected == 3 else selected == 2) {
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                        } else {
                            subscriptionId = reader.updateHead()
                        }
                    }
                }
            }
        }
        // Runs once after the loop ends, before any missing-value check.
        reader.findIgnoreUnknownProperties()
        // builder is still null at this point, so this is the only check that passes null to start
        // a new StringBuilder.
        if (s == null) {
            branchCounter = (branchGuard + 47) % 128
            // The property name and the JSON name both come from the shared table at different
            // offsets. The pair is handed to isSameImageRequest.accessgetALLcp, which returns the
            // builder used from here on.
            val propertyKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
            val propertyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 22
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val propertyOffset = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 77
            val propertyName = arrayOfNulls<Any>(1)
            decodeString(propertyKey, propertyLength, propertyOffset, propertyName)
            val propertyText = (propertyName[0] as String).intern()
            val jsonKey = View.combineMeasuredStates(0, 0).toChar()
            val jsonLength = Gravity.getAbsoluteGravity(0, 0) + 2
            val jsonOffset = 52 - View.MeasureSpec.getSize(0)
            val jsonName = arrayOfNulls<Any>(1)
            decodeString(jsonKey, jsonLength, jsonOffset, jsonName)
            builder = isSameImageRequest.accessgetALLcp(null, propertyText, (jsonName[0] as String).intern())
        }
        // Appends to whatever builder the previous check returned, so two or three missing values
        // end up in one message.
        if (deviceId == null) {
            val propertyKey = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an Int. Adding
            // 16777224 gives a length of 8.
            val propertyLength = Color.rgb(0, 0, 0) + 16777224
            // getTrimmedLength of an empty string is 0, so the offset is 99.
            val propertyOffset = TextUtils.getTrimmedLength("") + 99
            val propertyName = arrayOfNulls<Any>(1)
            decodeString(propertyKey, propertyLength, propertyOffset, propertyName)
            val propertyText = (propertyName[0] as String).intern()
            val jsonKey = (26923 - MotionEvent.axisFromString("")).toChar()
            val jsonLength = View.resolveSizeAndState(0, 0, 0) + 9
            val jsonOffset = 54 - View.resolveSizeAndState(0, 0, 0)
            val jsonName = arrayOfNulls<Any>(1)
            decodeString(jsonKey, jsonLength, jsonOffset, jsonName)
            builder = isSameImageRequest.accessgetALLcp(builder, propertyText, (jsonName[0] as String).intern())
            branchGuard = (branchCounter + 47) % 128
        }
        // Unlike the other two checks, the property name here comes from decodePairs, with its own
        // encoded array.
        if (subscriptionId == null) {
            branchCounter = (branchGuard + 41) % 128
            val propertyLength = 14 - TextUtils.getOffsetAfter("", 0)
            val encoded = charArrayOf()
            val propertyName = arrayOfNulls<Any>(1)
            decodePairs(propertyLength, encoded, propertyName)
            val propertyText = (propertyName[0] as String).intern()
            val uptimeMillis = SystemClock.uptimeMillis()
            // uptimeMillis is positive on a running device, so the key is char 0.
            val jsonKey = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
            val jsonLength = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val jsonOffset = View.combineMeasuredStates(0, 0) + 63
            val jsonName = arrayOfNulls<Any>(1)
            decodeString(jsonKey, jsonLength, jsonOffset, jsonName)
            builder = isSameImageRequest.accessgetALLcp(builder, propertyText, (jsonName[0] as String).intern())
        }
        // A non-null builder means at least one value was missing. The message gets a decoded
        // suffix, then reader.ChannelKtcollect1(), then ')'. The exception is thrown before any
        // object is built.
        if (builder != null) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val messageKey = (10334 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
            val messageLength = 10 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val messageOffset = MotionEvent.axisFromString("") + 108
            val message = arrayOfNulls<Any>(1)
            decodeString(messageKey, messageLength, messageOffset, message)
            throw JsonDataException(builder.append((message[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
        }
        // Reaching this line means builder stayed null, so each null check above was skipped and
        // none of the three !! can fail. The constructor takes s, deviceId and subscriptionId in
        // that order.
        return ClaimRemoteAddSharedUsersResponse(s!!, deviceId!!, subscriptionId!!)
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ClaimRemoteAddSharedUsersResponse?) {
        branchCounter = (branchGuard + 73) % 128
        // A null value is written with the no-argument writer.findIgnoreUnknownProperties() and
        // produces no properties.
        if (value == null) {
            branchCounter = (branchGuard + 67) % 128
            writer.findIgnoreUnknownProperties()
        } else {
            // Each property is written as a name from writer.findIgnoreUnknownProperties(name)
            // followed by writer.ProtoBufTypeBuilder(value). The writer calls accessgetALLcp
            // before the first property and setIconSize after the last. The names are decoded
            // again on every call rather than taken from options.
            writer.accessgetALLcp()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // The zoom controls timeout is positive, so the sign is 1 and firstKey is char 0.
            val firstKey = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
            val firstLength = 2 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val firstOffset = ExpandableListView.getPackedPositionChild(0L) + 53
            val first = arrayOfNulls<Any>(1)
            decodeString(firstKey, firstLength, firstOffset, first)
            writer.findIgnoreUnknownProperties((first[0] as String).intern())
            // remoteAddSharedUserId is written first, then deviceId, then subscriptionId. That
            // matches the order of the names given to options.
            writer.ProtoBufTypeBuilder(value.remoteAddSharedUserId)
            val secondKey = ((ViewConfiguration.getTouchSlop() shr 8) + 26924).toChar()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val secondLength = 8 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
            val secondOffset = 55 - (if (zoomControlsTimeout1 < 0L) -1 else if (zoomControlsTimeout1 == 0L) 0 else 1)
            val second = arrayOfNulls<Any>(1)
            decodeString(secondKey, secondLength, secondOffset, second)
            writer.findIgnoreUnknownProperties((second[0] as String).intern())
            writer.ProtoBufTypeBuilder(value.deviceId)
            val thirdKey = Gravity.getAbsoluteGravity(0, 0).toChar()
            val thirdLength = KeyEvent.getDeadChar(0, 0) + 15
            val thirdOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 63
            val third = arrayOfNulls<Any>(1)
            decodeString(thirdKey, thirdLength, thirdOffset, third)
            writer.findIgnoreUnknownProperties((third[0] as String).intern())
            writer.ProtoBufTypeBuilder(value.subscriptionId)
            // Runs only on the non-null path, after the three properties.
            writer.setIconSize()
            branchGuard = (branchCounter + 53) % 128
        }
    }

    companion object {
        /**
         * decoderCounter and decoderGuard are updated on every decode. branchCounter and
         * branchGuard are updated in fromJson and toJson, and the else branch in fromJson reads
         * branchGuard. All four are shared by every adapter instance and are always kept modulo
         * 128.
         */
        private var decoderCounter = 0
        private var decoderGuard = 1
        private var branchCounter = 0
        private var branchGuard = 1
        /**
         * decodeString reads this table at offset plus the loop index, so offset + length must
         * stay within its size.
         */
        private var encodedChars = charArrayOf()
        /**
         * Passed as the third argument of the mixing method on each char in decodeString.
         */
        private var charKey = -8808410385071756568L
        /**
         * The two round keys and two round masks are used only by decodePairs, one key and one
         * mask for each half of a round.
         */
        private var roundTwoKey = '\ucaa7'
        private var roundOneMask = '\u1245'
        private var roundOneKey = '\u9fee'
        private var roundTwoMask = '\u12b3'

        // Name passed to the base adapter, decoded before the super constructor runs
        private fun adapterName(): String {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            // The sign term can move the key by at most one.
            val key = (6773 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
            // Long-press timeouts are far below 65536, so shifting right by 16 gives 0 and the
            // length is 52.
            val length = (ViewConfiguration.getLongPressTimeout() shr 16) + 52
            // resolveSizeAndState with size 0 in unspecified mode returns 0, so decoding starts at
            // the beginning of the table.
            val offset = View.resolveSizeAndState(0, 0, 0)
            val result = arrayOfNulls<Any>(1)
            decodeString(key, length, offset, result)
            return (result[0] as String).intern()
        }

        // Decodes length chars of encodedChars starting at offset through reflectively resolved transforms
        private fun decodeString(key: Char, length: Int, offset: Int, result: Array<Any?>) {
            // The loop never increments cursor.index itself. Only the third reflective call
            // advances it, so the loop ends only if that method moves the index forward.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // position keeps the index from before the calls, so values[position] is written
                // at the slot for this char even after the cursor moves.
                val position = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val scrambled = try {
                    // Each Method is looked up once, under a fixed integer key in
                    // MethodCache.methods, and reused by later calls. Several lookups share key
                    // 1108797586, so whichever loads first is the one kept.
                    var method = MethodCache.methods.get(1949535832)
                    if (method == null) {
                        method = (MethodCache.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                            Color.red(0) + 16, (58394 - (android.os.Process.myTid() shr 22)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1949535832, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps errors from the invoked method, so the cause is rethrown
                    // when present and the original error otherwise.
                    throw e.cause ?: e
                }
                val mixed = try {
                    var method = MethodCache.methods.get(293044877)
                    if (method == null) {
                        method = (MethodCache.loadClass(TextUtils.lastIndexOf("", '0') + 1,
                            View.MeasureSpec.getSize(0) + 16, (Color.green(0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(293044877, method)
                    }
                    (method as Method).invoke(null, scrambled, cursor.index.toLong(), charKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                try {
                    var method = MethodCache.methods.get(1108797586)
                    if (method == null) {
                        method = (MethodCache.loadClass((android.os.Process.getThreadPriority(0) + 20) shr 6,
                            16 - View.MeasureSpec.getSize(0), (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each stored Long into a char, keeping only the low 16 bits
            // through toInt().toChar().
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val next = decoderGuard + 69
                decoderCounter = next % 128
                if (next % 2 != 0) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        var method = MethodCache.methods.get(1108797586)
                        if (method == null) {
                            method = (MethodCache.loadClass(ViewConfiguration.getScrollDefaultDelay() shr 16,
                                (android.os.Process.myPid() shr 22) + 16, (Color.blue(0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    28 / 0
                    continue
                }
                // Stores the char for the current index, then relies on the reflective call to
                // advance cursor.index, as in the first pass.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = MethodCache.methods.get(1108797586)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (MethodCache.loadClass(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                            15 - ExpandableListView.getPackedPositionChild(0L),
                            (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = String(chars)
            decoderGuard = (decoderCounter + 39) % 128
            // The caller reads the result from result[0] and interns it.
            result[0] = decoded
        }

        // Decodes pairs of chars with 16 mixing rounds and keeps the first length chars
        private fun decodePairs(length: Int, encoded: CharArray, result: Array<Any?>) {
            // Input is consumed two chars at a time, so encoded must have an even size or the read
            // at position + 1 runs past the end.
            val cursor = PairCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 in each round. After all 16 rounds it is
                // 58224 - 648048 = -589824.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    decoderGuard = (decoderCounter + 109) % 128
                    val second = pair[1]
                    val first = pair[0]
                    // The mask is XORed with a 64-bit constant, but toInt().toChar() keeps only
                    // the low 16 bits of the result.
                    val firstMixed = (first.code + sum) xor ((first.code shl 4) +
                        (roundOneMask.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val firstShifted = first.code ushr 5
                    val newSecond = try {
                        var method = MethodCache.methods.get(1975772193)
                        if (method == null) {
                            val green = Color.green(0)
                            val length0 = PointF.length(0.0f, 0.0f)
                            method = (MethodCache.loadClass(green,
                                16 - (if (length0 > 0.0f) 1 else if (length0 == 0.0f) 0 else -1),
                                (58394 - (android.os.Process.myPid() shr 22)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, second.code, firstMixed, firstShifted, roundOneKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newSecond
                    val current = pair[0]
                    // The second half of the round mixes the just-updated second char, so the two
                    // halves must run in this order.
                    val secondMixed = (newSecond.code + sum) xor ((newSecond.code shl 4) +
                        (roundTwoMask.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val secondShifted = newSecond.code ushr 5
                    val newFirst = try {
                        var method = MethodCache.methods.get(1975772193)
                        if (method == null) {
                            val touchSlop = ViewConfiguration.getTouchSlop() shr 8
                            val maxVolume = AudioTrack.getMaxVolume()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (MethodCache.loadClass(touchSlop,
                                17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (58394 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, current.code, secondMixed, secondShifted, roundTwoKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    sum -= 40503
                    round++
                }
                // Both chars of the pair are stored at their original positions. The following
                // reflective call has to advance cursor.position for the outer loop to end.
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                try {
                    var method = MethodCache.methods.get(-1608582974)
                    if (method == null) {
                        method = (MethodCache.loadClass(KeyEvent.keyCodeFromString(""),
                            16 - KeyEvent.keyCodeFromString(""),
                            (58394 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoderCounter = (decoderGuard + 59) % 128
            }
            // Only the first length chars are kept, so length must not exceed encoded.size.
            val text = String(decoded, 0, length)
            decoderCounter = (decoderGuard + 99) % 128
            result[0] = text
        }
    }
}
