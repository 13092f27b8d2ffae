/*
 * Converts PolarisSquareImage values to and from JSON objects through Moshi's streaming reader and
 * writer, with five property names that are each computed at runtime by one of two private string
 * decoders rather than written as literals. The init block decodes the names once into a
 * JsonReader.Options table, and the when branches in fromJson depend on that table's order. toJson
 * decodes each name again on every call. The two decoders load helper methods by reflection and
 * share them through the MethodCache.methods map, so only the first call for each key pays for the
 * lookup.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.DecodeState
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MethodCache
import se.ansman.kotshi.NamedJsonAdapter
import o.PairDecodeState
import se.ansman.kotshi.KotshiUtils.appendNullableError
import java.lang.reflect.Method

/**
 * The name passed to NamedJsonAdapter is produced by adapterName() while the superclass is
 * constructed, before the init block runs.
 */
class KotshiPolarisSquareImageJsonAdapter : NamedJsonAdapter<PolarisSquareImage>(adapterName()) {

    /**
     * Holds the five decoded names in slot order: slot 0 fills id, 1 imageUrl, 2 banner, 3 text
     * and 4 textEn in fromJson, so reordering the names array changes which property each key
     * fills.
     */
    private val options: JsonReader.Options

    init {
    // Each name is interned after decoding, so equal keys share one String instance.
    val names = arrayOfNulls<String>(5)
    names[0] = decodeIndexed(null, 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
      byteArrayOf(-126, -127), null).intern()
    names[1] = decodeIndexed(null, 127 - (Process.myPid() shr 22), byteArrayOf(), null).intern()
    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    names[2] = decodePairs(6 - TextUtils.indexOf("", ""),
      (89 - signOf(globalActionKeyTimeout)).toByte(), charArrayOf()).intern()
    val elapsedRealtime = SystemClock.elapsedRealtime()
    names[3] = decodeIndexed(null, 128 - signOf(elapsedRealtime), byteArrayOf(), null).intern()
    names[4] = decodeIndexed(null, TextUtils.getOffsetAfter("", 0) + 127, byteArrayOf(), null).intern()
    options = JsonReader.Options.of(*names)
    }

