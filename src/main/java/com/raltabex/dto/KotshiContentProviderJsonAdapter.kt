/*
 * Converts a ContentProvider enum value to and from a JSON string. Reading consumes a JSON null,
 * or matches the next string against two option names and maps index 0 and 1 to the two constants,
 * throwing JsonDataException for any other string. Writing emits null or the name that matches the
 * constant. The names and the error text are built at run time by decodeValue, which looks up each
 * byte in a character table and adjusts it with reflectively loaded helpers. Shared companion
 * counters change on every call, and the options must be built in init before fromJson runs.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.DecodeCursor
import o.ReflectionCache
import se.ansman.kotshi.NamedJsonAdapter as NamedTypeAdapter
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter
import java.lang.reflect.Method

class KotshiContentProviderJsonAdapter : NamedTypeAdapter<Any>(decodeValue(byteArrayOf(-109, -114, -115, -118, -122, -110, -126, -114, -111, -125, -120, -115, -125, -120, -126, -112, -113, -114, -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127), (KeyEvent.getModifierMetaStateMask().toByte() + 128))) {
  /**
   * Built once in init, and its order fixes which index selectString returns for each name:
   * fromJsonContentProvider maps index 0 and index 1 to specific constants.
   */
  private val options: TokenReader.Options
  
  init {
    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
    // Thread CPU time is never negative, so it is always above -1 and the comparison yields 1,
    // giving an offset of 127.
    val firstName = decodeValue(byteArrayOf(-120, -126, -125, -126, -108, -115, -116), 
        128 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1))
    val scrollFriction = ViewConfiguration.getScrollFriction()
    // For a positive friction the comparison yields 1, so the offset is 127, the same as for
    // firstName.
    val secondName = decodeValue(byteArrayOf(-115, -110, -122, -125, -105, -117, -106, -108, -117, -107, -125, -114, -122, -110), 
        128 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1))
    // toJson decodes the same two byte arrays, so the names written always match the names read.
    options = TokenReader.Options.of(*arrayOf(firstName, secondName))
  }
  
  /**
   * Decoding happens in fromJsonContentProvider; the counter updates around it only change shared
   * companion state.
   */
  override fun fromJson(reader: TokenReader): ContentProvider? {
    val entryCounter = stateCounter + 107
    stateValue = entryCounter % 128
    val provider = fromJsonContentProvider(reader)
    val exitCounter = stateValue + 117
    stateCounter = exitCounter % 128
    if (exitCounter % 2 == 0) {
      54 / 0
    }
    return provider
  }
  
  /**
   * Casting to ContentProvider? lets a null through but throws ClassCastException for any other
   * type before anything is written.
   */
  override fun toJson(writer: TokenWriter, value: Any?): Unit {
    val entryCounter = stateCounter + 89
    stateValue = entryCounter % 128
    toJson(writer, value as ContentProvider?)
    val exitCounter = stateCounter + 125
    stateValue = exitCounter % 128
  }
  
  fun toJson(writer: TokenWriter, value: ContentProvider?): Unit {
    when (value) {
      null -> {
        writer.nullValue()
        stateCounter = (stateValue + 57) % 128
      }
      ContentProvider.raltabex -> {
        // Packed position 0L is a group position, so getPackedPositionChild returns -1 and the
        // offset is 127, matching firstName in init.
        writer.value(decodeValue(byteArrayOf(-120, -126, -125, -126, -108, -115, -116), 
            126 - ExpandableListView.getPackedPositionChild(0L)))
      }
      else -> {
        stateValue = (stateCounter + 37) % 128
        if (value == ContentProvider.virtual_active) {
          // getPackedPositionGroup(0L) is 0, so the offset is 127, matching secondName in init.
          writer.value(decodeValue(byteArrayOf(-115, -110, -122, -125, -105, -117, -106, -108, -117, -107, -125, -114, -122, -110), 
              ExpandableListView.getPackedPositionGroup(0L) + 127))
        }
      }
    }
  }
  
  /**
   * Returns null for a JSON null, otherwise one of the two constants chosen by the index of the
   * matched option name.
   */
  fun fromJsonContentProvider(reader: TokenReader): ContentProvider? {
    val entryCounter = stateValue + 23
    stateCounter = entryCounter % 128
    if (entryCounter % 2 == 0) {
      val token = reader.peek()
      val nullToken = TokenReader.Token.NULL
      30 / 0
      if (token == nullToken) {
        val nullValue: Any? = reader.nextNull()
        return nullValue as ContentProvider?
      }
    } else if (reader.peek() == TokenReader.Token.NULL) {
      // nextNull consumes the null token, so the reader advances past it before null is returned.
      val nullValue: Any? = reader.nextNull()
      return nullValue as ContentProvider?
    }
    // 0 selects the first option name, 1 the second; anything else is rejected
    val selected = reader.selectString(options)
    val result: ContentProvider
    if (selected != 0) {
      val counter = stateValue + 123
      stateCounter = counter % 128
      // Which test applies depends on the counter's parity. For example, with stateValue 0 the
      // counter is 123, which is odd, so any selection other than 1 (such as -1 for an unknown
      // name) throws.
      if (if (counter % 2 == 0) selected != 0 else selected != 1) {
        // selectString does not consume a string it fails to match, so nextString reads it here
        // and the message can quote it along with the reader path.
        val actual = reader.nextString()
        val path = reader.getPath()
        // getBitsPerPixel(0) returns -1 for the unknown format and a pid below 2^22 shifts to 0,
        // so both pieces of text are decoded with offset 127.
        throw JsonDataException(StringBuilder(decodeValue(byteArrayOf(-102, -124, -117, -96, -102, -125, -107, -97, -102, -98, -115, -110, -122, -125, -105, -117, -106, -108, -117, -107, -125, -114, -122, -110, -102, -99, -120, -126, -125, -126, -108, -115, -116, -100, -102, -101, -126, -102, -115, -120, -126, -102, -118, -115, -125, -105, -115, -116, -103, -104), 
            126 - ImageFormat.getBitsPerPixel(0))).append(actual).append(decodeValue(byteArrayOf(-102, -123, -125, -117, -116, -102, -125, -117, -102), 
            127 - (Process.myPid() shr 22))).append(path).toString())
      }
      result = ContentProvider.virtual_active
    } else {
      result = ContentProvider.raltabex
    }
    return result
  }
  
  companion object {
    // Counters that steer the decoding control flow
    private var stateCounterA: Int = 0
    
    private var stateCounterB: Int = 1
    
    private var stateValue: Int = 0

    private var stateCounter: Int = 1
    
    /**
     * Each entry goes through helper z before lookup. With offset 127, the bytes used in this
     * class, -127 to -96, index entries 0 through 31 of these 32.
     */
    private var decodeTable: CharArray? = charArrayOf(6617.toChar(), 6461.toChar(), 6448.toChar(), 6449.toChar(), 6436.toChar(), 6459.toChar(), 6618.toChar(), 6462.toChar(), 6595.toChar(), 6432.toChar(), 6435.toChar(), 6460.toChar(), 6439.toChar(), 6450.toChar(), 6628.toChar(), 6593.toChar(), 6620.toChar(), 6454.toChar(), 6651.toChar(), 6456.toChar(), 6455.toChar(), 6445.toChar(), 6433.toChar(), 6599.toChar(), 6452.toChar(), 6636.toChar(), 6438.toChar(), 6441.toChar(), 6648.toChar(), 6447.toChar(), 6434.toChar(), 6453.toChar())
    
    /**
     * Passed through helper A to get the value subtracted from every looked-up character.
     */
    private var decodeKey: Int = 42539404
    
    /**
     * Nothing in this class reassigns these flags, so decodeString always takes the byte path.
     */
    private var useFirstMode: Boolean = true
    
    private var useSecondMode: Boolean = true
    
    /**
     * Interning makes repeated decodes of the same bytes return one shared String instance.
     */
    private fun decodeValue(data: ByteArray, offset: Int): String {
      val result = arrayOfNulls<Any>(1)
      // Byte mode needs neither a char array nor an int array, so both are passed as null.
      decodeString(null, data, offset, null, result)
      return (result[0] as String).intern()
    }

    // Decodes an obfuscated string through the character table and the reflectively loaded helpers
    private fun decodeString(chars: CharArray?, bytes: ByteArray, offset: Int, ints: IntArray?, result: Array<Any?>) {
      // The cursor's index and length are shared between this loop and helper B, which advances
      // the index.
      val cursor = DecodeCursor()
      var table: CharArray? = decodeTable
      // The table is transformed into a fresh array, so decodeTable keeps its original entries and
      // the helper runs again on every call.
      if (table != null) {
        val length = table.size
        val decoded = CharArray(length)
        for (i in 0 until length) {
          stateCounterA = (stateCounterB + 33) % 128
          val c = table[i]
          val decodedChar = try {
            // Looked-up methods are cached in ReflectionCache under a fixed key, so the class is
            // loaded only on the first miss.
            var method: Any? = ReflectionCache.methods.get(1951144546)
            if (method == null) {
              val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
              val elapsedRealtime = SystemClock.elapsedRealtime()
              // makeMeasureSpec(0, 0) is 0 and a positive uptime gives 16, so loadClass receives
              // 0, 16 and char 58394.
              method = (ReflectionCache.loadClass(measureSpec,
                  (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                  (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()) as Class<*>)
                  .getMethod("z", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1951144546, method)
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            // Reflection wraps a helper's exception, so the cause is rethrown to surface the
            // helper's own exception.
            throw e.cause ?: e
          }
          decoded[i] = decodedChar
        }
        table = decoded
      }
      val key = decodeKey
      val keyValue = try {
        var method: Any? = ReflectionCache.methods.get(1949446459)
        if (method == null) {
          val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
          val elapsedRealtime = SystemClock.elapsedRealtime()
          val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
          // A positive timeout gives 0 and positive uptimes give 16 and 58394, the same arguments
          // as the lookup of z.
          method = (ReflectionCache.loadClass((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
              (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
              ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
              .getMethod("A", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1949446459, method)
        }
        (method as Method).invoke(null, key) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      if (useFirstMode) {
        stateCounterB = (stateCounterA + 61) % 128
        cursor.length = bytes.size
        val decoded = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
          // Output position i takes the byte at length-1-i, so the bytes are read from last to
          // first. Each looked-up character is lowered by keyValue.
          decoded[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - keyValue).toChar()
          // The loaded helper advances the cursor
          try {
            var method: Any? = ReflectionCache.methods.get(1773517707)
            if (method == null) {
              // Both timeouts are below 2^16 and positive, so loadClass receives 0, 16 and char
              // 58394.
              val keyRepeatShift = ViewConfiguration.getKeyRepeatTimeout() shr 16
              val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
              method = (ReflectionCache.loadClass(keyRepeatShift,
                  17 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                  (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>)
                  .getMethod("B", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(1773517707, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // The decoded text is returned through result[0] rather than as a return value.
        result[0] = String(decoded)
        return
      }
      // Reached only when useFirstMode is false. It requires chars to be non-null, since the !!
      // throws otherwise, and decodeValue always passes null.
      if (useSecondMode) {
        stateCounterB = (stateCounterA + 41) % 128
        cursor.length = chars!!.size
        val decoded = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
          // Here the character code minus the offset is the table index, the reverse of the byte
          // path's addition.
          decoded[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - keyValue).toChar()
          // The loaded helper advances the cursor
          try {
            var method: Any? = ReflectionCache.methods.get(1773517707)
            if (method == null) {
              val uptimeMillis = SystemClock.uptimeMillis()
              val first = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1
              val second = 16 - (ViewConfiguration.getPressedStateDuration() shr 16)
              val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
              method = (ReflectionCache.loadClass(first, second,
                  (58395 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()) as Class<*>)
                  .getMethod("B", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(1773517707, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        result[0] = String(decoded)
        return
      }
      // The int-array path requires ints to be non-null and advances the cursor itself instead of
      // calling helper B.
      cursor.length = ints!!.size
      val decoded = CharArray(cursor.length)
      cursor.index = 0
      while (cursor.index < cursor.length) {
        stateCounterA = (stateCounterB + 69) % 128
        // Reads from the end as in the byte path, but the offset is subtracted from each int to
        // form the table index.
        decoded[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - keyValue).toChar()
        cursor.index++
      }
      val text = String(decoded)
      val counter = stateCounterA + 25
      stateCounterB = counter % 128
      if (counter % 2 == 0) {
        87 / 0
        result[0] = text
        return
      }
      // The text is stored only after the counter update, so the shared counters change on every
      // int-path decode.
      result[0] = text
    }
  }
}
