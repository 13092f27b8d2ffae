/*
 * Holds one authorization code and replaces the data-class equals, hashCode and toString with
 * hand-written versions. equals and hashCode both depend only on authorization_code, so requests
 * with the same code compare and hash alike. toString puts the code between two strings that the
 * companion's decodeString rebuilds at call time from encoded characters, using helper methods
 * found by reflection. Each of these methods also steps counters held in the companion, which are
 * shared by every instance, so calls on any instance change the parity that later branches test.
 */
package com.calmevan.music.core.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import o.DecodeState
import o.MethodCache
import java.lang.reflect.Method

/**
 * The compiler still generates copy and component1 for the single property, while the three
 * overrides below replace the generated equals, hashCode and toString.
 */
data class SpotifyConnectRequest(
    val authorization_code: String,
) {
    /**
     * Holds class-wide mutable state that every instance and every decodeString call reads and
     * writes.
     */
    companion object {
        /**
         * cursorA and cursorB stay in 0..127 because each update takes % 128, and decodeString
         * uses the parity of sums built from them to choose branches.
         */
        private var cursorA: Int = 0

        private var cursorB: Int = 1

        /**
         * keyChar is passed through the reflective char mapper to get keyValue, which serves as
         * the grid width in decodeString.
         */
        private var keyChar: Char = '\u4841'

        /**
         * seedA and seedB also stay in 0..127 and are advanced by equals, hashCode and toString.
         */
        private var seedA: Int = 1

        private var seedB: Int = 0

        /**
         * Each decodeString call maps this array entry by entry into a fresh array, and the shown
         * code never reassigns the field itself.
         */
        private var table: CharArray = charArrayOf()

        // Decodes an obfuscated string into output[0]: table-based digraph substitution, then an XOR mask.
        @JvmStatic
        private fun decodeString(
            offset: Int,
            key: Byte,
            input: CharArray,
            output: Array<Any?>,
        ) {
            // The state object carries the pair index, the two current characters and the row and
            // column fields that the branches below read.
            val state = DecodeState()
            var localTable = table
            val tableStep = cursorA + 91
            cursorB = tableStep % 128
            val tableLength = localTable.size
            val decodedTable = CharArray(tableLength)
            var i = if (tableStep % 2 == 0) 1 else 0
            while (i < tableLength) {
                decodedTable[i] =
                    try {
                        // The reflective Method is looked up by an integer key and resolved only
                        // on a cache miss. It is then stored, so later iterations and later calls
                        // reuse it.
                        var method: Any? = MethodCache.methods.get(1950548726)
                        if (method == null) {
                            val indexOf = TextUtils.indexOf("", "")
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (
                                MethodCache.loadClass(
                                    indexOf,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16,
                                    (View.resolveSize(0, 0) + 58394).toChar(),
                                ) as Class<*>
                            ).getMethod("", Int::class.java)
                            MethodCache.methods.put(1950548726, method)
                        }
                        (method as Method).invoke(null, localTable[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so rethrowing the cause lets the original
                        // exception reach the caller.
                        throw e.cause ?: e
                    }
                i += 1
            }
            localTable = decodedTable
            // keyValue comes from the same cached mapper applied to keyChar and later acts as the
            // row width in index = row * keyValue + column.
            val keyValue: Char =
                try {
                    var method: Any? = MethodCache.methods.get(1950548726)
                    if (method == null) {
                        val keyCode = KeyEvent.keyCodeFromString("")
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (
                            MethodCache.loadClass(
                                keyCode,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16,
                                (58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            ) as Class<*>
                        ).getMethod("", Int::class.java)
                        MethodCache.methods.put(1950548726, method)
                    }
                    (method as Method).invoke(null, keyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            // Each position of source is written by the pair loop, the equal-pair branch or the
            // odd tail before the XOR pass reads it.
            val source = CharArray(offset)
            val pairLength: Int
            if (offset % 2 != 0) {
                val step = cursorA + 49
                cursorB = step % 128
                if (step % 2 == 0) {
                    pairLength = offset + 111
                    source[pairLength] = (input[pairLength].code + key).toChar()
                } else {
                    // For an odd length, the pairs cover the indices below offset - 1 and only the
                    // last character is shifted by key. For example, offset 7 gives pairs at 0..5
                    // and a single shifted character at 6.
                    pairLength = offset - 1
                    source[pairLength] = (input[pairLength].code - key).toChar()
                }
            } else {
                pairLength = offset
            }
            // At least two characters are needed to form a pair, so shorter inputs skip straight
            // to the XOR pass.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // An identical pair is not looked up in the table. Each character is simply
                    // shifted down by key.
                    if (state.first == state.second) {
                        source[state.index] = (state.first.code - key).toChar()
                        source[state.index + 1] = (state.second.code - key).toChar()
                        cursorA = (cursorB + 95) % 128
                    } else {
                        // The helper receives the shared state object and keyValue, and its result
                        // is compared with state.secondColumn to choose among the three cases.
                        val firstColumn =
                            try {
                                var method: Any? = MethodCache.methods.get(-748540928)
                                if (method == null) {
                                    val classKey = -1 - KeyEvent.getModifierMetaStateMask().toByte()
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    method = (
                                        MethodCache.loadClass(
                                            classKey,
                                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                                            (TextUtils.indexOf("", "", 0) + 58394).toChar(),
                                        ) as Class<*>
                                    ).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    )
                                    MethodCache.methods.put(-748540928, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, keyValue.code, state,
                                    state, keyValue.code, state, state, keyValue.code,
                                    state, state, keyValue.code, state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        // This is the same-column case. index1 comes from a second reflective
                        // helper, while index2 is computed locally from the second row and column.
                        if (firstColumn == state.secondColumn) {
                            cursorB = (cursorA + 25) % 128
                            val index1 =
                                try {
                                    var method: Any? = MethodCache.methods.get(577339667)
                                    if (method == null) {
                                        method = (
                                            MethodCache.loadClass(
                                                TextUtils.lastIndexOf("", '0') + 1,
                                                15 - ImageFormat.getBitsPerPixel(0),
                                                (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar(),
                                            ) as Class<*>
                                        ).getMethod(
                                            "",
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                            Int::class.java, Any::class.java,
                                        )
                                        MethodCache.methods.put(577339667, method)
                                    }
                                    (method as Method).invoke(
                                        null,
                                        state, state, keyValue.code, keyValue.code,
                                        state, state, keyValue.code, keyValue.code, state,
                                        keyValue.code, state,
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            val index2 = state.secondRow * keyValue.code + state.secondColumn
                            source[state.index] = localTable[index1]
                            source[state.index + 1] = localTable[index2]
                        } else if (state.firstRow == state.secondRow) {
                            cursorA = (cursorB + 113) % 128
                            // This is the same-row case. Each column moves left by one and wraps
                            // around, and adding keyValue - 1 before % keeps the value
                            // non-negative. With width 5, column 0 becomes 4 and column 3 becomes
                            // 2.
                            state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                            state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                            val index1 = state.firstRow * keyValue.code + state.firstColumn
                            val index2 = state.secondRow * keyValue.code + state.secondColumn
                            source[state.index] = localTable[index1]
                            source[state.index + 1] = localTable[index2]
                        } else {
                            // In the rectangle case the rows are kept and the columns are swapped.
                            // With width 5, firstRow 1, secondRow 2, firstColumn 0 and
                            // secondColumn 3, index1 is 1*5+3=8 and index2 is 2*5+0=10.
                            val index1 = state.firstRow * keyValue.code + state.secondColumn
                            val index2 = state.secondRow * keyValue.code + state.firstColumn
                            source[state.index] = localTable[index1]
                            source[state.index + 1] = localTable[index2]
                        }
                    }
                    // The loop steps by two because each iteration handles one pair.
                    state.index += 2
                }
            }
            var i2 = 0
            while (i2 < offset) {
                // A fixed XOR mask is applied to every position below offset, including the odd
                // tail, after substitution.
                source[i2] = (source[i2].code xor 13722).toChar()
                i2 += 1
            }
            // The decoded text goes back through slot 0 of the caller's array, because the
            // function returns Unit.
            output[0] = String(source)
        }
    }

    override fun toString(): String {
        // The length and key for the prefix are computed from platform calls rather than written
        // as literals.
        val prefixLength = 41 - ((Process.getThreadPriority(0) + 20) shr 6)
        val prefixKey = (104 - TextUtils.indexOf("", '0')).toByte()
        val prefixOutput = arrayOfNulls<Any>(1)
        decodeString(prefixLength, prefixKey, charArrayOf(), prefixOutput)
        // intern returns the canonical pooled instance of the decoded prefix.
        val rawString = (prefixOutput[0] as String).intern()
        val result =
            buildString {
                append(rawString)
                // The code is appended unchanged between the two decoded pieces, so it appears in
                // the toString result.
                append(authorization_code)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val suffixLength = if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1
                val suffixKey = (Color.blue(0) + 10).toByte()
                val suffixOutput = arrayOfNulls<Any>(1)
                // The suffix is decoded from one encoded character, with a length and key also
                // taken from platform calls.
                decodeString(suffixLength, suffixKey, charArrayOf('\u35bd'), suffixOutput)
                append((suffixOutput[0] as String).intern())
            }
        // Only the counter is touched here, and result is returned as built.
        seedA = (seedB + 81) % 128
        return result
    }

    override fun hashCode(): Int {
        seedA = (seedB + 15) % 128
        // The hash comes only from authorization_code, which matches the field that equals
        // compares.
        val hashCode = authorization_code.hashCode()
        val step = seedA + 109
        seedB = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        val current = seedA
        seedB = (current + 67) % 128
        // Identity is checked first, so an instance equals itself without comparing fields.
        if (this === other) return true
        // Because a data class is final, the is check accepts only SpotifyConnectRequest itself.
        if (other !is SpotifyConnectRequest) {
            seedB = (current + 55) % 128
            return false
        }
        if (authorization_code != other.authorization_code) {
            val step = seedA + 1
            seedB = step % 128
            return if (step % 2 == 0) false else true
        }
        // This is reached only when the codes are equal, and the counter is advanced before
        // returning true.
        seedA = (seedB + 99) % 128
        return true
    }
}
