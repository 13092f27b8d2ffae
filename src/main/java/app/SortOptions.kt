/*
 * Holds the available sort choices, the selected one (null when none) and a flag, with a custom
 * toString.
 */
package app

import com.raltabex.dto.Sort

data class SortOptions(
    val entries: List<Sort>,
    val sort: Sort?,
    val flag: Boolean
) {
    override fun toString(): String =
        "standardFirstEntry(findIgnoreUnknownProperties=" + entries +
            ", BuiltInFictitiousFunctionClassFactory=" + sort +
            ", ProtoBufTypeBuilder=" + flag + ")"
}