    /**
     * Writes all five properties every time, including null ones, because writer.value is called
     * unconditionally for each field.
     */
    override fun toJson(writer: JsonWriter, value: PolarisSquareImage?) {
    // A null image becomes a JSON null rather than an empty object.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name(decodeIndexed(null, 127 - (ViewConfiguration.getPressedStateDuration() shr 16),
      byteArrayOf(-126, -127), null).intern())
    writer.value(value.id)
    val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    writer.name(decodeIndexed(null,
      (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 127,
      byteArrayOf(), null).intern())
    writer.value(value.imageUrl)
    val elapsedRealtime = SystemClock.elapsedRealtime()
    writer.name(decodePairs(signOf(elapsedRealtime) + 5,
      (88 - TextUtils.getOffsetBefore("", 0)).toByte(), charArrayOf()).intern())
    writer.value(value.banner)
    writer.name(decodeIndexed(null, (ViewConfiguration.getWindowTouchSlop() shr 8) + 127,
      byteArrayOf(), null).intern())
    writer.value(value.text)
    writer.name(decodeIndexed(null, 126 - Process.getGidForName(""), byteArrayOf(), null).intern())
    writer.value(value.textEn)
    writer.endObject()
    }

    /**
     * Reads one object into locals, then builds the result from the required id and overlays the
     * optional fields with copy.
     */
    override fun fromJson(reader: JsonReader): PolarisSquareImage? {
    // A JSON null at the top level yields a null image instead of an exception.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<PolarisSquareImage>()
    }

    // Stays null unless a required property is missing; a non-null builder switches the method
    // onto the error path.
    var errorBuilder: StringBuilder? = null
    var _id: String? = null
    var _imageUrl: String? = null
    // These set flags separate an explicit JSON null from an absent key. For example, "text": null
    // sets text_set while _text stays null, so copy stores null instead of the class default.
    var imageUrl_set = false
    var _banner: String? = null
    var _text: String? = null
    var text_set = false
    var _textEn: String? = null
    var textEn_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next key against options and returns that name's slot, or -1 when
      // the key is not in the table.
      when (reader.selectName(options)) {
        0 -> {
          // A null token is consumed with skipValue so the reader moves on, and the local keeps
          // its previous value.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else{
            _id = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else{
            _imageUrl = reader.nextString()
          }
          imageUrl_set = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else{
            _banner = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else{
            _text = reader.nextString()
          }
          text_set = true
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else{
            _textEn = reader.nextString()
          }
          textEn_set = true
        }
        -1 -> {
          // Unknown keys and their values are discarded, so extra properties in the input never
          // cause a failure.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is the only required property: an object without it, or with "id": null, ends in the
    // error path below.
    if (_id == null) {
      errorBuilder = errorBuilder.appendNullableError(decodeIndexed(null,
        View.resolveSizeAndState(0, 0, 0) + 127, byteArrayOf(-126, -127), null).intern())
    }
    // The !! cannot fail here, because errorBuilder is still null only when _id was assigned.
    if (errorBuilder == null) {
      var result = PolarisSquareImage(_id!!)
      // banner has no set flag: with the elvis operator, both a missing key and an explicit null
      // keep the default from the one-argument constructor.
      result=result.copy(
      imageUrl = if(imageUrl_set) _imageUrl else result.imageUrl,
      banner = _banner ?: result.banner,
      text = if(text_set) _text else result.text,
      textEn = if(textEn_set) _textEn else result.textEn)
      return result
    }
    // The message is the appended name text, then a decoded suffix, then the reader's JSONPath,
    // then a closing parenthesis.
    errorBuilder.append(decodePairs(TextUtils.lastIndexOf("", '0') + 11,
      ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 98).toByte(), charArrayOf()).intern())
      .append(reader.path)
      .append(')')
    // Thrown only after endObject, so the whole object has already been consumed when the error
    // surfaces.
    throw JsonDataException(errorBuilder.toString())
    }

    companion object {
    /**
     * The decoders translate these tables character by character through reflective calls before
     * using them; the keys feed another reflective call that yields the value used in decoding.
     */
    private val pairTable: CharArray? = charArrayOf()
    private val pairKey = '\u4842'
    private val indexTable: CharArray? = charArrayOf()
    /**
     * Both flags are true, so decodeIndexed always takes its byte-array branch and returns before
     * the char and int branches.
     */
    private val useByteIndices = true
    private val indexKey = 42539285
    private val useCharIndices = true

    /**
     * Maps any Long to -1, 0 or 1, for example signOf(-5L) is -1.
     */
    private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

    /**
     * Computes the adapter name that is passed to the superclass.
     */
    private fun adapterName(): String {
      val length = TextUtils.indexOf("", '0', 0, 0) + 38
      val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
      val shift = (signOf(packedPositionForGroup) + 37).toByte()
      return decodePairs(length, shift, charArrayOf()).intern()
    }

    // Decodes a string by reading characters of a translated table at the given (reversed) indices.
    private fun decodeIndexed(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?): String {
      val state = DecodeState()
      // Works on a translated copy, so the shared indexTable itself is never modified.
      var table = indexTable
      if (table != null) {
        val length = table.size
        val translated = CharArray(length)
        for (position in 0 until length) {
          val character = table[position]
          val translatedChar: Char
          try {
            val args = arrayOf<Any?>(character.code)
            // The reflected method is cached under a fixed integer key; later calls reuse it
            // instead of loading the class and looking it up again.
            var method = MethodCache.methods.get(1951144546)
            if (method == null) {
              val argb = Color.argb(0, 0, 0, 0)
              val elapsedCpuTime = Process.getElapsedCpuTime()
              method = (MethodCache.loadClass(argb, signOf(elapsedCpuTime) + 15,
                (58394 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
              MethodCache.methods.put(1951144546, method)
            }
            translatedChar = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Reflective failures arrive wrapped, so the cause is rethrown to surface the helper's
            // own exception; a Throwable with no cause is rethrown unchanged.
            throw e.cause ?: e
          }
          translated[position] = translatedChar
        }
        table = translated
      }
      val keyValue: Int
      try {
        val args = arrayOf<Any?>(indexKey)
        var method = MethodCache.methods.get(1949446459)
        if (method == null) {
          method = (MethodCache.loadClass(-1 - TextUtils.indexOf("", '0'),
            16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
            .getMethod("", Int::class.javaPrimitiveType)
          MethodCache.methods.put(1949446459, method)
        }
        // The key's transformed value is computed once per call and subtracted from every decoded
        // character.
        keyValue = (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      if (useByteIndices) {
        state.length = bytes!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          // Reads the input back to front: the last byte pairs with the first output slot, the
          // byte plus offset picks the table entry, and keyValue is subtracted from it.
          decoded[state.index] = table!![bytes[state.length - 1 - state.index] + offset] - keyValue
          // Nothing else in this loop changes state.index, so the loop ends only once the
          // reflected call's effect on state makes the index reach state.length.
          try {
            val args = arrayOf<Any?>(state, state)
            var method = MethodCache.methods.get(1773517707)
            if (method == null) {
              val resolveSize = View.resolveSize(0, 0)
              val classSeed = 16 - Color.green(0)
              val uptimeMillis = SystemClock.uptimeMillis()
              method = (MethodCache.loadClass(resolveSize, classSeed,
                (58395 - signOf(uptimeMillis)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              MethodCache.methods.put(1773517707, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        return String(decoded)
      }
      if (useCharIndices) {
        state.length = chars!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          // Here the char's code minus the offset is the table position, unlike the byte branch,
          // which adds the offset.
          decoded[state.index] = table!![chars[state.length - 1 - state.index].code - offset] - keyValue
          try {
            val args = arrayOf<Any?>(state, state)
            var method = MethodCache.methods.get(1773517707)
            if (method == null) {
              val offsetAfter = TextUtils.getOffsetAfter("", 0)
              val classSeed = 16 - ExpandableListView.getPackedPositionGroup(0L)
              val elapsedCpuTime = Process.getElapsedCpuTime()
              method = (MethodCache.loadClass(offsetAfter, classSeed,
                (signOf(elapsedCpuTime) + 58393).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              MethodCache.methods.put(1773517707, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        return String(decoded)
      }
      state.length = ints!!.size
      val decoded = CharArray(state.length)
      state.index = 0
      while (state.index < state.length) {
        // The int branch is the only one that advances the index itself.
        decoded[state.index] = table!![ints[state.length - 1 - state.index] - offset] - keyValue
        state.index++
      }
      return String(decoded)
    }

    // Decodes a string by substituting character pairs through a translated table grid.
    private fun decodePairs(length: Int, shift: Byte, chars: CharArray): String {
      val state = PairDecodeState()
      // As in decodeIndexed, the table is translated into a fresh array, so pairTable stays
      // untouched.
      var table = pairTable
      if (table != null) {
        val size = table.size
        val translated = CharArray(size)
        var position = 0
        while (position < size) {
          val character = table[position]
          val translatedChar: Char
          try {
            val args = arrayOf<Any?>(character.code)
            var method = MethodCache.methods.get(1950548726)
            if (method == null) {
              val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              method = (MethodCache.loadClass(
                if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
                Color.red(0) + 16,
                (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
              MethodCache.methods.put(1950548726, method)
            }
            translatedChar = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          translated[position] = translatedChar
          position++
        }
        table = translated
      }
      val width: Int
      try {
        val args = arrayOf<Any?>(pairKey.code)
        var method = MethodCache.methods.get(1950548726)
        if (method == null) {
          method = (MethodCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
            TextUtils.getOffsetBefore("", 0) + 16,
            (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
            .getMethod("", Int::class.javaPrimitiveType)
          MethodCache.methods.put(1950548726, method)
        }
        // The transformed pairKey is used as the width of the grid, so row times width plus column
        // gives a table position.
        width = ((method as Method).invoke(null, *args) as Char).code
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val decoded = CharArray(length)
      val pairLength: Int
      // With an odd length, the last character is only shifted, and pairing stops before it. For
      // example, length 5 gives pairLength 4, pairs start at 0 and 2, and index 4 becomes chars[4]
      // - shift.
      if (length % 2 != 0) {
        pairLength = length - 1
        decoded[pairLength] = chars[pairLength] - shift.toInt()
      } else {
        pairLength = length
      }
      // A length below 2 skips pair decoding entirely; the XOR pass still runs over every
      // position.
      if (pairLength > 1) {
        state.index = 0
        while (state.index < pairLength) {
          state.first = chars[state.index]
          state.second = chars[state.index + 1]
          // Two equal characters are not looked up in the grid; each is just shifted down by the
          // shift value.
          if (state.first == state.second) {
            decoded[state.index] = state.first - shift.toInt()
            decoded[state.index + 1] = state.second - shift.toInt()
          } else {
            val column: Int
            try {
              val args = arrayOf<Any?>(state, state, width, state, state, width, state, state, width,
                state, state, width, state)
              var method = MethodCache.methods.get(-748540928)
              if (method == null) {
                val trimmedLength = TextUtils.getTrimmedLength("")
                val classSeed = 15 - TextUtils.lastIndexOf("", '0', 0)
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (MethodCache.loadClass(trimmedLength, classSeed,
                  (58395 - signOf(uptimeMillis)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Any::class.java)
                MethodCache.methods.put(-748540928, method)
              }
              // The reflected call fills state's row and column fields; its return value is
              // compared with secondColumn to find the same-column case.
              column = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            if (column == state.secondColumn) {
              val firstIndex: Int
              try {
                val args = arrayOf<Any?>(state, state, width, width, state, state, width, width, state,
                  width, state)
                var method = MethodCache.methods.get(577339667)
                if (method == null) {
                  method = (MethodCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1,
                    16 - TextUtils.getOffsetAfter("", 0),
                    (58394 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                      Int::class.javaPrimitiveType, Any::class.java)
                  MethodCache.methods.put(577339667, method)
                }
                firstIndex = (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // Only the first position comes from a reflected call; the second is computed inline
              // from the row and column in state.
              val secondIndex = state.secondRow * width + state.secondColumn
              decoded[state.index] = table!![firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              // When both characters share a row, each column moves one step left and wraps, for
              // example with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4. Adding width first
              // keeps the remainder non-negative.
              state.firstColumn = (state.firstColumn + width - 1) % width
              state.secondColumn = (state.secondColumn + width - 1) % width
              val firstIndex = state.firstRow * width + state.firstColumn
              val secondIndex = state.secondRow * width + state.secondColumn
              decoded[state.index] = table!![firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            } else {
              // In the remaining case the columns are swapped: each character keeps its own row
              // but takes the other one's column.
              val firstIndex = state.firstRow * width + state.secondColumn
              val secondIndex = state.secondRow * width + state.firstColumn
              decoded[state.index] = table!![firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            }
          }
          state.index += 2
        }
      }
      // Every output character, including shifted and grid-decoded ones, is XORed with 0x359a as
      // the final step.
      for (position in 0 until length) {
        decoded[position] = (decoded[position].code xor 0x359a).toChar()
      }
      return String(decoded)
    }
    }
}
