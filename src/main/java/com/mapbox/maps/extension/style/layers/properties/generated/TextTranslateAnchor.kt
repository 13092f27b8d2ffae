/*
 * Defines a closed set of text translate anchor values for a layer property, each wrapping one
 * string that is exposed as the LayerProperty value. The companion builds two shared instances at
 * class load: VIEWPORT from a literal, and MAP from a string rebuilt by decodeString, which
 * depends on initKeys having filled the three key fields first. equals, hashCode and toString all
 * work from the value string, so two instances with the same string compare equal and hash alike.
 * The getter, equals, hashCode and toString also update the shared companion counters as they run.
 * valueOf maps the constant names onto the shared instances.
 */
package com.mapbox.maps.extension.style.layers.properties.generated

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeState
import o.MethodCache
import java.lang.reflect.Method

/**
 * The constructor is private, so the only instances are the companion's MAP and VIEWPORT, and
 * callers compare against those.
 */
public class TextTranslateAnchor private constructor(value: String) : LayerProperty {

    /**
     * The getter returns the backing field, and the counter arithmetic around it changes only
     * companion state.
     */
    public override val value: String = value
        get() {
            val i = 2 % 2
            // Every counter is reduced with % 128 from non-negative sums, so lastStep and
            // flagCounter always stay within 0..127.
            val i1 = lastStep + 25
            flagCounter = i1 % 128
            val i2 = flagCounter
            val i3 = i1 % 2
            val value = field
            val i4 = i2 + 61
            lastStep = i4 % 128
            if (i4 % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return value
        }

    public override operator fun equals(other: Any?): Boolean {
        val i = 2 % 2
        val z = other is TextTranslateAnchor
        var z1 = true
        // Because || short-circuits, the cast on the right runs only after the type check passes,
        // so a null or a foreign type yields false without a ClassCastException.
        if (!z || value != (other as TextTranslateAnchor).value) {
            z1 = false
        } else {
            val i1 = lastStep + 21
            flagCounter = i1 % 128
            val i2 = i1 % 2
        }
        val i1 = lastStep + 17
        flagCounter = i1 % 128
        val i2 = i1 % 2
        return z1
    }

    public override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = flagCounter + 119
        lastStep = i1 % 128
        val i2 = i1 % 2
        val value = this.value
        if (i2 != 0) {
            value.hashCode()
            throw NullPointerException()
        }
        // The hash comes only from value, which matches equals: instances with equal strings give
        // equal hashes.
        return value.hashCode()
    }

    public override fun toString(): String {
        val i = 2 % 2
        // For example, VIEWPORT renders as TextTranslateAnchor(value=viewport).
        val s = "TextTranslateAnchor(value=" + value + ')'
        val i1 = lastStep + 35
        flagCounter = i1 % 128
        val i2 = i1 % 2
        return s
    }

