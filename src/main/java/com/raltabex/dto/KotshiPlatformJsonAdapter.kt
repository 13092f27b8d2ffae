/*
 * Maps the Platform enum to and from JSON strings for Moshi, through a Kotshi-style named adapter.
 * Every JSON name is decoded at runtime by two companion helpers: fillStringFromLongs reads
 * characters from the shared encodedChars array, and fillStringXor mixes the characters of its own
 * arguments. Both helpers reach helper methods by reflection through a cache keyed by integers.
 * The init block decodes sixteen names once, in enum order, into JsonReader.Options, so the index
 * that fromJson gets back picks the constant. toJson decodes the text for each constant again on
 * each call, and both directions update the companion counters stateA and stateB.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.CounterHolder
import se.ansman.kotshi.NamedJsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.ReflectionCache
import o.StringMixer

/**
 * [JsonAdapter] for [Platform].
 */
class KotshiPlatformJsonAdapter : JsonAdapter<Platform>(initialName()) {
  /**
   * Built once in init from the sixteen decoded names; its order has to match the index cases in
   * fromJson, because selectString answers with a position in this list.
   */
  private val options: JsonReader.Options

  init {
    // Slot i holds the JSON name for the constant that fromJson returns for index i, so inserting
    // or reordering a name shifts every mapping after it.
    val names = arrayOfNulls<String>(16)

    val complexToFloat = TypedValue.complexToFloat(0)
    val out0 = arrayOfNulls<Any>(1)
    // Arguments are a length, a key char and an offset into encodedChars, and the decoded string
    // comes back through the one-slot out array. Each name therefore gets a fresh out array that
    // is read straight after the call.
    fillStringFromLongs(
        (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 11,
        Color.green(0).toChar(),
        View.resolveSizeAndState(0, 0, 0),
        out0)
    // intern() returns the pooled instance, so decoding the same text again here or in toJson
    // yields the same String object.
    names[0] = (out0[0] as String).intern()

    val out1 = arrayOfNulls<Any>(1)
    fillStringFromLongs(
        13 - View.resolveSize(0, 0),
        (53615 - View.resolveSize(0, 0)).toChar(),
        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 11,
        out1)
    names[1] = (out1[0] as String).intern()

    val elapsedNanos = SystemClock.elapsedRealtimeNanos()
    val out2 = arrayOfNulls<Any>(1)
    fillStringFromLongs(
        (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1) + 14,
        Color.green(0).toChar(),
        24 - (KeyEvent.getMaxKeyCode() shr 16),
        out2)
    names[2] = (out2[0] as String).intern()

    val axis = 16 - MotionEvent.axisFromString("")
    val pointLength = PointF.length(0f, 0f)
    val pointKey = (if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1).toChar()
    val uptime = SystemClock.uptimeMillis()
    val out3 = arrayOfNulls<Any>(1)
    fillStringFromLongs(
        axis,
        pointKey,
        40 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
        out3)
    names[3] = (out3[0] as String).intern()

    val out4 = arrayOfNulls<Any>(1)
    fillStringFromLongs(
        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 9,
        (Color.argb(0, 0, 0, 0) + 18642).toChar(),
        56 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
        out4)
    names[4] = (out4[0] as String).intern()

    val tidKey = (android.os.Process.myTid() shr 22).toChar()
    val elapsedNanos2 = SystemClock.elapsedRealtimeNanos()
    val out5 = arrayOfNulls<Any>(1)
    // This call uses the other helper, whose output is built from its own array arguments rather
    // than from encodedChars.
    fillStringXor(
        tidKey,
        charArrayOf(),
        charArrayOf(),
        (if (elapsedNanos2 < 0L) -1 else if (elapsedNanos2 == 0L) 0 else 1) - 1,
        charArrayOf(),
        out5)
    names[5] = (out5[0] as String).intern()

    val out6 = arrayOfNulls<Any>(1)
    fillStringXor(
        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
        charArrayOf(),
        charArrayOf(),
        TextUtils.indexOf("", ""),
        charArrayOf(),
        out6)
    names[6] = (out6[0] as String).intern()

    val out7 = arrayOfNulls<Any>(1)
    fillStringXor(
        (Color.argb(0, 0, 0, 0) + 43021).toChar(),
        charArrayOf(),
        charArrayOf(),
        TextUtils.indexOf("", "") - 1823776862,
        charArrayOf(),
        out7)
    names[7] = (out7[0] as String).intern()

    val out8 = arrayOfNulls<Any>(1)
    fillStringXor(
        (30972 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
        charArrayOf(),
        charArrayOf(),
        -1564444113 - TextUtils.indexOf("", '0'),
        charArrayOf(),
        out8)
    names[8] = (out8[0] as String).intern()

    val out9 = arrayOfNulls<Any>(1)
    fillStringFromLongs(
        7 - View.resolveSize(0, 0),
        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 10527).toChar(),
        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 65,
        out9)
    names[9] = (out9[0] as String).intern()

    val lastIndex = 9 - TextUtils.lastIndexOf("", '0')
    val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
    val childKey = (50976 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1)).toChar()
    val complexToFloat2 = TypedValue.complexToFloat(0)
    val out10 = arrayOfNulls<Any>(1)
    fillStringFromLongs(
        lastIndex,
        childKey,
        (if (complexToFloat2 > 0f) 1 else if (complexToFloat2 == 0f) 0 else -1) + 72,
        out10)
    names[10] = (out10[0] as String).intern()

    val out11 = arrayOfNulls<Any>(1)
    fillStringFromLongs(
        7 - KeyEvent.normalizeMetaState(0),
        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 41250).toChar(),
        82 - ExpandableListView.getPackedPositionGroup(0L),
        out11)
    names[11] = (out11[0] as String).intern()

