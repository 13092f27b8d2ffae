/*
 * Defines an immutable item record and its nested value holders, each with a hand-written
 * toString. ItemData holds a Wrapper around a SizeHolder and an optional Labeled around a
 * TokenEntry, and printing the record calls each nested toString in turn.
 */
package model

/**
 * Equality and hashCode cover all eleven constructor properties, and a null optional value prints
 * as "null".
 */
data class ItemData(
    val primaryText: String,
    val secondaryText: String,
    val detailText: String,
    val extraText: String,
    val tagText: String,
    val wrapper: Wrapper,
    val flag: Boolean,
    val value: String,
    val optionalFlag: Boolean?,
    val optionalText: String?,
    val labeled: Labeled?
) : Models.Item {
    // The text form keeps the labels of the serialized class layout
    override fun toString(): String =
        "addStyleImage(findIgnoreUnknownProperties=$primaryText, buildTransitiondefault=$secondaryText" +
            ", accessgetALLcp=$detailText, registerStringToReplace=$extraText, getPurchaseDetailsMap=$tagText" +
            ", BuiltInFictitiousFunctionClassFactory=$wrapper, ChannelKtcollect1=$flag, ProtoBufTypeBuilder=$value" +
            ", getCertificatePinner=$optionalFlag, setIconSize=$optionalText, OverwritingInputMerger=$labeled)"

    /**
     * Adds one nesting level, so the printed record shows both Wrapper's and SizeHolder's labels.
     */
    data class Wrapper(
        val sizeHolder: SizeHolder
    ) {
        override fun toString(): String = "ProtoBufTypeBuilder(setIconSize=$sizeHolder)"
    }

    data class SizeHolder(val text: String) {
        override fun toString(): String = "setIconSize(findIgnoreUnknownProperties=$text)"
    }

    data class TokenEntry(
        val key: String,
        val token: EntryValue
    ) {
        /**
         * The printed labels differ from the property names, so key appears as
         * ProtoBufTypeBuilder.
         */
        override fun toString(): String = "accessgetALLcp(ProtoBufTypeBuilder=$key, accessgetALLcp=$token)"
    }

    data class Labeled(
        val label: String,
        val entry: TokenEntry
    ) {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(setIconSize=$label, ProtoBufTypeBuilder=$entry)"
    }
}
