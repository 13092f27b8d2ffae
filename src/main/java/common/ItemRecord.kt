/*
 * Holds three required Ints and three nullable values (extra, text, kind); toString prints each
 * one under a label other than its property name.
 */
package common

data class ItemRecord(
    val first: Int,
    val second: Int,
    val third: Int,
    val extra: Int?,
    val text: String?,
    val kind: ItemKind?
) {
    override fun toString(): String {
        val description =
            "setScroller(BuiltInFictitiousFunctionClassFactory=$first, buildTransitiondefault=$second, findIgnoreUnknownProperties=$third, setIconSize=$extra, accessgetALLcp=$text, ProtoBufTypeBuilder=$kind)"
        return description
    }
}
