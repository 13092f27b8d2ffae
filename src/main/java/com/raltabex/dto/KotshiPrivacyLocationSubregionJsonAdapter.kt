/*
 * Converts PrivacyLocationSubregion values to and from JSON objects with three properties through
 * Moshi's reader and writer: a display name string, a slug string and an impacted boolean. Every
 * property name is rebuilt at run time by the companion's decode helper from a byte array, an
 * offset and a character table. The same three byte arrays serve the read options, the written
 * names and the missing-property messages. fromJson and toJson hand the work to private read and
 * write helpers, and all four step the shared companion counters stateA and stateB, whose parity
 * picks between branches. Reading fails with JsonDataException listing every required property
 * that was absent or null.
 */
package com.raltabex.dto

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache
import common.NamedAdapter as BaseJsonAdapter
import com.squareup.moshi.JsonReader as JsonValueReader
import com.squareup.moshi.JsonWriter as JsonValueWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty

/**
 * The adapter name given to the base class is decoded once, when the adapter is constructed, from
 * nameBytes and then interned.
 */
class KotshiPrivacyLocationSubregionJsonAdapter : BaseJsonAdapter<PrivacyLocationSubregion>(
  run {
    val nameBytes = byteArrayOf(
        -103, -120, -126, -122, -104, -115, -114, -105, -106, -107,
        -120, -126, -122, -125, -117, -110, -126, -108, -109, -110,
        -117, -111, -122, -114, -112, -113, -114, -115, -125, -116,
        -117, -118, -119, -120, -126, -124, -121, -122, -123, -124,
        -125, -126, -127)
    /**
     * decode adds the offset to each byte before using it as an index into the character table, so
     * the offset must bring every byte into the table's index range.
     */
    val nameOffset = 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
    /**
     * decode gives its result through a one-element array instead of a return value; it fills slot
     * 0 with the String before each of its returns, and the cast reads it from there.
     */
    val nameResult = arrayOfNulls<Any>(1)
    decode(null, nameBytes, nameOffset, null, nameResult)
    (nameResult[0] as String).intern()
  }
) {

  // The order of the three names matters: readPrivacyLocationSubregion gets 0, 1 or 2 from
  // selectName for them and -1 for any other name. These byte arrays are the same ones
  // writePrivacyLocationSubregion uses for the names it writes, at indexes 0, 1 and 2.
  private val options: JsonValueReader.Options = run {
    val firstBytes = byteArrayOf(-115, -100, -117, -120, -101, -109, -117, -102, -116, -124, -122, -118)
    val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
    val firstOffset = (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1) + 127
    val names = arrayOfNulls<String>(3)
    val firstResult = arrayOfNulls<Any>(1)
    decode(null, firstBytes, firstOffset, null, firstResult)
    names[0] = (firstResult[0] as String).intern()
    val secondBytes = byteArrayOf(-104, -106, -102, -124)
    val secondOffset = TextUtils.getTrimmedLength("") + 127
    val secondResult = arrayOfNulls<Any>(1)
    decode(null, secondBytes, secondOffset, null, secondResult)
    names[1] = (secondResult[0] as String).intern()
    val thirdBytes = byteArrayOf(-118, -115, -125, -110, -117, -116, -100, -122)
    val thirdOffset = (ViewConfiguration.getLongPressTimeout() shr 16) + 127
    val thirdResult = arrayOfNulls<Any>(1)
    decode(null, thirdBytes, thirdOffset, null, thirdResult)
    names[2] = (thirdResult[0] as String).intern()
    // Built once for each adapter instance and reused for every object that instance reads.
    val built: JsonValueReader.Options = JsonValueReader.Options.of(*names)
    built
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonValueReader): PrivacyLocationSubregion? {
    val zero = 2 % 2
    // stateA and stateB live in the companion, so every adapter instance and thread shares them.
    // Taking % 128 keeps each value in 0..127, since both start non-negative, while the parity of
    // step picks a branch.
    val step = stateA + 75
    stateB = step % 128
    val parity = step % 2
    // All parsing happens in readPrivacyLocationSubregion, which returns null when the JSON holds
    // a null.
    val subregion = readPrivacyLocationSubregion(reader)
    if (parity == 0) {
      val trap = 93 / 0
    }
    return subregion
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonValueWriter, value: PrivacyLocationSubregion?) {
    val zero = 2 % 2
    val step = stateB + 1
    stateA = step % 128
    val parity = step % 2
    // Writing is handed off entirely, and toJson adds no checks of its own before the call.
    writePrivacyLocationSubregion(writer, value)
    if (parity != 0) {
      throw NullPointerException()
    }
  }

  // Writes null for a null value. Otherwise it writes one object whose three names follow the same
  // order as options, each name decoded just before it is written.
  private fun writePrivacyLocationSubregion(writer: JsonValueWriter, value: PrivacyLocationSubregion?) {
    val zero = 2 % 2
    val step = stateB + 25
    stateA = step % 128
    if (step % 2 != 0) {
      val trap = 99 / 0
      if (value == null) {
        writer.nullValue()
        return
      }
    } else {
      if (value == null) {
        writer.nullValue()
        return
      }
    }
    writer.beginObject()
    val displayNameBytes = byteArrayOf(-115, -100, -117, -120, -101, -109, -117, -102, -116, -124, -122, -118)
    val displayNameOffset = 127 - View.resolveSizeAndState(0, 0, 0)
    val displayNameResult = arrayOfNulls<Any>(1)
    decode(null, displayNameBytes, displayNameOffset, null, displayNameResult)
    writer.name((displayNameResult[0] as String).intern())
    writer.stringValue(value.displayName)
    val slugBytes = byteArrayOf(-104, -106, -102, -124)
    val slugOffset = 127 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
    val slugResult = arrayOfNulls<Any>(1)
    decode(null, slugBytes, slugOffset, null, slugResult)
    writer.name((slugResult[0] as String).intern())
    writer.stringValue(value.slug)
    val impactedBytes = byteArrayOf(-118, -115, -125, -110, -117, -116, -100, -122)
    val impactedOffset = 127 - TextUtils.getTrimmedLength("")
    val impactedResult = arrayOfNulls<Any>(1)
    decode(null, impactedBytes, impactedOffset, null, impactedResult)
    writer.name((impactedResult[0] as String).intern())
    // impacted is written as a JSON boolean, while the two string fields go through stringValue.
    writer.booleanValue(value.impacted)
    writer.endObject()
    val endStep = stateB + 101
    stateA = endStep % 128
    if (endStep % 2 != 0) {
      val trap = 94 / 0
    }
  }

  // Reads one object token by token, keeping the last value seen for each known name. It builds
  // the result only after endObject, so all missing fields can be reported together in one
  // exception.
  private fun readPrivacyLocationSubregion(reader: JsonValueReader): PrivacyLocationSubregion? {
    val zero = 2 % 2
    val step = stateB + 43
    stateA = step % 128
    val parity = step % 2
    // A JSON null in place of the object is consumed and returned as a null subregion rather than
    // raising an error.
    if (reader.peek() == JsonValueReader.Token.NULL) {
      val nullStep = stateA + 47
      stateB = nullStep % 128
      if (nullStep % 2 == 0) {
        val nullValue = reader.nextNull() as PrivacyLocationSubregion?
        throw NullPointerException()
      }
      return reader.nextNull() as PrivacyLocationSubregion?
    }
    reader.beginObject()
    // impactedSet records whether impacted was read, because a primitive false cannot tell an
    // absent value from a present one. The two strings use null for that purpose instead.
    var impactedSet = 0
    var impacted = false
    var displayName: String? = null
    var slug: String? = null
    while (reader.hasNext()) {
      val loopStep = stateB + 105
      stateA = loopStep % 128
      val selected: Int
      if (loopStep % 2 != 0) {
        selected = reader.selectName(options)
        val trap = 38 / 0
      } else {
        selected = reader.selectName(options)
      }
      // Names outside options give -1. Both the name and its value are skipped, so an unknown
      // property such as {"x":[1,2]} is ignored completely, nested content included.
      if (selected == -1) {
        reader.skipName()
        reader.skipValue()
        continue
      }
      // Index 0 falls through to the displayName code below. For other indexes, the parity of
      // fieldStep decides which comparison opens the inner branch, and inside that branch only
      // index 2 is read, as impacted; any other index continues.
      if (selected != 0) {
        val fieldStep = stateB + 109
        stateA = fieldStep % 128
        if (if (fieldStep % 2 != 0) selected != 0 else selected != 1) {
          if (selected != 2) {
            continue
          }
          // A JSON null for impacted is skipped, and impactedSet stays 0, so the check after the
          // loop reports it like an absent property.
          if (reader.peek() == JsonValueReader.Token.NULL) {
            val nullStep = stateA + 63
            stateB = nullStep % 128
            if (nullStep % 2 == 0) {
              reader.skipValue()
              throw NullPointerException()
            }
            reader.skipValue()
            val afterStep = stateA + 25
            stateB = afterStep % 128
            val afterParity = afterStep % 2
            continue
          }
          impacted = reader.nextBoolean()
          impactedSet = 1
          continue
        }
        // A null here is skipped, which leaves slug null so that the check after the loop reports
        // it.
        if (reader.peek() == JsonValueReader.Token.NULL) {
          reader.skipValue()
          continue
        }
        slug = reader.nextString()
        continue
      }
      // displayName follows the same null rule: the null value is consumed and the field is later
      // reported as missing.
      if (reader.peek() == JsonValueReader.Token.NULL) {
        val nullStep = stateB + 17
        stateA = nullStep % 128
        val nullParity = nullStep % 2
        reader.skipValue()
        continue
      }
      // If a name appears twice, the later value overwrites the earlier one.
      displayName = reader.nextString()
    }
    reader.endObject()

    // builder stays null until the first missing property is found. appendMissingProperty is
    // called on the nullable receiver and returns the builder that later checks keep appending to.
    var builder: StringBuilder? = null
    if (displayName == null) {
      val propertyBytes = byteArrayOf(-115, -100, -117, -99, -109, -117, -102, -116, -124, -122, -118)
      val propertyOffset = 127 - KeyEvent.getDeadChar(0, 0)
      val propertyResult = arrayOfNulls<Any>(1)
      decode(null, propertyBytes, propertyOffset, null, propertyResult)
      val propertyName = (propertyResult[0] as String).intern()
      val jsonNameBytes = byteArrayOf(-115, -100, -117, -120, -101, -109, -117, -102, -116, -124, -122, -118)
      val jsonNameOffset = Color.green(0) + 127
      val jsonNameResult = arrayOfNulls<Any>(1)
      decode(null, jsonNameBytes, jsonNameOffset, null, jsonNameResult)
      // Only displayName passes two names here: a property name from propertyBytes and a JSON name
      // from the same bytes as options[0]. The slug and impacted checks pass one name each.
      builder = builder.appendMissingProperty(propertyName, (jsonNameResult[0] as String).intern())
    }
    if (slug == null) {
      val slugBytes = byteArrayOf(-104, -106, -102, -124)
      val slugOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127
      val slugResult = arrayOfNulls<Any>(1)
      decode(null, slugBytes, slugOffset, null, slugResult)
      builder = builder.appendMissingProperty((slugResult[0] as String).intern())
    }
    // Both branches report impacted with the same byte array and differ only in how the offset is
    // computed.
    if (impactedSet == 0) {
      val missingStep = stateA + 115
      stateB = missingStep % 128
      if (missingStep % 2 == 0) {
        val impactedBytes = byteArrayOf(-118, -115, -125, -110, -117, -116, -100, -122)
        val impactedOffset = 82 - TextUtils.indexOf("", "", 1)
        val impactedResult = arrayOfNulls<Any>(1)
        decode(null, impactedBytes, impactedOffset, null, impactedResult)
        builder = builder.appendMissingProperty((impactedResult[0] as String).intern())
      } else {
        val impactedBytes = byteArrayOf(-118, -115, -125, -110, -117, -116, -100, -122)
        val impactedOffset = 127 - TextUtils.indexOf("", "", 0)
        val impactedResult = arrayOfNulls<Any>(1)
        decode(null, impactedBytes, impactedOffset, null, impactedResult)
        builder = builder.appendMissingProperty((impactedResult[0] as String).intern())
      }
    }
    // With no missing property, the !! casts cannot fail, because a null displayName or slug would
    // have made builder non-null above.
    if (builder == null) {
      return PrivacyLocationSubregion(displayName!!, slug!!, impacted)
    }
    val suffixBytes = byteArrayOf(-98, -123, -125, -117, -116, -98, -125, -117, -113, -98)
    val suffixOffset = 127 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
    val suffixResult = arrayOfNulls<Any>(1)
    decode(null, suffixBytes, suffixOffset, null, suffixResult)
    // The message is the list of missing names, then a decoded suffix, then the reader's path and
    // a closing parenthesis. The path is taken after endObject has already consumed the object.
    val message = builder.append((suffixResult[0] as String).intern()).append(reader.path).append(')')
    throw JsonDataException(message.toString())
  }

  companion object {
    /**
     * counterA and counterB are stepped only inside decode, apart from stateA and stateB, which
     * the adapter methods use.
     */
    private var counterA: Int = 0

    private var stateB: Int = 1

    /**
     * decode maps this table character by character through the reflected method z. It then
     * indexes the mapped copy, not this array, with the shifted input values.
     */
    private var decodeTable: CharArray = charArrayOf(
      '\u1936',
      '\u196a',
      '\u196d',
      '\u196e',
      '\u1911',
      '\u1910',
      '\u1937',
      '\u196b',
      '\u1938',
      '\u191d',
      '\u1918',
      '\u1969',
      '\u191c',
      '\u196f',
      '\u19d1',
      '\u1909',
      '\u1963',
      '\u191e',
      '\u1960',
      '\u1935',
      '\u190e',
      '\u196c',
      '\u191f',
      '\u1912',
      '\u19d0',
      '\u1915',
      '\u191a',
      '\u1914',
      '\u190b',
      '\u19d9'
    )

    private var stateA: Int = 0

    /**
     * decodeSeed is passed to the reflected method A, and the Int that A returns is subtracted
     * from every output character.
     */
    private var decodeSeed: Int = 42539513

    /**
     * useFirstPath and useSecondPath choose which input decode reads: bytes, then chars, and ints
     * only if both are false. Both start true, so the calls in this class, which pass only bytes,
     * take the byte path.
     */
    private var useFirstPath: Boolean = true

    private var useSecondPath: Boolean = true

    private var counterB: Int = 1

    // Rebuilds an obfuscated string into result[0] from the static table and reflectively loaded helpers.
    private fun decode(
      chars: CharArray?,
      bytes: ByteArray?,
      offset: Int,
      ints: IntArray?,
      result: Array<Any?>
    ) {
      val zero = 2 % 2
      // DecodeState carries size and index between decode and the reflected method B, which
      // receives the same object as both of its arguments.
      val state = DecodeState()
      var table: CharArray = decodeTable
      if (table != null) {
        val tableStep = counterA + 47
        counterB = tableStep % 128
        val length: Int
        val decoded: CharArray
        var index: Int
        if (tableStep % 2 == 0) {
          length = table.size
          decoded = CharArray(length)
          index = 1
        } else {
          length = table.size
          decoded = CharArray(length)
          index = 0
        }
        while (index < length) {
          val loopStep = counterB + 43
          counterA = loopStep % 128
          if (loopStep % 2 != 0) {
            val c = table[index]
            val charValue: Char
            try {
              val args = arrayOf<Any?>(c.code)
              // Each reflected Method is cached in ReflectionCache under a fixed integer key, so
              // the class is loaded and the method looked up only on the first call; later calls
              // reuse the cached Method.
              var method: Any? = ReflectionCache.cache[1951144546]
              if (method == null) {
                method = (ReflectionCache.loadClass(
                    TextUtils.indexOf("", '0', 0, 0) + 1,
                    KeyEvent.normalizeMetaState(0) + 16,
                    (Color.red(0) + 58394).toChar()) as Class<*>)
                    .getMethod("z", Int::class.javaPrimitiveType)
                ReflectionCache.cache[1951144546] = method
              }
              charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              // Reflection wraps any exception thrown by the invoked method, so the cause is
              // rethrown to let callers see the original exception.
              throw e.cause ?: e
            }
            decoded[index] = charValue
            index = 0
            continue
          }
          val c = table[index]
          val charValue: Char
          try {
            val args = arrayOf<Any?>(c.code)
            var method: Any? = ReflectionCache.cache[1951144546]
            if (method == null) {
              method = (ReflectionCache.loadClass(
                  TextUtils.lastIndexOf("", '0') + 1,
                  Color.alpha(0) + 16,
                  (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>)
                  .getMethod("z", Int::class.javaPrimitiveType)
              ReflectionCache.cache[1951144546] = method
            }
            charValue = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decoded[index] = charValue
          index++
        }
        // From here on, table is the mapped copy. decodeTable itself is never replaced, so the
        // mapping is repeated on every call.
        table = decoded
      }
      val seed = decodeSeed
      val delta: Int
      try {
        val args = arrayOf<Any?>(seed)
        var method: Any? = ReflectionCache.cache[1949446459]
        if (method == null) {
          method = (ReflectionCache.loadClass(
              ViewConfiguration.getFadingEdgeLength() shr 16,
              16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
              (View.MeasureSpec.getMode(0) + 58394).toChar()) as Class<*>)
              .getMethod("A", Int::class.javaPrimitiveType)
          ReflectionCache.cache[1949446459] = method
        }
        delta = (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      if (useFirstPath) {
        state.size = bytes!!.size
        val out = CharArray(state.size)
        state.index = 0
        // Nothing in this loop increments state.index; the loop moves forward only through the
        // call to B, which is given state.
        while (state.index < state.size) {
          val step = counterB + 13
          counterA = step % 128
          val parity = step % 2
          // Input is read from last to first: out[0] comes from bytes[size - 1], and for a
          // four-byte array out[3] comes from bytes[0]. Each byte plus offset indexes the mapped
          // table, and delta is subtracted from the char code found there.
          out[state.index] = (table[bytes[state.size - 1 - state.index] + offset].code - delta).toChar()
          try {
            val args = arrayOf<Any?>(state, state)
            var method: Any? = ReflectionCache.cache[1773517707]
            if (method == null) {
              val first = ViewConfiguration.getFadingEdgeLength() shr 16
              val second = Color.argb(0, 0, 0, 0) + 16
              val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
              method = (ReflectionCache.loadClass(
                  first,
                  second,
                  ((if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1) + 58394).toChar()) as Class<*>)
                  .getMethod("B", Any::class.java, Any::class.java)
              ReflectionCache.cache[1773517707] = method
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        result[0] = String(out)
        return
      }
      if (useSecondPath) {
        state.size = chars!!.size
        val out = CharArray(state.size)
        state.index = 0
        while (state.index < state.size) {
          // Uses the same reversed scheme over chars, except that offset is subtracted from each
          // char code instead of added.
          out[state.index] = (table[chars[state.size - 1 - state.index].code - offset].code - delta).toChar()
          try {
            val args = arrayOf<Any?>(state, state)
            var method: Any? = ReflectionCache.cache[1773517707]
            if (method == null) {
              val floatValue = TypedValue.complexToFloat(0)
              val first = if (floatValue > 0.0F) 1 else if (floatValue == 0.0F) 0 else -1
              val second = 16 - Color.blue(0)
              val floatValue1 = TypedValue.complexToFloat(0)
              method = (ReflectionCache.loadClass(
                  first,
                  second,
                  ((if (floatValue1 > 0.0F) 1 else if (floatValue1 == 0.0F) 0 else -1) + 58394).toChar()) as Class<*>)
                  .getMethod("B", Any::class.java, Any::class.java)
              ReflectionCache.cache[1773517707] = method
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        result[0] = String(out)
        return
      }
      state.size = ints!!.size
      val out = CharArray(state.size)
      state.index = 0
      while (state.index < state.size) {
        // The int path subtracts offset, as the char path does, but unlike the other two paths it
        // increments state.index itself, with no call to B.
        out[state.index] = (table[ints[state.size - 1 - state.index] - offset].code - delta).toChar()
        state.index++
        val step = counterB + 9
        counterA = step % 128
        val parity = step % 2
      }
      result[0] = String(out)
    }
  }
}
