/*
 * Converts TimeSeriesWorkout values to and from a four-field JSON object through Moshi's streaming
 * reader and writer. Every JSON key is built at run time by decodeString, which rebuilds text from
 * the byte table in the companion object using methods that are looked up reflectively and cached
 * in ReflectionCache. The reader-side keys are built once into options when the adapter is
 * created, while toJson rebuilds its four keys on every call. fromJson records which fields
 * actually arrived and copies them over a default-constructed TimeSeriesWorkout, so fields that
 * are absent keep the class defaults.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeState
import o.ReflectionCache
import common.NamedAdapter as JsonAdapterBase
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import java.io.IOException
import java.lang.reflect.Method

/**
 * The name passed to the base class is decoded and interned while the superclass constructor
 * arguments are evaluated, before any instance field such as options exists. This works because
 * decodeString lives in the companion object.
 */
@Suppress("DEPRECATION")
class KotshiTimeSeriesWorkoutJsonAdapter : JsonAdapterBase<TimeSeriesWorkout>(
    decodeString(
        (TextUtils.getOffsetAfter("", 0) + 59).toShort(),
        33 - TextUtils.lastIndexOf("", '0', 0),
        (ViewConfiguration.getScrollDefaultDelay() shr 16) - 670683342,
        (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toByte(),
        272849573 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }
    ).intern()
) {
  companion object {
    /**
     * Each table element is widened to Long, XORed with this value and then narrowed with toInt
     * and toByte, so only the lowest eight bits of the mask affect a byte entry.
     */
    private val XOR_MASK = 0xa134251a8bc4c8abUL.toLong()
    /**
     * The three masks are passed as the second argument of the reflective calls, and they are also
     * XORed with XOR_MASK to shift indexes and lengths.
     */
    private val lengthMask = -1950037847
    private val offsetMask = -1405282203
    private val seedMask = 1685613837
    /**
     * Entries are read from a computed start index toward lower indexes, one entry for each output
     * character after the first.
     */
    private val encodedBytes: ByteArray? = byteArrayOf(-47, 111, 96, 98, 21, 99, 118, 2, 120, 106, 23,
        121, 124, 24, 22, 98, 113, 90, -48, 121, 29, 98, 127, 105, 67, 51, 111, 106, 69, 13, 109, 17, 111, 97, 66,
        111, 24, 7, 27, 9, 111, 6, 15, 107, 22, 125, 115, 19, 34, 51, -46, 38, 63, 57, 44, 58, 45, 113, 119, 65, 81,
        122, 94, 116, 119, 72, 95, 118, -85, -85, -85, -85, -85)
    private val encodedShorts: ShortArray? = null

    // Reflective calls report failures wrapped; the underlying cause is rethrown when present.
    private inline fun <T> unwrapInvocation(call: () -> T): T {
      try {
        return call()
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    // Decodes one of the adapter's obfuscated strings from the encoded table.
    private fun decodeString(addend: Short, lengthKey: Int, offsetKey: Int, mask: Byte, seed: Int): String {
      // A string is built only when count ends up positive. A count of zero or less returns an
      // empty string.
      val state = DecodeState()
      val builder = StringBuilder()
      // The length comes from the reflective a call on lengthKey and lengthMask. A result of -1
      // switches to reading the length from the table itself.
      var count = unwrapInvocation {
        // Lookups are keyed by an integer. The first call stores the Method, and later calls with
        // the same key skip loadClass and getMethod. Key 2040570922 is shared with the offset
        // lookup below, so whichever runs first decides which class supplies a for both.
        var method = ReflectionCache.cache.get(2040570922)
        if (method == null) {
          method = (ReflectionCache.loadClass(
              TextUtils.lastIndexOf("", '0') + 1,
              17 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
              (58395 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar()
          ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.cache.put(2040570922, method)
        }
        (method as Method).invoke(null, lengthKey, lengthMask) as Int
      }
      var fromTable = 0
      if (count == -1) {
        // Besides choosing the table path, fromTable is later added to the start index, which
        // moves it up by one.
        fromTable = 1
      }
      if (fromTable != 0) {
        var bytes = encodedBytes
        if (bytes != null) {
          val decoded = ByteArray(bytes.size)
          // Each entry is passed through the reflective e call, and the results are collected in a
          // new array that bytes then refers to.
          for (position in bytes.indices) {
            val encoded = bytes[position]
            decoded[position] = unwrapInvocation {
              var method = ReflectionCache.cache.get(1950518935)
              if (method == null) {
                method = (ReflectionCache.loadClass(
                    ViewConfiguration.getEdgeSlop() shr 16,
                    15 - KeyEvent.getModifierMetaStateMask().toByte(),
                    (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                ReflectionCache.cache.put(1950518935, method)
              }
              (method as Method).invoke(null, encoded.toInt()) as Byte
            }
          }
          bytes = decoded
        }
        if (bytes != null) {
          val table = encodedBytes
          // The table position of the stored length comes from the reflective a call on offsetKey
          // and offsetMask.
          val index = unwrapInvocation {
            var method = ReflectionCache.cache.get(2040570922)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                  1 - SystemClock.elapsedRealtime().compareTo(0L),
                  16 - View.getDefaultSize(0, 0),
                  ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
              ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.cache.put(2040570922, method)
            }
            (method as Method).invoke(null, offsetKey, offsetMask) as Int
          }
          // The stored entry is unmasked with XOR_MASK, narrowed to a byte, offset by the unmasked
          // lengthMask and narrowed again. The length therefore stays within -128..127, and a
          // result of zero or less yields an empty string.
          count = ((table!![index].toLong() xor XOR_MASK).toInt().toByte()
              + (lengthMask.toLong() xor XOR_MASK).toInt()).toByte().toInt()
        } else {
          count = ((encodedShorts!![offsetKey + (offsetMask.toLong() xor XOR_MASK).toInt()].toLong()
              xor XOR_MASK).toInt().toShort()
              + (lengthMask.toLong() xor XOR_MASK).toInt()).toShort().toInt()
        }
      }
      if (count > 0) {
        // The start index is count - 2 entries above base, where base is offsetKey plus the
        // unmasked offsetMask plus fromTable. The loop below steps down count - 1 times and ends
        // at base. For example, with count 4 it reads base+2, base+1 and base.
        state.index = offsetKey + count - 2 + (offsetMask.toLong() xor XOR_MASK).toInt() + fromTable
        // The first character comes from the reflective d call, which receives state, seed,
        // seedMask and builder. Its result is cast to StringBuilder, and state.current is appended
        // to it.
        val target = unwrapInvocation {
          var method = ReflectionCache.cache.get(1987908045)
          if (method == null) {
            method = (ReflectionCache.loadClass(
                1 - SystemClock.elapsedRealtime().compareTo(0L),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 58393).toChar()
            ) as Class<*>).getMethod("d", Any::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Any::class.java)
            ReflectionCache.cache.put(1987908045, method)
          }
          (method as Method).invoke(null, state, seed, seedMask, builder)
        }
        (target as StringBuilder).append(state.current)
        state.previous = state.current
        var bytes = encodedBytes
        if (bytes != null) {
          val xored = ByteArray(bytes.size)
          for (position in bytes.indices) {
            xored[position] = (bytes[position].toLong() xor XOR_MASK).toInt().toByte()
          }
          bytes = xored
        }
        // When encodedBytes is null, the loop reads encodedShorts instead, with the same unmasking
        // but narrowing to Short.
        val useBytes = bytes != null
        state.counter = 1
        // Each later character is the previous character's code plus the unmasked entry, after
        // adding addend, narrowing and XORing with mask. Every character therefore depends on all
        // the ones before it. For example, count 3 appends the first character and then two more,
        // read from the start index and the one below it.
        while (state.counter < count) {
          if (useBytes) {
            val encoded = (encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
            state.current = (state.previous.code + ((encoded + addend).toByte().toInt() xor mask.toInt())).toChar()
          } else {
            val encoded = (encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
            state.current = (state.previous.code + ((encoded + addend).toShort().toInt() xor mask.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.counter = state.counter + 1
        }
      }
      return builder.toString()
    }
  }

  // Options.of pre-encodes the four decoded names. selectName returns a name's position in this
  // array, and fromJson's branches 0 to 3 depend on that position, so reordering the entries
  // changes which field each key fills.
  private val options: JsonStreamReader.Options = JsonStreamReader.Options.of(*arrayOf(
      decodeString(
          (ExpandableListView.getPackedPositionGroup(0L) + 79).toShort(),
          Process.getElapsedCpuTime().compareTo(0L) + 7,
          TextUtils.getOffsetBefore("", 0) - 670683307,
          (TextUtils.lastIndexOf("", '0', 0) + 1).toByte(),
          272849597 - View.MeasureSpec.getSize(0)
      ).intern(),
      decodeString(
          ((ViewConfiguration.getWindowTouchSlop() shr 8) + 51).toShort(),
          3 - Color.red(0),
          (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 670683298,
          (ViewConfiguration.getScrollBarSize() shr 8).toByte(),
          272849617 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
      ).intern(),
      decodeString(
          (114 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toShort(),
          8 - ((Process.getThreadPriority(0) + 20) shr 6),
          ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 670683294,
          TextUtils.indexOf("", "").toByte(),
          ExpandableListView.getPackedPositionType(0L) + 272849617
      ).intern(),
      decodeString(
          ((Process.myTid() shr 22) + 27).toShort(),
          9 - KeyEvent.getModifierMetaStateMask().toByte(),
          ((Process.getThreadPriority(0) + 20) shr 6) - 670683285,
          ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toByte(),
          272849607 - (Process.myPid() shr 22)
      ).intern()
  ))

  @Throws(IOException::class)
  override fun fromJson(reader: JsonStreamReader): TimeSeriesWorkout? {
    // A JSON null gives a null workout. nextNull consumes the token so that the enclosing reader
    // stays aligned.
    if (reader.peek() == JsonStreamReader.Token.NULL) {
      return reader.nextNull() as TimeSeriesWorkout?
    }

    reader.beginObject()
    // The Unsafe locals hold parsed values and the Set flags record which fields were present.
    // workoutId has no flag because a null value already marks it as absent, and the copy falls
    // back to the default through the elvis operator.
    var createdAtUnsafe: Long = 0
    var valueUnsafe: Double = 0.0
    var workoutIdUnsafe: String? = null
    var metricsTypeUnsafe: String? = null
    
    var createdAtSet: Boolean = false
    var valueSet: Boolean = false
    var metricsTypeSet: Boolean = false

    while (reader.hasNext()) {
      // selectName returns -1 for any name outside options. Such members are skipped with both
      // their name and value, so unknown keys do not stop parsing.
      when (reader.selectName(options)) {
        0 -> {
          // A null at positions 0 or 1 is skipped without setting the flag. For example, a null at
          // position 0 leaves createdAt at its default rather than setting it to 0.
          if (reader.peek() == JsonStreamReader.Token.NULL) reader.skipValue() else {
            createdAtUnsafe = reader.nextLong()
            createdAtSet = true
          }
        }
        1 -> {
          if (reader.peek() == JsonStreamReader.Token.NULL) reader.skipValue() else {
            valueUnsafe = reader.nextDouble()
            valueSet = true
          }
        }
        2 -> {
          if (reader.peek() == JsonStreamReader.Token.NULL) reader.skipValue() else {
            workoutIdUnsafe = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonStreamReader.Token.NULL) reader.skipValue() else {
            metricsTypeUnsafe = reader.nextString()
          }
          // Unlike the other fields, this flag is set even when the value is null. A null here
          // therefore stores null in metricsType instead of keeping the default.
          metricsTypeSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // The parsed values are copied over a fresh default instance. For example, an object holding
    // only the key at position 1 with 2.5 yields value 2.5, and every other field comes from
    // TimeSeriesWorkout().
    val workout = TimeSeriesWorkout()
    return workout.copy(
        createdAt = if (createdAtSet) {
          createdAtUnsafe
        } else {
          workout.createdAt
        },
        value = if (valueSet) {
          valueUnsafe
        } else {
          workout.value
        },
        workoutId = workoutIdUnsafe ?: workout.workoutId,
        metricsType = if (metricsTypeSet) {
          metricsTypeUnsafe
        } else {
          workout.metricsType
        }
        )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonStreamWriter, value: TimeSeriesWorkout?) {
    // A null workout is written as a JSON null literal and no object is opened.
    if (value == null) {
      writer.nullValue()
      return
    }

    // Keys are written in a fixed order. Each key is rebuilt through decodeString and interned on
    // every call, so every serialization pays the reflective decoding cost again.
    writer.beginObject()
    writer.name(decodeString(
        (Gravity.getAbsoluteGravity(0, 0) + 79).toShort(),
        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 8,
        -670683306 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
        TextUtils.getCapsMode("", 0, 0).toByte(),
        272849597 + (ViewConfiguration.getJumpTapTimeout() shr 16)
    ).intern())
    writer.longValue(value.createdAt)

    writer.name(decodeString(
        (51 - (Process.myPid() shr 22)).toShort(),
        3 - Drawable.resolveOpacity(0, 0),
        -670683297 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
        ((Process.getThreadPriority(0) + 20) shr 6).toByte(),
        TextUtils.getOffsetAfter("", 0) + 272849616
    ).intern())
    writer.doubleValue(value.value)

    writer.name(decodeString(
        (113 - TextUtils.indexOf("", '0')).toShort(),
        ExpandableListView.getPackedPositionGroup(0L) + 8,
        -670683295 + AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
        ((Process.getThreadPriority(0) + 20) shr 6).toByte(),
        272849617 - TextUtils.getTrimmedLength("")
    ).intern())
    writer.stringValue(value.workoutId)

    writer.name(decodeString(
        ((ViewConfiguration.getEdgeSlop() shr 16) + 27).toShort(),
        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 10,
        -670683285 - Color.green(0),
        (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toByte(),
        272849607 - View.getDefaultSize(0, 0)
    ).intern())
    writer.stringValue(value.metricsType)
    writer.endObject()
  }
}
