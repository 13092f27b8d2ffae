/*
 * Converts TreadShortcutsBody values to and from a JSON-style stream using three named properties:
 * a boolean knob flag and two Float lists, incline and speed. The constructor asks the adapter
 * factory for two List<Float> adapters and builds an options set from three names produced at
 * runtime by decodeStr. The untyped fromJson and toJson overrides pass straight through to
 * fromJsonBody and the typed toJson. All instances share the companion counters accessCounter and
 * findCounter, which several methods update modulo 128; their parity picks a branch, and some
 * branches throw instead of returning.
 */
package com.raltabex.dto

import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.getStacks
import o.updateBasicInfoOfView
import com.squareup.moshi.Types

/**
 * Typed as DatesKt<Any>, so callers see Any, and the typed work happens in fromJsonBody and
 * toJson(TreadShortcutsBody?).
 */
class KotshiTreadShortcutsBodyJsonAdapter : DatesKt<Any> {
    /**
     * Both list adapters are built from the same List<Float> type with no qualifiers and differ
     * only in the name argument given to the factory.
     */
    private val inclineAdapter: WeekHeader<List<Float>>
    private val speedAdapter: WeekHeader<List<Float>>
    /**
     * Name lookup table whose positions 0, 1 and 2 are the knob, incline and speed names, matching
     * the cases of the when in fromJsonBody.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    /**
     * With accessCounter = 1, next is 42, which is even, so the body is parsed once. fromJsonBody
     * then sets accessCounter to (42 + 71) % 128 = 113. Here after becomes 218, which is even, so
     * the body is returned and findCounter ends at 90.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Any? {
        val i = 2 % 2
        val next = accessCounter + 41
        findCounter = next % 128
        // On an odd sum the stream is still consumed by fromJsonBody before NullPointerException
        // is thrown, so the reader is left past the value.
        if (next % 2 != 0) {
            this.fromJsonBody(reader)
            throw NullPointerException()
        }
        val body = this.fromJsonBody(reader)
        val after = accessCounter + 105
        findCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return body
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
        val i = 2 % 2
        val next = accessCounter + 99
        findCounter = next % 128
        val parity = next % 2
        this.toJson(writer, value as TreadShortcutsBody?)
        val after = accessCounter + 85
        findCounter = after % 128
        val afterParity = after % 2
    }

    /**
     * In the usual case the derived arguments for the incline name are 7, 226 and 6.
     * getTrimmedLength("") is 0, positive elapsed time compares as 1, and the minimum AudioTrack
     * volume of 0.0 maps to 0.
     */
    constructor(adapters: CopyableThreadContextElementDefaultImpls) : super(decodeSuperName()) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val inclineRotation = TextUtils.getTrimmedLength("") + 226
        val minVolume = AudioTrack.getMinVolume()
        // javaObjectType requests boxed Float elements, matching the List<Float> field type. Both
        // adapters must be assigned before the constructor ends because they are vals.
        inclineAdapter = adapters.accessgetALLcp(Types.newParameterizedType(List::class.java, Float::class.javaObjectType), emptySet(), decodeStr(elapsedRealtime.compareTo(0L) + 6, inclineRotation, CharArray(0), (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 6, true))
        speedAdapter = adapters.accessgetALLcp(Types.newParameterizedType(List::class.java, Float::class.javaObjectType), emptySet(), decodeStr(View.MeasureSpec.getMode(0) + 5, 227 + TextUtils.lastIndexOf("", '0', 0, 0), CharArray(0), 1 - (ViewConfiguration.getWindowTouchSlop() shr 8), true))
        // The three names are decoded in knob, incline, speed order. Changing this order would
        // shift the indices that fromJsonBody and the options table depend on.
        val knobLength = 15 - View.combineMeasuredStates(0, 0)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val knobOffset = 224 - packedPositionForGroup.compareTo(0L)
        val elapsedRealtimeForKnob = SystemClock.elapsedRealtime()
        val knobName = decodeStr(knobLength, knobOffset, CharArray(0), 9 - elapsedRealtimeForKnob.compareTo(0L), true)
        val inclineLength = 6 - TextUtils.indexOf("", '0', 0, 0)
        val minVolumeForIncline = AudioTrack.getMinVolume()
        val inclineName = decodeStr(inclineLength, (if (minVolumeForIncline > 0.0f) 1 else if (minVolumeForIncline == 0.0f) 0 else -1) + 226, CharArray(0), 6 + KeyEvent.getDeadChar(0, 0), true)
        val speedLength = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val speedOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 226
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val speedName = decodeStr(speedLength, speedOffset, CharArray(0), elapsedCpuTime.compareTo(0L), true)
        // The spread array passes the three decoded names as varargs in that fixed order.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*arrayOf(knobName, inclineName, speedName))
    }

