/*
 * Immutable holder for a label, a value and a count, all optional, with value-based equality and
 * hashing.
 */
package o

class TabSnapshot(
    val label: String? = null,
    val value: String? = null,
    val count: Int = 0,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, and also returns false when other is null.
        if (javaClass != other?.javaClass) return false
        other as TabSnapshot
        if (label != other.label) return false
        if (value != other.value) return false
        return count == other.count
    }

    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        // The Int count is added directly. Null strings add 0.
        result = 31 * result + count
        return result
    }

    companion object
}
