/*
 * Converts SortValue objects to and from JSON objects with two fields, using Moshi's reader and
 * writer as a Kotshi named adapter. Every JSON field name, and the adapter's own name, is produced
 * at run time by the companion's unscramble, which writes its result into a one-element array that
 * the caller then reads and interns. fromJson matches incoming names against the Options built in
 * init, so the order of names there must agree with the index branches in fromJson. A missing or
 * null field causes a JsonDataException that lists every absent property and the reader path.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.DecodeCursor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendName

class KotshiSortValueJsonAdapter : NamedJsonAdapter<SortValue>(initialName) {
  /**
   * Holds the two decoded field names in a fixed order, so selectName returns 0 for the sort field
   * and 1 for the desc field.
   */
  private val options: JsonReader.Options

  init {
    val names = arrayOfNulls<String>(2)
    val sortName = arrayOfNulls<Any>(1)
    // The decoded string is left in sortName[0], and the cast below relies on unscramble always
    // filling that slot.
    unscramble(null, byteArrayOf(-125, -114, -126, -124), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127, null, sortName)
    names[0] = (sortName[0] as String).intern()
    val descName = arrayOfNulls<Any>(1)
    unscramble(null, byteArrayOf(-107, -124, -115, -118), 127 - TextUtils.getTrimmedLength(""), null, descName)
    names[1] = (descName[0] as String).intern()
    // The order of the names in this array decides the indices handled by the when branches in
    // fromJson.
    options = JsonReader.Options.of(*names)
  }

  override fun toJson(writer: JsonWriter, value: SortValue?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    // Both fields are always written, with the sort name first and then desc, and a null input
    // writes a JSON null instead of an object.
    writer.beginObject()
    val sortName = arrayOfNulls<Any>(1)
    unscramble(null, byteArrayOf(-125, -114, -126, -124), 175 - AndroidCharacter.getMirror('0').code, null, sortName)
    writer.name((sortName[0] as String).intern())
    writer.value(value.sort)
    val uptimeMillis = SystemClock.uptimeMillis()
    val descName = arrayOfNulls<Any>(1)
    unscramble(null, byteArrayOf(-107, -124, -115, -118), (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 126, null, descName)
    writer.name((descName[0] as String).intern())
    writer.value(value.desc)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SortValue? {
    // A JSON null at the top level returns null instead of a SortValue, which mirrors toJson.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var sort: String? = null
    // This flag is needed because desc is a primitive Boolean whose default of false cannot show
    // whether the field was present.
    var missing_desc_ = true
    var desc: Boolean = false
    reader.beginObject()
    while(reader.hasNext()) {
      val index = reader.selectName(options)
      when(index) {
        // An explicit null is skipped and leaves sort null, so it is reported as missing later,
        // and a repeated key overwrites the earlier value.
        0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else sort = reader.nextString()
        // A null desc is skipped without clearing missing_desc_, so a present but null desc counts
        // as absent.
        1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            desc = reader.nextBoolean()
            missing_desc_ = false
          }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext and selectName would
          // misread the stream.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This stays null while nothing is missing, and appendName creates or extends the builder for
    // each absent property in turn.
    var missingProperties : StringBuilder? = null
    if (sort == null) {
      val minVolume = AudioTrack.getMinVolume()
      val sortName = arrayOfNulls<Any>(1)
      unscramble(null, byteArrayOf(-125, -114, -126, -124), 127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), null, sortName)
      missingProperties = missingProperties.appendName((sortName[0] as String).intern())
    }
    if (missing_desc_) {
      val descName = arrayOfNulls<Any>(1)
      unscramble(null, byteArrayOf(-107, -124, -115, -118), 127 - Color.red(0), null, descName)
      missingProperties = missingProperties.appendName((descName[0] as String).intern())
    }
    if(missingProperties == null) {
      // The sort!! cannot fail here, because a null sort always makes missingProperties non-null.
      return SortValue(
        sort = sort!!,
        desc = desc
      )
    }
    else {
      val pathPrefix = arrayOfNulls<Any>(1)
      unscramble(null, byteArrayOf(-106, -123, -125, -117, -116, -106, -125, -117, -113, -106), 127 - (ViewConfiguration.getTouchSlop() shr 8), null, pathPrefix)
      // The message is the list of missing names, followed by a decoded prefix, the reader's
      // current path and a closing parenthesis.
      throw JsonDataException(missingProperties.append((pathPrefix[0] as String).intern()).append(reader.path).append(')').toString())
    }
  }
  
  companion object {
    /**
     * This shared table is never changed, and each call to unscramble maps it into a fresh local
     * copy.
     */
    private val charTable: CharArray? = charArrayOf('\u1914', '\u1948', '\u1943', '\u194c', '\u1977', '\u1976', '\u1915', '\u1949', '\u191e', '\u1973', '\u197e', '\u194f', '\u1972', '\u194d', '\u1937', '\u196c', '\u1961', '\u194b', '\u1942', '\u1936', '\u197c', '\u193f')
    private val decodeKey: Int = 42539487
    private var useDirectDecode: Boolean = true
    private var useReverseDecode: Boolean = true
    
    /**
     * Because this is a getter, the name is decoded again on every access, and the constructor
     * reads it once.
     */
    private val initialName : String
      get() {
        val name : ByteArray = byteArrayOf(-108, -115, -109, -110, -117, -111, -125, -114, -126, -112, -113, -114, -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127)
        val out : Array<Any?> = arrayOfNulls(1)
        unscramble(null, name, 127 - TextUtils.indexOf("", "", 0, 0), null, out)
        return (out[0] as String).intern()
      }
    
    // Decodes a scrambled string through the character table and the reflectively loaded helper methods; the result goes to out[0].
    private fun unscramble(key: CharArray?, name: ByteArray, iv: Int, ext: IntArray?, out: Array<Any?>) {
      val myDecoder : DecodeCursor = DecodeCursor()
      // Each character of the table goes through the reflected method z, and the mapped copy is
      // then used as the lookup table for decoding.
      var encoderKey : CharArray? = charTable
      if(encoderKey != null) {
        val temp : CharArray = CharArray(encoderKey.size)
        var i : Int = 0
        while(i < temp.size) {
          val c : Char = encoderKey[i]
          val charValue : Char
          try {
            // Methods are cached by a fixed integer id, so the class lookup and getMethod run only
            // on the first call that misses the cache.
            var method = ReflectionCache.methodCache.get(1951144546)
            if (method == null) {
              method = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() shr 16, Color.red(0) + 16, (View.combineMeasuredStates(0, 0) + 58394).toChar()) as Class<*>)
                .getMethod("z", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1951144546, method)
            }
            charValue = (method as Method).invoke(null, c.code) as Char
          } catch (t1: Throwable) {
            // Method.invoke wraps exceptions thrown by the target, and rethrowing the cause
            // surfaces the original exception.
            throw t1.cause ?: t1
          }
          temp[i] = charValue
          i++
        }
        encoderKey = temp
      }
      val decoderKey : Int = decodeKey
      val del : Int
      try {
        var method = ReflectionCache.methodCache.get(1949446459)
        if (method == null) {
          method = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() shr 16, 16 - (ViewConfiguration.getWindowTouchSlop() shr 8), ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()) as Class<*>)
            .getMethod("A", Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(1949446459, method)
        }
        // del is a single offset derived from decodeKey, and it is subtracted from every decoded
        // character.
        del = (method as Method).invoke(null, decoderKey) as Int
      } catch (t1: Throwable) {
        throw t1.cause ?: t1
      }
      if(useDirectDecode) {
        myDecoder.length = name.size
        val result : CharArray = CharArray(myDecoder.length)
        myDecoder.index = 0
        while(myDecoder.index < myDecoder.length) {
          // name is read back to front, so for a four-byte name, result[0] comes from name[3] and
          // result[3] from name[0]. Each byte plus iv picks a table entry, and that entry's code
          // minus del becomes the output character.
          result[myDecoder.index] = (encoderKey!![name[(myDecoder.length - 1) - myDecoder.index] + iv].code - del).toChar()
          try {
            var method = ReflectionCache.methodCache.get(1773517707)
            if (method == null) {
              val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
              method = (ReflectionCache.loadClass(if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1, Drawable.resolveOpacity(0, 0) + 16, (58393 - MotionEvent.axisFromString("")).toChar()) as Class<*>)
                .getMethod("B", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(1773517707, method)
            }
            // Advances myDecoder.index
            (method as Method).invoke(null, myDecoder, myDecoder)
          } catch (t2: Throwable) {
            throw t2.cause ?: t2
          }
        }
        // The finished characters go to out[0], and the return stops the method before the other
        // decoding paths.
        out[0] = String(result)
        return
      }
      if(!useReverseDecode) {
        myDecoder.length = ext!!.size
        val result : CharArray = CharArray(myDecoder.length)
        myDecoder.index = 0
        while(myDecoder.index < myDecoder.length) {
          result[myDecoder.index] = (encoderKey!![ext[(myDecoder.length - 1) - myDecoder.index] - iv].code - del).toChar()
          myDecoder.index = myDecoder.index + 1
        }
        out[0] = String(result)
        return
      }
      myDecoder.length = key!!.size
      val result : CharArray = CharArray(myDecoder.length)
      myDecoder.index = 0
      while(myDecoder.index < myDecoder.length) {
        result[myDecoder.index] = (encoderKey!![key[(myDecoder.length - 1) - myDecoder.index].code - iv].code - del).toChar()
        try {
          var method = ReflectionCache.methodCache.get(1773517707)
          if (method == null) {
            val mode = View.MeasureSpec.getMode(0)
            val offset = 16 - (android.os.Process.myPid() shr 22)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            method = (ReflectionCache.loadClass(mode, offset, ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
              .getMethod("B", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(1773517707, method)
          }
          // Advances myDecoder.index
          (method as Method).invoke(null, myDecoder, myDecoder)
        } catch (t2: Throwable) {
          throw t2.cause ?: t2
        }
      }
      out[0] = String(result)
    }
  }
}