    val out12 = arrayOfNulls<Any>(1)
    fillStringFromLongs(
        (ViewConfiguration.getEdgeSlop() shr 16) + 11,
        (40784 - TextUtils.indexOf("", '0')).toChar(),
        89 - (ViewConfiguration.getFadingEdgeLength() shr 16),
        out12)
    names[12] = (out12[0] as String).intern()

    val out13 = arrayOfNulls<Any>(1)
    fillStringFromLongs(
        TextUtils.lastIndexOf("", '0') + 7,
        View.combineMeasuredStates(0, 0).toChar(),
        100 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
        out13)
    names[13] = (out13[0] as String).intern()

    val blue = 5 - Color.blue(0)
    val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
    val out14 = arrayOfNulls<Any>(1)
    fillStringFromLongs(
        blue,
        ((if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 50878).toChar(),
        106 - View.getDefaultSize(0, 0),
        out14)
    names[14] = (out14[0] as String).intern()

    val out15 = arrayOfNulls<Any>(1)
    fillStringXor(
        KeyEvent.getDeadChar(0, 0).toChar(),
        charArrayOf(),
        charArrayOf(),
        KeyEvent.getModifierMetaStateMask().toByte() - 1911394848,
        charArrayOf(),
        out15)
    names[15] = (out15[0] as String).intern()

    // Moshi's Options.of encodes every name ahead of time, so that selectString can compare the
    // next token without allocating a String for it.
    options = JsonReader.Options.of(*names)
  }

  /**
   * Returns null for a JSON null, one of the sixteen constants for a known name, and UNKNOWN for
   * any other value.
   */
  override fun fromJson(reader: JsonReader): Platform? {
    val expr = 2 % 2
    val platform: Platform?
    if (reader.peek() == JsonReader.Token.NULL) {
      // nextNull consumes the null token, which keeps the reader positioned correctly for the
      // caller.
      platform = reader.nextNull<Platform>()
    } else {
      // selectString returns the index of the matching entry in options, or -1 if the next string
      // is not one of them. For example, a string equal to names[7] yields 7 and maps to WEB.
      platform = when (reader.selectString(options)) {
        0 -> Platform.STUDIO_BIKE
        1 -> Platform.STUDIO_CAESAR
        2 -> Platform.COMMERCIAL_BIKE
        3 -> Platform.COMMERCIAL_CAESAR
        4 -> Platform.HOME_BIKE
        5 -> Platform.HOME_TREAD
        6 -> Platform.STUDIO_TREAD
        7 -> {
          // Updates stateB from stateA, wrapped into 0..127 for non-negative sums. With stateA at
          // 0 the step is 107 and stateB becomes 107.
          val step = stateA + 107
          stateB = step % 128
          val stepParity = step % 2
          Platform.WEB
        }
        8 -> Platform.TIGER
        9 -> Platform.ANDROID_MOBILE
        10 -> Platform.ANDROID_TV
        11 -> Platform.FIRE_TV
        12 -> Platform.FIRE_TABLET
        13 -> {
          // Mirror image of the WEB case: it reads stateB and writes stateA. With stateB at 1 the
          // step is 82 and stateA becomes 82.
          val step = stateB + 81
          stateA = step % 128
          val stepParity = step % 2
          Platform.HOME_CAESAR
        }
        14 -> Platform.WATCH
        15 -> Platform.UNKNOWN
        else -> {
          // On no match Moshi's selectString leaves the token unread, so it must be skipped here;
          // without this the reader would stay stuck on the unrecognised value.
          reader.skipValue()
          Platform.UNKNOWN
        }
      }
    }
    // Runs after every non-null and null read alike. With stateA at 0, next is 51 and stateB
    // becomes 51.
    val next = stateA + 51
    stateB = next % 128
    if (next % 2 == 0) {
      throw NullPointerException()
    }
    return platform
  }

