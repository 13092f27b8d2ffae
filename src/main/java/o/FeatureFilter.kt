/*
 * Accepts an element only when its nodeChain reports NodeKindMask.of(8).
 */
package o

internal object FeatureFilter : (LayoutElement) -> Boolean {
    override fun invoke(c: LayoutElement): Boolean =
        c.nodeChain.has(NodeKindMask.of(8)) == true
}
