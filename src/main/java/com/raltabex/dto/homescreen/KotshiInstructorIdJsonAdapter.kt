/*
 * Serializes InstructorId to and from a JSON object with a single string field, using JsonReader
 * and JsonWriter. Every literal string it needs is produced at run time by decodeString: the field
 * name, the description passed to AdapterBase, and the error text. decodeString maps byte indices
 * through a shared character table and subtracts a key obtained by reflection. options() must list
 * the same name that toJson writes, so that selectName returns 0 for it. fromJson throws
 * JsonDataException when the field is absent or null.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import se.ansman.kotshi.NamedJsonAdapter as AdapterBase
import o.DecodeState
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as MessageBuilder
import o.ReflectionCache

/**
 * The string from init() is handed to the AdapterBase constructor, so the companion decode runs
 * before any instance field is set.
 */
public class KotshiInstructorIdJsonAdapter: AdapterBase<InstructorId>(init()) {
  /**
   * Holds the single field name. selectName returns its position, 0, or -1 for any other key.
   */
  private val options: JsonReader.Options = options()

  public override fun toJson(writer: JsonWriter, value: InstructorId?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    val nameBytes = byteArrayOf(-118, -122)
    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    // The sign of the clock reading is folded into the offset. A positive reading gives 1 + 126 =
    // 127, the same offset options() uses.
    val offset = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 126
    val out = arrayOfNulls<Any>(1)
    // decodeString writes its result into out[0] instead of returning it.
    decodeString(null, nameBytes, offset, null, out)
    writer.name((out[0] as String).intern())
    writer.value(value.id)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): InstructorId? {
    // A JSON null yields a null InstructorId rather than an error.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<InstructorId>()
    }
    reader.beginObject()
    var instructorId: String? = null
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      if (index != -1) {
        when (index) {
          0 -> {
            if (reader.peek() == JsonReader.Token.NULL) {
               // An explicit null is skipped, which leaves instructorId null so the missing-field
               // error below is raised.
               reader.skipValue()
            }
            else {
               // If the key repeats, the last string read wins.
               instructorId = reader.nextString()
            }
          }
          else -> {
          }
        }
      }
      else {
         // Unknown keys are consumed together with their values, so the reader stays aligned
         // within the object.
         reader.skipName()
         reader.skipValue()
      }
    }
    reader.endObject()
    // A non-null builder means the required field was never set, and it becomes the start of the
    // error message.
    val errorBuilder: StringBuilder? = when (instructorId) {
      null -> {
        val nameBytes = byteArrayOf(-118, -122)
        // The offset is 127 minus the top byte of the maximum drawing cache size.
        val offset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val out = arrayOfNulls<Any>(1)
        decodeString(null, nameBytes, offset, null, out)
        MessageBuilder.create(null, (out[0] as String).intern())
      }
      else -> {
        null
      }
    }
    return when {
      // This branch is reached only when instructorId is non-null, so the assertion cannot throw
      // here.
      errorBuilder == null -> InstructorId(instructorId!!)
      else -> {
        val messageBytes = byteArrayOf(-108, -123, -125, -117, -116, -108, -125, -117, -113, -108)
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an Int, so the offset
        // comes to 127.
        val offset = Color.rgb(0, 0, 0) + 16777343
        val out = arrayOfNulls<Any>(1)
        decodeString(null, messageBytes, offset, null, out)
        // The message ends with the reader's current path and a closing parenthesis.
        val message = errorBuilder.append((out[0] as String).intern()).append(reader.path).append(')')
        throw JsonDataException(message.toString())
      }
    }
  }

  private companion object {
    /**
     * Character table shared by every decode. decodeString replaces only a local copy of it, so
     * the field itself keeps its contents.
     */
    private var table: CharArray? = charArrayOf('\u18a7', '\u189b', '\u189e', '\u189f', '\u1882',
        '\u1881', '\u18a0', '\u1884', '\u18a9', '\u188e', '\u1889', '\u189a', '\u188d', '\u1898', '\u1942',
        '\u18a1', '\u189d', '\u188f', '\u1941', '\u194a')
    /**
     * useByteIndices selects the byte path. Both flags are private and never reassigned here, so
     * decodeString always reads bytes.
     */
    private var useByteIndices = true
    private var useCharIndices = true
    /**
     * Seed passed through reflective method A to produce the key that is subtracted from each
     * table character.
     */
    private var decodeKey = 42539370

    public fun init(): String {
      val nameBytes = byteArrayOf(-109, -118, -112, -114, -126, -125, -110, -111, -114, -125, -124, -120, -112, -113, -114, -115, -125,
          -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127)
      // The offset is 127 plus the top byte of the maximum drawing cache size.
      val offset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127
      val out = arrayOfNulls<Any>(1)
      decodeString(null, nameBytes, offset, null, out)
      return (out[0] as String).intern()
    }

    public fun options(): JsonReader.Options {
      val nameBytes = byteArrayOf(-118, -122)
      // MeasureSpec.getSize(0) is 0, so the offset is 127.
      val offset = 127 - View.MeasureSpec.getSize(0)
      val out = arrayOfNulls<Any>(1)
      decodeString(null, nameBytes, offset, null, out)
      return JsonReader.Options.of((out[0] as String).intern())
    }

    // Builds a string from indices into the character table, read back to front, and stores it in out[0].
    private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
      // DecodeState holds the loop index and length that are shared with reflective method B,
      // which receives the state on each pass.
      val state = DecodeState()
      var source = table
      if (source != null) {
        val length = source.size
        val converted = CharArray(length)
        // Each table character is passed through reflective method z. The Method is cached under a
        // fixed id, so it is looked up only once.
        for (i in 0 until length) {
          val c = source[i]
          converted[i] = try {
            var method = ReflectionCache.cache.get(1951144546)
            if (method == null) {
              val maxVolume = AudioTrack.getMaxVolume()
              method = (ReflectionCache.loadClass(
                  1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                  (Process.myPid() shr 22) + 16,
                  ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()) as Class<*>)
                  .getMethod("z", Int::class.javaPrimitiveType)
              ReflectionCache.cache.put(1951144546, method)
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            // Reflective calls wrap failures in InvocationTargetException. Rethrowing the cause
            // surfaces the original exception.
            throw e.cause ?: e
          }
        }
        source = converted
      }
      val key = try {
        var method = ReflectionCache.cache.get(1949446459)
        if (method == null) {
          val uptimeMillis = SystemClock.uptimeMillis()
          method = (ReflectionCache.loadClass(
              ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
              -16777200 - Color.rgb(0, 0, 0),
              (58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()) as Class<*>)
              .getMethod("A", Int::class.javaPrimitiveType)
          ReflectionCache.cache.put(1949446459, method)
        }
        (method as Method).invoke(null, decodeKey) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      if (!useByteIndices) {
        if (useCharIndices) {
          state.length = chars!!.size
          val result = CharArray(state.length)
          state.index = 0
          while (state.index < state.length) {
            result[state.index] = (source!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
            try {
              var method = ReflectionCache.cache.get(1773517707)
              if (method == null) {
                method = (ReflectionCache.loadClass(Color.red(0),
                    (Process.myTid() shr 22) + 16, (58394 - Color.alpha(0)).toChar()) as Class<*>)
                    .getMethod("B", Any::class.java, Any::class.java)
                ReflectionCache.cache.put(1773517707, method)
              }
              (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          out[0] = String(result)
          return
        }
        state.length = ints!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          // Unlike the other paths, this loop advances state.index itself and makes no reflective
          // call.
          result[state.index] = (source!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
          state.index++
        }
        out[0] = String(result)
        return
      }
      // On the byte path, indices are read from the last byte to the first, so result[0] comes
      // from the final byte.
      state.length = bytes!!.size
      val result = CharArray(state.length)
      state.index = 0
      while (state.index < state.length) {
        // With offset 127, the byte -118 selects table index 9, and the key is then subtracted
        // from that character's code. Each byte plus the offset must fall in 0..19, the table's
        // range, or the array access throws.
        result[state.index] = (source!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
        try {
          var method = ReflectionCache.cache.get(1773517707)
          if (method == null) {
            method = (ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0),
                16 - TextUtils.indexOf("", "", 0),
                (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                .getMethod("B", Any::class.java, Any::class.java)
            ReflectionCache.cache.put(1773517707, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The decoded string is returned through out[0]. Callers intern it before use.
      out[0] = String(result)
    }
  }
}
