/*
 * A draw modifier that paints the content and then lets the overscroll effect draw in the same
 * scope. Two instances are equal only when their effects are equal, and the hash follows the same
 * rule. Inspector info plays no part in equality.
 */
package o

private class DrawOverscrollModifier(
    private val overscrollEffect: OverscrollEffect,
    inspectorInfo: (InspectorInfo.() -> Unit)
) : InspectorValueInfo(inspectorInfo), DrawModifier {
    override fun ContentDrawScope.draw() {
        // Content comes first so the effect is drawn over it.
        drawContent()
        overscrollEffect.isPlaying(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? DrawOverscrollModifier ?: return false
        return overscrollEffect == otherModifier.overscrollEffect
    }

    override fun hashCode(): Int {
        return overscrollEffect.hashCode()
    }

    override fun toString(): String {
        return "DrawOverscrollModifier(overscrollEffect=$overscrollEffect)"
    }
}
