/*
 * Defines a closed set of icon pitch alignment values, each a wrapper around one string that
 * decides its equality, hash and printed form. The companion builds three shared instances, and
 * valueOf maps their upper-case names to them. VIEWPORT and AUTO hold literal strings, while MAP's
 * string is produced during class initialization by decode. For each char, decode calls two
 * routines that it looks up by reflection and stores in MethodCache under fixed keys.
 */
package com.mapbox.maps.extension.style.layers.properties.generated

import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import protection.KeyedCipherState
import o.MethodCache
import java.lang.reflect.Method

class IconPitchAlignment private constructor(public override val `value`: String) : LayerProperty {
  public override fun equals(other: Any?): Boolean {
    if (other is IconPitchAlignment) {
      // Equality needs both the same class and the same string, so another LayerProperty holding
      // the same text is not equal.
      if (value == other.value) return true else false
    }
    return false
  }

  public override fun hashCode(): Int {
    return value.hashCode()
  }

  public override fun toString(): String = "IconPitchAlignment(value=${value})"

  public companion object {
    private val cipherKey: Long = -3722797484314066152L

    @JvmField
    public val MAP: IconPitchAlignment = IconPitchAlignment(
      decode(
        ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1,
        charArrayOf()
      ).intern()
    )

    @JvmField
    public val VIEWPORT: IconPitchAlignment = IconPitchAlignment("viewport")

    @JvmField
    public val AUTO: IconPitchAlignment = IconPitchAlignment("auto")

    @JvmStatic
    public fun valueOf(`value`: String): IconPitchAlignment {
      // Matching is on the constant names and is case-sensitive, so "map" or "viewport" throws.
      return when (value) {
        "MAP" -> MAP
        "VIEWPORT" -> VIEWPORT
        "AUTO" -> AUTO
        else -> throw RuntimeException("IconPitchAlignment.valueOf does not support [${value}]")
      }
    }

    // Restores an encoded constant through reflectively resolved cipher routines; the first
    // four chars of the prepared buffer act as the rolling key and are cut off at the end.
    private fun decode(seed: Int, encoded: CharArray): String {
      val state = KeyedCipherState()
      val chars = KeyedCipherState.prepare(cipherKey xor -0x747f1ca9b99c698cL, encoded, seed)
      state.index = 4
      while (state.index < chars.size) {
        state.offset = state.index - 4
        val position = state.index
        // Chars from index 4 onward are mixed with the key char at index % 4, cycling through
        // positions 0 to 3; for example, index 6 uses chars[2].
        val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
        val offset = state.offset.toLong()
        try {
          // The Method is resolved only on a cache miss and then stored, so later iterations and
          // later decodes reuse it.
          var method = MethodCache.cache[1395207140]
          if (method == null) {
            method = (MethodCache.resolveClass(
              -1 - KeyEvent.getModifierMetaStateMask().toByte(),
              TextUtils.lastIndexOf("", '0', 0, 0) + 17,
              (58394 - TextUtils.indexOf("", "")).toChar()
            ) as Class<*>).getMethod(
              "",
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType
            )
            MethodCache.cache[1395207140] = method
          }
          chars[position] = (method as Method).invoke(null, mixed, offset, cipherKey) as Char
        } catch (e: Throwable) {
          // Rethrowing the cause surfaces the routine's own exception rather than the reflection
          // wrapper around it.
          throw e.cause ?: e
        }
        try {
          var method = MethodCache.cache[1839090878]
          if (method == null) {
            val scale = TypedValue.complexToFloat(0)
            method = (MethodCache.resolveClass(
              -1 - KeyEvent.getModifierMetaStateMask().toByte(),
              View.getDefaultSize(0, 0) + 16,
              (58394 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            MethodCache.cache[1839090878] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      return String(chars, 4, chars.size - 4)
    }
  }
}
