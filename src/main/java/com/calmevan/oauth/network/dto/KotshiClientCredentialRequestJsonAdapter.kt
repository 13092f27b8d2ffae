/*
 * Converts ClientCredentialRequest values to and from JSON objects with five string properties,
 * using Moshi's token reader and writer. Every property name and message fragment is built at
 * runtime by one of two companion decoders, decodeString and decodeRotatedString. Each decoder
 * fills slot 0 of a one-element out array and calls helper methods that it fetches through
 * ReflectionCache and caches under integer keys. The init block decodes the five names once into a
 * JsonReader.Options, and fromJson relies on the order of that array to map each selectName index
 * to a property. The companion counters and indices are shared by every instance and every call.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CharDecodeState
import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import repackaged.LongDecodeState
import o.ReflectionCache
import o.MissingFieldHelper as MissingPropertyErrors

/**
 * Passes adapterName() to the base constructor, so that name is decoded before any instance field
 * is set.
 */
class KotshiClientCredentialRequestJsonAdapter : BaseJsonAdapter<ClientCredentialRequest>(adapterName()) {
  /**
   * The index order of the names here fixes fromJson's mapping: names[0] selects index 0, which is
   * stored in grantType, and so on up to index 4 for scope.
   */
  private val options: JsonTokenReader.Options

