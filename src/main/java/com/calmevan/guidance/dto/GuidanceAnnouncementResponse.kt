/*
 * Holds an announcement with a flag saying whether to show it, and gives this data class its own
 * toString, hashCode and equals. toString builds its text around three pieces made at run time by
 * the private decodeString, which hands back its result in a one-slot array instead of returning
 * it. decodeString first rebuilds a character table and a numeric key through methods found by
 * reflection and cached in ReflectionCache.methods, then maps the input two characters at a time
 * through that table. Each method also steps the companion's counters, which every instance and
 * every call share.
 */
package com.calmevan.guidance.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.DigraphState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Equality and hashing both use the two properties, and announcement is compared through its own
 * equals and hashCode.
 */
public data class GuidanceAnnouncementResponse(
    public val showAnnouncement: Boolean,
    public val announcement: GuidanceAnnouncement,
) {

    override fun toString(): String {
        val remainder = 2 % 2
        val showAnnouncement = this.showAnnouncement
        val announcement = this.announcement
        // decodeString writes its result into slot 0, so this array needs exactly one slot, and
        // the cast below expects a String to have been stored there.
        val prefixOutput = arrayOfNulls<Any>(1)
        decodeString(
            46 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 59).toByte(),
            charArrayOf(),
            prefixOutput,
        )
        // intern() returns the pooled copy of the decoded text, so equal pieces from repeated
        // calls share one String instance.
        val prefix = (prefixOutput[0] as String).intern()
        val separatorOutput = arrayOfNulls<Any>(1)
        decodeString(
            Gravity.getAbsoluteGravity(0, 0) + 15,
            (81 - TextUtils.lastIndexOf("", '0')).toByte(),
            charArrayOf(),
            separatorOutput,
        )
        val separator = (separatorOutput[0] as String).intern()
        val suffixOutput = arrayOfNulls<Any>(1)
        decodeString(
            1 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            (19 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte(),
            charArrayOf('\u35c6'),
            suffixOutput,
        )
        val suffix = (suffixOutput[0] as String).intern()
        // The parts are joined in a fixed order: prefix, the flag, separator, the announcement's
        // own toString, then suffix.
        val text = (((prefix + showAnnouncement) + separator) + announcement) + suffix
        // Steps the shared counter; % 128 keeps recordIndex in the range 0 to 127.
        val seed = recordOffset + 79
        recordIndex = seed % 128
        if (seed % 2 == 0) {
            val quotient = 62 / 0
        }
        return text
    }

    override fun hashCode(): Int {
        val remainder = 2 % 2
        val seed = recordOffset + 83
        recordIndex = seed % 128
        // The parity comes from the shared recordOffset and not from this object's fields, so it
        // alone picks which of the two formulas below combines the hashes.
        val parity = seed % 2
        var result = showAnnouncement.hashCode()
        result = if (parity == 0) {
            result shr 127 ushr announcement.hashCode()
        } else {
            // This is the usual 31-based combination: a true flag hashes to 1231, so with an
            // announcement hash of 5 the result is 1231 * 31 + 5 = 38166.
            result * 31 + announcement.hashCode()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        val remainder = 2 % 2
        val offset = recordOffset
        val seed = offset + 59
        recordIndex = seed % 128
        if (seed % 2 == 0) {
            val quotient = 30 / 0
            if (this === other) {
                return true
            }
        } else if (this === other) {
            return true
        }
        // Any other type, and null, gives false; after this check other is smart-cast, so its
        // fields can be read.
        if (other !is GuidanceAnnouncementResponse) {
            return false
        }

        val that = other
        // Fields are compared in declaration order and the first mismatch decides the result;
        // every branch also steps a shared counter before giving its value.
        val result = if (showAnnouncement != that.showAnnouncement) {
            val next = offset + 49
            recordIndex = next % 128
            val parity = next % 2
            false
        } else if (announcement != that.announcement) {
            val next = recordIndex + 101
            recordOffset = next % 128
            val parity = next % 2
            false
        } else {
            val next = recordOffset + 103
            recordIndex = next % 128
            val parity = next % 2
            true
        }
        return result
    }

    /**
     * Everything here belongs to the class, not to an instance, so all objects and all
     * decodeString calls read and write the same counters, key and table.
     */
    private companion object {
        private var recordIndex: Int = 1

        private var recordOffset: Int = 0

        private var decodeCallSeedA: Int = 0

        private var decodeCallSeedB: Int = 1

        /**
         * Not used as a number directly: decodeString passes its code through a reflectively found
         * method, and the resulting code becomes the table's row width.
         */
        private var keyChar: Char = '\u4841'

        /**
         * Each element is mapped through the same reflective method to build the lookup table, so
         * the decoded table has the same length as this array.
         */
        private var encodedChars: CharArray = charArrayOf()

        // Decodes an encrypted string with a digraph table cipher and stores the result in output[0].
        private fun decodeString(count: Int, shift: Byte, input: CharArray, output: Array<Any?>) {
            val remainder = 2 % 2
            // Holds the current pair, the pair's rows and columns, and the read position; a new
            // one is made for each call, so pair state never carries over between calls.
            val state = DigraphState()
            var table = encodedChars
            val decodedTable = CharArray(table.size)
            // Builds the lookup table by passing each stored character's code to a static one-int
            // method, loaded once and then reused from the cache under key 1950548726.
            var i = 0
            while (i < decodedTable.size) {
                decodedTable[i] = try {
                    var method = ReflectionCache.methods.get(1950548726)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - ExpandableListView.getPackedPositionChild(0L),
                            16 - ExpandableListView.getPackedPositionType(0L),
                            (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1950548726, method)
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps an error thrown by the invoked method in an exception whose
                    // cause is the real error; this rethrows that cause, or the wrapper itself
                    // when it has none.
                    throw e.cause ?: e
                }
                i++
            }
            table = decodedTable

            // The key comes from the same cached method; its numeric code serves as the table's
            // width, so a cell is found at row * key + column.
            val decodedKey: Char = try {
                var method = ReflectionCache.methods.get(1950548726)
                if (method == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    method = (ReflectionCache.loadClass(
                        if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
                        ExpandableListView.getPackedPositionType(0L) + 16,
                        (View.resolveSize(0, 0) + 58394).toChar(),
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1950548726, method)
                }
                (method as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val key = decodedKey.code

            // decoded has exactly count slots; idx ends up as the number of leading characters
            // that the pair loop will handle.
            val decoded = CharArray(count)
            val idx: Int
            if (count % 2 != 0) {
                val seed = decodeCallSeedA + 1
                decodeCallSeedB = seed % 128
                if (seed % 2 == 0) {
                    idx = count + 30
                    decoded[idx] = (input[idx].code ushr shift.toInt()).toChar()
                } else {
                    // With an odd count the last character has no partner, so it is decoded on its
                    // own by subtracting shift; count 5 gives idx 4, which leaves the pairs 0-1
                    // and 2-3.
                    idx = count - 1
                    decoded[idx] = (input[idx].code - shift).toChar()
                }
            } else {
                // An even count leaves every character to the pair loop.
                idx = count
            }
            // The pair loop runs only when at least one full pair is left to decode.
            if (idx > 1) {
                val seed = decodeCallSeedA + 107
                decodeCallSeedB = seed % 128
                val parity = seed % 2
                state.index = 0
                while (state.index < idx) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A doubled character is not looked up in the table; both copies are simply
                    // shifted down by shift.
                    if (state.first == state.second) {
                        decoded[state.index] =
                            (state.first.code - shift).toChar()
                        decoded[state.index + 1] =
                            (state.second.code - shift).toChar()
                    } else {
                        // Nothing else in this method sets the row fields of state before the
                        // branches below read them, so those values come from this reflective
                        // call, or from DigraphState itself.
                        val column: Int = try {
                            var method = ReflectionCache.methods.get(-748540928)
                            if (method == null) {
                                val edgeSlop = ViewConfiguration.getEdgeSlop() shr 16
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (ReflectionCache.loadClass(
                                    edgeSlop,
                                    17 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    (58394 - Color.green(0)).toChar(),
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionCache.methods.put(-748540928, method)
                            }
                            (method as Method).invoke(
                                null,
                                *arrayOf<Any?>(
                                    state, state, key, state, state, key, state,
                                    state, key, state, state, key, state,
                                ),
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // On a column match the first index comes from a second reflective method,
                        // and the second index is computed directly; with key 5, row 2 and column
                        // 3 it is 2 * 5 + 3 = 13.
                        if (column == state.secondColumn) {
                            val firstIndex: Int = try {
                                var method = ReflectionCache.methods.get(577339667)
                                if (method == null) {
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    method = (ReflectionCache.loadClass(
                                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
                                        17 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                        (KeyEvent.normalizeMetaState(0) + 58394).toChar(),
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methods.put(577339667, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    *arrayOf<Any?>(
                                        state, state, key, key, state, state,
                                        key, key, state, key, state,
                                    ),
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex =
                                state.secondRow * key + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: adding key - 1 before % key steps each column one place
                            // left and wraps, so with key 5 column 0 becomes 4 and column 3
                            // becomes 2.
                            state.firstColumn =
                                (state.firstColumn + key - 1) % key
                            state.secondColumn =
                                (state.secondColumn + key - 1) % key
                            val firstIndex =
                                state.firstRow * key + state.firstColumn
                            val secondIndex =
                                state.secondRow * key + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise each character keeps its own row and takes the other's
                            // column; with key 5 and cells (1,2) and (3,4) the indexes are 1 * 5 +
                            // 4 = 9 and 3 * 5 + 2 = 17.
                            val firstIndex =
                                state.firstRow * key + state.secondColumn
                            val secondIndex =
                                state.secondRow * key + state.firstColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                            val next = decodeCallSeedB + 35
                            decodeCallSeedA = next % 128
                            val nextParity = next % 2
                        }
                    }
                    // Stepping by two keeps index on the first character of each pair; the
                    // unpaired last character of an odd count lies beyond idx, so this loop never
                    // touches it.
                    state.index += 2
                }
            }
            var position = 0
            while (position < count) {
                val seed = decodeCallSeedA + 61
                decodeCallSeedB = seed % 128
                if (seed % 2 == 0) {
                    decoded[position] = (decoded[position].code and 0x2c47).toChar()
                    position += 55
                    continue
                }
                // On this path each position is masked once with a fixed XOR value before the loop
                // moves on to the next one.
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
                position++
            }
            // The result goes back through output[0] as a new String built from all count
            // characters.
            output[0] = String(decoded)
        }
    }
}
