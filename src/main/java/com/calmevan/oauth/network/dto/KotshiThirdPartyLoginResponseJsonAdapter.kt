/*
 * Writes and parses ThirdPartyLoginResponse objects with three string fields, accessToken,
 * refreshToken and tokenType, through the reader and writer types of the DatesKt base. Every
 * property name, the adapter name and the error message text are built at run time by the two
 * companion decoders, unmaskString and unshiftString. These decoders call helper methods found by
 * reflection and kept in ReflectionCache.methodCache. The init block must build options before any
 * parse, because readThirdPartyLoginResponse matches names against it by position. fromJson
 * delegates to readThirdPartyLoginResponse, which collects the fields and throws JsonDataException
 * naming any that were absent or null.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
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
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest
import protection.KeyedCipherState
import o.ReflectionCache
import o.ShiftCipherState

/**
 * Passes the name returned by adapterName() to the DatesKt constructor; it lives in the companion,
 * so it can run before any instance state exists.
 */
class KotshiThirdPartyLoginResponseJsonAdapter :
  DatesKt<ThirdPartyLoginResponse>(adapterName()) {

    /**
     * Holds the three decoded property names in the order first, second, third.
     * readThirdPartyLoginResponse relies on this order: index 0 fills accessToken, 1 fills
     * refreshToken and 2 fills tokenType.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Each name is decoded from a start offset computed from platform values, then interned so
        // that equal names share one String instance.
        val firstStart = ViewConfiguration.getScrollBarSize() shr 8
        val firstOut = arrayOfNulls<Any>(1)
        unmaskString(firstStart, charArrayOf(), firstOut)
        val first = (firstOut[0] as String).intern()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val secondStart = zoomControlsTimeout.compareTo(0L) - 1
        val secondOut = arrayOfNulls<Any>(1)
        unmaskString(secondStart, charArrayOf(), secondOut)
        val second = (secondOut[0] as String).intern()
        val complexToFloat = TypedValue.complexToFloat(0)
        val thirdStart = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
        val thirdOut = arrayOfNulls<Any>(1)
        unmaskString(thirdStart, charArrayOf(), thirdOut)
        val third = (thirdOut[0] as String).intern()
        // The array order fixes the indices returned by reader.accessgetALLcp(options); reordering
        // names here would swap which field each value lands in.
        val names = arrayOf(first, second, third)
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): ThirdPartyLoginResponse? {
        // fromJson stays a thin override; all null handling and validation happen in the helper.
        return readThirdPartyLoginResponse(reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ThirdPartyLoginResponse?) {
        // A null value gets a single findIgnoreUnknownProperties() call with no argument. It
        // returns before accessgetALLcp, so no unmatched setIconSize call follows.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // writer.accessgetALLcp() comes before the fields and writer.setIconSize() after them.
        // Each field in between is a findIgnoreUnknownProperties(name) call followed by
        // ProtoBufTypeBuilder(value).
        writer.accessgetALLcp()
        val uptimeMillis = SystemClock.uptimeMillis()
        val firstOut = arrayOfNulls<Any>(1)
        unmaskString(uptimeMillis.compareTo(0L) - 1, charArrayOf(), firstOut)
        writer.findIgnoreUnknownProperties((firstOut[0] as String).intern())
        // Fields are written in the fixed order accessToken, refreshToken, tokenType, and each
        // name is decoded just before it is written.
        writer.ProtoBufTypeBuilder(value.accessToken)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val secondStart = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
        val secondOut = arrayOfNulls<Any>(1)
        unmaskString(secondStart, charArrayOf(), secondOut)
        writer.findIgnoreUnknownProperties((secondOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.refreshToken)
        val keyCodeFromString = KeyEvent.keyCodeFromString("")
        val thirdOut = arrayOfNulls<Any>(1)
        unmaskString(keyCodeFromString, charArrayOf(), thirdOut)
        writer.findIgnoreUnknownProperties((thirdOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.tokenType)
        writer.setIconSize()
    }

    @Throws(IOException::class)
    private fun readThirdPartyLoginResponse(reader: CloseableReferenceCloseableRefType): ThirdPartyLoginResponse? {
        // A top-level NULL is handled by accessconstructMessage(), whose result is cast to
        // ThirdPartyLoginResponse? and returned without reading any field.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as ThirdPartyLoginResponse?
        }
        reader.accessgetALLcp()
        // missingProperties stays null until the first absent field is found; each later absent
        // field appends to the same builder.
        var missingProperties: StringBuilder? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var tokenType: String? = null
        // Loops while reader.getPurchaseDetailsMap() is true. A repeated known name overwrites the
        // earlier value, so the last one wins.
        while (reader.getPurchaseDetailsMap()) {
            // Gives the position of the current name within options, or -1 when it matches none of
            // the three.
            val index = reader.accessgetALLcp(options)
            when (index) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                0 -> {
                    // An explicit NULL value is consumed with printStackTrace() and leaves
                    // accessToken null, so it is later reported exactly like an absent key.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        accessToken = reader.updateHead()
                    }
                }
                1 -> {
                    // Same NULL handling as above: refreshToken stays null and is reported as
                    // missing.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        refreshToken = reader.updateHead()
                    }
                }
                2 -> {
                    // Same NULL handling: tokenType stays null and is reported as missing.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        tokenType = reader.updateHead()
                    }
                }
            }
        }
        // Ends the object opened by reader.accessgetALLcp() before validation, so the reader has
        // moved past the object even when an exception follows.
        reader.findIgnoreUnknownProperties()
        // Each check passes in the current builder, so the first missing field starts from null.
        // Example: with only refreshToken and tokenType missing, this block is skipped, the
        // refreshToken block passes null, and the tokenType block appends to the builder it got
        // back.
        if (accessToken == null) {
            // Each missing-field block decodes two strings, the property name through
            // unshiftString and a second name through unmaskString. Both go to
            // isSameImageRequest.accessgetALLcp.
            val nameLength = 10 - ExpandableListView.getPackedPositionChild(0L)
            val nameBase = 246 - View.MeasureSpec.getMode(0)
            val nameRotation = TextUtils.indexOf("", "", 0) + 1
            val nameOut = arrayOfNulls<Any>(1)
            unshiftString(nameLength, nameBase, charArrayOf(), nameRotation, true, nameOut)
            val propertyName = (nameOut[0] as String).intern()
            val jsonStart = ViewConfiguration.getTouchSlop() shr 8
            val jsonOut = arrayOfNulls<Any>(1)
            unmaskString(jsonStart, charArrayOf(), jsonOut)
            missingProperties = isSameImageRequest.accessgetALLcp(null, propertyName, (jsonOut[0] as String).intern())
        }
        if (refreshToken == null) {
            val nameLength = 12 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val nameBase = 247 - ImageFormat.getBitsPerPixel(0)
            val nameRotation = ExpandableListView.getPackedPositionType(0L) + 4
            val nameOut = arrayOfNulls<Any>(1)
            unshiftString(nameLength, nameBase, charArrayOf(), nameRotation, true, nameOut)
            val propertyName = (nameOut[0] as String).intern()
            val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
            val jsonOut = arrayOfNulls<Any>(1)
            unmaskString(absoluteGravity, charArrayOf(), jsonOut)
            missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, propertyName, (jsonOut[0] as String).intern())
        }
        if (tokenType == null) {
            val nameLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 9
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val nameBase = 251 - elapsedRealtimeNanos.compareTo(0L)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val nameRotation = currentThreadTimeMillis.compareTo(-1L) + 5
            val nameOut = arrayOfNulls<Any>(1)
            unshiftString(nameLength, nameBase, charArrayOf(), nameRotation, true, nameOut)
            val propertyName = (nameOut[0] as String).intern()
            val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
            val jsonStart = 1 - elapsedRealtimeNanos1.compareTo(0L)
            val jsonOut = arrayOfNulls<Any>(1)
            unmaskString(jsonStart, charArrayOf(), jsonOut)
            missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, propertyName, (jsonOut[0] as String).intern())
        }
        // A null builder means all three fields were read as non-null strings, so the !!
        // assertions below cannot throw.
        if (missingProperties == null) {
            return ThirdPartyLoginResponse(
                    accessToken!!,
                    refreshToken!!,
                    tokenType!!
                    )
        }
        // The error text is the accumulated builder, a decoded suffix, reader.ChannelKtcollect1()
        // and a closing parenthesis. This is the only unshiftString call with reverse set to
        // false.
        val messageLength = 9 - TextUtils.lastIndexOf("", '0', 0)
        val messageBase = 219 - TextUtils.indexOf("", '0', 0, 0)
        val messageRotation = 3 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val messageOut = arrayOfNulls<Any>(1)
        unshiftString(messageLength, messageBase, charArrayOf(), messageRotation, false, messageOut)
        throw JsonDataException(missingProperties.append((messageOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    companion object {
        /**
         * Constant passed as the second argument to the per-char helper in unshiftString.
         */
        private val SHIFT_KEY: Int = 1037747833
        /**
         * Used twice in unmaskString: XORed with a second constant to seed keyChars, and passed
         * unchanged as the third argument of the per-char helper.
         */
        private val MASK_KEY: Long = -838031155653761956L

        private fun adapterName(): String {
            // Runs during construction, before init decodes the option names.
            val length = 41 - MotionEvent.axisFromString("")
            val base = 243 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val rotation = (android.os.Process.myTid() shr 22) + 20
            val out = arrayOfNulls<Any>(1)
            unshiftString(length, base, charArrayOf(), rotation, true, out)
            return (out[0] as String).intern()
        }

        // Decodes a string whose chars are masked with a long key; the first four chars are key material.
        private fun unmaskString(start: Int, chars: CharArray, out: Array<Any?>) {
            // state.index is the loop cursor shared with the reflected advance method, which is
            // why it lives in a KeyedCipherState rather than a local variable.
            val state = KeyedCipherState()
            val result = KeyedCipherState.keyChars(MASK_KEY xor -0x747F1CA9B99C698CL, chars, start)
            // Starts at 4 because positions 0 to 3 are key material. Each later char is XORed with
            // result[index % 4], so index 9 uses result[1].
            state.index = 4
            while (state.index < result.size) {
                // offset counts from 0 at the first decoded char, so index 4 gives offset 0.
                state.offset = state.index - 4
                val position = state.index
                val mixed = (result[state.index].code xor result[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = MASK_KEY
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // Looks up the per-char method under a fixed cache key and resolves it by
                    // reflection only on a miss. It then stores the method, so later chars and
                    // later calls reuse it.
                    var method = ReflectionCache.methodCache[1395207140]
                    if (method == null) {
                        val argb = Color.argb(0, 0, 0, 0)
                        val nameLength = 16 - View.resolveSize(0, 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(argb, nameLength,
                                (uptimeMillis.compareTo(0L) + 58393).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1395207140] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when there is one; otherwise the reflective failure itself propagates.
                    throw e.cause ?: e
                }
                // Writes in place, so chars from position onward still hold undecoded values while
                // earlier ones are final.
                result[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[1839090878]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0), 16 - Color.red(0),
                                (58394 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1839090878] = method
                    }
                    // Advances state.index.
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars; a result of length 4 yields an empty string.
            out[0] = String(result, 4, result.size - 4)
        }

        // Decodes a string by shifting each char, then optionally rotating and reversing the result.
        private fun unshiftString(length: Int, base: Int, chars: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // state.current and state.index are shared with the reflected advance method, as with
            // KeyedCipherState above.
            val state = ShiftCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each char is first offset by base and then handed to the reflected helper with
                // SHIFT_KEY. toChar() keeps only the low 16 bits of the sum.
                result[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val shifted = result[position]
                val key = SHIFT_KEY
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    // Same cache-then-reflect pattern as in unmaskString, under its own key.
                    var method = ReflectionCache.methodCache[-1366892693]
                    if (method == null) {
                        val classIndex = TextUtils.indexOf("", '0', 0, 0) + 1
                        val nameLength = Color.alpha(0) + 16
                        val minVolume = AudioTrack.getMinVolume()
                        val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                        method = (ReflectionCache.loadClass(classIndex, nameLength,
                                (volumeSign + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1366892693] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This cache key is shared with the advance call in the reverse loop below, so
                    // whichever call resolves it first fills the cache for both.
                    var method = ReflectionCache.methodCache[-1973729620]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() shr 8,
                                TextUtils.indexOf("", "", 0) + 16,
                                (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1973729620] = method
                    }
                    // Advances state.index.
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation. For length 5 and rotation 2, "abcde" becomes "cdeab",
            // because copy[2..4] moves to the front and copy[0..1] moves to the end. A rotation of
            // 0 or less leaves result unchanged.
            if (rotation > 0) {
                state.rotation = rotation
                // The copy is needed because both arraycopy calls must read the pre-rotation order
                // while writing into result.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal happens after rotation, so with reverse set, "cdeab" from the example
            // becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                // state.index is reset to 0 and, as in the first loop, advanced only by the
                // reflected call.
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache[-1973729620]
                        if (method == null) {
                            val classIndex = android.os.Process.myPid() shr 22
                            val nameLength = android.os.Process.getGidForName("") + 17
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(classIndex, nameLength,
                                    (58395 - elapsedRealtime.compareTo(0L)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1973729620] = method
                        }
                        // Advances state.index.
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The String is built from result, which by now is the reversed array when reverse was
            // set.
            out[0] = String(result)
        }
    }
}
