/*
 * Models list entries as a closed set: an Item with a primary and optional secondary string, or a
 * named Group of items with an optional tag.
 */
package app

sealed class ListEntry {
    data class Item(val primary: String, val secondary: String?) : ListEntry() {
        override fun toString(): String =
            "ProtoBufTypeBuilder(findIgnoreUnknownProperties=$primary, ProtoBufTypeBuilder=$secondary)"
    }

    data class Group(
        val name: String,
        val items: List<EntryItem>,
        val tag: String?
    ) : ListEntry() {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=$name, findIgnoreUnknownProperties=$items, BuiltInFictitiousFunctionClassFactory=$tag)"
    }
}
