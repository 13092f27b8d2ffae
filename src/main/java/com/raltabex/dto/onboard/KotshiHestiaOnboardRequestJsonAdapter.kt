/*
 * Converts a HestiaOnboardRequest to and from a JSON object that holds one boolean property, using
 * Moshi's JsonReader and JsonWriter. fromJson walks the object and matches keys against a prebuilt
 * options table. It records in a bit mask whether the boolean was read, and it builds the request
 * only in that case; otherwise it throws JsonDataException with the property name and the reader
 * path. toJson writes the same single key. Every key and message string comes from decodeConstant,
 * so the adapter name, the options table and the error text all depend on decodeString.
 */
package com.raltabex.dto.onboard

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CharCipher
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache

public class KotshiHestiaOnboardRequestJsonAdapter : NamedJsonAdapter<HestiaOnboardRequest>(decodeConstant(KeyEvent.getDeadChar(0, 0) + 1)) {

  /**
   * The table holds one name, so selectName returns 0 for that key and -1 for any other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      decodeConstant(1 - Drawable.resolveOpacity(0, 0))
      )

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): HestiaOnboardRequest? {
      // A top-level JSON null yields a null request, not an error.
      if (reader.peek() == JsonReader.Token.NULL) {
          return reader.nextNull()
      }
      reader.beginObject()
      // Bit 0 records that the boolean was read, because onboardedToHestia starts as false and
      // that value alone cannot tell a missing property from an explicit false.
      var _isSet = 0

      var onboardedToHestia = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is skipped and leaves the bit clear, so it is reported later as
                // missing.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    onboardedToHestia = reader.nextBoolean()
                    _isSet = _isSet or 1
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
      reader.endObject()
      var stringBuilder: StringBuilder? = null
      // _isSet is only ever 0 or 1 here, so any value other than 1 means the property never
      // arrived.
      if (_isSet != 1) {
          val propertyName = decodeConstant(1 - (ViewConfiguration.getTapTimeout() shr 16))
          val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
          stringBuilder = KotshiUtils.appendNullableError(
              null,
              propertyName,
              decodeConstant(if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
          )
      }
      // A null builder means no error was collected, so the request is built from the value that
      // was read.
      if (stringBuilder == null) {
          return HestiaOnboardRequest(onboardedToHestia)
      }
      stringBuilder.append(decodeConstant(1 - Color.argb(0, 0, 0, 0)))
      // The path is read after endObject, so it reflects the reader's position after the closing
      // brace.
      stringBuilder.append(reader.path)
      stringBuilder.append(')')
      throw JsonDataException(stringBuilder.toString())
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value: HestiaOnboardRequest?) {
      // A null value is written as JSON null, which mirrors how fromJson reads it.
      if (value == null) {
          writer.nullValue()
          return
      }
      writer.beginObject()
      writer.name(decodeConstant(1 - (ViewConfiguration.getWindowTouchSlop() shr 8)))
      writer.value(value.onboardedToHestia)
      writer.endObject()
  }

  private companion object {

      @JvmStatic
      fun `decodeConstant`(i: Int): String {
          // decodeString hands back its result through this one-slot array, and the cast assumes
          // it stored a String; interning lets repeated decodes share one instance.
          val result = arrayOfNulls<Any>(1)
          decodeString(i, charArrayOf(), result)
          return (result[0] as String).intern()
      }

      // Decodes an obfuscated string constant; the first four decoded chars are a header.
      @JvmStatic private fun  `decodeString`(i: Int, cArr: CharArray, objArr: Array<Any?>) {
          // state is passed twice to the second reflective call, and nothing else in the loop
          // advances position, so the loop only moves forward when that call changes it.
          val state = CharCipher()
          val seed = -7382583269267912871L
          val key = seed xor 0x8b80e35646639674UL.toLong()
          val decoded: CharArray = CharCipher.decode(key, cArr, i)
          // Decoding starts after the four header chars, and offset counts from zero within the
          // payload.
          state.position = 4
          while (state.position < decoded.size) {
              state.offset = state.position - 4
              val index = state.position
              // Each payload char is XORed with one of the four header chars, chosen by position
              // modulo 4.
              val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
              val offset = state.offset.toLong()
              try {
                  // The looked-up Method is cached under a fixed integer key, so the reflective
                  // lookup runs only on the first miss.
                  var method = ReflectionCache.cache.get(1395207140)
                  if (method == null) {
                      method = (ReflectionCache.loadClass(
                          (Process.getThreadPriority(0) + 20) shr 6,
                          16 - Color.green(0),
                          (58394 - (Process.myTid() shr 22)).toChar()
                      ) as Class<*>).getMethod(
                          "",
                          Long::class.javaPrimitiveType,
                          Long::class.javaPrimitiveType,
                          Long::class.javaPrimitiveType
                      )
                      ReflectionCache.cache.put(1395207140, method)
                  }
                  decoded[index] = (method as Method).invoke(null, mixed, offset, seed) as Char
              } catch (e: Throwable) {
                  // Rethrowing the cause surfaces the invoked method's own exception instead of
                  // the reflection wrapper.
                  throw e.cause ?: e
              }
              try {
                  var method = ReflectionCache.cache.get(1839090878)
                  if (method == null) {
                      val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                      val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                      val maxVolume = AudioTrack.getMaxVolume()
                      method = (ReflectionCache.loadClass(
                          1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                          (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 16,
                          (58395 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                      ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                      ReflectionCache.cache.put(1839090878, method)
                  }
                  (method as Method).invoke(null, state, state)
              } catch (e: Throwable) {
                  throw e.cause ?: e
              }
          }
          // The four header chars are dropped, and the result is every char from index 4 onward.
          objArr[0] = String(decoded, 4, decoded.size - 4)
      }
  }
}
