/*
 * Holds an instant, an optional zone offset and OffsetRules as a value whose equality and hash use
 * all three; nothing here assigns them, so instant, rules, equals and hashCode throw if called
 * before the lateinit fields are set.
 */
package app

import java.time.Instant
import java.time.ZoneOffset

class InstantOffsetImpl : InstantOffset {
    private lateinit var storedRules: OffsetRules
    private lateinit var storedInstant: Instant
    private var storedOffset: ZoneOffset? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstantOffsetImpl) return false

        if (instant() != other.instant()) return false
        if (offset() != other.offset()) return false
        if (rules() != other.rules()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = instant().hashCode()
        // A null offset hashes as 0.
        result = 31 * result + (offset()?.hashCode() ?: 0)
        result = 31 * result + rules().hashCode()
        return result
    }

    override fun offset(): ZoneOffset? {
        return storedOffset
    }

    override fun instant(): Instant {
        return storedInstant
    }

    override fun rules(): OffsetRules {
        return storedRules
    }
}
