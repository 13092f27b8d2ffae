/*
 * Reads and writes DeviceNameBody as a JSON object with a single string field, using Moshi's
 * JsonReader and JsonWriter. All the text the adapter needs (its name, the field name it selects
 * and writes, and parts of the error message) comes from decryptString, which builds each string
 * from a character array and cached reflective helper methods. fromJson fills the field from the
 * first matching name and throws JsonDataException when no non-null value was read. toJson writes
 * the body's name under a key from decryptString.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import common.IndexHolder
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionRegistry
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The adapter's name, passed to NamedJsonAdapter, is built by decryptString when the class is
 * created and then interned.
 */
class KotshiDeviceNameBodyJsonAdapter : NamedJsonAdapter<DeviceNameBody>(
    decryptString(
        (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 23765).toChar(),
        TextUtils.indexOf("", "", 0, 0) + 33,
        Process.myPid() shr 22
    ).intern()
) {

  companion object {
    private val encryptedChars = charArrayOf()
    private val decryptKey = 258622671511668539L

    /**
     * Rebuilds the string stored at [offset] in [encryptedChars] through helper methods
     * that are loaded by reflection and cached in [ReflectionRegistry].
     */
    private fun decryptString(key: Char, length: Int, offset: Int): String {
      // Any failure inside the reflective helpers is caught below and rethrown.
      try {
        // The shared cursor carries the loop position. The advance helper moves it forward, so
        // each loop ends only because that call moves cursor.index.
        val cursor = IndexHolder()
        val values = LongArray(length)
        cursor.index = 0
        // The first pass turns each stored character into a Long in values, using the expand and
        // decode helpers.
        while (cursor.index < length) {
          val position = cursor.index
          val encrypted = encryptedChars[offset + cursor.index]
          // Each helper Method is looked up once and stored in ReflectionRegistry.methodCache
          // under a fixed int id. Later calls, from this string or any other, reuse the cached
          // Method.
          var expandMethod = ReflectionRegistry.methodCache.get(1949535832)
          if (expandMethod == null) {
            expandMethod = (ReflectionRegistry.loadClass(
                KeyEvent.normalizeMetaState(0),
                View.resolveSizeAndState(0, 0, 0) + 16,
                (58394 - (Process.myPid() shr 22)).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(1949535832, expandMethod)
          }
          // The helpers are invoked with a null receiver, so they must be static methods.
          val expanded = (expandMethod as Method).invoke(null, encrypted.code) as Long
          val index = cursor.index.toLong()
          val currentKey = decryptKey
          var decodeMethod = ReflectionRegistry.methodCache.get(293044877)
          if (decodeMethod == null) {
            decodeMethod = (ReflectionRegistry.loadClass(
                ViewConfiguration.getMaximumFlingVelocity() shr 16,
                16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
            ) as Class<*>).getMethod(
                "",
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            ReflectionRegistry.methodCache.put(293044877, decodeMethod)
          }
          // Decoding depends on the expanded value, the character's position, decryptKey and the
          // caller's key, so the same stored character can decode differently at another position.
          val decoded = (decodeMethod as Method).invoke(null, expanded, index, currentKey, key.code) as Long
          // position is read before the advance call, so the value lands in the slot for the
          // character just processed.
          values[position] = decoded
          // Moves the cursor on to the next character.
          var advanceMethod = ReflectionRegistry.methodCache.get(1108797586)
          if (advanceMethod == null) {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            advanceMethod = (ReflectionRegistry.loadClass(
                ViewConfiguration.getWindowTouchSlop() shr 8,
                16 - ExpandableListView.getPackedPositionType(0L),
                (elapsedCpuTime.compareTo(0L) + 58393).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionRegistry.methodCache.put(1108797586, advanceMethod)
          }
          (advanceMethod as Method).invoke(null, cursor, cursor)
        }
        // The second pass restarts the cursor at zero and narrows each Long to Int and then to
        // Char, keeping only the low 16 bits.
        val chars = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
          chars[cursor.index] = values[cursor.index].toInt().toChar()
          var advanceMethod = ReflectionRegistry.methodCache.get(1108797586)
          if (advanceMethod == null) {
            advanceMethod = (ReflectionRegistry.loadClass(
                -1 - TextUtils.lastIndexOf("", '0', 0),
                16 - View.resolveSize(0, 0),
                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionRegistry.methodCache.put(1108797586, advanceMethod)
          }
          (advanceMethod as Method).invoke(null, cursor, cursor)
        }
        return String(chars)
      } catch (e: Throwable) {
        // Method.invoke wraps a helper's exception in InvocationTargetException. Rethrowing the
        // cause surfaces the helper's own error, or the caught throwable when there is no cause.
        throw e.cause ?: e
      }
    }
  }

  /**
   * Holds the one field name that fromJson selects, so selectName returns 0 for it and -1 for any
   * other name.
   */
  private val options: JsonReader.Options = run {
    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    val key = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
    val length = SystemClock.currentThreadTimeMillis().compareTo(-1L) + 3
    val offset = ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 34
    JsonReader.Options.of(decryptString(key, length, offset).intern())
  }

  override fun fromJson(reader: JsonReader): DeviceNameBody? {
    // A JSON null becomes a null DeviceNameBody instead of an error.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<DeviceNameBody>()
    }
    reader.beginObject()
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown fields are skipped, name and value together, so extra keys in the input are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null value for the field is skipped and name stays null. That leads to the
          // missing-property error below, the same as an absent field.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            name = reader.nextString()
          }
        }
      }
    }
    reader.endObject()

    // appendNullableError starts the error message with the field's name only when no value was
    // read.
    val errorBuilder: StringBuilder? = if (name == null) {
      val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
      val key = (zoomControlsTimeout.compareTo(0L) - 1).toChar()
      val length = 4 - KeyEvent.normalizeMetaState(0)
      val offset = TextUtils.getCapsMode("", 0, 0) + 33
      (null as StringBuilder?).appendNullableError(decryptString(key, length, offset).intern())
    } else {
      null
    }
    if (errorBuilder == null) {
      // name is non-null here because errorBuilder stays null only when a string was read.
      return DeviceNameBody(name!!)
    }
    val key = (Color.green(0) + 49107).toChar()
    val length = 10 - View.MeasureSpec.getMode(0)
    val complexValue = TypedValue.complexToFloat(0)
    val offset = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 37
    // The message is completed with more decoded text, the reader's current path and a closing
    // parenthesis.
    throw JsonDataException(
        errorBuilder.append(decryptString(key, length, offset).intern())
            .append(reader.path)
            .append(')')
            .toString()
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviceNameBody?) {
    // Writes a JSON null for a null value, mirroring fromJson.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    val key = Color.blue(0).toChar()
    val length = 4 - View.combineMeasuredStates(0, 0)
    val offset = 32 - TextUtils.indexOf("", '0', 0, 0)
    // The key written is produced by decryptString and interned on each call.
    writer.name(decryptString(key, length, offset).intern())
    writer.value(value.name)
    writer.endObject()
  }
}
