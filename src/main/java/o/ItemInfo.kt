/*
 * Holds one item's title, subtitle, links, key, enabled flag and detail as immutable values behind
 * read-only properties. Equality, hashing and the text form are all built over these seven fields.
 */
package o

class ItemInfo(
    private val titleValue: String,
    private val subtitleValue: String,
    private val urlValue: String,
    private val imageUrlValue: String,
    @JvmField val key: String,
    private val enabledValue: Boolean,
    private val detailValue: ItemDetail
) {

    val title: String
        get() = titleValue

    val subtitle: String
        get() = subtitleValue

    val detail: ItemDetail
        get() = detailValue

    val enabled: Boolean
        get() = enabledValue

    val url: String
        get() = urlValue

    val imageUrl: String
        get() = imageUrlValue

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is ItemInfo)
            return false

        if (titleValue != other.titleValue) return false
        if (subtitleValue != other.subtitleValue) return false
        if (urlValue != other.urlValue) return false
        if (imageUrlValue != other.imageUrlValue) return false
        if (key != other.key) return false
        if (enabledValue != other.enabledValue) return false
        // Detail is compared by reference, not by equals, so two items whose details are distinct
        // objects with equal content are unequal.
        return detailValue === other.detailValue
    }

    /**
     * Folds the fields in constructor order with multiplier 31. Same-reference details hash
     * identically, which keeps hashes consistent with equals.
     */
    override fun hashCode(): Int {
        var result = titleValue.hashCode()
        result = 31 * result + subtitleValue.hashCode()
        result = 31 * result + urlValue.hashCode()
        result = 31 * result + imageUrlValue.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + enabledValue.hashCode()
        result = 31 * result + detailValue.hashCode()
        return result
    }

    /**
     * Each field appears after its label in constructor order; for example, key "k1" renders as
     * ChannelKtcollect1=k1.
     */
    override fun toString(): String {
        return "getDeletedSize(BuiltInFictitiousFunctionClassFactory=$titleValue" +
            ", getPurchaseDetailsMap=$subtitleValue" +
            ", setIconSize=$urlValue" +
            ", findIgnoreUnknownProperties=$imageUrlValue" +
            ", ChannelKtcollect1=$key" +
            ", ProtoBufTypeBuilder=$enabledValue" +
            ", accessgetALLcp=$detailValue)"
    }
}
