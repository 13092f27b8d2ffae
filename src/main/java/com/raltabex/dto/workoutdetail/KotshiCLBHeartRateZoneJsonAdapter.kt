/*
 * Converts a CLBHeartRateZone to and from JSON as two integer arrays, times and zones. The
 * constructor takes one IntArray adapter per property and an options object that holds both
 * property names. fromJson walks the reader's object and sends each name, by its options index, to
 * the matching adapter; toJson writes the names and hands each value to the same adapters. Every
 * property name, the adapter's own name and the error texts come from the companion's decode,
 * which walks byteTable with helper methods looked up by reflection and cached in
 * ReflectionCache.methods.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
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
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.WeekHeader
import o.isFull
import o.isSameImageRequest

/**
 * The superclass argument calls name(), which runs before any property initializer below, so
 * decode has to work while the object is still being constructed.
 */
class KotshiCLBHeartRateZoneJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<CLBHeartRateZone>(name()) {
  /**
   * Both adapters are requested for IntArray with no qualifiers. In this key,
   * View.MeasureSpec.makeMeasureSpec(0, 0) is 0 and AudioTrack.getMinVolume() is 0.0f, so -79 and
   * -2124980203 pass through unchanged.
   */
  private val timesAdapter: WeekHeader<IntArray> = moshi.accessgetALLcp(IntArray::class.java, setOf(), decode(
      (-87 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toShort(),
      -79 - View.MeasureSpec.makeMeasureSpec(0, 0),
      -2124980203 - floatSign(AudioTrack.getMinVolume()),
      (64 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(),
      ((Process.getThreadPriority(0) + 20) shr 6) + 745914956
  ).intern())

  private val zonesAdapter: WeekHeader<IntArray> = moshi.accessgetALLcp(IntArray::class.java, setOf(), decode(
      (-96 - ExpandableListView.getPackedPositionType(0L)).toShort(),
      -16777295 - Color.rgb(0, 0, 0),
      View.getDefaultSize(0, 0) - 2124980199,
      (ExpandableListView.getPackedPositionChild(0L) + 69).toByte(),
      745914962 - TextUtils.indexOf("", "", 0)
  ).intern())

  /**
   * The order of the two names fixes the indices fromJson matches on: the first name maps to 0
   * (times) and the second to 1 (zones).
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
      decode(
          (KeyEvent.keyCodeFromString("") - 87).toShort(),
          -79 - doubleSign(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
          -2124980203 - (ViewConfiguration.getPressedStateDuration() shr 16),
          ((ViewConfiguration.getFadingEdgeLength() shr 16) + 64).toByte(),
          Drawable.resolveOpacity(0, 0) + 745914956
      ).intern(),
      decode(
          (-96 - floatSign(TypedValue.complexToFloat(0))).toShort(),
          TextUtils.indexOf("", "", 0) - 79,
          KeyEvent.getModifierMetaStateMask().toByte() - 2124980198,
          (68 - View.combineMeasuredStates(0, 0)).toByte(),
          745914962 - (KeyEvent.getMaxKeyCode() shr 16)
      ).intern()
  )

  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): CLBHeartRateZone? {
    // result is assigned only on the success branch, and the other branch always throws, so it is
    // definitely set at the return.
    val result: CLBHeartRateZone
    // A JSON null is handled before any object is opened, and the returned value comes from
    // reader.accessconstructMessage() rather than from a built zone.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage()
    }
    reader.accessgetALLcp()
    // Both arrays stay null until their name is seen, so a missing property can be told apart from
    // one that was read. A repeated name overwrites the earlier array.
    var times: IntArray? = null
    var zones: IntArray? = null
    while (reader.getPurchaseDetailsMap()) {
      // Only 0, 1 and -1 have branches. Any other index falls through the when and does nothing.
      when (reader.accessgetALLcp(options)) {
        0 -> {
          times = timesAdapter.fromJson(reader)
        }
        1 -> {
          zones = zonesAdapter.fromJson(reader)
        }
        -1 -> {
          // For -1, the two reader calls run and the loop moves on, leaving times and zones
          // unchanged.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
      }
    }
    reader.findIgnoreUnknownProperties()
    // errors stays null unless at least one required property is missing. Each missing one adds
    // its decoded name through isSameImageRequest.
    var errors: StringBuilder? = null
    if (times == null) {
      // These arguments come to the same values as timesAdapter's key. Drawable.resolveOpacity(0,
      // 0) and KeyEvent.normalizeMetaState(0) give 0, and TextUtils.indexOf on an empty string
      // gives -1, so 745914957 becomes 745914956.
      errors = isSameImageRequest.`accessgetALLcp$default`(errors, decode(
          (-87 - Drawable.resolveOpacity(0, 0)).toShort(),
          -79 - View.MeasureSpec.makeMeasureSpec(0, 0),
          -2124980203 - (ViewConfiguration.getTapTimeout() shr 16),
          (KeyEvent.normalizeMetaState(0) + 64).toByte(),
          TextUtils.indexOf("", '0', 0, 0) + 745914957
      ).intern(), null, 2, null)
    }
    // This check runs independently of the times check, so when both properties are absent the
    // message lists both, times first.
    if (zones == null) {
      errors = isSameImageRequest.`accessgetALLcp$default`(errors, decode(
          (-97 - TextUtils.indexOf("", '0', 0, 0)).toShort(),
          (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 79,
          -2124980199 + (ViewConfiguration.getTouchSlop() shr 8),
          (68 - TextUtils.getTrimmedLength("")).toByte(),
          745914962 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
      ).intern(), null, 2, null)
    }
    // The !! assertions hold because errors is non-null whenever either array is null.
    if (errors == null) {
      result = CLBHeartRateZone(times!!, zones!!)
    } else {
      // The thrown message is the accumulated errors, then this decoded suffix, then
      // reader.ChannelKtcollect1(), then a closing parenthesis.
      val suffix = decode(
          (-56 - TextUtils.lastIndexOf("", '0')).toShort(),
          (ViewConfiguration.getTouchSlop() shr 8) - 74,
          (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 2124980195,
          (34 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(),
          View.resolveSizeAndState(0, 0, 0) + 745914872
      ).intern()
      throw JsonDataException(errors.append(suffix).append(reader.ChannelKtcollect1()).append(')').toString())
    }
    return result
  }

  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, `value`: CLBHeartRateZone?) {
    // A null value is written with the no-argument findIgnoreUnknownProperties, and the method
    // returns before any object is opened.
    if (`value` == null) {
      writer.findIgnoreUnknownProperties()
      return
    }
    // Between this call and setIconSize(), each name is decoded and passed to
    // findIgnoreUnknownProperties just before its adapter writes the matching array, in the same
    // order as options.
    writer.accessgetALLcp()
    writer.findIgnoreUnknownProperties(decode(
        (-87 - floatSign(PointF.length(0.0f, 0.0f))).toShort(),
        ExpandableListView.getPackedPositionGroup(0L) - 79,
        floatSign(TypedValue.complexToFloat(0)) - 2124980203,
        (KeyEvent.getModifierMetaStateMask().toByte() + 65).toByte(),
        745914955 - Process.getGidForName("")
    ).intern())
    timesAdapter.toJson(writer, value.times)
    writer.findIgnoreUnknownProperties(decode(
        (-97 - ExpandableListView.getPackedPositionChild(0L)).toShort(),
        floatSign(PointF.length(0.0f, 0.0f)) - 79,
        -2124980199 - Color.argb(0, 0, 0, 0),
        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 68).toByte(),
        745914961 - ExpandableListView.getPackedPositionForChild(0, 0).sign
    ).intern())
    zonesAdapter.toJson(writer, value.zones)
    writer.setIconSize()
  }

  /**
   * The seeds are passed raw to the reflected helpers, and elsewhere in decode they are XORed with
   * XOR_KEY and truncated to Int.
   */
  companion object {
    // 0xa134251a8bc4c8ab as a signed long
    private const val XOR_KEY = -0x5ecbdae5743b3755L

    private const val indexSeed = -177444698

    private const val lengthSeed = -1950037761

    private const val charSeed = 1481569923

    private val shortTable: ShortArray? = null

    /**
     * Every decoded string shares this one table. Each byte is XORed with XOR_KEY before use, and
     * each string starts at an index derived from its indexKey.
     */
    private val byteTable: ByteArray = byteArrayOf(43, 36, 44, -102, 58, 38, -128, -100, -51, -111, -122, 35, -126,
        -107, 37, -98, -120, 101, -110, 38, -21, -100, 34, -16, -64, 44, 35, -2, 54, -106, 58, 44, -22, -53, 14, -92,
        48, -89, 1, -72, -80, -70, 122, -90, -61, -95, 2, 110, -61, -7, -54, -85, -85, -85, -85)

    /**
     * uptimeMillis and elapsedRealtimeNanos are positive once the device is running, so their
     * signs are 1 and the last two arguments become 90 and 745914915.
     */
    private fun name(): String = decode(
        (29 - TextUtils.lastIndexOf("", '0')).toShort(),
        -49 - (ViewConfiguration.getScrollBarSize() shr 8),
        TextUtils.indexOf("", '0', 0, 0) - 2124980236,
        (91 - SystemClock.uptimeMillis().sign).toByte(),
        745914916 - SystemClock.elapsedRealtimeNanos().sign
    ).intern()

    /**
     * NaN fails both comparisons, so it yields -1 here, the same as a negative value.
     */
    private fun floatSign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

    /**
     * As in floatSign, a NaN input returns -1.
     */
    private fun doubleSign(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

    // Rebuilds an encoded string from the tables above with the help of runtime-loaded helper methods.
    private fun decode(offset: Short, lengthKey: Int, indexKey: Int, mask: Byte, charKey: Int): String {
      // state carries the cursor between this function and the reflected helpers. accessgetALLcp
      // is the table index, setIconSize the newest character, ProtoBufTypeBuilder the previous
      // character, and findIgnoreUnknownProperties the count produced.
      val state = isFull()
      val builder = StringBuilder()
      // The length comes from helper a, called with lengthKey and lengthSeed. Its Method is cached
      // under 2040570922 and reused on later calls. An exception thrown inside the helper is
      // unwrapped from its reflective wrapper and rethrown.
      var length: Int = try {
        var method: Any? = ReflectionCache.methods[2040570922]
        if (method == null) {
          method = (ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() shr 16,
              16 - (Process.myTid() shr 22), (58394 - KeyEvent.getDeadChar(0, 0)).toChar()) as Class<*>)
              .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methods[2040570922] = method
        }
        (method as Method).invoke(null, lengthKey, lengthSeed) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // A length of -1 switches to a second path, where the length is read from byteTable at the
      // index that a(indexKey, indexSeed) returns.
      val fromTable = if (length == -1) 1 else 0
      if (fromTable != 0) {
        var table: ByteArray? = byteTable
        if (table != null) {
          val decoded = ByteArray(table.size)
          for (k in table.indices) {
            decoded[k] = try {
              var method: Any? = ReflectionCache.methods[1950518935]
              if (method == null) {
                method = (ReflectionCache.loadClass(Color.red(0),
                    16 - floatSign(TypedValue.complexToFloat(0)),
                    (View.getDefaultSize(0, 0) + 58394).toChar()) as Class<*>)
                    .getMethod("e", Int::class.javaPrimitiveType)
                ReflectionCache.methods[1950518935] = method
              }
              (method as Method).invoke(null, table[k].toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          table = decoded
        }
        length = if (table != null) {
          val index: Int = try {
            var method: Any? = ReflectionCache.methods[2040570922]
            if (method == null) {
              method = (ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16,
                  16 - Drawable.resolveOpacity(0, 0), (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                  .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods[2040570922] = method
            }
            (method as Method).invoke(null, indexKey, indexSeed) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          ((byteTable[index].toLong() xor XOR_KEY).toInt().toByte() + (lengthSeed.toLong() xor XOR_KEY).toInt())
              .toByte().toInt()
        } else {
          ((shortTable!![indexKey + (indexSeed.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
              + (lengthSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
        }
      }
      // A zero or negative length skips all decoding, and an empty string is returned.
      if (length > 0) {
        // The start index depends on indexKey and length. The loop below reads downward from it,
        // so consecutive characters come from descending table positions.
        state.accessgetALLcp = indexKey + length - 2 + (indexSeed.toLong() xor XOR_KEY).toInt() +
            (if ((fromTable xor 1) != 1) 1 else 0)
        // Helper d receives state, charKey, charSeed and builder and returns the builder. After it
        // runs, state.setIconSize is appended as the first character and becomes the base for the
        // next one.
        val target: Any? = try {
          var method: Any? = ReflectionCache.methods[1987908045]
          if (method == null) {
            method = (ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0), Color.red(0) + 16,
                (58394 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>)
                .getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            ReflectionCache.methods[1987908045] = method
          }
          (method as Method).invoke(null, state, charKey, charSeed, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (target as StringBuilder).append(state.setIconSize)
        state.ProtoBufTypeBuilder = state.setIconSize
        var table: ByteArray? = byteTable
        if (table != null) {
          val decoded = ByteArray(table.size)
          for (k in table.indices) {
            decoded[k] = (table[k].toLong() xor XOR_KEY).toInt().toByte()
          }
          table = decoded
        }
        val useBytes = table != null
        state.findIgnoreUnknownProperties = 1
        // Counting starts at 1 because helper d already produced the first character, so length -
        // 1 more are built here.
        while (state.findIgnoreUnknownProperties < length) {
          if (useBytes) {
            // Each character is the previous character's code plus the table byte, shifted by
            // offset and XORed with mask. For example, a previous 'a' (97) with a step of 1 yields
            // 'b' (98). The post-decrement moves the index one entry toward the start of the
            // table.
            val encoded = (byteTable[state.accessgetALLcp--].toLong() xor XOR_KEY).toInt().toByte()
            state.setIconSize = (state.ProtoBufTypeBuilder.code + ((encoded + offset).toByte().toInt() xor mask.toInt())).toChar()
          } else {
            val encoded = (shortTable!![state.accessgetALLcp--].toLong() xor XOR_KEY).toInt().toShort()
            state.setIconSize = (state.ProtoBufTypeBuilder.code + ((encoded + offset).toShort().toInt() xor mask.toInt())).toChar()
          }
          builder.append(state.setIconSize)
          state.ProtoBufTypeBuilder = state.setIconSize
          state.findIgnoreUnknownProperties++
        }
      }
      return builder.toString()
    }
  }
}
