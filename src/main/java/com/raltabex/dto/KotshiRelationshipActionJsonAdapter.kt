/*
 * Serializes and parses a two-field RelationshipAction object as JSON through Moshi's JsonReader
 * and JsonWriter. Every property name, error text and the adapter's own name comes from the
 * companion decode function, which rebuilds strings from one shared char table. toJson writes the
 * two names in the same order as the Options table, and fromJson matches incoming names against
 * that table by index. Missing or null fields are collected into one error message that is thrown
 * after the whole object has been read, so a partial RelationshipAction is never returned.
 */
package com.raltabex.dto

import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import common.IndexHolder
import se.ansman.kotshi.NamedJsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty
import java.io.IOException
import java.lang.reflect.Method

class KotshiRelationshipActionJsonAdapter : JsonAdapter<RelationshipAction>(
  decode(byteArrayOf(0x01, 0x01, 0x01, 0x00, 0x01, 0x01, 0x00,
      0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x00,
      0x01, 0x01, 0x01, 0x01, 0x01, 0x00, 0x00,
      0x01, 0x01, 0x00, 0x01, 0x01, 0x01, 0x01,
      0x01, 0x00, 0x01, 0x01, 0x01, 0x01, 0x01,
      0x01, 0x00), true, intArrayOf(0x00, 0x25, 0x00, 0x00)).intern()
) {

  /**
   * Index 0 holds the name later read into userId and index 1 the name read into action;
   * selectName returns these positions, so the order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    decode(byteArrayOf(0x00, 0x01, 0x00, 0x00, 0x01, 0x01, 0x00), false, intArrayOf(0x25, 0x07, 0x00, 0x01)).intern(),
    decode(null, true, intArrayOf(0x2C, 0x06, 0x1D, 0x03)).intern()
    )

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: RelationshipAction?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.run {
      beginObject()
      // This decode call has the same arguments as options entry 0, so the written name is always
      // the one fromJson reads back into userId.
      name(decode(byteArrayOf(0x00, 0x01, 0x00, 0x00, 0x01, 0x01, 0x00), false, intArrayOf(0x25, 0x07, 0x00, 0x01)).intern())
      this.value(value.userId)
      name(decode(null, true, intArrayOf(0x2C, 0x06, 0x1D, 0x03)).intern())
      this.value(value.action)
      endObject()
    }
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RelationshipAction? {
    val it = reader
    // A JSON null for the whole object is consumed and returned as a null result instead of being
    // treated as a missing object.
    if (it.peek() == JsonReader.Token.NULL) return it.nextNull<RelationshipAction>()
    var result: RelationshipAction? = null
    // Stays null while no error has been seen; the checks after endObject use a non-null builder
    // as the failure signal.
    var builder: StringBuilder? = null
    var userId: String? = null
    var action: String? = null
    it.beginObject()
    while (it.hasNext()) {
      val value = it.selectName(options)
      when (value) {
        -1 -> {
          // Unknown names (-1) have both their name and their value skipped, so extra keys are
          // tolerated.
          it.nextName()
          it.skipValue()
        }
        0 -> {
          // An explicit null is skipped and the local stays null, so it is reported below the same
          // way as an absent key.
          if (it.peek() == JsonReader.Token.NULL) {
            it.skipValue()
          } else {
            userId = it.nextString()
          }
        }
        1 -> {
          if (it.peek() == JsonReader.Token.NULL) {
            it.skipValue()
          } else {
            action = it.nextString()
          }
        }
      }
    }
    it.endObject()
    // Both checks run before deciding, so an object lacking both fields gets one message naming
    // both rather than failing on the first. The second argument here equals options entry 0.
    if (userId == null) {
      builder = builder.appendMissingProperty(decode(byteArrayOf(0x00, 0x01, 0x01, 0x01, 0x00, 0x00), true, intArrayOf(0x32, 0x06, 0x00, 0x00)).intern(), decode(byteArrayOf(0x00, 0x01, 0x00, 0x00, 0x01, 0x01, 0x00), false, intArrayOf(0x25, 0x07, 0x00, 0x01)).intern())
    }
    if (action == null) {
      builder = builder.appendMissingProperty(decode(null, true, intArrayOf(0x2C, 0x06, 0x1D, 0x03)).intern())
    }
    // The non-null assertions are only reached when neither check above produced a builder, so
    // both locals are set at this point.
    if (builder == null) {
      result = RelationshipAction(
          userId!!,
          action!!
          )
    } else {
      // Closes the message with the reader's current path and a ')' before throwing; for example,
      // a missing action on a top-level object ends with "$)".
      builder.append(decode(byteArrayOf(0x00, 0x00, 0x01, 0x01, 0x00, 0x00, 0x01,
          0x01, 0x00, 0x00), false, intArrayOf(0x38, 0x0A, 0x2C, 0x00)).intern()).append(it.getPath()).append(')')
      .toString().let {
        throw JsonDataException(
            it
            )
      }
    }
    return result
  }

  companion object {
    /**
     * 66 entries. Every call in this class keeps offset + count within that size: 37+7, 44+6, 50+6
     * and 56+10, the last reaching the end exactly.
     */
    private val encodedChars = charArrayOf('\u0994', '\u09cb', '\u09ee', '\u09ec', '\u09ee', '\u09eb',
        '\u09d2', '\u09d8', '\u09ec', '\u09e8', '\u09ed', '\u09f0', '\u09ee', '\u09ec', '\u09ee', '\u09ea',
        '\u09e6', '\u09e8', '\u09db', '\u09bd', '\u09cd', '\u09eb', '\u09ec', '\u09f2', '\u09e8', '\u09e2',
        '\u09d2', '\u09d7', '\u09ee', '\u09f1', '\u09de', '\u09d9', '\u09e8', '\u09ed', '\u09f3', '\u09f1',
        '\u09dd', '\u09b2', '\u09ec', '\u09f4', '\u09ec', '\u09eb', '\u09e8', '\u09e4', '\u0911', '\u0900',
        '\u09fe', '\u090b', '\u090c', '\u0906', '\u09b2', '\u09d6', '\u09dd', '\u09eb', '\u09ec', '\u09f4',
        '\u09a6', '\u09d0', '\u09f0', '\u0916', '\u09f6', '\u09f4', '\u0914', '\u0916', '\u091a', '\u09f0')

    // Rebuilds a hidden string: decodes the shared table, takes the slice given by params,
    // chains it through the per-char transforms chosen by bytes, then rotates, reverses and shifts it.
    private fun decode(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
      // params is read as offset, count, shift and rotation, in that order.
      val holder = IndexHolder()
      val offset = params[0]
      val count = params[1]
      val shift = params[2]
      val rotation = params[3]
      var table = encodedChars
      val decodedTable = CharArray(table.size)
      // The whole table is decoded again on every call, even though only count chars starting at
      // offset are then used.
      for (i in table.indices) {
        val c = table[i]
        decodedTable[i] = try {
          var method = ReflectionCache.cache.get(1950906218)
          if (method == null) {
            val start = TextUtils.lastIndexOf("", '0', 0, 0) + 1
            val length = PointF.length(0.0f, 0.0f)
            method = (ReflectionCache.resolveClass(start,
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 16,
                (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>)
                .getMethod("r", Int::class.javaPrimitiveType)
            // Caching the resolved Method means the reflective lookup runs only on the first use
            // of this key, not once per char.
            ReflectionCache.cache.put(1950906218, method)
          }
          (method as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
          // Unwraps the InvocationTargetException from Method.invoke so the caller sees the
          // original failure.
          throw e.cause ?: e
        }
      }
      table = decodedTable
      var cs = CharArray(count)
      System.arraycopy(table, offset, cs, 0, count)
      // bytes must have at least count entries; each one picks, per position, which of two
      // two-argument transforms is applied. With a null array this stage is skipped.
      if (bytes != null) {
        val transformed = CharArray(count)
        holder.index = 0
        var previous = '\u0000'
        while (holder.index < count) {
          if (bytes[holder.index].toInt() == 1) {
            val position = holder.index
            val source = cs[holder.index]
            transformed[position] = try {
              var method = ReflectionCache.cache.get(-939239366)
              if (method == null) {
                method = (ReflectionCache.resolveClass(android.os.Process.myTid() shr 22,
                    AndroidCharacter.getMirror('0').code - 32,
                    (58393 - android.os.Process.getGidForName("")).toChar()) as Class<*>)
                    .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.cache.put(-939239366, method)
              }
              (method as Method).invoke(null, source.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          } else {
            val position = holder.index
            val source = cs[holder.index]
            transformed[position] = try {
              var method = ReflectionCache.cache.get(1723271677)
              if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val length = PointF.length(0.0f, 0.0f)
                method = (ReflectionCache.resolveClass(
                    1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    16 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()) as Class<*>)
                    .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.cache.put(1723271677, method)
              }
              (method as Method).invoke(null, source.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          previous = transformed[holder.index]
          // advances holder.index
          try {
            var method = ReflectionCache.cache.get(-1367509575)
            if (method == null) {
              val start = MotionEvent.axisFromString("") + 1
              val size = View.getDefaultSize(0, 0) + 16
              val threadTime = SystemClock.currentThreadTimeMillis()
              method = (ReflectionCache.resolveClass(start, size,
                  (58395 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()) as Class<*>)
                  .getMethod("p", Any::class.java, Any::class.java)
              ReflectionCache.cache.put(-1367509575, method)
            }
            (method as Method).invoke(null, holder, holder)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        cs = transformed
      }
      // Left rotation: with count 7 and rotation 1, split is 6, so "abcdefg" becomes "bcdefga".
      if (rotation > 0) {
        val copy = CharArray(count)
        System.arraycopy(cs, 0, copy, 0, count)
        val split = count - rotation
        System.arraycopy(copy, 0, cs, split, rotation)
        System.arraycopy(copy, rotation, cs, 0, split)
      }
      // Reversal happens after rotation; with the same input, "bcdefga" becomes "agfedcb".
      if (reverse) {
        val reversed = CharArray(count)
        holder.index = 0
        while (holder.index < count) {
          reversed[holder.index] = cs[count - holder.index - 1]
          holder.index++
        }
        cs = reversed
      }
      // Subtracts shift from every char code; a shift of 0x1D lowers each code by 29.
      if (shift > 0) {
        holder.index = 0
        while (holder.index < count) {
          cs[holder.index] = cs[holder.index] - shift
          holder.index++
        }
      }
      return String(cs)
    }
  }
}
