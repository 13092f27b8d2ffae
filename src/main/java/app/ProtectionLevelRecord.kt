/*
 * Holds a timed record with a version, an optional zone offset, an instant and metadata flags. It
 * has value equality over all four fields. The companion maps visibility names to numeric codes
 * and back.
 */
package app

import java.time.Instant
import java.time.ZoneOffset

class ProtectionLevelRecord(
    val version: Int,
    override val offset: ZoneOffset?,
    override val instant: Instant,
    override val flags: RecordMetadata
) : TimedRecord {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProtectionLevelRecord) return false

        if (version != other.version) return false
        if (instant != other.instant) return false
        if (offset != other.offset) return false
        if (flags != other.flags) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash combines the same four fields that equals compares, so equal records hash
        // alike, and a null offset contributes 0.
        var result = version
        result = 31 * result + instant.hashCode()
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + flags.hashCode()
        return result
    }

    companion object {

        @JvmField
        val visibilityCodes = mapOf(
            "protected" to 1,
            "unprotected" to 2
        )

        @JvmField
        val visibilityNames = visibilityCodes.invert()
    }
}
