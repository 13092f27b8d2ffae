/*
 * Converts PerformanceDataDifferenceDirection values to and from JSON for the DatesKt base,
 * handling UP, DOWN and null. Every JSON name and error text is built at run time by decodeString
 * in the companion object, which rebuilds characters from a byte table with helper methods loaded
 * by reflection and kept in ReflectionCache. The init block decodes the two names in a fixed
 * order: index 0 for UP, then index 1 for DOWN. fromJson relies on that order when it maps a
 * matched index back to a constant. The counters and salts in the companion are plain mutable
 * fields shared by every instance and every call.
 */
package com.raltabex.dto.leaderboard

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.DecodeState
import o.ReflectionCache
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import java.io.IOException
import java.lang.reflect.Method

/**
 * The string given to the DatesKt constructor is decoded before any instance field is set, so it
 * depends only on the companion's fields.
 */
class KotshiPerformanceDataDifferenceDirectionJsonAdapter : DatesKt<PerformanceDataDifferenceDirection>(
  decodeString(
    (TextUtils.lastIndexOf("", '0', 0) + 1).toShort(),
    -110 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
    -1773629856 - KeyEvent.getDeadChar(0, 0),
    (Gravity.getAbsoluteGravity(0, 0) + 118).toByte(),
    1805352357 - Color.alpha(0)
  ).intern()
) {

  /**
   * Holds the two decoded names in the order UP, DOWN; fromJson treats a match at position 0 as UP
   * and at position 1 as DOWN, so the order must not change.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  init {
    // Each decodeString argument below pairs a constant with a platform call that returns a fixed
    // value for these inputs; for example, Color.argb(0, 0, 0, 0) is 0, so firstAdjust is 0.
    val firstAdjust = Color.argb(0, 0, 0, 0).toShort()
    val firstLengthKey = -111 - MotionEvent.axisFromString("")
    val firstOffset = -1773629803 + (ViewConfiguration.getMaximumFlingVelocity() shr 16)
    val firstMask = (-47 - View.MeasureSpec.getMode(0)).toByte()
    val length = PointF.length(0.0f, 0.0f)
    // PointF.length(0f, 0f) is 0, so the sign test adds 0 and the seed stays at its constant.
    val firstSeed = 1805352367 + (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
    // Both slots are filled in index order before the array is spread into the options builder
    // below.
    val names = arrayOfNulls<String>(2)
    names[0] = decodeString(firstAdjust, firstLengthKey, firstOffset, firstMask, firstSeed).intern()
    val secondAdjust = View.getDefaultSize(0, 0).toShort()
    val secondLengthKey = Color.alpha(0) - 110
    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    val secondOffset = -1773629801 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
    val secondMask = (-90 - TextUtils.indexOf("", "")).toByte()
    val secondSeed = 1805352349 - TextUtils.indexOf("", '0', 0, 0)
    names[1] = decodeString(secondAdjust, secondLengthKey, secondOffset, secondMask, secondSeed).intern()
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  /**
   * A null value is written through findIgnoreUnknownProperties. UP and DOWN are each written as
   * their decoded name. A non-null value that is neither UP nor DOWN writes nothing.
   */
  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PerformanceDataDifferenceDirection?) {
    val parity = 2 % 2
    if (value != null) {
      // The adapter counters move by fixed steps taken modulo 128, so they stay in 0..127 while
      // they start non-negative.
      val carry = adapterCarry
      val step = carry + 3
      adapterCounter = step % 128
      val stepParity = step % 2
      if (value == PerformanceDataDifferenceDirection.UP) {
        val adjust = TextUtils.indexOf("", "", 0, 0).toShort()
        val lengthKey = View.MeasureSpec.makeMeasureSpec(0, 0) - 110
        val uptimeMillis = SystemClock.uptimeMillis()
        val offset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1773629804
        val mask = (-47 - (KeyEvent.getMaxKeyCode() shr 16)).toByte()
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val seed = 1805352366 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        // The decoded name is interned and passed to the writer's ProtoBufTypeBuilder.
        writer.ProtoBufTypeBuilder(decodeString(adjust, lengthKey, offset, mask, seed).intern())
        val next = adapterCounter + 55
        adapterCarry = next % 128
        val nextParity = next % 2
      } else {
        // When the value is not UP, the counter is still advanced, before the DOWN check, from the
        // same carry that was read above.
        val next = carry + 15
        adapterCounter = next % 128
        val nextParity = next % 2
        if (value == PerformanceDataDifferenceDirection.DOWN) {
          val adjust = (-1 - ExpandableListView.getPackedPositionChild(0L)).toShort()
          val lengthKey = -111 - TextUtils.indexOf("", '0', 0)
          val uptimeMillis = SystemClock.uptimeMillis()
          val offset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1773629802
          val mask = (View.MeasureSpec.getSize(0) - 90).toByte()
          val seed = 1805352350 - ExpandableListView.getPackedPositionType(0L)
          writer.ProtoBufTypeBuilder(decodeString(adjust, lengthKey, offset, mask, seed).intern())
        }
      }
    } else {
      writer.findIgnoreUnknownProperties()
    }
  }

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): PerformanceDataDifferenceDirection? {
    val parity = 2 % 2
    // This advances the shared counters before any reading; adapterCarry becomes (adapterCounter +
    // 57) % 128.
    val step = adapterCounter + 57
    adapterCarry = step % 128
    if (step % 2 != 0) {
      reader.ViewportPluginDefaultImpls()
      val token = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
      throw NullPointerException()
    }
    val direction: PerformanceDataDifferenceDirection?
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      direction = reader.accessconstructMessage() as PerformanceDataDifferenceDirection?
    } else {
      // Returns the position of the matched entry in options. A result of 0 gives UP, 1 gives
      // DOWN, and any other result throws.
      val selected = reader.findIgnoreUnknownProperties(options)
      if (selected != 0) {
        if (selected != 1) {
          // The error message is built as a decoded prefix, the value from updateHead, a decoded
          // middle part and the path from ChannelKtcollect1, in that order.
          val actual = reader.updateHead()
          val path = reader.ChannelKtcollect1()
          val prefixAdjust = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
          val prefixLengthKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 110
          val prefixOffset = -1773629797 + (ViewConfiguration.getMaximumFlingVelocity() shr 16)
          val prefixMask = (KeyEvent.getModifierMetaStateMask().toByte() - 25).toByte()
          val minVolume = AudioTrack.getMinVolume()
          val prefixSeed = 1805352351 + (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
          val prefix = decodeString(prefixAdjust, prefixLengthKey, prefixOffset, prefixMask, prefixSeed).intern()
          val builder = StringBuilder(prefix).append(actual)
          val middleAdjust = View.MeasureSpec.getSize(0).toShort()
          val maxVolume = AudioTrack.getMaxVolume()
          val middleLengthKey = -109 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
          val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
          val middleOffset = -1773629762 + (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1)
          val middleMask = (-92 - View.combineMeasuredStates(0, 0)).toByte()
          val middleSeed = TextUtils.indexOf("", "") + 1805352314
          val message = builder.append(decodeString(middleAdjust, middleLengthKey, middleOffset, middleMask, middleSeed).intern())
            .append(path).toString()
          throw JsonDataException(message)
        }
        // A match at index 1 maps to DOWN; the counter update that follows does not change which
        // constant is returned.
        val next = adapterCarry + 55
        adapterCounter = next % 128
        if (next % 2 == 0) {
          direction = PerformanceDataDifferenceDirection.DOWN
          val broken = 54 / 0
        } else {
          direction = PerformanceDataDifferenceDirection.DOWN
        }
        val after = adapterCarry + 9
        adapterCounter = after % 128
        val afterParity = after % 2
      } else {
        direction = PerformanceDataDifferenceDirection.UP
      }
    }
    return direction
  }

  companion object {
    /**
     * XOR mask applied to the salts and to each table entry before they are used as lengths,
     * offsets or character deltas.
     */
    private const val KEY: Long = -6830793938869892949L

    /**
     * decodeCounter and decodeCarry are stepped by decodeString and kept modulo 128; they do not
     * change the characters it returns.
     */
    private var decodeCounter: Int = 0
    private var decodeCarry: Int = 1
    /**
     * Passed to the reflective "a" routine as its second argument, and XORed with KEY to adjust a
     * length read from a table.
     */
    private var lengthSalt: Int = -1950037818
    private var adapterCounter: Int = 1
    /**
     * XORed with KEY to give a signed shift that is added to offsets before table lookups.
     */
    private var offsetSalt: Int = -495732469
    private var adapterCarry: Int = 0
    /**
     * Read only on the branches taken when the local byte copy is null; with bytesData set, those
     * branches are never reached.
     */
    private var shortData: ShortArray? = null
    private var bytesData: ByteArray? = byteArrayOf(99, 102, 34, -37, 40, -52, 35, 46, -44, -8, 2, -33,
      40, -44, 46, -48, 34, -35, 32, -8, 62, 48, -50, -64, 2, -33, 40, -48, 41, 38, -34, -44, 41, -48, -56, -11,
      107, -48, 44, -39, -46, 32, -2, 14, 34, 33, -12, 60, -36, 40, 34, -40, -7, 62, -127, 60, -6, 5, 6, 29, -32,
      95, -89, 26, -31, -78, 94, 15, -114, 66, -70, 69, 70, 105, -71, -111, -74, -73, 118, -9, -70, 2, -10, -70,
      -78, 2, -15, -78, -68, 92, -77, -72, -75, 126, 55, -73, -5, 28, -2, 95, -93, 28, 78)
    /**
     * Passed as the third argument to the reflective "d" routine that produces the first
     * character.
     */
    private var charSeed: Int = 530598413

    // Rebuilds an encoded string from the byte table with the help of reflectively loaded routines.
    private fun decodeString(adjust: Short, lengthKey: Int, offset: Int, mask: Byte, seed: Int): String {
      val parity = 2 % 2
      // DecodeState carries index, position, currentChar and previousChar between the reflective
      // "d" call and the character loop.
      val decodeState = DecodeState()
      val sb2 = StringBuilder()
      val salt = lengthSalt
      var length: Int
      try {
        val args = arrayOfNulls<Any>(2)
        args[1] = salt
        args[0] = lengthKey
        // The looked-up Method is cached under a numeric key. The same key is used again below, so
        // whichever lookup runs first fills the cache for both.
        var method: Any? = ReflectionCache.cache.get(2040570922)
        if (method == null) {
          method = (ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
            (58393 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
            .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.cache.put(2040570922, method)
        }
        // A static call with (lengthKey, salt) gives the string length, or -1 to ask for the
        // length to be read from the table.
        length = (method as Method).invoke(null, *args) as Int
      } catch (th: Throwable) {
        // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown when
        // there is one.
        throw th.cause ?: th
      }
      val extra: Int
      // A length of -1 sets extra to 1. That value is later added to the start index, shifting the
      // walk by one entry.
      if (length == -1) {
        val step = decodeCounter + 119
        decodeCarry = step % 128
        val stepParity = step % 2
        extra = 1
      } else {
        extra = 0
      }
      if (extra != 0) {
        // Each byte is passed through the reflective "e" routine into a new array. bytesData
        // itself is not replaced, and the length read below still uses bytesData.
        var bytes: ByteArray? = bytesData
        if (bytes != null) {
          val step = decodeCarry + 7
          decodeCounter = step % 128
          val stepParity = step % 2
          val size = bytes.size
          val decoded = ByteArray(size)
          for (index in 0 until size) {
            val next = decodeCarry + 9
            decodeCounter = next % 128
            val nextParity = next % 2
            val source = bytes[index]
            val byteValue: Byte
            try {
              val args = arrayOf<Any?>(source.toInt())
              var method: Any? = ReflectionCache.cache.get(1950518935)
              if (method == null) {
                method = (ReflectionCache.loadClass(Process.myTid() shr 22,
                  TextUtils.indexOf("", '0') + 17,
                  (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>)
                  .getMethod("e", Int::class.javaPrimitiveType)
                ReflectionCache.cache.put(1950518935, method)
              }
              byteValue = (method as Method).invoke(null, *args) as Byte
            } catch (th: Throwable) {
              throw th.cause ?: th
            }
            decoded[index] = byteValue
          }
          bytes = decoded
        }
        if (bytes != null) {
          val table = bytesData
          val offsetKey = offsetSalt
          val tableIndex: Int
          try {
            val args = arrayOfNulls<Any>(2)
            args[1] = offsetKey
            args[0] = offset
            var method: Any? = ReflectionCache.cache.get(2040570922)
            if (method == null) {
              method = (ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                15 - Process.getGidForName(""),
                ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.cache.put(2040570922, method)
            }
            tableIndex = (method as Method).invoke(null, *args) as Int
          } catch (th: Throwable) {
            throw th.cause ?: th
          }
          // The length becomes the table entry XORed with KEY and cut to a byte, plus lengthSalt
          // XORed with KEY, with the sum cut to a byte again. It can therefore be anywhere from
          // -128 to 127.
          length = ((table!![tableIndex].toLong() xor KEY).toInt().toByte()
            + (lengthSalt.toLong() xor KEY).toInt()).toByte().toInt()
        } else {
          length = ((shortData!![offset + (offsetSalt.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort()
            + (lengthSalt.toLong() xor KEY).toInt()).toShort().toInt()
        }
      }
      // A length of zero or less skips decoding and returns an empty string.
      if (length > 0) {
        val step = decodeCarry + 103
        decodeCounter = step % 128
        val stepParity = step % 2
        // Example: with offset o, length 5 and extra 1, the index is o + 4 plus the decoded
        // offsetSalt. The walk starts there and moves downward.
        decodeState.index = offset + length - 2 + (offsetSalt.toLong() xor KEY).toInt() + extra
        val charKey = charSeed
        val result: Any?
        try {
          val args = arrayOfNulls<Any>(4)
          args[3] = sb2
          args[2] = charKey
          args[1] = seed
          args[0] = decodeState
          var method: Any? = ReflectionCache.cache.get(1987908045)
          if (method == null) {
            val complexToFloat = TypedValue.complexToFloat(0)
            method = (ReflectionCache.loadClass(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
              TextUtils.indexOf("", "") + 16,
              (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>)
              .getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            ReflectionCache.cache.put(1987908045, method)
          }
          // The "d" routine receives the state, seed, charKey and builder. It returns the builder,
          // and the first character is taken from decodeState.currentChar.
          result = (method as Method).invoke(null, *args)
        } catch (th: Throwable) {
          throw th.cause ?: th
        }
        (result as StringBuilder).append(decodeState.currentChar)
        decodeState.previousChar = decodeState.currentChar
        // This makes a transformed local copy; the loop below still reads bytesData directly, and
        // the copy only decides whether the byte path is used.
        var bytes: ByteArray? = bytesData
        if (bytes != null) {
          val size = bytes.size
          val decoded = ByteArray(size)
          for (index in 0 until size) {
            val next = decodeCarry + 13
            decodeCounter = next % 128
            if (next % 2 != 0) {
              decoded[index] = (bytes[index] + KEY).toInt().toByte()
            } else {
              decoded[index] = (bytes[index].toLong() xor KEY).toInt().toByte()
            }
          }
          bytes = decoded
        }
        val useBytes: Int
        if (bytes != null) {
          val next = decodeCounter + 93
          decodeCarry = next % 128
          val nextParity = next % 2
          useBytes = 1
        } else {
          useBytes = 0
        }
        // Position starts at 1 because the first character is already appended. For example,
        // length 4 gives three loop passes and four characters in all.
        decodeState.position = 1
        while (decodeState.position < length) {
          if (useBytes != 0) {
            val next = decodeCarry + 87
            decodeCounter = next % 128
            val c: Char
            if (next % 2 != 0) {
              val table = bytesData
              val current = decodeState.index
              decodeState.index = current % 0
              val b1 = (table!![current] % KEY).toInt().toByte()
              c = (decodeState.previousChar.code ushr ((b1.toInt() shr adjust.toInt()).toByte().toInt() xor mask.toInt())).toChar()
            } else {
              // The entry is read, then the index moves down one. Each character is the previous
              // one plus ((entry XOR KEY, as a byte) + adjust, as a byte) XOR mask, so an error in
              // one character carries into all later ones.
              val b1 = (bytesData!![decodeState.index--].toLong() xor KEY).toInt().toByte()
              c = (decodeState.previousChar.code + ((b1 + adjust).toByte().toInt() xor mask.toInt())).toChar()
            }
            decodeState.currentChar = c
          } else {
            // This is the same chained formula, but using 16-bit entries from shortData.
            val s1 = (shortData!![decodeState.index--].toLong() xor KEY).toInt().toShort()
            decodeState.currentChar = (decodeState.previousChar.code + ((s1 + adjust).toShort().toInt() xor mask.toInt())).toChar()
          }
          sb2.append(decodeState.currentChar)
          decodeState.previousChar = decodeState.currentChar
          decodeState.position++
        }
      }
      // Callers intern the result, so repeated decodes of the same name share one String instance.
      return sb2.toString()
    }
  }
}
