/*
 * Immutable pairing of a browse category with a boolean flag, with value equality from the data
 * class.
 */
package app

import com.raltabex.dto.BrowseCategory

data class BrowseCategoryFlag(
    val category: BrowseCategory,
    val flag: Boolean
) {
    override fun toString(): String {
        return "getPhpNamespaceBytes(BuiltInFictitiousFunctionClassFactory=${this.category}," +
            " accessgetALLcp=${this.flag})"
    }
}
