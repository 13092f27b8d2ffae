/*
 * Handles nested scrolling for a pager along one axis. When a drag arrives while the pager sits
 * between pages, the pager consumes it first, clamped so the drag goes no further than the
 * adjacent page. A fling that still leaves scroll unconsumed afterwards is stopped with a
 * CancellationException. Fling velocity left over after a fling is returned on the pager's axis
 * only.
 */
package app

import java.util.concurrent.CancellationException

import kotlin.math.abs
import kotlin.math.sign

internal class PageNestedScrollHandler(
    private val locale: PagingState,
    private val blur: ScrollAxis
) : NestedScrollHandler {

    // Keeps only the velocity component along the given axis
    fun keepAxisOnly(velocity: FlingVelocity, axis: ScrollAxis): FlingVelocity {
        return if (axis == ScrollAxis.Vertical) {
            velocity.copy(x = 0f)
        } else {
            velocity.copy(y = 0f)
        }
    }

    override fun onPreScroll(available: ScrollOffset, source: ScrollSource): ScrollOffset {
        // Flings, and drags while the pager rests exactly on a page, pass through with nothing
        // consumed.
        if (source != ScrollSource.Drag ||
            !(abs(locale.offsetFraction()) > 0.0)) {
            return ScrollOffset.Zero
        }

        // While between pages, a drag is limited to the range up to the neighbouring page
        val dmin = locale.offsetFraction() * locale.pageSize()
        // Example: offsetFraction 0.25, both page sizes 1000 and spacing 0 give dmin 250 and dmax
        // -750, so the delta is clamped to [-750, 250].
        val dmax =
            dmin + (-sign(locale.offsetFraction())) *
                    (locale.layoutInfo().pageSize() +
                    locale.layoutInfo().pageSpacing())

        val lowerBound = if (locale.offsetFraction() > 0) dmax else dmin
        val upperBound = if (locale.offsetFraction() > 0) dmin else dmax
        val delta = if (blur == ScrollAxis.Horizontal) {
            available.x
        } else {
            available.y
        }
        val clampedDelta = delta.coerceIn(lowerBound, upperBound)
        // The delta is negated for dispatchRawDelta, and the result is negated back so it matches
        // the sign of available.
        val consumed = -locale.dispatchRawDelta(-clampedDelta)
        return available.copy(
            if (blur == ScrollAxis.Horizontal) {
                consumed
            } else {
                available.x
            },
            if (blur == ScrollAxis.Vertical) {
                consumed
            } else {
                available.y
            }
        )
    }

    override fun onPostScroll(consumed: ScrollOffset, available: ScrollOffset, source: ScrollSource): ScrollOffset {
        if (source == ScrollSource.Fling && available != ScrollOffset.Zero) {
            throw CancellationException()
        }
        return ScrollOffset.Zero
    }

    override suspend fun onPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity {
        return keepAxisOnly(available, blur)
    }
}
