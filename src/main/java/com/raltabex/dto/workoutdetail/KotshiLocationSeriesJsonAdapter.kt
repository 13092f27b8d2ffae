/*
 * Converts LocationSeries values to and from JSON objects through Moshi, with every JSON property
 * name and the adapter's own name produced at runtime by the two string decoders in the companion
 * object. fromJson and toJson only advance shared counters and hand off to private read and write
 * methods. Reading matches names against a three-entry JsonReader.Options table, delegates the
 * coordinate list to a nested Moshi adapter, gathers missing-field errors and then builds the
 * value. The companion counters are shared by all instances and updated modulo 128 on every call,
 * and helper methods used by the decoders are looked up reflectively once and then reused from
 * ReflectionCache.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.BlockCursor
import o.CharCursor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import com.squareup.moshi.Types

/**
 * The superclass name is decoded during construction; convertQuartSecToDecDegrees(0) yields 0.0,
 * so the sign term is 0 and the count passed to decodeString is 33.
 */
class KotshiLocationSeriesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<LocationSeries>(
    run {
      val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val out = arrayOfNulls<Any>(1)
      decodeString(33 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), charArrayOf(), out)
      (out[0] as String).intern()
    }) {

  // Built once per adapter instance for the parameterized type List<LocationCoordinate> with no
  // qualifier annotations; Color.rgb(0, 0, 0) is -16777216, so the count passed is 11.
  private val coordinatesAdapter: JsonAdapter<List<LocationCoordinate>> = run {
    val type: Type = Types.newParameterizedType(List::class.java, LocationCoordinate::class.java)
    val out = arrayOfNulls<Any>(1)
    decodeString(Color.rgb(0, 0, 0) + 16777227, charArrayOf(), out)
    moshi.adapter(type, emptySet(), (out[0] as String).intern())
  }

  // selectName returns a position in this table, so the order of the three names fixes which when
  // branch in readLocationSeries handles each key. The counts work out as 11 - 1 = 10
  // (getMaxVolume is 1.0), -1 + 128 = 127 (indexOf on an empty string), and 11 - 0 = 11, the same
  // arguments writeLocationSeries uses, so written names match the names read back.
  private val options: JsonReader.Options = run {
    val maxVolume = AudioTrack.getMaxVolume()
    val first = arrayOfNulls<Any>(1)
    decodeString(11 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), charArrayOf(), first)
    val second = arrayOfNulls<Any>(1)
    decodeKeyedString(null, TextUtils.indexOf("", '0', 0) + 128, byteArrayOf(), null, second)
    val third = arrayOfNulls<Any>(1)
    decodeString(11 - View.resolveSizeAndState(0, 0, 0), charArrayOf(), third)
    JsonReader.Options.of(
        (first[0] as String).intern(),
        (second[0] as String).intern(),
        (third[0] as String).intern())
  }

  // Advances the shared counters before and after the read; the parsed value comes only from
  // readLocationSeries.
  override fun fromJson(reader: JsonReader): LocationSeries? {
    val before = tickA + 87
    tickB = before % 128
    val series = readLocationSeries(reader)
    val after = tickA + 63
    tickB = after % 128
    if (after % 2 != 0) {
      throw NullPointerException()
    }
    return series
  }

  private fun readLocationSeries(reader: JsonReader): LocationSeries? {
    // A JSON null consumes the token and yields null without entering the object.
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull()
    var result: LocationSeries? = null
    var segmentId: String? = null
    var isGap: Boolean = false
    var coordinates: List<LocationCoordinate>? = null
    // The isSet flags tell an absent key apart from a key whose value was skipped, which matters
    // for segmentId defaults and the isGap required check.
    var segmentId_isSet = false
    var isGap_isSet = false
    var error: StringBuilder? = null

    reader.beginObject()
    val startTick = tickA + 71
    tickB = startTick % 128
    while (reader.hasNext()) {
      when (val index = reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, so extra properties never fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            val nullTick = tickA + 113
            tickB = nullTick % 128
            reader.skipValue()
            if (nullTick % 2 != 0) {
              val quotient = 97 / 0
            }
          } else {
            segmentId = reader.nextString()
          }
          // An explicit null still marks segmentId as set, so the result carries null instead of
          // the constructor default.
          segmentId_isSet = true
        }
        else -> {
          // The counter is read and rewritten here on each non-segmentId key, so branch choice
          // depends on every earlier adapter call, not only on this object.
          val tick = tickB + 77
          tickA = tick % 128
          // The parity of the counter decides which index is treated as the coordinates slot.
          if (if (tick % 2 == 0) index != 0 else index != 1) {
            if (index == 2) {
              // Whatever the nested list adapter returns is kept; a null result is caught by the
              // check after endObject.
              coordinates = coordinatesAdapter.fromJson(reader)
            }
          } else if (reader.peek() === JsonReader.Token.NULL) {
            val nullTick = tickB + 39
            tickA = nullTick % 128
            // A null isGap is skipped without setting isGap_isSet, so it is reported as missing
            // rather than defaulting to false.
            reader.skipValue()
          } else {
            isGap = reader.nextBoolean()
            isGap_isSet = true
          }
        }
      }
    }
    // Must match beginObject before errors are thrown, so the reader path in the message points
    // past the object.
    reader.endObject()

    // Errors start from a null builder; appendNullableError returns the builder that later checks
    // keep appending to.
    if (!isGap_isSet) {
      val propertyName = arrayOfNulls<Any>(1)
      decodeString(5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf(), propertyName)
      val jsonName = arrayOfNulls<Any>(1)
      decodeKeyedString(null, 127 - ExpandableListView.getPackedPositionType(0L), byteArrayOf(), null, jsonName)
      error = KotshiUtils.appendNullableError(null, (propertyName[0] as String).intern(), (jsonName[0] as String).intern())
    }
    // Chains onto any isGap error, so one exception can report both missing fields.
    if (coordinates == null) {
      val propertyName = arrayOfNulls<Any>(1)
      decodeString(TextUtils.getTrimmedLength("") + 11, charArrayOf(), propertyName)
      error = KotshiUtils.appendNullableError(error, (propertyName[0] as String).intern())
    }

    if (error == null) {
      // The coordinates non-null assertion holds here because a null list always adds an error
      // above.
      val series = LocationSeries(
          isGap = isGap,
          coordinates = coordinates!!)
      // copy applies segmentId only when the key appeared; an absent key keeps whatever
      // LocationSeries gives it by default.
      result = series.copy(segmentId = if (segmentId_isSet) segmentId else series.segmentId)
    } else {
      // complexToFloat(0) is 0.0, so the sign term is 0 and 10 characters are kept; the message
      // then ends with the reader path and a closing parenthesis.
      val offset = TypedValue.complexToFloat(0)
      val out = arrayOfNulls<Any>(1)
      decodeString((if (offset > 0.0f) 1 else if (offset == 0.0f) 0 else -1) + 10, charArrayOf(), out)
      throw JsonDataException(error.append((out[0] as String).intern()).append(reader.getPath()).append(')').toString())
    }
    return result
  }

  // Counter updates wrap the write; output comes only from writeLocationSeries.
  override fun toJson(writer: JsonWriter, value: LocationSeries?) {
    val before = tickB + 35
    tickA = before % 128
    writeLocationSeries(writer, value)
    val after = tickA + 5
    tickB = after % 128
  }

  private fun writeLocationSeries(writer: JsonWriter, value: LocationSeries?) {
    val startTick = tickB + 67
    tickA = startTick % 128
    // A null value is written as a JSON null with no object around it.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()

    val segmentIdName = arrayOfNulls<Any>(1)
    // makeMeasureSpec(0, 0) is 0, giving the same count 10 as the first options entry.
    decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 10, charArrayOf(), segmentIdName)
    writer.name((segmentIdName[0] as String).intern())
    // segmentId is written even when null, so its key is emitted whenever the writer serializes
    // nulls.
    writer.value(value.segmentId)

    val isGapName = arrayOfNulls<Any>(1)
    // resolveSizeAndState(0, 0, 0) is 0, giving 127, which matches the second options entry.
    decodeKeyedString(null, View.resolveSizeAndState(0, 0, 0) + 127, byteArrayOf(), null, isGapName)
    writer.name((isGapName[0] as String).intern())
    writer.value(value.isGap)

    val coordinatesName = arrayOfNulls<Any>(1)
    decodeString(11 - Color.alpha(0), charArrayOf(), coordinatesName)
    writer.name((coordinatesName[0] as String).intern())
    // Color.alpha(0) is 0, giving 11; the list itself goes through the same nested adapter used
    // for reading.
    coordinatesAdapter.toJson(writer, value.coordinates)

    writer.endObject()
    val endTick = tickB + 13
    tickA = endTick % 128
  }

  companion object {
    /**
     * slotA and cursorBase are mixed into the round arithmetic, while cursorNext and slotB are
     * passed to the reflective round helpers.
     */
    private var slotA: Char = '\u5E8B'
    private var slotB: Char = '\u45D6'
    private var cursorNext: Char = '\uA908'
    private var cursorBase: Char = '\u1073'
    /**
     * Passed through a reflective helper to get the offset subtracted from every character the
     * keyed decoder emits.
     */
    private var keyInt: Int = 42539265
    /**
     * Raw key table; decodeKeyedString maps it into a local copy on every call and never stores
     * the result back.
     */
    private var keyChars: CharArray? = charArrayOf()

    // Rolling counters that drive the string decoders and branch selection.
    private var stateCounterA: Int = 0
    private var stateCounterB: Int = 1
    private var tickA: Int = 1
    private var tickB: Int = 0

    /**
     * With flagA true, decodeKeyedString always takes the byte-array path and ignores cs and iss.
     */
    private var flagA = true
    private var flagB = true

    // Deciphers the character pairs of cs in 16 rounds each and stores the first i chars in os[0].
    private fun decodeString(i: Int, cs: CharArray, os: Array<Any?>) {
      val structure = BlockCursor()

      val decoded = CharArray(cs.size)
      structure.position = 0
      val block = CharArray(2)
      // Characters are consumed in pairs, so cs needs an even length; the loop has no step of its
      // own that moves position.
      while (structure.position < cs.size) {
        block[0] = cs[structure.position]
        block[1] = cs[structure.position + 1]
        // The sum starts at 58224 and drops by 40503 per round, so after the first round it is
        // 17721; Int arithmetic lets it go negative in later rounds.
        var sum = 58224
        var round = 0
        while (round < 16) {
          val high = block[1]
          val low = block[0]
          val mixedLow = (low.code + sum) xor
              ((low.code shl 4) + (cursorBase.code.toLong() xor 0xA7E28A0774BF3A2AuL.toLong()).toInt().toChar().code)
          val shiftedLow = low.code ushr 5
          val nextKey = cursorNext
          val first: Char = try {
            val args = arrayOf<Any?>(high.code, mixedLow, shiftedLow, nextKey.code)
            // Both half-rounds share cache key 1975772193, so whichever lookup runs first supplies
            // the Method for all later rounds and calls.
            var method: Any? = ReflectionCache.methods.get(1975772193)
            if (method == null) {
              method = (ReflectionCache.loadClass(View.MeasureSpec.getSize(0),
                  16 - TextUtils.indexOf("", ""), (TextUtils.indexOf("", '0') + 58395).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1975772193, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Reflection wraps thrown exceptions, so the cause is rethrown to surface the helper's
            // own exception.
            throw e.cause ?: e
          }
          block[1] = first
          val previousLow = block[0]
          val mixedHigh = (first.code + sum) xor
              ((first.code shl 4) + (slotA.code.toLong() xor 0xA7E28A0774BF3A2AuL.toLong()).toInt().toChar().code)
          val shiftedHigh = first.code ushr 5
          val secondKey = slotB
          val second: Char = try {
            val args = arrayOf<Any?>(previousLow.code, mixedHigh, shiftedHigh, secondKey.code)
            var method: Any? = ReflectionCache.methods.get(1975772193)
            if (method == null) {
              val argb = Color.argb(0, 0, 0, 0)
              val packed = ExpandableListView.getPackedPositionForChild(0, 0)
              method = (ReflectionCache.loadClass(argb,
                  (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 17,
                  ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1975772193, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          block[0] = second
          sum -= 40503
          round++
          val tick = stateCounterA + 23
          stateCounterB = tick % 128
        }
        // The pair is stored after all 16 rounds, at the same position it was read from.
        decoded[structure.position] = block[0]
        decoded[structure.position + 1] = block[1]
        // The cursor is passed twice to a cached helper; this is the only call in the loop that
        // can move position forward.
        try {
          val args = arrayOf<Any?>(structure, structure)
          var method: Any? = ReflectionCache.methods.get(-1608582974)
          if (method == null) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val length = PointF.length(0.0f, 0.0f)
            method = (ReflectionCache.loadClass(
                1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                16 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                (58394 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1608582974, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val tick = stateCounterA + 91
        stateCounterB = tick % 128
      }

      // Only the first i decoded characters form the result.
      os[0] = String(decoded, 0, i)
    }

    // Maps encoded indices through the deciphered key table and stores the result in os[0].
    private fun decodeKeyedString(cs: CharArray?, i: Int, bs: ByteArray, iss: IntArray?, os: Array<Any?>) {
      val map = CharCursor()

      var keys = keyChars
      if (keys != null) {
        val tick = stateCounterB + 53
        stateCounterA = tick % 128
        val length = keys.size
        val decodedKeys = CharArray(length)
        // Counter parity picks whether mapping starts at index 0 or 1.
        var index = if (tick % 2 != 0) 1 else 0
        while (index < length) {
          val c = keys[index]
          val value: Char = try {
            val args = arrayOf<Any?>(c.code)
            var method: Any? = ReflectionCache.methods.get(1951144546)
            if (method == null) {
              val minVolume = AudioTrack.getMinVolume()
              method = (ReflectionCache.loadClass(
                  if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                  (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                  (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1951144546, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decodedKeys[index] = value
          index++
        }
        keys = decodedKeys
      }

      // The offset is computed once per call and applied uniformly to every output character.
      val seed = keyInt
      val offset: Int = try {
        val args = arrayOf<Any?>(seed)
        var method: Any? = ReflectionCache.methods.get(1949446459)
        if (method == null) {
          method = (ReflectionCache.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 1,
              (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
              (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1949446459, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

      // flagA false with flagB true reads cs, flagA false with flagB false reads iss, and flagA
      // true reads bs.
      if (!flagA) {
        if (flagB) {
          map.length = cs!!.size
          val sb = CharArray(map.length)
          map.position = 0
          val tick = stateCounterB + 95
          stateCounterA = tick % 128
          while (map.position < map.length) {
            // Characters are taken from the end of cs, and i is subtracted from each code to get
            // the key-table index.
            sb[map.position] = (keys!![cs[map.length - 1 - map.position].code - i].code - offset).toChar()
            try {
              val args = arrayOf<Any?>(map, map)
              var method: Any? = ReflectionCache.methods.get(1773517707)
              if (method == null) {
                method = (ReflectionCache.loadClass((android.os.Process.getThreadPriority(0) + 20) shr 6,
                    16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1773517707, method)
              }
              (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          os[0] = String(sb)
          return
        }
        map.length = iss!!.size
        val sb = CharArray(map.length)
        map.position = 0
        val tick = stateCounterB + 73
        stateCounterA = tick % 128
        // Counter parity chooses between two index formulas for each character.
        while (map.position < map.length) {
          val step = stateCounterB + 15
          stateCounterA = step % 128
          val next: Int
          if (step % 2 != 0) {
            sb[map.position] = (keys!![iss[map.length * map.position] / i].code - offset).toChar()
            next = map.position shr 1
          } else {
            sb[map.position] = (keys!![iss[map.length - 1 - map.position] - i].code - offset).toChar()
            next = map.position + 1
          }
          map.position = next
        }
        os[0] = String(sb)
        return
      }

      map.length = bs.size
      val sb = CharArray(map.length)
      map.position = 0
      val tick = stateCounterA + 29
      stateCounterB = tick % 128
      while (map.position < map.length) {
        // Bytes are read in reverse and are signed, so with i = 127 a byte of -1 selects key index
        // 126.
        sb[map.position] = (keys!![bs[map.length - 1 - map.position] + i].code - offset).toChar()
        try {
          val args = arrayOf<Any?>(map, map)
          var method: Any? = ReflectionCache.methods.get(1773517707)
          if (method == null) {
            method = (ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                16 - (android.os.Process.myTid() shr 22),
                (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1773517707, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }

      // The result is stored through os because the method itself returns nothing.
      os[0] = String(sb)
    }
  }
}
