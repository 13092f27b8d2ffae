/*
 * Wraps an Int style code and offers two predefined styles, Fill and Stroke, whose codes 0 and 1
 * are stored during companion initialization. toString turns a code back into "Fill" or "Stroke"
 * by comparing it with the stored codes through fill and compareArgs. For any other code, it
 * builds the string through decode, which loads helper methods by reflection through DecoderCache
 * and caches them by integer id. equals, hashCode and fillValue delegate to companion helpers that
 * compare or return the raw code. Every path updates the shared counters flowCounter and
 * flowToggle, which are kept modulo 128.
 */
package app

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecoderCache

class PaintStyle(private val value: Int) {
    /**
     * Delegates to name, so the text depends only on the wrapped code.
     */
    override fun toString(): String {
        val i = 2 % 2
        val i1 = flowCounter + 57
        flowToggle = i1 % 128
        val i2 = i1 % 2
        val s = name(value)
        val i3 = flowToggle + 77
        flowCounter = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 2 / 0
        }
        return s
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = flowCounter + 79
        flowToggle = i1 % 128
        val i2 = i1 % 2
        // hashOf returns the code unchanged, so Fill hashes to 0 and Stroke to 1.
        val hash = hashOf(value)
        val i3 = flowCounter + 119
        flowToggle = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        val i1 = flowCounter + 29
        flowToggle = i1 % 128
        if (i1 % 2 == 0) {
            equalsPaint(value, other)
            throw NullPointerException()
        }
        val result = equalsPaint(value, other)
        val i2 = flowToggle + 5
        flowCounter = i2 % 128
        val i3 = i2 % 2
        return result
    }

    /**
     * Returns the raw code. equalsPaint reads the other side of a comparison through this method.
     */
    fun fillValue(): Int {
        val i = 2 % 2
        var i1 = flowCounter
        val i2 = i1 + 73
        flowToggle = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        val intValue = value
        i1 += 89
        flowToggle = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return intValue
    }

    companion object {
        // Counters driving the obfuscated control flow.
        private var decodeCounter = 0
        /**
         * decodeCounter and decodeToggle are touched only inside decode and are kept apart from
         * the flow counters.
         */
        private var decodeToggle = 1
        private var flowCounter = 0
        private var flowToggle = 0
        /**
         * Set once by initDecodeKey during init and mixed into every decode call. init must run
         * before decode is reached.
         */
        private var decodeKey = 0L
        /**
         * fillStyle and strokeStyle are assigned in init through invoke, which returns its
         * argument, so they hold 0 and 1.
         */
        private val fillStyle: Int
        private val strokeStyle: Int

        init {
            flowToggle = 1
            // The key is set before the style codes so that any later call to decode sees it.
            initDecodeKey()
            fillStyle = invoke(0)
            strokeStyle = invoke(1)
            val i = flowCounter + 101
            flowToggle = i % 128
            if (i % 2 == 0) {
                val i1 = 29 / 0
            }
        }

        /**
         * Each access builds a new PaintStyle. Two Fill values are equal through equalsPaint's
         * comparison of codes, not through identity.
         */
        val Fill: PaintStyle
            get() {
                val i = 2 % 2
                val i1 = flowCounter
                val i2 = i1 + 113
                flowToggle = i2 % 128
                val i3 = i2 % 2
                val style = fillStyle
                val i5 = i1 + 65
                flowToggle = i5 % 128
                if (i5 % 2 == 0) {
                    throw NullPointerException()
                }
                return PaintStyle(style)
            }

        val Stroke: PaintStyle
            get() {
                val i = 2 % 2
                val i1 = flowToggle + 125
                flowCounter = i1 % 128
                val i2 = flowCounter
                val i3 = i1 % 2
                val style = strokeStyle
                val i5 = i2 + 115
                flowToggle = i5 % 128
                val i6 = i5 % 2
                return PaintStyle(style)
            }

        /**
         * Returns its argument unchanged; for example, invoke(0) is 0. Its only other effect is
         * the counter update.
         */
        operator fun invoke(name: Int): Int {
            val i = 2 % 2
            val i1 = flowCounter + 33
            flowToggle = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return name
        }

        /**
         * Worked example: value 1 fails the comparison with fillStyle 0, matches strokeStyle 1,
         * and yields "Stroke". Only codes outside these two reach decode.
         */
        fun name(value: Int): String {
            val i = 2 % 2
            val fillCode = fillStyle
            val s: String
            if (fill(arrayOf<Any>(value, fillCode), 121474867, -121474867, value) as Boolean) {
                val i3 = flowCounter + 51
                flowToggle = i3 % 128
                val i4 = i3 % 2
                s = "Fill"
            } else {
                val strokeCode = strokeStyle
                if (!(fill(arrayOf<Any>(value, strokeCode), 121474867, -121474867, value) as Boolean)) {
                    // The offset is 0, because lastIndexOf on an empty string finds nothing and
                    // returns -1.
                    val offset = TextUtils.lastIndexOf("", '0', 0) + 1
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(offset, chars, out)
                    // Interned, so repeated calls for the same unknown code share one String
                    // instance.
                    s = (out[0] as String).intern()
                } else {
                    val i4 = flowCounter + 35
                    flowToggle = i4 % 128
                    if (i4 % 2 == 0) {
                        throw NullPointerException()
                    }
                    s = "Stroke"
                }
            }
            val i3 = flowCounter + 61
            flowToggle = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        // Decodes an encrypted character array into out[0].
        private fun decode(offset: Int, chars: CharArray, out: Array<Any?>) {
            val i1 = 2 % 2
            val state = DecodeState()
            // The first four decoded characters form a prefix. The loop starts at index 4, mixes
            // each later character with the character at position % 4, and the returned string
            // leaves the prefix out.
            val decoded = DecodeState.prepare(decodeKey xor 0x8b80e35646639674UL.toLong(), chars, offset)
            state.position = 4
            val i2 = decodeCounter + 51
            decodeToggle = i2 % 128
            val i3 = i2 % 2
            while (state.position < decoded.size) {
                val i4 = decodeToggle + 37
                decodeCounter = i4 % 128
                val i5 = i4 % 2
                // state.offset is the index within the output, which is the position minus the
                // four-character prefix.
                state.offset = state.position - 4
                val position = state.position
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val key = decodeKey
                val charValue = try {
                    // Each helper Method is looked up once under its id and then stored in
                    // DecoderCache.cache. Later iterations and later calls reuse the cached
                    // lookup.
                    var method: Any? = DecoderCache.cache.get(1395207140)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (DecoderCache.loadClass(
                            if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
                            16 - (ViewConfiguration.getTapTimeout() shr 16),
                            (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        ) as Class<*>).getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        DecoderCache.cache.put(1395207140, method)
                    }
                    (method as Method).invoke(null, mixed, offsetValue, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the exception that reflection wraps around the helper's failure, so
                    // the helper's own exception propagates when it has one.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    // Nothing else in the loop changes state.position, so the loop relies on this
                    // helper call to move it forward.
                    var method: Any? = DecoderCache.cache.get(1839090878)
                    if (method == null) {
                        val i6 = ViewConfiguration.getDoubleTapTimeout() shr 16
                        val i7 = 16 - KeyEvent.getDeadChar(0, 0)
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (DecoderCache.loadClass(
                            i6,
                            i7,
                            ((if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderCache.cache.put(1839090878, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Builds the result from the characters after the prefix.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Ignores position, length and callback. The result is compareArgs on the two-element
         * array, a Boolean boxed as Any, which callers cast back.
         */
        fun fill(p0: Array<Any>, position: Int, length: Int, callback: Int): Any {
            return compareArgs(p0)
        }

        private fun compareArgs(args: Array<Any>): Any {
            var z = false
            // Expects at least two Number elements. Both are converted to Int before they are
            // compared.
            val first = (args[0] as Number).toInt()
            val second = (args[1] as Number).toInt()
            val i = 2 % 2
            var i1 = flowToggle
            val i2 = i1 + 97
            flowCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            if (first == second) {
                z = true
            }
            i1 += 125
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return z
        }

        /**
         * Internal so that init can set the key. Calling it again resets the key to the same
         * constant.
         */
        internal fun initDecodeKey() {
            decodeKey = 7000084731370610038L
        }

        fun hashOf(code: Int): Int {
            val i = 2 % 2
            val i1 = flowCounter + 49
            flowToggle = i1 % 128
            if (i1 % 2 == 0) {
                val i2 = 67 / 0
            }
            return code
        }

        /**
         * Performs the same comparison that name uses, here on two raw codes.
         */
        fun sameValue(first: Int, second: Int): Boolean {
            return fill(arrayOf<Any>(first, second), 121474867, -121474867, first) as Boolean
        }

        fun equalsPaint(value: Int, other: Any?): Boolean {
            val i = 2 % 2
            var i1 = flowCounter
            val i2 = i1 + 89
            flowToggle = i2 % 128
            val i3 = i2 % 2
            // Any other type, including null, is not a PaintStyle and is never compared by code.
            val isStyle = other is PaintStyle
            val z = true
            if (!isStyle) {
                i1 += 29
                flowToggle = i1 % 128
                return if (i1 % 2 != 0) false else z
            }
            // Equal codes mean equal styles, so separately built Fill instances compare equal.
            if (value != (other as PaintStyle).fillValue()) {
                val i4 = flowToggle + 11
                flowCounter = i4 % 128
                val i5 = i4 % 2
                return false
            }
            return true
        }
    }
}
