/*
 * Converts PrivacyLocationSubregionType values to and from a JSON object with two string members,
 * using Moshi's reader and writer through Kotshi's NamedJsonAdapter. Reading goes through
 * readSubregion, which matches member names against the options table, skips unknown members and
 * JSON nulls, and throws JsonDataException when either value is absent. The member names, the
 * adapter name and the error text are all built at run time by decodeString in the companion.
 * decodeString reads encodedChars and calls three helper methods that ReflectCache finds and
 * caches by integer key.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CharCursor as Cursor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper as QueryBuilder
import o.ReflectCache

/**
 * The base constructor receives the string from superName, computed in the companion before any
 * instance field is initialized.
 */
class KotshiPrivacyLocationSubregionTypeJsonAdapter : NamedJsonAdapter<PrivacyLocationSubregionType> {
  constructor() : super(superName())

  /**
   * Position in this table decides the field: selectName returning 0 fills slug and 1 fills
   * displayName, so this order must match readSubregion's branches and the names toJson writes.
   */
  private val options: JsonReader.Options = run {
    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    JsonReader.Options.of(
        decodeString((Gravity.getAbsoluteGravity(0, 0) + 48696).toChar(), (ViewConfiguration.getTapTimeout() shr 16) + 4, 48 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).intern(),
        decodeString((50900 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(), TextUtils.indexOf("", '0', 0, 0) + 13, 51 - Gravity.getAbsoluteGravity(0, 0)).intern()
    )
  }

  override fun fromJson(reader: JsonReader): PrivacyLocationSubregionType? {
    return readSubregion(reader)
  }

  override fun toJson(writer: JsonWriter, value: PrivacyLocationSubregionType?) {
    // A null value is written as JSON null instead of an object, mirroring readSubregion's null
    // check.
    if (value === null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // Members are written in options order: the first name with slug, the second with displayName.
    writer.name(decodeString((48695 - MotionEvent.axisFromString("")).toChar(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 4, TextUtils.indexOf("", '0', 0, 0) + 48).intern())
    writer.value(value.slug)
    writer.name(decodeString((TextUtils.lastIndexOf("", '0', 0) + 50901).toChar(), 12 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), ExpandableListView.getPackedPositionGroup(0L) + 51).intern())
    writer.value(value.displayName)
    writer.endObject()
  }

  fun readSubregion(reader: JsonReader): PrivacyLocationSubregionType? {
    // A top-level JSON null is consumed and yields null rather than an error.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<PrivacyLocationSubregionType>()
    }
    reader.beginObject()
    // A member that is missing, or present with a JSON null, leaves its variable null and is
    // reported after the loop.
    var slug: String? = null
    var displayName: String? = null
    while (reader.hasNext()) {
      // A repeated member overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options are skipped with their values, so extra members do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            slug = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            displayName = reader.nextString()
          }
        }
      }
    }
    reader.endObject()
    // builder stays null while both values are present; each missing one is passed with its
    // decoded text through QueryBuilder.appendPair, whose result becomes the new builder.
    var builder: StringBuilder? = null
    if (slug === null) {
      builder = QueryBuilder.appendPair(builder, decodeString((48696 - Drawable.resolveOpacity(0, 0)).toChar(), 3 - TextUtils.indexOf("", '0'), 47 - ExpandableListView.getPackedPositionGroup(0L)).intern())
    }
    if (displayName === null) {
      // Unlike the slug case, two decoded strings are passed here.
      builder = QueryBuilder.appendPair(builder, decodeString((ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), 11 - TextUtils.getTrimmedLength(""), 62 - TextUtils.indexOf("", '0', 0, 0)).intern(), decodeString(((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 50900).toChar(), (android.os.Process.myTid() shr 22) + 12, ExpandableListView.getPackedPositionType(0L) + 51).intern())
    }
    // A non-null builder means at least one value was missing; the message joins the builder's
    // text, a decoded suffix, the reader path and a closing parenthesis.
    if (builder !== null) {
      throw JsonDataException(builder.append(decodeString(Gravity.getAbsoluteGravity(0, 0).toChar(), -16777206 - Color.rgb(0, 0, 0), 74 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern()).append(reader.path).append(')').toString())
    } else {
      // The checks above guarantee both values are non-null, so these assertions cannot fail.
      return PrivacyLocationSubregionType(slug!!, displayName!!)
    }
  }

  companion object {
    private var encodedChars: CharArray = CharArray(0)
    /**
     * Passed unchanged as the key argument to the second helper for every character.
     */
    private var seedKey: Long = 3645077243362993291L

    private fun superName(): String {
      val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
      // The comparison chain gives the sign of the timeout (-1, 0 or 1), so the seed and length
      // shift by one with it.
      val seed = (874 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
      val maxVolume = AudioTrack.getMaxVolume()
      val length = 48 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
      return decodeString(seed, length, View.resolveSizeAndState(0, 0, 0)).intern()
    }

    // Decodes a string from encodedChars through helper methods resolved and cached by ReflectCache;
    // the third helper advances the cursor.
    private fun decodeString(seed: Char, length: Int, offset: Int): String {
      // The cursor is shared with the third helper, which receives it twice and moves position;
      // both loops read position instead of keeping their own counter.
      val cursor = Cursor()
      val values = LongArray(length)
      cursor.position = 0
      while (cursor.position < length) {
        // index is captured before the helpers run, so the result lands in the slot of the
        // character that was read.
        val index = cursor.position
        val encoded = encodedChars[offset + cursor.position]
        val charValue = try {
          // Each helper is looked up once per key and stored in methodCache; later characters and
          // later calls reuse the cached Method.
          var method = ReflectCache.methodCache.get(1949535832)
          if (method == null) {
            val scrollBarShift = ViewConfiguration.getScrollBarSize() shr 8
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            method = (ReflectCache.loadClass(scrollBarShift,
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15,
                (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            ReflectCache.methodCache.put(1949535832, method)
          }
          (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
          // Reflection wraps a helper's exception, so its cause is rethrown, falling back to the
          // wrapper when there is none.
          throw e.cause ?: e
        }
        val position = cursor.position.toLong()
        val key = seedKey
        // The second helper combines the first helper's value with the position, seedKey and the
        // seed's code; its Long result becomes the output character.
        val transformed = try {
          var method = ReflectCache.methodCache.get(293044877)
          if (method == null) {
            val axis = MotionEvent.axisFromString("") + 1
            val scrollFriction = ViewConfiguration.getScrollFriction()
            method = (ReflectCache.loadClass(axis,
                17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectCache.methodCache.put(293044877, method)
          }
          (method as Method).invoke(null, charValue, position, key, seed.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        values[index] = transformed
        try {
          var method = ReflectCache.methodCache.get(1108797586)
          if (method == null) {
            val fadeShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
            val pointLength = PointF.length(0.0f, 0.0f)
            method = (ReflectCache.loadClass(fadeShift,
                16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                (android.os.Process.getGidForName("") + 58395).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectCache.methodCache.put(1108797586, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // A second pass turns the stored longs into characters, advancing the cursor through the
      // same helper.
      val chars = CharArray(length)
      cursor.position = 0
      while (cursor.position < length) {
        // toInt().toChar() keeps only the low 16 bits, so a value of 65601 becomes character code
        // 65.
        chars[cursor.position] = values[cursor.position].toInt().toChar()
        try {
          // Same key as in the first pass, so this usually finds the Method cached there.
          var method = ReflectCache.methodCache.get(1108797586)
          if (method == null) {
            method = (ReflectCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                15 - KeyEvent.getModifierMetaStateMask().toByte(),
                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectCache.methodCache.put(1108797586, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // When length is 0 neither loop runs and an empty string is returned.
      return String(chars)
    }
  }
}
