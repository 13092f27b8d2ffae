/*
 * Converts StreamBody to and from a JSON object with a single string field, streamUrlType, through
 * Moshi's streaming reader and writer. The adapter's name, the reader's option list and the field
 * name written by toJson all come from the companion's decodeString when the class or instance is
 * set up. decodeString builds each char from seed, key, offset and iv inputs by calling helper
 * methods loaded through ReflectionCache, then XORs in fixed companion constants. fromJson hands
 * off to readStreamBody, which keeps only the matched field and skips everything else.
 */
package com.calmevan.classdetailsv2.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import se.ansman.kotshi.NamedJsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.ReflectionCache

class KotshiStreamBodyJsonAdapter : JsonAdapter<StreamBody>(decodeString(
    (53044 + View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
    charArrayOf(),
    charArrayOf(),
    1428230701 - TextUtils.lastIndexOf("", '0', 0, 0),
    charArrayOf(),
).intern()) {
  /**
   * Holds one name, so selectName returns 0 for that name and -1 for any other.
   */
  private val options = JsonReader.Options.of(decodeString(
      (29531 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
      charArrayOf(),
      charArrayOf(),
      1845992767 - TextUtils.getOffsetBefore("", 0),
      charArrayOf(),
  ).intern())

  override fun fromJson(reader: JsonReader): StreamBody? {
    return reader.readStreamBody()
  }

  override fun toJson(writer: JsonWriter, value: StreamBody?) {
    // A null StreamBody is written as JSON null, not as an empty object.
    if(value == null) {
      writer.nullValue()
    }else {
      writer.beginObject()
      // The seed and offset arithmetic matches the call that builds options, so when the platform
      // terms are zero the written name is the same one the reader matches.
      writer.name(decodeString(
          (29531 - ExpandableListView.getPackedPositionType(0L)).toChar(),
          charArrayOf(),
          charArrayOf(),
          1845992767 + TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
          charArrayOf(),
      ).intern())
      writer.value(value.streamUrlType)
      writer.endObject()
    }
  }

  private fun JsonReader.readStreamBody(): StreamBody? {
    if(peek() == JsonReader.Token.NULL) {
      // Consumes the null token, so the caller's reader moves past it.
      return nextNull<StreamBody>()
    } else {
      beginObject()
      // Separates "field absent" from "field present but null", which a nullable value on its own
      // cannot show.
      var set_stream_url_type = 0
      var value_stream_url_type: String? = null
      while(hasNext()) {
        when(selectName(options)) {
          0 -> {
            // An explicit JSON null is skipped but still counts as set, so the result holds null
            // instead of the default.
            if(peek() == JsonReader.Token.NULL) {
              skipValue()
            } else {
              value_stream_url_type = nextString()
            }
            set_stream_url_type = 1
          }

          -1 -> {
            // Unknown name, skip it.
            skipName()
            // Both the name and its value must be consumed, or the next selectName would read the
            // unknown value as a name.
            skipValue()
          }
        }
      }
      endObject()
      // Example: {} gives the default StreamBody().streamUrlType, while a null for the matched
      // field gives null.
      return StreamBody().copy(streamUrlType = if(set_stream_url_type != 0) value_stream_url_type else StreamBody().streamUrlType, )
    }
  }

  companion object {
    /**
     * These keys are assigned in the init block below and only read by decodeString.
     */
    private var keyLong : Long = 0
    private var keyInt : Int = 0
    private var keyChar : Char = 0.toChar()
    private val keyMask = 0x952c52a0aee69d22uL.toLong()

    init {
      keyLong = -7697686813000426206L
      keyInt = -1360618206
      keyChar = '\u69dd'
    }

    // Decodes an encrypted string, mixing key and IV through reflectively loaded helper methods.
    private fun decodeString(seed: Char, key: CharArray, data: CharArray, offset: Int, iv: CharArray): String {
      // The state's index drives the loop and is passed to every helper, which may update it.
      val state = DecodeState()
      val keyCopy = CharArray(key.size)
      val ivCopy = CharArray(iv.size)
      // Works on copies, so the caller's key and iv arrays are never changed.
      System.arraycopy(key, 0, keyCopy, 0, key.size)
      System.arraycopy(iv, 0, ivCopy, 0, iv.size)
      // The seed is folded into the first key char, and the offset is added to the third iv char.
      keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
      ivCopy[2] = ivCopy[2] + offset
      val decoded = CharArray(data.size)
      state.index = 0
      while (state.index < data.size) {
        val ivIndex = try {
          // Each helper Method is looked up once under a fixed integer key and then reused from
          // the cache.
          var method = ReflectionCache.cache.get(669766855)
          if (method == null) {
            method = (ReflectionCache.loadClass(
                PointF.length(0.0f, 0.0f).compareTo(0.0f),
                TypedValue.complexToFloat(0).compareTo(0.0f) + 16,
                (Color.rgb(0, 0, 0) + 16835610).toChar(),
            ) as Class<*>).getMethod("", Any::class.java)
            ReflectionCache.cache.put(669766855, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Rethrows the underlying cause when there is one, so callers see the helper's own
          // exception instead of the reflection wrapper.
          throw e.cause ?: e
        }
        val targetIndex = try {
          var method = ReflectionCache.cache.get(247065029)
          if (method == null) {
            method = (ReflectionCache.loadClass(
                Color.argb(0, 0, 0, 0),
                Drawable.resolveOpacity(0, 0) + 16,
                (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
            ) as Class<*>).getMethod("", Any::class.java)
            ReflectionCache.cache.put(247065029, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Key chars cycle over positions 0 to 3, so index 5 uses keyCopy[1].
        val keyValue = keyCopy[state.index % 4].code * 32718
        val ivChar = ivCopy[ivIndex]
        try {
          var method = ReflectionCache.cache.get(1739122216)
          if (method == null) {
            method = (ReflectionCache.loadClass(
                View.MeasureSpec.makeMeasureSpec(0, 0),
                16 - TextUtils.indexOf("", "", 0, 0),
                (View.MeasureSpec.getSize(0) + 58394).toChar(),
            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.cache.put(1739122216, method)
          }
          (method as Method).invoke(null, state, keyValue, ivChar.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val targetKeyValue = keyCopy[targetIndex].code * 32718
        val targetIvChar = ivCopy[ivIndex]
        val mixed = try {
          var method = ReflectionCache.cache.get(-194286794)
          if (method == null) {
            method = (ReflectionCache.loadClass(
                Color.green(0),
                16 - TextUtils.indexOf("", "", 0),
                (58394 - Color.argb(0, 0, 0, 0)).toChar(),
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.cache.put(-194286794, method)
          }
          (method as Method).invoke(null, targetKeyValue, targetIvChar.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Writing back into iv and key at targetIndex changes the inputs for later positions, so
        // the helper calls must stay in this order.
        ivCopy[targetIndex] = mixed
        keyCopy[targetIndex] = state.current
        val position = state.index
        val dataChar = data[state.index]
        // Only the low 16 bits of each term survive the final toChar, because the int and char
        // terms are truncated before the XOR.
        decoded[position] = ((keyCopy[targetIndex].code xor dataChar.code).toLong()
            xor (keyLong xor keyMask)
            xor (keyInt.toLong() xor keyMask).toInt().toLong()
            xor (keyChar.code.toLong() xor keyMask).toInt().toChar().code.toLong()).toInt().toChar()
        // Advances after the write, so each data position is decoded exactly once.
        state.index++
      }
      return String(decoded)
    }
  }
}
