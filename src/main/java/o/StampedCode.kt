/*
 * Holds a code and a level as a Stamp, compared and hashed by instant, offset, rule, code and
 * level. The companion keeps name-to-number tables for codes and levels, plus reverse tables built
 * from them.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

class StampedCode(
    override val instant: Instant,
    override val offset: ZoneOffset?,
    override val rule: Rule,
    val code: Int,
    val level: Int
) : Stamp {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an object of any other class, even another Stamp, is
        // never equal.
        if (javaClass != other?.javaClass) return false
        other as StampedCode
        if (instant != other.instant) return false
        if (offset != other.offset) return false
        if (code != other.code) return false
        if (level != other.level) return false
        if (rule != other.rule) return false
        return true
    }

    override fun hashCode(): Int {
        var result = instant.hashCode()
        // A null offset hashes as 0, which matches equals treating two null offsets as equal.
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + code
        result = 31 * result + level
        result = 31 * result + rule.hashCode()
        return result
    }

    companion object {
        @JvmField
        val codesByName: Map<String, Int> =
            mapOf("clear" to 5, "creamy" to 3, "dry" to 1, "sticky" to 2, "watery" to 4, "unusual" to 6)

        /**
         * Derived from codesByName by invert(), so any change to the names or codes must be made
         * in the forward map.
         */
        @JvmField
        val namesByCode: Map<Int, String> = codesByName.invert()

        @JvmField
        val levelsByName: Map<String, Int> = mapOf("light" to 1, "medium" to 2, "heavy" to 3)

        @JvmField
        val namesByLevel: Map<Int, String> = levelsByName.invert()
    }
}
