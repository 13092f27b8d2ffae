/*
 * Serializes and parses TreadSerialNumbers as a JSON object with four nullable string fields,
 * using Moshi's JsonReader and JsonWriter. Key names and the adapter name are not stored as text:
 * decodeName rebuilds each one from a byte array and an offset through decodeString. decodeString
 * transforms a shared character table with static helpers that are looked up by reflection and
 * cached in ReflectionCache.methodCache. fromJson delegates to readSerialNumbers, which matches
 * keys against options; toJson writes the same keys in the same order. Both paths update the
 * shared companion counters stateA and stateB, which are kept in 0..127 by taking each sum modulo
 * 128.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeState
import se.ansman.kotshi.NamedJsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method

/**
 * The name given to the base class is computed by adapterName each time an adapter is constructed.
 */
class KotshiTreadSerialNumbersJsonAdapter : JsonAdapter<TreadSerialNumbers>(adapterName()) {

  /**
   * The key order fixes the index that selectName returns, and readSerialNumbers maps indexes 0 to
   * 3 onto consoleSerial, motorSerial, chassisSerial and smartcardSerial, so buildOptions and that
   * mapping must stay aligned.
   */
  private val options: JsonReader.Options = buildOptions()

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): TreadSerialNumbers? {
    var i = stateB + 39
    stateA = i % 128
    // The result of readSerialNumbers is returned unchanged; the counter arithmetic around the
    // call does not affect it.
    val readSerialNumbers = readSerialNumbers(reader)
    i = stateB + 95
    stateA = i % 128
    if (i % 2 == 0) {
      i = 42 / 0
    }
    return readSerialNumbers
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: TreadSerialNumbers?) {
    var i = stateB + 121
    stateA = i % 128
    val bridgeParity = i % 2
    // A null value is written as JSON null rather than an empty object, which matches
    // readSerialNumbers returning null for a NULL token.
    if (value == null) {
      stateA = (stateB + 89) % 128
      writer.nullValue()
      stateA = (stateB + 57) % 128
    } else {
      // Keys are written in the same order buildOptions lists them; for example Color.argb(0, 0,
      // 0, 0) is 0, so the offset for the first key is 127.
      writer.beginObject()
      writer.name(decodeName(byteArrayOf(-110, -117, -122, -114, -115, -124, -103, -115, -110, -126, -124,
              -120, -126, -104), Color.argb(0, 0, 0, 0) + 127))
      // A null serial reaches writer.value as a null value, so whether its key appears in the
      // output depends on the writer's serializeNulls setting.
      writer.value(value.consoleSerial)
      writer.name(decodeName(byteArrayOf(-110, -117, -122, -114, -115, -124, -103, -114, -126, -125, -126,
              -107), 127 - TextUtils.indexOf("", "", 0)))
      writer.value(value.motorSerial)
      writer.name(decodeName(byteArrayOf(-110, -117, -122, -114, -115, -124, -103, -124, -122, -124, -124,
              -117, -123, -104), 127 - (ViewConfiguration.getKeyRepeatDelay() shr 16)))
      writer.value(value.chassisSerial)
      // Uptime since boot is positive, so the sign expression gives 1 and the offset is 128 - 1 =
      // 127.
      val uptimeMillis = SystemClock.uptimeMillis()
      writer.name(decodeName(byteArrayOf(-110, -117, -122, -114, -115, -124, -103, -118, -114, -117, -104,
              -125, -114, -117, -107, -124),
              128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)))
      writer.value(value.smartcardSerial)
      writer.endObject()
      stateA = (stateB + 11) % 128
    }
    if (bridgeParity == 0) {
      i = 61 / 0
    }
  }

  @Throws(IOException::class)
  fun readSerialNumbers(reader: JsonReader): TreadSerialNumbers? {
    // nextNull consumes the NULL token and returns null, so a JSON null produces no object.
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    stateB = (stateA + 97) % 128
    // Each field starts null, so an absent key or an explicit JSON null both leave that property
    // null in the result.
    var consoleSerial: String? = null
    var motorSerial: String? = null
    var chassisSerial: String? = null
    var smartcardSerial: String? = null
    while (reader.hasNext()) {
      // selectName returns a position in options, or -1 for any other name; the else branch skips
      // both the name and its value, so unknown keys are ignored.
      val _index = reader.selectName(options)
      if (_index != -1) {
        stateB = (stateA + 111) % 128
        when (_index) {
          0 -> if (reader.peek() === JsonReader.Token.NULL) {
            val step = stateB + 21
            stateA = step % 128
            if (step % 2 == 0) {
              reader.skipValue()
              throw NullPointerException()
            }
            reader.skipValue()
          } else {
            // If a key repeats, each assignment overwrites the previous one, so the last value
            // wins.
            consoleSerial = reader.nextString()
          }
          1 -> if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            motorSerial = reader.nextString()
          }
          2 -> if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            chassisSerial = reader.nextString()
          }
          else -> {
            stateB = (stateA + 67) % 128
            // Only index 3 writes smartcardSerial; any other index falls through without touching
            // a field.
            if (_index == 3) {
              if (reader.peek() === JsonReader.Token.NULL) {
                reader.skipValue()
              } else {
                smartcardSerial = reader.nextString()
              }
            }
          }
        }
      } else {
        reader.skipName()
        reader.skipValue()
      }
    }
    // endObject is reached only after every name and value has been consumed, which the skip calls
    // above ensure for unknown keys.
    reader.endObject()
    return TreadSerialNumbers(
        consoleSerial,
        motorSerial,
        chassisSerial,
        smartcardSerial)
  }

  companion object {
    /**
     * KeyEvent.getMaxKeyCode() is far below 65536, so shifting it right by 16 gives 0 and the
     * offset is 127.
     */
    private fun adapterName(): String {
      val decodeName = decodeName(byteArrayOf(-105, -124, -114, -115, -106, -107, -108, -109, -110, -117,
              -122, -114, -115, -111, -118, -117, -115, -114, -112, -113, -114, -115, -125,
              -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126,
              -127), (KeyEvent.getMaxKeyCode() shr 16) + 127)
      return decodeName
    }

    /**
     * The four keys match those toJson writes, in the same order; View.resolveSize(0, 0) returns
     * 0, so the first offset is 127.
     */
    private fun buildOptions(): JsonReader.Options {
      val uptimeMillis = SystemClock.uptimeMillis()
      val full = JsonReader.Options.of(
              decodeName(byteArrayOf(-110, -117, -122, -114, -115, -124, -103, -115, -110, -126, -124, -120, -126,
                      -104), View.resolveSize(0, 0) + 127),
              decodeName(byteArrayOf(-110, -117, -122, -114, -115, -124, -103, -114, -126, -125, -126, -107),
                      (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127),
              decodeName(byteArrayOf(-110, -117, -122, -114, -115, -124, -103, -124, -122, -124, -124, -117, -123,
                      -104), 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)),
              decodeName(byteArrayOf(-110, -117, -122, -114, -115, -124, -103, -118, -114, -117, -104, -125, -114,
                      -117, -107, -124), (ViewConfiguration.getFadingEdgeLength() shr 16) + 127))
      return full
    }

    /**
     * decodeString passes each of these 25 entries through the reflective z helper into a new
     * array on every call, and never reassigns this array.
     */
    private var encodedChars: CharArray? = charArrayOf(6425.toChar(), 6525.toChar(), 6512.toChar(), 6513.toChar(),
            6500.toChar(), 6523.toChar(), 6426.toChar(), 6526.toChar(), 6403.toChar(), 6496.toChar(),
            6499.toChar(), 6524.toChar(), 6503.toChar(), 6514.toChar(), 6436.toChar(), 6416.toChar(),
            6417.toChar(), 6520.toChar(), 6430.toChar(), 6519.toChar(), 6527.toChar(), 6498.toChar(),
            6459.toChar(), 6497.toChar(), 6509.toChar())

    /**
     * decodeString tests flagA first, then flagB, and otherwise decodes from bases.
     */
    private var flagA = true

    private var flagB = true

    private var stateA = 1

    private var stateB = 0

    private var decodeStateA = 1

    private var decodeStateB = 0

    /**
     * Passed to the reflective A helper, whose result is subtracted from each character taken from
     * the table.
     */
    private var offsetKey = 42539468

    /**
     * decodeString returns its result through a one-element array; intern makes repeated decodes
     * of the same name share one String instance.
     */
    private fun decodeName(encoded: ByteArray, offset: Int): String {
      val out = arrayOfNulls<String>(1)
      decodeString(null, encoded, offset, null, out)
      return out[0]!!.intern()
    }

    // Builds a string by indexing into the transformed character table; helper methods are resolved by reflection.
    private fun decodeString(seen: CharArray?, encoded: ByteArray, offset: Int, bases: IntArray?, out: Array<String?>) {
      var ex: Throwable? = null
      // The single-pass do-while lets any reflective failure break out to the rethrow at the end
      // of the method.
      decode@ do {
        val state = DecodeState()
        var table = encodedChars
        if (table != null) {
          val length = table.size
          val decoded = CharArray(length)
          for (i in 0 until length) {
            val c = table[i]
            val charValue = try {
              val args = arrayOf<Any?>(c.code)
              // The first call loads the helper class and looks up its static method, and later
              // calls reuse the Method cached under this integer key.
              var method = ReflectionCache.methodCache.get(1951144546)
              if (method == null) {
                method = (ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() shr 16,
                        (KeyEvent.getMaxKeyCode() shr 16) + 16,
                        (58394 - (android.os.Process.myTid() shr 22)).toChar()) as Class<*>)
                        .getMethod("z", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1951144546, method)
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e1: Throwable) {
              // The failure is kept and rethrown after the loop, not handled here.
              ex = e1
              break@decode
            }
            decoded[i] = charValue
          }
          table = decoded
        }
        val key = offsetKey
        val hash = try {
          val args = arrayOf<Any?>(key)
          var method = ReflectionCache.methodCache.get(1949446459)
          if (method == null) {
            val length = PointF.length(0.0f, 0.0f)
            method = (ReflectionCache.loadClass(if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                    (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>)
                    .getMethod("A", Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(1949446459, method)
          }
          (method as Method).invoke(null, *args) as Int
        } catch (e1: Throwable) {
          ex = e1
          break@decode
        }
        if (flagA) {
          decodeStateB = (decodeStateA + 123) % 128
          // Bytes are read in reverse, so output position i uses encoded[length - 1 - i]; each
          // byte plus offset indexes the 25-entry table, so with offset 127 every byte must lie in
          // -127..-103.
          state.length = encoded.size
          val buffer1 = CharArray(state.length)
          state.index = 0
          // The loop body does not change state.index itself; state is handed to the reflective B
          // helper on every pass, and the loop ends only when state.index reaches state.length.
          while (state.index < state.length) {
            decodeStateA = (decodeStateB + 79) % 128
            // The table character minus hash is narrowed with toChar, which keeps only the low 16
            // bits.
            buffer1[state.index] = (table!![encoded[state.length - 1 - state.index] + offset].code - hash).toChar()
            try {
              val args = arrayOf<Any?>(state, state)
              var method = ReflectionCache.methodCache.get(1773517707)
              if (method == null) {
                method = (ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                        (58394 - KeyEvent.getDeadChar(0, 0)).toChar()) as Class<*>)
                        .getMethod("B", Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(1773517707, method)
              }
              (method as Method).invoke(null, *args)
            } catch (e1: Throwable) {
              ex = e1
              break@decode
            }
          }
          out[0] = String(buffer1)
          return
        }
        // This branch reads characters of seen as table indexes, and the parity of decodeStateB +
        // 25 decides whether offset is added or subtracted and which hash operation is applied.
        if (flagB) {
          decodeStateB = (decodeStateA + 11) % 128
          state.length = seen!!.size
          val buffer2 = CharArray(state.length)
          state.index = 0
          while (state.index < state.length) {
            val step = decodeStateB + 25
            decodeStateA = step % 128
            if (step % 2 == 0) {
              buffer2[state.index] =
                  (table!![seen[(state.length shl 1) % state.index].code + offset].code shl hash).toChar()
              try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methodCache.get(1773517707)
                if (method == null) {
                  method = (ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                          16 - View.resolveSizeAndState(0, 0, 0),
                          (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()) as Class<*>)
                          .getMethod("B", Any::class.java, Any::class.java)
                  ReflectionCache.methodCache.put(1773517707, method)
                }
                (method as Method).invoke(null, *args)
              } catch (e1: Throwable) {
                ex = e1
                break@decode
              }
            } else {
              buffer2[state.index] =
                  (table!![seen[state.length - 1 - state.index].code - offset].code - hash).toChar()
              try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methodCache.get(1773517707)
                if (method == null) {
                  method = (ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                          15 - TextUtils.indexOf("", '0'), (-16718822 - Color.rgb(0, 0, 0)).toChar()) as Class<*>)
                          .getMethod("B", Any::class.java, Any::class.java)
                  ReflectionCache.methodCache.put(1773517707, method)
                }
                (method as Method).invoke(null, *args)
              } catch (e1: Throwable) {
                ex = e1
                break@decode
              }
            }
          }
          out[0] = String(buffer2)
          return
        }
        // This branch takes integer indexes from bases in reverse order, subtracts offset and
        // hash, and advances state.index itself.
        state.length = bases!!.size
        val buffer3 = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          decodeStateA = (decodeStateB + 107) % 128
          buffer3[state.index] = (table!![bases[state.length - 1 - state.index] - offset].code - hash).toChar()
          state.index++
        }
        out[0] = String(buffer3)
        return
      } while (false)
      // Method.invoke wraps a helper's exception in an InvocationTargetException, so its cause is
      // rethrown when present.
      val cause = ex!!.cause
      if (cause != null) {
        throw cause
      }
      throw ex
    }
  }
}
