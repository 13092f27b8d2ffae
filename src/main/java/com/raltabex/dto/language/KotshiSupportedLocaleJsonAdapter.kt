/*
 * Converts SupportedLocale values to and from JSON objects with Moshi. A nested Locale adapter
 * handles one property, and a plain string handles the display name. Property names and error
 * texts are built at run time by the companion's two decoding routines. Each routine writes its
 * result into slot 0 of a one-element array, which the caller then casts and interns. fromJson
 * matches names through the Options built in init, collects both properties, and throws
 * JsonDataException listing any that are missing; toJson writes the two properties in a fixed
 * order. The companion's counters are mutable static state shared by every instance and rewritten
 * on each read, write and decode.
 */
package com.raltabex.dto.language

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.BufferCursor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import shared.PairCursor
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Locale

/**
 * The adapter name passed to NamedJsonAdapter is computed inside the superclass argument. That
 * runs before any instance field exists, so this block can only use companion members.
 */
public class KotshiSupportedLocaleJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<SupportedLocale>(
  run {
    val nameLength = 34 - Color.green(0)
    val name = arrayOfNulls<Any>(1)
    decodeString(nameLength, charArrayOf(), name)
    (name[0] as String).intern()
  }
) {

  // Obtained once from the Moshi instance for the Locale type with no qualifier annotations.
  // Property index 0 is delegated to it in both directions.
  private val localeAdapter: JsonAdapter<Locale>

  // Two-name lookup table. selectName returns 0 for the first name, 1 for the second and -1 for
  // any other key.
  private val options: JsonReader.Options

  init {
    val type: Type = Locale::class.java
    val annotations = emptySet<Annotation>()
    val fieldLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 6
    val fieldName = arrayOfNulls<Any>(1)
    decodeString(fieldLength, charArrayOf(), fieldName)
    // Moshi's three-argument adapter lookup takes a field name, which it uses only to describe the
    // property in lookup error messages.
    localeAdapter = moshi.adapter(type, annotations, (fieldName[0] as String).intern())

    val firstLength = 5 - MotionEvent.axisFromString("")
    val first = arrayOfNulls<Any>(1)
    decodeString(firstLength, charArrayOf(), first)
    val firstName = (first[0] as String).intern()
    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    val secondLength =
      (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 11
    val second = arrayOfNulls<Any>(1)
    decodeString(secondLength, charArrayOf(), second)
    val secondName = (second[0] as String).intern()
    // The order here fixes the indices. The first name becomes index 0, read through
    // localeAdapter, and the second becomes index 1, the display name; swapping them would swap
    // the branches in fromJson.
    options = JsonReader.Options.of(firstName, secondName)
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SupportedLocale? {
    val unusedSeed = 2 % 2
    // A JSON null is consumed and returned as a null SupportedLocale rather than treated as an
    // error.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<SupportedLocale>()
    }
    reader.beginObject()
    // Both start null, so a null after the loop means the property never arrived. For the display
    // name, it can also mean the value was a JSON null.
    var locale: Locale? = null
    var displayName: String? = null
    while (reader.hasNext()) {
      val step = flowCounter + 49
      flowSeed = step % 128
      if (step % 2 == 0) {
        reader.selectName(options)
        throw NullPointerException()
      }
      // selectName consumes the name only when it matches one of the options. On -1 the name is
      // still unread, which is why the fallback below calls skipName before skipValue.
      val index = reader.selectName(options)
      if (index != -1) {
        val nextStep = flowCounter + 33
        var current = nextStep % 128
        flowSeed = current
        if (nextStep % 2 == 0) {
          throw NullPointerException()
        }
        if (index != 0) {
          current += 61
          flowCounter = current % 128
          val parity = current % 2
          if (index != 1) {
            continue
          }
          // A JSON null display name is skipped without assignment. displayName stays null and is
          // later reported as missing, exactly like an absent key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            val skipStep = flowCounter + 33
            flowSeed = skipStep % 128
            val skipParity = skipStep % 2
            continue
          }
          displayName = reader.nextString()
          continue
        }
        // If localeAdapter returns null for this value, locale stays null and is reported as
        // missing after the loop.
        locale = localeAdapter.fromJson(reader)
        continue
      }
      // Unknown keys are ignored by skipping both the name and its value, so extra properties
      // never make parsing fail.
      reader.skipName()
      reader.skipValue()
    }
    // endObject must follow the loop so the reader sits past the closing brace before validation.
    // The path appended to an error message is therefore read after the object ends.
    reader.endObject()
    // builder stays null while nothing is missing. appendMissingProperty creates it on first use
    // and extends it afterwards, so a non-null builder means at least one property is absent.
    // Example: an object with only the locale key leaves displayName null, the builder receives
    // one entry, and the method throws instead of returning.
    var builder: StringBuilder?
    if (locale == null) {
      val nameLength = 6 - (ViewConfiguration.getTapTimeout() shr 16)
      val name = arrayOfNulls<Any>(1)
      decodeString(nameLength, charArrayOf(), name)
      builder = (null as StringBuilder?).appendMissingProperty((name[0] as String).intern())
    } else {
      builder = null
    }
    if (displayName == null) {
      val propertyOffset = 127 - ((Process.getThreadPriority(0) + 20) shr 6)
      val property = arrayOfNulls<Any>(1)
      decodeIndexedString(null, propertyOffset, byteArrayOf(), null, property)
      val propertyName = (property[0] as String).intern()
      val jsonLength = 12 - (ViewConfiguration.getFadingEdgeLength() shr 16)
      val json = arrayOfNulls<Any>(1)
      decodeString(jsonLength, charArrayOf(), json)
      builder = builder.appendMissingProperty(propertyName, (json[0] as String).intern())
    }
    // Reaching this return means both checks above passed, so locale and displayName are non-null
    // here.
    if (builder == null) {
      return SupportedLocale(
          locale = locale!!,
          displayName = displayName!!
      )
    }
    val complexToFloat = TypedValue.complexToFloat(0)
    val pathOffset =
      127 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
    val pathPrefix = arrayOfNulls<Any>(1)
    decodeIndexedString(null, pathOffset, byteArrayOf(), null, pathPrefix)
    // The message joins four parts in order: the accumulated missing-property text, a decoded
    // prefix, the reader's current path and a closing parenthesis.
    throw JsonDataException(
      builder.append((pathPrefix[0] as String).intern()).append(reader.path).append(')').toString()
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: SupportedLocale?) {
    val unusedSeed = 2 % 2
    val step = flowSeed + 19
    flowCounter = step % 128
    if (step % 2 != 0) {
      val halt = 3 / 0
    }
    // A null value is written as a JSON null and nothing else.
    if (value == null) {
      val nullStep = flowSeed + 45
      flowCounter = nullStep % 128
      if (nullStep % 2 != 0) {
        writer.nullValue()
        val halt = 52 / 0
      } else {
        writer.nullValue()
      }
      return
    }
    // The locale property is written first and the display-name property second, each as a decoded
    // name followed by its value. A matching reader accepts keys in any order.
    writer.beginObject()
    val localeLength = ExpandableListView.getPackedPositionGroup(0L) + 6
    val localeName = arrayOfNulls<Any>(1)
    decodeString(localeLength, charArrayOf(), localeName)
    writer.name((localeName[0] as String).intern())
    // The nested adapter writes the Locale value directly after its name, in whatever JSON shape
    // that adapter produces.
    localeAdapter.toJson(writer, value.locale)

    val length = PointF.length(0.0f, 0.0f)
    val displayNameLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 12
    val displayNameName = arrayOfNulls<Any>(1)
    decodeString(displayNameLength, charArrayOf(), displayNameName)
    writer.name((displayNameName[0] as String).intern())
    writer.value(value.displayName)
    writer.endObject()
  }

  // State shared by all instances. The counter pairs are rewritten on every fromJson, toJson and
  // decode call, while the key, alphabet and flag fields are read by the two decoders. None of
  // these vars is synchronized.
  private companion object {
    private var decodeCounter: Int = 0

    private var decodeSeed: Int = 1

    /**
     * Each round key is XORed with a fixed 64-bit constant and truncated to a char before being
     * added into the mix of its round.
     */
    private var roundKeyB: Char = '\ufe4a'

    private var flowCounter: Int = 0

    private var roundKeyA: Char = '\u4c43'

    private var flowSeed: Int = 1

    private var mixKeyA: Char = '\uada3'

    private var mixKeyB: Char = '\uc76f'

    /**
     * When non-null, this alphabet is passed char by char through a reflected mapping before
     * decodeIndexedString indexes into it.
     */
    private var alphabet: CharArray? = charArrayOf()

    /**
     * decodeIndexedString checks this flag first and reads indices from the byte array when it is
     * true.
     */
    private var useByteIndices: Boolean = true

    /**
     * decodeIndexedString passes this through a reflected call to obtain the shift it subtracts
     * from every looked-up alphabet char.
     */
    private var offsetSeed: Int = 42539297

    /**
     * Consulted only when useByteIndices is false. When this is also false, decodeIndexedString
     * falls back to the int array.
     */
    private var useCharIndices: Boolean = true

    // Decodes pairs of obfuscated chars in 16 reflective rounds and stores the first `length` chars in result[0].
    private fun decodeString(length: Int, chars: CharArray, result: Array<Any?>) {
      val unusedSeed = 2 % 2
      // Chars are processed two at a time at cursor.position. The position is advanced only by the
      // reflected helper called after each pair, so that call is what moves the loop toward its
      // end.
      val cursor = PairCursor()
      val decoded = CharArray(chars.size)
      cursor.position = 0
      val pair = CharArray(2)
      while (cursor.position < chars.size) {
        val pairStep = decodeSeed + 61
        decodeCounter = pairStep % 128
        if (pairStep % 2 != 0) {
          pair[0] = chars[cursor.position]
          val position = cursor.position
          pair[0] = chars[0]
        } else {
          pair[0] = chars[cursor.position]
          pair[1] = chars[cursor.position + 1]
        }
        // Each pair goes through 16 rounds. sum starts at 58224 and drops by 40503 per round, so
        // it is 17721 in the second round. Each round replaces pair[1] and then pair[0] with a
        // reflected four-int function of the other half, that half mixed with sum, its value
        // shifted right by 5, and a key.
        var sum = 58224
        var round = 0
        while (round < 16) {
          val roundStep = decodeCounter + 55
          decodeSeed = roundStep % 128
          val roundParity = roundStep % 2
          val right = pair[1]
          val left = pair[0]
          val leftMix = (left.code + sum) xor
            ((left.code shl 4) + (roundKeyA.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
          val leftShift = left.code ushr 5
          val leftKey = mixKeyA
          val mixedRight = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = leftKey.code
            args[2] = leftShift
            args[1] = leftMix
            args[0] = right.code
            // Reflected methods are resolved once and cached in ReflectionCache.methods under a
            // fixed int key, and later calls reuse the cached Method. Both round halves share the
            // same key, so whichever half resolves first supplies the method for the other.
            var method = ReflectionCache.methods.get(1975772193)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                -1 - TextUtils.indexOf("", '0', 0, 0),
                Color.argb(0, 0, 0, 0) + 16,
                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
              ) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
              )
              ReflectionCache.methods.put(1975772193, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target. Rethrowing the cause surfaces
            // the target's own exception instead of the reflective wrapper.
            throw e.cause ?: e
          }
          pair[1] = mixedRight
          val leftValue = pair[0]
          val rightMix = (mixedRight.code + sum) xor
            ((mixedRight.code shl 4) + (roundKeyB.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
          val rightShift = mixedRight.code ushr 5
          val rightKey = mixKeyB
          val mixedLeft = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = rightKey.code
            args[2] = rightShift
            args[1] = rightMix
            args[0] = leftValue.code
            var method = ReflectionCache.methods.get(1975772193)
            if (method == null) {
              val elapsedCpuTime = Process.getElapsedCpuTime()
              method = (ReflectionCache.loadClass(
                1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                16 - View.resolveSizeAndState(0, 0, 0),
                (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()
              ) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
              )
              ReflectionCache.methods.put(1975772193, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          pair[0] = mixedLeft
          sum -= 40503
          round++
        }
        // The two halves finished by the 16 rounds are stored back at the pair's own position.
        decoded[cursor.position] = pair[0]
        decoded[cursor.position + 1] = pair[1]
        try {
          val args = arrayOf<Any?>(cursor, cursor)
          var method = ReflectionCache.methods.get(-1608582974)
          if (method == null) {
            method = (ReflectionCache.loadClass(
              TextUtils.indexOf("", "", 0, 0),
              16 - View.getDefaultSize(0, 0),
              (58394 - Color.green(0)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1608582974, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val pairEnd = decodeCounter + 105
        decodeSeed = pairEnd % 128
        val pairParity = pairEnd % 2
      }
      // Only the first length chars of the decoded buffer become the result string.
      result[0] = String(decoded, 0, length)
    }

    // Maps reversed indices into a transformed alphabet and stores the decoded text in result[0].
    private fun decodeIndexedString(
      chars: CharArray?,
      offset: Int,
      bytes: ByteArray?,
      ints: IntArray?,
      result: Array<Any?>
    ) {
      val unusedSeed = 2 % 2
      // The cursor's length and position drive whichever index loop runs below.
      val cursor = BufferCursor()
      var source = alphabet
      if (source != null) {
        val length = source.size
        val mapped = CharArray(length)
        val step = decodeCounter + 113
        decodeSeed = step % 128
        val parity = step % 2
        for (i in 0 until length) {
          val c = source[i]
          val value = try {
            val args = arrayOf<Any?>(c.code)
            var method = ReflectionCache.methods.get(1951144546)
            if (method == null) {
              val resolveSize = View.resolveSize(0, 0)
              val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
              val elapsedRealtime = SystemClock.elapsedRealtime()
              method = (ReflectionCache.loadClass(
                resolveSize,
                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 17,
                (58395 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1951144546, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          mapped[i] = value
        }
        // The mapped copy replaces the source for this call only; the alphabet field itself is
        // never modified.
        source = mapped
      }
      // The shift is computed once per call and applied to every output char.
      val seed = offsetSeed
      val shift = try {
        val args = arrayOf<Any?>(seed)
        var method = ReflectionCache.methods.get(1949446459)
        if (method == null) {
          method = (ReflectionCache.loadClass(
            ViewConfiguration.getMinimumFlingVelocity() shr 16,
            16 - (Process.myPid() shr 22),
            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1949446459, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      if (useByteIndices) {
        cursor.length = bytes!!.size
        val decoded = CharArray(cursor.length)
        cursor.position = 0
        while (cursor.position < cursor.length) {
          // Indices are read from the end, so output position i uses bytes[length - 1 - i]. The
          // byte plus offset selects the alphabet char, and shift is subtracted from that char.
          // Example: with three bytes, position 0 reads bytes[2] and position 2 reads bytes[0].
          decoded[cursor.position] =
            (source!![bytes[cursor.length - 1 - cursor.position] + offset].code - shift).toChar()
          try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = ReflectionCache.methods.get(1773517707)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                TextUtils.getOffsetBefore("", 0),
                16 - ((Process.getThreadPriority(0) + 20) shr 6),
                (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(1773517707, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        result[0] = String(decoded)
        return
      }
      if (useCharIndices) {
        val step = decodeCounter + 75
        decodeSeed = step % 128
        val parity = step % 2
        cursor.length = chars!!.size
        val decoded = CharArray(cursor.length)
        cursor.position = 0
        while (cursor.position < cursor.length) {
          decoded[cursor.position] =
            (source!![chars[cursor.length - 1 - cursor.position].code - offset].code - shift).toChar()
          try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = ReflectionCache.methods.get(1773517707)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                ViewConfiguration.getScrollBarSize() shr 8,
                15 - ExpandableListView.getPackedPositionChild(0L),
                (58394 - TextUtils.getOffsetBefore("", 0)).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(1773517707, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          val loopStep = decodeCounter + 89
          decodeSeed = loopStep % 128
          val loopParity = loopStep % 2
        }
        result[0] = String(decoded)
        return
      }
      // Reached only when both flags are false. Here the index is the int minus offset, and the
      // loop advances the cursor itself.
      cursor.length = ints!!.size
      val decoded = CharArray(cursor.length)
      cursor.position = 0
      while (cursor.position < cursor.length) {
        decoded[cursor.position] =
          (source!![ints[cursor.length - 1 - cursor.position] - offset].code - shift).toChar()
        cursor.position++
      }
      result[0] = String(decoded)
    }
  }
}
