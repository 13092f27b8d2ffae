/*
 * Reads and writes LocaleSlug values as JSON objects with two string fields through Moshi, with
 * the field names and adapter name rebuilt at run time from a character table in the companion
 * object. fromJson hands off to readLocaleSlug, which matches keys against the precomputed
 * options, while toJson writes the same two names in the same order. Each name comes from
 * internedName, which calls decodeString. decodeString runs every table character through a method
 * fetched by reflection and cached in MethodCache, then applies a chained per-character transform,
 * a rotation, an optional reversal and a subtraction. The counter fields in the companion are
 * shared by every instance and call.
 */
package com.raltabex.dto.language

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import se.ansman.kotshi.NamedJsonAdapter
import common.IndexHolder
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MethodCache
import java.io.IOException
import java.lang.reflect.Method

/**
 * The adapter name uses the 29-character slice at offset 0, reversed, shifted by 55, with rotation
 * 0, so that rotation step is skipped.
 */
internal class KotshiLocaleSlugJsonAdapter : NamedJsonAdapter<LocaleSlug>(internedName(byteArrayOf(0, 0, 0, 1, 1, 0, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0), true, intArrayOf(0, 29, 55, 0))) {
  /**
   * The two names here use the same arguments as the names toJson writes, so selectName returns 0
   * for the type key and 1 for the displayName key. The first name has rotation 4 and length 4,
   * which gives split 0 and leaves the order unchanged.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(internedName(byteArrayOf(1, 1, 1, 1), true, intArrayOf(29, 4, 0, 4)), internedName(byteArrayOf(0, 0, 1, 0, 1, 0, 0, 1, 1, 0, 0, 1), false, intArrayOf(33, 12, 77, 11)))

  override fun fromJson(reader: JsonReader): LocaleSlug? {
      val step = counter + 11
      prevCounter = step % 128
      // All parsing happens in readLocaleSlug; this method only updates the shared counters around
      // that call.
      val slug = readLocaleSlug(reader)
      val next = prevCounter + 35
      counter = next % 128
      if (next % 2 == 0) {
          throw NullPointerException()
      }
      return slug
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: LocaleSlug?) {
      val step = prevCounter + 25
      counter = step % 128
      // A null value becomes a JSON null rather than an empty object.
      if (value == null) {
        writer.nullValue()
        return
      }
      writer.beginObject()
      // The names are decoded again on every toJson call, because internedName keeps no cache of
      // its own.
      writer.name(internedName(byteArrayOf(1, 1, 1, 1), true, intArrayOf(29, 4, 0, 4)))
      writer.value(value.type)
      writer.name(internedName(byteArrayOf(0, 0, 1, 0, 1, 0, 0, 1, 1, 0, 0, 1), false, intArrayOf(33, 12, 77, 11)))
      writer.value(value.displayName)
      writer.endObject()
      val next = prevCounter + 117
      counter = next % 128
  }

  @Throws(IOException::class)
  fun readLocaleSlug(reader: JsonReader): LocaleSlug? {
      if (reader.peek() == JsonReader.Token.NULL) {
          // A JSON null token is consumed, and nextNull returns null as the result.
          return reader.nextNull()
      }
      var type: String? = null
      var displayName: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
      val step = prevCounter + 109
      counter = step % 128
      if (step % 2 == 0) {
        reader.selectName(options)
        throw NullPointerException()
      }
      // selectName returns -1 for any key not in options, and that case skips both the name and
      // its value.
      when (reader.selectName(options)) {
        // A JSON null for a field is skipped, so the local stays null.
        0 -> { if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          type = reader.nextString()
        }
        }
        1 -> {
          val check = counter + 89
          prevCounter = check % 128
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            displayName = reader.nextString()
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
          val next = prevCounter + 31
          counter = next % 128
        }
      }
      }
      reader.endObject()
      // A missing key leaves its field null. If a key appears twice, the later value overwrites
      // the earlier one.
      return LocaleSlug(type, displayName)
  }
  companion object {
      private val encodedChars: CharArray = charArrayOf('\u09b0', '\u09ff', '\u0925', '\u0927', '\u0916', '\u0913', '\u091f',
          '\u091d', '\u0919', '\u0920', '\u0914', '\u09f1', '\u0904', '\u0922', '\u0923', '\u0929', '\u091f',
          '\u0919', '\u0909', '\u090e', '\u0925', '\u0928', '\u0915', '\u0910', '\u091f', '\u0924', '\u092a',
          '\u0928', '\u0914', '\u09b2', '\u09ea', '\u09f4', '\u09f6', '\u09db', '\u093b', '\u093e', '\u093b',
          '\u0933', '\u093a', '\u0939', '\u0933', '\u0934', '\u0934', '\u0936', '\u0931')

      // Counters that only feed opaque parity checks
      private var counter: Int = 1
      private var lastSlot: Int = 0
      private var nextSlot: Int = 1
      private var prevCounter: Int = 0

      /**
       * The decoded string comes back through a one-slot array and is then interned.
       */
      private fun internedName(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
          val `object` = arrayOfNulls<Any>(1)
          decodeString(bytes, reverse, params, `object`)
          return (`object`[0] as String).intern()
      }

