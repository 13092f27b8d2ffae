/*
 * ClosedCaptions holds whether captions are on, plus an optional language and an optional caption
 * type, defaulting to false, null and null. Its toString builds text by alternating four fixed
 * pieces with the three property values. Each piece comes from the companion's decode, which reads
 * a slice of a shared character table. decode maps the table through reflectively loaded methods,
 * optionally chains each character to the previous result, then rotates, reverses and shifts the
 * slice. Loaded Method objects are cached in DecoderRegistry.methodCache under fixed integer keys,
 * so each decoder class is loaded only on the first call that needs it.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeCursor
import o.DecoderRegistry
import java.lang.reflect.Method
import java.util.Locale

/**
 * Being a data class, equals, hashCode and copy are generated from these three properties; only
 * toString is replaced.
 */
data class ClosedCaptions(
    val enabled: Boolean = false,
    val languagePreference: Locale? = null,
    val typePreference: String? = null
) {

    override fun toString(): String {
        // decode hands back its text through a one-element array, which is read back and cast to
        // String. ret[0] is always set unless decode throws.
        val first = arrayOfNulls<Any>(1)
        // The int array is start, count, delta and rotation: 23 characters from index 0, shifted
        // down by 91, with no rotation. The byte array has one entry per character.
        decode(
            byteArrayOf(0, 1, 1, 0, 0, 1, 1, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1),
            false,
            intArrayOf(0, 23, 91, 0),
            first
        )
        // append(enabled) writes true or false, and a null languagePreference or typePreference is
        // appended as the text null.
        val builder = StringBuilder((first[0] as String).intern()).append(enabled)
        val second = arrayOfNulls<Any>(1)
        // A null step array skips the chaining stage, and true reverses the 21-character slice
        // starting at index 23.
        decode(null, true, intArrayOf(23, 21, 148, 6), second)
        builder.append((second[0] as String).intern()).append(languagePreference)
        val third = arrayOfNulls<Any>(1)
        decode(
            byteArrayOf(1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0),
            true,
            intArrayOf(44, 17, 0, 0),
            third
        )
        builder.append((third[0] as String).intern()).append(typePreference)
        val fourth = arrayOfNulls<Any>(1)
        // The last piece is a single character at index 61, so rotation and reversal have nothing
        // to reorder.
        decode(byteArrayOf(0), false, intArrayOf(61, 1, 31, 0), fourth)
        return builder.append((fourth[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Holds 62 entries, and the four slices used by toString (0–22, 23–43, 44–60 and 61) cover
         * them exactly, with no overlap.
         */
        private val charTable = charArrayOf('\u09cf', '\u0932', '\u0948', '\u094c', '\u0947', '\u093f',
            '\u092e', '\u092d', '\u0943', '\u094d', '\u0949', '\u0947', '\u0949', '\u094b', '\u0928', '\u0921',
            '\u0944', '\u0942', '\u093c', '\u0942', '\u0943', '\u093f', '\u092b', '\u097b', '\u0882', '\u0975',
            '\u0880', '\u0934', '\u0940', '\u0951', '\u0979', '\u0977', '\u0882', '\u0979', '\u0886', '\u0979',
            '\u097a', '\u0979', '\u0886', '\u0964', '\u0979', '\u097b', '\u0975', '\u0889', '\u099e', '\u09d1',
            '\u09e4', '\u09e8', '\u09e9', '\u09eb', '\u09eb', '\u09e5', '\u09e5', '\u09eb', '\u09e1', '\u09da',
            '\u09ea', '\u09f4', '\u09f6', '\u09ca', '\u09a6', '\u09a4')

        /**
         * Decodes a slice of [charTable] into a string and stores it in ret[0]. The table is first mapped
         * through runtime-loaded decoder methods, then chained per [decodeStep], rotated, optionally
         * reversed and shifted back as [encoded] describes.
         */
        @JvmStatic
        private fun decode(decodeStep: ByteArray?, offsetReverse: Boolean, encoded: IntArray, ret: Array<Any?>) {
            val decodedString: String
            val cursor = DecodeCursor()
            val start: Int = encoded[0]
            val count: Int = encoded[1]
            val delta: Int = encoded[2]
            val rotation: Int = encoded[3]
            // Every call maps the whole table, not just the requested slice, before copying the
            // slice out.
            var sm: CharArray = charTable
            run {
                val array: CharArray = CharArray(sm.size)
                var ii = 0
                while (ii < sm.size) {
                    val value: Char = try {
                        // On a cache miss, the class is loaded with three arguments computed from
                        // platform calls, and its static method r(int) is stored under this key
                        // for later calls.
                        var method = DecoderRegistry.methodCache[1950906218]
                        if (method == null) {
                            val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                            val classSeed = 16 - Color.green(0)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (DecoderRegistry.loadDecoderClass(
                                packedPositionGroup,
                                classSeed,
                                (58395 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache[1950906218] = method
                        }
                        (method as Method).invoke(null, sm[ii].code) as Char
                    } catch (e: Throwable) {
                        // A reflective call wraps errors raised inside the target method, so the
                        // cause is rethrown to surface the decoder's own exception. If there is no
                        // cause, the original is rethrown.
                        throw e.cause ?: e
                    }
                    array[ii] = value
                    ++ii
                }
                sm = array
            }
            val ov: CharArray = CharArray(count)
            // Requires start + count to be at most the table size, and decodeStep, when present,
            // to hold at least count entries. Otherwise an index exception is thrown.
            System.arraycopy(sm, start, ov, 0, count)
            if (decodeStep != null) {
                val codeBuffer: CharArray = CharArray(count)
                // Seeds the chain with character code 0 for the first position. After that it
                // carries the previous output character into the next call.
                var cbst: Char = 0.toChar()
                // The decoder's "p" method advances the cursor
                cursor.position = 0
                while (cursor.position < count) {
                    val index = cursor.position
                    val current = ov[cursor.position]
                    val value: Char
                    // A step byte of 1 selects the two-argument method q. Any other value selects
                    // t, and both receive the current character and the previous result.
                    if (decodeStep[cursor.position] == 1.toByte()) {
                        value = try {
                            var method = DecoderRegistry.methodCache[-939239366]
                            if (method == null) {
                                method = (DecoderRegistry.loadDecoderClass(
                                    TextUtils.indexOf("", '0') + 1,
                                    16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    (58394 - TextUtils.indexOf("", "", 0)).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache[-939239366] = method
                            }
                            (method as Method).invoke(null, current.code, cbst.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        value = try {
                            var method = DecoderRegistry.methodCache[1723271677]
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val floatValue = TypedValue.complexToFloat(0)
                                method = (DecoderRegistry.loadDecoderClass(
                                    if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                                    (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) + 16,
                                    (TextUtils.indexOf("", '0', 0) + 58395).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache[1723271677] = method
                            }
                            (method as Method).invoke(null, current.code, cbst.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    codeBuffer[index] = value
                    // The cursor has not moved yet, so this reads back the value just written at
                    // index.
                    cbst = codeBuffer[cursor.position]
                    // The loop ends only when position reaches count, so termination depends on
                    // this call moving the shared cursor.
                    try {
                        var method = DecoderRegistry.methodCache[-1367509575]
                        if (method == null) {
                            method = (DecoderRegistry.loadDecoderClass(
                                ViewConfiguration.getPressedStateDuration() shr 16,
                                16 - TextUtils.indexOf("", ""),
                                (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache[-1367509575] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Replaces the slice with the chained results so the later stages work on them.
                System.arraycopy(codeBuffer, 0, ov, 0, count)
            }
            // Rotates left by rotation places. For count 4, rotation 1, abcd becomes bcda: the
            // first rotation characters move to the end. rotation must not exceed count.
            if (rotation > 0) {
                val codeBuffer: CharArray = CharArray(count)
                System.arraycopy(ov, 0, codeBuffer, 0, count)
                System.arraycopy(codeBuffer, 0, ov, count - rotation, rotation)
                System.arraycopy(codeBuffer, rotation, ov, 0, count - rotation)
            }
            // Reverses the slice in place through a temporary buffer, so abc becomes cba.
            if (offsetReverse) {
                val offsetBuffer: CharArray = CharArray(count)
                var ii = 0
                while (ii < count) {
                    offsetBuffer[ii] = ov[count - ii - 1]
                    ii++
                }
                System.arraycopy(offsetBuffer, 0, ov, 0, count)
            }
            // Subtracts delta (encoded[2]) from every character code. For example, code 100 with
            // delta 31 becomes 69. A delta of zero or less leaves the characters unchanged.
            if (delta > 0) {
                var ii = 0
                while (ii < count) {
                    ov[ii] = ov[ii] - encoded[2]
                    ++ii
                }
            }
            // Builds a new String from the finished slice; toString interns the string it reads
            // back.
            decodedString = String(ov)
            ret[0] = decodedString
        }
    }

}
