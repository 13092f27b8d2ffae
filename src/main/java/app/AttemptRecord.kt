/*
 * Decides whether a result code is allowed for an attempt count, and gives records value equality
 * over all four fields. isAllowed first checks two global allow sets, then a per-code map of
 * permitted attempt counts in the companion, where some sets are reused by several codes.
 */
package app

import java.time.Instant

public class AttemptRecord public constructor(
    public val startedAt: Instant,
    public val endedAt: Instant,
    public val attempts: Int,
    public val retries: Int,
) {

    /**
     * Whether [code] is permitted for the current [attempts] value.
     */
    public fun isAllowed(code: Int): Boolean {
        // Codes 10, 36 and 0 pass whatever attempts holds.
        if (alwaysAllowed.contains(code)) return true
        // Any code passes when attempts is 0, 38, 39, 44 or 54; code 99 with attempts 44 returns
        // true.
        if (attemptAllowed.contains(attempts)) return true

        // A code with no codeGroups entry is refused; code 99 with attempts 7 returns false.
        val codes = codeGroups[code] ?: return false
        // Code 8 with attempts 7 passes, since 8 maps to {7}; with attempts 9 it fails.
        return codes.contains(attempts)
    }

    /**
     * Uses the same four fields that equals compares, so equal records hash alike.
     */
    public override fun hashCode(): Int {
        var result = startedAt.hashCode()
        result = 31 * result + endedAt.hashCode()
        result = 31 * result + attempts
        result = 31 * result + retries
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttemptRecord) return false

        if (startedAt != other.startedAt) return false
        if (endedAt != other.endedAt) return false
        if (attempts != other.attempts) return false
        return retries == other.retries
    }

    public companion object {
        @JvmField
        val alwaysAllowed = setOf(10, 36, 0)

        @JvmField
        val attemptAllowed = setOf(38, 39, 44, 54, 0)

        /**
         * Shared by codes 13, 34, 70 and 81 in codeGroups.
         */
        @JvmField
        val restrictedCodes = setOf(
            1, 2, 3, 4, 5,
            6, 9, 10, 11, 12,
            13, 14, 15, 16, 17,
            18, 19, 20, 22, 23,
            25, 26, 28, 27, 29,
            30, 31, 32, 33, 34,
            35, 36, 37, 41, 42,
            43, 48, 49, 50, 51,
            63, 65,
        )

        @JvmField
        val retryCodes = setOf(55, 56, 58, 57, 59, 61)

        private val codeGroups = mapOf(
            8 to setOf(7),
            9 to setOf(8),
            13 to restrictedCodes,
            25 to setOf(21),
            26 to setOf(67, 8, 40, 24),
            34 to restrictedCodes,
            37 to setOf(64, 66),
            48 to setOf(40),
            54 to setOf(45),
            56 to setOf(46, 64),
            57 to setOf(47),
            70 to restrictedCodes,
            68 to setOf(52),
            69 to setOf(53),
            73 to buildSet {
                add(60)
                addAll(retryCodes)
            },
            74 to buildSet {
                add(62)
                addAll(retryCodes)
            },
            79 to setOf(64),
            82 to setOf(66),
            81 to restrictedCodes,
            83 to setOf(67),
        )
    }
}
