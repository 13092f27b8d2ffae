/*
 * Converts SurveyOptionResponse values to and from JSON objects with Moshi's streaming reader and
 * writer. Reading matches each property name against a precomputed Options table by index and
 * fills three local slots. It then requires the first two slots and builds the response, while
 * writing emits the same three properties in a fixed order. Every property name, the adapter's own
 * label and the error text come from the private decode function, so the names used by fromJson
 * and toJson must agree for a value to round-trip. decode uses a per-call CipherState and a method
 * cache shared through ReflectionCache.
 */
package com.calmevan.guidance.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache
import o.MissingFieldHelper as AdapterErrors
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import common.NamedAdapter

/**
 * The superclass receives a name that decode computes once, when the adapter is constructed.
 */
public class KotshiSurveyOptionResponseJsonAdapter constructor() : NamedAdapter<SurveyOptionResponse>(
    decode(Color.alpha(0) + 39, (KeyEvent.normalizeMetaState(0) + 47).toByte(), CharArray(0), arrayOfNulls<Any>(1)).intern()) {
  /**
   * Options.of fixes the index order: the three decoded names become selectName results 0, 1 and
   * 2, which the when branches in fromJson depend on, so reordering these arguments would route
   * values into the wrong slots.
   */
  private val options: JsonStreamReader.Options = JsonStreamReader.Options.of(
    decode(PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 8, (39 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toByte(), CharArray(0), arrayOfNulls<Any>(1)).intern(),
    decode(Color.alpha(0) + 4, ((ViewConfiguration.getPressedStateDuration() shr 16) + 107).toByte(), CharArray(0), arrayOfNulls<Any>(1)).intern(),
    decode(7 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, ((ViewConfiguration.getPressedStateDuration() shr 16) + 61).toByte(), CharArray(0), arrayOfNulls<Any>(1)).intern())

  public override fun fromJson(reader: JsonStreamReader): SurveyOptionResponse? {
          // The whole parse lives in this local function; the outer function only returns its
          // result.
          fun fromJsonBody(reader: JsonStreamReader): SurveyOptionResponse? {
      // A top-level JSON null consumes the token and yields null rather than an object.
      if (reader.peek() == JsonStreamReader.Token.NULL) {
        return reader.nextNull() as SurveyOptionResponse?
      }
      
      reader.beginObject()
      var iconUrl: String? = null
      var text: String? = null
      var subtext: String? = null
      
      // Each branch simply assigns, so a property name repeated in the input overwrites the
      // earlier value.
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          0 -> {
            // An explicit null is skipped and leaves the slot null; for iconUrl or text this later
            // counts as missing.
            if (reader.peek() == JsonStreamReader.Token.NULL) {
              reader.skipValue()
            } else {
              iconUrl = reader.nextString()
            }
          }
          1 -> {
            if (reader.peek() == JsonStreamReader.Token.NULL) {
              reader.skipValue()
            } else {
              text = reader.nextString()
            }
          }
          2 -> {
            if (reader.peek() == JsonStreamReader.Token.NULL) {
              reader.skipValue()
            } else {
              subtext = reader.nextString()
            }
          }
          -1 -> {
            // selectName gave -1 because the name is not in options, so both the name and its
            // value are skipped and unknown keys are tolerated.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      
      reader.endObject()
      // The builder stays null while nothing is missing; each failed check passes it through
      // AdapterErrors.appendMissingProperty and keeps the builder that comes back.
      var missingPropertiesExceptionBuilder: StringBuilder? = null
      
      if (iconUrl == null) {
        missingPropertiesExceptionBuilder = AdapterErrors.appendMissingProperty(missingPropertiesExceptionBuilder, decode(7 - (ViewConfiguration.getKeyRepeatDelay() shr 16), (104 - TextUtils.getTrimmedLength("")).toByte(), CharArray(0), arrayOfNulls<Any>(1)).intern(), decode(ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 7, (TextUtils.indexOf("", "", 0) + 39).toByte(), CharArray(0), arrayOfNulls<Any>(1)).intern())
      }
      
      if (text == null) {
        missingPropertiesExceptionBuilder = AdapterErrors.appendMissingProperty(missingPropertiesExceptionBuilder, decode(AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 3, (107 - (ViewConfiguration.getTapTimeout() shr 16)).toByte(), CharArray(0), arrayOfNulls<Any>(1)).intern())
      }
      
      // A null builder means both iconUrl and text were assigned, so the non-null assertions hold;
      // subtext is optional and may stay null.
      if (missingPropertiesExceptionBuilder == null) {
        return SurveyOptionResponse(iconUrl!!, text!!, subtext)
      }
      // The message is the collected text, then a decoded suffix, the reader's current path and a
      // closing parenthesis.
      throw JsonDataException(missingPropertiesExceptionBuilder.append(decode(SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 9, (90 - TextUtils.indexOf("", '0', 0)).toByte(), CharArray(0), arrayOfNulls<Any>(1)).intern()).append(reader.currentPath()).append(')').toString())
    }
val result = fromJsonBody(reader)
 return result }

  public override fun toJson(writer: JsonStreamWriter,
      `value`: SurveyOptionResponse?): Unit {
    // A null value is written as JSON null instead of an object.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // Names are decoded again on every call and must match the options entries for output to parse
    // back; subtext may be null, and the writer's own null handling then applies.
    writer.name(decode((ViewConfiguration.getFadingEdgeLength() shr 16) + 8, (39 - View.resolveSize(0, 0)).toByte(), CharArray(0), arrayOfNulls<Any>(1)).intern())
    writer.value(value.iconUrl)
    writer.name(decode((ViewConfiguration.getWindowTouchSlop() shr 8) + 4, (107 - TextUtils.indexOf("", "")).toByte(), CharArray(0), arrayOfNulls<Any>(1)).intern())
    writer.value(value.text)
    writer.name(decode(SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 6, (62 - android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toByte(), CharArray(0), arrayOfNulls<Any>(1)).intern())
    writer.value(value.subtext)
    writer.endObject()
  }

  private companion object {
    private val table: CharArray = charArrayOf()
    private val tableWidth: Char = '\u4842'

    // Decodes an encoded string into out[0]: the key table and its width are mapped through a
    // reflectively loaded function, char pairs are substituted back via the table, then every char is XORed.
    private fun decode(length: Int, key: Byte, chars: CharArray, out: Array<Any?>): String {
      // state is scratch space shared with the reflective helpers, which receive it repeatedly;
      // afterwards decode reads the row and column fields from it.
      val state = CipherState()
      val keyTable = try {
        val mappedTable = CharArray(table.size)
        for (i in table.indices) {
          // The looked-up Method is stored under a fixed key after the first load, so later calls
          // skip loadClass and getMethod; the width step below uses the same key.
          var method = ReflectionCache.cache.get(1950548726)
          if (method == null) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            method = (ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 15,
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.cache.put(1950548726, method)
          }
          mappedTable[i] = (method as Method).invoke(null, table[i].code) as Char
        }
        mappedTable
      } catch (e: Throwable) {
        // Rethrowing the cause unwraps the reflection wrapper so callers see the helper's own
        // exception.
        throw e.cause ?: e
      }
      val width = try {
        var method = ReflectionCache.cache.get(1950548726)
        if (method == null) {
          val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
          method = (ReflectionCache.loadClass(if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1,
              Drawable.resolveOpacity(0, 0) + 16, (58394 - Color.blue(0)).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.cache.put(1950548726, method)
        }
        (method as Method).invoke(null, tableWidth.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // w is the row width of keyTable, used for row * w + column indexing.
      val w = width.code
      val result = CharArray(length)
      val count: Int
      // With an odd length the last char has no partner and is only shifted down by key; for
      // example, length 7 gives count 6, result[6] = chars[6] - key, and pairs start at 0, 2 and
      // 4.
      if (length % 2 != 0) {
        count = length - 1
        result[count] = (chars[count].code - key).toChar()
      } else {
        count = length
      }
      if (count > 1) {
        state.index = 0
        while (state.index < count) {
          state.first = chars[state.index]
          state.second = chars[state.index + 1]
          // Two identical chars are not substituted; each is just shifted down by key.
          if (state.first == state.second) {
            result[state.index] = (state.first.code - key).toChar()
            result[state.index + 1] = (state.second.code - key).toChar()
          } else {
            val column = try {
              var method = ReflectionCache.cache.get(-748540928)
              if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15,
                    (58394 - Color.green(0)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                ReflectionCache.cache.put(-748540928, method)
              }
              (method as Method).invoke(null, state, state, w, state, state, w, state, state, w, state, state, w, state) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // When the helper's result equals secondColumn, the first index comes from a second
            // helper and the second index from secondRow * w + secondColumn.
            if (column == state.secondColumn) {
              val firstIndex = try {
                var method = ReflectionCache.cache.get(577339667)
                if (method == null) {
                  method = (ReflectionCache.loadClass(android.os.Process.myTid() shr 22,
                      (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                      (ImageFormat.getBitsPerPixel(0) + 58395).toChar()) as Class<*>)
                      .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                          Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                          Int::class.javaPrimitiveType, Any::class.java)
                  ReflectionCache.cache.put(577339667, method)
                }
                (method as Method).invoke(null, state, state, w, w, state, state, w, w, state, w, state) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = state.secondRow * w + state.secondColumn
              result[state.index] = keyTable[firstIndex]
              result[state.index + 1] = keyTable[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              // On a shared row each column moves one step left with wraparound; adding w - 1
              // before the modulo keeps it non-negative, so with w = 5 column 0 becomes (0 + 4) %
              // 5 = 4.
              state.firstColumn = (state.firstColumn + w - 1) % w
              state.secondColumn = (state.secondColumn + w - 1) % w
              val firstIndex = state.firstRow * w + state.firstColumn
              val secondIndex = state.secondRow * w + state.secondColumn
              result[state.index] = keyTable[firstIndex]
              result[state.index + 1] = keyTable[secondIndex]
            } else {
              // Otherwise the columns are swapped: firstRow 1, firstColumn 3, secondRow 2,
              // secondColumn 0 and w = 5 give indices 1 * 5 + 0 = 5 and 2 * 5 + 3 = 13.
              val firstIndex = state.firstRow * w + state.secondColumn
              val secondIndex = state.secondRow * w + state.firstColumn
              result[state.index] = keyTable[firstIndex]
              result[state.index + 1] = keyTable[secondIndex]
            }
          }
          // The pair cursor advances by two, so the loop stops at count and never reads past the
          // last pair.
          state.index += 2
        }
      }
      // Every char, including an odd tail, is XORed with 0x359a as the final step, after
      // substitution.
      for (i in 0 until length) {
        result[i] = (result[i].code xor 0x359a).toChar()
      }
      // The string is kept in out[0] and returned from there; callers intern it.
      out[0] = String(result)
      return out[0] as String
    }
  }

}
