/*
 * Converts the LeaderboardFilterType enum to and from JSON on top of the DatesKt adapter base,
 * reading from a CloseableReferenceCloseableRefType and writing to a
 * MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release. Every JSON name it uses is
 * built at runtime by the companion's decode routine from a key, a length and an offset, then
 * interned. The init block decodes the two accepted names once into the options table. fromJson
 * and the Any-typed toJson only forward to the typed methods. Read and write also step the
 * companion counters, which every instance shares.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeCursor
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectCache
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass argument is a string decoded from platform-derived key, length and offset values,
 * interned before it is passed up.
 */
class KotshiLeaderboardFilterTypeJsonAdapter : DatesKt<Any>(run {
    val key = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 59990).toChar()
    val length = TextUtils.getCapsMode("", 0, 0) + 40
    val offset = ExpandableListView.getPackedPositionType(0L)
    val out = arrayOfNulls<Any>(1)
    /**
     * out is a one-slot holder; decode leaves its result in out[0], which the next line casts to
     * String.
     */
    decode(key, length, offset, out)
    (out[0] as String).intern()
}) {

  // Holds the two decoded names in array order; readLeaderboardFilterType turns the matched
  // position into a constant, so the order of names must stay in step with that mapping.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    val firstKey = (View.MeasureSpec.getSize(0) + 6609).toChar()
    val firstLength = TextUtils.getOffsetAfter("", 0) + 7
    val maxVolume = AudioTrack.getMaxVolume()
    // The nested if yields the sign of maxVolume as 1, 0 or -1, and the offset is 41 minus that
    // sign; the same three-way pattern recurs throughout the file.
    val firstOffset = 41 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1)
    val names = arrayOfNulls<String>(2)
    val firstOut = arrayOfNulls<Any>(1)
    decode(firstKey, firstLength, firstOffset, firstOut)
    names[0] = (firstOut[0] as String).intern()
    val secondKey = (36048 - TextUtils.getTrimmedLength("")).toChar()
    val secondLength = 3 - ImageFormat.getBitsPerPixel(0)
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val secondOffset = 48 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1)
    val secondOut = arrayOfNulls<Any>(1)
    decode(secondKey, secondLength, secondOffset, secondOut)
    names[1] = (secondOut[0] as String).intern()
    // Position 0 of options maps to DEFAULT and position 1 to ESPN when reading.
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  @Throws(IOException::class)
  override fun fromJson(type: CloseableReferenceCloseableRefType): Any? {
    val i = 2 % 2
    // These counters are companion fields, so every adapter instance shares them; the modulo keeps
    // them in 0..127.
    val step = callTurn + 91
    callNextTurn = step % 128
    val parity = step % 2
    val result = readLeaderboardFilterType(type)
    val next = callTurn + 69
    callNextTurn = next % 128
    val nextParity = next % 2
    return result
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
    val i = 2 % 2
    val step = callTurn + 63
    callNextTurn = step % 128
    val parity = step % 2
    // A non-null value that is not a LeaderboardFilterType makes this cast throw
    // ClassCastException before anything is written.
    toJson(writer, value as LeaderboardFilterType?)
    val next = callNextTurn + 27
    callTurn = next % 128
    val nextParity = next % 2
  }

  @Throws(IOException::class)
  fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: LeaderboardFilterType?) {
    val i = 2 % 2
    val step = callNextTurn + 95
    callTurn = step % 128
    val parity = step % 2
    // Maps the value to a branch index: null gives -1, DEFAULT gives 1, ESPN gives 2, and any
    // other constant gives 0.
    val index = if (value == null) {
      val nullStep = callNextTurn + 55
      callTurn = nullStep % 128
      val nullParity = nullStep % 2
      -1
    } else {
      when (value) {
        LeaderboardFilterType.DEFAULT -> 1
        LeaderboardFilterType.ESPN -> 2
        else -> 0
      }
    }
    if (index != -1) {
      if (index != 1) {
        val otherStep = callNextTurn + 87
        callTurn = otherStep % 128
        val otherParity = otherStep % 2
        // ESPN writes its decoded name through writer.ProtoBufTypeBuilder.
        if (index == 2) {
          val maxVolume = AudioTrack.getMaxVolume()
          val key = (36049 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1)).toChar()
          val length = (ViewConfiguration.getTapTimeout() shr 16) + 4
          val offset = Color.argb(0, 0, 0, 0) + 47
          val out = arrayOfNulls<Any>(1)
          decode(key, length, offset, out)
          writer.ProtoBufTypeBuilder((out[0] as String).intern())
          val espnStep = callTurn + 113
          callNextTurn = espnStep % 128
          val espnParity = espnStep % 2
        }
      } else {
        // DEFAULT writes the name decoded with the same key, length and offset pattern that init
        // used for names[0], so write and read agree.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val key = (6609 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val length = 8 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val offset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 41
        val out = arrayOfNulls<Any>(1)
        decode(key, length, offset, out)
        writer.ProtoBufTypeBuilder((out[0] as String).intern())
      }
    } else {
      // A null value is written by calling writer.findIgnoreUnknownProperties instead of writing a
      // name.
      writer.findIgnoreUnknownProperties()
    }
  }

  @Throws(IOException::class)
  fun readLeaderboardFilterType(type: CloseableReferenceCloseableRefType): LeaderboardFilterType? {
    val i = 2 % 2
    val step = callNextTurn + 97
    callTurn = step % 128
    val parity = step % 2
    val result: LeaderboardFilterType?
    if (type.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      result = type.accessconstructMessage() as LeaderboardFilterType?
    } else {
      // selected is the position of the matched entry in options.
      val selected = type.findIgnoreUnknownProperties(options)
      if (selected != 0) {
        val selectedStep = callTurn + 59
        callNextTurn = selectedStep % 128
        // Any position other than 0 or 1 calls type.printStackTrace and then falls back to
        // DEFAULT; for example, a result of -1 yields DEFAULT.
        if (selected != 1) {
          type.printStackTrace()
          result = LeaderboardFilterType.DEFAULT
        } else {
          result = LeaderboardFilterType.ESPN
        }
      } else {
        result = LeaderboardFilterType.DEFAULT
        val defaultStep = callNextTurn + 7
        callTurn = defaultStep % 128
        val defaultParity = defaultStep % 2
      }
    }
    return result
  }

  companion object {
    // Control-flow state shared by the methods of this adapter.
    private var decodeTurn = 0
    private var decodeNextTurn = 1
    private var callTurn = 0
    private var callNextTurn = 1
    private val encodedChars = charArrayOf()
    /**
     * Passed unchanged as the third long argument to the second helper for every character.
     */
    private val decodeKey = 7718967786234061153L

    // Decodes a string from encodedChars through reflectively loaded helper methods.
    private fun decode(key: Char, length: Int, offset: Int, out: Array<Any?>) {
      val i = 2 % 2
      // The cursor's position is never incremented directly in this method; each loop relies on
      // the helper invoked with the cursor to move it forward.
      val cursor = DecodeCursor()
      val values = LongArray(length)
      cursor.position = 0
      while (cursor.position < length) {
        val step = decodeNextTurn + 3
        decodeTurn = step % 128
        val parity = step % 2
        val index = cursor.position
        // Reads the encoded char at offset plus the current position, so offset + length must not
        // exceed the array size.
        val encoded = encodedChars[offset + cursor.position]
        val mixed = try {
          // Each helper Method is resolved once and cached in ReflectCache.methods under a fixed
          // integer key, so later calls skip loadClass and getMethod.
          var method = ReflectCache.methods.get(1949535832)
          if (method == null) {
            val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
            method = (ReflectCache.loadClass(View.combineMeasuredStates(0, 0),
                16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                (58394 - (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
            ReflectCache.methods.put(1949535832, method)
          }
          (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
          // Reflection wraps the helper's own exception, so its cause is rethrown; a Throwable
          // with no cause is rethrown as it is.
          throw e.cause ?: e
        }
        val position = cursor.position.toLong()
        val currentKey = decodeKey
        val decoded = try {
          var method = ReflectCache.methods.get(293044877)
          if (method == null) {
            method = (ReflectCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                TextUtils.indexOf("", '0') + 17,
                (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectCache.methods.put(293044877, method)
          }
          (method as Method).invoke(null, mixed, position, currentKey, key.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // index was captured before the advancing helper runs, so the value lands at the position
        // it was computed for.
        values[index] = decoded
        try {
          // The same cache key is used at all three advancing call sites, so whichever site loads
          // the method first fills the entry for the others.
          var method = ReflectCache.methods.get(1108797586)
          if (method == null) {
            method = (ReflectCache.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                ImageFormat.getBitsPerPixel(0) + 17,
                ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectCache.methods.put(1108797586, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      val chars = CharArray(length)
      // The second pass restarts from 0 and converts each stored Long to a char, keeping only its
      // low 16 bits.
      cursor.position = 0
      while (cursor.position < length) {
        val step = decodeTurn + 115
        decodeNextTurn = step % 128
        if (step % 2 == 0) {
          chars[cursor.position] = values[cursor.position].toInt().toChar()
          try {
            var method = ReflectCache.methods.get(1108797586)
            if (method == null) {
              method = (ReflectCache.loadClass(Color.alpha(0),
                  16 - (Process.myTid() shr 22),
                  (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectCache.methods.put(1108797586, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          throw NullPointerException()
        }
        chars[cursor.position] = values[cursor.position].toInt().toChar()
        try {
          var method = ReflectCache.methods.get(1108797586)
          if (method == null) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            method = (ReflectCache.loadClass(
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectCache.methods.put(1108797586, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val next = decodeNextTurn + 95
        decodeTurn = next % 128
        val nextParity = next % 2
      }
      // The characters are joined into one String in out[0]; every caller in this file interns it.
      out[0] = String(chars)
    }
  }
}
