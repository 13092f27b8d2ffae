/*
 * Reads and writes an UpdatePaceLevelPutBody as a JSON object with one string property, using
 * Moshi's streaming reader and writer through a Kotshi base adapter. The JSON name, the adapter's
 * own name and the error text are not stored as literals. Instead, decode builds them at runtime
 * by slicing the shared encodedChars table and running each char through helper methods found by
 * reflection and cached in DynamicClasses.methodCache. fromJson keeps the one matched property and
 * reports it as missing if it is absent or null, and toJson writes the same name back. The four
 * companion ints change modulo 128 on many paths, and their parity picks branches.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.DynamicClasses
import o.MissingFieldHelper as AdapterErrors
import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import common.IndexHolder
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter

class KotshiUpdatePaceLevelPutBodyJsonAdapter : BaseJsonAdapter<UpdatePaceLevelPutBody>(
    run {
      /**
       * The base adapter's name comes from a 41-entry mask over offset 0, length 41, reversed,
       * rotated by 24, with no shift; decode always returns its result through out[0].
       */
      val out = arrayOfNulls<Any>(1)
      decode(
          byteArrayOf(1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0, 1, 1, 0,
              1, 1, 1, 1, 1, 0, 0, 1),
          true, intArrayOf(0, 41, 0, 24), out)
      (out[0] as String).intern()
    }
) {
  // Options holds exactly one name, so selectName returns 0 for it and -1 for any other name.
  private val options: JsonTokenReader.Options = run {
    val out = arrayOfNulls<Any>(1)
    // Decodes the slice at offset 41, length 10, with shift 159 and rotation 1, not reversed.
    decode(byteArrayOf(1, 0, 1, 0, 0, 0, 1, 1, 1, 1), false, intArrayOf(41, 10, 159, 1), out)
    val names = arrayOf((out[0] as String).intern())
    JsonTokenReader.Options.of(*names)
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonTokenReader): UpdatePaceLevelPutBody? {
    // A JSON null gives a null body, not an error.
    if (reader.peek() == JsonTokenReader.Token.NULL) {
      return reader.nextNull<UpdatePaceLevelPutBody>()
    }
    reader.beginObject()
    // errorBuilder stays null unless the required property never received a value.
    var errorBuilder: StringBuilder? = null
    var paceLevel: String? = null
    while (reader.hasNext()) {
      val next = stateB + 37
      counterB = next % 128
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null is skipped, which leaves paceLevel null so it is reported as missing
          // below. When stateB + 119 is odd, the method throws a NullPointerException after
          // skipping. With stateB at 1 the sum is 120, so only the skip happens.
          if (reader.peek() == JsonTokenReader.Token.NULL) {
            val nullNext = stateB + 119
            counterB = nullNext % 128
            if (nullNext % 2 != 0) {
              reader.skipValue()
              throw NullPointerException()
            }
            reader.skipValue()
          } else {
            paceLevel = reader.nextString()
          }
        }
      }
    }
    // Closing the object before any result or error leaves the reader past the whole object.
    reader.endObject()
    // The parity of counterB + 43 only changes the reverse flag passed to decode for the property
    // name and the JSON name.
    if (paceLevel == null) {
      val next = counterB + 43
      stateB = next % 128
      val propertyName: String
      val jsonName: Any?
      if (next % 2 == 0) {
        val out = arrayOfNulls<Any>(1)
        decode(byteArrayOf(1, 1, 0, 0, 1, 1, 1, 1, 1), true, intArrayOf(51, 9, 155, 0), out)
        propertyName = (out[0] as String).intern()
        val out1 = arrayOfNulls<Any>(1)
        decode(byteArrayOf(1, 0, 1, 0, 0, 0, 1, 1, 1, 1), true, intArrayOf(41, 10, 159, 1), out1)
        jsonName = out1[0]
      } else {
        val out = arrayOfNulls<Any>(1)
        decode(byteArrayOf(1, 1, 0, 0, 1, 1, 1, 1, 1), false, intArrayOf(51, 9, 155, 0), out)
        propertyName = (out[0] as String).intern()
        val out1 = arrayOfNulls<Any>(1)
        decode(byteArrayOf(1, 0, 1, 0, 0, 0, 1, 1, 1, 1), false, intArrayOf(41, 10, 159, 1), out1)
        jsonName = out1[0]
      }
      // No earlier error exists at this point, so null is passed as the starting builder.
      errorBuilder = AdapterErrors.appendNullableError(null, propertyName, (jsonName as String).intern())
    }
    if (errorBuilder == null) {
      // paceLevel cannot be null here, because errorBuilder is set whenever it is null.
      return UpdatePaceLevelPutBody(paceLevel!!)
    }
    val out = arrayOfNulls<Any>(1)
    decode(byteArrayOf(1, 0, 1, 1, 0, 0, 0, 0, 1, 1), false, intArrayOf(60, 10, 75, 6), out)
    // The message ends with a decoded fragment, the reader's current path and a closing
    // parenthesis.
    val message = errorBuilder.append((out[0] as String).intern()).append(reader.getPath()).append(')')
    throw JsonDataException(message.toString())
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonTokenWriter, value: UpdatePaceLevelPutBody?) {
    // When stateB + 49 is odd, nothing is written and the method throws. With the initial stateB
    // of 1 the sum is 50, so writing goes ahead.
    val next = stateB + 49
    counterB = next % 128
    if (next % 2 != 0) {
      throw NullPointerException()
    }
    // A null value writes JSON null. If counterB + 81 is then even, an ArithmeticException is
    // thrown after the null has been written.
    if (value == null) {
      writer.nullValue()
      val nullNext = counterB + 81
      stateB = nullNext % 128
      if (nullNext % 2 == 0) {
        throw ArithmeticException("/ by zero")
      }
      return
    }
    writer.beginObject()
    val out = arrayOfNulls<Any>(1)
    decode(byteArrayOf(1, 0, 1, 0, 0, 0, 1, 1, 1, 1), false, intArrayOf(41, 10, 159, 1), out)
    // The name is decoded with the same inputs as the Options entry, so fromJson matches what
    // toJson writes.
    writer.name((out[0] as String).intern())
    writer.value(value.paceLevel)
    writer.endObject()
    val endNext = stateB + 125
    counterB = endNext % 128
  }

  companion object {
    /**
     * These counters are shared by every instance and every call, and each update keeps them in
     * 0..127.
     */
    private var stateA: Int = 0
    private var counterA: Int = 1
    private var counterB: Int = 0
    private var stateB: Int = 1
    /**
     * decode maps this entire table on every call, then copies length chars starting at offset.
     */
    private val encodedChars: CharArray? = charArrayOf('\u09b2', '\u09ec', '\u09ea', '\u09e2', '\u09ea', '\u09e2', '\u09be',
        '\u09cd', '\u09eb', '\u09ec', '\u09f2', '\u09e8', '\u09e2', '\u09d2', '\u09d7', '\u09ee', '\u09f1',
        '\u09de', '\u09d9', '\u09e8', '\u09ed', '\u09f3', '\u09f1', '\u09dd', '\u09ba', '\u09d1', '\u09ee',
        '\u09e9', '\u09d8', '\u09db', '\u09f4', '\u09e2', '\u09de', '\u09e8', '\u09ed', '\u09ed', '\u09d8',
        '\u09d8', '\u09e4', '\u09e2', '\u09d8', '\u0905', '\u088d', '\u0887', '\u0881', '\u0883', '\u0881',
        '\u0884', '\u0887', '\u088c', '\u088c', '\u0905', '\u0883', '\u097d', '\u097f', '\u0973', '\u0973',
        '\u0888', '\u0888', '\u0883', '\u09b5', '\u0913', '\u0933', '\u0935', '\u0939', '\u090f', '\u09eb',
        '\u09ef', '\u090f', '\u0935')

    // Builds a string from a slice of encodedChars: maps each char through reflected helpers,
    // applies the mask, then rotates, optionally reverses and shifts the result into out[0].
    private fun decode(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
      // position indexes the mask pass and the reversal. The mask loop never increments it itself;
      // it relies on the reflected p call, which receives position twice, to move it forward.
      val position = IndexHolder()
      // params holds offset, length, shift and rotation, in that order.
      val offset = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]
      var chars = encodedChars
      if (chars != null) {
        val next = stateA + 97
        counterA = next % 128
        val size = chars.size
        val mapped = CharArray(size)
        for (i in 0 until size) {
          val c = chars[i]
          val value = try {
            // Each Method found is cached under a fixed int key, so reflection runs only on the
            // first lookup. The loadClass arguments come from Android calls on empty or zero
            // input.
            var method: Any? = DynamicClasses.methodCache.get(1950906218)
            if (method == null) {
              val capsMode = TextUtils.getCapsMode("", 0, 0)
              val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
              method = (DynamicClasses.loadClass(capsMode,
                  (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 15,
                  (KeyEvent.keyCodeFromString("") + 58394).toChar()) as Class<*>)
                  .getMethod("r", Int::class.javaPrimitiveType)
              DynamicClasses.methodCache.put(1950906218, method)
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            // invoke wraps failures in an InvocationTargetException, so this rethrows the helper's
            // own exception when there is one.
            throw e.cause ?: e
          }
          mapped[i] = value
        }
        chars = mapped
      }
      var result = CharArray(length)
      // offset + length must fit inside the table. For example, offset 41 with length 10 copies
      // indices 41 through 50.
      System.arraycopy(chars, offset, result, 0, length)
      if (mask != null) {
        val decoded = CharArray(length)
        position.index = 0
        var previous = '\u0000'
        while (position.index < length) {
          // A mask byte of 1 sends the char through q, and any other byte sends it through t. Both
          // also take the previously decoded char, so each output depends on the one before it.
          if (mask[position.index] == 1.toByte()) {
            val index = position.index
            val current = result[position.index]
            val value = try {
              val args = arrayOf<Any?>(current.code, previous.code)
              var method: Any? = DynamicClasses.methodCache.get(-939239366)
              if (method == null) {
                method = (DynamicClasses.loadClass(KeyEvent.keyCodeFromString(""),
                    Gravity.getAbsoluteGravity(0, 0) + 16,
                    (TextUtils.indexOf("", "") + 58394).toChar()) as Class<*>)
                    .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                DynamicClasses.methodCache.put(-939239366, method)
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[index] = value
          } else {
            val index = position.index
            val current = result[position.index]
            val value = try {
              val args = arrayOf<Any?>(current.code, previous.code)
              var method: Any? = DynamicClasses.methodCache.get(1723271677)
              if (method == null) {
                val blue = Color.blue(0)
                val classParam = Color.alpha(0) + 16
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                method = (DynamicClasses.loadClass(blue, classParam,
                    (58395 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()) as Class<*>)
                    .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                DynamicClasses.methodCache.put(1723271677, method)
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[index] = value
          }
          previous = decoded[position.index]
          try {
            var method: Any? = DynamicClasses.methodCache.get(-1367509575)
            if (method == null) {
              val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
              method = (DynamicClasses.loadClass((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1,
                  16 - Drawable.resolveOpacity(0, 0),
                  (58394 - Color.blue(0)).toChar()) as Class<*>)
                  .getMethod("p", Any::class.java, Any::class.java)
              DynamicClasses.methodCache.put(-1367509575, method)
            }
            (method as Method).invoke(null, position, position)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        val next = counterA + 99
        stateA = next % 128
        result = decoded
      }
      // The first rotation chars move to the end. With length 10 and rotation 1, split is 9, so
      // copy[0] lands at result[9] and copy[1..9] land at result[0..8].
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, result, split, rotation)
        System.arraycopy(copy, rotation, result, 0, split)
      }
      // Reversal runs after rotation, so the two steps do not commute; result[length - 1 - i] goes
      // to index i.
      if (reverse) {
        val reversed = CharArray(length)
        position.index = 0
        while (position.index < length) {
          val next = stateA + 91
          counterA = next % 128
          reversed[position.index] = result[length - position.index - 1]
          position.index++
        }
        result = reversed
      }
      // Lowers every char code by shift. For example, shift 159 turns code 400 into 241, and a
      // shift of 0 leaves the chars unchanged.
      if (shift > 0) {
        position.index = 0
        while (position.index < length) {
          result[position.index] = result[position.index] - params[2]
          position.index++
        }
      }
      // The only output goes into out[0], and callers cast it to String.
      out[0] = String(result)
    }
  }
}
