/*
 * Converts TotalExpectedOutput to and from JSON as two integer properties, written upper first and
 * then lower. Every property name and error text is built at run time by decodeString, which walks
 * a slice of encodedChars through three methods loaded by reflection and cached in
 * ReflectionCache. The constructor decodes the two reader names once into options, while toJson
 * and fromJson decode their writer names and error texts again on every call. fromJson requires
 * both integers and reports every missing one in a single JsonDataException. Both directions read
 * and update the companion counters.
 */
package com.raltabex.dto.cues

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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

import o.DecoderState
import o.ReflectionCache

/**
 * The superclass receives one decoded string: Color.red(0) gives key 0, -16777178 minus
 * Color.rgb(0, 0, 0), which is 0xFF000000 or -16777216, gives length 38, and TextUtils.indexOf("",
 * "") gives offset 0.
 */
class KotshiTotalExpectedOutputJsonAdapter : DatesKt<TotalExpectedOutput>(
    (arrayOfNulls<Any>(1).also {
        decodeString(Color.red(0).toChar(), -16777178 - Color.rgb(0, 0, 0), TextUtils.indexOf("", ""), it)
    }[0] as String).intern()
) {
    // Built once per adapter in init and reused by every fromJson call, so both names are decoded
    // once rather than per read.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The sign of the scroll friction, minus 1, gives the key: a positive friction yields key
        // 0.
        val firstKey = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
        val length = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0, so the sign term is 0 and the first name is 21 characters
        // long.
        val firstLength = 21 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
        // Same arithmetic as the superclass argument: -16777178 - (-16777216) = 38.
        val firstOffset = -16777178 - Color.rgb(0, 0, 0)
        val names = arrayOfNulls<String>(2)
        val firstName = arrayOfNulls<Any>(1)
        decodeString(firstKey, firstLength, firstOffset, firstName)
        names[0] = (firstName[0] as String).intern()
        // MeasureSpec.getMode(0) is 0, so the second key is 55036.
        val secondKey = (55036 - View.MeasureSpec.getMode(0)).toChar()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val secondLength = 22 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        // A touch slop below 256 shifts to 0, leaving offset 59.
        val secondOffset = 59 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val secondName = arrayOfNulls<Any>(1)
        decodeString(secondKey, secondLength, secondOffset, secondName)
        names[1] = (secondName[0] as String).intern()
        // fromJson treats option index 0 as the upper value and index 1 as the lower value, so the
        // order of names here must match those when branches.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TotalExpectedOutput?) {
        // With guardSeed at its initial 0, the sum is 39, which is odd, so no exception is thrown
        // and guardCounter becomes 39; an even sum throws before anything is written.
        val guard = guardSeed + 39
        guardCounter = guard % 128
        if (guard % 2 == 0) {
            throw NullPointerException()
        }
        // A null value goes through the no-argument writer call and returns, so no names or
        // integers are written for it.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            val nextGuard = guardCounter + 107
            guardSeed = nextGuard % 128
            if (nextGuard % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // Everything between this call and setIconSize is the pair of name and value writes; each
        // name is decoded just before its value is written.
        writer.accessgetALLcp()
        val upperKey = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val upperLength = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 21
        val upperOffset = ExpandableListView.getPackedPositionType(0L) + 38
        val upperName = arrayOfNulls<Any>(1)
        decodeString(upperKey, upperLength, upperOffset, upperName)
        // The name must be written before its value, and the upper pair before the lower pair.
        writer.findIgnoreUnknownProperties((upperName[0] as String).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.expectedUpperOutput)
        val lowerKey = ((KeyEvent.getMaxKeyCode() shr 16) + 55036).toChar()
        val lowerLength = 21 - Color.red(0)
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val lowerOffset = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 59
        val lowerName = arrayOfNulls<Any>(1)
        decodeString(lowerKey, lowerLength, lowerOffset, lowerName)
        writer.findIgnoreUnknownProperties((lowerName[0] as String).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.expectedLowerOutput)
        // Closes what accessgetALLcp opened above, after both pairs are written.
        writer.setIconSize()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): TotalExpectedOutput? {
        // A top-level null token is handled before any object handling, and the result of
        // accessconstructMessage is returned as a nullable TotalExpectedOutput.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val guard = guardSeed + 61
            guardCounter = guard % 128
            if (guard % 2 == 0) {
                reader.accessconstructMessage() as TotalExpectedOutput?
                throw NullPointerException()
            }
            // On the odd-guard path the same call is made once and its result returned; on the
            // even path it is made and then NullPointerException is thrown.
            return reader.accessconstructMessage() as TotalExpectedOutput?
        }

        reader.accessgetALLcp()
        // Separate flags are kept because 0 is a valid integer, so the values alone cannot show
        // whether a property was seen.
        var expectedUpperOutputSet = false
        var expectedUpperOutput = 0
        var expectedLowerOutputSet = false
        var expectedLowerOutput = 0
        // Each pass handles one name and its value. A repeated name overwrites the earlier value,
        // so the last occurrence wins.
        while (reader.getPurchaseDetailsMap()) {
            val name = reader.accessgetALLcp(options)
            when (name) {
                -1 -> {
                    // A name not in options is handled by two reader calls and leaves both flags
                    // unchanged.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // An explicit null for the upper value is consumed but leaves the flag false, so
                // it is later reported the same way as a missing property.
                0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    // The integer is read first and the flag is set afterward, so a failing read
                    // leaves the flag unset.
                    expectedUpperOutput = reader.scheduleImpl()
                    val guard = guardCounter + 103
                    guardSeed = guard % 128
                    expectedUpperOutputSet = true
                }
                1 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val guard = guardSeed + 37
                    guardCounter = guard % 128
                    if (guard % 2 == 0) {
                        reader.printStackTrace()
                        throw NullPointerException()
                    }
                    reader.printStackTrace()
                } else {
                    // Same handling as the upper branch: only a non-null token sets
                    // expectedLowerOutputSet.
                    expectedLowerOutput = reader.scheduleImpl()
                    expectedLowerOutputSet = true
                }
                else -> {
                }
            }
        }
        // Called after the loop ends, before any missing-property check, so the reader is past the
        // object even when an exception follows.
        reader.findIgnoreUnknownProperties()

        // Stays null while both flags are set; each missing property passes the current builder
        // back into isSameImageRequest.accessgetALLcp, which returns the builder used from then
        // on.
        var message: StringBuilder? = null
        if (!expectedUpperOutputSet) {
            val propertyKey = (31285 - ExpandableListView.getPackedPositionChild(0L)).toChar()
            val propertyLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19
            val propertyOffset = 80 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val propertyName = arrayOfNulls<Any>(1)
            decodeString(propertyKey, propertyLength, propertyOffset, propertyName)
            val property = (propertyName[0] as String).intern()
            val jsonKey = Color.argb(0, 0, 0, 0).toChar()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val jsonLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 20
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val jsonOffset = 39 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val jsonName = arrayOfNulls<Any>(1)
            decodeString(jsonKey, jsonLength, jsonOffset, jsonName)
            // The upper text pair is added before the lower one, so with both missing the message
            // lists upper first.
            message = isSameImageRequest.accessgetALLcp(message, property, (jsonName[0] as String).intern())
        }
        if (!expectedLowerOutputSet) {
            val propertyKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
            val complexToFloat = TypedValue.complexToFloat(0)
            val propertyLength = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 19
            val propertyOffset = 99 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            val propertyName = arrayOfNulls<Any>(1)
            decodeString(propertyKey, propertyLength, propertyOffset, propertyName)
            val property = (propertyName[0] as String).intern()
            val jsonKey = (55036 - View.combineMeasuredStates(0, 0)).toChar()
            val jsonLength = ImageFormat.getBitsPerPixel(0) + 22
            val jsonOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 59
            val jsonName = arrayOfNulls<Any>(1)
            decodeString(jsonKey, jsonLength, jsonOffset, jsonName)
            // If only the lower value is missing, message is null on entry and this call alone
            // produces the builder.
            message = isSameImageRequest.accessgetALLcp(message, property, (jsonName[0] as String).intern())
        }
        if (message != null) {
            val pathKey = (MotionEvent.axisFromString("") + 1).toChar()
            val pathLength = 10 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val pathOffset = 117 - TextUtils.lastIndexOf("", '0', 0)
            val pathPrefix = arrayOfNulls<Any>(1)
            decodeString(pathKey, pathLength, pathOffset, pathPrefix)
            // The text ends with a decoded fragment, then whatever reader.ChannelKtcollect1()
            // returns, then ')'. A document missing both integers therefore fails once, not twice.
            throw JsonDataException(message.append((pathPrefix[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
        }
        // Reached only when both flags are true, so both arguments come from the input rather than
        // the initial zeros.
        return TotalExpectedOutput(expectedUpperOutput, expectedLowerOutput)
    }

    companion object {
        private var pendingState: Int = 0

        private var currentState: Int = 1

        // Counters behind the parity checks in toJson and fromJson
        private var guardCounter: Int = 1
        private var guardSeed: Int = 0
        private var encodedChars: CharArray = CharArray(0)
        private var decodeKey: Long = (-6455883519415273079L)

        // Decodes a string from encodedChars through reflectively loaded helper methods and stores it in result[0]
        private fun decodeString(key: Char, length: Int, offset: Int, result: Array<Any?>) {
            // Holds the loop index, which is shared with the reflective helper calls that receive
            // the state object.
            val state = DecoderState()
            val values = LongArray(length)
            state.index = 0
            val error: Throwable = run {
                // Nothing in this method increments state.index, so the loop only ends if the
                // helper called with (state, state) advances it.
                while (state.index < length) {
                    val position = state.index
                    // Reads encodedChars from offset onward, so offset + length must not exceed
                    // the array size or this throws.
                    val encoded = encodedChars[offset + state.index]
                    val shifted = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // Methods are looked up by integer key in ReflectionCache; only the first
                        // call that misses the cache loads the class and resolves the method, and
                        // later calls reuse the stored Method.
                        var method = ReflectionCache.methods.get(1949535832)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                TextUtils.indexOf("", '0') + 17,
                                (58394 - Color.alpha(0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1949535832, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Any Throwable, including one from loading or invoking, ends the run
                        // block and becomes error; no partial string is stored in result.
                        return@run e
                    }
                    val index = state.index.toLong()
                    val key64 = decodeKey
                    // The second helper takes the first helper's long, the current index,
                    // decodeKey and the key char code, in that argument order.
                    val decoded = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = key64
                        args[1] = index
                        args[0] = shifted
                        var method = ReflectionCache.methods.get(293044877)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0),
                                Color.green(0) + 16,
                                (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(293044877, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        return@run e
                    }
                    // The value is stored at position, captured before the helper calls, so a
                    // helper that moves state.index does not move the slot written.
                    values[position] = decoded
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1108797586)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                android.os.Process.myTid() shr 22,
                                15 - android.os.Process.getGidForName(""),
                                (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        return@run e
                    }
                }

                // The second pass starts again at index 0 and relies on the same helper to advance
                // it.
                val chars = CharArray(length)
                state.index = 0
                // currentState is never changed in this class, so these steps always store 84 and
                // then 20 into pendingState.
                val step = currentState + 83
                pendingState = step % 128
                while (state.index < length) {
                    val nextStep = currentState + 19
                    pendingState = nextStep % 128
                    // Only the low 16 bits survive the conversion: for example, 0x10041 becomes
                    // char 0x0041.
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1108797586)
                        if (method == null) {
                            val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(
                                absoluteGravity,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                                (58394 - View.MeasureSpec.getMode(0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        return@run e
                    }
                }
                // result[0] is written only after every character is converted; callers read it
                // and intern it.
                result[0] = String(chars)
                return
            }

            // Method.invoke wraps exceptions thrown inside the invoked method in
            // InvocationTargetException, so the cause is thrown when present to surface the
            // original exception; otherwise the caught Throwable itself is rethrown.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }
    }
}
