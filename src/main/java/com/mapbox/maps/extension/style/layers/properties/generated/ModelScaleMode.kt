/*
 * Defines model scale modes as a value type implementing LayerProperty, with two shared instances,
 * MAP and VIEWPORT, in the companion object. The constructor is private, so callers get modes
 * through those constants or through valueOf, which maps a constant name to its instance. The
 * companion's init block sets the decode table and flags before MAP is built, because MAP's string
 * comes from decode, which reads that state. decode turns table entries into characters through
 * reflectively fetched methods cached in MethodCache, then reads its input back to front against
 * that table.
 */
package com.mapbox.maps.extension.style.layers.properties.generated

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import o.DecodeState
import o.MethodCache

/**
 * Because the constructor is private, the companion's two constants are the only instances this
 * class creates.
 */
public class ModelScaleMode private constructor(
    /**
     * Get the String name value of the enum.
     *
     * @return the String name value of the enum.
     */
    public override val value: String
) : LayerProperty {

    /**
     * Equality depends only on the value string, so two instances holding the same string are
     * equal.
     */
    public override fun equals(other: Any?): Boolean {
        return other is ModelScaleMode && value == other.value
    }

    /**
     * Hashes the same string that equals compares, so equal instances always hash alike.
     */
    public override fun hashCode(): Int {
        return value.hashCode()
    }

    public override fun toString(): String {
        return "ModelScaleMode(value=$value)"
    }

    public companion object {
        private var decodeTable: CharArray? = null
        /**
         * Together with useCharInput, this flag picks the array decode reads: bytes when it is
         * true, otherwise chars or ints.
         */
        private var useByteInput: Boolean = false
        private var decodeKey: Int = 0
        private var useCharInput: Boolean = false

        /**
         * This block must stay above MAP, because companion members initialise in textual order
         * and decode dereferences the table with !!, so a null table would throw while MAP is
         * built.
         */
        init {
            initDecodeTable()
        }

        /**
         * The value comes from decode's byte branch, since initDecodeTable sets useByteInput, and
         * it is interned so the pooled string instance is shared.
         */
        @JvmField
        public val MAP: ModelScaleMode = ModelScaleMode(
            decode(null, byteArrayOf(-125, -126, -127), Process.getGidForName("") + 128, null).intern()
        )

        @JvmField
        public val VIEWPORT: ModelScaleMode = ModelScaleMode("viewport")

        internal fun initDecodeTable() {
            decodeTable = charArrayOf('\u196e', '\u1912', '\u1963')
            useByteInput = true
            decodeKey = 42539507
            useCharInput = true
        }

        // Decodes an obfuscated string constant through reflectively loaded helper methods,
        // reading the input indices in reverse order.
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
            // state carries the loop index and length between this method and the reflective call
            // that receives it.
            val state = DecodeState()
            var table = decodeTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var i = 0
                while (i < length) {
                    val charValue: Char
                    try {
                        // A cached Method is looked up under a fixed key, and on a miss the class
                        // is loaded and the lookup stored, so the reflection runs once per key.
                        var method: Any? = MethodCache.methods.get(1951144546)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L),
                                Gravity.getAbsoluteGravity(0, 0) + 16,
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1951144546, method)
                        }
                        // Each entry's code passes through static method z, and the results fill a
                        // new array, so decodeTable itself stays unchanged and every call repeats
                        // this work.
                        charValue = (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, and
                        // rethrowing the cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    decoded[i] = charValue
                    i++
                }
                table = decoded
            }
            val key: Int
            try {
                var method: Any? = MethodCache.methods.get(1949446459)
                if (method == null) {
                    val fadingEdge = ViewConfiguration.getFadingEdgeLength() shr 16
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (MethodCache.loadClass(
                        fadingEdge,
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 15,
                        (MotionEvent.axisFromString("") + 58395).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1949446459, method)
                }
                // The subtraction key is derived from decodeKey by static method A on every call
                // rather than stored.
                key = (method as Method).invoke(null, decodeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!useByteInput) {
                if (useCharInput) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        // This loop has no increment of its own; instead, state is passed to the
                        // cached method B after each character.
                        try {
                            var method: Any? = MethodCache.methods.get(1773517707)
                            if (method == null) {
                                val green = Color.green(0)
                                val opacity = Drawable.resolveOpacity(0, 0) + 16
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (MethodCache.loadClass(
                                    green,
                                    opacity,
                                    ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 58394).toChar()
                                ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                                MethodCache.methods.put(1773517707, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    return String(result)
                }
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                return String(result)
            }
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                try {
                    var method: Any? = MethodCache.methods.get(1773517707)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            MotionEvent.axisFromString("") + 17,
                            ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1773517707, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        @JvmStatic
        public fun valueOf(value: String): ModelScaleMode {
            // Matching uses constant names, not values, so valueOf("VIEWPORT") returns VIEWPORT,
            // whose value is "viewport", while valueOf("viewport") falls through.
            when (value) {
                "MAP" -> {
                    return MAP
                }
                "VIEWPORT" -> {
                    return VIEWPORT
                }
            }
            // Any other input, including a name in different case, throws RuntimeException instead
            // of returning null.
            throw RuntimeException("ModelScaleMode.valueOf does not support [$value]")
        }
    }
}
