/*
 * Holds one group's seven values in read-only properties, with equality, hashing and copying
 * generated from all of them.
 */
package app

data class GroupRecord(
    val id: String,
    val position: Int,
    val type: RecordType,
    val details: RecordDetails,
    val title: String,
    val items: List<RecordItem>,
    val entries: List<RecordEntry>
) {
    // The labels in the text form differ from the property names.
    override fun toString(): String {
        // Prints each property in declaration order after its label, all inside a prefix that is
        // not this class's name.
        return "ElevationTileView(accessgetALLcp=" + id + ", findIgnoreUnknownProperties=" + position +
            ", ChannelKtcollect1=" + type + ", getPurchaseDetailsMap=" + details +
            ", ProtoBufTypeBuilder=" + title + ", setIconSize=" + items +
            ", BuiltInFictitiousFunctionClassFactory=" + entries + ")"
    }
}
