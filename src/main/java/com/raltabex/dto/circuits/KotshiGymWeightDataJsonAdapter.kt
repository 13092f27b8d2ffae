/*
 * Reads and writes GymWeightData as a JSON object with two members: a Double weight, and a
 * GymWeightUnit that is handed to a nested Moshi adapter. Every member name, the options table and
 * the adapter label are built at runtime by decodeString, which fills a one-slot array whose
 * string is then interned. fromJson matches names against options by index (0 for the weight, 1
 * for the unit), skips any other member, and lays the values it read over a default GymWeightData
 * through copy. toJson writes the same two names in the same order. The companion counters
 * stepCounter and nextStep are shared by every instance and are advanced modulo 128 on each call.
 */
package com.raltabex.dto.circuits

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache

public class KotshiGymWeightDataJsonAdapter(moshi: Moshi) : NamedJsonAdapter<GymWeightData>(
    (arrayOfNulls<Any>(1).also {
      decodeString(6823 - (Process.myPid() shr 22), charArrayOf(), it)
    }[0] as String).intern()
) {

  // Index order matters: entry 0 (seed 63977) feeds metricWeightValue and entry 1 (seed 63029)
  // feeds displayUnit, and toJson must write names built from the same seeds.
  private val options: JsonReader.Options

  // Looked up once per adapter with no qualifier annotations. TextUtils.indexOf("", "") is 0, so
  // the label seed is 1087.
  private val displayUnitAdapter: JsonAdapter<GymWeightData.GymWeightUnit> =
      moshi.adapter<GymWeightData.GymWeightUnit>(GymWeightData.GymWeightUnit::class.java,
      emptySet(), (arrayOfNulls<Any>(1).also {
        decodeString(1087 - TextUtils.indexOf("", ""), charArrayOf(), it)
      }[0] as String).intern())

  init {
    // Color.green(0) is 0 and getOffsetBefore("", 0) is 0, so the two seeds are 63977 and 63029.
    val jsonReaderOptions = JsonReader.Options.of(
        (arrayOfNulls<Any>(1).also {
          decodeString(63977 - Color.green(0), charArrayOf(), it)
        }[0] as String).intern(),
        (arrayOfNulls<Any>(1).also {
          decodeString(TextUtils.getOffsetBefore("", 0) + 63029, charArrayOf(), it)
        }[0] as String).intern())

    options = jsonReaderOptions
  }

  override fun fromJson(reader: JsonReader): GymWeightData? {
    stepCounter = (nextStep + 69) % 128
    // A JSON null is consumed and returns null instead of an object.
    if (reader.peek() === JsonReader.Token.NULL) {
      val nullResult = reader.nextNull<GymWeightData>()
      stepCounter = (nextStep + 21) % 128
      return nullResult
    }
    reader.beginObject()

    // The flag separates a member that is present but null from one that is absent. Only an absent
    // member falls back to the default weight.
    var metricWeightValueSet = false

    var metricWeightValueResult: Double? = null
    var displayUnitResult: GymWeightData.GymWeightUnit? = null


    while (reader.hasNext()) {
      val selected = reader.selectName(options)
      if (selected != -1) {
        val step = nextStep + 55
        stepCounter = step % 128
        if (step % 2 != 0) {
          53 / 0
        }
      }
      when(selected) {
        0 -> {
          val peeked = reader.peek()
          if (peeked === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            metricWeightValueResult = reader.nextDouble()
          }
          // Given a present null member, the result stays null but is marked set, so the returned
          // weight is null rather than instance.metricWeightValue.
          metricWeightValueSet = true
        }
        1 -> {
          displayUnitResult = displayUnitAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue drops the unmatched name and its whole value, including
          // nested arrays or objects.
          reader.skipValue()
          nextStep = (stepCounter + 5) % 128
        }
      }
    }
    reader.endObject()
    // Needs a GymWeightData constructor that can be called with no arguments. Properties not read
    // here keep their defaults through copy.
    var instance = GymWeightData()
    val result_metricWeightValue = if (metricWeightValueSet) {
        metricWeightValueResult
    } else{
        instance.metricWeightValue
    }
    val result_displayUnit = displayUnitResult ?: instance.displayUnit
    val result = instance.copy(
        metricWeightValue = result_metricWeightValue,
        displayUnit = result_displayUnit
    )
    stepCounter = (nextStep + 21) % 128
    return result
  }

  override fun toJson(writer: JsonWriter, value: GymWeightData?) {
    val entryStep = stepCounter + 7
    nextStep = entryStep % 128
    stepCounter = (nextStep + 11) % 128
    // A null value is written as a JSON null.
    if (value == null) {
      writer.nullValue()
      nextStep = (stepCounter + 13) % 128
      if (entryStep % 2 == 0) {
        throw NullPointerException()
      }
      return
    }
    writer.beginObject()

    // The sign of the thread time picks the seed. A positive time gives 63978 - 1 = 63977, the
    // seed of options index 0.
    val threadTime = SystemClock.currentThreadTimeMillis()
    writer.name((arrayOfNulls<Any>(1).also {
      decodeString(63978 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
          charArrayOf(), it)
    }[0] as String).intern())
    // The cast selects the value(Number?) overload, so a null weight is written as a JSON null.
    writer.value(value.metricWeightValue as Number?)
    writer.name((arrayOfNulls<Any>(1).also {
      // getPackedPositionChild(0L) is -1 for a group position, which gives 63029, the same seed as
      // options index 1.
      decodeString(ExpandableListView.getPackedPositionChild(0L) + 63030, charArrayOf(), it)
    }[0] as String).intern())
    displayUnitAdapter.toJson(writer, value.displayUnit)
    writer.endObject()
    val exitStep = stepCounter + 59
    nextStep = exitStep % 128
    if (exitStep % 2 == 0) {
      throw NullPointerException()
    }
    if (entryStep % 2 == 0) {
      throw NullPointerException()
    }
  }

  companion object {
    /**
     * All counters live in the companion, so they are shared by every adapter instance. Updates
     * taken modulo 128 keep them in 0..127 when their inputs are non-negative.
     */
    private var trackingIndex: Int = 0

    private var trackingBase: Int = 1

    private var stepCounter: Int = 0

    private var nextStep: Int = 1

    private var xorKey: Long = 8218827291960779896

    @JvmStatic
    private fun rethrow(thrown: Throwable): RuntimeException = throw thrown

    // Decodes an obfuscated string through reflectively loaded helper methods.
    @JvmStatic
    private fun decodeString(seed: Int, arg: CharArray, out: Array<Any?>) {
      // The first pass turns each char of arg into a Long through a reflectively loaded method
      // that also reads state. The second pass turns each Long back into a char.
      try {
          val state = DecodeState()
          state.seed = seed
          val obfuscated = arg
          val length = obfuscated.size
          val enc = LongArray(length)

          state.index = 0
          // No line here increments state.index, so the loop relies on the step method to advance
          // it. position is captured before that call.
          while (state.index < obfuscated.size) {
            val position = state.index
            val ch = obfuscated[state.index]
            val mixed: Long
            try {
              // Each Method is cached in ReflectionCache under an int key, so the class load and
              // lookup happen once per key. Key -96569409 is shared by both passes.
              var mixMethod: Any? = ReflectionCache.cache.get(-1629093975)
              if (mixMethod == null) {
                mixMethod = (ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0, 0),
                    KeyEvent.getModifierMetaStateMask().toByte() + 17,
                    (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.cache.put(-1629093975, mixMethod)
              }
              mixed = (mixMethod as Method).invoke(null, ch.code, state, state) as Long
            } catch (e: Throwable) {
              // Reflection wraps failures, so the cause is rethrown when present to expose the
              // underlying exception.
              throw e.cause ?: e
            }
            // Each mixed value is XORed with xorKey, which is itself XORed with a fixed constant.
            enc[position] = mixed xor (xorKey xor 0x4f122820fd3855ffL)
            try {
              var stepMethod: Any? = ReflectionCache.cache.get(-96569409)
              if (stepMethod == null) {
                stepMethod = (ReflectionCache.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                    ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.cache.put(-96569409, stepMethod)
              }
              (stepMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }

          val res = CharArray(length)
          // The index is reset so the second pass walks enc from the start, stepping state again
          // for each char.
          state.index = 0
          while (state.index < obfuscated.size) {
            trackingBase = (trackingIndex + 45) % 128
            // toInt().toChar() keeps only the low 16 bits of each Long.
            res[state.index] = enc[state.index].toInt().toChar()
            try {
              var stepMethod: Any? = ReflectionCache.cache.get(-96569409)
              if (stepMethod == null) {
                val minVolume = AudioTrack.getMinVolume()
                stepMethod = (ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                    (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.cache.put(-96569409, stepMethod)
              }
              (stepMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            trackingBase = (trackingIndex + 43) % 128
          }

          // The result goes into the caller's single-slot array instead of being returned.
          out[0] = String(res)
        }
      catch (undeclared: Throwable) { throw rethrow(undeclared) }
    }
  }
}
