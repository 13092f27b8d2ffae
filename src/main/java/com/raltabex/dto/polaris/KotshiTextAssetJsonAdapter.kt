/*
 * Reads and writes TextAsset values as two-field JSON objects using Moshi's JsonReader and
 * JsonWriter. The field names and the adapter name are not written out as literals; decode builds
 * each one at runtime from a char array, using a 16-round pairwise cipher whose half-rounds call a
 * reflectively loaded static method. fromJson and toJson delegate to readTextAsset and
 * writeTextAsset. Every path also updates the companion counters flowCounter and flowState modulo
 * 128, and the parity of those sums decides whether some branches throw. options must be built in
 * init before any read, because readTextAsset matches names against it.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import o.DecodeState
import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MethodCache
import java.io.IOException
import java.lang.reflect.Method

/**
 * adapterName runs in the companion before init, so the base class receives the decoded name
 * before options exists.
 */
internal class KotshiTextAssetJsonAdapter : BaseJsonAdapter<TextAsset>(adapterName()) {
    /**
     * Holds the decoded names in the order text, then color, so selectName returns 0 for text and
     * 1 for color.
     */
    private val options: JsonReader.Options

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): TextAsset? {
        // On a first call flowCounter is 1, so next is 106, flowState becomes 106 and trap is 0,
        // and the parsed asset is returned.
        val next = flowCounter + 105
        flowState = next % 128
        val trap = next % 2
        val asset = readTextAsset(reader)
        // The read happens before this check, so the reader has already consumed the value even
        // when the exception is thrown.
        if (trap != 0) {
            throw ArithmeticException("/ by zero")
        }
        return asset
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value: TextAsset?) {
        // On a first call next is 1 + 121 = 122, so trap is 0; writeTextAsset leaves flowState
        // unchanged for a non-null value, so after is 122 + 45 = 167, which is odd, and no
        // exception follows.
        val next = flowCounter + 121
        flowState = next % 128
        val trap = next % 2
        writeTextAsset(writer, value)
        if (trap != 0) {
            throw ArithmeticException("/ by zero")
        }
        val after = flowState + 45
        flowCounter = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @Throws(IOException::class)
    private fun writeTextAsset(writer: JsonWriter, value: TextAsset?) {
        // A null value becomes a JSON null instead of an object, and both branches write it before
        // any throw.
        if (value == null) {
            val next = flowState + 79
            flowCounter = next % 128
            if (next % 2 == 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            val after = flowCounter + 75
            flowState = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // The name arrays match those used in init, so the written keys are the same names
        // readTextAsset accepts.
        writer.beginObject()
        val textOut = arrayOfNulls<Any>(1)
        // decode reads two chars per step, so every encoded array has an even size, and length may
        // keep only a prefix, such as 5 of the 6 chars for color.
        decode(TextUtils.getCapsMode("", 0, 0) + 4, charArrayOf('\u3b18', '\u3253', '\u538e', '\u2063'), textOut)
        // intern returns the canonical String instance for the decoded name.
        writer.name((textOut[0] as String).intern())
        writer.value(value.text)
        val colorOut = arrayOfNulls<Any>(1)
        decode(
            View.resolveSize(0, 0) + 5,
            charArrayOf('\ub327', '\ua105', '\u5d8a', '\u85fc', '\ud27c', '\u05f7'),
            colorOut
        )
        writer.name((colorOut[0] as String).intern())
        writer.value(value.color)
        writer.endObject()
    }

    @Throws(IOException::class)
    private fun readTextAsset(reader: JsonReader): TextAsset? {
        var text: String? = null
        // A JSON null is consumed with nextNull and yields a null TextAsset instead of an object
        // with null fields.
        if (reader.peek() === JsonReader.Token.NULL) {
            val next = flowState + 85
            flowCounter = next % 128
            if (next % 2 == 0) {
                reader.nextNull<TextAsset>()
                throw NullPointerException()
            }
            return reader.nextNull<TextAsset>()
        }
        reader.beginObject()
        var color: String? = null
        // If a key appears twice, the last non-null value wins, because a null value is skipped
        // and does not clear an earlier string.
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, which sends it to the skip branch
            // at the end of the loop.
            val index = reader.selectName(options)
            if (index != -1) {
                if (index != 0) {
                    // With only two names in options no other index can occur, but any other index
                    // is ignored.
                    if (index != 1) {
                        continue
                    }
                    // A null color is skipped, so color keeps its previous value, which is null
                    // unless an earlier color key set it.
                    if (reader.peek() === JsonReader.Token.NULL) {
                        val next = flowState + 23
                        flowCounter = next % 128
                        if (next % 2 == 0) {
                            reader.skipValue()
                            throw ArithmeticException("/ by zero")
                        }
                        reader.skipValue()
                        continue
                    }
                    color = reader.nextString()
                    continue
                }
                // A null text is skipped the same way, so a missing or null text reaches the
                // constructor as null.
                if (reader.peek() === JsonReader.Token.NULL) {
                    val next = flowState + 23
                    flowCounter = next % 128
                    reader.skipValue()
                    continue
                }
                text = reader.nextString()
                continue
            }
            // Unknown keys are skipped with their values, so extra fields do not stop parsing.
            reader.skipName()
            reader.skipValue()
            val next = flowCounter + 47
            flowState = next % 128
        }
        // endObject is only reached after hasNext reports no more names, so the object is fully
        // consumed before construction.
        reader.endObject()
        // Both fields may be null here if they were absent or null in the input.
        val asset = TextAsset(text, color)
        val next = flowState + 35
        flowCounter = next % 128
        return asset
    }

    init {
        val textOut = arrayOfNulls<Any>(1)
        // The length expression is a library call on empty input plus 4, applied to the same array
        // writeTextAsset uses for text.
        decode(TextUtils.indexOf("", "", 0, 0) + 4, charArrayOf('\u3b18', '\u3253', '\u538e', '\u2063'), textOut)
        val textName = (textOut[0] as String).intern()
        val colorOut = arrayOfNulls<Any>(1)
        decode(
            5 - TextUtils.getOffsetAfter("", 0),
            charArrayOf('\ub327', '\ua105', '\u5d8a', '\u85fc', '\ud27c', '\u05f7'),
            colorOut
        )
        val colorName = (colorOut[0] as String).intern()
        // Options.of prepares the names for selectName; their order fixes the indexes 0 and 1 that
        // readTextAsset checks.
        val builder = JsonReader.Options.of(*arrayOf(textName, colorName))
        this.options = builder
    }

    companion object {
        // Counters that steer the inserted parity checks.
        private var decodeFlowState: Int = 0
        private var decodeFlowCounter: Int = 1
        private var firstCallKey: Char = '\u6172'
        private var secondCallKey: Char = '\u1b48'
        private var firstMaskKey: Char = '\ue944'
        private var secondMaskKey: Char = '\u9edb'
        private var flowCounter: Int = 1
        private var flowState: Int = 0

        private fun adapterName(): String {
            val out = arrayOfNulls<Any>(1)
            // Shifting the key-repeat delay right by 16 gives 0 for any delay below 65536, which
            // keeps all 28 chars.
            decode(
                28 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                charArrayOf(
                    '\u7df7', '\u32b7', '\u23db', '\u1bff', '\u0f70', '\u8982', '\uaabe', '\u4329', '\u91be', '\u2682',
                    '\u253a', '\u1b02', '\u2173', '\ua434', '\u3b18', '\u3253', '\u7c9f', '\u3f09', '\ud092', '\u2eca',
                    '\u538e', '\u2063', '\u4700', '\u9814', '\u19be', '\u1994', '\udf6c', '\u06ad'
                ),
                out
            )
            return (out[0] as String).intern()
        }

        // Decrypts pairs of chars with a 16-round block cipher whose round function
        // is resolved reflectively, then stores the first `length` chars in out[0].
        private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
            // Nothing inside the loop body changes state.index except the reflective call at the
            // end, so the loop only ends if that call advances it.
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum starts at 58224 and drops by 40503 per round, so after 16 rounds it has
                // fallen by 648048, wrapping within Int arithmetic.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    val leftMix = (left.code + sum) xor ((left.code shl 4) +
                            (firstMaskKey.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val firstKey = firstCallKey
                    // Each round first replaces the right char using the left char, the running
                    // sum and firstCallKey, then replaces the left char using that new right char.
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, firstKey.code)
                        // The Method is cached under a fixed key, so the class load and lookup
                        // happen only on the first half-round; both half-rounds share that key.
                        var method = MethodCache.cache[1975772193]
                        if (method == null) {
                            val green = Color.green(0)
                            val sizeArg = Drawable.resolveOpacity(0, 0) + 16
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (MethodCache.loadClass(
                                green,
                                sizeArg,
                                ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "x",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.cache[1975772193] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors thrown by the target, so the cause is
                        // rethrown to surface the original error, and other failures propagate
                        // unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    // This half-round mirrors the first, using secondMaskKey, secondCallKey and
                    // the right char just computed.
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (secondMaskKey.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val secondKey = secondCallKey
                    val newLeft = try {
                        val args = arrayOf<Any?>(currentLeft.code, rightMix, rightShift, secondKey.code)
                        var method = MethodCache.cache[1975772193]
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0),
                                android.os.Process.getGidForName("") + 17,
                                (58393 - TextUtils.indexOf("", '0')).toChar()
                            ) as Class<*>).getMethod(
                                "x",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.cache[1975772193] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // After this assignment both halves of the block hold this round's output,
                    // ready for the next round.
                    block[0] = newLeft
                    sum -= 40503
                    round++
                    val next = decodeFlowState + 7
                    decodeFlowCounter = next % 128
                }
                // The finished pair is stored at the current index before the call that moves on
                // to the next pair.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The "y" method is looked up once and cached under its own key, apart from
                    // the half-round method.
                    var method = MethodCache.cache[-1608582974]
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            16 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (View.MeasureSpec.getSize(0) + 58394).toChar()
                        ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                        MethodCache.cache[-1608582974] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars are kept, so a length larger than the array size would
            // make this constructor throw.
            val result = String(decoded, 0, length)
            val next = decodeFlowCounter + 103
            decodeFlowState = next % 128
            // The result is returned through out[0] instead of a return value, so callers cast it
            // to String.
            out[0] = result
        }
    }
}