  /**
   * Writes JSON null for a null value; otherwise it decodes the text for the constant and writes
   * it as a string value.
   */
  override fun toJson(writer: JsonWriter, value: Platform?) {
    val expr = 2 % 2
    // Same counter update as in fromJson; with stateA at 0, start is 109 and stateB becomes 109.
    val start = stateA + 109
    stateB = start % 128
    val startParity = start % 2
    val next: Int
    when (value) {
      null -> {
        val nullStep = stateA + 117
        stateB = nullStep % 128
        val nullParity = nullStep % 2
        // Returns right after writing null, so the counter update at the end of the method is not
        // reached on this path.
        writer.nullValue()
        return
      }
      Platform.STUDIO_BIKE -> {
        val out = arrayOfNulls<Any>(1)
        // The text is decoded again on each call rather than taken from the names array built in
        // init.
        fillStringFromLongs(
            11 - View.getDefaultSize(0, 0),
            View.MeasureSpec.getMode(0).toChar(),
            MotionEvent.axisFromString("") + 1,
            out)
        writer.value((out[0] as String).intern())
        return
      }
      Platform.STUDIO_CAESAR -> {
        val length = 12 - TextUtils.indexOf("", '0', 0, 0)
        val elapsed = SystemClock.elapsedRealtime()
        val key = (53616 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val out = arrayOfNulls<Any>(1)
        fillStringFromLongs(
            length,
            key,
            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 11,
            out)
        writer.value((out[0] as String).intern())
        return
      }
      Platform.COMMERCIAL_BIKE -> {
        val out = arrayOfNulls<Any>(1)
        fillStringFromLongs(
            15 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 24,
            out)
        writer.value((out[0] as String).intern())
        return
      }
      Platform.COMMERCIAL_CAESAR -> {
        val out = arrayOfNulls<Any>(1)
        fillStringFromLongs(
            17 - TextUtils.indexOf("", ""),
            (TextUtils.indexOf("", '0') + 1).toChar(),
            39 - (ViewConfiguration.getTouchSlop() shr 8),
            out)
        writer.value((out[0] as String).intern())
        return
      }
      Platform.HOME_BIKE -> {
        val out = arrayOfNulls<Any>(1)
        fillStringFromLongs(
            (ViewConfiguration.getTouchSlop() shr 8) + 9,
            (18642 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
            55 - TextUtils.lastIndexOf("", '0', 0, 0),
            out)
        writer.value((out[0] as String).intern())
        return
      }
      Platform.HOME_TREAD -> {
        val out = arrayOfNulls<Any>(1)
        fillStringXor(
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
            charArrayOf(),
            charArrayOf(),
            ViewConfiguration.getFadingEdgeLength() shr 16,
            charArrayOf(),
            out)
        writer.value((out[0] as String).intern())
        return
      }
      Platform.STUDIO_TREAD -> {
        val out = arrayOfNulls<Any>(1)
        fillStringXor(
            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
            charArrayOf(),
            charArrayOf(),
            TextUtils.indexOf("", "", 0, 0),
            charArrayOf(),
            out)
        writer.value((out[0] as String).intern())
        return
      }
      Platform.WEB -> {
        val out = arrayOfNulls<Any>(1)
        fillStringXor(
            (43021 - Color.argb(0, 0, 0, 0)).toChar(),
            charArrayOf(),
            charArrayOf(),
            android.os.Process.getGidForName("") - 1823776861,
            charArrayOf(),
            out)
        writer.value((out[0] as String).intern())
        return
      }
      Platform.TIGER -> {
        val out = arrayOfNulls<Any>(1)
        fillStringXor(
            (30971 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
            charArrayOf(),
            charArrayOf(),
            -1564444112 - (ViewConfiguration.getLongPressTimeout() shr 16),
            charArrayOf(),
            out)
        writer.value((out[0] as String).intern())
        // TIGER and WATCH are the only branches that set next instead of returning, so they alone
        // reach the stateB update after the when block.
        next = stateA + 7
      }
      Platform.ANDROID_MOBILE -> {
        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // The length comes from the sign of the packed position plus a constant, so the number of
        // characters read from encodedChars depends on that call's result.
        val length = (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 8
        val key = (Color.argb(0, 0, 0, 0) + 10527).toChar()
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val out = arrayOfNulls<Any>(1)
        fillStringFromLongs(
            length,
            key,
            (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 64,
            out)
        writer.value((out[0] as String).intern())
        return
      }
      Platform.ANDROID_TV -> {
        val out = arrayOfNulls<Any>(1)
        fillStringFromLongs(
            View.getDefaultSize(0, 0) + 10,
            (KeyEvent.getModifierMetaStateMask().toByte() + 50978).toChar(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 72,
            out)
        writer.value((out[0] as String).intern())
        return
      }
      Platform.FIRE_TV -> {
        val length = Color.argb(0, 0, 0, 0) + 7
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val key = ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 41249).toChar()
        val out = arrayOfNulls<Any>(1)
        fillStringFromLongs(
            length,
            key,
            82 - (ViewConfiguration.getTouchSlop() shr 8),
            out)
        writer.value((out[0] as String).intern())
        return
      }
      Platform.FIRE_TABLET -> {
        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val length = (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 10
        val out = arrayOfNulls<Any>(1)
        fillStringFromLongs(
            length,
            (40785 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
            137 - AndroidCharacter.getMirror('0').code,
            out)
        writer.value((out[0] as String).intern())
        return
      }
      Platform.HOME_CAESAR -> {
        val length = 6 - Drawable.resolveOpacity(0, 0)
        val key = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
        val uptime = SystemClock.uptimeMillis()
        val out = arrayOfNulls<Any>(1)
        fillStringFromLongs(
            length,
            key,
            101 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
            out)
        writer.value((out[0] as String).intern())
        return
      }
      Platform.WATCH -> {
        val friction = ViewConfiguration.getScrollFriction()
        val length = 6 - (if (friction > 0f) 1 else if (friction == 0f) 0 else -1)
        val out = arrayOfNulls<Any>(1)
        fillStringFromLongs(
            length,
            (50878 - View.MeasureSpec.getSize(0)).toChar(),
            -16777110 - Color.rgb(0, 0, 0),
            out)
        writer.value((out[0] as String).intern())
        // With stateA at 0, next is 31, which the code after the when block stores into stateB.
        next = stateA + 31
      }
      Platform.UNKNOWN -> {
        val out = arrayOfNulls<Any>(1)
        fillStringXor(
            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
            charArrayOf(),
            charArrayOf(),
            -1911394849 - View.MeasureSpec.getSize(0),
            charArrayOf(),
            out)
        writer.value((out[0] as String).intern())
        return
      }
      else -> return
    }
    // Reached only from TIGER and WATCH, because every other branch returns early. With next at 7,
    // stateB becomes 7.
    stateB = next % 128
    val endParity = next % 2
  }

  /**
   * Shared mutable state for all instances; nothing here synchronises access, so concurrent use of
   * the adapters interleaves the counter updates.
   */
  companion object {
    /**
     * Written on every loop pass of both helpers, from tokenCursorAlt plus a constant, modulo 128.
     */
    private var tokenCursor: Int = 0
    /**
     * Read by both helpers, and rewritten only at the end of fillStringXor from tokenCursor.
     */
    private var tokenCursorAlt: Int = 1
    /**
     * Mixed into every output character of fillStringXor, together with keyInt and keyChar, each
     * XORed with the same mask.
     */
    private var keyLong: Long = -7697686813000426206L
    private var stateB: Int = 1
    private var keyInt: Int = -1512479984
    private var keyChar: Char = '\u9d22'
    private var stateA: Int = 0
    /**
     * Source characters for fillStringFromLongs, indexed by offset plus position. Every offset +
     * length passed in must stay within its size, or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    private var encodedChars: CharArray = charArrayOf()
    /**
     * Passed unchanged into the per-character reflective step of fillStringFromLongs.
     */
    private var cacheSeed: Long = -8600302042896822933L

    /** Decodes the name handed to the [JsonAdapter] constructor. */
    private fun initialName(): String {
      val length = PointF.length(0f, 0f)
      val key = ((if (length > 0f) 1 else if (length == 0f) 0 else -1) + 54623).toChar()
      val out = arrayOfNulls<Any>(1)
      fillStringXor(
          key,
          charArrayOf(),
          charArrayOf(),
          -1446736584 + android.os.Process.getGidForName(""),
          charArrayOf(),
          out)
      return (out[0] as String).intern()
    }

    /** Decodes [length] chars of [encodedChars] starting at [offset] and stores the string in out[0]. */
    private fun fillStringFromLongs(length: Int, key: Char, offset: Int, out: Array<Any?>) {
      // First pass computes one long per character; the second pass narrows those longs to chars.
      // holder.counter drives both loops.
      val expr = 2 % 2
      val holder = CounterHolder()
      val values = LongArray(length)
      holder.counter = 0
      // Nothing in this loop body changes holder.counter directly, so the loop ends only because
      // the reflective call at the bottom moves it forward.
      while (holder.counter < length) {
        val index = holder.counter
        val encoded = encodedChars[offset + holder.counter]
        val mixed = try {
          // Looks the method up by a fixed integer key, and on a miss loads it through
          // ReflectionCache.loadClass and stores it. Later calls then skip the class and method
          // lookup.
          var method = ReflectionCache.methodCache[1949535832]
          if (method == null) {
            val complexToFloat = TypedValue.complexToFloat(0)
            method = (ReflectionCache.loadClass(
                if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1,
                16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.methodCache[1949535832] = method
          }
          (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
          // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
          // the cause is rethrown to surface the original error; other throwables pass through as
          // they are.
          throw e.cause ?: e
        }
        val position = holder.counter.toLong()
        val seed = cacheSeed
        val step = try {
          var method = ReflectionCache.methodCache[293044877]
          if (method == null) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            method = (ReflectionCache.loadClass(
                1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                View.getDefaultSize(0, 0) + 16,
                (58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>)
                .getMethod(
                    "",
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
            ReflectionCache.methodCache[293044877] = method
          }
          (method as Method).invoke(null, mixed, position, seed, key.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        values[index] = step
        // Same cache key as the advance call in the second loop, so whichever loop runs first
        // fills the entry for both.
        try {
          var method = ReflectionCache.methodCache[1108797586]
          if (method == null) {
            method = (ReflectionCache.loadClass(
                -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                KeyEvent.keyCodeFromString("") + 16,
                (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache[1108797586] = method
          }
          (method as Method).invoke(null, holder, holder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      val chars = CharArray(length)
      // Resets the shared holder so that the second pass walks the values array from index 0
      // again.
      holder.counter = 0
      val next = tokenCursorAlt + 113
      tokenCursor = next % 128
      val nextParity = next % 2
      while (holder.counter < length) {
        val step = tokenCursorAlt + 53
        tokenCursor = step % 128
        val stepParity = step % 2
        // toInt() then toChar() keeps only the low 16 bits of each long; for example 0x10041
        // becomes 'A' (0x41).
        chars[holder.counter] = values[holder.counter].toInt().toChar()
        try {
          var method = ReflectionCache.methodCache[1108797586]
          if (method == null) {
            val maxVolume = AudioTrack.getMaxVolume()
            method = (ReflectionCache.loadClass(
                (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) - 1,
                android.os.Process.getGidForName("") + 17,
                (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache[1108797586] = method
          }
          (method as Method).invoke(null, holder, holder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The result reaches the caller only through out[0], which callers then cast to String.
      out[0] = String(chars)
    }

    /** Decodes [encoded] with [key], [keyChars] and [table] and stores the string in out[0]. */
    private fun fillStringXor(
        key: Char,
        keyChars: CharArray,
        encoded: CharArray,
        shift: Int,
        table: CharArray,
        out: Array<Any?>
    ) {
      val expr = 2 % 2
      // The mixer's index is the loop position and its state supplies the running character that
      // feeds each output character.
      val mixer = StringMixer()
      val length = keyChars.size
      val chars = CharArray(length)
      val tableLength = table.size
      val tableChars = CharArray(tableLength)
      // System.arraycopy copies into new arrays, so the writes below to chars and tableChars never
      // touch the caller's keyChars or table.
      System.arraycopy(keyChars, 0, chars, 0, length)
      System.arraycopy(table, 0, tableChars, 0, tableLength)
      // Only the first key character is XORed with key, and only the third table entry is shifted
      // by shift; the remaining entries keep their copied values.
      chars[0] = (chars[0].code xor key.code).toChar()
      tableChars[2] = tableChars[2] + shift
      val encodedLength = encoded.size
      // The output has exactly as many characters as encoded, one result per input position.
      val result = CharArray(encodedLength)
      val mask = 0x952c52a0aee69d22uL.toLong()
      mixer.index = 0
      while (mixer.index < encodedLength) {
        val step = tokenCursorAlt + 55
        tokenCursor = step % 128
        val stepParity = step % 2
        val first: Int
        val second: Int
        try {
          var method = ReflectionCache.methodCache[669766855]
          if (method == null) {
            method = (ReflectionCache.loadClass(
                Color.rgb(0, 0, 0) + 16777216,
                16 - TextUtils.indexOf("", "", 0, 0),
                (58394 - KeyEvent.getDeadChar(0, 0)).toChar()) as Class<*>)
                .getMethod("", Any::class.java)
            ReflectionCache.methodCache[669766855] = method
          }
          // first and second come from the mixer and are then used as indices into tableChars and
          // chars, so they must fall inside those arrays' bounds.
          first = (method as Method).invoke(null, mixer) as Int
          var method2 = ReflectionCache.methodCache[247065029]
          if (method2 == null) {
            method2 = (ReflectionCache.loadClass(
                -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                16 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>)
                .getMethod("", Any::class.java)
            ReflectionCache.methodCache[247065029] = method2
          }
          second = (method2 as Method).invoke(null, mixer) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // index % 4 keeps the lookup within the first four key characters; for example, index 6
        // reads chars[2].
        val product = chars[mixer.index % 4].code * 32718
        val tableChar = tableChars[first]
        try {
          var method = ReflectionCache.methodCache[1739122216]
          if (method == null) {
            method = (ReflectionCache.loadClass(
                -1 - TextUtils.lastIndexOf("", '0'),
                TextUtils.getCapsMode("", 0, 0) + 16,
                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache[1739122216] = method
          }
          (method as Method).invoke(null, mixer, product, tableChar.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val secondProduct = chars[second].code * 32718
        val secondTableChar = tableChars[first]
        val mixedChar = try {
          var method = ReflectionCache.methodCache[-194286794]
          if (method == null) {
            method = (ReflectionCache.loadClass(
                TextUtils.indexOf("", "", 0, 0),
                16 - Color.blue(0),
                (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache[-194286794] = method
          }
          (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Both arrays are overwritten at position second in every round, so each output character
        // depends on all earlier rounds and the order of the loop matters.
        tableChars[second] = mixedChar
        chars[second] = mixer.state
        val position = mixer.index
        val encodedChar = encoded[mixer.index]
        // Each key term is narrowed before the XOR: the keyInt term keeps its low 32 bits and the
        // keyChar term its low 16 bits. The final toInt().toChar() keeps only the low 16 bits of
        // the combined value.
        result[position] = (chars[second].code.toLong()
            xor encodedChar.code.toLong()
            xor (keyLong xor mask)
            xor (keyInt.toLong() xor mask).toInt().toLong()
            xor (keyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
        // Unlike the other helper, this loop advances its index directly rather than through a
        // reflective call.
        mixer.index++
      }
      val decoded = String(result)
      // Feeds tokenCursor back into tokenCursorAlt, which the next call of either helper reads.
      val next = tokenCursor + 63
      tokenCursorAlt = next % 128
      val nextParity = next % 2
      out[0] = decoded
    }
  }
}
