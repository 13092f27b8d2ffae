/*
 * Defines a closed set of icon rotation alignment values with the same string-wrapper pattern,
 * where the string alone decides equality, hash and printed form. MAP's string is built by decode
 * in two passes over the input, both sharing one SeedCipherState. The first pass turns each char
 * code into a long through a routine resolved by reflection and masks it. The second pass narrows
 * each long back to a char. After each element, both passes call the state routine cached under
 * -96569409.
 */
package com.mapbox.maps.extension.style.layers.properties.generated

import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.MethodCache
import cipher.SeedCipherState
import java.lang.reflect.Method

class IconRotationAlignment private constructor(public override val `value`: String) : LayerProperty {
  public override fun equals(other: Any?): Boolean {
    if (other is IconRotationAlignment) {
      // Only another IconRotationAlignment with an equal string compares equal.
      if (value == other.value) return true else false
    }
    return false
  }

  public override fun hashCode(): Int {
    return value.hashCode()
  }

  public override fun toString(): String = "IconRotationAlignment(value=${value})"

  public companion object {
    private val cipherKey: Long = 663532353338809040L

    @JvmField
    public val MAP: IconRotationAlignment = IconRotationAlignment(
      decode(25013 - KeyEvent.keyCodeFromString(""), charArrayOf()).intern()
    )

    @JvmField
    public val VIEWPORT: IconRotationAlignment = IconRotationAlignment("viewport")

    @JvmField
    public val AUTO: IconRotationAlignment = IconRotationAlignment("auto")

    @JvmStatic
    public fun valueOf(`value`: String): IconRotationAlignment {
      // Only the exact upper-case names are accepted; any other input throws RuntimeException.
      return when (value) {
        "MAP" -> MAP
        "VIEWPORT" -> VIEWPORT
        "AUTO" -> AUTO
        else -> throw RuntimeException("IconRotationAlignment.valueOf does not support [${value}]")
      }
    }

    // Restores an encoded constant through reflectively resolved cipher routines: each char is
    // first mapped to a masked long, then all of them are narrowed back to chars.
    private fun decode(seed: Int, encoded: CharArray): String {
      val state = SeedCipherState()
      // The seed is stored in the shared state, which is passed to both routines on every call.
      state.seed = seed
      val length = encoded.size
      val values = LongArray(length)
      state.index = 0
      while (state.index < encoded.size) {
        val position = state.index
        val c = encoded[state.index]
        val decoded: Long
        try {
          var method = MethodCache.cache[-1629093975]
          if (method == null) {
            val scale = TypedValue.complexToFloat(0)
            method = (MethodCache.resolveClass(
              if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1,
              TextUtils.lastIndexOf("", '0') + 17,
              ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            MethodCache.cache[-1629093975] = method
          }
          // The routine receives the char's numeric code together with the shared state, and its
          // boxed Long result is unboxed here.
          decoded = (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The mask is cipherKey XORed with a fixed constant, and each stored value is the
        // routine's result XORed with that mask.
        values[position] = decoded xor (cipherKey xor 0x4f122820fd3855ffL)
        try {
          var method = MethodCache.cache[-96569409]
          if (method == null) {
            method = (MethodCache.resolveClass(
              TextUtils.indexOf("", '0') + 1,
              16 - TextUtils.getOffsetAfter("", 0),
              (ImageFormat.getBitsPerPixel(0) + 58395).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            MethodCache.cache[-96569409] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          // Unwrapping the cause makes the routine's own failure propagate out of class
          // initialization.
          throw e.cause ?: e
        }
      }
      val chars = CharArray(length)
      state.index = 0
      while (state.index < encoded.size) {
        // toInt().toChar() keeps only the low 16 bits of each long, so higher mask bits are
        // dropped.
        chars[state.index] = values[state.index].toInt().toChar()
        try {
          // This uses the same cache key as the first pass, so the lookup arguments below only
          // matter if that entry is still empty.
          var method = MethodCache.cache[-96569409]
          if (method == null) {
            method = (MethodCache.resolveClass(
              Process.myTid() shr 22,
              ExpandableListView.getPackedPositionGroup(0L) + 16,
              (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            MethodCache.cache[-96569409] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The output has the same length as the input, so an empty input yields an empty string.
      return String(chars)
    }
  }
}
