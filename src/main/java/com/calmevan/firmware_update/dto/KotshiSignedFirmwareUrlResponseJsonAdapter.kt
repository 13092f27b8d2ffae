/*
 * Converts SignedFirmwareUrlResponse to and from JSON as an object with a single field, using
 * Moshi's streaming reader and writer. fromJson and toJson only delegate to readValue and
 * writeValue, which do the token work. The field name, the adapter name and the error-message text
 * are all built at run time by decodeChars in the companion. decodeChars writes its string into
 * result[0] of a one-slot array, and the caller then casts and interns it. The companion's
 * counters and cipher fields are shared by every instance.
 */
package com.calmevan.firmware_update.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CipherState
import o.ReflectionCache
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter
import o.MissingFieldHelper.appendMissingProperty

/**
 * The adapter's name is decoded once while the base class is built and is handed to NamedAdapter;
 * intern() makes equal strings share one instance.
 */
class KotshiSignedFirmwareUrlResponseJsonAdapter : NamedAdapter<SignedFirmwareUrlResponse>(run {
  val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
  val length = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 43
  val key = (25 - TextUtils.lastIndexOf("", '0')).toByte()
  val result = arrayOfNulls<Any>(1)
  decodeChars(length, key, charArrayOf(), result)
  (result[0] as String).intern()
}) {

  // Holds one name, so selectName in readValue returns 0 when the current key matches it and -1
  // for any other key; building Options once lets each read match names without rebuilding the
  // list.
  private val options: JsonStreamReader.Options = run {
    val length = 3 - View.MeasureSpec.getMode(0)
    val key = (TextUtils.indexOf("", '0') + 95).toByte()
    val names = arrayOfNulls<String>(1)
    val result = arrayOfNulls<Any>(1)
    decodeChars(length, key, charArrayOf(), result)
    names[0] = (result[0] as String).intern()
    JsonStreamReader.Options.of(*names)
  }

  // Delegates to readValue, which returns null for a JSON null and throws JsonDataException when
  // the required field is absent.
  @Throws(IOException::class)
  override fun fromJson(type: JsonStreamReader): SignedFirmwareUrlResponse? {
    val next = primaryCounter + 45
    secondaryCounter = next % 128
    val response = readValue(type)
    val step = secondaryCounter + 81
    primaryCounter = step % 128
    if (step % 2 != 0) {
      throw NullPointerException()
    }
    return response
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonStreamWriter, value: SignedFirmwareUrlResponse?) {
    val next = secondaryCounter + 123
    primaryCounter = next % 128
    val parity = next % 2
    writeValue(writer, value)
    if (parity != 0) {
      throw NullPointerException()
    }
    val step = secondaryCounter + 53
    primaryCounter = step % 128
    if (step % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
  }

  // Writes a JSON null for a null value, otherwise an object holding exactly one name and value
  // pair taken from value.url.
  private fun writeValue(writer: JsonStreamWriter, value: SignedFirmwareUrlResponse?) {
    val next = secondaryCounter + 19
    primaryCounter = next % 128
    if (value == null) {
      writer.nullValue()
      val step = primaryCounter + 17
      secondaryCounter = step % 128
      if (step % 2 == 0) {
        throw NullPointerException()
      }
      return
    }
    writer.beginObject()
    val length = MotionEvent.axisFromString("") + 4
    val key = ((ViewConfiguration.getScrollBarSize() shr 8) + 94).toByte()
    val result = arrayOfNulls<Any>(1)
    decodeChars(length, key, charArrayOf(), result)
    // The key is decoded on every call and must match the name in options so that readValue can
    // read back what is written here.
    writer.name((result[0] as String).intern())
    writer.value(value.url)
    writer.endObject()
    val step = primaryCounter + 107
    secondaryCounter = step % 128
  }

  // Reads one object, keeps only the value for the name in options and ignores all other keys; the
  // response is built only once that value is present.
  private fun readValue(reader: JsonStreamReader): SignedFirmwareUrlResponse? {
    if (reader.peek() == JsonStreamReader.Token.NULL) {
      // nextNull consumes the null token and yields null, so a JSON null produces a null response
      // rather than an exception.
      return reader.nextNull()
    }
    reader.beginObject()
    var url_error: StringBuilder? = null
    var url: String? = null
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      if (index != -1) {
        val next = primaryCounter + 23
        secondaryCounter = next % 128
        if (next % 2 == 0) {
          throw NullPointerException()
        }
        if (index != 0) {
          continue
        }
        // A null for the known field is skipped instead of stored, so url stays null and the
        // object is then reported as missing the field, just as if the key were absent.
        if (reader.peek() == JsonStreamReader.Token.NULL) {
          reader.skipValue()
          val step = primaryCounter + 95
          secondaryCounter = step % 128
          continue
        }
        // If the key appears more than once, each later string overwrites the earlier one, so the
        // last occurrence wins.
        url = reader.nextString()
        continue
      }
      // Unknown keys are consumed, name and value together, so the reader lands on the next key.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    if (url == null) {
      val next = secondaryCounter + 89
      primaryCounter = next % 128
      // The property name in the error text comes from one of two decodes, chosen by whether next
      // is odd.
      val name: Any?
      if (next % 2 != 0) {
        val length = 5 ushr (ViewConfiguration.getTouchSlop() ushr 33)
        val key = (14 % MotionEvent.axisFromString("")).toByte()
        val result = arrayOfNulls<Any>(1)
        decodeChars(length, key, charArrayOf(), result)
        name = result[0]
      } else {
        val length = 3 - (ViewConfiguration.getTouchSlop() shr 8)
        val key = (93 - MotionEvent.axisFromString("")).toByte()
        val result = arrayOfNulls<Any>(1)
        decodeChars(length, key, charArrayOf(), result)
        name = result[0]
      }
      // appendMissingProperty starts the error message with the decoded property name; url_error
      // becomes non-null only on this path.
      url_error = appendMissingProperty(null, (name as String).intern())
    }
    if (url_error == null) {
      // url is non-null here because url_error is set whenever url is null.
      return SignedFirmwareUrlResponse(url!!)
    }
    val length = 10 - ExpandableListView.getPackedPositionType(0L)
    val key = (124 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
    val result = arrayOfNulls<Any>(1)
    decodeChars(length, key, charArrayOf(), result)
    // The message joins the missing-property text, a decoded separator, the reader's JSON path at
    // the end of the object and a closing parenthesis.
    throw JsonDataException(url_error.append((result[0] as String).intern()).append(reader.getPath()).append(')').toString())
  }

  // Every field here is shared by all adapter instances; rotationA and rotationB are stepped
  // modulo 128 inside decodeChars, and primaryCounter and secondaryCounter by the read and write
  // methods.
  companion object {
    private var rotationA = 0
    private var rotationB = 1
    private var primaryCounter = 0
    private var secondaryCounter = 1
    /**
     * Character grid read by the pair lookups in decodeChars; each entry is mapped through a
     * reflected method into a local copy, and the field itself is left unchanged.
     */
    private var cipherTable: CharArray? = charArrayOf()
    private var cipherKey: Char = '\u4842'

    // Decodes an encoded character sequence and stores the resulting string in result[0].
    private fun decodeChars(length: Int, key: Byte, encoded: CharArray, result: Array<Any?>) {
      val state = CipherState()
      var table = cipherTable
      if (table != null) {
        val size = table.size
        val decoded = CharArray(size)
        for (index in 0 until size) {
          val c = table[index]
          val mapped = try {
            val args = arrayOf<Any?>(c.code)
            // The reflected Method is cached under a fixed key, so it is loaded only on first use;
            // the keyChar lookup below uses the same key and so reuses whichever Method was cached
            // first.
            var method = ReflectionCache.methodCache.get(1950548726)
            if (method == null) {
              val tid = Process.myTid() shr 22
              val minVolume = AudioTrack.getMinVolume()
              val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
              method = (ReflectionCache.loadClass(tid,
                  16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                  ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1950548726, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown to surface the underlying error; a Throwable without a cause
            // is rethrown as it is.
            throw e.cause ?: e
          }
          decoded[index] = mapped
        }
        table = decoded
      }
      // keyChar's code serves as the grid width in all row-and-column index arithmetic below.
      val c = cipherKey
      val keyChar = try {
        val args = arrayOf<Any?>(c.code)
        var method = ReflectionCache.methodCache.get(1950548726)
        if (method == null) {
          val trimmedLength = TextUtils.getTrimmedLength("")
          val offset = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
          val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
          method = (ReflectionCache.loadClass(trimmedLength, offset,
              (58394 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(1950548726, method)
        }
        (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // encoded must hold at least length characters, or the indexing below throws.
      val output = CharArray(length)
      val pairLength: Int
      // With an odd length, the last character has no partner, so it is decoded alone by
      // subtracting key; for length 7, pairLength is 6 and index 6 is handled here.
      if (length % 2 != 0) {
        pairLength = length - 1
        output[pairLength] = (encoded[pairLength].code - key).toChar()
      } else {
        pairLength = length
      }
      if (pairLength > 1) {
        state.position = 0
        // Characters are consumed two at a time from position 0, and state carries each pair's
        // characters, rows and columns between the reflected helpers and the branches below.
        while (state.position < pairLength) {
          rotationB = (rotationA + 113) % 128
          state.first = encoded[state.position]
          state.second = encoded[state.position + 1]
          if (state.first == state.second) {
            val step = rotationA + 37
            rotationB = step % 128
            if (step % 2 == 0) {
              output[state.position] = (state.first.code shr key.toInt()).toChar()
              output[state.position shr 1] = (state.second.code shr key.toInt()).toChar()
            } else {
              // For a pair of equal characters this branch skips the grid and subtracts key from
              // each character.
              output[state.position] = (state.first.code - key).toChar()
              output[state.position + 1] = (state.second.code - key).toChar()
            }
          } else {
            // The reflected helper fills state with row and column data for the pair and returns a
            // column, which is compared with secondColumn to pick the case.
            val column = try {
              val args = arrayOf<Any?>(state, state, keyChar.code, state, state, keyChar.code, state, state,
                  keyChar.code, state, state, keyChar.code, state)
              var method = ReflectionCache.methodCache.get(-748540928)
              if (method == null) {
                method = (ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() shr 16,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                    (58394 - TextUtils.indexOf("", "", 0)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java)
                ReflectionCache.methodCache.put(-748540928, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            if (column == state.secondColumn) {
              val firstIndex = try {
                val args = arrayOf<Any?>(state, state, keyChar.code, keyChar.code, state, state, keyChar.code,
                    keyChar.code, state, keyChar.code, state)
                var method = ReflectionCache.methodCache.get(577339667)
                if (method == null) {
                  method = (ReflectionCache.loadClass(AndroidCharacter.getMirror('0').code - 48,
                      16 - Color.blue(0), (TextUtils.indexOf("", '0') + 58395).toChar()) as Class<*>)
                      .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                          Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                          Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                  ReflectionCache.methodCache.put(577339667, method)
                }
                (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // Grid positions are flattened as row * width + column, with width keyChar.code; for
              // width 5, row 2 and column 3 give index 13.
              val secondIndex = state.secondRow * keyChar.code + state.secondColumn
              output[state.position] = table!![firstIndex]
              output[state.position + 1] = table!![secondIndex]
            } else if (state.firstRow == state.secondRow) {
              rotationB = (rotationA + 23) % 128
              // When both characters share a row, each column moves one place left with
              // wrap-around: with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3
              // becomes 2.
              state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
              state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
              val firstIndex = state.firstRow * keyChar.code + state.firstColumn
              val secondIndex = state.secondRow * keyChar.code + state.secondColumn
              output[state.position] = table!![firstIndex]
              output[state.position + 1] = table!![secondIndex]
            } else {
              // For different rows and columns, the characters swap columns and keep their rows,
              // so they take the opposite corners of the rectangle they span.
              val firstIndex = state.firstRow * keyChar.code + state.secondColumn
              val secondIndex = state.secondRow * keyChar.code + state.firstColumn
              output[state.position] = table!![firstIndex]
              output[state.position + 1] = table!![secondIndex]
            }
          }
          state.position += 2
          rotationA = (rotationB + 69) % 128
        }
      }
      // Every character, including an unpaired last one, is XORed with the same constant as the
      // final step.
      for (index in 0 until length) {
        output[index] = (output[index].code xor 0x359a).toChar()
      }
      // The caller reads the string from result[0], so it must supply an array with at least one
      // slot.
      result[0] = String(output)
    }
  }
}
