/*
 * Converts an achievements record to and from JSON by reading and writing five named properties:
 * four strings and one nested template object. The template is handed to a separate adapter from
 * the supplied Moshi instance. Every property name and error text is built at runtime by
 * decodedName. It works on a shared character table and a key, through methods loaded by
 * reflection and cached. The JsonReader.Options built in init fix the index that fromJson's when
 * branches rely on, so the two must stay in the same order.
 */
package com.raltabex.dto.leaderboard.workoutsummary

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.AchievementTemplate
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Method

import o.DecodeState
import o.ReflectionCache

import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The adapter's name, passed to NamedJsonAdapter, is computed by decodedName once per
 * construction, just as each property name is.
 */
internal class KotshiAchievementsDataJsonAdapter(moshi: Moshi) : NamedJsonAdapter<AchievementsData>(
    decodedName((KeyEvent.keyCodeFromString("") + 43623).toChar(),
        35 - (ViewConfiguration.getTapTimeout() shr 16), ViewConfiguration.getWindowTouchSlop() shr 8)) {

  /**
   * Holds the five property names in the order that gives selectName its results 0 to 4 in
   * fromJson.
   */
  private val options: JsonReader.Options
  /**
   * Obtained with an empty qualifier set, so Moshi returns its plain adapter for
   * AchievementTemplate; it is used for both reading and writing the fifth property.
   */
  private val templateAdapter: JsonAdapter<AchievementTemplate>

  init {
    templateAdapter = moshi.adapter(
        AchievementTemplate::class.java, setOf(), decodedName(
            (floatSign(AudioTrack.getMinVolume()) + 62009).toChar(), TextUtils.indexOf("", '0') + 9,
            35 - floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f))))
    // Moving an entry here shifts the index selectName returns, and fromJson would then store that
    // value in the wrong variable.
    options = JsonReader.Options.of(
        decodedName(Color.argb(0, 0, 0, 0).toChar(), 1 - TextUtils.indexOf("", '0', 0, 0),
            43 - floatSign(TypedValue.complexToFloat(0))),
        decodedName(View.getDefaultSize(0, 0).toChar(), 6 - TextUtils.indexOf("", '0'),
            46 - SystemClock.uptimeMillis().compareTo(0L)),
        decodedName((View.getDefaultSize(0, 0) + 17470).toChar(), SystemClock.uptimeMillis().compareTo(0L) + 9,
            51 - TextUtils.lastIndexOf("", '0', 0)),
        decodedName((android.os.Process.myTid() shr 22).toChar(), android.os.Process.getGidForName("") + 12,
            62 - floatSign(PointF.length(0.0f, 0.0f))),
        decodedName((62009 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
            android.os.Process.getElapsedCpuTime().compareTo(0L) + 7,
            35 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)))
  }

  override fun fromJson(reader: JsonReader): AchievementsData? {
    // A JSON null yields a null record, and nothing else of the object is consumed.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()

    var id: String? = null
    var userId: String? = null
    var workoutId: String? = null
    var templateId: String? = null
    var template: AchievementTemplate? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is skipped and leaves the variable null, so it ends up reported just as
        // if the key were absent.
        0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
        else id = reader.nextString()

        1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
        else userId = reader.nextString()

        2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
        else workoutId = reader.nextString()

        3 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
        else templateId = reader.nextString()

        // The nested value is read entirely by templateAdapter, so its null handling is that
        // adapter's.
        4 -> template = templateAdapter.fromJson(reader)

        else -> {
          // Unknown names need both skips, name then value, or the reader would stay on the value
          // and the next selectName would misread it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built lazily: it stays null until the first absent property, and appendNullableError extends
    // or creates it on each call.
    var missingProperties: StringBuilder? = null
    // The checks run in a fixed order after the whole object is read, so one exception lists every
    // absent property, not just the first.
    if (id == null) missingProperties = missingProperties.appendNullableError(
        decodedName(floatSign(PointF.length(0.0f, 0.0f)).toChar(),
            KeyEvent.getModifierMetaStateMask().toByte() + 3, Color.blue(0) + 43))
    if (userId == null) missingProperties =
        missingProperties.appendNullableError(
            decodedName((ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                TextUtils.lastIndexOf("", '0', 0) + 7, 73 - (ViewConfiguration.getScrollBarSize() shr 8)),
            decodedName((ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                TextUtils.getCapsMode("", 0, 0) + 7, (KeyEvent.getMaxKeyCode() shr 16) + 45))
    if (workoutId == null) missingProperties =
        missingProperties.appendNullableError(
            decodedName((54737 - Color.blue(0)).toChar(), 9 - ExpandableListView.getPackedPositionType(0L),
                80 - floatSign(ViewConfiguration.getScrollFriction())),
            decodedName((17469 - TextUtils.indexOf("", '0', 0)).toChar(),
                10 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                AndroidCharacter.getMirror('0').code + 4))
    if (templateId == null) missingProperties =
        missingProperties.appendNullableError(
            decodedName(((ViewConfiguration.getEdgeSlop() shr 16) + 55203).toChar(),
                11 - SystemClock.elapsedRealtimeNanos().compareTo(0L), TextUtils.indexOf("", '0', 0, 0) + 89),
            decodedName((ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                floatSign(TypedValue.complexToFloat(0)) + 11, 62 - Color.green(0)))
    if (template == null) missingProperties = missingProperties.appendNullableError(
        decodedName(((ViewConfiguration.getWindowTouchSlop() shr 8) + 62009).toChar(),
            floatSign(TypedValue.complexToFloat(0)) + 8, KeyEvent.getModifierMetaStateMask().toByte() + 36))
    if (missingProperties != null) {
      // The message ends with the reader's current path and a closing parenthesis, which points to
      // where the object ended.
      throw JsonDataException(
          missingProperties.append(
              decodedName((TextUtils.lastIndexOf("", '0', 0, 0) + 11755).toChar(),
                  10 - (android.os.Process.myTid() shr 22), -16777118 - Color.rgb(0, 0, 0)))
              .append(reader.path).append(')').toString())
    }
    // None of the non-null assertions can fail here, because any null value would already have
    // thrown above.
    return AchievementsData(id!!, userId!!, workoutId!!, templateId!!, template!!)
  }

  override fun toJson(writer: JsonWriter, value: AchievementsData?) {
    // A null record is written as JSON null rather than an empty object.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // Names are written in a fixed order, each one followed at once by its value.
    writer.name(decodedName(View.MeasureSpec.getMode(0).toChar(),
        2 - (ViewConfiguration.getDoubleTapTimeout() shr 16), Color.argb(0, 0, 0, 0) + 43))
    writer.value(value.id)
    writer.name(decodedName((ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
        7 - TextUtils.getTrimmedLength(""), 45 - Color.alpha(0)))
    writer.value(value.userId)
    writer.name(decodedName((17518 - AndroidCharacter.getMirror('0').code).toChar(),
        KeyEvent.getModifierMetaStateMask().toByte() + 11, TextUtils.indexOf("", "") + 52))
    writer.value(value.workoutId)
    writer.name(decodedName(Color.red(0).toChar(), ExpandableListView.getPackedPositionGroup(0L) + 11,
        62 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)))
    writer.value(value.templateId)
    writer.name(decodedName((62057 - AndroidCharacter.getMirror('0').code).toChar(),
        8 - TextUtils.getOffsetAfter("", 0), 35 - TextUtils.getTrimmedLength("")))
    // The template is written by the same adapter that reads it, so nesting stays symmetric with
    // fromJson.
    templateAdapter.toJson(writer, value.template)
    writer.endObject()
  }

  companion object {
    /**
     * Each decodedName call reads a slice of this table starting at offset and spanning length
     * characters.
     */
    private val encodedChars = charArrayOf()
    /**
     * Passed unchanged with every character to the second reflective call, together with the
     * per-call key.
     */
    private val decodeKey = 638402266237959642L

    /**
     * Maps a float to its sign as -1, 0 or 1; for example 0.0f gives 0 and -2.5f gives -1.
     */
    private fun floatSign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

    /**
     * A one-element array serves as an out-parameter for decodeString. Interning makes equal
     * results share one String instance.
     */
    private fun decodedName(key: Char, length: Int, offset: Int): String {
      val out = arrayOfNulls<Any>(1)
      decodeString(key, length, offset, out)
      return (out[0] as String).intern()
    }

    // Decodes `length` characters of the encoded table starting at `offset` into out[0].
    private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
      // state.index is the loop counter shared with the reflective calls, which take state as an
      // argument.
      val state = DecodeState()
      val decoded = LongArray(length)
      state.index = 0
      while (state.index < length) {
        val position = state.index
        val encoded = encodedChars[offset + state.index]
        val mixed: Long = try {
          // Each reflected Method is looked up once under its integer key and then reused from
          // ReflectionCache.cache on later calls.
          var method: Any? = ReflectionCache.cache.get(1949535832)
          if (method == null) {
            method = (ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0),
                16 - TextUtils.indexOf("", ""), (TextUtils.indexOf("", "", 0) + 58394).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.cache.put(1949535832, method)
          }
          (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
          // Method.invoke wraps failures in InvocationTargetException, so its cause is rethrown to
          // surface the real error.
          throw e.cause ?: e
        }
        val index = state.index.toLong()
        // The result combines the first call's value with the position, decodeKey and the
        // character key.
        val scrambled: Long = try {
          var method: Any? = ReflectionCache.cache.get(293044877)
          if (method == null) {
            method = (ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() shr 16,
                Color.red(0) + 16, (View.MeasureSpec.getSize(0) + 58394).toChar()) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.cache.put(293044877, method)
          }
          (method as Method).invoke(null, mixed, index, decodeKey, key.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        decoded[position] = scrambled
        // state.index is never changed by this loop body itself, so the loop advances only through
        // this call's effect on state.
        try {
          var method: Any? = ReflectionCache.cache.get(1108797586)
          if (method == null) {
            method = (ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() shr 16, 16 - Color.blue(0),
                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.cache.put(1108797586, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      val chars = CharArray(length)
      state.index = 0
      while (state.index < length) {
        // Each long is narrowed to Int and then Char, keeping the low 16 bits; for example
        // 0x10041L becomes 'A'.
        chars[state.index] = decoded[state.index].toInt().toChar()
        try {
          var method: Any? = ReflectionCache.cache.get(1108797586)
          if (method == null) {
            // The cache key matches the first loop, so a method stored there is reused here, and
            // this lookup runs only if none was stored.
            val first = floatSign(ViewConfiguration.getScrollFriction()) - 1
            val second = (ViewConfiguration.getFadingEdgeLength() shr 16) + 16
            method = (ReflectionCache.loadClass(first, second,
                (58395 - floatSign(AudioTrack.getMaxVolume())).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.cache.put(1108797586, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The result is returned through out[0], which decodedName then reads and interns.
      out[0] = String(chars)
    }
  }
}
