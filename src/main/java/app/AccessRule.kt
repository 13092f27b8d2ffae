/*
 * Holds a time window (from, until) and two integer codes (kind and level), and decides through
 * matches whether the rule applies to an integer expression code. Equality and hashing use all
 * four values. Matching looks only at the kind: it checks two shared sets first, then the
 * per-expression override table.
 */
package app

import java.time.Instant

class AccessRule {
    val from: Instant
    get() {
        return this.fromTime
    }
    val kind: Int
    get() {
        return this.kindCode
    }
    val level: Int
    get() {
        return this.levelCode
    }
    val until: Instant
    get() {
        return this.untilTime
    }

    private lateinit var fromTime: Instant

    private var kindCode: Int = 0

    private var levelCode: Int = 0

    private lateinit var untilTime: Instant

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessRule) return false

        val that = other

        if (this.fromTime != that.fromTime) return false
        if (this.untilTime != that.untilTime) return false
        if (this.kindCode != that.kindCode) return false
        if (this.levelCode != that.levelCode) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, in the same order, so equal rules give
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = fromTime.hashCode()
        result = 31 * result + untilTime.hashCode()
        result = 31 * result + kindCode
        result = 31 * result + levelCode
        return result
    }

    /**
     * Returns true if [expression] is in [firstSet], this rule's kind is in [secondSet],
     * or [overrides] lists this rule's kind for [expression].
     *
     * @param expression the code to check
     * @return true if matched, false otherwise
     */
    fun matches(expression: Int): Boolean {
        // An expression of 0, 10 or 36 matches every rule, whatever its kind.
        if (firstSet.contains(expression)) return true
        // A rule whose kind is 0, the initial value of kindCode, or 38, 39, 44 or 54 matches every
        // expression.
        if (secondSet.contains(this.kindCode)) return true
        // An expression with no entry gives false; for example matches(5) on a rule of kind 3
        // finds no entry and returns false.
        val set = overrides[expression] ?: return false

        // For example matches(26) on a rule of kind 40 fails both set checks, but 26 maps to {67,
        // 8, 40, 24}, so it returns true.
        return set.contains(this.kindCode)
    }

    companion object {
        @JvmField
        val firstSet = setOf(10, 36, 0)

        @JvmField
        val secondSet = setOf(38, 39, 44, 54, 0)

        @JvmField
        val allSet = setOf(
            1, 2, 3, 4, 5, 6, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 22, 23, 25, 26, 28, 27,
            29, 30, 31, 32, 33, 34, 35, 36, 37, 41, 42, 43, 48, 49, 50, 51, 63, 65
        )

        @JvmField
        val ignoredSet = setOf(55, 56, 58, 57, 59, 61)

        /**
         * Kinds accepted for a given expression code.
         */
        private val overrides = mapOf(
            8 to setOf(7),
            9 to setOf(8),
            13 to allSet,
            25 to setOf(21),
            26 to setOf(67, 8, 40, 24),
            34 to allSet,
            37 to setOf(64, 66),
            48 to setOf(40),
            54 to setOf(45),
            56 to setOf(46, 64),
            57 to setOf(47),
            70 to allSet,
            68 to setOf(52),
            69 to setOf(53),
            73 to buildSet {
                // Expression 73 accepts kind 60 plus every kind in ignoredSet; expression 74 below
                // does the same with 62.
                add(60)
                addAll(ignoredSet)
            },
            74 to buildSet {
                add(62)
                addAll(ignoredSet)
            },
            79 to setOf(64),
            82 to setOf(66),
            81 to allSet,
            83 to setOf(67)
        )
    }
}
