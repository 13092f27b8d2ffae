/*
 * Holds one subsegment's repetition summary: current and prev weights, volumes, reps, durations
 * and rounds, plus its tracking type, subsegment type and movements, with value equality over all
 * constructor properties. toString joins each property's value with text labels that are not
 * stored as literals but rebuilt on every call by decodeXor and decodePairs in the companion
 * object. Both decoders share the companion's key, table and seed constants, and they reach their
 * helper methods by reflection through ReflectionCache. Each Method is cached under a fixed
 * integer key, so its class lookup runs once per key. Decoded labels are interned, so repeated
 * calls return the same String instances.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import o.PairCipherState
import o.ReflectionCache
import o.XorCipherState

/**
 * Each prev* property pairs with its current counterpart, e.g. prevCompletedReps beside
 * completedReps. subsegmentMappingId, isTargetReached and trackingType are required. offset and
 * length default to 0 and, unlike the other Int properties, can never be null.
 */
data class RepetitionSummaryData(
    val subsegmentMappingId: String,
    val movementName: String? = null,
    val isTargetReached: Boolean,
    val weight: List<WeightCategoryWithData>? = null,
    val totalVolume: Int? = null,
    val prevWeight: List<WeightCategoryWithData>? = null,
    val prevTotalVolume: Int? = null,
    val offset: Int = 0,
    val length: Int = 0,
    val trackingType: TrackingType,
    val completedReps: Int?,
    val targetReps: Int?,
    val prevCompletedReps: Int?,
    val prevTargetReps: Int?,
    val completedDuration: Int?,
    val targetDuration: Int?,
    val prevCompletedDuration: Int?,
    val prevTargetDuration: Int?,
    val completedRounds: Int?,
    val targetRounds: Int?,
    val prevCompletedRounds: Int?,
    val prevTargetRounds: Int?,
    val subsegmentType: RepetitionSummaryDataSubsegmentType?,
    val movements: List<MovementGroupSubMovement>?,
) {
    /**
     * Computed from subsegmentType rather than stored, so it is false when subsegmentType is null,
     * and it takes no part in equals, hashCode or toString.
     */
    val isEMOM: Boolean
        get() = subsegmentType == RepetitionSummaryDataSubsegmentType.EMOM

    /**
     * Like isEMOM, this is false for a null subsegmentType.
     */
    val isAMRAP: Boolean
        get() = subsegmentType == RepetitionSummaryDataSubsegmentType.AMRAP

    /**
     * At most one of isEMOM, isAMRAP and isComplex can be true, since each tests subsegmentType
     * against a different constant.
     */
    val isComplex: Boolean
        get() = subsegmentType == RepetitionSummaryDataSubsegmentType.COMPLEX

    /**
     * Compares the same 24 properties in constructor order and returns false at the first
     * mismatch. Lists compare with List.equals, so two summaries whose lists hold equal elements
     * in the same order are equal even if the list instances differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RepetitionSummaryData) return false

        // subsegmentMappingId is non-null, so this is a plain string comparison with no null case.
        if (subsegmentMappingId != other.subsegmentMappingId) return false
        if (movementName != other.movementName) return false
        if (isTargetReached != other.isTargetReached) return false
        if (weight != other.weight) return false
        if (totalVolume != other.totalVolume) return false
        if (prevWeight != other.prevWeight) return false
        if (prevTotalVolume != other.prevTotalVolume) return false
        if (offset != other.offset) return false
        if (length != other.length) return false
        if (trackingType != other.trackingType) return false
        if (completedReps != other.completedReps) return false
        if (targetReps != other.targetReps) return false
        if (prevCompletedReps != other.prevCompletedReps) return false
        if (prevTargetReps != other.prevTargetReps) return false
        if (completedDuration != other.completedDuration) return false
        if (targetDuration != other.targetDuration) return false
        if (prevCompletedDuration != other.prevCompletedDuration) return false
        if (prevTargetDuration != other.prevTargetDuration) return false
        if (completedRounds != other.completedRounds) return false
        if (targetRounds != other.targetRounds) return false
        if (prevCompletedRounds != other.prevCompletedRounds) return false
        if (prevTargetRounds != other.prevTargetRounds) return false
        if (subsegmentType != other.subsegmentType) return false
        if (movements != other.movements) return false

        return true
    }

    /**
     * Folds the same 24 properties as equals, so two equal summaries always hash alike. Each step
     * multiplies the running value by 31 and adds the next property's hash, with a null property
     * adding 0. For example, a running value h followed by a null movementName becomes 31 * h + 0.
     */
    override fun hashCode(): Int {
        var result = subsegmentMappingId.hashCode()
        result = 31 * result + (movementName?.hashCode() ?: 0)
        result = 31 * result + isTargetReached.hashCode()
        result = 31 * result + (weight?.hashCode() ?: 0)
        result = 31 * result + (totalVolume?.hashCode() ?: 0)
        result = 31 * result + (prevWeight?.hashCode() ?: 0)
        result = 31 * result + (prevTotalVolume?.hashCode() ?: 0)
        // offset and length are non-null Ints, so each is added as its own value, which is what
        // Int.hashCode returns anyway.
        result = 31 * result + offset
        result = 31 * result + length
        result = 31 * result + trackingType.hashCode()
        result = 31 * result + (completedReps?.hashCode() ?: 0)
        result = 31 * result + (targetReps?.hashCode() ?: 0)
        result = 31 * result + (prevCompletedReps?.hashCode() ?: 0)
        result = 31 * result + (prevTargetReps?.hashCode() ?: 0)
        result = 31 * result + (completedDuration?.hashCode() ?: 0)
        result = 31 * result + (targetDuration?.hashCode() ?: 0)
        result = 31 * result + (prevCompletedDuration?.hashCode() ?: 0)
        result = 31 * result + (prevTargetDuration?.hashCode() ?: 0)
        result = 31 * result + (completedRounds?.hashCode() ?: 0)
        result = 31 * result + (targetRounds?.hashCode() ?: 0)
        result = 31 * result + (prevCompletedRounds?.hashCode() ?: 0)
        result = 31 * result + (prevTargetRounds?.hashCode() ?: 0)
        result = 31 * result + (subsegmentType?.hashCode() ?: 0)
        result = 31 * result + (movements?.hashCode() ?: 0)
        return result
    }

    /**
     * Puts a decoded label before each property value, in the same order as equals, and ends with
     * one more decoded label. Each label's seed, shift and length come from platform queries on
     * fixed inputs, not from written constants. StringBuilder.append prints a null property as the
     * text null.
     */
    override fun toString(): String {
        return StringBuilder(decodeXor(ViewConfiguration.getLongPressTimeout() shr 16, charArrayOf()))
            .append(subsegmentMappingId)
            .append(
                decodePairs(
                    (View.resolveSizeAndState(0, 0, 0) + 59).toByte(),
                    15 - (KeyEvent.getMaxKeyCode() shr 16),
                    charArrayOf(),
                )
            )
            .append(movementName)
            .append(decodeXor(Gravity.getAbsoluteGravity(0, 0), charArrayOf()))
            .append(isTargetReached)
            .append(
                decodePairs(
                    (105 - SystemClock.elapsedRealtime().sign).toByte(),
                    9 - TextUtils.getTrimmedLength(""),
                    charArrayOf(),
                )
            )
            .append(weight)
            .append(
                decodePairs(
                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 38).toByte(),
                    15 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                    charArrayOf(),
                )
            )
            .append(totalVolume)
            .append(decodeXor(TextUtils.getCapsMode("", 0, 0), charArrayOf()))
            .append(prevWeight)
            .append(decodeXor(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf()))
            .append(prevTotalVolume)
            .append(decodeXor(TextUtils.getOffsetBefore("", 0), charArrayOf()))
            .append(offset)
            .append(decodeXor(TextUtils.indexOf("", '0', 0, 0) + 1, charArrayOf()))
            .append(length)
            .append(
                decodePairs(
                    (TextUtils.indexOf("", '0', 0) + 63).toByte(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 15,
                    charArrayOf(),
                )
            )
            .append(trackingType)
            .append(
                decodePairs(
                    (67 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
                    16 - Color.green(0),
                    charArrayOf(),
                )
            )
            .append(completedReps)
            .append(decodeXor(ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf()))
            .append(targetReps)
            .append(decodeXor(KeyEvent.keyCodeFromString(""), charArrayOf()))
            .append(prevCompletedReps)
            .append(decodeXor(ViewConfiguration.getZoomControlsTimeout().sign - 1, charArrayOf()))
            .append(prevTargetReps)
            .append(decodeXor(ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf()))
            .append(completedDuration)
            .append(
                decodePairs(
                    (SystemClock.elapsedRealtime().sign + 18).toByte(),
                    18 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                    charArrayOf(),
                )
            )
            .append(targetDuration)
            .append(decodeXor(ViewConfiguration.getFadingEdgeLength() shr 16, charArrayOf()))
            .append(prevCompletedDuration)
            .append(decodeXor(ViewConfiguration.getEdgeSlop() shr 16, charArrayOf()))
            .append(prevTargetDuration)
            .append(
                decodePairs(
                    (114 - ImageFormat.getBitsPerPixel(0)).toByte(),
                    17 - MotionEvent.axisFromString(""),
                    charArrayOf(),
                )
            )
            .append(completedRounds)
            .append(decodeXor(SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1, charArrayOf()))
            .append(targetRounds)
            .append(
                decodeXor(
                    1 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                    charArrayOf(),
                )
            )
            .append(prevCompletedRounds)
            .append(decodeXor(View.resolveSizeAndState(0, 0, 0), charArrayOf()))
            .append(prevTargetRounds)
            .append(decodeXor(AndroidCharacter.getMirror('0').code - 48, charArrayOf()))
            .append(subsegmentType)
            .append(
                decodePairs(
                    (96 - TextUtils.lastIndexOf("", '0')).toByte(),
                    13 - ViewConfiguration.getZoomControlsTimeout().sign,
                    charArrayOf(),
                )
            )
            .append(movements)
            .append(
                decodePairs(
                    (TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 118).toByte(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 1,
                    charArrayOf('\u3629'),
                )
            )
            .toString()
    }

    companion object {
        /**
         * Combined with a second constant before XorCipherState.decode runs, and also passed
         * unchanged to the per-character reflective step in decodeXor.
         */
        private const val CIPHER_KEY = -4889927249471112196L
        /**
         * Never used for output as it stands: decodePairs first maps each char through a
         * reflective helper and then indexes only the mapped copy.
         */
        private val CIPHER_TABLE = charArrayOf()
        /**
         * Run through the same Int-to-Char helper to get grid, the row width decodePairs uses to
         * turn a row and column into a table index.
         */
        private const val GRID_SEED = '\u4842'

        // Restores text scrambled with a running XOR; the first four chars form the seed block.
        private fun decodeXor(seed: Int, encoded: CharArray): String {
            // This state is shared with the reflective helpers and passed as both arguments to the
            // second call on each round.
            val state = XorCipherState()
            // The decoded array keeps a four-char seed block at its front, and every char after it
            // is rewritten in place.
            val chars = XorCipherState.decode(CIPHER_KEY xor -0x747F1CA9B99C698CL, encoded, seed)
            state.index = 4
            // The loop body never advances state.index itself, so the loop ends only if the second
            // reflective call updates state.
            while (state.index < chars.size) {
                state.keyIndex = state.index - 4
                val index = state.index
                // Each char is first XORed with the seed char at its position mod 4, so index 9 is
                // mixed with chars[1].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val step = state.keyIndex.toLong()
                val key = CIPHER_KEY
                try {
                    // The Method is looked up once and cached under this fixed key, so later calls
                    // skip class loading.
                    var method = ReflectionCache.methodCache.get(1395207140)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L),
                            15 - ImageFormat.getBitsPerPixel(0),
                            (ExpandableListView.getPackedPositionType(0L) + 58394).toChar(),
                        ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methodCache.put(1395207140, method)
                    }
                    chars[index] = (method as Method).invoke(null, mixed, step, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception, and e itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionCache.methodCache.get(1839090878)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", ""),
                            SystemClock.elapsedRealtimeNanos().sign + 15,
                            (Color.blue(0) + 58394).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839090878, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the seed block, so an array of n chars gives a string of n - 4 chars.
            return String(chars, 4, chars.size - 4).intern()
        }

        // Restores text encoded pairwise against a square character table, then unmasks every char.
        private fun decodePairs(shift: Byte, length: Int, encoded: CharArray): String {
            val state = PairCipherState()
            var table = CIPHER_TABLE
            val unpacked = CharArray(table.size)
            // Every table char is mapped through the Int-to-Char helper before any lookup uses it.
            for (i in table.indices) {
                val c = table[i]
                unpacked[i] = try {
                    // This cache key is shared with the grid lookup below. Whichever lookup runs
                    // first stores its Method, and the other reuses it.
                    var method = ReflectionCache.methodCache.get(1950548726)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                            17 - SystemClock.elapsedRealtimeNanos().sign,
                            (SystemClock.elapsedRealtimeNanos().sign + 58393).toChar(),
                        ) as Class<*>).getMethod("", Int::class.java)
                        ReflectionCache.methodCache.put(1950548726, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // From here on table is the mapped copy; CIPHER_TABLE itself is left unchanged.
            table = unpacked

            val gridChar = try {
                var method = ReflectionCache.methodCache.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        1 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                        16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (ViewConfiguration.getGlobalActionKeyTimeout().sign + 58393).toChar(),
                    ) as Class<*>).getMethod("", Int::class.java)
                    ReflectionCache.methodCache.put(1950548726, method)
                }
                (method as Method).invoke(null, GRID_SEED.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // grid is the row width: the char at row r and column c sits at table[r * grid + c].
            val grid = gridChar.code

            // result has exactly length chars, so encoded must hold at least length chars.
            val result = CharArray(length)
            val pairEnd: Int
            // An odd length leaves the last char unpaired, and that char is only shifted back. For
            // example, length 7 gives pairs at 0..5 and a lone char at 6.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (encoded[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // When pairEnd is below 2 there is no pair, so only a lone char, if any, is produced.
            if (pairEnd > 1) {
                state.position = 0
                while (state.position < pairEnd) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // A pair of identical chars is not looked up in the table; both chars are just
                    // shifted back by shift.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The helper receives state, so the row1, col1, row2 and col2 read below
                        // are the values state holds after this call.
                        val column = try {
                            var method = ReflectionCache.methodCache.get(-748540928)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    16 - Color.green(0),
                                    ((android.os.Process.myPid() shr 22) + 58394).toChar(),
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java,
                                )
                                ReflectionCache.methodCache.put(-748540928, method)
                            }
                            (method as Method).invoke(
                                null, state, state, grid, state, state, grid, state, state, grid, state, state,
                                grid, state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals col2, a second helper call gives the
                        // first index, and the second char is read directly at row2, col2.
                        if (column == state.col2) {
                            val firstIndex = try {
                                var method = ReflectionCache.methodCache.get(577339667)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        -1 - TextUtils.lastIndexOf("", '0'),
                                        16 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                        (58394 - (android.os.Process.myPid() shr 22)).toChar(),
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java,
                                    )
                                    ReflectionCache.methodCache.put(577339667, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, grid, grid, state, state, grid, grid, state, grid, state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.row2 * grid + state.col2
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.row1 == state.row2) {
                            // When both chars share a row, each column moves one step left and
                            // wraps. With grid 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.col1 = (state.col1 + grid - 1) % grid
                            state.col2 = (state.col2 + grid - 1) % grid
                            val firstIndex = state.row1 * grid + state.col1
                            val secondIndex = state.row2 * grid + state.col2
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two chars swap columns and keep their rows. With grid
                            // 5, row1 1, col1 2, row2 3 and col2 4, the indices are 1 * 5 + 4 = 9
                            // and 3 * 5 + 2 = 17.
                            val firstIndex = state.row1 * grid + state.col2
                            val secondIndex = state.row2 * grid + state.col1
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Stepping by two keeps position on the first char of each pair, and because
                    // pairEnd is even the loop stops exactly there.
                    state.position += 2
                }
            }
            // The XOR mask applies to every char of result, including shifted pairs and the lone
            // char, and runs only after all table lookups are done.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // Interning lets repeated decodes of the same label share one String.
            return String(result).intern()
        }
    }
}
