/*
 * Converts TargetMetricsType values to and from JSON tokens. fromJson asks the reader for a
 * position against an eight-entry options table and maps that position to a constant. toJson
 * writes one string per constant through the writer. Every name it reads or writes is produced at
 * run time by decodeCharString or decodeIntString in the companion object, which hand their
 * per-character and per-block steps to methods found by reflection and cached in
 * ReflectionCache.readMicros under fixed integer keys. The options table is built once per adapter
 * instance, while toJson decodes its string again on each call.
 */
package com.raltabex.dto.cues

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.BlockCipherState
import o.CharCipherState
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method

/**
 * JsonAdapter for enum [TargetMetricsType].
 */
class KotshiTargetMetricsTypeJsonAdapter : DatesKt<TargetMetricsType>(
    decodeCharString((Process.getGidForName("") + 1).toChar(), charArrayOf(), charArrayOf(), Color.blue(0),
        charArrayOf()).intern()
  ) {

  /**
   * Eight names, one per position. fromJson maps the values 0 through 7 returned by
   * findIgnoreUnknownProperties(options) to CADENCE, RESISTANCE, INCLINE, SPEED, STROKE_RATE,
   * PACE_INTENSITY, POWER_ZONE and UNKNOWN, so keep this list and that when in the same order. The
   * Android calls inside the arguments only compute plain integers; for example
   * View.MeasureSpec.getSize(0) is 0, so the first decodeIntString keeps 7 characters.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
      decodeIntString(7 - View.MeasureSpec.getSize(0), intArrayOf()).intern(),
      decodeIntString(TextUtils.getOffsetAfter("", 0) + 10, intArrayOf()).intern(),
      decodeCharString((Process.myPid() shr 22).toChar(), charArrayOf(), charArrayOf(),
          1707560242 - TextUtils.indexOf("", '0'), charArrayOf()).intern(),
      decodeIntString(5 - TextUtils.getCapsMode("", 0, 0), intArrayOf()).intern(),
      decodeIntString(11 - (ViewConfiguration.getEdgeSlop() shr 16), intArrayOf()).intern(),
      decodeCharString((KeyEvent.normalizeMetaState(0) + 44441).toChar(), charArrayOf(), charArrayOf(),
          TextUtils.indexOf("", "", 0, 0), charArrayOf()).intern(),
      decodeCharString(View.resolveSize(0, 0).toChar(), charArrayOf(), charArrayOf(),
          TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
          charArrayOf()).intern(),
      decodeCharString((Process.myPid() shr 22).toChar(), charArrayOf(), charArrayOf(),
          TextUtils.indexOf("", "") - 515286001, charArrayOf()).intern())

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): TargetMetricsType? {
    // A null token is handed to accessconstructMessage and its result is cast to a nullable
    // TargetMetricsType, so JSON null skips the options lookup entirely.
    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as TargetMetricsType?

    } else {
      return when (reader.findIgnoreUnknownProperties(options)) {
        0 -> TargetMetricsType.CADENCE
        1 -> TargetMetricsType.RESISTANCE
        2 -> TargetMetricsType.INCLINE
        3 -> TargetMetricsType.SPEED
        4 -> TargetMetricsType.STROKE_RATE
        5 -> TargetMetricsType.PACE_INTENSITY
        6 -> TargetMetricsType.POWER_ZONE
        7 -> TargetMetricsType.UNKNOWN
        else -> {
          // Any position outside 0 through 7 calls printStackTrace on the reader and then falls
          // back to UNKNOWN rather than throwing, so an unrecognised name still yields a value.
          reader.printStackTrace()
          TargetMetricsType.UNKNOWN
        }
      }
    }
  }

  /**
   * Each non-null constant is written as a freshly decoded string, so the decoding work repeats on
   * every call.
   */
  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TargetMetricsType?) {
    when (value) {
      // A null value calls findIgnoreUnknownProperties with no arguments on the writer instead of
      // writing a name.
      null -> writer.findIgnoreUnknownProperties()
      TargetMetricsType.CADENCE -> writer.ProtoBufTypeBuilder(
          decodeIntString(7 - (ViewConfiguration.getDoubleTapTimeout() shr 16), intArrayOf()).intern())
      TargetMetricsType.RESISTANCE -> writer.ProtoBufTypeBuilder(
          decodeIntString(9 - TextUtils.lastIndexOf("", '0', 0), intArrayOf()).intern())
      TargetMetricsType.INCLINE -> {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Each if chain yields the sign of its value: above zero gives 1, exactly zero gives 0,
        // and anything else, including NaN, gives -1. With positive scroll friction the seed is 0,
        // and with a positive elapsed CPU time the offset is 1707560243.
        val seed = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val offset = 1707560244 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        writer.ProtoBufTypeBuilder(decodeCharString(seed, charArrayOf(), charArrayOf(), offset, charArrayOf()).intern())
      }
      TargetMetricsType.SPEED -> writer.ProtoBufTypeBuilder(
          decodeIntString(View.resolveSize(0, 0) + 5, intArrayOf()).intern())
      TargetMetricsType.STROKE_RATE -> writer.ProtoBufTypeBuilder(
          decodeIntString(ExpandableListView.getPackedPositionChild(0L) + 12, intArrayOf()).intern())
      TargetMetricsType.PACE_INTENSITY -> writer.ProtoBufTypeBuilder(
          decodeCharString((Color.blue(0) + 44441).toChar(), charArrayOf(), charArrayOf(),
              -1 - ImageFormat.getBitsPerPixel(0), charArrayOf()).intern())
      TargetMetricsType.POWER_ZONE -> writer.ProtoBufTypeBuilder(
          decodeCharString((KeyEvent.getMaxKeyCode() shr 16).toChar(), charArrayOf(), charArrayOf(),
              ExpandableListView.getPackedPositionChild(0L) + 1, charArrayOf()).intern())
      TargetMetricsType.UNKNOWN -> writer.ProtoBufTypeBuilder(
          decodeCharString((ViewConfiguration.getLongPressTimeout() shr 16).toChar(), charArrayOf(), charArrayOf(),
              -515286001 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf()).intern())
    }
  }

  companion object {
    /**
     * The three seeds below are each xored with xorMask inside decodeCharString, and the results
     * are combined into one fixed value that every output character is xored with. All of these
     * fields are read-only after initialisation.
     */
    private val xorMask = 0x952c52a0aee69d22uL.toLong()
    private val longSeed = -7697686813000426206L
    private val charSeed = '\ua9e4'
    private val intSeed = -1360618206
    /**
     * Source for the subkeys in decodeIntString; the round loop there reads subkeys up to index
     * 17, so this schedule needs at least 18 entries.
     */
    private val keySchedule = intArrayOf()

    /** Decodes an obfuscated string from char data using reflectively loaded helpers. */
    private fun decodeCharString(seed: Char, keyChars: CharArray, data: CharArray, offset: Int, tableChars: CharArray): String {
      // Works on copies of keyChars and tableChars, so the caller's arrays are never modified. key
      // must hold at least four characters because it is indexed by position modulo 4, and table
      // at least three because of the write to table[2].
      val state = CharCipherState()
      val key = CharArray(keyChars.size)
      val table = CharArray(tableChars.size)
      System.arraycopy(keyChars, 0, key, 0, keyChars.size)
      System.arraycopy(tableChars, 0, table, 0, tableChars.size)
      // The seed is xored into the first key character, and the low 16 bits of offset are added to
      // the third table character with the sum wrapping at 16 bits; for example, an offset of
      // 65537 adds 1.
      key[0] = (key[0].code xor seed.code).toChar()
      table[2] = (table[2].code + offset.toChar().code).toChar()
      val result = CharArray(data.size)
      state.ProtoBufTypeBuilder = 0
      // state.ProtoBufTypeBuilder is the output position. The reflected helpers can read it
      // through state, and it is incremented once at the end of each pass.
      while (state.ProtoBufTypeBuilder < data.size) {
        val tableIndex = try {
          // Each helper is looked up once by class and method name and stored in
          // ReflectionCache.readMicros under its own integer key, so later calls skip loadClass
          // and getMethod.
          var method = ReflectionCache.readMicros.get(669766855)
          if (method == null) {
            method = (ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0'),
                15 - KeyEvent.getModifierMetaStateMask().toByte(), (58394 - Color.alpha(0)).toChar()) as Class<*>)
                .getMethod("", Any::class.java)
            ReflectionCache.readMicros.put(669766855, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Method.invoke wraps an exception thrown by the helper in InvocationTargetException, so
          // rethrowing its cause surfaces the helper's own exception; a failure with no cause is
          // rethrown unchanged.
          throw e.cause ?: e
        }
        val keyIndex = try {
          var method = ReflectionCache.readMicros.get(247065029)
          if (method == null) {
            val touchSlop = ViewConfiguration.getWindowTouchSlop() shr 8
            val classId = 16 - ExpandableListView.getPackedPositionGroup(0L)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            method = (ReflectionCache.loadClass(touchSlop, classId,
                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java)
            ReflectionCache.readMicros.put(247065029, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The key character used here is chosen by position modulo 4, so for position 6 it is
        // key[2], multiplied by 32718. It is passed with the table character at tableIndex to a
        // helper whose return value is not used.
        val scaledKey = key[state.ProtoBufTypeBuilder % 4].code * 32718
        val tableChar = table[tableIndex]
        try {
          var method = ReflectionCache.readMicros.get(1739122216)
          if (method == null) {
            method = (ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() shr 8,
                16 - (KeyEvent.getMaxKeyCode() shr 16), (58393 - MotionEvent.axisFromString("")).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.readMicros.put(1739122216, method)
          }
          (method as Method).invoke(null, state, scaledKey, tableChar.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // This time the key character at keyIndex is scaled. The helper's returned character
        // replaces table[keyIndex] and key[keyIndex] takes state.findIgnoreUnknownProperties, so
        // later positions see the updated arrays.
        val scaledNextKey = key[keyIndex].code * 32718
        val nextTableChar = table[tableIndex]
        val mixedChar = try {
          var method = ReflectionCache.readMicros.get(-194286794)
          if (method == null) {
            method = (ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                16 - Gravity.getAbsoluteGravity(0, 0), (58393 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.readMicros.put(-194286794, method)
          }
          (method as Method).invoke(null, scaledNextKey, nextTableChar.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        table[keyIndex] = mixedChar
        key[keyIndex] = state.findIgnoreUnknownProperties
        val position = state.ProtoBufTypeBuilder
        val dataChar = data[state.ProtoBufTypeBuilder]
        // The output character is key[keyIndex] xor the data character xor the three seed terms.
        // After the long xors the value is narrowed to Int and then to Char, keeping only the low
        // 16 bits.
        result[position] = ((key[keyIndex].code xor dataChar.code).toLong()
            xor (longSeed xor xorMask)
            xor (intSeed.toLong() xor xorMask).toInt().toLong()
            xor (charSeed.code.toLong() xor xorMask).toInt().toChar().code.toLong()).toInt().toChar()
        state.ProtoBufTypeBuilder++
      }
      return String(result)
    }

    /** Decodes an obfuscated string from packed int blocks using reflectively loaded helpers. */
    private fun decodeIntString(length: Int, data: IntArray): String {
      // Each pass of the while loop reads two ints as one 64-bit block and runs 16 rounds over its
      // two 32-bit halves. It then writes four 16-bit characters to out, which is sized at two
      // characters per input int.
      val state = BlockCipherState()
      val block = CharArray(4)
      val out = CharArray(data.size * 2)
      // Both passes run keySchedule through the helper cached under 1950667890. keyLength comes
      // from the first pass's size, and the values copied into subkeys come from the second pass.
      var schedule = keySchedule
      val firstPass = IntArray(schedule.size)
      for (index in schedule.indices) {
        firstPass[index] = try {
          var method = ReflectionCache.readMicros.get(1950667890)
          if (method == null) {
            method = (ReflectionCache.loadClass(View.MeasureSpec.getMode(0), TextUtils.getTrimmedLength("") + 16,
                (58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.readMicros.put(1950667890, method)
          }
          (method as Method).invoke(null, schedule[index]) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      schedule = firstPass
      val keyLength = schedule.size
      val subkeys = IntArray(keyLength)
      var source = keySchedule
      val secondPass = IntArray(source.size)
      for (index in source.indices) {
        secondPass[index] = try {
          var method = ReflectionCache.readMicros.get(1950667890)
          if (method == null) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            method = (ReflectionCache.loadClass(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                Drawable.resolveOpacity(0, 0) + 16, (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.readMicros.put(1950667890, method)
          }
          (method as Method).invoke(null, source[index]) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      source = secondPass
      System.arraycopy(source, 0, subkeys, 0, keyLength)
      state.findIgnoreUnknownProperties = 0
      // state.findIgnoreUnknownProperties indexes the current pair of ints. No statement in this
      // loop increments it directly, so it changes only through state, which is handed to the
      // round helper and to the helper at the end of each pass.
      while (state.findIgnoreUnknownProperties < data.size) {
        // Each int is split into high and low 16 bits, and the halves are rejoined into leftHalf
        // and the right half kept in state.ProtoBufTypeBuilder. For data ints 0x00010002 and
        // 0x00030004, leftHalf becomes 0x00010002 and the right half 0x00030004.
        block[0] = (data[state.findIgnoreUnknownProperties] shr 16).toChar()
        block[1] = data[state.findIgnoreUnknownProperties].toChar()
        block[2] = (data[state.findIgnoreUnknownProperties + 1] shr 16).toChar()
        block[3] = data[state.findIgnoreUnknownProperties + 1].toChar()
        state.leftHalf = (block[0].code shl 16) + block[1].code
        state.ProtoBufTypeBuilder = (block[2].code shl 16) + block[3].code
        BlockCipherState.ProtoBufTypeBuilder(subkeys)
        // Each round xors leftHalf with that round's subkey and passes the result to
        // BlockCipherState.ProtoBufTypeBuilder. That value goes, together with state, to a
        // reflected helper. Then the right half moves into leftHalf and the helper's result
        // becomes the new right half.
        for (round in 0 until 16) {
          state.leftHalf = state.leftHalf xor subkeys[round]
          val roundValue = BlockCipherState.ProtoBufTypeBuilder(state.leftHalf)
          val mixed = try {
            var method = ReflectionCache.readMicros.get(-1236057948)
            if (method == null) {
              val capsMode = TextUtils.getCapsMode("", 0, 0)
              val maxVolume = AudioTrack.getMaxVolume()
              method = (ReflectionCache.loadClass(capsMode,
                  17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                  (58393 - TextUtils.indexOf("", '0')).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              ReflectionCache.readMicros.put(-1236057948, method)
            }
            (method as Method).invoke(null, state, roundValue, state, state) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          state.leftHalf = state.ProtoBufTypeBuilder
          state.ProtoBufTypeBuilder = mixed
        }
        // After the sixteenth round the halves are swapped back, cancelling that round's swap.
        // subkeys[16] is then xored into the right half and subkeys[17] into the left half.
        val previousLeft = state.leftHalf
        state.leftHalf = state.ProtoBufTypeBuilder
        state.ProtoBufTypeBuilder = previousLeft
        state.ProtoBufTypeBuilder = state.ProtoBufTypeBuilder xor subkeys[16]
        state.leftHalf = state.leftHalf xor subkeys[17]
        // ushr splits each half into two unsigned 16-bit characters, reversing the packing at the
        // top of the loop.
        block[0] = (state.leftHalf ushr 16).toChar()
        block[1] = state.leftHalf.toChar()
        block[2] = (state.ProtoBufTypeBuilder ushr 16).toChar()
        block[3] = state.ProtoBufTypeBuilder.toChar()
        BlockCipherState.ProtoBufTypeBuilder(subkeys)
        // The four characters land in out at twice the int index, so the pair read at index 0
        // fills out[0] to out[3] and the pair at index 2 fills out[4] to out[7].
        out[state.findIgnoreUnknownProperties * 2] = block[0]
        out[state.findIgnoreUnknownProperties * 2 + 1] = block[1]
        out[state.findIgnoreUnknownProperties * 2 + 2] = block[2]
        out[state.findIgnoreUnknownProperties * 2 + 3] = block[3]
        try {
          var method = ReflectionCache.readMicros.get(-279142732)
          if (method == null) {
            method = (ReflectionCache.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 1,
                (ViewConfiguration.getTouchSlop() shr 8) + 16,
                (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.readMicros.put(-279142732, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length characters are kept; for example, with 8 decoded characters and
      // length 7, the last character of the final block is dropped.
      return String(out, 0, length)
    }
  }

}
