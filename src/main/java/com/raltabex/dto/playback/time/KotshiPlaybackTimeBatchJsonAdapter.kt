/*
 * Converts PlaybackTimeBatch to and from JSON with Moshi, reading the object's four fields and
 * writing them back in a fixed order. Every JSON key, the adapter name and the error texts come
 * from the companion's decodeString and decodeKeyed at construction or call time, never from
 * literals. Both decoders fetch helper methods by reflection through ReflectionCache and store
 * them under integer ids, so each helper is looked up once and then reused. fromJson collects
 * every missing required field before it throws one JsonDataException, and the optional fields
 * keep their constructor defaults when absent.
 */
package com.raltabex.dto.playback.time

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.raltabex.dto.playback.PlaybackTimeAudioMetric
import o.DecodeCursor
import o.KeyedDecodeState
import o.ReflectionCache
import java.lang.reflect.Method
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Holds two list adapters built from the Moshi instance passed in, so that instance must already
 * resolve PlaybackTimeMetric and PlaybackTimeAudioMetric.
 */
@Suppress("UNCHECKED_CAST")
class `KotshiPlaybackTimeBatchJsonAdapter`(
  moshi: Moshi
) : NamedJsonAdapter<PlaybackTimeBatch>(
    decodeString(byteArrayOf(1, 0, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0,
        1, 1, 0, 0, 1, 1, 0), true, intArrayOf()).intern()) {

  /**
   * selectName returns an option's index, and fromJson maps 0 to batchNumber, 1 to metrics, 2 to
   * isFinal and 3 to musicAudioMetrics, so the order of these entries must match those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          decodeString(byteArrayOf(0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1), false, intArrayOf()).intern(),
          decodeString(byteArrayOf(), false, intArrayOf()).intern(),
          decodeString(byteArrayOf(0, 1, 1, 1, 1, 1, 0, 0), true, intArrayOf()).intern(),
          decodeKeyed(1 - Color.blue(0), charArrayOf()).intern())

  /**
   * The third argument is the field name that Moshi uses in its error messages for this list.
   */
  private val `metricsAdapter`: JsonAdapter<List<PlaybackTimeMetric>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PlaybackTimeMetric::class.java), emptySet(), decodeString(byteArrayOf(), false, intArrayOf()).intern())

  private val `musicAudioMetricsAdapter`: JsonAdapter<List<PlaybackTimeAudioMetric>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PlaybackTimeAudioMetric::class.java), emptySet(),
      decodeKeyed((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1, charArrayOf()).intern())

  override fun fromJson(reader: JsonReader): PlaybackTimeBatch? {
    if (reader.peek() == JsonReader.Token.NULL) {
      // A JSON null gives a null batch rather than an error.
      return reader.nextNull()
    }
    // Primitives need placeholder values, so the $set flags record whether a key was really read
    // and keep an absent key apart from one holding 0 or false.
    var `batchNumber`: Int = 0
    var `metrics`: List<PlaybackTimeMetric>? = null
    var `isFinal`: Boolean = false
    var `musicAudioMetrics`: List<PlaybackTimeAudioMetric>? = null
    var `batchNumber$set`: Boolean = false
    var `isFinal$set`: Boolean = false
    var `musicAudioMetrics$set`: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val nextValue = reader.peek()
          // A null batchNumber is skipped and leaves the flag unset, so it is reported as missing,
          // just like an absent key.
          if (nextValue == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          `batchNumber` = reader.nextInt()
          `batchNumber$set` = true
        }
        // metrics has no flag: a null from the list adapter, or a missing key, leaves it null and
        // triggers the error below.
        1 -> `metrics` = `metricsAdapter`.fromJson(reader)
        2 -> {
          val nextValue = reader.peek()
          if (nextValue == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          `isFinal` = reader.nextBoolean()
          `isFinal$set` = true
        }
        3 -> {
          // Unlike isFinal, an explicit JSON null is stored here and marked set, so it overrides
          // the default with null.
          `musicAudioMetrics` = `musicAudioMetricsAdapter`.fromJson(reader)
          `musicAudioMetrics$set` = true
        }
        else -> {
          // selectName does not consume an unmatched name, so both skips are needed before the
          // loop can read the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Stays null while nothing is wrong, and each appendNullableError call adds to it, so one
    // message lists every problem found.
    var errorBuilder: StringBuilder? = null
    if (`batchNumber$set` == false) {
      errorBuilder = errorBuilder.appendNullableError(
          decodeString(byteArrayOf(0, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1), false, intArrayOf()).intern(),
          decodeString(byteArrayOf(0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1), false, intArrayOf()).intern())
    }
    if (`metrics` == null) {
      errorBuilder = errorBuilder.appendNullableError(decodeString(byteArrayOf(), false, intArrayOf()).intern())
    }
    if (errorBuilder != null) {
      // Ends the message with the reader's path, closed by ')', to show where the bad object sits.
      errorBuilder.append(decodeString(byteArrayOf(), false, intArrayOf()).intern()).append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // Only the required fields go to the constructor, and copy then replaces the optional ones
    // that were read, so an absent isFinal keeps inst.isFinal.
    val inst = PlaybackTimeBatch(`batchNumber` = `batchNumber`, `metrics` = `metrics`!!)
    return inst.copy(
        `isFinal` = if (`isFinal$set`) `isFinal` else inst.isFinal,
        `musicAudioMetrics` = if (`musicAudioMetrics$set`) `musicAudioMetrics` else
        inst.musicAudioMetrics
    )
  }

  /**
   * Writes all four names every time, including isFinal when it equals its default, and delegates
   * null handling inside the lists to the list adapters.
   */
  override fun toJson(writer: JsonWriter, value: PlaybackTimeBatch?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name(decodeString(byteArrayOf(0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1), false, intArrayOf()).intern())
    writer.value(value.batchNumber)
    writer.name(decodeString(byteArrayOf(), false, intArrayOf()).intern())
    `metricsAdapter`.toJson(writer, value.metrics)
    writer.name(decodeString(byteArrayOf(0, 1, 1, 1, 1, 1, 0, 0), true, intArrayOf()).intern())
    writer.value(value.isFinal)
    val maxVolume = AudioTrack.getMaxVolume()
    // The decoding variant comes from the sign of AudioTrack.getMaxVolume(): 1 when positive, 0
    // when zero, -1 when negative.
    writer.name(decodeKeyed(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1,
        charArrayOf()).intern())
    `musicAudioMetricsAdapter`.toJson(writer, value.musicAudioMetrics)
    writer.endObject()
  }

  companion object {
    /**
     * Source table for decodeString, which reads it and never writes to it.
     */
    private var encodedChars: CharArray? = charArrayOf()

    /**
     * Seed for decodeKeyed, XORed with a constant before it is handed to KeyedDecodeState.prepare.
     */
    private var decodeKey = 6871503913229310769L

    // Decodes an obfuscated string whose characters are rewritten through cached reflective calls.
    private fun decodeKeyed(variant: Int, encoded: CharArray): String {
      val state = KeyedDecodeState()
      // The first four prepared characters form a header that later positions are mixed with, and
      // they are dropped from the result.
      val chars = KeyedDecodeState.prepare(decodeKey xor -0x747f1ca9b99c698cL, encoded, variant)
      state.position = 4
      while (state.position < chars.size) {
        state.offset = state.position - 4
        val position = state.position
        // Each character is XORed with a header character chosen by position mod 4; for example,
        // position 6 uses chars[2].
        val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = decodeKey
        try {
          // The first call loads the class, finds the method and caches it under this id, and
          // later calls skip the lookup.
          var method = ReflectionCache.methods.get(1395207140)
          if (method == null) {
            val offsetBefore = TextUtils.getOffsetBefore("", 0)
            val maxVolume = AudioTrack.getMaxVolume()
            val uptimeMillis = SystemClock.uptimeMillis()
            method = (ReflectionCache.loadClass(offsetBefore,
                17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                (58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType)
            ReflectionCache.methods.put(1395207140, method)
          }
          // The helper gets the mixed code, the index counted past the header and the current
          // decodeKey, and returns the final character.
          chars[position] = (method as Method).invoke(null, mixed, offset, key) as Char
        } catch (e: Throwable) {
          // Method.invoke wraps any exception the helper throws in an InvocationTargetException,
          // so the cause is rethrown to bring back the original error.
          throw e.cause ?: e
        }
        try {
          var method = ReflectionCache.methods.get(1839090878)
          if (method == null) {
            val offsetAfter = TextUtils.getOffsetAfter("", 0)
            val bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 17
            val complexToFloat = TypedValue.complexToFloat(0)
            method = (ReflectionCache.loadClass(offsetAfter, bitsPerPixel,
                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar())
                as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1839090878, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Skips the four header characters, so a prepared array of 10 gives a 6-character string.
      return String(chars, 4, chars.size - 4)
    }

    // Decodes an obfuscated string from the shared character table using per-character flags,
    // an optional rotation, reversal and shift.
    private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
      val cursor = DecodeCursor()
      val start = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]
      var table = encodedChars
      if (table != null) {
        // Each call remaps the whole table into this local copy, and encodedChars itself is left
        // as it was.
        val mapped = CharArray(table.size)
        for (i in table.indices) {
          try {
            var method = ReflectionCache.methods.get(1950906218)
            if (method == null) {
              method = (ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777216,
                  TextUtils.getTrimmedLength("") + 16,
                  (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1950906218, method)
            }
            mapped[i] = (method as Method).invoke(null, table[i].code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        table = mapped
      }
      var chars = CharArray(length)
      // Takes length characters from start in the mapped table as the working text.
      System.arraycopy(table, start, chars, 0, length)
      if (flags != null) {
        val decoded = CharArray(length)
        cursor.index = 0
        var previous = '\u0000'
        while (cursor.index < length) {
          val index = cursor.index
          val current = chars[cursor.index]
          // The flag at each index picks which of two reflective helpers decodes that character;
          // both take the current and previous codes.
          if (flags[cursor.index] == 1.toByte()) {
            try {
              var method = ReflectionCache.methods.get(-939239366)
              if (method == null) {
                method = (ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                    (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-939239366, method)
              }
              decoded[index] = (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          } else {
            try {
              var method = ReflectionCache.methods.get(1723271677)
              if (method == null) {
                method = (ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                    16 - (KeyEvent.getMaxKeyCode() shr 16),
                    (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1723271677, method)
              }
              decoded[index] = (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          // The decoded value, not the raw one, becomes the input for the next index, so an error
          // in one character carries on to the ones after it.
          previous = decoded[cursor.index]
          try {
            var method = ReflectionCache.methods.get(-1367509575)
            if (method == null) {
              val threadTime = SystemClock.currentThreadTimeMillis()
              val threadTimeAgain = SystemClock.currentThreadTimeMillis()
              method = (ReflectionCache.loadClass(
                  (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1,
                  17 - (if (threadTimeAgain < -1L) -1 else if (threadTimeAgain == -1L) 0 else 1),
                  (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1367509575, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = decoded
      }
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        // Rotates left by rotation: with length 5 and rotation 2, split is 3, so "abcde" becomes
        // "cdeab".
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
      }
      // Reversal runs after rotation, so the order of these steps decides the result.
      if (reverse) {
        val reversed = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
          reversed[cursor.index] = chars[length - cursor.index - 1]
          cursor.index++
        }
        chars = reversed
      }
      if (shift > 0) {
        cursor.index = 0
        while (cursor.index < length) {
          // Subtracts shift from every code, so with shift 3 the character 'd' becomes 'a'.
          chars[cursor.index] = (chars[cursor.index].code - shift).toChar()
          cursor.index++
        }
      }
      return String(chars)
    }
  }
}
