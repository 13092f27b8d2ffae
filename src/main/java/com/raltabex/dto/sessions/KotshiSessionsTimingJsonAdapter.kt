/*
 * Converts SessionsTiming values to and from JSON through the reader and writer types of the
 * DatesKt base adapter. fromJson hands off to readTiming, which walks an object, matches each key
 * against the two-entry options table built in init, and collects the two long fields. toJson
 * writes the same two fields back under names produced at runtime. Each property name, the base
 * name and the missing-field text come from decodeString, which fills a one-element out array
 * instead of returning a value. The companion counters are shared by all instances and are updated
 * along the read and write paths.
 */
package com.raltabex.dto.sessions

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionHelper
import o.MissingFieldHelper as TextBuilders
import java.io.IOException
import java.lang.reflect.Method

class KotshiSessionsTimingJsonAdapter : DatesKt<Any>(baseName()) {
    /**
     * Name table built once in init. readTiming's selector returns 0 for the first entry and 1 for
     * the second, so the order of names here fixes which field each key fills.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val names = arrayOfNulls<String>(2)
        val nameOut = arrayOfNulls<Any>(1)
        // decodeString writes its result into nameOut[0] rather than returning it, so each name
        // needs its own one-element array and a cast back to String.
        decodeString(19 - TextUtils.indexOf("", '0', 0, 0), ExpandableListView.getPackedPositionType(0L) + 300,
            charArrayOf(), TextUtils.lastIndexOf("", '0') + 19, false, nameOut)
        names[0] = (nameOut[0] as String).intern()
        val nameOut1 = arrayOfNulls<Any>(1)
        decodeString(Color.red(0) + 15, Color.rgb(0, 0, 0) + 16777518,
            charArrayOf(), 15 - TextUtils.getOffsetBefore("", 0), true, nameOut1)
        names[1] = (nameOut1[0] as String).intern()
        // Slot 0 must pair with scheduledStartTime and slot 1 with windowDuration, because those
        // are the indexes the when branches in readTiming assign.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    /**
     * Untyped entry point: whatever readTiming yields, a SessionsTiming or the reader's result for
     * a JSON null, is passed out as Any.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Any? {
        val next = flowCounter + 5
        flowState = next % 128
        val timing = readTiming(reader)
        val next1 = flowCounter + 113
        flowState = next1 % 128
        if (next1 % 2 == 0) {
            throw NullPointerException()
        }
        return timing
    }

    /**
     * Bridges the untyped adapter contract to the typed overload; a value that is neither null nor
     * SessionsTiming fails the cast before anything is written.
     */
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
        val next = flowCounter + 65
        flowState = next % 128
        toJson(writer, value as SessionsTiming?)
        val next1 = flowState + 27
        flowCounter = next1 % 128
    }

    @Throws(IOException::class)
    fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: SessionsTiming?) {
        // A null value gets only the writer's no-argument call, with no object wrapper.
        if (value == null) {
            val next = flowCounter + 109
            flowState = next % 128
            if (next % 2 == 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        // Output order is fixed: accessgetALLcp, then name and value for scheduledStartTime, then
        // name and value for windowDuration, then setIconSize.
        writer.accessgetALLcp()
        val nameOut = arrayOfNulls<Any>(1)
        decodeString((Process.myTid() shr 22) + 20, 300 - KeyEvent.normalizeMetaState(0),
            charArrayOf(), 18 - KeyEvent.keyCodeFromString(""), false, nameOut)
        writer.findIgnoreUnknownProperties((nameOut[0] as String).intern())
        writer.findIgnoreUnknownProperties(value.scheduledStartTime)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // The sign of the boot clock adds -1, 0 or 1 to 14, so a positive reading gives 15.
        val length = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 14
        // Any fade duration under 65536 shifts to 0, so offset is 302.
        val offset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 302
        val maxVolume = AudioTrack.getMaxVolume()
        // getMaxVolume returns 1.0f, so rotation is 15.
        val rotation = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 14
        val nameOut1 = arrayOfNulls<Any>(1)
        decodeString(length, offset, charArrayOf(), rotation, true, nameOut1)
        writer.findIgnoreUnknownProperties((nameOut1[0] as String).intern())
        writer.findIgnoreUnknownProperties(value.windowDuration)
        writer.setIconSize()
        val next = flowState + 21
        flowCounter = next % 128
    }

    @Throws(IOException::class)
    fun readTiming(reader: CloseableReferenceCloseableRefType): SessionsTiming? {
        // A JSON null at the top level returns the reader's accessconstructMessage result
        // directly, without opening an object or checking fields.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val next = flowState + 101
            flowCounter = next % 128
            return reader.accessconstructMessage()
        }
        reader.accessgetALLcp()
        // These defaults are never returned for an absent field, because each flag below must be
        // set or the method throws.
        var scheduledStartTime = 0L
        var windowDuration = 0L
        var scheduledStartTimeSet = false
        var windowDurationSet = false
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                // An explicit null is skipped without setting the flag, so a null field is later
                // reported the same way as a missing one.
                0 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                    val next = flowState + 73
                    flowCounter = next % 128
                } else {
                    scheduledStartTimeSet = true
                    scheduledStartTime = reader.registerStringToReplace()
                }
                1 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                    val next = flowCounter + 7
                    flowState = next % 128
                } else {
                    windowDurationSet = true
                    windowDuration = reader.registerStringToReplace()
                }
                -1 -> {
                    // Unknown key: both the name and its value are consumed, so the loop stays
                    // aligned on the next key.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                else -> {}
            }
        }
        // The object is closed before validation, so the reader is already past it even when an
        // error follows.
        reader.findIgnoreUnknownProperties()
        // Stays null unless a field is missing. Each missing field appends a pair of decoded
        // strings through TextBuilders.append, so when both are missing the message lists
        // scheduledStartTime's text first.
        var builder: StringBuilder? = null
        if (!scheduledStartTimeSet) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(18 - (ViewConfiguration.getLongPressTimeout() shr 16), 297 - View.getDefaultSize(0, 0),
                charArrayOf(), (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 17,
                false, nameOut)
            val s = (nameOut[0] as String).intern()
            val minVolume = AudioTrack.getMinVolume()
            val nameOut1 = arrayOfNulls<Any>(1)
            decodeString(Process.getGidForName("") + 21,
                300 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                charArrayOf(), 18 - Color.blue(0), false, nameOut1)
            builder = TextBuilders.append(null, s, (nameOut1[0] as String).intern())
        }
        if (!windowDurationSet) {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(14 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 300,
                charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 2, false, nameOut)
            val s1 = (nameOut[0] as String).intern()
            val nameOut1 = arrayOfNulls<Any>(1)
            decodeString(View.getDefaultSize(0, 0) + 15, 302 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                charArrayOf(), TextUtils.indexOf("", "") + 15, true, nameOut1)
            builder = TextBuilders.append(builder, s1, (nameOut1[0] as String).intern())
        }
        // This return is reached only when both flags were set.
        if (builder == null) return SessionsTiming(scheduledStartTime, windowDuration)
        val messageOut = arrayOfNulls<Any>(1)
        decodeString((KeyEvent.getMaxKeyCode() shr 16) + 10, (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 271,
            charArrayOf(), 6 - (Process.myPid() shr 22), false, messageOut)
        // The message ends with decoded text, the reader's ChannelKtcollect1 value and a closing
        // parenthesis.
        val newExceptionMessage = builder.append((messageOut[0] as String).intern())
            .append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(newExceptionMessage.toString())
    }

    companion object {
        // Control-flow counters kept by the obfuscated code
        private var decodeFlowState = 0
        private var decodeFlowCounter = 1
        private var flowState = 1
        private var flowCounter = 0
        /**
         * Passed as the second argument to each per-character reflected call in decodeString;
         * nothing in the shown code reassigns it.
         */
        private var charKey = 1037747764

        /**
         * Runs before any instance exists, because its result is the superclass constructor
         * argument, so it can use only companion members.
         */
        private fun baseName(): String {
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(33 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "", 0, 0) + 293,
                charArrayOf(), 8 - Drawable.resolveOpacity(0, 0), false, nameOut)
            return (nameOut[0] as String).intern()
        }

        // Decodes an encoded string into out[0]: shifts each char, maps it through a
        // reflectively loaded method, then optionally rotates and reverses the result.
        private fun decodeString(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            val state = DecodeState()
            // state carries the loop index and current char between this loop and the reflected
            // helpers. The index is not incremented here, so the loop ends only because the second
            // reflected call advances state.index.
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // First step per char: add offset to the input char's code.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val value = result[position]
                val key = charKey
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = value.code
                    // Each method is resolved once and cached in ReflectionHelper.methodCache
                    // under a fixed int key, so later calls skip the class load and the lookup.
                    var method = ReflectionHelper.methodCache.get(-1366892693)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(ViewConfiguration.getLongPressTimeout() shr 16,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                            (58394 - View.getDefaultSize(0, 0)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(-1366892693, method)
                    }
                    // Static call with the shifted code and charKey; its Char result replaces the
                    // shifted value.
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target in InvocationTargetException,
                    // so the cause is rethrown when present and the original error reaches the
                    // caller.
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    // Both arguments are the same state object, and this call is what moves the
                    // loop forward.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionHelper.methodCache.get(-1973729620)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionHelper.loadClass(1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            16 - KeyEvent.normalizeMetaState(0),
                            (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by rotation places: with length 5, rotation 2 and abcde, the result is
            // cdeab. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                val next = decodeFlowCounter + 117
                decodeFlowState = next % 128
            }
            // Reversal runs after rotation, so the example above with reverse set ends as baedc.
            if (reverse) {
                val next = decodeFlowCounter + 31
                decodeFlowState = next % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // Same cache key as the first loop's advancing call, so the method found
                        // there is reused and again advances state.index.
                        var method = ReflectionHelper.methodCache.get(-1973729620)
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(KeyEvent.getDeadChar(0, 0),
                                16 - TextUtils.getTrimmedLength(""),
                                (KeyEvent.getDeadChar(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // Publishes the finished chars through the caller's out array.
            out[0] = String(result)
        }
    }
}
