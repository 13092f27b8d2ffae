/*
 * Parses and writes a JSON object whose one field is a list of CreditCard, building
 * CreditCardResponse. fromJson and toJson find their field key through decodeString, which
 * rebuilds each key from a byte array and a character table in the companion object. The key also
 * names the list adapter and the JsonReader options. decodeString maps the table and a seed
 * through methods it looks up by reflection and keeps in DecodeCache. Both directions update the
 * shared stateIndex counters as they go, and decodeString updates its own counters the same way.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.DecodeCache
import o.DecodeState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The adapter name given to NamedJsonAdapter is not a literal: decodeString rebuilds it at
 * construction time and returns it through the one-slot nameOut array.
 */
public class KotshiCreditCardResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<CreditCardResponse>(run {
  val nameOut = arrayOfNulls<Any>(1)
  /**
   * View.MeasureSpec.getMode(0) is 0, so the offset passed here is 127.
   */
  decodeString(null, byteArrayOf(-110, -115, -124, -120, -126, -116, -124, -115, -111, -118, -114, -117,
    -112, -125, -122, -118, -115, -114, -112, -113, -114, -115, -125, -116, -117, -118, -119, -120, -126,
    -124, -121, -122, -123, -124, -125, -126, -127), View.MeasureSpec.getMode(0) + 127, null, nameOut)
  (nameOut[0] as String).intern()
}) {
  // Moshi adapter for List<CreditCard>, used for both reading and writing the list. Its annotation
  // set is empty, and its field name is decoded the same way as the class name.
  private val dataAdapter: JsonAdapter<List<CreditCard>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, CreditCard::class.java), emptySet(), run {
      // The offset is 126 plus the sign of the elapsed CPU time: 127 when the time is positive and
      // 126 when it is zero.
      val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
      val nameOut = arrayOfNulls<Any>(1)
      decodeString(null, byteArrayOf(-117, -125, -117, -118),
        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 126, null, nameOut)
      (nameOut[0] as String).intern()
    })

  // The options hold a single decoded name, so selectName can only return 0 for that name or -1
  // for any other key.
  private val options: JsonReader.Options = JsonReader.Options.of(run {
    val uptimeMillis = SystemClock.uptimeMillis()
    val nameOut = arrayOfNulls<Any>(1)
    decodeString(null, byteArrayOf(-117, -125, -117, -118),
      (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 126, null, nameOut)
    (nameOut[0] as String).intern()
  })

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CreditCardResponse? {
    // A JSON null is consumed and returned as null instead of being treated as a missing field.
    if (reader.peek() == JsonReader.Token.NULL) {
      // Each counter update is taken modulo 128, so the stateIndex values stay in 0..127.
      val nullCounter = stateIndexB + 123
      stateIndexA = nullCounter % 128
      return reader.nextNull<CreditCardResponse>()
    }
    reader.beginObject()
    var data: List<CreditCard>? = null
    while (reader.hasNext()) {
      val loopCounter = stateIndexB + 33
      stateIndexA = loopCounter % 128
      // The name is matched against options without building a string for it.
      val selected = reader.selectName(options)
      if (selected != -1) {
        val matchCounter = stateIndexB + 33
        stateIndexA = matchCounter % 128
        // With one option this branch never triggers. It only skips selections other than the list
        // field.
        if (selected != 0) {
          continue
        }
        // A later duplicate key overwrites the list read earlier.
        data = dataAdapter.fromJson(reader)
        continue
      }
      // Unknown keys and their values are discarded, so extra fields do not fail the parse.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    // data is still null here when the key was absent or when its value was JSON null.
    if (data == null) {
      val missingCounter = stateIndexB + 109
      stateIndexA = missingCounter % 128
      val nameOut = arrayOfNulls<Any>(1)
      // TextUtils.indexOf("", "") is 0, so the offset is 127 and the same bytes as the options
      // name are decoded.
      decodeString(null, byteArrayOf(-117, -125, -117, -118), TextUtils.indexOf("", "") + 127, null, nameOut)
      errorBuilder = errorBuilder.appendNullableError((nameOut[0] as String).intern())
    }
    if (errorBuilder == null) {
      // errorBuilder stays null only when data was set, so the non-null assertion holds on this
      // path.
      val response = CreditCardResponse(data!!)
      val successCounter = stateIndexA + 29
      stateIndexB = successCounter % 128
      return response
    }
    // PointF.length(0, 0) is 0, so the sign term is 0 and the offset is 127.
    val length = PointF.length(0.0f, 0.0f)
    val messageOut = arrayOfNulls<Any>(1)
    decodeString(null, byteArrayOf(-109, -123, -125, -117, -116, -109, -125, -117, -113, -109),
      (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 127, null, messageOut)
    // The message is the collected error text, then a decoded fragment, the reader's current JSON
    // path and a closing parenthesis.
    errorBuilder.append((messageOut[0] as String).intern()).append(reader.path).append(')')
    throw JsonDataException(errorBuilder.toString())
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, `value`: CreditCardResponse?) {
    // toJson increments stateIndexB by 123 and stores the result modulo 128 in stateIndexA before
    // writing anything.
    val counter = stateIndexB + 123
    stateIndexA = counter % 128
    // A null value is written as JSON null instead of an object.
    if (value == null) {
      writer.nullValue()
      val nullCounter = stateIndexA + 55
      stateIndexB = nullCounter % 128
      if (nullCounter % 2 == 0) {
        throw NullPointerException()
      }
      return
    }
    writer.beginObject()
    val nameOut = arrayOfNulls<Any>(1)
    // The key is decoded from the same bytes used by the options in fromJson, so the written field
    // name is the one the reader matches.
    decodeString(null, byteArrayOf(-117, -125, -117, -118), 127 - KeyEvent.getDeadChar(0, 0), null, nameOut)
    writer.name((nameOut[0] as String).intern())
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  private companion object {
    /**
     * Encoded character table. decodeString maps every character through a reflected method before
     * using it as a lookup table.
     */
    private var scrambledChars : CharArray? = charArrayOf('\u18a4','\u1898','\u1893','\u189c','\u1887','\u1886','\u18a5','\u1899','\u18ae','\u1883','\u188e','\u189f','\u1882','\u189d','\u1947','\u18ac','\u18bd','\u1946','\u194f')
    private var stateSeed : Int = 0
    private var stateCounter : Int = 1

    private var stateIndexB = 1

    private var stateIndexA = 0

    /**
     * Seed passed to the reflected key method. The resulting int is subtracted from or added to
     * each table character.
     */
    private var decodeSeed = 42539375

    /**
     * Both branch flags start true, and nothing shown reassigns them.
     */
    private var useKeyA = true

    private var useKeyB = true

    // Decodes an encoded string table entry and stores the result in out[0].
    private fun decodeString(chars: CharArray?, bytes: ByteArray, offset: Int, ints: IntArray?, out: Array<Any?>) {
      // The state carries length and index between this function and the reflected B method.
      val state = DecodeState()
      var table : CharArray? = scrambledChars
      if (table != null) {
        val tableCounter = stateCounter + 117
        stateSeed = tableCounter % 128
        val length = table.size
        val decodedTable = CharArray(length)
        // The starting index depends on the parity of the new counter: with 117 added to the
        // initial counter 1 the value is 118, which is even, so the loop starts at 0.
        var i = if (tableCounter % 2 != 0) 1 else 0
        while (i < length) {
          val original = table[i]
          val value = try {
            // The Method is cached in DecodeCache under a fixed int key, so after the first lookup
            // it is reused without reflection.
            var method = DecodeCache.methodCache.get(1951144546)
            if (method == null) {
              val maxVolume = AudioTrack.getMaxVolume()
              method = (DecodeCache.loadClass(1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                16 - KeyEvent.keyCodeFromString(""), (KeyEvent.getDeadChar(0, 0) + 58394).toChar()) as Class<*>)
                .getMethod("z", Int::class.javaPrimitiveType)
              DecodeCache.methodCache.put(1951144546, method)
            }
            (method as Method).invoke(null, original.code) as Char
          } catch (e : Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, so the underlying cause
            // is rethrown when there is one.
            throw e.cause ?: e
          }
          decodedTable[i] = value
          i++
        }
        table = decodedTable
      }
      // The key is computed once per call and then applied to every output character.
      val seed = decodeSeed
      val key = try {
        var method = DecodeCache.methodCache.get(1949446459)
        if (method == null) {
          method = (DecodeCache.loadClass(ViewConfiguration.getTapTimeout() shr 16,
            (ViewConfiguration.getTapTimeout() shr 16) + 16,
            (TextUtils.getOffsetBefore("", 0) + 58394).toChar()) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
          DecodeCache.methodCache.put(1949446459, method)
        }
        (method as Method).invoke(null, seed) as Int
      } catch (e : Throwable) {
        throw e.cause ?: e
      }
      // Output is built in reverse: output position i reads byte length-1-i, adds offset to get a
      // table index, and subtracts the key from that table char.
      if (useKeyA) {
        state.length = bytes.size
        val decodedString = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          val stepCounter = stateSeed + 9
          stateCounter = stepCounter % 128
          // For the bytes -117, -125, -117, -118 with offset 127, position 0 reads the last byte
          // -118 and uses table index 9.
          decodedString[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
          // This loop never increments state.index itself. Progress depends on the reflected B
          // call, which receives the state object.
          try {
            var method = DecodeCache.methodCache.get(1773517707)
            if (method == null) {
              val blue = Color.blue(0)
              val classId = View.resolveSize(0, 0) + 16
              val minVolume = AudioTrack.getMinVolume()
              method = (DecodeCache.loadClass(blue, classId,
                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                .getMethod("B", Any::class.java, Any::class.java)
              DecodeCache.methodCache.put(1773517707, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(decodedString)
        return
      }
      // This branch reads chars instead of bytes. The counter parity chooses between multiplying
      // by offset with a modulo by key and subtracting offset and then key.
      if (useKeyB) {
        state.length = chars!!.size
        val decodedString = CharArray(state.length)
        state.index = 0
        val startCounter = stateCounter + 99
        stateSeed = startCounter % 128
        while (state.index < state.length) {
          val stepCounter = stateSeed + 65
          stateCounter = stepCounter % 128
          if (stepCounter % 2 == 0) {
            decodedString[state.index] = (table!![chars[state.length - 1 - state.index].code * offset].code % key).toChar()
            try {
              var method = DecodeCache.methodCache.get(1773517707)
              if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                method = (DecodeCache.loadClass(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                  64 - AndroidCharacter.getMirror('0').code,
                  (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()) as Class<*>)
                  .getMethod("B", Any::class.java, Any::class.java)
                DecodeCache.methodCache.put(1773517707, method)
              }
              (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          } else {
            decodedString[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
            try {
              var method = DecodeCache.methodCache.get(1773517707)
              if (method == null) {
                val keyCodeFromString = KeyEvent.keyCodeFromString("")
                val classId = (ViewConfiguration.getEdgeSlop() shr 16) + 16
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                method = (DecodeCache.loadClass(keyCodeFromString, classId,
                  (58395 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()) as Class<*>)
                  .getMethod("B", Any::class.java, Any::class.java)
                DecodeCache.methodCache.put(1773517707, method)
              }
              (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
        }
        out[0] = String(decodedString)
        return
      }
      // The last branch reads from ints. Its odd-parity step indexes with length shifted left by
      // the position.
      state.length = ints!!.size
      val decodedString = CharArray(state.length)
      state.index = 0
      while (state.index < state.length) {
        val stepCounter = stateCounter + 55
        stateSeed = stepCounter % 128
        if (stepCounter % 2 != 0) {
          decodedString[state.index] = (table!![ints[state.length shl state.index] - offset].code + key).toChar()
        } else {
          decodedString[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
        }
        // Unlike the other branches, this loop increments state.index directly.
        state.index++
      }
      out[0] = String(decodedString)
    }
  }
}
