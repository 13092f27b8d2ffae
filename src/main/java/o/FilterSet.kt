/*
 * Holds filter rules and options; toString prints both under fixed labels.
 */
package o

data class FilterSet(
    val rules: List<FilterRule>,
    @JvmField val options: List<FilterOption>,
) {
    override fun toString(): String =
        "getReffacebook_common_release(setIconSize=$rules, ProtoBufTypeBuilder=$options)"
}
