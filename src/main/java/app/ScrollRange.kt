/*
 * Immutable value holding three integers and a list of ScrollItem, with its own string form.
 */
package app

internal data class ScrollRange(
    val `interface`: Int,
    val column: Int,
    val BOX_AUTO_EXTEND_GROW_FACTOR: Int,
    val value: List<ScrollItem>
) {
    /**
     * Replaces the generated toString, printing all four properties under fixed labels.
     */
    override fun toString(): String =
        "PointAnnotationManagerspecialinlinedsilentUnwrap28wmTypeUtilsKtWhenMappings(accessgetALLcp=${`interface`}, setIconSize=$column, findIgnoreUnknownProperties=$BOX_AUTO_EXTEND_GROW_FACTOR, ProtoBufTypeBuilder=$value)"
}
