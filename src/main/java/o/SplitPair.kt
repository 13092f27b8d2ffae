/*
 * Pairs two lists of SplitItem, with its own string form naming both.
 */
package o

data class SplitPair(
    val first: List<SplitItem>,
    val second: List<SplitItem>
) {
    override fun toString(): String =
        "component5-rL5Bavg(setIconSize=$first, BuiltInFictitiousFunctionClassFactory=$second)"
}
