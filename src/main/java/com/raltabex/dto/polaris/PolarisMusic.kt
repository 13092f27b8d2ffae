/*
 * Holds the top album and top artist lists as a value type with its own toString, hashCode and
 * equals. toString wraps the two lists in three text pieces, each produced by the companion's
 * decrypt routine. decrypt converts a character table and a width through a reflectively loaded
 * method cached in CipherLoader.methodCache, undoes a pair substitution over that table and
 * finally XOR-masks every character. The companion counters are shared by all instances and
 * rewritten by toString, hashCode, equals and decrypt, and the branches taken in toString,
 * hashCode and decrypt depend on their parity.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CipherLoader
import o.CipherState

data class PolarisMusic(
    val topAlbums: List<PolarisMusicAlbum>,

    val topArtists: List<PolarisMusicArtist>,
) {
    private companion object {
        /**
         * Read by decrypt. The sums it feeds are stored in decryptGuardResult reduced modulo 128.
         */
        private var decryptGuard: Int = 0
        private var decryptGuardResult: Int = 1
        /**
         * flowGuard and flowGuardNext feed each other: each of toString, hashCode and equals adds
         * a constant to one and stores the sum modulo 128 in the other.
         */
        private var flowGuard: Int = 0
        private var flowGuardNext: Int = 1
        /**
         * Lookups index this table as row * width + column, so it must hold at least width * width
         * characters once converted.
         */
        private var cipherTable: CharArray = charArrayOf()
        /**
         * Not used directly; decrypt passes it through the same cached method as the table before
         * treating the result as the row length.
         */
        private var cipherWidth: Char = '\u4841'

        // Decodes an encoded string into out[0]: character pairs are mapped through a
        // square lookup table, then every character is XOR-masked.
        fun decrypt(length: Int, key: Byte, encoded: CharArray, out: Array<Any?>) {
            // Carries the current pair's index, characters, rows and columns, and is handed by
            // reference to the reflective helpers below.
            val state = CipherState()
            var table = cipherTable
            val decodedTable = CharArray(table.size)
            for (i in table.indices) {
                val value = try {
                    // Shares cache key 1950548726 with the width lookup, so whichever call runs
                    // first loads the method and both reuse it.
                    var method: Any? = CipherLoader.methodCache.get(1950548726)
                    if (method == null) {
                        method = (CipherLoader.loadClass(
                            -1 - MotionEvent.axisFromString(""),
                            16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (58442 - AndroidCharacter.getMirror('0').code).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        CipherLoader.methodCache.put(1950548726, method)
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the exception the invoked
                    // method threw. A throwable without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                decodedTable[i] = value
            }
            // Only the local copy is replaced; cipherTable keeps its stored form, so every call
            // converts it again.
            table = decodedTable

            val width = try {
                var method: Any? = CipherLoader.methodCache.get(1950548726)
                if (method == null) {
                    method = (CipherLoader.loadClass(
                        Color.argb(0, 0, 0, 0),
                        15 - TextUtils.indexOf("", '0', 0, 0),
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    CipherLoader.methodCache.put(1950548726, method)
                }
                (method as Method).invoke(null, cipherWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val decoded = CharArray(length)
            val pairLength: Int
            // An odd length leaves the last character without a partner; it is only shifted by key
            // here. For length 5, pairLength is 4, index 4 is handled alone and the pairs are
            // (0,1) and (2,3).
            if (length % 2 != 0) {
                pairLength = length - 1
                decoded[pairLength] = (encoded[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                // The parity of decryptGuard + 23 picks the starting index: an odd sum starts at 0
                // and an even sum starts at 1.
                val guard = decryptGuard + 23
                decryptGuardResult = guard % 128
                if (guard % 2 == 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                // Reads encoded[index + 1], so each step consumes two characters and advances by 2
                // at the end of the body.
                while (state.index < pairLength) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // Two identical characters bypass the table and are each shifted back by key.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.index] = (state.firstChar.code - key).toChar()
                        decoded[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The helper receives state and the width and returns a column. Comparing
                        // it with secondColumn selects one of the three table cases below, which
                        // read the rows and columns held in state after this call.
                        val lookupColumn = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method: Any? = CipherLoader.methodCache.get(-748540928)
                            if (method == null) {
                                method = (CipherLoader.loadClass(
                                    MotionEvent.axisFromString("") + 1,
                                    16 - (ViewConfiguration.getTapTimeout() shr 16),
                                    (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                CipherLoader.methodCache.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case the first output comes from an index returned by a second
                        // helper. The second output is taken directly from secondRow and
                        // secondColumn.
                        if (lookupColumn == state.secondColumn) {
                            val shiftedIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method: Any? = CipherLoader.methodCache.get(577339667)
                                if (method == null) {
                                    val touchSlop = ViewConfiguration.getTouchSlop() shr 8
                                    val repeatTimeout = 16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    method = (CipherLoader.loadClass(
                                        touchSlop, repeatTimeout,
                                        ((if (zoomControlsTimeout < 0L) -1
                                        else if (zoomControlsTimeout == 0L) 0 else 1) + 58393).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    CipherLoader.methodCache.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table[shiftedIndex]
                            decoded[state.index + 1] = table[secondIndex]
                            val next = decryptGuard + 121
                            decryptGuardResult = next % 128
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns step one to the left and wrap around. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes
                            // 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: rows are kept and columns are swapped.
                            // With width 5, (row 1, column 3) and (row 2, column 0) give indices
                            // 1*5+0 = 5 and 2*5+3 = 13.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Runs after the substitution and covers every position, including an unpaired last
            // character.
            var position = 0
            while (position < length) {
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
                position++
                val next = decryptGuard + 7
                decryptGuardResult = next % 128
            }
            // decrypt returns nothing; the result reaches callers only through out[0], which they
            // cast to String.
            out[0] = String(decoded)
        }
    }

    override fun toString(): String {
        // Each piece gets its own one-element array because decrypt writes only slot 0. Lengths
        // and keys are computed from platform calls at the call site.
        val prefix = arrayOfNulls<Any>(1)
        decrypt(23 - (ViewConfiguration.getEdgeSlop() shr 16), (TextUtils.indexOf("", "", 0) + 102).toByte(), charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(topAlbums)
        val separator = arrayOfNulls<Any>(1)
        decrypt(ImageFormat.getBitsPerPixel(0) + 14, ((ViewConfiguration.getJumpTapTimeout() shr 16) + 33).toByte(), charArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(topArtists)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(1 - TextUtils.indexOf("", "", 0), (Color.rgb(0, 0, 0) + 16777316).toByte(), charArrayOf('\u3617'), suffix)
        // Produces prefix, topAlbums, separator, topArtists and suffix in that order. Each piece
        // is interned before being appended.
        val result = builder.append((suffix[0] as String).intern()).toString()
        // Advances flowGuard from flowGuardNext. When the sum is odd, the method throws
        // NullPointerException instead of returning the built string.
        val next = flowGuardNext + 33
        flowGuard = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        // The parity of flowGuard + 7 selects the formula. An odd sum gives topAlbums.hashCode() *
        // 31 + topArtists.hashCode(); an even sum divides the album hash by 15 and then by the
        // artist hash.
        val next = flowGuard + 7
        flowGuardNext = next % 128
        val hashCode = topAlbums.hashCode()
        return if (next % 2 == 0) hashCode / 15 / topArtists.hashCode() else hashCode * 31 + topArtists.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // The local copy keeps the value read on entry, so the type-mismatch path stores that
        // value + 85 rather than a freshly read counter.
        var guard = flowGuard
        val next = guard + 17
        flowGuardNext = next % 128
        // Identity is checked before the type test, so an object always equals itself without
        // comparing its lists.
        if (this === other) {
            return true
        }
        if (other !is PolarisMusic) {
            guard += 85
            flowGuardNext = guard % 128
            return false
        }
        // Lists are compared in declaration order. Albums decide first, and artists are compared
        // only when the albums are equal.
        if (topAlbums != other.topAlbums) {
            val mismatch = flowGuard + 31
            flowGuardNext = mismatch % 128
            return false
        }
        // Each return path leaves a different value in flowGuardNext: + 17 on entry, + 85 on a
        // type mismatch, + 31 on an album mismatch and + 35 on an artist mismatch.
        if (topArtists != other.topArtists) {
            val mismatch = flowGuard + 35
            flowGuardNext = mismatch % 128
            return false
        }
        return true
    }
}
