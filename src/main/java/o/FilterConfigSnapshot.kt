package o

/**
 * Equality and hashing compare all seven properties; the lists compare by contents and order.
 */
data class FilterConfigSnapshot(
    val tags: List<String>,
    val labels: List<String>,
    val ids: List<Int>,
    val titles: List<String>,
    val descriptions: List<String>,
    val enabled: Boolean,
    val flag: Flag<Boolean>,
) {
    // Fixed text form, independent of the property names.
    override fun toString(): String =
        "accesssetInstancecp(ProtoBufTypeBuilder=" + tags + ", findIgnoreUnknownProperties=" + labels +
            ", accessgetALLcp=" + ids + ", setIconSize=" + titles +
            ", BuiltInFictitiousFunctionClassFactory=" + descriptions + ", OverwritingInputMerger=" +
            enabled + ", getPurchaseDetailsMap=" + flag + ")"
}
