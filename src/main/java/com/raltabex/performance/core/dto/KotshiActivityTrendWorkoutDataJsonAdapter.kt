/*
 * Reads and writes ActivityTrendWorkoutData as a JSON object with one field, deviceTimeCreatedAt,
 * whose value goes through a LocalDateTime adapter obtained from the moshi argument at
 * construction. The field name is held as a decoded string: init decodes it into the options that
 * fromJson matches names against, and toJson decodes the same key to write the name. fromJson
 * records whether the field appeared, so a missing field keeps the default from
 * ActivityTrendWorkoutData(). Every string constant comes from the companion's decode, which calls
 * reflectively loaded methods and caches them in DecoderRuntime.methodCache.
 */
package com.raltabex.performance.core.dto

import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import org.joda.time.LocalDateTime
import o.DecoderRuntime
import o.DecoderState
import java.io.IOException
import java.lang.reflect.Method

public class KotshiActivityTrendWorkoutDataJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<ActivityTrendWorkoutData>(decode(14173 - (android.os.Process.myTid() shr 22), charArrayOf()).intern()) {
  /**
   * Holds a single name; the when in fromJson treats index 0 as that name and -1 as an unknown
   * one.
   */
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

  private val deviceTimeCreatedAtAdapter: WeekHeader<LocalDateTime>
  init{
    this.deviceTimeCreatedAtAdapter = moshi.accessgetALLcp(LocalDateTime::class.java, emptySet<Annotation>(),
        decode((ViewConfiguration.getPressedStateDuration() shr 16) + 1061, charArrayOf()).intern())
    this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        *arrayOf(decode(40499 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf()).intern()))
  }

  @Throws(IOException::class)
  override public fun fromJson(reader: CloseableReferenceCloseableRefType): ActivityTrendWorkoutData? {
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as ActivityTrendWorkoutData?
    }
    reader.accessgetALLcp()
    var deviceTimeCreatedAt : LocalDateTime? = null
    // Separates an absent field from one read as null: a null value leaves set true and yields
    // null, while a missing field leaves set false and keeps the default.
    var set: kotlin.Boolean = false
    while (reader.getPurchaseDetailsMap()) {
      when (reader.accessgetALLcp(this.options)) {
      0 -> {
        deviceTimeCreatedAt = this.deviceTimeCreatedAtAdapter.fromJson(reader)
        set = true
      }
      -1 -> {
        // Unknown name, skip it.
        reader.ClassifierNamePolicySHORT()
        reader.printStackTrace()
      }
      }
    }
    
    // Runs only after the loop ends, balancing the reader call made before the loop.
    reader.findIgnoreUnknownProperties()
    // A default instance supplies the fallback, and copy replaces only the field that was read.
    val result = ActivityTrendWorkoutData()
    return result.copy(
       deviceTimeCreatedAt = if (set) deviceTimeCreatedAt else result.deviceTimeCreatedAt
    )
  }

  @Throws(IOException::class)
  override public fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ActivityTrendWorkoutData?) {
    if (value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }
    writer.accessgetALLcp()
    // TextUtils.indexOf on an empty string returns -1, so the key is 40499, the same key init uses
    // for the option name when the fling velocity shifted right by 16 is 0; reading and writing
    // then share one name.
    writer.findIgnoreUnknownProperties(decode(TextUtils.indexOf("", '0') + 40500, charArrayOf()).intern())
    this.deviceTimeCreatedAtAdapter.toJson(writer, value.deviceTimeCreatedAt)
    writer.setIconSize()
  }

  private companion object {
    private val decodeMask: Long = -8507458465919100723L

    // Decodes an encoded string constant through reflectively loaded decoder methods.
    private fun decode(key: Int, chars: CharArray): String {
      val state = DecoderState()
      state.key = key
      val length = chars.size
      val values = LongArray(length)
      state.index = 0
      try {
        // First pass: each char goes through the decode method together with the shared state,
        // which carries the key. The loop variable changes only through the advance call, so that
        // call must move state.index forward or the loop never ends.
        while (state.index < chars.size) {
          val index = state.index
          val c = chars[state.index]
          // Each method is looked up once per cache key and then stored, so later characters and
          // later decode calls reuse the same Method.
          var decodeChar = DecoderRuntime.methodCache.get(-1629093975)
          if (decodeChar == null) {
            val complexToFloat = TypedValue.complexToFloat(0)
            decodeChar = (DecoderRuntime.loadClass(
                if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                16 - (ViewConfiguration.getScrollBarSize() shr 8),
                ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            DecoderRuntime.methodCache.put(-1629093975, decodeChar)
          }
          val value = (decodeChar as Method).invoke(null, c.code, state, state) as Long
          // Every char's result is xored with the same mask, built from decodeMask and a second
          // constant.
          values[index] = value xor (decodeMask xor 0x4f122820fd3855ffL)
          var advance = DecoderRuntime.methodCache.get(-96569409)
          if (advance == null) {
            advance = (DecoderRuntime.loadClass(
                -1 - ExpandableListView.getPackedPositionChild(0L),
                15 - TextUtils.lastIndexOf("", '0', 0, 0),
                (View.MeasureSpec.getSize(0) + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            DecoderRuntime.methodCache.put(-96569409, advance)
          }
          (advance as Method).invoke(null, state, state)
        }
        val result = CharArray(length)
        // The second pass resets the index and narrows each long through toInt to a char, keeping
        // only its low 16 bits.
        state.index = 0
        while (state.index < chars.size) {
          result[state.index] = values[state.index].toInt().toChar()
          // Uses the same cache key as the first pass, so the lookup below runs only when the
          // first pass stored nothing.
          var advance = DecoderRuntime.methodCache.get(-96569409)
          if (advance == null) {
            val minVolume = AudioTrack.getMinVolume()
            advance = (DecoderRuntime.loadClass(
                android.os.Process.myTid() shr 22,
                16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            DecoderRuntime.methodCache.put(-96569409, advance)
          }
          (advance as Method).invoke(null, state, state)
        }
        return String(result)
      } catch (e: Throwable) {
        // Surfaces the failure raised inside the invoked decoder method.
        throw e.cause ?: e
      }
    }
  }
}
