/*
 * Holds one page: an index, a count and an item list that may be null.
 */
package o

public data class ItemPage(
    public val index: Int,
    public val count: Int,
    public val items: List<PagedItem>?,
) {
    override fun toString(): String =
        "getMagY(setIconSize=$index, ProtoBufTypeBuilder=$count, findIgnoreUnknownProperties=$items)"
}
