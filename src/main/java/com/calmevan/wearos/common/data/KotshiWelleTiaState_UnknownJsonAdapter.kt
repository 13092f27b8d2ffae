/*
 * Writes WelleTiaState.Unknown as a JSON object and reads any object back as the singleton,
 * ignoring whatever the object contains. All literal text the adapter needs comes from
 * decodeString: its name, the error message pieces, and the field name and value it writes.
 * decodeString slices a shared character table and passes it through reflectively loaded
 * per-character methods, then applies rotation, reversal and shift. The table is rebuilt on each
 * decode, so each toJson call and each error pays that cost again.
 */
package com.calmevan.wearos.common.data

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.IntCursor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionHelper

/**
 * JsonAdapter for WelleTiaState.Unknown
 */
internal class KotshiWelleTiaState_UnknownJsonAdapter
    : NamedJsonAdapter<WelleTiaState.Unknown>(decodeString(null, true, intArrayOf(0, 44, 111, 8)).intern()) {

  @Suppress("DEPRECATION")
  companion object {
    /**
     * Shared source for every decodeString call; each call selects its own slice through the
     * offset and length in params.
     */
    private val encodedChars = charArrayOf(
      '\u0962', '\u0939', '\u0958', '\u0957', '\u0962', '\u0963', '\u095e', '\u093a',
      '\u0918', '\u095d', '\u0966', '\u095e', '\u095d', '\u095a', '\u095d', '\u0944', '\u091d', '\u0954',
      '\u0963', '\u0950', '\u0963', '\u0942', '\u095a', '\u0950', '\u0954', '\u0961', '\u0963', '\u0942',
      '\u0968', '\u095b', '\u095a', '\u0954', '\u0954', '\u0946', '\u0917', '\u0961', '\u0954', '\u0963',
      '\u095f', '\u0950', '\u0953', '\u0930', '\u095d', '\u095e', '\u0906', '\u08a5', '\u08bb', '\u08b1',
      '\u08ab', '\u08b2', '\u08b3', '\u08ab', '\u0889', '\u0978', '\u088a', '\u088d', '\u088f', '\u0892',
      '\u089d', '\u089e', '\u088f', '\u088d', '\u088e', '\u088b', '\u0892', '\u0881', '\u0888', '\u08b2',
      '\u08bb', '\u0891', '\u0892', '\u08b3', '\u08b1', '\u0890', '\u09bd', '\u0923', '\u0943', '\u0945',
      '\u0949', '\u091f', '\u09fb', '\u091b', '\u0945', '\u09da', '\u093b', '\u0949', '\u0947', '\u0947',
      '\u0940', '\u093c', '\u0943', '\u0940', '\u0948', '\u0950', '\u0940', '\u0943', '\u094f', '\u0948',
      '\u0945', '\u0942', '\u09aa', '\u09e1', '\u09ec', '\u09ec', '\u09ee', '\u09f3', '\u09f2'
    )

    /**
     * Decodes a slice of [encodedChars]. [params] holds offset, length, shift and rotation;
     * [flags] selects the per-character transform, [reverse] reverses the result.
     */
    private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
      // The cursor's position is the loop index for the flag, reverse and shift passes.
      val cursor = IntCursor()
      val offset = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]

      // every table character is first unmasked by the runtime-loaded "r" method
      val table = CharArray(encodedChars.size)
      // The whole table is unmasked on every call, even though only the slice from offset to
      // offset+length is used afterwards.
      for (index in encodedChars.indices) {
        table[index] = try {
          // The reflective method is looked up once and then served from methodCache under a fixed
          // key. Later calls skip the class load.
          var method = ReflectionHelper.methodCache[1950906218]
          if (method == null) {
            method = (ReflectionHelper.loadClass(
              Gravity.getAbsoluteGravity(0, 0),
              Color.rgb(0, 0, 0) + 16777232,
              (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
            ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
            ReflectionHelper.methodCache[1950906218] = method
          }
          (method as Method).invoke(null, encodedChars[index].code) as Char
        } catch (e: Throwable) {
          // Reflection wraps failures from the invoked method, so the cause is rethrown to give
          // callers the underlying exception.
          throw e.cause ?: e
        }
      }

      var chars = CharArray(length)
      var previous = '\u0000'
      // offset+length must fall inside the table, or arraycopy throws IndexOutOfBoundsException.
      System.arraycopy(table, offset, chars, 0, length)

      if (flags != null) {
        val decoded = CharArray(length)
        cursor.position = 0
        // The loop ends only when cursor.position reaches length, and the position moves only
        // through the p call below. flags must hold at least length entries.
        while (cursor.position < length) {
          // A flag byte of 1 selects method q and any other value selects t. Both receive the
          // current character and the previously decoded one.
          if (flags[cursor.position].toInt() == 1) {
            val position = cursor.position
            val current = chars[cursor.position]
            decoded[position] = try {
              var method = ReflectionHelper.methodCache[-939239366]
              if (method == null) {
                val trimmedLength = TextUtils.getTrimmedLength("")
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (ReflectionHelper.loadClass(
                  trimmedLength,
                  16 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                  (58393 - TextUtils.indexOf("", '0')).toChar()
                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionHelper.methodCache[-939239366] = method
              }
              (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          } else {
            val position = cursor.position
            val current = chars[cursor.position]
            decoded[position] = try {
              var method = ReflectionHelper.methodCache[1723271677]
              if (method == null) {
                method = (ReflectionHelper.loadClass(
                  Color.argb(0, 0, 0, 0),
                  (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                  (58394 - Color.red(0)).toChar()
                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionHelper.methodCache[1723271677] = method
              }
              (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          previous = decoded[cursor.position]
          // advances the cursor
          try {
            var method = ReflectionHelper.methodCache[-1367509575]
            if (method == null) {
              method = (ReflectionHelper.loadClass(
                ViewConfiguration.getTouchSlop() shr 8,
                TextUtils.getTrimmedLength("") + 16,
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()
              ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
              ReflectionHelper.methodCache[-1367509575] = method
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = decoded
      }

      // Rotates the result left by rotation places. With length 4 and rotation 1, "abcd" becomes
      // "bcda", because copy[1..3] goes to the front and copy[0] goes to the end.
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
      }

      // Reversal runs after rotation. With reverse set, the rotated "bcda" becomes "adcb".
      if (reverse) {
        val reversed = CharArray(length)
        cursor.position = 0
        while (cursor.position < length) {
          reversed[cursor.position] = chars[length - cursor.position - 1]
          cursor.position = cursor.position + 1
        }
        chars = reversed
      }

      // Subtracts shift from every character. A shift of 3 turns 'd' into 'a'. A zero shift skips
      // the pass.
      if (shift > 0) {
        cursor.position = 0
        while (cursor.position < length) {
          chars[cursor.position] = chars[cursor.position] - params[2]
          cursor.position = cursor.position + 1
        }
      }

      return String(chars)
    }
  }

  override fun fromJson(reader: JsonReader): WelleTiaState.Unknown? {
    var result: WelleTiaState.Unknown? = null
    when (reader.peek()) {
      // A JSON null gives a null result instead of the singleton.
      JsonReader.Token.NULL -> result = reader.nextNull<WelleTiaState.Unknown>()
      JsonReader.Token.BEGIN_OBJECT -> {
        // The whole object, nested values included, is consumed so the reader moves past it. The
        // object's contents never affect the result.
        reader.skipValue()
        result = WelleTiaState.Unknown
      }
      else -> {
        val peeked = reader.peek()
        val path = reader.path
        // Any token other than null or an object fails, and the message contains the peeked token
        // and the reader path between decoded text pieces.
        throw JsonDataException(decodeString(byteArrayOf(
          0, 1, 0, 1, 0, 1, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 0, 1, 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1
        ), false, intArrayOf(44, 30, 199, 0)).intern() + peeked + decodeString(byteArrayOf(
          1, 0, 1, 1, 0, 0, 0, 1, 1
        ), false, intArrayOf(74, 9, 91, 6)).intern() + path)
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: WelleTiaState.Unknown?) {
    if (value == null) { writer.nullValue(); return }
    writer.beginObject()
    // The Unknown state is written as an object with exactly one name/value pair, both produced by
    // decodeString on each call.
    writer.name(decodeString(byteArrayOf(
      0, 0, 1, 1, 1, 1, 0, 0, 0, 1, 0, 1, 0, 1, 1, 0, 0
    ), true, intArrayOf(83, 17, 93, 1)).intern())
      .value(decodeString(byteArrayOf(
        1, 1, 1, 1, 1, 0, 1
      ), false, intArrayOf(100, 7, 0, 0)).intern())
    writer.endObject()
  }
}
