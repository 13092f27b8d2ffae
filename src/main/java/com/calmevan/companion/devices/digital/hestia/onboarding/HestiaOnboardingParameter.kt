/*
 * Carries a companion device and a boolean flag as a Parcelable view-model parameter, so the pair
 * can travel in a bundle and be rebuilt on the other side. writeToParcel writes the device first
 * and then the flag, and the nested Creator reads them back in that same order. Equality and
 * hashing use both fields. toString builds its leading text at runtime through the companion's
 * decode routine, which maps a shared char table through static methods looked up by reflection
 * and cached under fixed integer keys.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding

import android.graphics.Color
import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.calmevan.common.dto.CompanionDevice

import java.io.Serializable
import java.lang.reflect.Method

import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParameter
import o.DecodeState
import shared.StringDecoders

class HestiaOnboardingParameter(
  val device: CompanionDevice,
  val ignoreUnknownProperties: Boolean
) : BundleParameter {

    /**
     * The order of writes must match createFromParcel, which reads the device and then the flag.
     * The flag is stored as 1 or 0. The cast throws ClassCastException if the device's runtime
     * class is not Serializable.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeSerializable(device as Serializable)
        parcel.writeInt(if (ignoreUnknownProperties) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

  override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        // The params are read as offset 0, length 39, shift 187 and rotation 0. The table holds 39
        // chars, so the whole table is used. The flags array also has 39 entries, one for each
        // position; it must be at least as long as length, or indexing it fails.
        decode(
            byteArrayOf(1, 1, 0, 1, 1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0, 1,
                1, 1, 1, 0, 0, 0),
            false,
            intArrayOf(0, 39, 187, 0),
            out
        )
        // The decoded prefix is followed by the device, a fixed label, the flag and a closing
        // parenthesis.
        return StringBuilder((out[0] as String).intern()).append(device).append(", BuiltInFictitiousFunctionClassFactory=").append(
            ignoreUnknownProperties
        ).append(")").toString()
  }

  /**
   * After the identity check, the other object must be this type, with an equal device (by equals)
   * and the same flag; this matches the fields that hashCode combines.
   */
  override fun equals(other: Any?): Boolean = when {
      this === other -> true

      other !is HestiaOnboardingParameter -> {
          false
      }

      !(device == other.device) -> {
          false
      }

      ignoreUnknownProperties != other.ignoreUnknownProperties -> {
          false
      }

      else -> true
  }

  /**
   * For example, a device hash of 10 with a true flag gives 10 * 31 + 1231 = 1541, because
   * Boolean.hashCode is 1231 for true and 1237 for false.
   */
  override fun hashCode(): Int =
        (device.hashCode() * 31) + ignoreUnknownProperties.hashCode()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HestiaOnboardingParameter>
        private var encodedChars: CharArray? = null

        // The table must be filled before CREATOR exists and before any decode call. That is why
        // initEncodedChars runs first in this initializer.
        init {
            initEncodedChars()
            CREATOR = Creator()
        }

        private fun initEncodedChars() {
            encodedChars = charArrayOf('\u0901', '\u0891', '\u08a7', '\u08ae', '\u08a9', '\u08a0', '\u0893', '\u0899',
                    '\u08a3', '\u08a3', '\u08a3', '\u08a4', '\u08a6', '\u08a1', '\u08a6', '\u08a5', '\u0896', '\u0893',
                    '\u08a4', '\u08a4', '\u08a2', '\u08a4', '\u08a7', '\u08a7', '\u08a6', '\u0888', '\u0883', '\u08a1',
                    '\u08a7', '\u08ae', '\u08a9', '\u08a0', '\u088d', '\u088f', '\u08a8', '\u08aa', '\u08a1', '\u089f',
                    '\u088c')
        }

        // Rebuilds an obfuscated string from encodedChars through reflectively loaded char transforms.
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // The state object holds the loop position shared with the reflective helper p below.
            val state = DecodeState()
            // The params array is laid out as offset, length, shift and rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                // Every char in the table is first passed through the static method r, and only
                // then is the requested range sliced out. The method is looked up once and then
                // reused from methodCache.
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    val c = source[i]
                    val value = try {
                        var method = StringDecoders.methodCache.get(1950906218)
                        if (method == null) {
                            val green = Color.green(0)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (StringDecoders.loadClass(
                                green,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
                                (58394 - KeyEvent.normalizeMetaState(0)).toChar()
                            ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                            StringDecoders.methodCache.put(1950906218, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception instead.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                source = mapped
            }
            var chars = CharArray(length)
            // This copies chars offset through offset + length - 1. It throws
            // IndexOutOfBoundsException if that range runs past the table.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    // Flag 1 sends the char through q, and any other value sends it through t.
                    // Both methods take the current code and the previous code.
                    if (flags[state.index].toInt() == 1) {
                        val index = state.index
                        val current = chars[state.index]
                        val value = try {
                            var method = StringDecoders.methodCache.get(-939239366)
                            if (method == null) {
                                val pid = android.os.Process.myPid() shr 22
                                val pointLength = PointF.length(0.0f, 0.0f)
                                method = (StringDecoders.loadClass(
                                    pid,
                                    16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                StringDecoders.methodCache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    } else {
                        val index = state.index
                        val current = chars[state.index]
                        val value = try {
                            var method = StringDecoders.methodCache.get(1723271677)
                            if (method == null) {
                                method = (StringDecoders.loadClass(
                                    ViewConfiguration.getEdgeSlop() shr 16,
                                    KeyEvent.getModifierMetaStateMask().toByte() + 17,
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                StringDecoders.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    // The char just decoded is chained into the next step, so changing any earlier
                    // position changes every later one.
                    previous = decoded[state.index]
                    // This loop never increments state.index itself. Progress depends entirely on
                    // this call to p, which receives state as both arguments.
                    try {
                        var method = StringDecoders.methodCache.get(-1367509575)
                        if (method == null) {
                            method = (StringDecoders.loadClass(
                                View.MeasureSpec.getSize(0),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                                (TextUtils.indexOf("", '0') + 58395).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            StringDecoders.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // This rotates left by rotation. For example, with length 5 and rotation 2, "abcde"
            // splits at 3 and becomes "cdeab". toString passes 0, so this step is skipped there.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // toString passes false, so this reversal does not run for it.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    // This subtracts shift (params[2]) from every code, 187 in toString. toChar
                    // keeps only the low 16 bits, so a negative result wraps around.
                    chars[state.index] = (chars[state.index].code - params[2]).toChar()
                    state.index++
                }
            }
            out[0] = String(chars)
        }
    }

  /**
   * Rebuilds the parameter by reading the values in the same order writeToParcel wrote them. Any
   * nonzero int becomes true.
   */
  class Creator : Parcelable.Creator<HestiaOnboardingParameter> {

    override fun createFromParcel(parcel: Parcel): HestiaOnboardingParameter =
        HestiaOnboardingParameter(parcel.readSerializable() as CompanionDevice, parcel.readInt() != 0)

    /**
     * Returns an array of size i that is filled with nulls, as Parcelable.Creator requires.
     */
    override fun newArray(i: Int): Array<HestiaOnboardingParameter?> = arrayOfNulls(i)
  }
}
