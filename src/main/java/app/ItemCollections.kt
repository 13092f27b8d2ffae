/*
 * Pairs an item list with an entry list and gives the holder value semantics, with equality,
 * hashing and text all drawn from both lists.
 */
package app

class ItemCollections(
    val items: List<Item>,
    val entries: List<Entry>
) {

    override fun toString(): String =
        "ExtensionRegistryExtensionInfo(ProtoBufTypeBuilder=" + items +
            ", BuiltInFictitiousFunctionClassFactory=" + entries + ")"

    /**
     * Mixes the two list hashes by factor 31 and uses the same fields as equals, so equal holders
     * hash alike.
     */
    override fun hashCode(): Int = items.hashCode() * 31 + entries.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemCollections) return false
        if (items != other.items) return false
        return entries == other.entries
    }
}
