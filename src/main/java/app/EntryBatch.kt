/*
 * Holds one batch of entries with its count, creation and expiry times, origin and settings.
 * Equality, hashing and the text form are all built from these six fields.
 */
package app

import org.joda.time.DateTime

class EntryBatch(
    val count: Int,
    val createdAt: DateTime,
    @JvmField val expiresAt: DateTime,
    val origin: Origin,
    val settings: Settings,
    val entries: List<Entry>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryBatch) return false

        // Batches are equal only when every field matches. Origin is compared by reference, so two
        // distinct origin objects never count as equal here.
        return count == other.count &&
                createdAt == other.createdAt &&
                expiresAt == other.expiresAt &&
                origin === other.origin &&
                settings == other.settings &&
                entries == other.entries
    }

    override fun hashCode(): Int {
        var result = count
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + expiresAt.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + settings.hashCode()
        result = 31 * result + entries.hashCode()
        return result
    }

    override fun toString(): String =
        "commonHeaders(setIconSize=$count, findIgnoreUnknownProperties=$createdAt, ProtoBufTypeBuilder=$expiresAt, BuiltInFictitiousFunctionClassFactory=$origin, OverwritingInputMerger=$settings, accessgetALLcp=$entries)"
}
