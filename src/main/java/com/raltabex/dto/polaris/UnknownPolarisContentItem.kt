/*
 * Holds a content item identified only by an id, with equality and hashing based on that id and a
 * toString that places the id between a prefix and a suffix produced at run time by decode. Every
 * overridden method also advances counters in the companion object, each kept modulo 128, so their
 * values depend on the order and number of calls across all instances. decode turns a signed byte
 * array into a string. It first maps a character table through a reflected method, then uses each
 * byte to pick a table character and subtracts a reflected key value from it. Reflected methods
 * are looked up once and kept in ReflectionCache.methodCache.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import o.DecodeState
import o.ReflectionCache

/**
 * equals, hashCode and toString are written by hand and replace the generated ones, but they still
 * compare, hash and print only id.
 */
data class UnknownPolarisContentItem(override val id: String = "") : PolarisPolymorphicDto {

    override fun equals(other: Any?): Boolean {
        val a = 2 % 2
        // transitionState starts at 1, so on a first call step is 12, state is 12 and
        // accessCounter becomes 12.
        val step = transitionState + 11
        var state = step % 128
        accessCounter = state
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // Identity returns true before any field comparison; the counter update adds 105, so a
        // state of 12 gives transitionState 117.
        if (this === other) {
            state += 105
            transitionState = state % 128
            return true
        }
        // Null and any other type are unequal; a state of 12 gives transitionState (12 + 117) %
        // 128 = 1.
        if (other !is UnknownPolarisContentItem) {
            state += 117
            transitionState = state % 128
            return false
        }
        // Items with the same id are equal, which matches hashCode using only id.
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        val a = 2 % 2
        // With accessCounter at its initial 0, step is 107 and transitionState becomes 107.
        val step = accessCounter + 107
        transitionState = step % 128
        val i = step % 2
        if (i == 0) {
            id.hashCode()
            throw NullPointerException()
        }
        // Returns the String hash of id, so equal ids give equal hashes as the equals contract
        // requires.
        return id.hashCode()
    }

    override fun toString(): String {
        val a = 2 % 2
        val idVar = id
        val prefixBytes = byteArrayOf(
            -109, -110, -118, -111, -112, -114, -115, -113, -115, -126, -114, -115, -126, -124, -116, -117,
            -118, -119, -120, -121, -124, -122, -126, -123, -124, -126, -125, -126, -127
        )
        // For a thread id below 2^22 the shift yields 0 and the offset is 127; each byte plus the
        // offset must land in 0..19, the table's index range, or decode throws.
        val prefixOffset = 127 - (Process.myTid() shr 22)
        val prefixOut = arrayOfNulls<Any>(1)
        decode(null, prefixBytes, prefixOffset, null, prefixOut)
        // intern returns the pooled instance of the decoded text.
        val prefix = (prefixOut[0] as String).intern()
        val sb = StringBuilder(prefix).append(idVar)
        val suffixBytes = byteArrayOf(-108)
        // For a scroll delay below 65536 the shift yields 0, again giving an offset of 127.
        val suffixOffset = 127 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(null, suffixBytes, suffixOffset, null, suffixOut)
        val result = sb.append((suffixOut[0] as String).intern()).toString()
        val step = accessCounter + 51
        transitionState = step % 128
        return result
    }