    public companion object {
        // Step counters driving the opaque branch checks.
        private var stepCounter = 0
        private var stepSeed = 1
        private var flagCounter = 1
        private var lastStep = 0

        // Keys mixed into every decoded character.
        private var intKey = 0
        private var longKey = 0L
        private var charKey = '\u0000'

        /**
         * Companion initializers run in source order, so this block runs before MAP is built.
         * decodeString reads the keys, so moving this block below MAP would let decoding read them
         * before initKeys sets them.
         */
        init {
            initKeys()
        }

        @JvmField
        public val MAP: TextTranslateAnchor = run {
            // The seed char, the three char arrays and the shift are passed to decodeString, which
            // leaves its output in objArr[0].
            val c = ((ViewConfiguration.getScrollBarSize() shr 8) + 4763).toChar()
            val cs = charArrayOf()
            val cs1 = charArrayOf()
            val i2 = -1418449450 - TextUtils.lastIndexOf("", '0', 0)
            val cs2 = charArrayOf()
            val objArr = arrayOfNulls<Any>(1)
            decodeString(c, cs, cs1, i2, cs2, objArr)
            // intern swaps the decoded string for the canonical pooled copy before it is wrapped.
            TextTranslateAnchor((objArr[0] as String).intern())
        }

        @JvmField
        public val VIEWPORT: TextTranslateAnchor = TextTranslateAnchor("viewport")

        /**
         * This block runs last, after MAP and VIEWPORT have both been assigned.
         */
        init {
            val i1 = flagCounter + 65
            lastStep = i1 % 128
            if (i1 % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
        }

        /**
         * Sets the three keys that every output character of decodeString is XORed with. It is
         * called once, from the first companion init.
         */
        private fun initKeys() {
            charKey = '\ua502'
            longKey = -7697686813000426206L
            intKey = -1360618206
        }

        /**
         * Decodes the given character data and stores the resulting string in result[0].
         */
        private fun decodeString(
            xorFactor1: Char,
            data: CharArray,
            xorFactor2: CharArray,
            shift: Int,
            xorFactor3: CharArray,
            result: Array<Any?>,
        ) {
            val i = 2 % 2
            // state is shared with the reflective helpers below: its index drives the loop, and
            // its lastChar is read back after they run.
            val state = DecodeState()
            val length = data.size
            // The loop works on copies, so the caller's arrays stay unchanged when slot 0 and slot
            // 2 are altered. data therefore needs at least one entry and xorFactor3 at least
            // three.
            val xorFactorsLocal1 = CharArray(length)
            val length1 = xorFactor3.size
            val xorFactorsLocal3 = CharArray(length1)
            System.arraycopy(data, 0, xorFactorsLocal1, 0, length)
            System.arraycopy(xorFactor3, 0, xorFactorsLocal3, 0, length1)
            xorFactorsLocal1[0] = (xorFactorsLocal1[0].code xor xorFactor1.code).toChar()
            xorFactorsLocal3[2] = (xorFactorsLocal3[2].code + shift.toChar().code).toChar()
            // The output length follows xorFactor2, with one output char per entry. An empty
            // xorFactor2 skips the loop and yields an empty string.
            val length2 = xorFactor2.size
            val decodedPart = CharArray(length2)
            state.index = 0
            val i2 = stepSeed + 77
            stepCounter = i2 % 128
            if (i2 % 2 != 0) {
                val i3 = 3 / 5
            }
            while (state.index < length2) {
                val i3 = stepCounter + 39
                stepSeed = i3 % 128
                val i4 = i3 % 2
                val readIndex: Int
                val writeIndex: Int
                try {
                    val os1 = arrayOf<Any?>(state)
                    // Each looked-up Method is cached in MethodCache under a fixed integer key, so
                    // the loadClass and getMethod work happens only on the first miss for that
                    // key.
                    var o1 = MethodCache.cache.get(669766855)
                    if (o1 == null) {
                        o1 = (MethodCache.loadClass(
                            View.getDefaultSize(0, 0),
                            TextUtils.getCapsMode("", 0, 0) + 16,
                            (((Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodCache.cache.put(669766855, o1)
                    }
                    // readIndex and writeIndex come from two helpers that take only state. They
                    // index the local copies, so they must fall inside those arrays.
                    readIndex = (o1 as Method).invoke(null, *os1) as Int
                    val os2 = arrayOf<Any?>(state)
                    var o2 = MethodCache.cache.get(247065029)
                    if (o2 == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val i5 = if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1
                        val i6 = 16 - TextUtils.getTrimmedLength("")
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        o2 = (MethodCache.loadClass(
                            i5,
                            i6,
                            (58394 - (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodCache.cache.put(247065029, o2)
                    }
                    writeIndex = (o2 as Method).invoke(null, *os2) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception, so its cause is rethrown to surface
                    // the original. Anything without a cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // index % 4 cycles over the first four data slots; for example, index 5 reads slot
                // 1.
                val i5 = xorFactorsLocal1[state.index % 4].code * 32718
                val c1 = xorFactorsLocal3[readIndex]
                try {
                    val os1 = arrayOfNulls<Any>(3)
                    // The slots are filled from the end but end up ordered state, i5, c1 code,
                    // which matches the (Any, Int, Int) signature looked up below.
                    os1[2] = c1.code
                    os1[1] = i5
                    os1[0] = state
                    var o1 = MethodCache.cache.get(1739122216)
                    if (o1 == null) {
                        o1 = (MethodCache.loadClass(
                            Color.alpha(0),
                            15 - TextUtils.indexOf("", '0', 0, 0),
                            (58394 - (Process.myPid() shr 22)).toChar(),
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        MethodCache.cache.put(1739122216, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The next helper combines the writeIndex data char, scaled by the same
                // multiplier, with the readIndex char to produce a new char.
                val i6 = xorFactorsLocal1[writeIndex].code * 32718
                val c2 = xorFactorsLocal3[readIndex]
                val charValue: Char
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = c2.code
                    os1[0] = i6
                    var o1 = MethodCache.cache.get(-194286794)
                    if (o1 == null) {
                        o1 = (MethodCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0),
                            16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (58442 - AndroidCharacter.getMirror('0').code).toChar(),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-194286794, o1)
                    }
                    charValue = (o1 as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The results are written back at writeIndex into both copies, so later iterations
                // read the updated values. The data copy takes state.lastChar.
                xorFactorsLocal3[writeIndex] = charValue
                xorFactorsLocal1[writeIndex] = state.lastChar
                val i7 = state.index
                val c3 = xorFactor2[state.index]
                // The output char is the data copy at writeIndex XOR xorFactor2[index], further
                // XORed with each key after masking by one shared constant. The whole value is cut
                // to 16 bits by toInt().toChar().
                decodedPart[i7] = ((xorFactorsLocal1[writeIndex].code xor c3.code).toLong()
                        xor (longKey xor 0x952c52a0aee69d22uL.toLong())
                        xor (intKey.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The finished chars become a new String handed back through result[0].
            result[0] = String(decodedPart)
        }

        /**
         * Matching is on the constant names, not the value strings, and is case-sensitive.
         * valueOf("VIEWPORT") returns VIEWPORT, while valueOf("viewport") throws RuntimeException.
         */
        @JvmStatic
        public fun valueOf(name: String): TextTranslateAnchor = when (name) {
            "MAP" -> TextTranslateAnchor.MAP
            "VIEWPORT" -> TextTranslateAnchor.VIEWPORT
            else -> throw RuntimeException("TextTranslateAnchor.valueOf does not support [$name]")
        }
    }
}
