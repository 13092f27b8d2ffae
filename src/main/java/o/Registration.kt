/*
 * Holds a named registration with a description and a list of entries. Both classes replace the
 * generated toString with fixed labels that differ from the property names, while equality still
 * uses all constructor properties.
 */
package o

data class Registration(
    val name: String,
    val description: String,
    val entries: List<Entry>
) {

    override fun toString(): String =
        "registerTypeHierarchyAdapter(accessgetALLcp=$name, BuiltInFictitiousFunctionClassFactory=$description, " +
            "findIgnoreUnknownProperties=$entries)"

    /**
     * The first seven fields are nullable and print as the text null when absent; value and suffix
     * are always required.
     */
    data class Entry(
        val id: String?,
        val count: Int?,
        val kind: String?,
        val label: String?,
        val tag: String?,
        val extra: String?,
        val note: String?,
        val value: String,
        val suffix: String
    ) {

        override fun toString(): String =
            "ProtoBufTypeBuilder(ProtoBufTypeBuilder=$id, findIgnoreUnknownProperties=$count, " +
                "accessgetALLcp=$kind, setIconSize=$label, BuiltInFictitiousFunctionClassFactory=$tag, " +
                "getCertificatePinner=$extra, buildTransitiondefault=$note, ChannelKtcollect1=$value, " +
                "OverwritingInputMerger=$suffix)"
    }
}
