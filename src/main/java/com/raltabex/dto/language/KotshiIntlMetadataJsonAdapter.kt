/*
 * Converts IntlMetadata to and from a JSON object with two list-valued properties. Each list is
 * handed to a Moshi adapter built in init, one for List<SupportedLocale> and one for
 * List<SupportedCountry>. Every property name, Moshi field name and the adapter's own name is
 * produced at run time by decodeString. decodeString substitutes character pairs through a key
 * table and then XORs every character with 0x359a. fromJson matches names through the options
 * built in init and fills the two lists, and toJson writes the same two names in the same order.
 */
package com.raltabex.dto.language

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CipherState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionRegistry
import com.squareup.moshi.Types

/**
 * baseName() supplies the name handed to Kotshi's NamedJsonAdapter.
 */
internal class KotshiIntlMetadataJsonAdapter(moshi: Moshi) : NamedJsonAdapter<IntlMetadata>(baseName()) {
  /**
   * Position matters here: index 0 from selectName feeds localesAdapter and index 1 feeds
   * countriesAdapter, so swapping the two decodeString calls in init would route each JSON field
   * into the wrong list.
   */
  private val options: JsonReader.Options

  private val localesAdapter: JsonAdapter<List<SupportedLocale>>

  private val countriesAdapter: JsonAdapter<List<SupportedCountry>>

