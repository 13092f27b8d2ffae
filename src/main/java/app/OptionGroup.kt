/*
 * Data holder for a keyed, named group of option items with a display label and an optional
 * description. isEnabled is its only mutable field, and hasItems reports whether the item list is
 * non-empty.
 */
package app

import common.OptionItem

data class OptionGroup(
    val key: String,
    val name: String,
    val label: CharSequence,
    val description: String?,
    val items: List<OptionItem>,
    var isEnabled: Boolean
) {

    fun hasItems(): Boolean {
        return items.isNotEmpty()
    }

    override fun toString(): String {
        return "findTransient(BuiltInFictitiousFunctionClassFactory=$key, findIgnoreUnknownProperties=$name, " +
            "setIconSize=$label, ProtoBufTypeBuilder=$description, getCertificatePinner=$items, " +
            "accessgetALLcp=$isEnabled)"
    }
}
