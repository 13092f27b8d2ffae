/*
 * Converts TargetMetricsData to and from a streamed form through the reader and writer types
 * passed to fromJson and toJson. The constructor asks the moshi argument for one nested adapter
 * per field and builds the name options, taking every name string from the companion's
 * decodeString and decodeSegment helpers at run time. fromJson loops over entries and sends option
 * results 0 and 1 to the two nested adapters, then builds the data class. toJson writes each name
 * followed by its value. The companion's counters and data fields are shared by every instance of
 * the adapter.
 */
package com.raltabex.dto.cues

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.ByteDecodeState
import o.CharDecodeState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.WeekHeader
import com.squareup.moshi.Types
@Suppress("all")
public class KotshiTargetMetricsDataJsonAdapter(
  moshi: CopyableThreadContextElementDefaultImpls,
) : DatesKt<TargetMetricsData>(run {
  /**
   * This block runs before any instance field exists, so it can call only companion members.
   * decodeSegment writes its string into slot 0 of the one-element array, and the interned result
   * is what the DatesKt constructor receives.
   */
  val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
  val adapterName: Array<Any?> = arrayOfNulls<Any?>(1)
  decodeSegment(
      View.getDefaultSize(0, 0).toShort(),
      -93 - (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1),
      -108243519 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
      (TextUtils.indexOf("", '0', 0) + 1).toByte(),
      629930859 - TextUtils.getOffsetAfter("", 0),
      adapterName)
  (adapterName[0] as String).intern()
}) {
  // Built once in init from two decoded names. fromJson's when treats result 0 as targetMetrics
  // and 1 as totalExpectedOutput, so reordering the two arguments at the factory call would send
  // each value to the wrong field's adapter.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  // Assigned exactly once in init and reused for every read and write of the targetMetrics field.
  private val targetMetricsAdapter: WeekHeader<List<TargetMetricsResponse>>

  // Assigned exactly once in init, after targetMetricsAdapter, and used for the
  // totalExpectedOutput field.
  private val totalExpectedOutputAdapter: WeekHeader<TotalExpectedOutput>

  init {
    // Types.newParameterizedType gives the lookup the element type TargetMetricsResponse, not just
    // the raw List class, so the adapter returned can be specific to that list.
    val targetMetricsType: Type = Types.newParameterizedType(List::class.java, TargetMetricsResponse::class.java)
    val targetMetricsName: Array<Any?> = arrayOfNulls<Any?>(1)
    decodeString(View.resolveSize(0, 0) + 13, charArrayOf(), targetMetricsName)
    targetMetricsAdapter = moshi.accessgetALLcp(targetMetricsType, emptySet(), (targetMetricsName[0] as String).intern())

    // The raw class is enough here because TotalExpectedOutput has no type parameters.
    val totalExpectedOutputType: Type = TotalExpectedOutput::class.java
    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    val totalExpectedOutputName: Array<Any?> = arrayOfNulls<Any?>(1)
    decodeSegment(
        (ExpandableListView.getPackedPositionChild(0L) + 1).toShort(),
        TextUtils.indexOf("", "", 0, 0) - 93,
        -108243483 - Drawable.resolveOpacity(0, 0),
        java.lang.Long.compare(packedPositionForGroup, 0L).toByte(),
        java.lang.Long.compare(zoomControlsTimeout, 0L) + 629930899,
        totalExpectedOutputName)
    totalExpectedOutputAdapter = moshi.accessgetALLcp(totalExpectedOutputType, emptySet(), (totalExpectedOutputName[0] as String).intern())

    // The two option names are decoded into separate one-element arrays and interned before they
    // are handed to the factory.
    val firstOption: Array<Any?> = arrayOfNulls<Any?>(1)
    decodeString(14 - (ViewConfiguration.getWindowTouchSlop() shr 8), charArrayOf(), firstOption)
    val secondOption: Array<Any?> = arrayOfNulls<Any?>(1)
    decodeString(MotionEvent.axisFromString("") + 22, charArrayOf(), secondOption)
    options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory((firstOption[0] as String).intern(), (secondOption[0] as String).intern())
  }

  @Throws(IOException::class)
  override public fun `fromJson`(reader: CloseableReferenceCloseableRefType): TargetMetricsData? {
    // When the peeked token is NULL, the method returns the reader call's result cast to
    // TargetMetricsData? and never makes the object-opening call that follows.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) return reader.accessconstructMessage() as TargetMetricsData?

    reader.accessgetALLcp()

    // Both locals start as null and stay null for any field absent from the input, so
    // TargetMetricsData is then built with null for that field.
    var targetMetrics: List<TargetMetricsResponse>? = null
    var totalExpectedOutput: TotalExpectedOutput? = null

    // Each pass handles one entry, and the loop ends when the reader reports no further entries.
    while (reader.getPurchaseDetailsMap()) {
      when (reader.accessgetALLcp(options)) {
        -1 -> {
          // For a result of -1, these two reader calls run, nothing is stored and the loop moves
          // on to the next entry.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }

        // A repeated name simply reassigns the local. If targetMetrics appears twice, the second
        // list is the one kept.
        0 -> targetMetrics = targetMetricsAdapter.`fromJson`(reader)
        1 -> {
          totalExpectedOutput = totalExpectedOutputAdapter.`fromJson`(reader)
          // The counter update has no effect on the parsed values.
          parityStateB = (parityStateA + 99) % 128
        }
        else -> {
          // Any result other than -1, 0 or 1 leaves both locals unchanged.
          parityStateA = (parityStateB + 37) % 128
        }
      }
    }

    // This call after the loop pairs with the object-opening call made before it.
    reader.findIgnoreUnknownProperties()

    // Construction happens only after the whole object is consumed, so it always reflects the last
    // value read for each name.
    val result = TargetMetricsData(
        targetMetrics = targetMetrics,
        totalExpectedOutput = totalExpectedOutput)

    return result
  }

  @Throws(IOException::class)
  override public fun `toJson`(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TargetMetricsData?) {
    // A null value produces a single writer call and no names or nested values.
    if (value == null) {
      parityStateA = (parityStateB + 75) % 128
      writer.findIgnoreUnknownProperties()
      return
    }
    // The names are decoded again on every toJson call. Each name is written before its value,
    // with targetMetrics first and totalExpectedOutput second.
    writer.accessgetALLcp()
    val targetMetricsName: Array<Any?> = arrayOfNulls<Any?>(1)
    decodeString(14 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf(), targetMetricsName)
    writer.findIgnoreUnknownProperties((targetMetricsName[0] as String).intern())
    // A null field value is passed to the nested adapter as is, so this code writes the name even
    // when the value is null.
    targetMetricsAdapter.`toJson`(writer, value.targetMetrics)
    val totalExpectedOutputName: Array<Any?> = arrayOfNulls<Any?>(1)
    decodeString(20 - TextUtils.indexOf("", '0', 0, 0), charArrayOf(), totalExpectedOutputName)
    writer.findIgnoreUnknownProperties((totalExpectedOutputName[0] as String).intern())
    totalExpectedOutputAdapter.`toJson`(writer, value.totalExpectedOutput)
    // Closes what the call at the start of the non-null path opened. The counter update afterwards
    // does not touch the output.
    writer.setIconSize()
    parityStateB = (parityStateA + 45) % 128
  }

  public companion object {
    /**
     * Every byte or short read from stringData or segmentData, and several keys, are XORed with
     * this constant and narrowed with toInt. Only its low 32 bits can affect any result, and fewer
     * once the value is cut to a byte or short.
     */
    private const val BYTE_MASK: Long = -0x5ecbdae5743b3755L

    /**
     * Combined with charKeyB and charKeyD to form the added terms in each decodeString half-round.
     */
    private const val CHAR_MASK: Long = -0x581d75f88b40c5d6L

    /**
     * charKeyA and charKeyC go straight to the reflected round function. charKeyB and charKeyD are
     * first XORed with CHAR_MASK.
     */
    private val charKeyA: Char = '\u68ae'

    private val charKeyB: Char = '\u58b9'

    private val charKeyC: Char = '\u9814'

    private val charKeyD: Char = '\ub199'

    /**
     * slotIndexA and slotIndexB are only ever used to compute each other, always modulo 128, so
     * they never change a decoded string.
     */
    private var slotIndexB: Int = 0

    private var slotIndexA: Int = 1

    /**
     * Passed as the key when the segment length is computed, and added, after XOR with BYTE_MASK,
     * to a length read from data.
     */
    private var segmentSeed: Int = -1950037769

    private var parityStateA: Int = 1

    /**
     * Read only on the short-array path, which decodeSegment takes when stringData is null.
     */
    private var segmentData: ShortArray? = null

    /**
     * Used as the key for locating the stored length and as an offset in the start index of the
     * character run.
     */
    private var segmentKey: Int = -1917361516

    private var parityStateB: Int = 0

    /**
     * Non-null, so decodeSegment takes its byte-array branches.
     */
    private var stringData: ByteArray? = byteArrayOf()

    /**
     * Passed as the seed argument to the reflected call that yields the first character of a
     * segment.
     */
    private var datum2: Int = 1370541131

    /**
     * Decodes [data] pair by pair in 16 rounds each and stores the first [len] chars as a string in
     * [decodedString].
     */
    private fun decodeString(
      len: Int,
      data: CharArray,
      decodedString: Array<Any?>,
    ) {
      // The state's index drives the outer loop but is advanced only by the reflected call after
      // each pair, so the loop depends on that call to terminate.
      val reference = CharDecodeState()
      val result: CharArray = CharArray(data.size)
      reference.index = 0
      // Two chars are processed per step, so data must have an even length or data[index + 1] goes
      // out of bounds.
      val pair: CharArray = CharArray(2)
      while (reference.index < data.size) {
        slotIndexB = (slotIndexA + 3) % 128
        pair[0] = data[reference.index]
        pair[1] = data[reference.index + 1]
        // sum falls by 40503 each round: 58224, then 17721, then -22782, reaching -589824 after 16
        // rounds, all within Int range.
        var sum = 58224
        var round = 0
        while (round < 16) {
          val right: Char = pair[1]
          val left: Char = pair[0]
          // The right half is replaced using the left half, and then the left half using the new
          // right half, so swapping these two steps changes every output char.
          val mixedRight: Int = (left.code + sum) xor
              ((left.code shl 4) + (charKeyB.code.toLong() xor CHAR_MASK).toInt().toChar().code)
          val shiftedRight: Int = left.code ushr 5
          val newRight: Char = try {
            // Both half-rounds share cache key 1975772193. Once the first lookup stores a method,
            // the loading branch in the second half-round is skipped.
            var method = ReflectionCache.methods.get(1975772193)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                  Color.rgb(0, 0, 0) + 16777216,
                  16 - Drawable.resolveOpacity(0, 0),
                  (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1975772193, method)
            }
            (method as Method).invoke(null, right.code, mixedRight, shiftedRight, charKeyC.code) as Char
          } catch (t: Throwable) {
            // Method.invoke wraps a thrown exception in InvocationTargetException. Rethrowing its
            // cause surfaces the original error, or the throwable itself when there is no cause.
            throw t.cause ?: t
          }
          pair[1] = newRight
          val leftBefore: Char = pair[0]
          val mixedLeft: Int = (newRight.code + sum) xor
              ((newRight.code shl 4) + (charKeyD.code.toLong() xor CHAR_MASK).toInt().toChar().code)
          val shiftedLeft: Int = newRight.code ushr 5
          val newLeft: Char = try {
            var method = ReflectionCache.methods.get(1975772193)
            if (method == null) {
              val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
              method = (ReflectionCache.loadClass(
                  java.lang.Long.compare(elapsedCpuTime, 0L) - 1,
                  (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                  (TextUtils.indexOf("", '0') + 58395).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1975772193, method)
            }
            (method as Method).invoke(null, leftBefore.code, mixedLeft, shiftedLeft, charKeyA.code) as Char
          } catch (t: Throwable) {
            throw t.cause ?: t
          }
          pair[0] = newLeft
          sum -= 40503
          round++
          slotIndexA = (slotIndexB + 55) % 128
        }
        // Only the pair's state after all 16 rounds is stored, at the same two positions it was
        // read from.
        result[reference.index] = pair[0]
        result[reference.index + 1] = pair[1]
        // Moves the state on to the next pair.
        try {
          var method = ReflectionCache.methods.get(-1608582974)
          if (method == null) {
            method = (ReflectionCache.loadClass(
                TextUtils.indexOf("", '0', 0, 0) + 1,
                TextUtils.indexOf("", '0', 0, 0) + 17,
                (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1608582974, method)
          }
          (method as Method).invoke(null, reference, reference)
        } catch (t: Throwable) {
          throw t.cause ?: t
        }
      }
      // len must not exceed data.size, because String(result, 0, len) reads that many chars from
      // result.
      decodedString[0] = String(result, 0, len)
    }

    /**
     * Decodes a string from [stringData] or [segmentData] and stores it in [result].
     */
    private fun decodeSegment(
      mask: Short,
      lenOffset: Int,
      offset: Int,
      first: Byte,
      second: Int,
      result: Array<Any?>,
    ) {
      val access = ByteDecodeState()
      val stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
      // The reflected function maps lenOffset and the seed to a length. A result of -1 means the
      // length must instead be read from data.
      val key: Int = segmentSeed
      var segmentLength: Int = try {
        var method = ReflectionCache.methods.get(2040570922)
        if (method == null) {
          val drawingCacheShift = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
          val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
          method = (ReflectionCache.loadClass(
              drawingCacheShift,
              16 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
              (TextUtils.getOffsetAfter("", 0) + 58394).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(2040570922, method)
        }
        (method as Method).invoke(null, lenOffset, key) as Int
      } catch (t: Throwable) {
        throw t.cause ?: t
      }
      val hasBytes: Boolean
      // The -1 sentinel is the only value that selects the data-stored length. Any other result is
      // used directly.
      if (segmentLength == -1) {
        slotIndexA = (slotIndexB + 99) % 128
        hasBytes = true
      } else {
        hasBytes = false
      }
      if (hasBytes) {
        // Each byte of stringData is passed through the reflected single-argument method into a
        // new array of the same size.
        var segment: ByteArray? = stringData
        if (segment != null) {
          val size = segment.size
          val decoded = ByteArray(size)
          for (index in 0 until size) {
            val value: Byte = segment[index]
            decoded[index] = try {
              var method = ReflectionCache.methods.get(1950518935)
              if (method == null) {
                method = (ReflectionCache.loadClass(
                    ViewConfiguration.getTapTimeout() shr 16,
                    16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    (Color.blue(0) + 58394).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1950518935, method)
              }
              (method as Method).invoke(null, value.toInt()) as Byte
            } catch (t: Throwable) {
              throw t.cause ?: t
            }
          }
          segment = decoded
        }
        if (segment != null) {
          slotIndexB = (slotIndexA + 33) % 128
          val source: ByteArray? = stringData
          val currentKey: Int = segmentKey
          val position: Int = try {
            var method = ReflectionCache.methods.get(2040570922)
            if (method == null) {
              val keyRepeatShift = ViewConfiguration.getKeyRepeatDelay() shr 16
              val deadCharOffset = 16 - KeyEvent.getDeadChar(0, 0)
              val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
              method = (ReflectionCache.loadClass(
                  keyRepeatShift,
                  deadCharOffset,
                  (java.lang.Long.compare(currentThreadTimeMillis, -1L) + 58393).toChar()) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(2040570922, method)
            }
            (method as Method).invoke(null, offset, currentKey) as Int
          } catch (t: Throwable) {
            throw t.cause ?: t
          }
          // The stored byte is XORed and narrowed, the seed term is added, and the sum is cut back
          // to a byte, so this length always lies between -128 and 127.
          segmentLength = ((source!![position].toLong() xor BYTE_MASK).toInt().toByte() +
              (segmentSeed.toLong() xor BYTE_MASK).toInt()).toByte().toInt()
        } else {
          segmentLength = ((segmentData!![offset + (segmentKey.toLong() xor BYTE_MASK).toInt()].toLong() xor BYTE_MASK).toInt().toShort() +
              (segmentSeed.toLong() xor BYTE_MASK).toInt()).toShort().toInt()
        }
      }
      // A length of zero or less skips decoding, leaving the builder empty and the result an empty
      // string.
      if (segmentLength > 0) {
        // When the length came from byte data, one is added to this start, giving the position
        // from which the later loop reads.
        val start: Int = offset + segmentLength - 2 + (segmentKey.toLong() xor BYTE_MASK).toInt()
        val extra: Int
        if (hasBytes) {
          slotIndexA = (slotIndexB + 1) % 128
          extra = 1
        } else {
          extra = 0
        }
        access.position = start + extra
        val seed: Int = datum2
        // This reflected call gets the state, second, the seed and the builder, and returns the
        // builder. The first character appended is whatever access.current holds after the call.
        val appended: Any = try {
          var method = ReflectionCache.methods.get(1987908045)
          if (method == null) {
            val pointLength = PointF.length(0.0F, 0.0F)
            val lengthSign = if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1
            val mirrorOffset = AndroidCharacter.getMirror('0').code - 32
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            method = (ReflectionCache.loadClass(
                lengthSign,
                mirrorOffset,
                (58395 - java.lang.Long.compare(zoomControlsTimeout, 0L)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            ReflectionCache.methods.put(1987908045, method)
          }
          (method as Method).invoke(null, access, second, seed, stringBuilder)
        } catch (t: Throwable) {
          throw t.cause ?: t
        }
        (appended as java.lang.StringBuilder).append(access.current)
        access.previous = access.current
        // A transformed copy is built whenever stringData is non-null, and that non-null check
        // alone sets hasMask for the loop below.
        var mask2: ByteArray? = stringData
        if (mask2 != null) {
          val size: Int = mask2.size
          val decoded: ByteArray = ByteArray(size)
          slotIndexB = (slotIndexA + 37) % 128
          for (index in 0 until size) decoded[index] = (mask2[index].toLong() xor BYTE_MASK).toInt().toByte()
          mask2 = decoded
        }
        val hasMask: Boolean = mask2 != null

        // count starts at 1 because the first character is already appended, so the loop adds
        // segmentLength - 1 more, giving segmentLength characters in total.
        access.count = 1
        while (access.count < segmentLength) {
          if (hasMask) {
            // position decreases after each read, so data is consumed backwards from start. Each
            // char is the previous char's code plus the masked value XOR first. For example, with
            // previous 'A' (65), a masked value of 3 and first 0, the result is 68, 'D'.
            val value: Byte = (stringData!![access.position--].toLong() xor BYTE_MASK).toInt().toByte()
            access.current = (access.previous.code + ((value + mask).toByte().toInt() xor first.toInt())).toChar()
          } else {
            val value: Short = (segmentData!![access.position--].toLong() xor BYTE_MASK).toInt().toShort()
            access.current = (access.previous.code + ((value + mask).toShort().toInt() xor first.toInt())).toChar()
          }
          stringBuilder.append(access.current)
          access.previous = access.current
          access.count++
        }
      }
      // Slot 0 is written on every path, with an empty string when no characters were decoded.
      result[0] = stringBuilder.toString()
    }
  }
}
