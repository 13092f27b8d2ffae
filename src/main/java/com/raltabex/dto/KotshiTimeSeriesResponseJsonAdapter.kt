/*
 * Reads and writes TimeSeriesResponse as a JSON object with three properties, handing each
 * property value to a Moshi adapter that the constructor looks up once and keeps. The adapter's
 * own name, the property names and the selectName options are made at runtime by decodeStream or
 * decodePairs in the companion object. Each of those writes its String into slot 0 of a
 * one-element array, which the caller then casts and interns. Both decoders call helper methods
 * found through ReflectRegistry.loadClass and getMethod, caching each Method in
 * ReflectRegistry.methodCache under a fixed integer key so the lookup runs only on a cache miss.
 * The companion counters callTick, callTock, decodeTick and decodeTock are shared by every
 * instance and are reassigned modulo 128 as the methods run.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CharCursor
import shared.PairCursor
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter as NamedValueAdapter
import support.ReflectRegistry
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty

/**
 * The superclass argument is evaluated before any property initializer or init block, so this
 * decoded name exists before the adapters below are looked up.
 */
class KotshiTimeSeriesResponseJsonAdapter(moshi: AdapterRegistry) : NamedValueAdapter<TimeSeriesResponse>(run {
  /**
   * decodeStream reports through a one-element out array rather than a return value, so each call
   * site allocates one and reads out[0].
   */
  val os = arrayOfNulls<Any>(1)
  decodeStream(50873 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), os)
  (os[0] as String).intern()
}) {
  // Serializes and parses the only required property; its type is built in init as TimeSeriesData
  // parameterized by TimeSeriesHolder.
  private val dataAdapter: ValueAdapter<TimeSeriesData<TimeSeriesResponse.TimeSeriesHolder>>
  // next and previous share the NextNode type but are looked up separately, each with its own
  // decoded name.
  private val nextAdapter: ValueAdapter<BaseTimeSeriesResponse.NextNode>
  private val previousAdapter: ValueAdapter<BaseTimeSeriesResponse.NextNode>
  // Holds three decoded names in the order given in init; selectName in fromJson returns their
  // index, or -1 for any other name.
  private val options: JsonTokenReader.Options

  init {
    val type: Type = TypeFactory.parameterized(TimeSeriesData::class.java, TimeSeriesResponse.TimeSeriesHolder::class.java)
    val parameters: Set<Annotation> = emptySet()
    val dataName = arrayOfNulls<Any>(1)
    decodePairs(Color.green(0) + 4, charArrayOf(), dataName)
    // lookupAdapter receives the type, the empty annotation set and a decoded name; the adapter it
    // returns is stored once and reused by every toJson and fromJson call.
    dataAdapter = moshi.lookupAdapter(type, parameters, (dataName[0] as String).intern())

    val type1: Type = BaseTimeSeriesResponse.NextNode::class.java
    val annotations1: Set<Annotation> = emptySet()
    val nextName = arrayOfNulls<Any>(1)
    decodePairs((ViewConfiguration.getTouchSlop() shr 8) + 4, charArrayOf(), nextName)
    nextAdapter = moshi.lookupAdapter(type1, annotations1, (nextName[0] as String).intern())

    val type2: Type = BaseTimeSeriesResponse.NextNode::class.java
    val annotations2: Set<Annotation> = emptySet()
    val previousName = arrayOfNulls<Any>(1)
    decodeStream(MotionEvent.axisFromString("") + 56634, charArrayOf(), previousName)
    previousAdapter = moshi.lookupAdapter(type2, annotations2, (previousName[0] as String).intern())

    val name0 = arrayOfNulls<Any>(1)
    decodePairs(4 - (android.os.Process.myPid() shr 22), charArrayOf(), name0)
    val name1 = arrayOfNulls<Any>(1)
    decodePairs((ViewConfiguration.getKeyRepeatDelay() shr 16) + 4, charArrayOf(), name1)
    val name2 = arrayOfNulls<Any>(1)
    decodeStream(56633 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf(), name2)
    // The order of the names here fixes the indices fromJson tests: index 0 is read through
    // dataAdapter and index 2 through previousAdapter.
    options = JsonTokenReader.Options.of(
      (name0[0] as String).intern(),
      (name1[0] as String).intern(),
      (name2[0] as String).intern()
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonTokenWriter, value: TimeSeriesResponse?) {
    // Advances the shared counter: with callTick at 0, entry is 107 and callTock becomes 107; with
    // callTick at 30, entry is 137 and callTock becomes 9.
    val entry = callTick + 107
    callTock = entry % 128
    // A null response is written as JSON null, and no object is opened.
    if (value == null) {
      writer.writeNull()
      val exit = callTick + 95
      callTock = exit % 128
      if (exit % 2 == 0) {
        throw NullPointerException()
      }
      return
    }

    // Properties are written in the fixed order data, next, previous, and each value is passed to
    // its adapter whether or not it is null.
    writer.beginObject()
    val dataName = arrayOfNulls<Any>(1)
    decodePairs(4 - TextUtils.getTrimmedLength(""), charArrayOf(), dataName)
    writer.writeName((dataName[0] as String).intern())
    dataAdapter.toJson(writer, value.data)
    val nextName = arrayOfNulls<Any>(1)
    decodePairs(TextUtils.getOffsetAfter("", 0) + 4, charArrayOf(), nextName)
    writer.writeName((nextName[0] as String).intern())
    nextAdapter.toJson(writer, value.next)
    val previousName = arrayOfNulls<Any>(1)
    decodeStream((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 56633, charArrayOf(), previousName)
    writer.writeName((previousName[0] as String).intern())
    previousAdapter.toJson(writer, value.previous)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonTokenReader): TimeSeriesResponse? {
    // A JSON null at the top level is consumed with nextNull and yields a null response, so
    // callers must accept a null result.
    if (reader.peekToken() == JsonTokenReader.Token.NULL) {
      val response: TimeSeriesResponse? = reader.nextNull()
      val exit = callTick + 21
      callTock = exit % 128
      return response
    }

    reader.beginObject()

    // builder stays null until the required property is found missing; it then holds the error
    // message thrown once the object has been read.
    var builder: StringBuilder? = null
    var data: TimeSeriesData<TimeSeriesResponse.TimeSeriesHolder>? = null
    var next: BaseTimeSeriesResponse.NextNode? = null
    var previous: BaseTimeSeriesResponse.NextNode? = null

    // A repeated name overwrites the earlier value, because each match simply reassigns its
    // variable.
    while (reader.hasNext()) {
      val selected = reader.selectName(options)
      val step: Int
      if (selected != -1) {
        var tock = callTock
        val probe = tock + 63
        callTick = probe % 128
        if (selected == 0) {
          data = dataAdapter.fromJson(reader)
          continue
        }
        tock += 75
        callTick = tock % 128
        if (if (tock % 2 != 0) selected != 0 else selected != 1) {
          if (selected != 2) {
            continue
          }
          previous = previousAdapter.fromJson(reader)
          continue
        }
        next = nextAdapter.fromJson(reader)
        step = callTick + 47
        callTock = step % 128
      } else {
        // Unknown names and their values are skipped, so extra JSON properties never cause an
        // error.
        reader.skipName()
        reader.skipValue()
        step = callTock + 11
        callTick = step % 128
      }
    }

    reader.endObject()

    // Only data is required; next and previous stay null when absent.
    if (data == null) {
      val missing = callTock + 35
      callTick = missing % 128
      val dataName = arrayOfNulls<Any>(1)
      decodePairs(4 - (ViewConfiguration.getWindowTouchSlop() shr 8), charArrayOf(), dataName)
      // appendMissingProperty returns the builder extended with the decoded property name,
      // creating it when it is still null.
      builder = builder.appendMissingProperty((dataName[0] as String).intern())
    }

    // builder is set only in the branch above, where data is null, so a null builder means data is
    // non-null and the !! cannot fail.
    if (builder == null) {
      return TimeSeriesResponse(data!!, next, previous)
    }

    val suffix = arrayOfNulls<Any>(1)
    decodePairs(10 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), suffix)
    // The message ends with the reader's path and a closing parenthesis, and the JsonDataException
    // carries it to the caller.
    val message = builder.append((suffix[0] as String).intern()).append(reader.getPath()).append(')')
    throw JsonDataException(message.toString())
  }

  // State here exists once per process and is shared by every adapter instance.
  companion object {
    private var decodeTick: Int = 0
    private var decodeTock: Int = 1
    /**
     * cipherKey1 and cipherKey3 are mixed into the per-round values in decodePairs, while
     * cipherKey2 and cipherKey4 are passed straight to its reflective helper.
     */
    private var cipherKey4: Char = '\u7764'
    private var callTick: Int = 0
    private var cipherKey2: Char = '\u37de'
    /**
     * xorKey is XORed with a fixed constant, and the result masks every value decodeStream
     * obtains.
     */
    private var xorKey: Long = -6318651516196890406L
    private var callTock: Int = 1
    private var cipherKey3: Char = '\ud984'
    private var cipherKey1: Char = '\u2621'

    // Decodes the given characters one by one through reflectively loaded helpers; the result goes to out[0].
    private fun decodeStream(seed: Int, chars: CharArray, out: Array<Any?>) {
      // The same cursor is passed as both object arguments of every reflective call in this
      // method.
      val cursor = CharCursor()
      cursor.seed = seed
      val length = chars.size
      val values = LongArray(length)
      cursor.index = 0

      // The loop body never changes cursor.index itself, so the loop ends only when the second
      // reflective call moves it forward; each pass fills values at the index read before that
      // call.
      while (cursor.index < chars.size) {
        val index = cursor.index
        val c = chars[cursor.index]
        val decoded = try {
          // The Method is resolved on the first call only; later calls take it from methodCache
          // under the same key.
          var method = ReflectRegistry.methodCache[-1629093975]
          if (method == null) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            method = (ReflectRegistry.loadClass(
              1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
              AndroidCharacter.getMirror('0').code - 32,
              ((android.os.Process.myTid() shr 22) + 58394).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            ReflectRegistry.methodCache[-1629093975] = method
          }
          (method as Method).invoke(null, c.code, cursor, cursor) as Long
        } catch (e: Throwable) {
          // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
          // the cause is rethrown to surface the helper's own exception; a failure with no cause
          // is rethrown as is.
          throw e.cause ?: e
        }
        // Every position is masked with the same value, xorKey XORed with the constant.
        values[index] = decoded xor (xorKey xor 0x4f122820fd3855ffL)
        try {
          var method = ReflectRegistry.methodCache[-96569409]
          if (method == null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            method = (ReflectRegistry.loadClass(
              ViewConfiguration.getDoubleTapTimeout() shr 16,
              16 - View.MeasureSpec.getSize(0),
              (58395 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectRegistry.methodCache[-96569409] = method
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }

      // The second pass narrows each Long to a Char: toInt keeps the low 32 bits and toChar the
      // low 16, so 0x10041 becomes 65601 and then 'A'.
      val result = CharArray(length)
      cursor.index = 0
      while (cursor.index < chars.size) {
        val tick = decodeTick + 23
        decodeTock = tick % 128
        if (tick % 2 == 0) {
          result[cursor.index] = values[cursor.index].toInt().toChar()
          try {
            var method = ReflectRegistry.methodCache[-96569409]
            if (method == null) {
              val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
              method = (ReflectRegistry.loadClass(
                -1 - android.os.Process.getGidForName(""),
                15 - TextUtils.indexOf("", '0'),
                (58395 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectRegistry.methodCache[-96569409] = method
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          71 / 0
        } else {
          result[cursor.index] = values[cursor.index].toInt().toChar()
          try {
            var method = ReflectRegistry.methodCache[-96569409]
            if (method == null) {
              val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
              val maxVolume = AudioTrack.getMaxVolume()
              method = (ReflectRegistry.loadClass(
                if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectRegistry.methodCache[-96569409] = method
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // decodeTock plus 101, modulo 128, becomes decodeTick; from decodeTock 27 this gives 128,
        // so decodeTick becomes 0.
        val tock = decodeTock + 101
        decodeTick = tock % 128
      }
      // The whole decoded array becomes the String in out[0], so its length equals the input
      // length.
      out[0] = String(result)
    }

    // Decodes the given characters two at a time in 16 rounds; the first `length` characters go to out[0].
    private fun decodePairs(length: Int, chars: CharArray, out: Array<Any?>) {
      val cursor = PairCursor()
      val result = CharArray(chars.size)
      cursor.index = 0
      // Input is handled in consecutive pairs, so chars must have even length, or reading chars at
      // cursor.index + 1 runs past the end.
      val pair = CharArray(2)
      val start = decodeTock + 49
      decodeTick = start % 128

      while (cursor.index < chars.size) {
        pair[0] = chars[cursor.index]
        pair[1] = chars[cursor.index + 1]
        // sum starts at 58224 and falls by 40503 after each of the 16 rounds, so rounds 0, 1 and 2
        // use 58224, 17721 and -22782.
        var sum = 58224
        var round = 0
        while (round < 16) {
          val high = pair[1]
          val low = pair[0]
          // Infix xor binds looser than +, so this is (low + sum) xor ((low shl 4) + key), where
          // key is cipherKey1 XORed with the constant and cut to its low 16 bits.
          val mixed = low.code + sum xor (low.code shl 4) +
            (cipherKey1.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code
          // ushr shifts in zeros, so shifted is the low char code divided by 32.
          val shifted = low.code ushr 5
          val key2 = cipherKey2
          val first = try {
            var method = ReflectRegistry.methodCache[1975772193]
            if (method == null) {
              method = (ReflectRegistry.loadClass(
                Color.alpha(0),
                AndroidCharacter.getMirror('0').code - 32,
                (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
              ) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
              )
              ReflectRegistry.methodCache[1975772193] = method
            }
            (method as Method).invoke(null, high.code, mixed, shifted, key2.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          pair[1] = first
          val low2 = pair[0]
          // The second half-round mirrors the first, using the new pair[1], cipherKey3 and key4 to
          // replace pair[0].
          val mixed2 = first.code + sum xor (first.code shl 4) +
            (cipherKey3.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code
          val shifted2 = first.code ushr 5
          val key4 = cipherKey4
          val second = try {
            var method = ReflectRegistry.methodCache[1975772193]
            if (method == null) {
              method = (ReflectRegistry.loadClass(
                ViewConfiguration.getDoubleTapTimeout() shr 16,
                16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
              ) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
              )
              ReflectRegistry.methodCache[1975772193] = method
            }
            (method as Method).invoke(null, low2.code, mixed2, shifted2, key4.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          pair[0] = second
          sum -= 40503
          round++
          val step = decodeTock + 7
          decodeTick = step % 128
        }

        // After 16 rounds the transformed pair is copied into the same two positions of result.
        result[cursor.index] = pair[0]
        result[cursor.index + 1] = pair[1]
        try {
          var method = ReflectRegistry.methodCache[-1608582974]
          if (method == null) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            method = (ReflectRegistry.loadClass(
              if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
              Color.blue(0) + 16,
              (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectRegistry.methodCache[-1608582974] = method
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length characters are kept, so length must not exceed chars.size or the
      // String constructor throws IndexOutOfBoundsException.
      out[0] = String(result, 0, length)
    }
  }
}