    companion object {
        /**
         * These counters are shared by every instance; each update is reduced modulo 128, so the
         * values stay within 0..127.
         */
        private var stepCounter = 0
        private var phaseCounter = 1
        private var accessCounter = 0
        private var transitionState = 1

        /**
         * This twenty-entry table is mapped through the reflected z method before use, and its
         * length bounds every byte-plus-offset index.
         */
        private val encodedChars: CharArray? = charArrayOf(
            '\u1962', '\u1949', '\u1974', '\u1948', '\u1940',
            '\u196f', '\u194b', '\u197e', '\u194d', '\u1976',
            '\u194c', '\u191c', '\u1943', '\u1972', '\u1916',
            '\u194a', '\u1937', '\u1973', '\u191a', '\u1936'
        )

        /**
         * These constants choose the branch in decode; with USE_BYTE_INPUT true, the byte path
         * runs and returns.
         */
        private val USE_BYTE_INPUT: Boolean = true
        private val KEY_BASE: Int = 42539487
        private val FLAG_FIRST: Boolean = true

        // Decodes an obfuscated string through the character table and stores it in out[0]
        private fun decode(
            chars: CharArray?,
            bytes: ByteArray?,
            offset: Int,
            ints: IntArray?,
            out: Array<Any?>
        ) {
            val a = 2 % 2

            // DecodeState carries length and index between the decoding loops and the reflected B
            // method.
            val polyBytes = DecodeState()
            var key2: CharArray? = encodedChars
            if (key2 != null) {
                val step = stepCounter + 1
                phaseCounter = step % 128

                val bufferSize: Int
                val buffer: CharArray
                var i: Int

                if (step % 2 == 0) {
                    bufferSize = key2.size
                    buffer = CharArray(bufferSize)
                    i = 1
                } else {
                    bufferSize = key2.size
                    buffer = CharArray(bufferSize)
                    i = 0
                }

                while (i < bufferSize) {
                    val phase = phaseCounter + 85
                    stepCounter = phase % 128
                    val c = key2[i]
                    val decodedChar: Char = try {
                        // The lookup is keyed by a fixed int. On a miss, the class is loaded,
                        // z(int) is found by name and the Method is stored, so later calls skip
                        // the reflective lookup.
                        var method = ReflectionCache.methodCache.get(1951144546)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                1 - globalActionKeyTimeout.sign,
                                16 - (Process.myTid() shr 22),
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause, so an exception raised inside the invoked
                        // method surfaces instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    buffer[i] = decodedChar
                    i++
                }
                // From here on, the mapped copy rather than encodedChars serves as the lookup
                // table.
                key2 = buffer
            }

            // The key is the reflected A applied to KEY_BASE, cached the same way as z; every
            // decoded char is its table char minus this value.
            val derivedValue: Int = try {
                var method = ReflectionCache.methodCache.get(1949446459)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Color.red(0),
                        16 - Gravity.getAbsoluteGravity(0, 0),
                        (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1949446459, method)
                }
                (method as Method).invoke(null, KEY_BASE) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (USE_BYTE_INPUT) {
                val step = stepCounter + 95
                phaseCounter = step % 128

                // bytes must be non-null here because the !! throws otherwise; an empty array
                // yields an empty string.
                polyBytes.length = bytes!!.size
                val result = CharArray(polyBytes.length)
                polyBytes.index = 0

                while (polyBytes.index < polyBytes.length) {
                    // Bytes are read back to front, so for a three-byte input result[0] comes from
                    // bytes[2] and result[2] from bytes[0].
                    result[polyBytes.index] =
                        (key2!![bytes[polyBytes.length - 1 - polyBytes.index] + offset].code - derivedValue).toChar()
                    // Nothing in this loop increments index; moving on depends on the B call,
                    // which receives polyBytes as both of its arguments.
                    try {
                        var method = ReflectionCache.methodCache.get(1773517707)
                        if (method == null) {
                            val first = -1 - TextUtils.indexOf("", '0', 0, 0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                first,
                                zoomControlsTimeout.sign + 15,
                                (58395 - uptimeMillis.sign).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, polyBytes, polyBytes)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The caller reads the string from out[0] and casts it, since decode returns Unit.
                out[0] = String(result)
                return
            }

            if (FLAG_FIRST) {
                // This path requires chars to be non-null and, like the byte path, writes its
                // output into out[0].
                polyBytes.length = chars!!.size
                val result = CharArray(polyBytes.length)
                polyBytes.index = 0
                while (true) {
                    if (polyBytes.index >= polyBytes.length) {
                        out[0] = String(result)
                        return
                    }
                    val step = stepCounter + 47
                    phaseCounter = step % 128

                    // The parity of the counter picks one of two index formulas for each
                    // character.
                    if (step % 2 == 0) {
                        result[polyBytes.index] =
                            (key2!![chars[polyBytes.length + polyBytes.index].code + offset].code / derivedValue).toChar()
                        try {
                            var method = ReflectionCache.methodCache.get(1773517707)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    Gravity.getAbsoluteGravity(0, 0),
                                    16 - TextUtils.getOffsetAfter("", 0),
                                    (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()
                                ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1773517707, method)
                            }
                            (method as Method).invoke(null, polyBytes, polyBytes)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Characters are read back to front; each char code minus offset indexes
                        // the table, and the key is subtracted from the result.
                        result[polyBytes.index] =
                            (key2!![chars[polyBytes.length - 1 - polyBytes.index].code - offset].code - derivedValue).toChar()
                        try {
                            var method = ReflectionCache.methodCache.get(1773517707)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    Process.myTid() shr 22,
                                    16 - TextUtils.getTrimmedLength(""),
                                    (58394 - Color.alpha(0)).toChar()
                                ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1773517707, method)
                            }
                            (method as Method).invoke(null, polyBytes, polyBytes)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
            }

            // This path reverses the ints, subtracts offset from each to index the table and
            // subtracts the key, advancing index itself rather than through B.
            polyBytes.length = ints!!.size
            val result2 = CharArray(polyBytes.length)
            polyBytes.index = 0
            while (polyBytes.index < polyBytes.length) {
                result2[polyBytes.index] =
                    (key2!![ints[polyBytes.length - 1 - polyBytes.index] - offset].code - derivedValue).toChar()
                polyBytes.index++
            }
            // Stores the decoded text for the caller in the same way as the other paths.
            out[0] = String(result2)
        }
    }
}
