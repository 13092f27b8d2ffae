/*
 * Converts PersonalizedPlanItemStatus enum values to and from JSON, using
 * CloseableReferenceCloseableRefType as the reader and
 * MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release as the writer. Every string the
 * adapter uses is built at runtime by decodeString: the name passed to DatesKt, the three option
 * names and the three written values. decodeString shifts each char by an offset, passes it
 * through a method looked up by reflection, and can then rotate and reverse the result. fromJson
 * matches the next value against the options list and maps its position to an enum constant, while
 * toJson writes one decoded string for each constant. The companion counters are shared by all
 * instances.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.getStacks
import o.updateBasicInfoOfView

/**
 * The superclass receives one decoded, interned string. decodeString writes into a one-slot array,
 * and reading index 0 of that array gets the result back.
 */
class KotshiPersonalizedPlanItemStatusJsonAdapter : DatesKt<PersonalizedPlanItemStatus>(
        (arrayOfNulls<Any>(1).also {
            decodeString(View.resolveSizeAndState(0, 0, 0) + 45, (KeyEvent.getMaxKeyCode() shr 16) + 164,
                    charArrayOf(), -16777201 - Color.rgb(0, 0, 0), false, it)
        }[0] as String).intern()) {

    // Built once per instance from three decoded strings. findIgnoreUnknownProperties returns a
    // position in this list, so fromJson's mapping of 0 to TAKEN, 1 to NOT_TAKEN and 2 to SKIPPED
    // depends on this order.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
            CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
                    (arrayOfNulls<Any>(1).also {
                        decodeString(View.MeasureSpec.getSize(0) + 5, 138 - TextUtils.getCapsMode("", 0, 0),
                                charArrayOf(), 5 - (ViewConfiguration.getPressedStateDuration() shr 16), false, it)
                    }[0] as String).intern(),
                    (arrayOfNulls<Any>(1).also {
                        decodeString(9 - View.MeasureSpec.getMode(0), 142 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                charArrayOf(), TextUtils.indexOf("", "", 0) + 7, false, it)
                    }[0] as String).intern(),
                    (arrayOfNulls<Any>(1).also {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        decodeString(6 - TextUtils.indexOf("", '0', 0),
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 139,
                                charArrayOf(), View.combineMeasuredStates(0, 0) + 7, true, it)
                    }[0] as String).intern())

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PersonalizedPlanItemStatus? {
        // When the peeked token is NULL, the value is consumed with accessconstructMessage instead
        // of being matched against options. Which of the two returns runs depends on whether
        // stepState + 67 is odd; for example, stepState 1 gives 68, which takes the even path.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val step = stepState + 67
            // Each update reduces the sum mod 128, so stepCount and stepState stay within 0..127.
            stepCount = step % 128
            if (step % 2 != 0) {
                reader.accessconstructMessage<PersonalizedPlanItemStatus>()
                throw NullPointerException()
            }
            return reader.accessconstructMessage()
        }

        // Gives the position of the matched option name, or some other value when nothing matches.
        // Index 0 returns before the shared counter is advanced.
        val index = reader.findIgnoreUnknownProperties(options)
        if (index == 0) {
            return PersonalizedPlanItemStatus.TAKEN
        }
        val step = stepCount + 33
        stepState = step % 128
        when (index) {
            1 -> {
                return PersonalizedPlanItemStatus.NOT_TAKEN
            }
            2 -> {
                return PersonalizedPlanItemStatus.SKIPPED
            }
            else -> {
                // Unknown values are skipped and fall back to NOT_TAKEN.
                reader.printStackTrace()
                return PersonalizedPlanItemStatus.NOT_TAKEN
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PersonalizedPlanItemStatus?) {
        // Each constant writes its own decoded string. A null value writes no decoded string and
        // calls the writer's findIgnoreUnknownProperties instead.
        when (value) {
            null -> {
                val step = stepState + 103
                stepCount = step % 128
                writer.findIgnoreUnknownProperties()
            }
            PersonalizedPlanItemStatus.TAKEN -> {
                val minVolume = AudioTrack.getMinVolume()
                val minVolume1 = AudioTrack.getMinVolume()
                // Each branch creates its own one-slot array to receive decodeString's output.
                val out = arrayOfNulls<Any>(1)
                decodeString(5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 138,
                        charArrayOf(),
                        5 - (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1),
                        false, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            PersonalizedPlanItemStatus.NOT_TAKEN -> {
                val step = stepCount + 105
                stepState = step % 128
                val out = arrayOfNulls<Any>(1)
                decodeString(TextUtils.indexOf("", "", 0) + 9, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 142,
                        charArrayOf(), 7 - KeyEvent.getDeadChar(0, 0), false, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
            PersonalizedPlanItemStatus.SKIPPED -> {
                val step = stepCount + 105
                stepState = step % 128
                val out = arrayOfNulls<Any>(1)
                decodeString(7 - Color.green(0), 139 - View.combineMeasuredStates(0, 0),
                        charArrayOf(), 7 - (ViewConfiguration.getEdgeSlop() shr 16), true, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
            }
        }
    }

    companion object {
        /**
         * decodeStep and decodeState are used only inside decodeString, and stepCount and
         * stepState only inside fromJson and toJson. charKey is the second argument to the
         * per-char transform.
         */
        private var decodeStep = 0
        private var decodeState = 1
        private var charKey = 1037747894
        private var stepCount = 0
        private var stepState = 1

        // Decodes an encoded string and stores the result in out[0].
        private fun decodeString(length: Int, offset: Int, encoded: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // A fresh updateBasicInfoOfView object holds the loop index (setIconSize), the current
            // char (ProtoBufTypeBuilder) and the rotation (accessgetALLcp). The same object is
            // handed to the reflected helpers.
            val state = updateBasicInfoOfView()
            var decoded = CharArray(length)
            state.setIconSize = 0
            // Nothing in this body assigns state.setIconSize after the reset above, so the loop
            // ends only once the call made with state moves it to length.
            while (state.setIconSize < length) {
                val step = decodeStep + 63
                decodeState = step % 128
                state.ProtoBufTypeBuilder = encoded[state.setIconSize]
                // The first stage adds offset to the encoded char code; for example, offset 100
                // and 'A' (65) give char 165.
                decoded[state.setIconSize] = (offset + state.ProtoBufTypeBuilder.code).toChar()
                val index = state.setIconSize
                val current = decoded[index]
                val key = charKey
                val transformed: Char
                try {
                    val args = arrayOf<Any?>(current.code, key)
                    // Reflected methods are cached in getStacks.readMicros under a fixed int key,
                    // so the class lookup and getMethod run only when the key is missing.
                    var method = getStacks.readMicros.get(-1366892693)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(Color.argb(0, 0, 0, 0),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(-1366892693, method)
                    }
                    // The static method takes the shifted char code and charKey, and its Char
                    // result replaces the shifted char in decoded.
                    transformed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, or the wrapper itself
                    // if it has no cause.
                    throw e.cause ?: e
                }
                decoded[index] = transformed
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = getStacks.readMicros.get(-1973729620)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(ExpandableListView.getPackedPositionType(0L),
                                KeyEvent.keyCodeFromString("") + 16,
                                (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places; with length 5 and rotation 2, abcde becomes cdeab.
            // A rotation of zero or less leaves the order unchanged. The copy is needed because
            // the source and target ranges overlap within decoded.
            if (rotation > 0) {
                state.accessgetALLcp = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.accessgetALLcp, state.accessgetALLcp)
                System.arraycopy(copy, state.accessgetALLcp, decoded, 0, length - state.accessgetALLcp)
            }
            // Reversal runs after rotation, so cdeab from the example above becomes baedc.
            if (reverse) {
                val step = decodeStep + 93
                decodeState = step % 128
                val reversed = CharArray(length)
                state.setIconSize = 0
                val step1 = decodeStep + 101
                decodeState = step1 % 128
                while (state.setIconSize < length) {
                    reversed[state.setIconSize] = decoded[length - state.setIconSize - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // Shares cache key -1973729620 with the forward loop, so whichever loop
                        // loads the method first supplies it to both.
                        var method = getStacks.readMicros.get(-1973729620)
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            method = (getStacks.accessgetALLcp(ViewConfiguration.getScrollBarSize() shr 8,
                                    15 - TextUtils.lastIndexOf("", '0', 0),
                                    ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            // The result is passed back through out[0] instead of a return value, and every caller
            // casts it to String and interns it.
            out[0] = String(decoded)
        }
    }
}
