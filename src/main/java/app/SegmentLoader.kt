/*
 * Scrolls a bar of segments to centre the selected one, animating in the given scope only when the
 * index changes and the computed offset differs from the current position.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SegmentLoader(
    private val transitionBuilder: ScrollPosition,
    private val scope: CoroutineScope,
) {
    private var lastIndex: Int? = null

    fun update(animator: PixelConverter, barPadding: Int, labels: List<SegmentBounds>, at: Int) {
        if (lastIndex == at) return
        lastIndex = at
        // An out-of-range index still updates lastIndex, so repeating it is ignored; this also
        // keeps computeOffset from seeing an empty list.
        val segment = labels.getOrNull(at) ?: return
        val offset = computeOffset(segment, animator, barPadding, labels)
        if (transitionBuilder.current() != offset) {
            scope.launch { transitionBuilder.animateTo(offset, ScrollAnimations.defaultSpec()) }
        }
    }

    // Centres the segment in the visible area, clamped to the scrollable range.
    private fun computeOffset(segment: SegmentBounds, animator: PixelConverter, barPadding: Int, labels: List<SegmentBounds>): Int {
        val totalWidth = animator.toPx(labels.last().right()) + barPadding
        // Content width minus the scroll range gives the visible width.
        val viewportWidth = totalWidth - transitionBuilder.maximum()
        val desiredOffset = animator.toPx(segment.left()) -
            (viewportWidth / 2 - animator.toPx(segment.width()) / 2)
        // Example: total 1000, viewport 400, segment left 900 and width 100 gives 900 - 150 = 750,
        // clamped to 600.
        return desiredOffset.coerceIn(0, (totalWidth - viewportWidth).coerceAtLeast(0))
    }
}
