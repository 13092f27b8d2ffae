/*
 * Bundles an item's key, name, values and entries as a data class.
 */
package core

internal data class ItemDetails(val key: String, val name: String, val values: List<String>, val entries: List<ItemEntry>) {
    /**
     * Prints each property under the label written here, not under its own property name.
     */
    override fun toString(): String =
        "isProto2(BuiltInFictitiousFunctionClassFactory=" + key + ", findIgnoreUnknownProperties=" + name +
                ", setIconSize=" + values + ", ProtoBufTypeBuilder=" + entries + ")"
}
