/*
 * Converts LeaderboardHeartbeatMetricsPostRequest values to and from JSON through the reader and
 * writer types handed in by the DatesKt base. fromJson walks the members of one object and matches
 * each name against the options table built at construction, so indexes 0, 1 and 2 fill rideId,
 * workoutId and maxLeaderboardLag. It then either builds the request or throws JsonDataException
 * naming every value that was not read. toJson writes the same three members in that order inside
 * one object. Every member name and message fragment is produced at run time by the two companion
 * helpers, which look up their worker methods reflectively and cache them in ReflectionCache.
 */
package com.raltabex.dto.leaderboard

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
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
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.IndexCounter
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.XorKey
import o.isSameImageRequest

/**
 * The DatesKt superclass receives a string decoded by buildStringFromCodes when the adapter is
 * constructed. Apart from that, the only state the adapter keeps is in the companion, which every
 * instance shares.
 */
@kotlin.Suppress("WARNING", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RemoveRedundantBackticks")
public class KotshiLeaderboardHeartbeatMetricsPostRequestJsonAdapter : DatesKt<LeaderboardHeartbeatMetricsPostRequest>(
  run {
    /**
     * Both helpers return their result by writing out[0], so each caller makes a one-slot array,
     * makes the call, then casts the slot to String and interns it.
     */
    val out = arrayOfNulls<Any>(1)
    buildStringFromCodes(
      (ViewConfiguration.getTouchSlop() shr 8).toChar(),
      56 - TextUtils.indexOf("", '0'),
      Drawable.resolveOpacity(0, 0),
      out
    )
    (out[0] as String).intern()
  }
) {

  // The options table is built once per adapter. The order of the three names fixes the index that
  // accessgetALLcp(options) returns in fromJson, so reordering them would route values into the
  // wrong fields.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
    val uptimeMillis = SystemClock.uptimeMillis()
    val first = arrayOfNulls<Any>(1)
    buildStringFromCodes(
      (uptimeMillis.compareTo(0L) + 2750).toChar(),
      TextUtils.lastIndexOf("", '0', 0, 0) + 8,
      57 - View.getDefaultSize(0, 0),
      first
    )
    val firstName = (first[0] as String).intern()
    val second = arrayOfNulls<Any>(1)
    buildStringFromCodes(
      Color.red(0).toChar(),
      10 - View.MeasureSpec.makeMeasureSpec(0, 0),
      View.MeasureSpec.makeMeasureSpec(0, 0) + 64,
      second
    )
    val secondName = (second[0] as String).intern()
    val third = arrayOfNulls<Any>(1)
    decryptToString(1 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf(), third)
    val thirdName = (third[0] as String).intern()
    CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
      firstName, secondName, thirdName
    )
  }

  // When ViewportPluginDefaultImpls reports the NULL token, the result of accessconstructMessage
  // is returned, so a JSON null does not throw. Otherwise the object is opened with
  // accessgetALLcp(), read while getPurchaseDetailsMap() is true, and closed with
  // findIgnoreUnknownProperties().
  @Throws(IOException::class)
  public override fun fromJson(reader: CloseableReferenceCloseableRefType): LeaderboardHeartbeatMetricsPostRequest? {
    cycleIndex = (cycleValue + 39) % 128
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage<LeaderboardHeartbeatMetricsPostRequest>()
    }
    reader.accessgetALLcp()
    var signature: StringBuilder? = null
    var rideId_: String? = null
    var workoutId_: String? = null
    // An Int cannot be null, so this flag records whether maxLeaderboardLag was actually read. An
    // absent lag and a lag of 0 both leave the value at 0, but only a lag that was read sets the
    // flag.
    var maxLeaderboardLag_isSet: Boolean = false
    var maxLeaderboardLag_: Int = 0
    while (reader.getPurchaseDetailsMap()) {
      val step = cycleValue + 31
      cycleIndex = step % 128
      if (step % 2 == 0) {
        reader.accessgetALLcp(options)
        throw NullPointerException()
      }
      when (val index = reader.accessgetALLcp(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
        0 -> {
          // An explicit JSON null is consumed with printStackTrace and leaves rideId_ null, so the
          // check after the loop reports it the same way as an absent member.
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            reader.printStackTrace()
          } else {
            rideId_ = reader.updateHead()
          }
        }
        else -> {
          val base = cycleValue
          cycleIndex = (base + 53) % 128
          when (index) {
            1 -> {
              if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                reader.printStackTrace()
              } else {
                workoutId_ = reader.updateHead()
                cycleIndex = (cycleValue + 55) % 128
              }
            }
            2 -> {
              // A null lag is consumed without setting the flag, so it is reported as missing
              // instead of quietly defaulting to 0.
              if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                reader.printStackTrace()
              } else {
                maxLeaderboardLag_ = reader.scheduleImpl()
                maxLeaderboardLag_isSet = true
              }
            }
            else -> cycleIndex = (base + 25) % 128
          }
        }
      }
    }
    // The object is closed before validation, so the ChannelKtcollect1 value used in the error
    // message is taken after the whole object has been consumed.
    reader.findIgnoreUnknownProperties()
    // Each value that was not read adds a property name and a JSON name through
    // isSameImageRequest.accessgetALLcp. The first check passes null and later checks pass the
    // builder along. If rideId and lag are both missing, the message therefore lists rideId first
    // and then the lag.
    if (rideId_ == null) {
      val property = arrayOfNulls<Any>(1)
      decryptToString(1 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf(), property)
      val propertyName = (property[0] as String).intern()
      val threadTime = SystemClock.currentThreadTimeMillis()
      val json = arrayOfNulls<Any>(1)
      buildStringFromCodes(
        (2751 - Color.green(0)).toChar(),
        8 - threadTime.compareTo(-1L),
        57 - Color.red(0),
        json
      )
      signature = isSameImageRequest.accessgetALLcp(null, propertyName, (json[0] as String).intern())
    }
    if (workoutId_ == null) {
      val property = arrayOfNulls<Any>(1)
      decryptToString(1 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), property)
      val propertyName = (property[0] as String).intern()
      val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
      val json = arrayOfNulls<Any>(1)
      buildStringFromCodes(
        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
        10 - (ViewConfiguration.getLongPressTimeout() shr 16),
        63 - packedPosition.compareTo(0L),
        json
      )
      signature = isSameImageRequest.accessgetALLcp(signature, propertyName, (json[0] as String).intern())
    }
    if (!maxLeaderboardLag_isSet) {
      cycleIndex = (cycleValue + 119) % 128
      val property = arrayOfNulls<Any>(1)
      decryptToString(-KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(), property)
      val propertyName = (property[0] as String).intern()
      val json = arrayOfNulls<Any>(1)
      decryptToString(1 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), json)
      signature = isSameImageRequest.accessgetALLcp(signature, propertyName, (json[0] as String).intern())
    }
    // signature stays null only when all three checks passed, so the !! operators see values that
    // were read from the input.
    if (signature == null) {
      return LeaderboardHeartbeatMetricsPostRequest(rideId_!!, workoutId_!!, maxLeaderboardLag_)
    }
    // Otherwise the accumulated text gets a decoded suffix, the reader's ChannelKtcollect1 value
    // and a closing parenthesis, and all the missing values are reported in one JsonDataException.
    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    val suffix = arrayOfNulls<Any>(1)
    buildStringFromCodes(
      View.getDefaultSize(0, 0).toChar(),
      (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 10,
      74 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
      suffix
    )
    val message = signature.append((suffix[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
    throw JsonDataException(message.toString())
  }

  // A null value is written through the no-argument findIgnoreUnknownProperties and nothing else.
  // A non-null value is bracketed by accessgetALLcp() and setIconSize(), and each member name goes
  // to findIgnoreUnknownProperties(String) just before its value.
  @Throws(IOException::class)
  public override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value_: LeaderboardHeartbeatMetricsPostRequest?): Unit {
    val step = cycleValue + 121
    cycleIndex = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    if (value_ == null) {
      writer.findIgnoreUnknownProperties()
      cycleIndex = (cycleValue + 99) % 128
      return
    }
    writer.accessgetALLcp()
    val rideIdName = arrayOfNulls<Any>(1)
    buildStringFromCodes(
      ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 2751).toChar(),
      TextUtils.lastIndexOf("", '0') + 8,
      TextUtils.indexOf("", "", 0, 0) + 57,
      rideIdName
    )
    writer.findIgnoreUnknownProperties((rideIdName[0] as String).intern())
    writer.ProtoBufTypeBuilder(value_.rideId)
    val workoutIdName = arrayOfNulls<Any>(1)
    buildStringFromCodes(
      (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
      9 - android.os.Process.getGidForName(""),
      android.os.Process.getGidForName("") + 65,
      workoutIdName
    )
    writer.findIgnoreUnknownProperties((workoutIdName[0] as String).intern())
    writer.ProtoBufTypeBuilder(value_.workoutId)
    val lagName = arrayOfNulls<Any>(1)
    decryptToString(-android.os.Process.getGidForName(""), charArrayOf(), lagName)
    writer.findIgnoreUnknownProperties((lagName[0] as String).intern())
    // The Int lag goes out through the Number overload, while the two strings use
    // ProtoBufTypeBuilder.
    writer.BuiltInFictitiousFunctionClassFactory(value_.maxLeaderboardLag as Number)
    writer.setIconSize()
  }

  // Every counter update here takes % 128, so the counters stay within 0..127. Only the two seeds
  // and encodedChars feed the decoded text.
  public companion object {
    private var counterHigh : Int = 0
    private var counterLow : Int = 1
    private var cycleValue : Int = 0
    private var cycleIndex : Int = 1
    private var encodedChars : CharArray = charArrayOf()
    private var seedA : Long = -3033864350327714054L
    private var seedB : Long = 3545341446763612753L

    // Decodes an obfuscated string and stores it in out[0].
    private fun decryptToString(flag: Int, data: CharArray, out: Array<Any?>) {
      val converter = XorKey()
      // transform receives seedB combined with a fixed mask, the input array and flag. Its first
      // four characters act only as the XOR key, which is why decoding starts at offset 4.
      val array = XorKey.transform(seedB xor 0x8b80e35646639674uL.toLong(), data, flag)
      converter.offset = 4
      counterLow = (counterHigh + 65) % 128
      while (converter.offset < array.size) {
        counterLow = (counterHigh + 27) % 128
        converter.cipher = converter.offset - 4
        val index = converter.offset
        // Each character is XORed with the key character at offset % 4; for example, offset 6 uses
        // key character 2. The reflected method then combines that value with its position after
        // the key and with seedB to produce the output character.
        val firstByteValue = (array[converter.offset].code xor array[converter.offset % 4].code).toLong()
        val time = converter.cipher.toLong()
        val salt = seedB
        val cipherChar: Char
        try {
          // The reflected method is resolved only when this cache key is empty and is stored under
          // it, so later calls skip the class load and the getMethod lookup.
          var method = ReflectionCache.methods[1395207140]
          if (method == null) {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val cpuTime = android.os.Process.getElapsedCpuTime()
            method = (ReflectionCache.loadClass(
              if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
              17 - cpuTime.compareTo(0L),
              ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
            ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
            ReflectionCache.methods[1395207140] = method
          }
          cipherChar = (method as Method).invoke(null, firstByteValue, time, salt) as Char
        } catch (e_4: Throwable) {
          // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
          // rethrowing the cause surfaces the original exception. Failures that carry no cause,
          // such as a failed lookup, are rethrown unchanged.
          throw (e_4.cause ?: e_4)
        }
        array[index] = cipherChar
        try {
          var method = ReflectionCache.methods[1839090878]
          if (method == null) {
            val cpuTime = android.os.Process.getElapsedCpuTime()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            method = (ReflectionCache.loadClass(
              1 - cpuTime.compareTo(0L),
              (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16,
              (58394 - Color.blue(0)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods[1839090878] = method
          }
          // Advances converter.offset.
          (method as Method).invoke(null, converter, converter)
        } catch (e_4: Throwable) {
          throw (e_4.cause ?: e_4)
        }
      }
      // The four key characters are dropped, so the decoded string has array.size - 4 characters.
      val obj = String(array, 4, array.size - 4)
      counterHigh = (counterLow + 81) % 128
      out[0] = obj
    }

    // Decodes length characters of encodedChars starting at start and stores the string in out[0].
    private fun buildStringFromCodes(key: Char, length: Int, start: Int, out: Array<Any?>) {
      val index = IndexCounter()
      val arr: LongArray = LongArray(length)
      index.index = 0
      counterLow = (counterHigh + 107) % 128
      while (index.index < length) {
        counterHigh = (counterLow + 125) % 128
        val index_ref = index.index
        val caesarOffset = encodedChars[start + index.index]
        val code: Long
        try {
          var method = ReflectionCache.methods[1949535832]
          if (method == null) {
            method = (ReflectionCache.loadClass(
              TextUtils.getOffsetBefore("", 0),
              15 - ImageFormat.getBitsPerPixel(0),
              (android.os.Process.getGidForName("") + 58395).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.methods[1949535832] = method
          }
          code = (method as Method).invoke(null, caesarOffset.code) as Long
        } catch (e_4: Throwable) {
          throw (e_4.cause ?: e_4)
        }
        val position = index.index.toLong()
        val seed = seedA
        val mixed: Long
        try {
          var method = ReflectionCache.methods[293044877]
          if (method == null) {
            method = (ReflectionCache.loadClass(
              View.resolveSize(0, 0),
              16 - View.MeasureSpec.makeMeasureSpec(0, 0),
              ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
            ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods[293044877] = method
          }
          mixed = (method as Method).invoke(null, code, position, seed, key.code) as Long
        } catch (e_4: Throwable) {
          throw (e_4.cause ?: e_4)
        }
        // Results are stored by the index captured before the reflected advance, so a step that
        // moves index.index cannot shift where this value lands.
        arr[index_ref] = mixed
        try {
          var method = ReflectionCache.methods[1108797586]
          if (method == null) {
            val realtimeNanos = SystemClock.elapsedRealtimeNanos()
            method = (ReflectionCache.loadClass(
              ViewConfiguration.getLongPressTimeout() shr 16,
              17 - realtimeNanos.compareTo(0L),
              (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods[1108797586] = method
          }
          // Advances index.index.
          (method as Method).invoke(null, index, index)
        } catch (e_4: Throwable) {
          throw (e_4.cause ?: e_4)
        }
      }
      val chars: CharArray = CharArray(length)
      // The first loop left index.index at length, so it must be reset before the second pass
      // reuses the same counter.
      index.index = 0
      while (index.index < length) {
        chars[index.index] = arr[index.index].toInt().toChar()
        try {
          // This uses the same cache key as the advance step in the first loop. Whenever that loop
          // ran, the method is already cached and this lookup branch is skipped.
          var method = ReflectionCache.methods[1108797586]
          if (method == null) {
            val maxVolume = AudioTrack.getMaxVolume()
            val cpuTime = android.os.Process.getElapsedCpuTime()
            method = (ReflectionCache.loadClass(
              1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
              17 - cpuTime.compareTo(0L),
              (58394 - Color.argb(0, 0, 0, 0)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods[1108797586] = method
          }
          (method as Method).invoke(null, index, index)
        } catch (e_4: Throwable) {
          throw (e_4.cause ?: e_4)
        }
      }
      out[0] = String(chars)
    }
  }
}
