/*
 * Serializes and parses EmailVerifiedResponse as a JSON object with one boolean property, with
 * every property name and message text taken from decryptString at run time rather than from
 * literals. The adapter name, the read options and the written key are all decoded before use, so
 * any decryptString failure stops construction or serialization. The companion counters are read
 * and rewritten on each toJson and fromJson call, making them state shared by all instances.
 * fromJson requires the boolean to be present and non-null, and otherwise throws JsonDataException
 * naming the missing property and the reader path.
 */
package com.raltabex.dto

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeCursor
import o.MissingFieldHelper as JsonErrors
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MethodCache
import se.ansman.kotshi.NamedJsonAdapter

/**
 * A Moshi JsonAdapter for [EmailVerifiedResponse].
 */
class KotshiEmailVerifiedResponseJsonAdapter : NamedJsonAdapter<EmailVerifiedResponse>(
    AudioTrack.getMinVolume().let { minVolume ->
        val resultName = arrayOfNulls<Any>(1)
        /**
         * The sign of minVolume (1, 0 or -1) is subtracted, so the requested length is 39, 40 or
         * 41.
         */
        decryptString(40 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), CharArray(0), resultName)
        (resultName[0] as String).intern()
    }
) {

    // Holds the counters that the adapter methods update and the four key chars that the decode
    // rounds read.
    companion object {
  private var counterA: Int = 0
  private var counterB: Int = 1
  // counterC and counterD keep opposite parities, so the branches guarded by them are never taken
  private var counterC: Int = 0
  private var counterD: Int = 1
  private var keyA: Char = '\ub5dc'
  private var keyB: Char = '\uae7e'
  private var keyC: Char = '\u8d12'
  private var keyD: Char = '\ufb64'

  /**
   * Decodes [source] two chars at a time through reflectively loaded rounds and stores
   * the first [value] chars of the result as a string in destination[0].
   */
  private fun decryptString(`value`: Int, source: CharArray, destination: Array<Any?>) {
    // The cursor carries the read position through every pair and is also handed to the reflective
    // step at the end of each pass.
    val cursor = DecodeCursor()
    var result = CharArray(source.size)
    cursor.index = 0
    val chunk = CharArray(2)
    // Two chars are read per pass, so source is expected to have an even length; an empty source
    // skips the loop entirely.
    while (cursor.index < source.size) {
      chunk[0] = source[cursor.index]
      chunk[1] = source[cursor.index + 1]
      // The counters are rewritten here and in the round loop, but none of these values feeds into
      // the decoded chars.
      val step = counterA + 45
      counterB = step % 128
      val modResult = step % 2
      // Starts at 58224 and drops by 40503 after each of the 16 rounds, so each round mixes in a
      // different value.
      var decoded = 58224
      for (i in 0 until 16) {
        val round = counterA + 83
        counterB = round % 128
        val mod2 = round % 2
        // Each round rewrites chunk[1] from both chars plus keyB and keyD, then rewrites chunk[0]
        // from the new chunk[1] plus keyA and keyC.
        val temp0: Char = chunk[1]
        val temp1: Char = chunk[0]
        // -0x581d75f88b40c5d6L has the bits of 0xa7e28a0774bf3a2a
        val temp2 = (temp1.code + decoded) xor
            ((temp1.code shl 4) + (keyB.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
        val temp3 = temp1.code ushr 5
        val temp4: Char
        try {
          val arguments = arrayOf<Any?>(temp0.code, temp2, temp3, keyD.code)
          // The reflected Method is looked up once under this key and then reused from MethodCache
          // for the rest of the calls.
          var method: Any? = MethodCache.cache.get(1975772193)
          if (method == null) {
            method = (MethodCache.loadClass(View.getDefaultSize(0, 0),
                (Process.myTid() shr 22) + 16,
                (TextUtils.indexOf("", "") + 58394).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.cache.put(1975772193, method)
          }
          temp4 = (method as Method).invoke(null, *arguments) as Char
        } catch (e: Throwable) {
          // Reflection wraps failures, so the underlying cause is rethrown when one exists.
          throw e.cause ?: e
        }
        chunk[1] = temp4
        val temp5: Char = chunk[0]
        val temp6 = (temp4.code + decoded) xor
            ((temp4.code shl 4) + (keyA.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
        val temp7 = temp4.code ushr 5
        val temp8: Char
        try {
          val arguments = arrayOf<Any?>(temp5.code, temp6, temp7, keyC.code)
          // Uses the same cache key as the first lookup, so this branch loads the class only when
          // neither lookup has filled the cache yet.
          var method: Any? = MethodCache.cache.get(1975772193)
          if (method == null) {
            val bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 1
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            method = (MethodCache.loadClass(bitsPerPixel,
                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                (58395 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.cache.put(1975772193, method)
          }
          temp8 = (method as Method).invoke(null, *arguments) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        chunk[0] = temp8
        decoded -= 40503
      }
      // The pair is written back at the same index it was read from, so result keeps the length of
      // source.
      result[cursor.index] = chunk[0]
      result[cursor.index + 1] = chunk[1]
      // Nothing else in the loop changes cursor.index, so the loop depends on this call to move it
      // forward.
      try {
        var method: Any? = MethodCache.cache.get(-1608582974)
        if (method == null) {
          val scrollFriction = ViewConfiguration.getScrollFriction()
          method = (MethodCache.loadClass(
              (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
              Gravity.getAbsoluteGravity(0, 0) + 16,
              (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
          MethodCache.cache.put(-1608582974, method)
        }
        (method as Method).invoke(null, cursor, cursor)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    // Only the first value chars become the string, so value must not exceed source.size.
    destination[0] = String(result, 0, `value`)
  }
}

// Holds one decoded name, so selectName returns 0 for it and -1 for any other key.
private val options: JsonReader.Options

  init {
    val elapsedRealtime = SystemClock.elapsedRealtime()
    val resultString = arrayOfNulls<Any>(1)
    // elapsedRealtime is positive on a running device, which gives 15 - 1 = 14 as the length.
    decryptString(15 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1), CharArray(0), resultString)
    options = JsonReader.Options.of((resultString[0] as String).intern())
 }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: EmailVerifiedResponse?) {
        // Starting from counterC = 0, entry is 93, which is odd, so the call continues and
        // counterD becomes 93.
        val entry = counterC + 93
        counterD = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        // A null response is written as a JSON null instead of an object.
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        val resultString2 = arrayOfNulls<Any>(1)
        // The fade duration shifted right by 16 is subtracted from 14 to give the length of the
        // decoded key.
        decryptString(14 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), CharArray(0), resultString2)
        writer.name((resultString2[0] as String).intern())
            writer.`value`(value.emailVerified)
        writer.endObject()
        // With counterD = 93, exit is 178, which is even, and counterC becomes 50 for the next
        // call.
        val exit = counterD + 85
        counterC = exit % 128
        if (exit % 2 != 0) {
            val unreachable = 68 / 0
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): EmailVerifiedResponse? {
        // A top-level JSON null yields a null result without entering the object.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<EmailVerifiedResponse>()
        reader.beginObject()
        var hasEmailVerified = false
        var _emailVerified = false
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, so extra fields do not cause
            // errors.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null is consumed without setting hasEmailVerified, so it is
                    // reported below as a missing property.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val guard = counterC + 5
                        counterD = guard % 128
                        if (guard % 2 == 0) {
                            reader.skipValue()
                            val unreachable = 3 / 0
                        } else {
                            reader.skipValue()
                        }
                    } else {
                        // A value that is not a boolean makes nextBoolean throw, which ends
                        // parsing of this object.
                        _emailVerified = reader.nextBoolean()
                        val guard = counterD + 23
                        counterC = guard % 128
                        hasEmailVerified = true
                    }
                }
            }
        }

        reader.endObject()
        var missingProperties: StringBuilder? = null
        // Both the property name and its JSON name are decoded so the helper can include them in
        // the error text.
        if (!hasEmailVerified) {
            val guard = counterD + 69
            counterC = guard % 128
            val maxVolume = AudioTrack.getMaxVolume()
            val propertyName = arrayOfNulls<Any>(1)
            decryptString(14 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), CharArray(0), propertyName)
            val jsonName = arrayOfNulls<Any>(1)
            decryptString((Process.myTid() shr 22) + 14, CharArray(0), jsonName)
            missingProperties = JsonErrors.appendMissingProperty(missingProperties,
                (propertyName[0] as String).intern(), (jsonName[0] as String).intern())
        }
        // The response is built only when the flag was seen; otherwise the collected text is
        // turned into an exception.
        if(missingProperties == null)  return EmailVerifiedResponse(emailVerified = _emailVerified)
                else {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val resultString3 = arrayOfNulls<Any>(1)
                    decryptString ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 11,
                            CharArray(0), resultString3)

                    // The message ends with the reader path and a closing parenthesis, which
                    // points to the object that lacks the property.
                    throw JsonDataException(missingProperties.append((resultString3[0] as String).intern())
                            .append(reader.path).append(')').toString())}

        }}
