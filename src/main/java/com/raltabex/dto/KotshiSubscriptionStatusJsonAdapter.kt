/*
 * Reads and writes SubscriptionStatus values by name, with CloseableReferenceCloseableRefType as
 * the reader and MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release as the writer.
 * No name is written out as a literal: each one is built at runtime by decodeString or
 * decodeShifted. Those two functions do their per-character work through helper methods that are
 * looked up by reflection and cached in MethodCache. The options list holds the nine names in the
 * same order that readStatus maps positions to constants and that toJson lists its branches. A
 * null value is written through findIgnoreUnknownProperties, and any position outside 0–8 is read
 * as UNKNOWN.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method

import com.raltabex.dto.SubscriptionStatus.*
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.CharDecodeState
import o.MethodCache
import common.ShiftDecodeState

/**
 * JsonAdapter for [SubscriptionStatus].
 *
 * This adapter is null safe.
 */
class KotshiSubscriptionStatusJsonAdapter : DatesKt<SubscriptionStatus>(
    decodeString(36791 - (ViewConfiguration.getFadingEdgeLength() shr 16), CharArray(0)).intern()) {
  /**
   * Holds the two decoders and their keys, so they are ready before the superclass constructor
   * argument and options are computed.
   */
  companion object {

        /**
         * Passed as the second argument to the reflected transform in decodeShifted, on every
         * character.
         */
        private var shiftKey: Int = 1037747793
        /**
         * Never used alone: decodeString XORs it with a fixed constant and then XORs each
         * transformed character value with that result.
         */
        private var xorKey: Long = -5085354648737809883L

        /**
         * Decodes [chars] character by character; the per-character transform and the step
         * to the next character are helper methods resolved by reflection and cached in [MethodCache].
         */
        private fun decodeString(key: Int, chars: CharArray): String {
            // One state object carries both the key and the loop index, and the reflected helpers
            // receive it, so they can read the key and move the index.
            val state = CharDecodeState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            // Nothing in this loop body changes state.index directly, so the loop ends only if the
            // reflected step call advances it.
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    // Looks up the cached Method first and loads the class only on a miss, so
                    // reflection runs once per cache key rather than once per character.
                    var transform = MethodCache.methods.get(-1629093975)
                    if (transform == null) {
                        transform = (MethodCache.loadClass(View.resolveSize(0, 0), 16 - Drawable.resolveOpacity(0, 0),
                            ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1629093975, transform)
                    }
                    (transform as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps a helper's exception in another one, so the cause is
                    // rethrown when it exists and the caller sees the helper's own failure.
                    throw e.cause ?: e
                }
                // The position is taken before the step call, so the value lands at the index of
                // the character that was just read.
                decoded[position] = value xor (xorKey xor 0x4f122820fd3855ffL)
                try {
                    // Both step sites in decodeString use the same cache key, so whichever one
                    // runs first fills the entry for the other.
                    var step = MethodCache.methods.get(-96569409)
                    if (step == null) {
                        step = (MethodCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
                            (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-96569409, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each Long into a Char by keeping the low 16 bits of its int
            // value, which is why the values are kept as Long until this point.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var step = MethodCache.methods.get(-96569409)
                    if (step == null) {
                        step = (MethodCache.loadClass(-1 - KeyEvent.getModifierMetaStateMask().toByte(),
                            16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-96569409, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        /**
         * Decodes [length] characters of [chars] offset by [base], then rotates them left by [rotation]
         * and, if [reverse] is set, reverses them.
         */
        private fun decodeShifted(rotation: Int, chars: CharArray, length: Int, base: Int, reverse: Boolean): String {
            // Like decodeString, the index lives in the state object, and the reflected step call
            // is what moves it forward.
            val state = ShiftDecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each input character is first offset by base, and the reflected transform, keyed
                // by shiftKey, then replaces it with its final value.
                result[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val c = result[position]
                val shifted = try {
                    var transform = MethodCache.methods.get(-1366892693)
                    if (transform == null) {
                        transform = (MethodCache.loadClass(View.resolveSize(0, 0),
                            16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (SystemClock.elapsedRealtime().compareTo(0L) + 58393).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1366892693, transform)
                    }
                    (transform as Method).invoke(null, c.code, shiftKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = shifted
                try {
                    // Shares a cache key with the step call in the reverse loop, so one Method
                    // serves both.
                    var step = MethodCache.methods.get(-1973729620)
                    if (step == null) {
                        step = (MethodCache.loadClass(ViewConfiguration.getKeyRepeatDelay() shr 16,
                            android.os.Process.getElapsedCpuTime().compareTo(0L) + 15,
                            (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1973729620, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A rotation of zero or less skips this step. A rotation larger than length gives
            // arraycopy a negative count, which throws IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // Rotates left: for length 5, rotation 2 and "abcde", copy[0..2) goes to
                // result[3..5) and copy[2..5) goes to result[0..3), which gives "cdeab".
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var step = MethodCache.methods.get(-1973729620)
                        if (step == null) {
                            step = (MethodCache.loadClass(android.os.Process.myTid() shr 22,
                                View.resolveSize(0, 0) + 16,
                                (58394 - Color.blue(0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1973729620, step)
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }
  }

  /**
   * The order of these nine names fixes the positions 0–8 that readStatus maps to constants.
   * Adding or moving a name means changing this list, the when in readStatus and the branches of
   * toJson together.
   */
  private val options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*arrayOf(            decodeString((ViewConfiguration.getTapTimeout() shr 16) + 13577, CharArray(0)).intern(), decodeString(25819 - Gravity.getAbsoluteGravity(0, 0), CharArray(0)).intern(), decodeString(17881 - Color.blue(0), CharArray(0)).intern(), decodeShifted(View.resolveSizeAndState(0, 0, 0) + 14, CharArray(0), 18 - (ViewConfiguration.getScrollDefaultDelay() shr 16), TextUtils.indexOf("", '0', 0) + 275, false).intern(), decodeString(54959 - (android.os.Process.myPid() shr 22), CharArray(0)).intern(), decodeString(24084 - SystemClock.uptimeMillis().compareTo(0L), CharArray(0)).intern(), decodeShifted(-TextUtils.lastIndexOf("", '0', 0), CharArray(0), 6 + (ViewConfiguration.getDoubleTapTimeout() shr 16), TextUtils.lastIndexOf("", '0') + 275, true).intern(), decodeString(37986 + android.os.Process.getElapsedCpuTime().compareTo(0L), CharArray(0)).intern(), decodeString(17971 - Gravity.getAbsoluteGravity(0, 0), CharArray(0)).intern()))

  /**
   * Passes all work to readStatus.
   */
  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): SubscriptionStatus? {
    return readStatus(reader)
  }

  /**
   * Each constant is written with the same decoder and base constant as its entry in options, so a
   * written name can be read back to the same constant.
   */
  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
      value: SubscriptionStatus?) {
    when (value) {
      // A null value is written through this dedicated writer call rather than as a name.
      null -> writer.findIgnoreUnknownProperties()
      ACTIVE_SCHEDULED_FOR_CANCELLATION -> writer.ProtoBufTypeBuilder(decodeString(CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 13577, CharArray(0)).intern())
      ACTIVE_IN_GRACE_PERIOD -> writer.ProtoBufTypeBuilder(decodeString(25819 + Gravity.getAbsoluteGravity(0, 0), CharArray(0)).intern())
      ACTIVE_NORMAL -> writer.ProtoBufTypeBuilder(decodeString(17881 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), CharArray(0)).intern())
      OVERDUE_DELINQUENT -> writer.ProtoBufTypeBuilder(decodeShifted(14 + (ExpandableListView.getPackedPositionType(0L)), CharArray(0), 18 + (TextUtils.indexOf("", "", 0, 0)), 274 - Color.argb(0, 0, 0, 0), false).intern())
      OVERDUE_NO_PAYMENT -> writer.ProtoBufTypeBuilder(decodeString(54959 - View.getDefaultSize(0, 0), CharArray(0)).intern())
      CANCELLED -> writer.ProtoBufTypeBuilder(decodeString(24083 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), CharArray(0)).intern())
      PAUSED -> writer.ProtoBufTypeBuilder(decodeShifted(1 + ((android.os.Process.getThreadPriority(0) + 20) shr 6), CharArray(0), 6 + (ViewConfiguration.getKeyRepeatTimeout() shr 16), 274 - (TextUtils.indexOf("", "", 0)), true).intern())
      UNUSED -> writer.ProtoBufTypeBuilder(decodeString(PointF.length(0.0f, 0.0f).compareTo(0.0f) + 37987, CharArray(0)).intern())
      UNKNOWN -> writer.ProtoBufTypeBuilder(decodeString(Color.alpha(0) + 17971, CharArray(0)).intern())
    }
  }

  private fun readStatus(reader: CloseableReferenceCloseableRefType): SubscriptionStatus? {
    // This check runs before the name lookup, so when the reader reports NULL, the result of
    // accessconstructMessage is returned and options is never consulted.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage()
    }

    // The returned int is treated as a position in options. For example, 6 gives PAUSED because
    // the seventh entry in options is the one built with decodeShifted and reverse set to true.
    return when (reader.findIgnoreUnknownProperties(options)) {
      0 -> ACTIVE_SCHEDULED_FOR_CANCELLATION
      1 -> ACTIVE_IN_GRACE_PERIOD
      2 -> ACTIVE_NORMAL
      3 -> OVERDUE_DELINQUENT
      4 -> OVERDUE_NO_PAYMENT
      5 -> CANCELLED
      6 -> PAUSED
      7 -> UNUSED
      8 -> UNKNOWN
      else -> {
        // Any other result, such as -1, is not thrown as an error: the reader's printStackTrace is
        // called and the value falls back to UNKNOWN, so reading continues.
        reader.printStackTrace()
        UNKNOWN
      }
    }
  }
}