  init {
    // Filled slot by slot below; Options.of at the end of init receives all five decoded strings
    // in this order.
    val names = arrayOfNulls<String>(5)
    val uptimeMillis = SystemClock.uptimeMillis()
    val firstOut = arrayOfNulls<Any>(1)
    // compareTo returns -1, 0 or 1, so a positive uptime makes the first argument 11 - 1 = 10.
    decodeRotatedString(11 - uptimeMillis.compareTo(0L), charArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10, View.resolveSize(0, 0) + 216, false, firstOut)
    // intern makes equal decoded names share one String instance.
    names[0] = (firstOut[0] as String).intern()
    val secondOut = arrayOfNulls<Any>(1)
    decodeString((android.os.Process.myTid() shr 22) + 23167, charArrayOf(), secondOut)
    names[1] = (secondOut[0] as String).intern()
    val thirdOut = arrayOfNulls<Any>(1)
    decodeRotatedString(2 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), View.MeasureSpec.getMode(0) + 13, (KeyEvent.getMaxKeyCode() shr 16) + 214, false, thirdOut)
    names[2] = (thirdOut[0] as String).intern()
    val fourthOut = arrayOfNulls<Any>(1)
    decodeString(TextUtils.indexOf("", "", 0) + 28387, charArrayOf(), fourthOut)
    names[3] = (fourthOut[0] as String).intern()
    val fifthOut = arrayOfNulls<Any>(1)
    decodeString(53353 - KeyEvent.getDeadChar(0, 0), charArrayOf(), fifthOut)
    names[4] = (fifthOut[0] as String).intern()
    options = JsonTokenReader.Options.of(*names)
  }

  /**
   * Any IOException raised by the writer propagates to the caller unchanged.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonTokenWriter, value: ClientCredentialRequest?) {
    // Every counter update is taken modulo 128, so counters stay in 0..127; for example
    // stateCounterA = 0 gives stateCounterB = 37.
    stateCounterB = (stateCounterA + 37) % 128
    // A null request is written as a JSON null, and no object is opened.
    if(value == null) {
      stateCounterA = (stateCounterB + 33) % 128
      writer.nullValue()
      return
    }

    // Writes the five properties in a fixed order and decodes each name again on every call
    // instead of reusing options. beginObject and endObject must stay paired around the writes.
    writer.beginObject()
    val grantTypeOut = arrayOfNulls<Any>(1)
    decodeRotatedString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 10, charArrayOf(), 10 - (ViewConfiguration.getTouchSlop() shr 8), 216 - (ViewConfiguration.getEdgeSlop() shr 16), false, grantTypeOut)
    writer.name((grantTypeOut[0] as String).intern())
    writer.value( value.grantType);
    val clientIdOut = arrayOfNulls<Any>(1)
    decodeString(Color.alpha(0) + 23167, charArrayOf(), clientIdOut)
    writer.name((clientIdOut[0] as String).intern())
    writer.value( value.clientId);
    // The fraction is reduced to its sign (-1, 0 or 1) and added to 2 to form the rotation
    // argument of the next decode.
    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    val clientSecretOut = arrayOfNulls<Any>(1)
    decodeRotatedString((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 2, charArrayOf(), 13 - (ViewConfiguration.getJumpTapTimeout() shr 16), SystemClock.currentThreadTimeMillis().compareTo(-1L) + 213, false, clientSecretOut)
    writer.name((clientSecretOut[0] as String).intern())
    writer.value( value.clientSecret);
    val complexFloat = TypedValue.complexToFloat(0)
    val audienceOut = arrayOfNulls<Any>(1)
    decodeString(28387 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1), charArrayOf(), audienceOut)
    writer.name((audienceOut[0] as String).intern())
    writer.value( value.audience);
    val scopeOut = arrayOfNulls<Any>(1)
    decodeString(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 53352, charArrayOf(), scopeOut)
    writer.name((scopeOut[0] as String).intern())
    writer.value( value.scope);
    writer.endObject()
    stateCounterB = (stateCounterA + 85) % 128
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonTokenReader): ClientCredentialRequest? {
    // A JSON null where the object is expected yields a null result, and no object is read.
    if(reader.peek() == JsonTokenReader.Token.NULL) {
      return reader.nextNull<ClientCredentialRequest>()
    }

    reader.beginObject()
    // Stays null while every property is present. The first missing property creates it through
    // appendMissing and later ones extend it, so all missing properties are reported together in
    // one exception.
    var builder: StringBuilder? = null

    // Each variable stays null until its name is read with a non-null string value. If a name
    // appears twice, the later value overwrites the earlier one.
    var grantType: String? = null
    var clientId: String? = null
    var clientSecret: String? = null
    var audience: String? = null
    var scope: String? = null
    while(reader.hasNext()) {
      // selectName matches the next name against options and returns its array index, or -1 when
      // it matches none.
      when(reader.selectName(options)) {
        0 -> {
          // A JSON null value is consumed and skipped, which leaves the property null, so it is
          // later reported as missing.
          val temp: String? = if(reader.peek() == JsonTokenReader.Token.NULL) {
            reader.skipValue()
            continue
          } else {
            reader.nextString()
          }
          grantType = temp
        }
        1 -> {
          stateCounterB = (stateCounterA + 97) % 128
          val temp: String? = if(reader.peek() == JsonTokenReader.Token.NULL) {
            reader.skipValue()
            continue
          } else {
            reader.nextString()
          }
          clientId = temp
        }
        2 -> {
          stateCounterB = (stateCounterA + 97) % 128
          val temp: String? = if(reader.peek() == JsonTokenReader.Token.NULL) {
            // The remainder of nullCounter modulo 128 becomes stateCounterA. For example,
            // stateCounterB = 1 gives nullCounter = 88, which is even, so the value is skipped and
            // the loop continues.
            val nullCounter = stateCounterB + 87
            stateCounterA = nullCounter % 128
            if (nullCounter % 2 != 0) {
              reader.skipValue()
              throw NullPointerException()
            }
            reader.skipValue()
            continue
          } else {
            reader.nextString()
          }
          clientSecret = temp
        }
        3 -> {
          stateCounterB = (stateCounterA + 97) % 128
          stateCounterA = (stateCounterB + 57) % 128
          val temp: String? = if(reader.peek() == JsonTokenReader.Token.NULL) {
            reader.skipValue()
            stateCounterB = (stateCounterA + 87) % 128
            continue
          } else {
            reader.nextString()
          }
          audience = temp
        }
        4 -> {
          stateCounterB = (stateCounterA + 97) % 128
          stateCounterA = (stateCounterB + 57) % 128
          val temp: String? = if(reader.peek() == JsonTokenReader.Token.NULL) {
            stateCounterB = (stateCounterA + 103) % 128
            reader.skipValue()
            continue
          } else {
            reader.nextString()
          }
          scope = temp
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        else -> {
          // Only the counters change here; this branch consumes no token.
          stateCounterB = (stateCounterA + 97) % 128
          stateCounterA = (stateCounterB + 57) % 128
        }
      }
    }
    // endObject expects every name and value in the object to have been consumed by the loop
    // above.
    reader.endObject()

    // A property name and a JSON name are decoded separately and both passed to appendMissing,
    // whose result replaces builder.
    if(grantType == null) {
      val propertyOut = arrayOfNulls<Any>(1)
      decodeString(32466 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), charArrayOf(), propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val jsonOut = arrayOfNulls<Any>(1)
      decodeRotatedString(9 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), SystemClock.elapsedRealtimeNanos().compareTo(0L) + 9, Color.green(0) + 216, false, jsonOut)
      builder = MissingPropertyErrors.appendMissing(builder, propertyName, (jsonOut[0] as String).intern())
    }

    if(clientId == null) {
      stateCounterA = (stateCounterB + 125) % 128
      val propertyOut = arrayOfNulls<Any>(1)
      decodeRotatedString(3 - View.resolveSize(0, 0), charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 8, 209 - (ViewConfiguration.getDoubleTapTimeout() shr 16), true, propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
      val jsonOut = arrayOfNulls<Any>(1)
      decodeString(23167 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1), charArrayOf(), jsonOut)
      builder = MissingPropertyErrors.appendMissing(builder, propertyName, (jsonOut[0] as String).intern())
    }

    if(clientSecret == null) {
      val propertyOut = arrayOfNulls<Any>(1)
      decodeRotatedString(2 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), charArrayOf(), 12 - (ViewConfiguration.getFadingEdgeLength() shr 16), android.os.Process.getGidForName("") + 213, false, propertyOut)
      val propertyName = (propertyOut[0] as String).intern()
      val jsonOut = arrayOfNulls<Any>(1)
      decodeRotatedString(2 - KeyEvent.getDeadChar(0, 0), charArrayOf(), TextUtils.getOffsetBefore("", 0) + 13, 213 - TextUtils.lastIndexOf("", '0', 0, 0), false, jsonOut)
      builder = MissingPropertyErrors.appendMissing(builder, propertyName, (jsonOut[0] as String).intern())
    }

    if(audience == null) {
      val propertyOut = arrayOfNulls<Any>(1)
      decodeString(Color.blue(0) + 28387, charArrayOf(), propertyOut)
      // Only one decoded string is passed here, unlike the three checks above.
      builder = MissingPropertyErrors.appendMissing(builder, (propertyOut[0] as String).intern())
    }

    if(scope == null) {
      val propertyOut = arrayOfNulls<Any>(1)
      decodeString(53352 - ImageFormat.getBitsPerPixel(0), charArrayOf(), propertyOut)
      builder = MissingPropertyErrors.appendMissing(builder, (propertyOut[0] as String).intern())
    }

    // When any property was missing, the message gets a decoded fragment, the reader's current
    // path and a closing parenthesis, and then JsonDataException is thrown. No object is built in
    // that case.
    if(builder != null) {
      val elapsedRealtime = SystemClock.elapsedRealtime()
      // compareTo gives 1 for a positive elapsed time, so rotation is 2 in that case.
      val rotation = elapsedRealtime.compareTo(0L) + 1
      val length = Color.argb(0, 0, 0, 0) + 10
      val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val offset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 185
      val suffixOut = arrayOfNulls<Any>(1)
      decodeRotatedString(rotation, charArrayOf(), length, offset, true, suffixOut)
      builder.append((suffixOut[0] as String).intern())
      builder.append(reader.path)
      builder.append(')')
      throw JsonDataException(builder.toString())
    }

    // The !! operators rely on every null property having passed through appendMissing above, with
    // a non-null builder ending in the throw.
    return ClientCredentialRequest(
        grantType = grantType!!,
        clientId = clientId!!,
        clientSecret = clientSecret!!,
        audience = audience!!,
        scope = scope!!
    )
  }

  companion object {
    /**
     * Both indices are updated modulo 128 by the two decoders, and their parity selects branches
     * inside them.
     */
    private var rotatingIndexA: Int = 0
    private var rotatingIndexB: Int = 1
    /**
     * XORed with a fixed constant to form the mask applied to each long in decodeString's first
     * pass.
     */
    private var decodeKey = 1284583755895182986L
    // Control-flow counters; an unexpected parity throws.
    private var stateCounterA: Int = 0
    /**
     * Passed unchanged as the second argument of the per-character helper in decodeRotatedString.
     */
    private var charKey = 1037747866
    private var stateCounterB: Int = 1

    /**
     * Lives in the companion so it can run before the instance exists, as the argument of the base
     * constructor.
     */
    private fun adapterName(): String {
      val out = arrayOfNulls<Any>(1)
      decodeString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 63719, charArrayOf(), out)
      return (out[0] as String).intern()
    }

    // Decodes data into out[0]; the state's index is advanced by a reflectively loaded helper.
    private fun decodeString(key: Int, data: CharArray, out: Array<Any?>) {
      // The state carries the key and the index. Each reflective helper receives this same object
      // in both of its object parameters.
      val state = LongDecodeState()
      state.key = key
      val length = data.size
      // The first pass stores one masked long per input character; the second pass turns these
      // into chars.
      val decoded = LongArray(length)
      state.index = 0
      // The loop ends only because the helper invoked after each character advances state.index.
      // index is captured first, so the write lands in the slot of the character just read.
      while (state.index < data.size) {
        val index = state.index
        val c = data[state.index]
        val value: Long
        try {
          // On a cache miss the class is loaded through ReflectionCache.loadClass and the method
          // is stored, so later characters and later calls reuse it.
          var method: Any? = ReflectionCache.methods.get(-1629093975)
          if (method == null) {
            val minFling = ViewConfiguration.getMinimumFlingVelocity() shr 16
            val pressedDuration = (ViewConfiguration.getPressedStateDuration() shr 16) + 16
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            method = (ReflectionCache.loadClass(minFling, pressedDuration,
                (58394 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1629093975, method)
          }
          value = (method as Method).invoke(null, c.code, state, state) as Long
        } catch (th: Throwable) {
          // Method.invoke wraps a helper's exception in InvocationTargetException. Rethrowing the
          // cause surfaces the helper's own exception and falls back to the wrapper when there is
          // no cause.
          throw th.cause ?: th
        }
        // The helper's result is XORed with decodeKey xor the constant; the same mask applies to
        // every character.
        decoded[index] = value xor (decodeKey xor 0x4f122820fd3855ffL)
        try {
          var method: Any? = ReflectionCache.methods.get(-96569409)
          if (method == null) {
            method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                (android.os.Process.myTid() shr 22) + 16,
                (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-96569409, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (th: Throwable) {
          throw th.cause ?: th
        }
      }
      // The second pass narrows each long to a char through toInt().toChar(), which keeps the low
      // 16 bits.
      val chars = CharArray(length)
      state.index = 0
      // With the initial rotatingIndexB = 1, rotatingIndexA becomes 70 and loopCounter becomes
      // 103. That is odd, so the branch ending in NullPointerException is skipped. rotatingIndexA
      // does not change inside the loop, so every iteration of one call takes the same branch.
      rotatingIndexA = (rotatingIndexB + 69) % 128
      while (state.index < data.size) {
        val loopCounter = rotatingIndexA + 33
        rotatingIndexB = loopCounter % 128
        if (loopCounter % 2 == 0) {
          chars[state.index] = decoded[state.index].toInt().toChar()
          try {
            var method: Any? = ReflectionCache.methods.get(-96569409)
            if (method == null) {
              val minVolume = AudioTrack.getMinVolume()
              method = (ReflectionCache.loadClass(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                  16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                  (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-96569409, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (th: Throwable) {
            throw th.cause ?: th
          }
          throw NullPointerException()
        }
        // Writes the character first, then lets the cached helper advance state.index for the next
        // iteration.
        chars[state.index] = decoded[state.index].toInt().toChar()
        try {
          var method: Any? = ReflectionCache.methods.get(-96569409)
          if (method == null) {
            val classIndex = -1 - TextUtils.indexOf("", '0')
            val scrollFriction = ViewConfiguration.getScrollFriction()
            method = (ReflectionCache.loadClass(classIndex,
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15,
                (58394 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-96569409, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (th: Throwable) {
          throw th.cause ?: th
        }
      }
      // Callers read the result only through out[0] and cast it to String.
      out[0] = String(chars)
    }

    // Decodes data into out[0] with an optional rotation and reversal.
    private fun decodeRotatedString(rotation: Int, data: CharArray, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
      // The state holds the index, the current input char and the rotation used below.
      val state = CharDecodeState()
      var chars = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.current = data[state.index]
        // Each input char is shifted by offset and narrowed to a char before the helper transforms
        // it with charKey.
        chars[state.index] = (offset + state.current.code).toChar()
        val index = state.index
        val c = chars[index]
        val key = charKey
        val value: Char
        try {
          var method: Any? = ReflectionCache.methods.get(-1366892693)
          if (method == null) {
            method = (ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                (58442 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-1366892693, method)
          }
          // The helper takes the shifted char code and the key and returns the Char that replaces
          // the shifted value.
          value = (method as Method).invoke(null, c.code, key) as Char
        } catch (th: Throwable) {
          throw th.cause ?: th
        }
        chars[index] = value
        try {
          var method: Any? = ReflectionCache.methods.get(-1973729620)
          if (method == null) {
            val touchSlop = ViewConfiguration.getWindowTouchSlop() shr 8
            val size = 16 - View.resolveSize(0, 0)
            val uptimeMillis = SystemClock.uptimeMillis()
            method = (ReflectionCache.loadClass(touchSlop, size,
                (58395 - uptimeMillis.compareTo(0L)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1973729620, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (th: Throwable) {
          throw th.cause ?: th
        }
      }
      // Rotates left by rotation places: the first rotation chars move to the end and the rest
      // shift to the front. For example, length 5 and rotation 2 turn abcde into cdeab. rotation
      // must not exceed length, or the arraycopy ranges go out of bounds.
      if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
      }
      // Reversal writes reversed[i] = chars[length - 1 - i], so cdeab becomes baedc.
      if (reverse) {
        val reverseCounter = rotatingIndexA + 99
        rotatingIndexB = reverseCounter % 128
        val reversed: CharArray
        if (reverseCounter % 2 == 0) {
          reversed = CharArray(length)
          state.index = 1
        } else {
          reversed = CharArray(length)
          state.index = 0
        }
        while (state.index < length) {
          // Only the shared index changes here; the reversal itself does not read it.
          rotatingIndexA = (rotatingIndexB + 121) % 128
          reversed[state.index] = chars[length - state.index - 1]
          try {
            var method: Any? = ReflectionCache.methods.get(-1973729620)
            if (method == null) {
              val classIndex = TextUtils.lastIndexOf("", '0') + 1
              val size = TextUtils.indexOf("", "") + 16
              val uptimeMillis = SystemClock.uptimeMillis()
              method = (ReflectionCache.loadClass(classIndex, size,
                  (uptimeMillis.compareTo(0L) + 58393).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1973729620, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (th: Throwable) {
            throw th.cause ?: th
          }
        }
        // Updates the shared index once after the loop, and the reversed array then replaces
        // chars.
        rotatingIndexA = (rotatingIndexB + 75) % 128
        chars = reversed
      }
      // The rotated and possibly reversed chars form the result that callers read from out[0].
      out[0] = String(chars)
    }
  }

}
