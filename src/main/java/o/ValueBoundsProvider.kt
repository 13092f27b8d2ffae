/*
 * Answers alignment queries for a layout context by forwarding them to the context's delegate
 * renderer. Every method dereferences delegate() with !!, so a context without a delegate throws
 * NullPointerException. Values come from the renderer's sizeSpec, its positionOf rule and its
 * packed size.
 */
package o

class ValueBoundsProvider(
    owner: LinesOwner
) : ValueProvider(owner) {
    override fun collectValues(context: LayoutContext): Map<AlignmentKey, Int> {
        val labels = context.delegate()!!
        return labels.sizeSpec.alignmentValues()
    }

    override fun positionIn(context: LayoutContext, result: AlignmentKey): Int {
        val labels = context.delegate()!!
        return labels.positionOf(result)
    }

    override fun offsetIn(context: LayoutContext, offset: Long): Long {
        val labels = context.delegate()!!
        val size = labels.packedSize
        // The packed size is split and repacked from its two halves, then combined with the
        // incoming offset.
        return PackedOps.combine(
            PairPacker.pack(
                PackedIntPair.first(size),
                PackedIntPair.second(size)
            ),
            offset
        )
    }
}
