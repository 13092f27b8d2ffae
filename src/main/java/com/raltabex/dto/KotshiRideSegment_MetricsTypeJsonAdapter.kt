/*
 * Converts RideSegment.MetricsType values to and from JSON for the DatesKt adapter base, reading
 * through CloseableReferenceCloseableRefType and writing through the tabs_release writer type.
 * fromJson checks whether the next token is NULL, then matches the next value against a six-entry
 * options table and maps the matched position to an enum constant. toJson writes either a null or
 * one string per constant. Every string here, including the adapter name, the option names and the
 * written values, is built at runtime by the companion decoders transformChars and mixChars. Those
 * decoders reach helper methods through reflection and cache each Method in MethodCache, and they
 * share step counters with the read and write paths.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.MethodCache
import runtime.MixCursor
import runtime.ShiftCursor
import java.io.IOException
import java.lang.reflect.Method

/**
 * The name handed to the DatesKt constructor is decoded by mixChars once per construction; the
 * platform calls inside the arguments only supply numeric inputs to the decoder.
 */
class KotshiRideSegment_MetricsTypeJsonAdapter : DatesKt<RideSegment.MetricsType>(
    mixChars((65114 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(), charArrayOf(), charArrayOf(), KeyEvent.keyCodeFromString(""), charArrayOf()).intern()) {

  /**
   * Order matters: findIgnoreUnknownProperties returns a position in this list, and fromJson maps
   * position 0 to CYCLING and 1 to RUNNING, with the rest chosen by index further down, so
   * reordering entries changes which JSON string reads as which constant.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
    // Built once per adapter instance from six decoded, interned names passed as a vararg.
    CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*arrayOf(
        transformChars(MotionEvent.axisFromString("") + 8, charArrayOf(), 6 - KeyEvent.getModifierMetaStateMask().toByte(), (ViewConfiguration.getScrollBarSize() shr 8) + 252, false).intern(),
        transformChars(View.MeasureSpec.getSize(0) + 6, charArrayOf(), -16777209 - Color.rgb(0, 0, 0), TextUtils.getCapsMode("", 0, 0) + 255, true).intern(),
        mixChars((47025 - TextUtils.indexOf("", '0', 0)).toChar(), charArrayOf(), charArrayOf(), Process.myPid() shr 22, charArrayOf()).intern(),
        transformChars(View.resolveSizeAndState(0, 0, 0) + 5, charArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5, View.resolveSize(0, 0) + 255, false).intern(),
        transformChars(1 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf(), 8 - SystemClock.elapsedRealtimeNanos().compareTo(0L), Color.rgb(0, 0, 0) + 16777469, false).intern(),
        transformChars(3 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, charArrayOf(), 4 - (ViewConfiguration.getTouchSlop() shr 8), 254 - View.getDefaultSize(0, 0), false).intern()))
  }

  @Throws(IOException::class)
  override fun fromJson(type: CloseableReferenceCloseableRefType): RideSegment.MetricsType? {
    // entry is flowState plus 51, and entry modulo 128 goes into flowCounter; for example, with
    // flowState 0, entry is 51, which is odd, so the else-if path runs and flowCounter becomes 51.
    val entry = flowState + 51
    flowCounter = entry % 128
    if (entry % 2 == 0) {
      val token = type.ViewportPluginDefaultImpls()
      val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
      98 / 0
      if (token == nullToken) {
        // A NULL token is handed to accessconstructMessage and its result returned, so the options
        // lookup never sees it.
        return type.accessconstructMessage<RideSegment.MetricsType>()
      }
    } else if (type.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return type.accessconstructMessage<RideSegment.MetricsType>()
    }
    // index is the matched entry's position in options; any value outside 0 to 5 reaches the final
    // else below.
    val index = type.findIgnoreUnknownProperties(options)
    return when (index) {
      0 -> RideSegment.MetricsType.CYCLING
      1 -> RideSegment.MetricsType.RUNNING
      else -> {
        // The parity of step decides which index means CAESAR: with flowCounter 51, step is 56,
        // even, so index 2 is CAESAR and index 3 falls to FLOOR; with an odd step index 3 is
        // CAESAR and index 2 matches no case and ends in the final else.
        val step = flowCounter + 5
        flowState = step % 128
        val caesar = if (step % 2 != 0) index == 3 else index == 2
        when {
          caesar -> RideSegment.MetricsType.CAESAR
          index == 3 -> RideSegment.MetricsType.FLOOR
          index == 4 -> RideSegment.MetricsType.WALKING
          index == 5 -> RideSegment.MetricsType.NONE
          else -> {
            // An unmatched index reports through printStackTrace on the reader and yields NONE
            // rather than throwing.
            type.printStackTrace()
            RideSegment.MetricsType.NONE
          }
        }
      }
    }
  }

  @Throws(IOException::class)
  override fun toJson(p0: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, p1: RideSegment.MetricsType?) {
    // Steps the shared counters the same way fromJson does, with 83 as the increment.
    val entry = flowState + 83
    flowCounter = entry % 128
    if (entry % 2 == 0) {
      27 / 0
    }
    // null goes to the writer's findIgnoreUnknownProperties; each constant writes exactly one
    // decoded, interned string through ProtoBufTypeBuilder, and these strings must match the
    // options entries for values to round-trip.
    when (p1) {
      null -> { p0.findIgnoreUnknownProperties() }
      RideSegment.MetricsType.CYCLING -> { p0.ProtoBufTypeBuilder(transformChars(7 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf(), 7 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, View.MeasureSpec.getSize(0) + 252, false).intern()) }
      RideSegment.MetricsType.RUNNING -> { p0.ProtoBufTypeBuilder(transformChars(6 - TextUtils.getOffsetAfter("", 0), charArrayOf(), ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 7, (ViewConfiguration.getWindowTouchSlop() shr 8) + 255, true).intern()) }
      RideSegment.MetricsType.CAESAR -> { p0.ProtoBufTypeBuilder(mixChars((47026 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(), charArrayOf(), charArrayOf(), KeyEvent.keyCodeFromString(""), charArrayOf()).intern()) }
      RideSegment.MetricsType.FLOOR -> {
        p0.ProtoBufTypeBuilder(transformChars(ImageFormat.getBitsPerPixel(0) + 6, charArrayOf(), PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 5, ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 254, false).intern())
        // FLOOR and WALKING advance flowCounter after writing; this changes later parity checks in
        // fromJson and toJson.
        val step = flowState + 17
        flowCounter = step % 128
      }
      RideSegment.MetricsType.WALKING -> {
        p0.ProtoBufTypeBuilder(transformChars((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1, charArrayOf(), TextUtils.indexOf("", '0', 0) + 8, 253 - Color.green(0), false).intern())
        val step = flowState + 53
        flowCounter = step % 128
      }
      RideSegment.MetricsType.NONE -> { p0.ProtoBufTypeBuilder(transformChars(1 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), 3 - TextUtils.lastIndexOf("", '0'), View.getDefaultSize(0, 0) + 254, false).intern()) }
    }
  }

  /**
   * These counters and constants live in the companion, so every adapter instance and every
   * decoder call shares and mutates the same state.
   */
  companion object {
    // Counters stepped by the string decoders.
    private var decodeState = 0
    private var decodeCounter = 1

    // Counters stepped by fromJson and toJson; their parity guards the branches that throw.
    private var flowState = 0
    private var flowCounter = 1

    /**
     * These keys are only used combined with MIX_MASK in the output xor of mixChars.
     */
    private const val MIX_KEY = -7697686813000426206L
    private const val SHIFT_KEY = 1037747812
    private const val MIX_KEY_INT = -1360618206
    private const val MIX_KEY_CHAR = '\ud01c'
    private val MIX_MASK = 0x952c52a0aee69d22uL.toLong()

    // Decodes a string: offsets each char and passes it through a reflective helper,
    // then rotates the result by shift and optionally reverses it.
    private fun transformChars(shift: Int, chs: CharArray, len: Int, shift2: Int, reverse: Boolean): String {
      // ShiftCursor carries the loop position, the current input char and the rotation amount
      // between this method and the reflective helpers.
      val view = ShiftCursor()
      var cs = CharArray(len)
      view.index = 0
      while (view.index < len) {
        val step = decodeState + 51
        decodeCounter = step % 128
        view.current = chs[view.index]
        // Each output char starts as the input char offset by shift2, then is replaced by the
        // first helper's result for that char and SHIFT_KEY.
        cs[view.index] = (shift2 + view.current.code).toChar()
        val idx = view.index
        val c = cs[idx]
        val key = SHIFT_KEY
        try {
          // Each helper Method is looked up once through loadClass and getMethod and stored in
          // MethodCache.methods under a fixed integer key; later calls reuse the cached entry.
          var method = MethodCache.methods.get(-1366892693)
          if (method == null) {
            method = (MethodCache.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                MotionEvent.axisFromString("") + 17,
                (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.methods.put(-1366892693, method)
          }
          cs[idx] = (method as Method).invoke(null, c.code, key) as Char
        } catch (e: Throwable) {
          // Reflective calls wrap failures in InvocationTargetException, so the cause is rethrown
          // to surface the helper's own exception.
          throw e.cause ?: e
        }
        // The loop body never increments view.index itself; this second helper receives the cursor
        // and must advance it, otherwise the loop would not end.
        try {
          var method = MethodCache.methods.get(-1973729620)
          if (method == null) {
            val maxVolume = AudioTrack.getMaxVolume()
            method = (MethodCache.loadClass((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                -16777200 - Color.rgb(0, 0, 0),
                (58394 - TextUtils.indexOf("", "")).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            MethodCache.methods.put(-1973729620, method)
          }
          (method as Method).invoke(null, view, view)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Rotates left by shift, which must not exceed len: for "abcde" with shift 2, chars from
      // index 2 onward move to the front and the first two go to the end, giving "cdeab".
      if (shift > 0) {
        val step = decodeCounter + 1
        decodeState = step % 128
        view.shift = shift
        val array = CharArray(len)
        System.arraycopy(cs, 0, array, 0, len)
        System.arraycopy(array, 0, cs, len - view.shift, view.shift)
        System.arraycopy(array, view.shift, cs, 0, len - view.shift)
      }
      // Builds a reversed copy, array[i] = cs[len - 1 - i], again relying on the helper call to
      // advance view.index.
      if (reverse) {
        val array = CharArray(len)
        view.index = 0
        while (view.index < len) {
          array[view.index] = cs[len - view.index - 1]
          try {
            // Uses the same cache key as the forward loop, so whichever path runs first fills the
            // entry for both.
            var method = MethodCache.methods.get(-1973729620)
            if (method == null) {
              method = (MethodCache.loadClass(TextUtils.indexOf("", '0') + 1,
                  SystemClock.elapsedRealtime().compareTo(0L) + 15,
                  (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              MethodCache.methods.put(-1973729620, method)
            }
            (method as Method).invoke(null, view, view)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        cs = array
      }
      val s = String(cs)
      val step = decodeState + 63
      decodeCounter = step % 128
      return s
    }

    // Decodes a string by xoring each char with a keystream produced through reflective helpers.
    private fun mixChars(c: Char, chs1: CharArray, chs2: CharArray, shift: Int, chs3: CharArray): String {
      // MixCursor holds the position and the value produced by the helpers for each step.
      val animation = MixCursor()
      // The key arrays are copied so the decoder can rewrite them without touching the caller's
      // arrays.
      val cs1 = chs1.copyOf()
      val cs3 = chs3.copyOf()
      // The first key char is seeded with c and the third of the second key with shift before any
      // output is produced.
      cs1[0] = (cs1[0].code xor c.code).toChar()
      cs3[2] = (cs3[2].code + shift).toChar()
      val cs0 = CharArray(chs2.size)
      animation.index = 0
      while (animation.index < chs2.size) {
        val intValue: Int
        val intValue1: Int
        try {
          var method = MethodCache.methods.get(669766855)
          if (method == null) {
            method = (MethodCache.loadClass((Process.getThreadPriority(0) + 20) shr 6,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                (58393 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()) as Class<*>)
                .getMethod("", Any::class.java)
            MethodCache.methods.put(669766855, method)
          }
          // Two helpers read positions from the cursor; intValue picks from cs3 and intValue1
          // picks from cs1, and both must lie inside those arrays.
          intValue = (method as Method).invoke(null, animation) as Int
          var method2 = MethodCache.methods.get(247065029)
          if (method2 == null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val elapsedRealtime1 = SystemClock.elapsedRealtime()
            method2 = (MethodCache.loadClass(1 - elapsedRealtime.compareTo(0L),
                17 - elapsedRealtime1.compareTo(0L),
                (TextUtils.indexOf("", "", 0) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java)
            MethodCache.methods.put(247065029, method2)
          }
          intValue1 = (method2 as Method).invoke(null, animation) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The key char at index modulo 4 is scaled by 32718 and passed with a cs3 char to a helper
        // that updates the cursor, including its value.
        val i2 = cs1[animation.index % 4].code * 32718
        val c1 = cs3[intValue]
        try {
          var method = MethodCache.methods.get(1739122216)
          if (method == null) {
            method = (MethodCache.loadClass(SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1,
                16 - TextUtils.indexOf("", "", 0, 0),
                (KeyEvent.getDeadChar(0, 0) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.methods.put(1739122216, method)
          }
          (method as Method).invoke(null, animation, i2, c1.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val i3 = cs1[intValue1].code * 32718
        val c2 = cs3[intValue]
        val charValue: Char
        try {
          var method = MethodCache.methods.get(-194286794)
          if (method == null) {
            method = (MethodCache.loadClass(Process.myTid() shr 22,
                (ViewConfiguration.getTapTimeout() shr 16) + 16,
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.methods.put(-194286794, method)
          }
          // The result goes back into cs3 and the cursor value into cs1, so each step changes the
          // key state used for the next char.
          charValue = (method as Method).invoke(null, i3, c2.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        cs3[intValue1] = charValue
        cs1[intValue1] = animation.value
        // The output char is the input char xored with the updated key char and three constants
        // each masked with MIX_MASK; the final toInt().toChar() keeps only the low 16 bits.
        cs0[animation.index] = (chs2[animation.index].code.toLong()
            xor cs1[intValue1].code.toLong()
            xor (MIX_KEY xor MIX_MASK)
            xor (MIX_KEY_INT.toLong() xor MIX_MASK).toInt().toLong()
            xor (MIX_KEY_CHAR.code.toLong() xor MIX_MASK).toInt().toChar().code.toLong()).toInt().toChar()
        // Unlike transformChars, this loop advances its own index.
        animation.index++
        val step = decodeState + 93
        decodeCounter = step % 128
      }
      val s = String(cs0)
      // The final step moves decodeCounter plus 101 into decodeState.
      val step = decodeCounter + 101
      decodeState = step % 128
      if (step % 2 != 0) {
        throw NullPointerException()
      }
      return s
    }
  }
}
