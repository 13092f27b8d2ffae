/*
 * Converts ImageUploadResponse to and from JSON objects with two string members for Moshi.
 * fromJson matches member names against the options built in init, fills uploadUrl and
 * newImageUrl, and throws a JsonDataException naming each missing one along with the reader path;
 * toJson writes both members in a fixed order. Member names, the adapter name and error text are
 * built at run time by the companion's decode, which turns an integer key and a character array
 * into a String through two methods looked up by reflection and cached in ReflectionCache.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.DecodeState
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache

/**
 * The string from decodeFirst is computed before init runs and is passed to NamedJsonAdapter as
 * this adapter's name.
 */
class KotshiImageUploadResponseJsonAdapter : NamedJsonAdapter<ImageUploadResponse>(decodeFirst()) {

  /**
   * fromJson relies on this order: selectName returns 0 for the first name, which fills uploadUrl,
   * and 1 for the second, which fills newImageUrl, so swapping the names swaps the properties.
   */
  private val options: JsonReader.Options

  init {
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    // complexToFraction with data 0 gives 0.0f, so the sign term is 0 and firstKey is 6733, the
    // same key toJson reaches for the uploadUrl name.
    val firstKey = 6733 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
    val names = arrayOfNulls<String>(2)
    val firstOut = arrayOfNulls<Any>(1)
    decode(firstKey, charArrayOf(), firstOut)
    names[0] = (firstOut[0] as String).intern()
    // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39 and the shift by 6 gives 0,
    // making secondKey 8597 whatever the priority, matching the key toJson uses for newImageUrl.
    val secondKey = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 8597
    val secondOut = arrayOfNulls<Any>(1)
    decode(secondKey, charArrayOf(), secondOut)
    names[1] = (secondOut[0] as String).intern()
    options = JsonReader.Options.of(*names)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ImageUploadResponse?) {
    // The shared counters stay in the range 0 to 127 and do not change what gets written.
    flowStep = (flowState + 97) % 128
    // A null response is written as JSON null and no object is opened.
    if (value == null) {
      writer.nullValue()
      flowState = (flowStep + 47) % 128
      return
    }
    writer.beginObject()
    val threadTime = SystemClock.currentThreadTimeMillis()
    // Thread CPU time is never negative, so the sign term is 1 and the key is 6733.
    val uploadUrlKey = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 6732
    val uploadUrlOut = arrayOfNulls<Any>(1)
    decode(uploadUrlKey, charArrayOf(), uploadUrlOut)
    writer.name((uploadUrlOut[0] as String).intern())
    writer.value(value.uploadUrl)
    // The scroll bar fade duration is far below 65536, so the shift gives 0 and the key is 8597.
    val newImageUrlKey = 8597 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
    val newImageUrlOut = arrayOfNulls<Any>(1)
    decode(newImageUrlKey, charArrayOf(), newImageUrlOut)
    writer.name((newImageUrlOut[0] as String).intern())
    writer.value(value.newImageUrl)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ImageUploadResponse? {
    flowStep = (flowState + 71) % 128
    // A JSON null consumes the token and yields null instead of a response.
    if (reader.peek() == JsonReader.Token.NULL) {
      val response: ImageUploadResponse? = reader.nextNull<ImageUploadResponse>()
      flowStep = (flowState + 7) % 128
      return response
    }
    reader.beginObject()
    var errorBuilder: StringBuilder? = null
    var uploadUrl: String? = null
    var newImageUrl: String? = null
    while (reader.hasNext()) {
      // An unknown name gives -1 and is skipped with its value; a repeated member overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        // An explicit null is skipped, leaving the variable null, so it is reported below just
        // like an absent member.
        0 -> if (reader.peek() == JsonReader.Token.NULL)
          reader.skipValue() else uploadUrl = reader.nextString()
        1 -> if (reader.peek() == JsonReader.Token.NULL)
          reader.skipValue() else {
          newImageUrl = reader.nextString()
          flowState = (flowStep + 69) % 128
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This call starts the message from a null builder, and the call for newImageUrl passes that
    // builder on, so both missing members end up in one message.
    if (uploadUrl == null) {
      val nameOut = arrayOfNulls<Any>(1)
      decode(22613 - TextUtils.getOffsetAfter("", 0), charArrayOf(), nameOut)
      val propertyName: String = (nameOut[0] as String).intern()
      val jsonNameOut = arrayOfNulls<Any>(1)
      decode(TextUtils.indexOf("", "", 0) + 6733, charArrayOf(), jsonNameOut)
      errorBuilder = KotshiUtils.appendNullableError(null, propertyName,
          (jsonNameOut[0] as String).intern())
    }
    if (newImageUrl == null) {
      val nameOut = arrayOfNulls<Any>(1)
      decode(27947 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf(), nameOut)
      val propertyName: String = (nameOut[0] as String).intern()
      val jsonNameOut = arrayOfNulls<Any>(1)
      decode(MotionEvent.axisFromString("") + 8598, charArrayOf(), jsonNameOut)
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, propertyName,
          (jsonNameOut[0] as String).intern())
      flowState = (flowStep + 51) % 128
    }
    // Reaching this line means neither null check fired, so the non-null assertions cannot fail.
    if (errorBuilder == null)
      return ImageUploadResponse(uploadUrl!!, newImageUrl!!)
    val pathOut = arrayOfNulls<Any>(1)
    // '0' has no mirror, so getMirror returns it and the key is 48 + 16715 = 16763. The decoded
    // text is followed by reader.path and a closing parenthesis before the exception is thrown.
    decode(AndroidCharacter.getMirror('0').code + 16715, charArrayOf(), pathOut)
    errorBuilder.append((pathOut[0] as String).intern())
        .append(reader.path).append(')')
    throw JsonDataException(errorBuilder.toString())
  }

  companion object {
    // Counters kept in step by the parsing and decoding code.
    private var decodeStep: Int = 0

    private var decodeBase: Int = 1

    private var flowStep: Int = 1

    private var flowState: Int = 0

    /**
     * decode XORs this with a fixed constant, so changing it changes every decoded character.
     */
    private var decodeMask: Long = -2679015839951475648L

    private fun decodeFirst(): String {
      val out = arrayOfNulls<Any>(1)
      // For a key repeat delay under 65536 ms the shift gives 0 and the key is 43517.
      decode(43517 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf(), out)
      return (out[0] as String).intern()
    }

    // Decodes the encoded characters into a String stored in out[0].
    private fun decode(key: Int, encoded: CharArray, out: Array<Any?>) {
      // A fresh DecodeState per call holds the key and the running index for the reflected
      // methods, so concurrent calls do not share a position.
      val state = DecodeState()
      state.key = key
      val length = encoded.size
      val decoded = LongArray(length)
      state.index = 0
      // The loop never increments state.index itself. It depends on the second reflected call to
      // move the index forward, and without that call it would not end.
      while (state.index < encoded.size) {
        val index = state.index
        val c = encoded[state.index]
        val value: Long
        try {
          val args = arrayOfNulls<Any>(3)
          args[2] = state
          args[1] = state
          args[0] = c.code
          // The method is looked up once under this key and stored in ReflectionCache.methods, and
          // later characters reuse it.
          var method = ReflectionCache.methods[-1629093975]
          if (method == null) {
            method = (ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 1,
                TextUtils.lastIndexOf("", '0') + 17,
                (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            ReflectionCache.methods[-1629093975] = method
          }
          // The method receives the character code and the state twice, and must return a Long or
          // the cast fails.
          value = (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          // Method.invoke wraps an exception from the target in InvocationTargetException.
          // Rethrowing the cause surfaces the original exception, while a throwable without a
          // cause is rethrown unchanged.
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        // The returned Long is XORed with decodeMask XOR 0x4f122820fd3855ffL. Only its low 16 bits
        // survive the later toInt().toChar().
        decoded[index] = value xor (decodeMask xor 0x4f122820fd3855ffL)
        try {
          val args = arrayOf<Any?>(state, state)
          // The second pass uses the same cache key, so one lookup serves both passes.
          var method = ReflectionCache.methods[-96569409]
          if (method == null) {
            val first = -16777216 - Color.rgb(0, 0, 0)
            val second = 16 - TextUtils.getOffsetBefore("", 0)
            val maxVolume = AudioTrack.getMaxVolume()
            method = (ReflectionCache.loadClass(first, second,
                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods[-96569409] = method
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }
      val result = CharArray(length)
      // The second pass rewinds the index to 0 and turns each stored value into a char, again
      // relying on the reflected call to advance it.
      state.index = 0
      decodeStep = (decodeBase + 83) % 128
      while (state.index < encoded.size) {
        // decodeBase is never changed in this class, so step is 1 + 73 = 74, which is even, and
        // this branch is skipped.
        val step = decodeBase + 73
        decodeStep = step % 128
        if (step % 2 != 0) {
          result[state.index] = decoded[state.index].toInt().toChar()
          try {
            val args = arrayOf<Any?>(state, state)
            var method = ReflectionCache.methods[-96569409]
            if (method == null) {
              method = (ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                  15 - ExpandableListView.getPackedPositionChild(0L),
                  (Color.blue(0) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods[-96569409] = method
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          throw NullPointerException()
        }
        result[state.index] = decoded[state.index].toInt().toChar()
        try {
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionCache.methods[-96569409]
          if (method == null) {
            method = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() shr 16,
                15 - android.os.Process.getGidForName(""),
                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods[-96569409] = method
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }
      // Callers read out[0] as a String and intern it.
      out[0] = String(result)
    }
  }
}