    @Throws(IOException::class)
    fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TreadShortcutsBody?) {
        val i = 2 % 2
        // A null value takes only the writer's no-argument findIgnoreUnknownProperties call and
        // returns without opening an object.
        if (value == null) {
            val next = findCounter + 19
            accessCounter = next % 128
            val parity = next % 2
            writer.findIgnoreUnknownProperties()
            return
        }
        // accessgetALLcp() and setIconSize() bracket the three pairs, so any new field must go
        // between them.
        writer.accessgetALLcp()
        val knobLength = TextUtils.indexOf("", '0', 0) + 16
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // With no zoom-controls timeout override the offset is 224, since a positive timeout
        // compares as 1.
        writer.findIgnoreUnknownProperties(decodeStr(knobLength, 225 - zoomControlsTimeout.compareTo(0L), CharArray(0), 8 - TextUtils.getOffsetBefore("", 0), true))
        writer.accessgetALLcp(value.isKnobEnabled)
        writer.findIgnoreUnknownProperties(decodeStr(6 - KeyEvent.getModifierMetaStateMask().toByte(), 226 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), CharArray(0), TextUtils.indexOf("", "", 0) + 6, true))
        inclineAdapter.toJson(writer, value.incline)
        writer.findIgnoreUnknownProperties(decodeStr(5 - View.resolveSizeAndState(0, 0, 0), 274 - AndroidCharacter.getMirror('0').code, CharArray(0), 1 - (ViewConfiguration.getPressedStateDuration() shr 16), true))
        speedAdapter.toJson(writer, value.speed)
        writer.setIconSize()
        // The parity of accessCounter + 73 decides whether the method ends normally or throws
        // ArithmeticException from the integer division by zero.
        val after = accessCounter + 73
        findCounter = after % 128
        if (after % 2 != 0) {
            val crash = 43 / 0
        }
    }

    @Throws(IOException::class)
    fun fromJsonBody(reader: CloseableReferenceCloseableRefType): TreadShortcutsBody? {
        val i = 2 % 2
        val next = findCounter + 71
        accessCounter = next % 128
        if (next % 2 != 0) {
            // A NULL token at the start yields whatever accessconstructMessage returns, and no
            // object is opened.
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                val body: TreadShortcutsBody? = reader.accessconstructMessage()
                val after = accessCounter + 117
                findCounter = after % 128
                if (after % 2 != 0) {
                    throw NullPointerException()
                }
                return body
            }
            reader.accessgetALLcp()
            // Presence is tracked apart from the value because false is both a legal value and the
            // local default. Without this flag, a missing key and an explicit false could not be
            // told apart.
            var knobEnabledDefined = false
            var knobEnabled = false
            var incline: List<Float>? = null
            var speed: List<Float>? = null
            while (reader.getPurchaseDetailsMap()) {
                // The options table turns the current name into 0, 1 or 2. Any other name gives
                // -1.
                when (reader.accessgetALLcp(options)) {
                    -1 -> {
                        // For an unrecognised name, both the name and its value are skipped so the
                        // loop stays aligned on the next property.
                        reader.ClassifierNamePolicySHORT()
                        reader.printStackTrace()
                    }
                    0 -> {
                        // A null knob value is consumed and ignored, so the default from
                        // TreadShortcutsBody() is kept later.
                        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                        } else {
                            knobEnabled = reader.OverwritingInputMerger()
                            knobEnabledDefined = true
                        }
                    }
                    // List values are assigned whatever the adapter returns. A null result is
                    // later replaced by the default.
                    1 -> incline = inclineAdapter.fromJson(reader)
                    2 -> speed = speedAdapter.fromJson(reader)
                }
            }
            // Closes the object once no properties remain; this must happen before the result is
            // built.
            reader.findIgnoreUnknownProperties()
            // Missing fields take their values from a default-constructed instance, and copy fills
            // in the rest. For example, input with only the knob name yields that boolean plus the
            // default incline and speed lists.
            val defaults = TreadShortcutsBody()
            if (!knobEnabledDefined) {
                knobEnabled = defaults.isKnobEnabled
            }
            var inclineValue = incline
            if (inclineValue == null) {
                // Even in the normal path, an odd accessCounter + 41 at this point throws
                // NullPointerException instead of supplying the default incline.
                val after = accessCounter + 41
                findCounter = after % 128
                if (after % 2 != 0) {
                    defaults.incline
                    throw NullPointerException()
                }
                inclineValue = defaults.incline
            }
            return defaults.copy(knobEnabled, inclineValue, speed ?: defaults.speed)
        }
        // Reached when the parity check fails. The token is peeked but not consumed before the
        // exception.
        reader.ViewportPluginDefaultImpls()
        val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
        throw NullPointerException()
    }

    companion object {
        /**
         * guardHigh and guardLow are only used inside decodeChars, where their sums modulo 128
         * drive its parity branches.
         */
        private var guardHigh: Int = 0
        private var guardLow: Int = 1
        /**
         * Passed as the second int argument to the reflective per-character transform.
         */
        private val decodeKey: Int = 1037747855
        private var accessCounter: Int = 1
        private var findCounter: Int = 0

        /**
         * The result is passed to the superclass constructor, so it is computed before any
         * instance field exists.
         */
        private fun decodeSuperName(): String {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            return decodeStr(37 - packedPositionForGroup.compareTo(0L), 220 + View.MeasureSpec.makeMeasureSpec(0, 0), CharArray(0), 37 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), false)
        }

        /**
         * decodeChars reports its result through a one-element array, and the decoded string is
         * interned so repeated names share one instance.
         */
        private fun decodeStr(length: Int, offset: Int, data: CharArray, rotation: Int, reverse: Boolean): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, offset, data, rotation, reverse, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string into out[0]; the per-char transform and index step are loaded reflectively.
        private fun decodeChars(length: Int, offset: Int, data: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            val i = 2 % 2
            // The shared state object holds the loop index (setIconSize), the current source char
            // (ProtoBufTypeBuilder) and the rotation amount (accessgetALLcp) used by the
            // reflective helpers.
            val state = updateBasicInfoOfView()
            var chars = CharArray(length)
            state.setIconSize = 0
            var throwable: Throwable
            decode@ while (true) {
                if (state.setIconSize < length) {
                    state.ProtoBufTypeBuilder = data[state.setIconSize]
                    // Each character starts as offset plus the code of the matching data char, and
                    // then the key-based transform replaces it.
                    chars[state.setIconSize] = (offset + state.ProtoBufTypeBuilder.code).toChar()
                    val index = state.setIconSize
                    val encoded = chars[index]
                    val key = decodeKey
                    val decoded = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = encoded.code
                        // The transform Method is cached in getStacks.readMicros under a fixed
                        // key, so the class lookup and getMethod run only on the first character
                        // ever decoded.
                        var transform: Any? = getStacks.readMicros[-1366892693]
                        if (transform == null) {
                            val touchSlop = ViewConfiguration.getTouchSlop() shr 8
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            transform = (getStacks.accessgetALLcp(touchSlop, (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15, (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(-1366892693, transform)
                        }
                        (transform as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Any failure in the lookup or the call leaves the loop, and the code at
                        // the end of the method rethrows it.
                        throwable = e
                        break@decode
                    }
                    chars[index] = decoded
                    // This loop never increments setIconSize itself. The reflective advance call
                    // receiving state is what moves the index on, so the loop depends on that call
                    // to finish.
                    try {
                        val args = arrayOf<Any>(state, state)
                        var advance: Any? = getStacks.readMicros[-1973729620]
                        if (advance == null) {
                            val threadPriority = (android.os.Process.getThreadPriority(0) + 20) shr 6
                            val childOffset = 15 - ExpandableListView.getPackedPositionChild(0L)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            advance = (getStacks.accessgetALLcp(threadPriority, childOffset, (58395 - elapsedRealtime.compareTo(0L)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-1973729620, advance)
                        }
                        (advance as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throwable = e
                        break@decode
                    }
                } else {
                    // This is a left rotation by rotation places. For example, "abcde" with
                    // rotation 2 becomes "cdeab": the first two chars move to the end and the
                    // other three move to the front. A rotation larger than length would give a
                    // negative copy length.
                    if (rotation > 0) {
                        val next = guardHigh + 109
                        guardLow = next % 128
                        val parity = next % 2
                        state.accessgetALLcp = rotation
                        val cs2 = CharArray(length)
                        System.arraycopy(chars, 0, cs2, 0, length)
                        System.arraycopy(cs2, 0, chars, length - state.accessgetALLcp, state.accessgetALLcp)
                        System.arraycopy(cs2, state.accessgetALLcp, chars, 0, length - state.accessgetALLcp)
                        val after = guardLow + 97
                        guardHigh = after % 128
                        if (after % 2 != 0) {
                            val remainder = 2 % 5
                        }
                    }
                    if (reverse) {
                        val next = guardHigh + 7
                        guardLow = next % 128
                        val cs3: CharArray
                        // The parity of guardHigh + 7 decides whether filling cs3 starts at index
                        // 0 or at index 1.
                        if (next % 2 == 0) {
                            cs3 = CharArray(length)
                            state.setIconSize = 1
                        } else {
                            cs3 = CharArray(length)
                            state.setIconSize = 0
                        }
                        while (state.setIconSize < length) {
                            val step = guardHigh + 99
                            guardLow = step % 128
                            if (step % 2 == 0) {
                                cs3[state.setIconSize] = chars[state.setIconSize + length - 1]
                                try {
                                    val args = arrayOf<Any>(state, state)
                                    var advance: Any? = getStacks.readMicros[-1973729620]
                                    if (advance == null) {
                                        advance = (getStacks.accessgetALLcp(AndroidCharacter.getMirror('0').code - 48, 16 - KeyEvent.getDeadChar(0, 0), (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                        getStacks.readMicros.put(-1973729620, advance)
                                    }
                                    (advance as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    throwable = e
                                    break@decode
                                }
                            } else {
                                // This is a plain reversal: "abc" fills cs3 as "cba".
                                cs3[state.setIconSize] = chars[length - state.setIconSize - 1]
                                try {
                                    val args = arrayOf<Any>(state, state)
                                    var advance: Any? = getStacks.readMicros[-1973729620]
                                    if (advance == null) {
                                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                        advance = (getStacks.accessgetALLcp(-1 - packedPositionForChild.compareTo(0L), TextUtils.lastIndexOf("", '0', 0) + 17, ((android.os.Process.myPid() shr 22) + 58394).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                        getStacks.readMicros.put(-1973729620, advance)
                                    }
                                    (advance as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    throwable = e
                                    break@decode
                                }
                            }
                        }
                        // The reversed copy replaces chars, so out[0] holds the reversed string
                        // when reverse is true.
                        chars = cs3
                    }

                    out[0] = String(chars)
                    return
                }
            }

            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present to expose the original error.
            val causes = throwable.cause
            if (causes != null) {
                throw causes
            } else {
                throw throwable
            }
        }
    }

}
