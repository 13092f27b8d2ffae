/*
 * Converts DeviceVideosResponse objects to and from JSON with Moshi, where the object has one
 * required member holding a list of DeviceVideo items. Reading goes from fromJson into
 * readDeviceVideosResponse, which matches member names against a one-name options table, hands the
 * list to a Moshi-supplied list adapter and raises JsonDataException when the list is absent.
 * Writing goes from toJson into writeDeviceVideosResponse, which emits either JSON null or a
 * one-member object. The member name, adapter label and error texts all come from the companion's
 * decode routine, and each entry point advances static counters shared by every instance.
 */
package com.raltabex.playback.core.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.DecodeState
import o.MethodCache
import o.isSameImageRequest
import se.ansman.kotshi.NamedJsonAdapter
import java.lang.reflect.Method
import kotlin.math.sign

@Suppress(
  "PackageDirectoryMismatch",
  "UnusedImport",
  "unused",
  "DEPRECATION",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "LocalVariableName",
  "RedundantExplicitType",
  "RemoveEmptyParenthesesFromAnnotationEntry"
)
/**
 * The superclass receives a name string produced by decode when the adapter is constructed.
 */
class KotshiDeviceVideosResponseJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<DeviceVideosResponse>(decode(13757 - Drawable.resolveOpacity(0, 0), charArrayOf()).intern()) {
  /**
   * Moshi's three-argument adapter lookup takes no qualifier annotations here, and its third
   * argument is a field name that Moshi uses in its error messages.
   */
  private val deviceVideosAdapter: JsonAdapter<List<DeviceVideo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeviceVideo::class.java), emptySet(),
          decode(TextUtils.indexOf("", '0', 0) + 32870, charArrayOf()).intern())

  /**
   * Because the table holds exactly one name, selectName yields 0 for that key and -1 for every
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(decode(16320 - ViewConfiguration.getGlobalActionKeyTimeout().sign, charArrayOf()).intern())

  override fun fromJson(reader: JsonReader): DeviceVideosResponse? {
    // With predicateSeed at 0 this gives 125 % 128 = 125 for predicateState before the read is
    // delegated.
    val before = predicateSeed + 125
    predicateState = before % 128
    val response = readDeviceVideosResponse(reader)
    val after = predicateState + 5
    predicateSeed = after % 128
    if (after % 2 != 0) {
      val failure = 77 / 0
    }
    return response
  }

  override fun toJson(writer: JsonWriter, value: DeviceVideosResponse?) {
    val before = predicateSeed + 5
    predicateState = before % 128
    writeDeviceVideosResponse(writer, value)
    val after = predicateState + 27
    predicateSeed = after % 128
  }

  /**
   * Carries out the write itself; toJson only adds the counter updates around this call.
   */
  private fun writeDeviceVideosResponse(writer: JsonWriter, value: DeviceVideosResponse?) {
    val before = predicateSeed + 29
    predicateState = before % 128
    if (before % 2 == 0) {
      throw NullPointerException()
    }
    // A null response is written as a JSON null literal rather than as an empty object.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // The member name is decoded again on every write, and the list adapter then writes the value
    // directly after it.
    writer.name(decode(Drawable.resolveOpacity(0, 0) + 16319, charArrayOf()).intern())
    deviceVideosAdapter.toJson(writer, value.deviceVideos)
    writer.endObject()
    val after = predicateSeed + 29
    predicateState = after % 128
    if (after % 2 == 0) {
      throw NullPointerException()
    }
  }

  /**
   * Returns null for a JSON null token without opening an object; otherwise it scans every member
   * before it checks anything.
   */
  private fun readDeviceVideosResponse(reader: JsonReader): DeviceVideosResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      val check = predicateState + 51
      predicateSeed = check % 128
      return reader.nextNull()
    }
    var errorBuilder: StringBuilder? = null
    var _deviceVideos: List<DeviceVideo>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (val index = reader.selectName(options)) {
        -1 -> {
          // Unknown members are skipped together with their values, so extra keys in the payload
          // are tolerated.
          reader.skipName()
          reader.skipValue()
        }
        else -> {
          val check = predicateState + 53
          predicateSeed = check % 128
          // If the key appears more than once, each occurrence overwrites the last, so the final
          // one wins.
          if (index == 0) {
            _deviceVideos = deviceVideosAdapter.fromJson(reader)
          }
        }
      }
    }
    reader.endObject()

    // This covers both a missing key and a value that the list adapter reads as null.
    if (_deviceVideos == null) { // Required field.
      // Setting errorBuilder here is what sends control past construction to the throw below.
      errorBuilder = isSameImageRequest.accessgetALLcp(null,
          decode(32869 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf()).intern(),
          decode(16318 - MotionEvent.axisFromString(""), charArrayOf()).intern())
    }

    // The !! relies on errorBuilder having been set whenever the list is null.
    if (errorBuilder == null) {
      val response = DeviceVideosResponse(
        _deviceVideos!!
      )
      val check = predicateState + 125
      predicateSeed = check % 128
      if (check % 2 != 0) {
        val failure = 32 / 0
      }
      return response
    }
    // Because endObject has already run, reader.path reports the position of the enclosing object,
    // and the closing parenthesis ends the message.
    errorBuilder.append(decode(59707 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf()).intern())
        .append(reader.path).append(')')
    throw JsonDataException(errorBuilder.toString())
  }

  companion object {
    // Counters updated alongside each call; their parity guards the throwing branches.
    private var decodeSeed = 0
    private var decodeState = 1
    private var predicateState = 1
    /**
     * Feeds both per-character transforms in decode, as an xor mask in one branch and as part of a
     * divisor in the other.
     */
    private var decodeKey = -2231366397736479603L
    private var predicateSeed = 0

    // Decodes a string constant through reflectively resolved and cached helper methods.
    private fun decode(key: Int, chars: CharArray): String {
      val state = DecodeState()
      state.key = key
      val length = chars.size
      val values = LongArray(length)
      state.position = 0
      while (state.position < chars.size) {
        val branch = decodeSeed + 111
        decodeState = branch % 128
        val index = state.position
        val c = chars[state.position]
        // With decodeSeed at 0, branch is 111, which is odd, so this xor path is taken.
        if (branch % 2 != 0) {
          val longValue: Long = try {
            // Each helper is resolved by reflection on first use and then stored in MethodCache
            // under a fixed integer key, so later calls skip the lookup.
            var method = MethodCache.cache.get(-1629093975)
            if (method == null) {
              val size = View.MeasureSpec.getSize(0)
              val count = 16 - Color.alpha(0)
              val complexToFloat = TypedValue.complexToFloat(0)
              method = (MethodCache.resolveClass(size, count,
                  (58394 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()) as Class<*>)
                  .getMethod("", Int::class.java, Any::class.java, Any::class.java)
              MethodCache.cache.put(-1629093975, method)
            }
            (method as Method).invoke(null, c.code, state, state) as Long
          } catch (e: Throwable) {
            // Unwraps the reflective wrapper so callers see the helper's own exception rather than
            // the wrapper.
            throw e.cause ?: e
          }
          values[index] = longValue xor (decodeKey xor 0x4f122820fd3855ffL)
          try {
            var method = MethodCache.cache.get(-96569409)
            if (method == null) {
              method = (MethodCache.resolveClass(TextUtils.indexOf("", '0', 0) + 1,
                  KeyEvent.getDeadChar(0, 0) + 16,
                  ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              MethodCache.cache.put(-96569409, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        } else {
          val longValue: Long = try {
            var method = MethodCache.cache.get(-1629093975)
            if (method == null) {
              method = (MethodCache.resolveClass(ViewConfiguration.getKeyRepeatDelay() shr 16,
                  KeyEvent.getDeadChar(0, 0) + 16,
                  (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()) as Class<*>)
                  .getMethod("", Int::class.java, Any::class.java, Any::class.java)
              MethodCache.cache.put(-1629093975, method)
            }
            (method as Method).invoke(null, c.code, state, state) as Long
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // Here the helper's result is reduced by a remainder against a divisor derived from
          // decodeKey, instead of being masked with xor.
          values[index] = longValue % (decodeKey - 5697660600729490943L)
          try {
            var method = MethodCache.cache.get(-96569409)
            if (method == null) {
              method = (MethodCache.resolveClass(Color.alpha(0),
                  TextUtils.indexOf("", '0', 0) + 17,
                  (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              MethodCache.cache.put(-96569409, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
      }

      // In the second pass, toInt().toChar() keeps only the low 16 bits of each long as the output
      // character.
      val response = CharArray(length)
      state.position = 0
      val phase = decodeSeed + 89
      decodeState = phase % 128
      while (state.position < chars.size) {
        response[state.position] = values[state.position].toInt().toChar()
        try {
          var method = MethodCache.cache.get(-96569409)
          if (method == null) {
            val offset = ViewConfiguration.getMinimumFlingVelocity() shr 16
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            method = (MethodCache.resolveClass(offset,
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16,
                ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            MethodCache.cache.put(-96569409, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      return String(response)
    }
  }

}
