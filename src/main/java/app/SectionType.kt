/*
 * Key pairing a section id with a position, where equality and hashing both use the two fields.
 */
package app

private data class SectionType(val id: SectionId, val position: Int) {
    override fun toString(): String {
        val idText = id.toString()
        val text = "parseReader(ProtoBufTypeBuilder=$idText, " +
                "findIgnoreUnknownProperties=$position)"
        return text
    }

    override fun hashCode(): Int {
        // For example, an id hash of 2 and a position of 5 gives 2 * 31 + 5 = 67, and equal keys
        // always give equal hashes.
        return id.hashCode() * 31 + position
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is SectionType -> false
            id == other.id -> position == other.position
            else -> false
        }
    }

}
