/*
 * Maps a DisplayOptions value with two boolean properties to and from a token stream, decoding its
 * property strings at runtime through a reflective character transform. fromJson walks the reader,
 * matching each name against the options table built from two decoded strings, and overlays any
 * values it finds on a default DisplayOptions. toJson writes the same two decoded strings, each
 * followed by its boolean, in a fixed order. Every decoded string comes from the companion's
 * decode, which relies on methods cached in ClassResolver.methodCache.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.ClassResolver
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release

class KotshiDisplayOptionsJsonAdapter : DatesKt<DisplayOptions>(
        decode(SystemClock.currentThreadTimeMillis().compareTo(-1L) + 32, 103 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), 13 - ExpandableListView.getPackedPositionChild(0L), false)
) {

    /**
     * Both strings are decoded once per adapter instance; the position of each in this table is
     * the index that the when in fromJson switches on, and toJson writes the same two decodes in
     * the same order.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decode(32 - SystemClock.currentThreadTimeMillis().compareTo(-1L), (ViewConfiguration.getEdgeSlop() shr 16) + 113, charArrayOf(), 21 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), true),
            decode(25 - View.resolveSize(0, 0), Color.argb(0, 0, 0, 0) + 112, charArrayOf(), 21 - TextUtils.indexOf("", "", 0), false)
    )

    override fun fromJson(type: CloseableReferenceCloseableRefType): DisplayOptions? {

        // A null token at the top level is consumed by accessconstructMessage, whose result
        // becomes the return value, so no object is read.
        if (type.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return type.accessconstructMessage() as DisplayOptions?
        }
        type.accessgetALLcp()
        var b1 = false
        var b2 = false
        var v1 = false // showTotalInProgressWorkouts was read?
        var v2 = false // showWeeklyLineupLayout was read?
        while (type.getPurchaseDetailsMap()) {
            // Indices other than 0, 1 and -1 fall through with no action.
            when (type.accessgetALLcp(options)) {
                // A null value for a known name takes the printStackTrace path and leaves the
                // matching read flag false, so that property keeps its default.
                0 -> if (type.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    type.printStackTrace()
                } else {
                    b1 = type.OverwritingInputMerger()
                    v1 = true
                }

                1 -> if (type.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    type.printStackTrace()
                } else {
                    b2 = type.OverwritingInputMerger()
                    v2 = true
                }
                -1 -> { // Unknown name, skip it and its value
                    type.ClassifierNamePolicySHORT()
                    type.printStackTrace()
                }
            }
        }
        type.findIgnoreUnknownProperties()

        // The read flags keep absent or null properties at the constructor defaults; if a name
        // appears twice, the last non-null value wins.
        val default = DisplayOptions()
        return default.copy(
                showTotalInProgressWorkouts = if (v1) b1 else default.showTotalInProgressWorkouts ,
                showWeeklyLineupLayout = if (v2) b2 else default.showWeeklyLineupLayout
        )
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: DisplayOptions?) {
        // A null value is written with the single writer.findIgnoreUnknownProperties() call and no
        // properties.
        value ?: run {
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        // Each name-then-value pair sits between writer.accessgetALLcp() and writer.setIconSize();
        // the order here matches the options table used by fromJson.
        writer.findIgnoreUnknownProperties(decode(31 - (ViewConfiguration.getTapTimeout() shr 16), Drawable.resolveOpacity(0, 0) + 113, charArrayOf(), TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 21, true))
        writer.accessgetALLcp(value.showTotalInProgressWorkouts)
        writer.findIgnoreUnknownProperties(decode(25 - View.combineMeasuredStates(0, 0), (android.os.Process.myTid() shr 22) + 112, charArrayOf(), 21 - KeyEvent.getDeadChar(0, 0), false))
        writer.accessgetALLcp(value.showWeeklyLineupLayout)
        writer.setIconSize()
    }

    companion object {

        /**
         * Passed with each character code to the first reflected method, so every decoded
         * character depends on it.
         */
        private var keyMask = 1037747954

        /**
         * Wraps decodeString, which fills the one-slot array; the slot is always set before a
         * normal return, so the !! holds, and intern yields the canonical String instance.
         */
        private fun decode(start: Int, size: Int, buffLocal: CharArray, hashLocal: Int, reverseLocal: Boolean): String {
            val poolLocal = arrayOfNulls<String>(1)
            decodeString(start, size, buffLocal, hashLocal, reverseLocal, poolLocal)
            return poolLocal[0]!!.intern()
        }

        // Decodes an obfuscated string; each character is transformed by methods resolved at runtime
        private fun decodeString(start: Int, size: Int, buffLocal: CharArray, hashLocal: Int, reverseLocal: Boolean, poolLocal: Array<String?>) {
            // The DecodeState carries the loop index, the current character and the rotation, and
            // is passed by reference to the reflected helper methods.
            val decodeStateB2 = DecodeState()
            var cs = CharArray(start)
            decodeStateB2.index = 0
            // Nothing in this loop advances index directly, so whether it ends depends on the
            // method invoked at the second try block.
            while (decodeStateB2.index < start) {
                decodeStateB2.current = buffLocal[decodeStateB2.index]
                cs[decodeStateB2.index] = (size + decodeStateB2.current.code).toChar()
                val index = decodeStateB2.index
                val c = cs[index]
                val key = keyMask
                try {
                    // Each method is resolved once through ClassResolver and stored under a fixed
                    // key; later calls reuse the cached Method.
                    var method = ClassResolver.methodCache[-1366892693]
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                                (android.os.Process.getThreadPriority(0) + 20) shr 6,
                                15 - TextUtils.indexOf("", '0', 0),
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache[-1366892693] = method
                    }
                    cs[index] = (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Unwrapping the cause rethrows the invoked method's own exception instead of
                    // the reflective wrapper.
                    throw e.cause ?: e
                }
                try {
                    var method = ClassResolver.methodCache[-1973729620]
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                                (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache[-1973729620] = method
                    }
                    (method as Method).invoke(null, decodeStateB2, decodeStateB2)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the characters left by hashLocal: with abcde and rotation 2, the last three
            // move to the front and the first two to the end, giving cdeab. The rotation must not
            // exceed start, or arraycopy throws.
            if (hashLocal > 0) {
                decodeStateB2.rotation = hashLocal
                val cs2 = CharArray(start)
                System.arraycopy(cs, 0, cs2, 0, start)
                System.arraycopy(cs2, 0, cs, start - decodeStateB2.rotation, decodeStateB2.rotation)
                System.arraycopy(cs2, decodeStateB2.rotation, cs, 0, start - decodeStateB2.rotation)
            }
            if (reverseLocal) {
                val cs3 = CharArray(start)
                decodeStateB2.index = 0
                while (decodeStateB2.index < start) {
                    cs3[decodeStateB2.index] = cs[start - decodeStateB2.index - 1]
                    try {
                        // Uses the same cache key as the first loop's second method, so whichever
                        // loop resolves it first fills the entry for both.
                        var method = ClassResolver.methodCache[-1973729620]
                        if (method == null) {
                            method = (ClassResolver.resolveClass(
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                    Color.alpha(0) + 16,
                                    (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 58393).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache[-1973729620] = method
                        }
                        (method as Method).invoke(null, decodeStateB2, decodeStateB2)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // cs3 holds the characters in reverse order, so abc becomes cba before the String
                // is built.
                cs = cs3
            }
            poolLocal[0] = String(cs)
        }

    }

}