  init {
    // newParameterizedType builds List<SupportedLocale> so Moshi can resolve the element adapter,
    // the empty set means no qualifier annotations, and the third argument is the field name Moshi
    // uses in this adapter's error messages.
    localesAdapter = moshi.adapter<List<SupportedLocale>>(Types.newParameterizedType(List::class.java, SupportedLocale::class.java), setOf(),
        (arrayOfNulls<Any>(1).also { out -> decodeString(7 - ExpandableListView.getPackedPositionType(0L), (93 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(), CharArray(0), out) }[0] as String).intern())
    countriesAdapter = moshi.adapter<List<SupportedCountry>>(Types.newParameterizedType(List::class.java, SupportedCountry::class.java), setOf(),
        (arrayOfNulls<Any>(1).also { out -> decodeString(57 - AndroidCharacter.getMirror('0').code, (101 - (SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 })).toByte(), CharArray(0), out) }[0] as String).intern())
    // decodeString's first argument sets the length of the decoded name and its second is the
    // shift used for unpaired or doubled characters.
    options = JsonReader.Options.of((arrayOfNulls<Any>(1).also { out -> decodeString(6 + SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }, (93 - TextUtils.indexOf("", "", 0, 0)).toByte(), CharArray(0), out) }[0] as String).intern(),
        (arrayOfNulls<Any>(1).also { out -> decodeString(9 + View.getDefaultSize(0, 0), (99 + AudioTrack.getMaxVolume().let { if (it > 0) 1 else if (it == 0f) 0 else -1 }).toByte(), CharArray(0), out) }[0] as String).intern())
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): IntlMetadata? {
    // A JSON null token yields a null IntlMetadata instead of an exception.
    if (reader.peek() == JsonReader.Token.NULL) {
      val step = evenCounter + 115
      oddCounter = step % 128
      return reader.nextNull<IntlMetadata>()
    }

    // Null means not seen yet; a property present with a JSON null value also leaves it null, so
    // both cases are reported as missing below.
    var localesValue: List<SupportedLocale>? = null

    var countriesValue: List<SupportedCountry>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the matched name in options, or -1 for any other name.
      val index = reader.selectName(options)
      if (index != -1) {
        val step = oddCounter + 113
        evenCounter = step % 128
        if (step % 2 != 0) {
          68 / 0
        }
      }
      // A name that appears twice is simply read again, so the last value wins.
      when (index) {
        0 -> {
          localesValue = localesAdapter.fromJson(reader)
        }

        1 -> {
          countriesValue = countriesAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the entire value, including nested arrays or objects, so the loop
          // stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // appendNullableError returns the builder to keep, starting one on the first missing property,
    // so a single message can list both names.
    var missingProperties: StringBuilder? = null
    if (localesValue == null) {
      missingProperties = missingProperties.appendNullableError((arrayOfNulls<Any>(1).also { out -> decodeString(7 - View.MeasureSpec.getMode(0), (93 - (Process.myTid() shr 22)).toByte(), CharArray(0), out) }[0] as String).intern())
    }
    if (countriesValue == null) {
      val step = evenCounter + 13
      oddCounter = step % 128
      missingProperties = missingProperties.appendNullableError((arrayOfNulls<Any>(1).also { out -> decodeString(9 - (Process.getThreadPriority(0) + 20 shr 6), (101 + TextUtils.lastIndexOf("", '0', 0)).toByte(), CharArray(0), out) }[0] as String).intern())
    }
    // Reaching this point means neither check above added a name, so both lists are non-null.
    if (missingProperties == null) {
      val result = IntlMetadata(localesValue!!, countriesValue!!)
      return result
    }
    // The message ends with reader.path, the JSON location of this object, closed by a
    // parenthesis.
    throw JsonDataException(missingProperties.append((arrayOfNulls<Any>(1).also { out -> decodeString(9 - TextUtils.indexOf("", '0'), ((Process.getThreadPriority(0) + 20 shr 6) + 66).toByte(), CharArray(0), out) }[0] as String).intern()).append(reader.path).append(')').toString())
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: IntlMetadata?) {
    // A null value is written as JSON null.
    if (value == null) {
      val step = oddCounter + 47
      evenCounter = step % 128
      if (step % 2 != 0) {
        writer.nullValue()
        throw NullPointerException()
      }
      writer.nullValue()
      return
    }
    // Names are written in the same order as the options, locales first and then countries, each
    // followed by its list adapter's output.
    writer.beginObject()
    writer.name((arrayOfNulls<Any>(1).also { out -> decodeString(7 - Color.green(0), (93 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte(), CharArray(0), out) }[0] as String).intern())
    localesAdapter.toJson(writer, value.locales)
    writer.name((arrayOfNulls<Any>(1).also { out -> decodeString(9 + (ViewConfiguration.getFadingEdgeLength() shr 16), (100 - TextUtils.getOffsetAfter("", 0)).toByte(), CharArray(0), out) }[0] as String).intern())
    countriesAdapter.toJson(writer, value.countries)
    writer.endObject()
    val step = evenCounter + 25
    oddCounter = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
  }

  companion object {
    // Control-flow counters; their parity never changes.
    private var decodeEvenCounter = 0
    private var decodeOddCounter = 1
    private var evenCounter = 0
    private var oddCounter = 1

    /**
     * When non-null, every character is passed through a reflected method before decodeString uses
     * the table, and substitution characters are read from it at row * gridSize + column.
     */
    private val keyTable: CharArray? = charArrayOf()
    /**
     * Passed through the same reflected method to give gridSize, the row length of the table.
     */
    private val keyTableSize = '\u4841'

    private fun baseName(): String = (arrayOfNulls<Any>(1).also { out -> decodeString(32 - AudioTrack.getMaxVolume().let { if (it > 0) 1 else if (it == 0f) 0 else -1 }, (9 - ExpandableListView.getPackedPositionGroup(0L)).toByte(), CharArray(0), out) }[0] as String).intern()

    // Decodes a pair-encrypted string into output[0].
    private fun decodeString(messageLength: Int, keyIndex: Byte, message: CharArray, output: Array<Any?>) {
      // state carries the current pair position, both characters and their rows and columns across
      // the branches below.
      val state = CipherState()
      // The transformed copy replaces only the local reference; keyTable itself is left unchanged.
      var table = keyTable
      if (table != null) {
        val length = table.size
        val decodedTable = CharArray(length)
        for (n in 0 until length) {
          val c = table[n]
          val charValue = try {
            var method = ReflectionRegistry.methodCache[1950548726]
            if (method == null) {
              method = (ReflectionRegistry.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                  16 - Color.argb(0, 0, 0, 0), (Color.alpha(0) + 58394).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType)
              ReflectionRegistry.methodCache[1950548726] = method
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            // Reflection wraps thrown exceptions, so the cause is rethrown to surface the original
            // failure.
            throw e.cause ?: e
          }
          decodedTable[n] = charValue
        }
        table = decodedTable
      }
      val gridSize = try {
        var method = ReflectionRegistry.methodCache[1950548726]
        if (method == null) {
          method = (ReflectionRegistry.loadClass(ViewConfiguration.getPressedStateDuration() shr 16,
              16 - ExpandableListView.getPackedPositionGroup(0L),
              (58394 - (Process.getThreadPriority(0) + 20 shr 6)).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          ReflectionRegistry.methodCache[1950548726] = method
        }
        ((method as Method).invoke(null, keyTableSize.code) as Char).code
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val temp_buffer = CharArray(messageLength)
      val pairLength: Int
      // An odd length leaves one character without a partner, which is only shifted by keyIndex.
      // For example, messageLength 7 gives pairLength 6, pairs at 0-1, 2-3 and 4-5, and index 6
      // handled alone.
      if (messageLength % 2 != 0) {
        pairLength = messageLength - 1
        temp_buffer[pairLength] = (message[pairLength].code - keyIndex).toChar()
      } else {
        pairLength = messageLength
      }
      if (pairLength > 1) {
        state.index = 0
        while (state.index < pairLength) {
          state.first = message[state.index]
          state.second = message[state.index + 1]
          // Two equal characters skip the table entirely, and each is just shifted by keyIndex.
          if (state.first == state.second) {
            val step = decodeEvenCounter + 59
            decodeOddCounter = step % 128
            temp_buffer[state.index] = (state.first.code - keyIndex).toChar()
            temp_buffer[state.index + 1] = (state.second.code - keyIndex).toChar()
            val nextStep = decodeEvenCounter + 79
            decodeOddCounter = nextStep % 128
          } else {
            // The reflected call receives state and gridSize, and the branches below then compare
            // its result and read state's row and column fields.
            val column = try {
              var method = ReflectionRegistry.methodCache[-748540928]
              if (method == null) {
                method = (ReflectionRegistry.loadClass(Color.red(0),
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0) 1 else if (it == 0f) 0 else -1 } + 16,
                    (58394 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                ReflectionRegistry.methodCache[-748540928] = method
              }
              (method as Method).invoke(null, state, state, gridSize, state, state, gridSize, state, state, gridSize,
                  state, state, gridSize, state) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // Same column: the first index comes from another reflected call. The second index is
            // computed directly, for example secondRow 2, secondColumn 3 and gridSize 8 give 19.
            if (column == state.secondColumn) {
              val firstIndex = try {
                var method = ReflectionRegistry.methodCache[577339667]
                if (method == null) {
                  method = (ReflectionRegistry.loadClass(ViewConfiguration.getMaximumFlingVelocity() shr 16,
                      AudioTrack.getMaxVolume().let { if (it > 0) 1 else if (it == 0f) 0 else -1 } + 15,
                      (SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 58393).toChar()) as Class<*>)
                      .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                          Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                          Int::class.javaPrimitiveType, Any::class.java)
                  ReflectionRegistry.methodCache[577339667] = method
                }
                (method as Method).invoke(null, state, state, gridSize, gridSize, state, state, gridSize, gridSize, state,
                    gridSize, state) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = state.secondRow * gridSize + state.secondColumn
              temp_buffer[state.index] = table!![firstIndex]
              temp_buffer[state.index + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              val step = decodeOddCounter + 85
              decodeEvenCounter = step % 128
              // Each column steps one place left with wraparound; adding gridSize first keeps the
              // operand non-negative, so column 0 with gridSize 8 becomes (0 + 7) % 8 = 7.
              state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
              state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
              val i5 = state.firstRow * gridSize + state.firstColumn
              val i6 = state.secondRow * gridSize + state.secondColumn
              temp_buffer[state.index] = table!![i5]
              temp_buffer[state.index + 1] = table[i6]
            } else {
              // Different row and column: the pair swaps columns. For example, first (1, 2) and
              // second (3, 5) with gridSize 8 read indexes 1*8+5 = 13 and 3*8+2 = 26.
              val i5 = state.firstRow * gridSize + state.secondColumn
              val i6 = state.secondRow * gridSize + state.firstColumn
              temp_buffer[state.index] = table!![i5]
              temp_buffer[state.index + 1] = table[i6]
            }
          }
          // Advances past both characters of the pair just handled.
          state.index = state.index + 2
        }
      }
      // The XOR runs after all substitution and covers every character, including the unpaired
      // last one; 0x0001 becomes 0x359b.
      for (n in 0 until messageLength) {
        val step = decodeOddCounter + 3
        decodeEvenCounter = step % 128
        temp_buffer[n] = (temp_buffer[n].code xor 0x359a).toChar()
      }
      // output is a one-slot holder, and callers cast slot 0 to String and intern it.
      output[0] = String(temp_buffer)
    }
  }
}
