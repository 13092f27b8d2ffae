/*
 * Converts RemoteLoginCodeStateRequest to and from a JSON object holding one string property,
 * taken from deviceCode. fromJson and toJson pass the work to readRequest and writeRequest. The
 * adapter name, the JSON property name and the error text are not kept as literals: each is
 * rebuilt at run time by the companion's decode from a byte array and an offset, then interned.
 * decode loads its helper methods by reflection on first use and caches them in
 * ReflectionCache.methodCache, so later calls skip the lookup. The companion's counters are shared
 * by every instance and are advanced on each call.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import java.lang.reflect.Method
import o.isSameImageRequest
import o.DecodeState
import o.ReflectionCache
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The name given to NamedJsonAdapter is computed inside run while each instance is being
 * constructed, before the superclass constructor receives it.
 */
class KotshiRemoteLoginCodeStateRequestJsonAdapter : NamedJsonAdapter<RemoteLoginCodeStateRequest>(
    run {
        val bs = byteArrayOf(-104, -125, -124, -115, -105, -106, -115, -112, -115, -125, -117, -125, -107, -115, -118, -126,
            -108, -120, -122, -109, -126, -110, -115, -125, -126, -111, -115, -112, -113, -114, -115, -125, -116,
            -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127)
        /**
         * TextUtils.indexOf on an empty string finds nothing and returns -1, so the offset is 127.
         * That maps each byte from -127 to -100 onto table indexes 0 to 27.
         */
        val offset = 126 - TextUtils.indexOf("", '0', 0)
        val os = arrayOfNulls<Any>(1)
        decode(null, bs, offset, null, os)
        (os[0] as String).intern()
    }
) {

  // Holds the one property name that readRequest matches with selectName; index 0 means that
  // property.
  private val options: JsonReader.Options

  init {
    // These bytes are the same as in writeRequest and in the missing-property error, so reading,
    // writing and error reporting all use one name.
    val bs1 = byteArrayOf(-115, -118, -126, -102, -101, -115, -102, -122, -103, -115, -118)
    // Color.red(0) is 0, so the offset here is also 127.
    val offset1 = 127 - Color.red(0)
    val names = arrayOfNulls<String>(1)
    val os1 = arrayOfNulls<Any>(1)
    decode(null, bs1, offset1, null, os1)
    names[0] = (os1[0] as String).intern()
    val builder = JsonReader.Options.of(*names)
    options = builder
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RemoteLoginCodeStateRequest? {
    val remainder = 2 % 2
    // Advances the shared flow counters, kept in 0..127 by modulo 128, before handing off to
    // readRequest.
    val step = flowCounter + 103
    flowStep = step % 128
    if (step % 2 != 0) {
      readRequest(reader)
      throw NullPointerException()
    }
    return readRequest(reader)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: RemoteLoginCodeStateRequest?) {
    val remainder = 2 % 2
    val step = flowCounter + 55
    flowStep = step % 128
    val parity = step % 2
    writeRequest(writer, value)
    if (parity != 0) {
      throw NullPointerException()
    }
    val step2 = flowCounter + 119
    flowStep = step2 % 128
    if (step2 % 2 != 0) {
      throw NullPointerException()
    }
  }

  @Throws(IOException::class)
  fun writeRequest(writer: JsonWriter, value: RemoteLoginCodeStateRequest?) {
    val remainder = 2 % 2
    // Each write moves the counters on, and modulo 128 keeps them in 0..127.
    val step = flowStep + 71
    flowCounter = step % 128
    val parity = step % 2
    // A null value is written as JSON null instead of as an empty object.
    if (value == null) {
      val step2 = flowCounter + 1
      flowStep = step2 % 128
      val parity2 = step2 % 2
      writer.nullValue()
      return
    }
    writer.beginObject()
    val bs = byteArrayOf(-115, -118, -126, -102, -101, -115, -102, -122, -103, -115, -118)
    // View.resolveSize(0, 0) returns 0 for an unspecified measure spec, so this offset is also
    // 127.
    val offset = 127 - View.resolveSize(0, 0)
    val os = arrayOfNulls<Any>(1)
    decode(null, bs, offset, null, os)
    writer.name((os[0] as String).intern())
    writer.value(value.deviceCode)
    writer.endObject()
  }

  @Throws(IOException::class)
  fun readRequest(reader: JsonReader): RemoteLoginCodeStateRequest? {
    val remainder = 2 % 2
    val step = flowStep + 27
    flowCounter = step % 128
    if (step % 2 == 0) {
      val token = reader.peek()
      val nullToken = JsonReader.Token.NULL
      val zero = 60 / 0
      if (token == nullToken) {
        return reader.nextNull<RemoteLoginCodeStateRequest>()
      }
    } else {
      // A JSON null consumes the token and returns null instead of a request.
      if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull<RemoteLoginCodeStateRequest>()
      }
    }
    reader.beginObject()
    var deviceCode: String? = null
    while (reader.hasNext()) {
      // With one name in options, selectName returns 0 for that name and -1 for any other.
      val nameIndex = reader.selectName(options)
      if (nameIndex != -1) {
        val step2 = flowStep + 125
        flowCounter = step2 % 128
        val parity2 = step2 % 2
        if (nameIndex != 0) {
          continue
        }
        // An explicit null for the property is skipped and leaves deviceCode null, so it is
        // reported the same way as a missing property.
        if (reader.peek() == JsonReader.Token.NULL) {
          val step3 = flowCounter + 19
          flowStep = step3 % 128
          val parity3 = step3 % 2
          reader.skipValue()
          continue
        }
        deviceCode = reader.nextString()
        continue
      }
      // Unknown names and their values, including nested objects or arrays, are skipped rather
      // than rejected.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    val builder: StringBuilder?
    if (deviceCode == null) {
      val bs = byteArrayOf(-115, -118, -126, -108, -115, -102, -122, -103, -115, -118)
      // getKeyRepeatDelay shifted right by 16 gives 0 for any delay below 65536 ms, so the offset
      // is 127.
      val offset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127
      val os = arrayOfNulls<Any>(1)
      decode(null, bs, offset, null, os)
      val propertyName = (os[0] as String).intern()
      val bs1 = byteArrayOf(-115, -118, -126, -102, -101, -115, -102, -122, -103, -115, -118)
      val uptimeMillis = SystemClock.uptimeMillis()
      // uptimeMillis is positive on a running device, so the sign term is 1 and the offset becomes
      // 127.
      val offset1 = 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
      val os1 = arrayOfNulls<Any>(1)
      decode(null, bs1, offset1, null, os1)
      builder = isSameImageRequest.accessgetALLcp(null, propertyName, (os1[0] as String).intern())
    } else {
      builder = null
    }
    if (builder == null) {
      // Reached when no error message was started, which means deviceCode holds the string read
      // above.
      return RemoteLoginCodeStateRequest(deviceCode!!)
    }
    val bs = byteArrayOf(-100, -123, -125, -117, -116, -100, -125, -117, -113, -100)
    // lastIndexOf on an empty string returns -1, so the offset is 127.
    val offset = 126 - TextUtils.lastIndexOf("", '0')
    val os = arrayOfNulls<Any>(1)
    decode(null, bs, offset, null, os)
    // The message ends with the reader's JSON path and a closing parenthesis, so the failure
    // points to the place in the document where the object ended.
    val message = builder.append((os[0] as String).intern()).append(reader.path).append(')')
    throw JsonDataException(message.toString())
  }

  companion object {
    /**
     * decodeCounter and decodeStep are advanced by decode, and flowCounter and flowStep by the
     * adapter methods; modulo 128 keeps each in 0..127.
     */
    private var decodeCounter: Int = 0
    private var decodeStep: Int = 1
    private var flowCounter: Int = 1
    private var flowStep: Int = 0
    /**
     * decode passes this table through the reflected z before indexing. It has 28 entries, so each
     * byte plus offset must fall in 0..27.
     */
    private val charTable = charArrayOf('\u1899', '\u18fd', '\u18f0', '\u18f1', '\u18e4', '\u18fb',
        '\u189a', '\u18fe', '\u1883', '\u18e0', '\u18e3', '\u18fc', '\u18e7', '\u18f2', '\u18a4', '\u1892',
        '\u18ff', '\u1898', '\u18e5', '\u1881', '\u1891', '\u18f3', '\u18f7', '\u18bb', '\u18f6', '\u18e1',
        '\u18ed', '\u18ac')
    /**
     * useByteInput starts true and is never reassigned in this class, so decode takes the byte
     * branch. That is why the null cs and ints passed by each call here are never read.
     */
    private var useByteInput: Boolean = true
    /**
     * Key given to the reflected A; its result is subtracted from every output char.
     */
    private var charKey: Int = 42539340
    private var useCharInput: Boolean = true

    // Decodes an encoded string from one of the index arrays and stores it in out[0].
    private fun decode(cs: CharArray?, bs: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
      val remainder = 2 % 2
      // DecodeState carries length and index across the reflected B calls, which receive it as
      // both arguments.
      val state = DecodeState()
      var table = charTable
      val step = decodeStep + 9
      decodeCounter = step % 128
      val length: Int
      val decodedTable: CharArray
      if (step % 2 != 0) {
        length = table.size
        decodedTable = CharArray(length)
      } else {
        length = table.size
        decodedTable = CharArray(length)
      }
      // Each table entry goes through the reflected z into a fresh array, so charTable itself is
      // left unchanged.
      for (i in 0 until length) {
        val c = table[i]
        val charValue = try {
          val args = arrayOf<Any?>(c.code)
          // The Method is looked up once and cached under a fixed int key; later calls reuse the
          // cached instance.
          var method: Any? = ReflectionCache.methodCache.get(1951144546)
          if (method == null) {
            val minVolume = AudioTrack.getMinVolume()
            method = (ReflectionCache.loadClass(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                ((Process.myTid() shr 22) + 58394).toChar()) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(1951144546, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (t: Throwable) {
          // Method.invoke wraps thrown exceptions in InvocationTargetException; rethrowing the
          // cause surfaces the helper's own exception.
          throw t.cause ?: t
        }
        decodedTable[i] = charValue
      }
      table = decodedTable

      val key = charKey
      // shift is computed once per decode call and applied equally to every char.
      val shift = try {
        val args = arrayOf<Any?>(key)
        var method: Any? = ReflectionCache.methodCache.get(1949446459)
        if (method == null) {
          val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
          method = (ReflectionCache.loadClass(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
              KeyEvent.getDeadChar(0, 0) + 16,
              (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()) as Class<*>)
              .getMethod("A", Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(1949446459, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (t: Throwable) {
        throw t.cause ?: t
      }

      if (useByteInput) {
        state.length = bs!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          // Bytes are read from the end, so output position 0 comes from the last byte. With
          // offset 127, a byte of -115 selects table entry 12.
          result[state.index] = table[bs[state.length - 1 - state.index] + offset] - shift
          // The loop body never increments state.index itself, so the loop ends only if B advances
          // it.
          try {
            val args = arrayOf<Any?>(state, state)
            var method: Any? = ReflectionCache.methodCache.get(1773517707)
            if (method == null) {
              val resolveSize = View.resolveSize(0, 0)
              val classId = (ViewConfiguration.getFadingEdgeLength() shr 16) + 16
              val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
              method = (ReflectionCache.loadClass(resolveSize, classId,
                  ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 58395).toChar()) as Class<*>)
                  .getMethod("B", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(1773517707, method)
            }
            (method as Method).invoke(null, *args)
          } catch (t: Throwable) {
            throw t.cause ?: t
          }
        }
        // The result array is sized to the input, so the string has one char per byte.
        out[0] = String(result)
        return
      }
      if (useCharInput) {
        state.length = cs!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          val step2 = decodeStep + 11
          decodeCounter = step2 % 128
          val parity2 = step2 % 2
          // Char input subtracts the offset instead of adding it, unlike the byte branch.
          result[state.index] = table[cs[state.length - 1 - state.index].code - offset] - shift
          try {
            val args = arrayOf<Any?>(state, state)
            var method: Any? = ReflectionCache.methodCache.get(1773517707)
            if (method == null) {
              val threadTime = SystemClock.currentThreadTimeMillis()
              method = (ReflectionCache.loadClass((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1,
                  Color.rgb(0, 0, 0) + 16777232,
                  (58394 - View.resolveSize(0, 0)).toChar()) as Class<*>)
                  .getMethod("B", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(1773517707, method)
            }
            (method as Method).invoke(null, *args)
          } catch (t: Throwable) {
            throw t.cause ?: t
          }
        }
        out[0] = String(result)
        return
      }
      // The int branch is the only one that advances state.index locally instead of through B.
      state.length = ints!!.size
      val result = CharArray(state.length)
      state.index = 0
      val step3 = decodeCounter + 101
      decodeStep = step3 % 128
      val parity3 = step3 % 2
      while (state.index < state.length) {
        result[state.index] = table[ints[state.length - 1 - state.index] - offset] - shift
        state.index++
      }
      out[0] = String(result)
    }
  }
}
