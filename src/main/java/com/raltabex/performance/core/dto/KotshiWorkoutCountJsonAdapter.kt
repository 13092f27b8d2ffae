/*
 * Reads and writes WorkoutCount as a four-member JSON object. The member names are not literals:
 * each comes from decodeName, which runs a 16-round, two-char block routine whose mixing steps are
 * methods looked up by reflection and cached in ReflectionCache. The four names are decoded once
 * into options for fromJson to match against, while toJson decodes its names again on every call.
 * A further decoded string is passed to NamedJsonAdapter as the adapter's name.
 */
package com.raltabex.performance.core.dto

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.DecodeState
import o.ReflectionCache
import se.ansman.kotshi.NamedJsonAdapter
import java.lang.reflect.Method

/**
 * The length argument is computed from a platform call; if AudioTrack.getMinVolume() returns 0.0f,
 * signOf gives 0 and the length is 31.
 */
class KotshiWorkoutCountJsonAdapter : NamedJsonAdapter<WorkoutCount>(
    decodeName(signOf(AudioTrack.getMinVolume()) + 31, charArrayOf())
) {
  companion object {
    private const val FIRST_SHIFT_KEY = '\ud430'
    private const val FIRST_TAIL_KEY = '\uaf80'
    private const val SECOND_SHIFT_KEY = '\ue3ad'
    private const val SECOND_TAIL_KEY = '\uc4d3'

    /**
     * NaN fails both comparisons, so it maps to -1.
     */
    private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

    // Decrypts an embedded string two chars at a time over 16 rounds and keeps the first `length` chars.
    private fun decodeName(length: Int, encoded: CharArray): String {
      val state = DecodeState()
      val decoded = CharArray(encoded.size)
      state.index = 0
      val block = CharArray(2)
      // Each pass reads two chars, so encoded must have an even length. The index is not advanced
      // here; the loop depends on the reflective call at the end of each pass to move it.
      while (state.index < encoded.size) {
        // sum falls by 40503 per round, so it ends at 58224 - 16 * 40503 = -589824 after the 16
        // rounds.
        var sum = 58224
        block[0] = encoded[state.index]
        block[1] = encoded[state.index + 1]
        var round = 0
        while (round < 16) {
          val right = block[1]
          val left = block[0]
          // Converting through toChar() truncates the key-derived term to 16 bits before it is
          // added.
          val mixedLeft = (left.code + sum) xor
              ((left.code shl 4) + (FIRST_SHIFT_KEY.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
          val shiftedLeft = left.code ushr 5
          val newRight: Char
          try {
            // The method is resolved once and stored under a fixed key; both half-steps use the
            // same key, so the second lookup normally hits the cache.
            var method = ReflectionCache.cache[1975772193]
            if (method == null) {
              method = (ReflectionCache.resolveClass(
                  View.getDefaultSize(0, 0),
                  TextUtils.lastIndexOf("", '0', 0) + 17,
                  (58394 - java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0))).toChar()
              ) as Class<*>).getMethod(
                  "",
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType
              )
              ReflectionCache.cache[1975772193] = method
            }
            newRight = (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, FIRST_TAIL_KEY.code) as Char
          } catch (e: Throwable) {
            // A reflective call wraps failures in InvocationTargetException; rethrowing the cause
            // brings the underlying exception to the caller.
            throw e.cause ?: e
          }
          // The right half is replaced before the left is mixed, so the second half-step works
          // from the new right value.
          block[1] = newRight
          val currentLeft = block[0]
          val mixedRight = (newRight.code + sum) xor
              ((newRight.code shl 4) + (SECOND_SHIFT_KEY.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
          val shiftedRight = newRight.code ushr 5
          val newLeft: Char
          try {
            var method = ReflectionCache.cache[1975772193]
            if (method == null) {
              method = (ReflectionCache.resolveClass(
                  1 - java.lang.Long.signum(android.os.Process.getElapsedCpuTime()),
                  16 - signOf(TypedValue.complexToFloat(0)),
                  (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
              ) as Class<*>).getMethod(
                  "",
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType
              )
              ReflectionCache.cache[1975772193] = method
            }
            newLeft = (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, SECOND_TAIL_KEY.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          block[0] = newLeft
          sum -= 40503
          round++
        }
        decoded[state.index] = block[0]
        decoded[state.index + 1] = block[1]
        try {
          var method = ReflectionCache.cache[-1608582974]
          if (method == null) {
            method = (ReflectionCache.resolveClass(
                View.MeasureSpec.getSize(0),
                (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                (signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 58394).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.cache[-1608582974] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Interning makes equal decoded names share one String instance.
      return String(decoded, 0, length).intern()
    }
  }

  /**
   * The order here fixes the indexes that selectName returns; fromJson treats 0 as name, 1 as
   * slug, 2 as count and 3 as workoutName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    decodeName(4 - ExpandableListView.getPackedPositionType(0L), charArrayOf()),
    decodeName(4 - View.resolveSizeAndState(0, 0, 0), charArrayOf()),
    decodeName(4 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), charArrayOf()),
    decodeName(13 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), charArrayOf()))

  override fun toJson(writer: JsonWriter, value: WorkoutCount?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // Each length is derived from a platform value; Color.rgb(0, 0, 0) is -16777216, so the length
    // here is -16777212 + 16777216 = 4.
    writer.name(decodeName(-16777212 - Color.rgb(0, 0, 0), charArrayOf()))
    writer.value(value.name)
    writer.name(decodeName((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4, charArrayOf()))
    writer.value(value.slug)
    writer.name(decodeName(Color.red(0) + 5, charArrayOf()))
    // The cast selects the Number overload of value.
    writer.value(value.count as Number)
    writer.name(decodeName(signOf(TypedValue.complexToFloat(0)) + 12, charArrayOf()))
    writer.value(value.workoutName)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): WorkoutCount? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _name: String? = null
    var _slug: String? = null
    // The flag separates a missing count from an explicit 0, because _count already starts at 0.
    var _count: Int = 0
    var _workoutName: String? = null
    var _count_set: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is consumed and the field keeps its default.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _name = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _slug = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _count = reader.nextInt()
            _count_set = true
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _workoutName = reader.nextString()
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are skipped, so unknown members are ignored and do not
          // cause an error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    val default : WorkoutCount = WorkoutCount()
    // Arguments are positional, so their order must follow WorkoutCount's copy parameters; for
    // example, input holding only a count of 3 returns the defaults with count set to 3.
    return default.copy(
      _name ?: default.name,
      _slug ?: default.slug,
      if (_count_set) _count else default.count,
      _workoutName ?: default.workoutName
    )
  }
}
