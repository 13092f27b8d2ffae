/*
 * Pairs an integer index with a status value as one immutable record.
 */
package app

data class IndexedStatus(
    val index: Int,
    val status: StatusType,
) {
    override fun toString(): String = "before(setIconSize=$index, ProtoBufTypeBuilder=$status)"
}
