/*
 * Converts PolarisMusicArtist to and from JSON through Moshi's JsonReader and JsonWriter, with two
 * string fields. Both key names come from decode at construction and are packed into a
 * JsonReader.Options, so fromJson matches keys by index rather than by comparing strings. fromJson
 * fills two locals, skips unknown keys and JSON nulls, then gathers every missing field into one
 * JsonDataException that carries the reader path. toJson writes the same two keys in the same
 * index order. decode and its counters live in the companion, so every adapter instance shares
 * that mutable state.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import o.CipherState
import se.ansman.kotshi.NamedJsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendNullError
import java.io.IOException
import java.lang.reflect.Method

/**
 * JsonAdapter for [PolarisMusicArtist].
 */
public class KotshiPolarisMusicArtistJsonAdapter : JsonAdapter<PolarisMusicArtist>(
  decode(View.MeasureSpec.getSize(0).toChar(), charArrayOf(), charArrayOf(), 794139253 - ((Process.getThreadPriority(0) + 20) shr 6), charArrayOf()).intern()
) {

  /**
   * Built once per adapter. Position 0 must stay artistId and position 1 artistName, because
   * fromJson's when branches rely on that order.
   */
  private val options: JsonReader.Options

  init {
    val names = arrayOf(
      decode((ViewConfiguration.getFadingEdgeLength() shr 16).toChar(), charArrayOf(), charArrayOf(), Color.blue(0), charArrayOf()).intern(),
      decode((ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), charArrayOf(), charArrayOf(), KeyEvent.keyCodeFromString(""), charArrayOf()).intern()
    )
    // selectName returns the matched position or -1 for any key not in this list.
    options = JsonReader.Options.of(*names)
  }

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): PolarisMusicArtist? {
    // A top-level JSON null is consumed and yields a null artist instead of an error.
    if (reader.peek() == JsonReader.Token.NULL) {
      val step = stepResult + 119
      stepCounter = step % 128
      return reader.nextNull<PolarisMusicArtist>()
    }

    reader.beginObject()

    // A value still null after the loop means the key was absent or held JSON null. Both cases
    // reach the same error path below.
    var artistId: String? = null
    var artistName: String? = null

    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      if (index != -1) {
        val step = stepResult + 21
        stepCounter = step % 128
      }
      when (index) {
        -1 -> {
          // Both the name and its value must be skipped. Skipping only the name would leave the
          // value to be read as the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null is skipped without assignment, so {"k": null} is reported as missing.
          // A non-null value goes through nextString, which also accepts a JSON number and returns
          // its text.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            artistId = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            artistName = reader.nextString()
          }
        }
      }
    }

    reader.endObject()

    // Stays null until a field is missing. Each appendNullError call receives the current builder
    // and returns the one to keep, which is why the result is reassigned.
    var errors: StringBuilder? = null
    if (artistId == null) {
      errors = errors.appendNullError(decode((TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getTouchSlop() shr 8, charArrayOf()).intern())
    }

    if (artistName == null) {
      errors = errors.appendNullError(decode(Drawable.resolveOpacity(0, 0).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getLongPressTimeout() shr 16, charArrayOf()).intern())
    }

    // A null builder proves both fields were set, so neither !! can throw here.
    if (errors == null) {
      return PolarisMusicArtist(artistId!!, artistName!!)
    }
    // The message is the collected field errors, then a decoded suffix, then the reader's path,
    // closed with ')'.
    val message = errors.append(decode((ViewConfiguration.getPressedStateDuration() shr 16).toChar(), charArrayOf(), charArrayOf(), Color.alpha(0), charArrayOf()).intern()).append(reader.getPath()).append(')')
    throw JsonDataException(message.toString())
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value: PolarisMusicArtist?) {
    val step = stepCounter + 123
    stepResult = step % 128
    // A null artist is written as JSON null and no object is opened.
    if (value == null) {
      writer.nullValue()
      val nextStep = stepCounter + 105
      stepResult = nextStep % 128
      return
    }

    writer.beginObject()

    // Keys are written in the same order as the options table, so output from toJson reads back
    // through fromJson by index.
    writer.name(decode(View.getDefaultSize(0, 0).toChar(), charArrayOf(), charArrayOf(), TextUtils.indexOf("", "", 0, 0), charArrayOf()).intern())
    writer.value(value.artistId)
    val length = PointF.length(0.0f, 0.0f)
    writer.name(decode((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(), charArrayOf(), charArrayOf(), TextUtils.getOffsetBefore("", 0), charArrayOf()).intern())
    writer.value(value.artistName)

    writer.endObject()
  }

  public companion object {
    // 0x952c52a0aee69d22 as a signed long
    private const val XOR_MASK: Long = -0x6ad3ad5f511962deL

    private var cipherStep = 0

    private var cipherResult = 1

    private var keyChar = '\u5f26'

    private var keyLong = -7697686813000426206L

    private var stepResult = 1

    private var stepCounter = 0

    private var keyInt = -1360618206

    // Rebuilds an obfuscated string from its key tables; the mixing steps run through reflectively loaded methods.
    private fun decode(key: Char, seed: CharArray, data: CharArray, offset: Int, table: CharArray): String {
      val state = CipherState()
      val seedLength = seed.size
      val keys = CharArray(seedLength)
      val tableLength = table.size
      val mixer = CharArray(tableLength)
      // Working copies keep the caller's arrays untouched across repeated calls.
      System.arraycopy(seed, 0, keys, 0, seedLength)
      System.arraycopy(table, 0, mixer, 0, tableLength)
      keys[0] = (keys[0].code xor key.code).toChar()
      mixer[2] = mixer[2] + offset
      val dataLength = data.size
      val result = CharArray(dataLength)
      state.index = 0
      while (state.index < dataLength) {
        val step = cipherStep + 115
        cipherResult = step % 128
        var firstIndex = 0
        var secondIndex = 0
        try {
          // Each method is resolved on the first use of its id and cached in
          // ReflectionCache.methods. Later calls and later strings reuse the cached Method.
          var firstMethod = ReflectionCache.methods.get(669766855)
          if (firstMethod == null) {
            val keyCode = KeyEvent.keyCodeFromString("")
            val pointLength = PointF.length(0.0f, 0.0f)
            firstMethod = (ReflectionCache.loadClass(keyCode,
              (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 16,
              (58394 - View.resolveSize(0, 0)).toChar()) as Class<*>).getMethod("", Any::class.java)
            ReflectionCache.methods.put(669766855, firstMethod)
          }
          firstIndex = (firstMethod as Method).invoke(null, state) as Int
          var secondMethod = ReflectionCache.methods.get(247065029)
          if (secondMethod == null) {
            secondMethod = (ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
              TextUtils.indexOf("", '0', 0, 0) + 17, (58394 - View.resolveSize(0, 0)).toChar()) as Class<*>)
              .getMethod("", Any::class.java)
            ReflectionCache.methods.put(247065029, secondMethod)
          }
          secondIndex = (secondMethod as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Method.invoke wraps whatever the target throws. Rethrowing the cause surfaces the
          // original exception, or the wrapper itself when it has no cause.
          throw e.cause ?: e
        }
        // The index cycles through four key slots, so keys needs at least four entries. For
        // example, index 5 uses keys[1].
        val scaled = keys[state.index % 4].code * 32718
        val mixed = mixer[firstIndex]
        try {
          var stepMethod = ReflectionCache.methods.get(1739122216)
          if (stepMethod == null) {
            stepMethod = (ReflectionCache.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
              16 - TextUtils.getCapsMode("", 0, 0),
              (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1739122216, stepMethod)
          }
          (stepMethod as Method).invoke(null, state, scaled, mixed.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val secondScaled = keys[secondIndex].code * 32718
        val secondMixed = mixer[firstIndex]
        val nextChar = try {
          var charMethod = ReflectionCache.methods.get(-194286794)
          if (charMethod == null) {
            charMethod = (ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
              (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
              (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-194286794, charMethod)
          }
          (charMethod as Method).invoke(null, secondScaled, secondMixed.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The results are written back into mixer and keys at secondIndex, so each output char
        // depends on every earlier step. The loop cannot be reordered or parallelised.
        mixer[secondIndex] = nextChar
        keys[secondIndex] = state.nextKey
        val position = state.index
        val dataChar = data[state.index]
        // The output is the updated key xored with the data char and with keyLong, keyInt and
        // keyChar, each first xored with XOR_MASK. toInt().toChar() keeps the low 16 bits.
        result[position] = ((keys[secondIndex].code xor dataChar.code).toLong()
          xor (keyLong xor XOR_MASK)
          xor (keyInt.toLong() xor XOR_MASK).toInt().toLong()
          xor (keyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
        state.index++
        val nextStep = cipherStep + 25
        cipherResult = nextStep % 128
      }
      // The returned string has exactly as many chars as data.
      return String(result)
    }

  }
}
