/*
 * Reads and writes the BLACK_ON_WHITE caption preset singleton with Moshi's streaming reader and
 * writer. fromJson hands parsing to readPreset, which accepts a JSON null or any object and
 * returns the singleton, and rejects every other token with JsonDataException. toJson writes
 * either null or a one-field object. The adapter name, the written field name and value, and the
 * error text all come from decodeString, which turns pairs of chars through 16 rounds of
 * reflectively loaded helpers. Key chars and counters live in the companion as shared mutable
 * statics, so every call on any instance touches the same state.
 */
package com.raltabex.dto.preferences

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import support.LoopIndex
import o.ReflectionCache
import common.NamedAdapter as PresetAdapterBase

/**
 * The name given to the base adapter comes from decodeString and is interned before the superclass
 * sees it.
 */
class KotshiCaptionStyleDetails_Presets_BLACK_ON_WHITEJsonAdapter : PresetAdapterBase<CaptionStyleDetails.Presets.BLACK_ON_WHITE>(
  arrayOfNulls<Any>(1).also { decodeString(60 - TextUtils.lastIndexOf("", '0', 0), charArrayOf(), it) }[0].let { (it as String).intern() }
) {

  @Throws(IOException::class)
  override fun fromJson(reader: JsonStreamReader): CaptionStyleDetails.Presets.BLACK_ON_WHITE? {
    // Counter updates and parity checks inserted by the obfuscator
    var next = stateCount + 87
    stateIndex = next % 128
    val even = next % 2 == 0
    // All parsing is in readPreset, and its result is returned unchanged.
    val preset = readPreset(reader)
    if (even) {
      val discarded = 85 / 0
    }
    next = stateCount + 87
    stateIndex = next % 128
    return preset
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonStreamWriter, value: CaptionStyleDetails.Presets.BLACK_ON_WHITE?) {
    var next = stateCount + 59
    stateIndex = next % 128
    val bridgeEven = next % 2 == 0
    next = stateCount + 85
    stateIndex = next % 128
    // A null preset is written as JSON null, not as an empty object.
    if (value == null) {
      writer.writeNull()
    } else {
      writer.beginObject()
      val nameOutput = arrayOfNulls<Any>(1)
      // The field name and its value are each decoded into a one-slot array, cast to String and
      // interned, so the output is an object with exactly one name/value pair.
      decodeString(TextUtils.indexOf("", "", 0) + 14, charArrayOf(), nameOutput)
      val nameWriter = writer.name((nameOutput[0] as String).intern())
      val valueOutput = arrayOfNulls<Any>(1)
      decodeString(1 - TextUtils.getOffsetBefore("", 0), charArrayOf('\u06c0', '\u069d'), valueOutput)
      nameWriter.value((valueOutput[0] as String).intern())
      writer.endObject()
    }
    next = stateCount + 11
    stateIndex = next % 128
    if (next % 2 == 0) {
      throw NullPointerException()
    }
    if (bridgeEven) {
      throw NullPointerException()
    }
  }

  @Throws(IOException::class)
  private fun readPreset(reader: JsonStreamReader): CaptionStyleDetails.Presets.BLACK_ON_WHITE? {
    // The peeked token alone picks the branch, and a null token only advances stateCount.
    val token = reader.peek()
    if (token == null) {
      val next = stateIndex + 79
      stateCount = next % 128
    }
    return when (token) {
      // A JSON null is consumed and yields a null preset.
      JsonStreamReader.Token.NULL -> reader.nextNull()
      JsonStreamReader.Token.BEGIN_OBJECT -> {
        val next = (stateCount + 119) % 128
        stateIndex = next
        stateCount = (next + 63) % 128
        // skipValue consumes the whole object, nested values included, so any fields it holds are
        // ignored and the singleton is returned.
        reader.skipValue()
        CaptionStyleDetails.Presets.BLACK_ON_WHITE
      }
      else -> {
        // Any other token, such as a string, number or array, is an error.
        stateIndex = (stateCount + 119) % 128
        val unexpected = reader.peek()
        val path = reader.currentPath()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val prefixOutput = arrayOfNulls<Any>(1)
        decodeString(30 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1), charArrayOf(), prefixOutput)
        val builder = StringBuilder((prefixOutput[0] as String).intern()).append(unexpected)
        val separatorOutput = arrayOfNulls<Any>(1)
        decodeString(8 - TextUtils.indexOf("", '0', 0), charArrayOf(), separatorOutput)
        // The message joins a decoded prefix, the unexpected token, a decoded separator and the
        // reader's current path, so the failure can be located.
        val message = builder.append((separatorOutput[0] as String).intern()).append(path).toString()
        throw JsonDataException(message)
      }
    }
  }

  companion object {
    @JvmStatic
    private var stateIndex: Int = 1

    @JvmStatic
    private var decodeCounter: Int = 1

    @JvmStatic
    private var xorKeyChar: Char = '\u202e'

    @JvmStatic
    private var keyLow: Char = '\u957b'

    @JvmStatic
    private var decodeCounterNext: Int = 0

    @JvmStatic
    private var keyHigh: Char = '\u5bc2'

    @JvmStatic
    private var keyMid: Char = '\ufd65'

    @JvmStatic
    private var stateCount: Int = 0

    /**
     * It is XORed with keyLow and keyMid and the result is cut to a Char, so only its low 16 bits
     * reach the rounds.
     */
    private val KEY_MASK: Long = 0xa7e28a0774bf3a2aUL.toLong()

    // Decodes pairs of chars in 16 rounds through reflectively loaded helpers; the result goes to output[0]
    @JvmStatic
    private fun decodeString(len: Int, storage: CharArray, output: Array<Any?>) {
      // Nothing in the loop body increments structure.index, so it advances only through the
      // reflective call made at the end of each pass.
      val structure = LoopIndex()
      val array1 = CharArray(storage.size)
      structure.index = 0
      val array = CharArray(2)
      // Storage is read two chars at a time, so its length must be even or the second read runs
      // past the end.
      while (structure.index < storage.size) {
        var counter = decodeCounterNext + 17
        decodeCounter = counter % 128
        array[0] = storage[structure.index]
        array[1] = storage[structure.index + 1]
        // This round addend starts at 58224 and drops by 40503 after each of the 16 rounds,
        // wrapping as an Int.
        var structureMid = 58224
        var structureLen = 0
        // Each round first rebuilds the high char from the low one, then rebuilds the low char
        // from the new high one, so each half of the pair feeds the other.
        while (structureLen < 16) {
          val high = array[1].code
          val low = array[0].code
          // The low char shifted left by 4 plus the masked key is XORed with the low char plus the
          // round addend.
          val mixedLow = (low + structureMid) xor ((low shl 4) + (keyLow.code.toLong() xor KEY_MASK).toInt().toChar().code)
          val shiftedLow = low ushr 5
          val highResult = try {
            // The Method is cached under a fixed id, so loadClass and getMethod run only on the
            // first lookup, and both half-rounds share that entry.
            var method = ReflectionCache.methodCache.get(1975772193)
            if (method == null) {
              val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
              method = (ReflectionCache.loadClass(
                -1 - TextUtils.indexOf("", '0'),
                Color.rgb(0, 0, 0) + 16777232,
                (58395 - elapsedCpuTime.compareTo(0L)).toChar()
              ) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
              )
              ReflectionCache.methodCache.put(1975772193, method)
            }
            (method as Method).invoke(null, high, mixedLow, shiftedLow, xorKeyChar.code) as Char
          } catch (e: Throwable) {
            // Reflective failures are unwrapped to their cause, so callers see the helper's own
            // exception.
            throw e.cause ?: e
          }
          array[1] = highResult
          val midHigh = array[0].code
          val mixedHigh = (highResult.code + structureMid) xor ((highResult.code shl 4) + (keyMid.code.toLong() xor KEY_MASK).toInt().toChar().code)
          val shiftedHigh = highResult.code ushr 5
          val lowResult = try {
            var method = ReflectionCache.methodCache.get(1975772193)
            if (method == null) {
              val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
              val uptimeMillis = SystemClock.uptimeMillis()
              method = (ReflectionCache.loadClass(
                packedPosition.compareTo(0L),
                17 - uptimeMillis.compareTo(0L),
                (View.combineMeasuredStates(0, 0) + 58394).toChar()
              ) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
              )
              ReflectionCache.methodCache.put(1975772193, method)
            }
            (method as Method).invoke(null, midHigh, mixedHigh, shiftedHigh, keyHigh.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          array[0] = lowResult
          structureMid -= 40503
          structureLen++
        }
        // After 16 rounds the transformed pair is stored at the same positions in the output
        // buffer.
        array1[structure.index] = array[0]
        array1[structure.index + 1] = array[1]
        try {
          var method = ReflectionCache.methodCache.get(-1608582974)
          if (method == null) {
            method = (ReflectionCache.loadClass(
              ViewConfiguration.getKeyRepeatDelay() shr 16,
              16 - ExpandableListView.getPackedPositionType(0L),
              (58394 - View.resolveSize(0, 0)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-1608582974, method)
          }
          (method as Method).invoke(null, structure, structure)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        counter = decodeCounter + 13
        decodeCounterNext = counter % 128
      }
      // Only the first len chars of the buffer are kept, so len must not exceed the storage
      // length.
      output[0] = String(array1, 0, len)
    }
  }
}
