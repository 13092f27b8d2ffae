/*
 * Reads and writes the GoalResponseFrequency enum as one JSON string value. fromJson returns the
 * reader's null result for a JSON null and otherwise yields WEEKLY, whether or not the next value
 * matches the single known option. toJson writes one fixed string for WEEKLY and a JSON null for
 * null. Every string constant (the value passed to the DatesKt constructor, the option list and
 * the written name) is built at runtime by decodeText from keyChars, keyMask and the arguments of
 * each call.
 */
package com.calmevan.goals.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag
import o.getStacks

class KotshiGoalResponseFrequencyJsonAdapter : DatesKt<GoalResponseFrequency>(decodeText((63031 - java.lang.Long.signum(android.os.Process.getElapsedCpuTime())).toChar(), 40 - java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)), -1 - TextUtils.indexOf("", '0', 0)).intern()) {

    /**
     * Holds one decoded name, so a successful match in fromJson can only report index 0.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*arrayOf(decodeText((Color.blue(0) + 43084).toChar(), View.resolveSizeAndState(0, 0, 0) + 6, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 40).intern()))

    override fun fromJson(type: CloseableReferenceCloseableRefType): GoalResponseFrequency? {
        // The null token has to be checked before matching, because a null is not one of the
        // options.
        if (type.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            // The reader's null read is cast to the nullable enum, so a JSON null becomes a Kotlin
            // null.
            return type.accessconstructMessage() as GoalResponseFrequency?
        }

        // findIgnoreUnknownProperties returns the index of the matched option; 0 is the only index
        // options can give.
        return if (type.findIgnoreUnknownProperties(options) == 0) {
            GoalResponseFrequency.WEEKLY
        } else {
            // Unknown values are skipped and fall back to WEEKLY
            type.printStackTrace()
            GoalResponseFrequency.WEEKLY
        }
    }

    /**
     * The string written for WEEKLY is decoded on every call, not cached, using the same key and
     * length as the entry in options.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: GoalResponseFrequency?) {
        when(value) {
            GoalResponseFrequency.WEEKLY -> writer.ProtoBufTypeBuilder(decodeText(((android.os.Process.myPid() shr 22) + 43084).toChar(), 6 - (ViewConfiguration.getWindowTouchSlop() shr 8), KeyEvent.normalizeMetaState(0) + 40).intern())
            // A null value is written with the writer's null call rather than as a string.
            null -> writer.findIgnoreUnknownProperties()
        }
    }

    companion object {
        /**
         * keyChars and keyMask are shared by every decodeText call; each call reads its own slice
         * through offset and length.
         */
        private val keyChars = charArrayOf()
        private const val keyMask = 6998371387649686952L

        // Decodes `length` chars of keyChars starting at `offset` with `key` and keyMask,
        // using reflectively resolved helpers that are cached in getStacks.readMicros.
        private fun decodeText(key: Char, length: Int, offset: Int): String {
            try {
                // The accessgetALLcp field of cursor serves as the loop index in both passes; it
                // is advanced only by the reflective call at the end of each pass.
                val cursor = computeBytesSizeNoTag()
                val codes = LongArray(length)
                cursor.accessgetALLcp = 0
                while (cursor.accessgetALLcp < length) {
                    val index = cursor.accessgetALLcp
                    val encoded = keyChars[offset + cursor.accessgetALLcp]

                    // Reflective helpers are cached in getStacks.readMicros under fixed integer
                    // keys, so each helper is resolved once and then reused by later iterations
                    // and later calls.
                    var toCode = getStacks.readMicros.get(1949535832)
                    if (toCode == null) {
                        toCode = (getStacks.accessgetALLcp(
                            1 - java.lang.Long.signum(SystemClock.elapsedRealtime()),
                            16 - TextUtils.indexOf("", ""),
                            (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(1949535832, toCode)
                    }
                    // Converts the stored char code into a long before unmasking.
                    val code = (toCode as Method).invoke(null, encoded.code) as Long

                    val position = cursor.accessgetALLcp.toLong()
                    var unmask = getStacks.readMicros.get(293044877)
                    if (unmask == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                        unmask = (getStacks.accessgetALLcp(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            17 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()),
                            (58394 - (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(293044877, unmask)
                    }
                    // Each code is combined with its position, keyMask and the per-call key, so
                    // the same stored char gives different results at different positions or with
                    // different keys.
                    codes[index] = (unmask as Method).invoke(null, code, position, keyMask, key.code) as Long

                    // The loop ends only if this helper moves accessgetALLcp forward.
                    var advance = getStacks.readMicros.get(1108797586)
                    if (advance == null) {
                        val pointLength = PointF.length(0.0F, 0.0F)
                        advance = (getStacks.accessgetALLcp(
                            ExpandableListView.getPackedPositionType(0L),
                            16 - (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1),
                            (KeyEvent.keyCodeFromString("") + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1108797586, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }

                val chars = CharArray(length)
                // The index is reset because the first pass left it at length.
                cursor.accessgetALLcp = 0
                while (cursor.accessgetALLcp < length) {
                    // Narrowing to Int and then to Char keeps only the low 16 bits of each
                    // unmasked value.
                    chars[cursor.accessgetALLcp] = codes[cursor.accessgetALLcp].toInt().toChar()

                    // This uses the same cache key as the first pass, so the helper is normally
                    // found already resolved.
                    var advance = getStacks.readMicros.get(1108797586)
                    if (advance == null) {
                        advance = (getStacks.accessgetALLcp(
                            ExpandableListView.getPackedPositionGroup(0L),
                            16 - Color.red(0),
                            (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1108797586, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing its cause passes on the helper's own error.
                throw e.cause ?: e
            }
        }
    }

}
