/*
 * Converts PolarisModuleOption values to and from JSON strings through the reader and writer types
 * imported under the TokenReader and TokenWriter aliases. The init block builds four names from
 * slices of encodedChars and stores them in an Options list in a fixed order, and readOption maps
 * the index the reader selects to a constant. toJson rebuilds the same four names per constant and
 * writes one as a string. All text comes from decodeString, which calls three methods found by
 * reflection and cached in ReflectionCache. The companion counters are shared by every instance
 * and updated on each read and write.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeCursor
import o.ReflectionCache
import common.NamedAdapter as NamedValueAdapter
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter
import java.lang.reflect.Method

/**
 * The base class receives the string from initialName(), which runs before the init block.
 */
class KotshiPolarisModuleOptionJsonAdapter : NamedValueAdapter<Any>(initialName()) {

  /**
   * Index order matters: readOption maps 0 to WITH_SESSION_TIMER, 1 to FILTERABLE, 2 to PAGINATED
   * and 3 to UNKNOWN.
   */
  private val options: TokenReader.Options

  init {
    // Color.rgb(0, 0, 0) is -16777216, so the key here is -16749602 + 16777216 = 27614, the key
    // toJson uses for WITH_SESSION_TIMER when the minimum volume is 0.
    val key0 = (-16749602 - Color.rgb(0, 0, 0)).toChar()
    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
    // getPackedPositionForGroup(0) is 0, so the sign term is 0 and the length is 18. With a
    // pressed-state duration below 65536 the shift gives 0, so this name is read from offset 38.
    val length0 = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 18
    val offset0 = 38 - (ViewConfiguration.getPressedStateDuration() shr 16)
    val out0 = arrayOfNulls<Any>(1)
    decodeString(key0, length0, offset0, out0)
    val name0 = (out0[0] as String).intern()

    val elapsedCpuTime = Process.getElapsedCpuTime()
    val key1 = (2350 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
    // lastIndexOf on an empty string gives -1, so this name is 10 characters long and starts at
    // offset 56 when resolveSizeAndState(0, 0, 0) is 0.
    val length1 = TextUtils.lastIndexOf("", '0', 0, 0) + 11
    val offset1 = View.resolveSizeAndState(0, 0, 0) + 56
    val out1 = arrayOfNulls<Any>(1)
    decodeString(key1, length1, offset1, out1)
    val name1 = (out1[0] as String).intern()

    val key2 = TextUtils.indexOf("", "", 0).toChar()
    // getBitsPerPixel(0) gives -1 for the unknown format, so the length is 9 at offset 66. The
    // fourth name is 7 characters long at offset 74.
    val length2 = ImageFormat.getBitsPerPixel(0) + 10
    val offset2 = KeyEvent.normalizeMetaState(0) + 66
    val out2 = arrayOfNulls<Any>(1)
    decodeString(key2, length2, offset2, out2)
    val name2 = (out2[0] as String).intern()

    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    val key3 = (33975 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
    val length3 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 7
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    val offset3 = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 74
    val out3 = arrayOfNulls<Any>(1)
    decodeString(key3, length3, offset3, out3)
    val name3 = (out3[0] as String).intern()

    // Each key, length and offset above matches the values toJson uses for the constant at the
    // same index, so the text written is the text matched when read.
    options = TokenReader.Options.of(name0, name1, name2, name3)
  }

  /**
   * Delegates to readOption; the counter updates around the call do not change the returned value.
   */
  override fun fromJson(reader: TokenReader): Any? {
    val parity = 2 % 2
    val next = dispatchCounter + 83
    stateCounter = next % 128
    next % 2
    val option = readOption(reader)
    val after = stateCounter + 85
    dispatchCounter = after % 128
    after % 2
    return option
  }

  override fun toJson(writer: TokenWriter, value: Any?) {
    val parity = 2 % 2
    val next = stateCounter + 87
    dispatchCounter = next % 128
    next % 2
    // The cast throws ClassCastException for any non-null value that is not a PolarisModuleOption.
    toJson(writer, value as PolarisModuleOption?)
    val after = stateCounter + 31
    dispatchCounter = after % 128
    if (after % 2 != 0) {
      throw NullPointerException()
    }
  }

  fun toJson(writer: TokenWriter, value: PolarisModuleOption?) {
    val parity = 2 % 2
    // A null value skips every branch and goes to writeNull.
    if (value != null) {
      val next = dispatchCounter + 107
      stateCounter = next % 128
      if (next % 2 == 0) {
        val unused = 4 / 3
      }
      val selected = stateCounter + 111
      dispatchCounter = selected % 128
      selected % 2
      when (value) {
        // For the first constant the minimum volume's sign is 0 when it is 0.0, so the key is
        // 27614, the length is 18 and the offset is 38, which equals name0 in init.
        PolarisModuleOption.WITH_SESSION_TIMER -> {
          val minVolume = AudioTrack.getMinVolume()
          val key = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 27614).toChar()
          val length = 18 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
          val offset = 38 - ExpandableListView.getPackedPositionType(0L)
          val out = arrayOfNulls<Any>(1)
          decodeString(key, length, offset, out)
          writer.writeString((out[0] as String).intern())
        }
        PolarisModuleOption.FILTERABLE -> {
          // A fade duration below 65536 shifts to 0, giving key 2349, length 10 and offset 56, the
          // same as name1.
          val key = (2349 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
          val length = 10 - Color.red(0)
          val offset = View.resolveSize(0, 0) + 56
          val out = arrayOfNulls<Any>(1)
          decodeString(key, length, offset, out)
          writer.writeString((out[0] as String).intern())
        }
        else -> {
          val counter = dispatchCounter + 123
          stateCounter = counter % 128
          counter % 2
          when (value) {
            PolarisModuleOption.PAGINATED -> {
              // PAGINATED uses length 9 at offset 66 and UNKNOWN uses length 7 at offset 74,
              // matching name2 and name3.
              val key = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
              val length = 9 - Color.red(0)
              val offset = 66 - TextUtils.getTrimmedLength("")
              val out = arrayOfNulls<Any>(1)
              decodeString(key, length, offset, out)
              writer.writeString((out[0] as String).intern())
            }
            PolarisModuleOption.UNKNOWN -> {
              val key = (33974 - TextUtils.indexOf("", "", 0, 0)).toChar()
              val length = 7 - View.resolveSize(0, 0)
              val elapsedCpuTime = Process.getElapsedCpuTime()
              val offset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 74
              val out = arrayOfNulls<Any>(1)
              decodeString(key, length, offset, out)
              writer.writeString((out[0] as String).intern())
            }
            else -> {}
          }
        }
      }
    } else {
      writer.writeNull()
    }
    val last = stateCounter + 53
    dispatchCounter = last % 128
    last % 2
  }

  /**
   * Returns null for a JSON null and one of the four constants for any other token.
   */
  fun readOption(reader: TokenReader): PolarisModuleOption? {
    val parity = 2 % 2
    val option: PolarisModuleOption?
    if (reader.peekToken() == TokenReader.Token.NULL) {
      option = reader.readNull() as PolarisModuleOption?
    } else {
      // Only the results 0 to 3 map directly to a constant; any other result falls through to the
      // innermost branch.
      val selected = reader.selectOption(options)
      if (selected != 0) {
        var counter = stateCounter
        val next = counter + 49
        dispatchCounter = next % 128
        if (selected != 1) {
          if (selected != 2) {
            if (selected != 3) {
              counter += 25
              dispatchCounter = counter % 128
              if (counter % 2 != 0) {
                reader.skipValue()
                val unused = PolarisModuleOption.UNKNOWN
                throw NullPointerException()
              }
              // For a result outside 0 to 3, the current value is skipped and UNKNOWN is returned,
              // so unrecognised strings read as UNKNOWN.
              reader.skipValue()
              option = PolarisModuleOption.UNKNOWN
            } else {
              // Index 3 is the name decoded for UNKNOWN, so it maps there without a skipValue
              // call.
              option = PolarisModuleOption.UNKNOWN
            }
          } else {
            option = PolarisModuleOption.PAGINATED
            val after = stateCounter + 87
            dispatchCounter = after % 128
            after % 2
          }
        } else {
          option = PolarisModuleOption.FILTERABLE
        }
      } else {
        option = PolarisModuleOption.WITH_SESSION_TIMER
        val next = dispatchCounter + 115
        stateCounter = next % 128
        next % 2
      }
    }
    return option
  }

  companion object {
    /**
     * Each counter here is written modulo 128, so assigned values stay between 0 and 127.
     */
    private var loopStateNext = 0
    private var loopState = 1
    private var stateCounter = 1
    private var dispatchCounter = 0
    /**
     * The shared table that every name is sliced from. decodeString reads positions offset through
     * offset + length - 1, for example 38 through 55 for the first name in init.
     */
    private var encodedChars = charArrayOf()
    /**
     * Passed unchanged to the per-character decoding method for every character and every name.
     */
    private var decodeKey = 2669553533597916633L

    private fun initialName(): String {
      // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, and shifting right by 6
      // gives 0.
      val key = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
      // Any pid below 4194304 shifts to 0, giving 38 characters from offset 0, which ends just
      // before the 38 used in init.
      val length = 38 - (Process.myPid() shr 22)
      val offset = View.MeasureSpec.getSize(0)
      val out = arrayOfNulls<Any>(1)
      decodeString(key, length, offset, out)
      return (out[0] as String).intern()
    }

    // Decodes `length` characters of encodedChars starting at `offset` into out[0];
    // each step and the cursor advance go through reflectively resolved, cached methods.
    private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
      val parity = 2 % 2
      // cursor.position is never incremented here; each loop ends only because the reflected
      // method called with the cursor twice advances it.
      val cursor = DecodeCursor()
      val longs = LongArray(length)
      cursor.position = 0
      while (cursor.position < length) {
        val next = loopState + 91
        loopStateNext = next % 128
        next % 2
        val index = cursor.position
        // The absolute index into encodedChars is offset plus the loop position.
        val encoded = encodedChars[offset + cursor.position]
        val expanded: Long
        try {
          val args = arrayOf<Any?>(encoded.code)
          // The looked-up Method is cached under a fixed integer id, so loadClass and getMethod
          // run only on the first miss.
          var method: Any? = ReflectionCache.methods.get(1949535832)
          if (method == null) {
            method = (ReflectionCache.loadClass(
                View.MeasureSpec.getSize(0),
                Process.getGidForName("") + 17,
                (Color.blue(0) + 58394).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1949535832, method)
          }
          expanded = (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          // Reflection wraps exceptions thrown by the invoked method; rethrowing the cause lets
          // callers see the underlying exception instead of the wrapper.
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        val position = cursor.position.toLong()
        val currentKey = decodeKey
        val decoded: Long
        try {
          // The second method combines the expanded value with the character's position, decodeKey
          // and the per-name key, so the same encoded character decodes differently at different
          // positions or under different keys.
          val args = arrayOf<Any?>(expanded, position, currentKey, key.code)
          var method: Any? = ReflectionCache.methods.get(293044877)
          if (method == null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            method = (ReflectionCache.loadClass(
                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1,
                16 - KeyEvent.normalizeMetaState(0),
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(293044877, method)
          }
          decoded = (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        longs[index] = decoded
        try {
          // The cursor is passed as both arguments to the advancing method; its update to position
          // drives both loops.
          val args = arrayOf<Any?>(cursor, cursor)
          var method: Any? = ReflectionCache.methods.get(1108797586)
          if (method == null) {
            method = (ReflectionCache.loadClass(
                ViewConfiguration.getWindowTouchSlop() shr 8,
                (KeyEvent.getMaxKeyCode() shr 16) + 16,
                (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1108797586, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        val after = loopState + 117
        loopStateNext = after % 128
        after % 2
      }
      // The second pass converts the decoded longs to characters, reusing the same cursor and
      // advancing method.
      val chars = CharArray(length)
      cursor.position = 0
      while (cursor.position < length) {
        // Converting the long to an Int and then a Char keeps only the low 16 bits of each decoded
        // value.
        chars[cursor.position] = longs[cursor.position].toInt().toChar()
        try {
          val args = arrayOf<Any?>(cursor, cursor)
          // This uses the same cache id as the first loop, so once either loop caches a method,
          // the other reuses it and its own loadClass arguments are never used.
          var method: Any? = ReflectionCache.methods.get(1108797586)
          if (method == null) {
            method = (ReflectionCache.loadClass(
                -1 - TextUtils.indexOf("", '0', 0, 0),
                (Process.myPid() shr 22) + 16,
                (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1108797586, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }
      // The caller reads the result from out[0] and interns it.
      out[0] = String(chars)
    }
  }
}
