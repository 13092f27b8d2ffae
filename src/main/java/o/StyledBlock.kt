/*
 * Holds a named block's position, scale, rotation, elevation, style rules and a private list of
 * spans. The block is itself a StyledSpan, so blocks can appear in other blocks' span lists. Spans
 * are read only through spanCount, spanAt and iteration, which wraps the list's own iterator.
 * equals compares every constructor property one by one. hashCode combines the same properties,
 * using each float's bit pattern.
 */
package o

class StyledBlock(
    val name: String = "",
    val x: Float = 0f,
    val y: Float = 0f,
    val z: Float = 0f,
    val scaleX: Float = 1f,
    val scaleY: Float = 1f,
    val rotation: Float = 0f,
    val elevation: Float = 0f,
    val children: List<StyleRule> = StyleRuleDefaults.defaultRules(),
    private val spans: List<StyledSpan> = emptyList(),
) : StyledSpan(), Iterable<StyledSpan> {

    fun spanCount() = spans.count()

    /**
     * Throws IndexOutOfBoundsException unless index is in 0 until spanCount().
     */
    fun spanAt(index: Int): StyledSpan = spans[index]

    /**
     * Forwards only hasNext and next, so callers iterating the block never get the list itself.
     */
    private class StyledSpanIterator(block: StyledBlock) : Iterator<StyledSpan> {
        private val spanIterator = block.spans.iterator()

        override fun hasNext(): Boolean = spanIterator.hasNext()

        override fun next(): StyledSpan = spanIterator.next()
    }

    override fun iterator(): kotlin.collections.Iterator<StyledSpan> = StyledSpanIterator(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StyledBlock) return false

        // Floats are compared with ==, and children and spans are compared element by element
        // through List equality.
        return (
            (name == other.name) &&
                (x == other.x) &&
                (y == other.y) &&
                (z == other.z) &&
                (scaleX == other.scaleX) &&
                (scaleY == other.scaleY) &&
                (rotation == other.rotation) &&
                (elevation == other.elevation) &&
                (children == other.children) &&
                (spans == other.spans)
            )
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Each step multiplies the running result by 31 and adds the next field's hash, so field
        // order changes the result.
        result = 31 * result + x.toBits()
        result = 31 * result + y.toBits()
        result = 31 * result + z.toBits()
        result = 31 * result + scaleX.toBits()
        result = 31 * result + scaleY.toBits()
        result = 31 * result + rotation.toBits()
        result = 31 * result + elevation.toBits()
        result = 31 * result + children.hashCode()
        result = 31 * result + spans.hashCode()
        return result
    }
}
