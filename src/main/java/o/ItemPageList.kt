/*
 * Wraps an ordered list of ItemPage sections in one value.
 */
package o

public data class ItemPageList(
    public val sections: List<ItemPage>,
) {
    override fun toString(): String = "getMagZ(BuiltInFictitiousFunctionClassFactory=$sections)"
}