      /**
       * Rebuilds a string from [encodedChars]: params holds offset, length, shift and rotation;
       * [bytes] selects the per-char transform and [reverse] flips the result.
       */
      private fun decodeString(bytes: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
          // The holder carries the loop index, so the reflective advance call can change it.
          val indexHolder = IndexHolder()
          val offset = params[0]
          val length = params[1]
          val shift = params[2]
          val rotation = params[3]

          // Each stored char is first passed through a method loaded at runtime
          val source = CharArray(encodedChars.size)
          for (i in encodedChars.indices) {
              val c = encodedChars[i]
              val charValue: Char
              try {
                  // The reflective method is looked up once, stored in MethodCache.methods under a
                  // fixed key and reused after that. The other three lookups below follow the same
                  // pattern.
                  var method = MethodCache.methods[1950906218]
                  if (method == null) {
                      method = (MethodCache.loadClass(ViewConfiguration.getEdgeSlop() shr 16,
                          16 - Color.blue(0), (58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>)
                          .getMethod("r", Int::class.javaPrimitiveType)
                      MethodCache.methods[1950906218] = method
                  }
                  // The method is invoked statically on the character code, and the result is cast
                  // back to Char.
                  charValue = (method as Method).invoke(null, c.code) as Char
              } catch (e: Throwable) {
                  // Reflection wraps errors in InvocationTargetException, so the cause is rethrown
                  // to expose the original exception.
                  throw e.cause ?: e
              }
              source[i] = charValue
          }

          var chars = CharArray(length)
          // offset plus length must stay within the 45 table characters, or arraycopy throws. The
          // three slices in use, (0,29), (29,4) and (33,12), lie back to back and cover the whole
          // table.
          System.arraycopy(source, offset, chars, 0, length)
          // bytes must have at least length entries. Each caller passes exactly length entries.
          if (bytes != null) {
              val mixed = CharArray(length)
              indexHolder.index = 0
              var previous = '\u0000'
              while (indexHolder.index < length) {
                  val step = lastSlot + 61
                  nextSlot = step % 128
                  if (bytes[indexHolder.index] == 1.toByte()) {
                      val position = indexHolder.index
                      val current = chars[indexHolder.index]
                      val charValue: Char
                      try {
                          var method = MethodCache.methods[-939239366]
                          if (method == null) {
                              val fadeShift = ViewConfiguration.getFadingEdgeLength() shr 16
                              val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                              method = (MethodCache.loadClass(fadeShift,
                                  (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 16,
                                  (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>)
                                  .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                              MethodCache.methods[-939239366] = method
                          }
                          charValue = (method as Method).invoke(null, current.code, previous.code) as Char
                      } catch (e: Throwable) {
                          throw e.cause ?: e
                      }
                      mixed[position] = charValue
                  } else {
                      val position = indexHolder.index
                      val current = chars[indexHolder.index]
                      val charValue: Char
                      try {
                          var method = MethodCache.methods[1723271677]
                          if (method == null) {
                              val resolvedSize = View.resolveSize(0, 0)
                              val maxVolume = AudioTrack.getMaxVolume()
                              method = (MethodCache.loadClass(resolvedSize,
                                  17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                  (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                                  .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                              MethodCache.methods[1723271677] = method
                          }
                          charValue = (method as Method).invoke(null, current.code, previous.code) as Char
                      } catch (e: Throwable) {
                          throw e.cause ?: e
                      }
                      mixed[position] = charValue
                  }
                  // The chaining uses the transformed output, not the input character.
                  previous = mixed[indexHolder.index]
                  // Advances indexHolder.index
                  try {
                      var method = MethodCache.methods[-1367509575]
                      if (method == null) {
                          val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                          method = (MethodCache.loadClass(if (packedPosition < 0L) -1
                              else if (packedPosition == 0L) 0 else 1, -16777200 - Color.rgb(0, 0, 0),
                              (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>)
                              .getMethod("p", Any::class.java, Any::class.java)
                          MethodCache.methods[-1367509575] = method
                      }
                      (method as Method).invoke(null, indexHolder, indexHolder)
                  } catch (e: Throwable) {
                      throw e.cause ?: e
                  }
              }
              chars = mixed
          }
          // This step rotates left by rotation. With length 5 and rotation 2, split is 3, and
          // "abcde" becomes "cdeab". A rotation larger than length makes split negative, and
          // arraycopy then throws.
          if (rotation > 0) {
              val step = lastSlot + 111
              nextSlot = step % 128
              val copy = CharArray(length)
              System.arraycopy(chars, 0, copy, 0, length)
              val split = length - rotation
              System.arraycopy(copy, 0, chars, split, rotation)
              System.arraycopy(copy, rotation, chars, 0, split)
              val next = nextSlot + 3
              lastSlot = next % 128
          }
          // Reversal runs after rotation, so swapping these two steps would change the result, for
          // example "abc" becomes "cba".
          if (reverse) {
              val step = nextSlot + 125
              lastSlot = step % 128
              val reversed = CharArray(length)
              indexHolder.index = 0
              val next = nextSlot + 5
              lastSlot = next % 128
              while (indexHolder.index < length) {
                  reversed[indexHolder.index] = chars[length - indexHolder.index - 1]
                  indexHolder.index++
              }
              chars = reversed
          }
          if (shift > 0) {
              indexHolder.index = 0
              while (indexHolder.index < length) {
                  val step = nextSlot + 17
                  lastSlot = step % 128
                  // The shift is subtracted last, for example code 100 with shift 3 becomes 97.
                  // Shift 0 skips this loop.
                  chars[indexHolder.index] = chars[indexHolder.index] - shift
                  indexHolder.index++
              }
          }
          // The finished characters become the result in the caller's one-slot array.
          out[0] = String(chars)
      }
  }
}
