/*
 * Moves a SegmentPosition to its end when the Int exceeds 80, otherwise to its start.
 */
package o

import kotlin.jvm.internal.Lambda

internal object PositionLambda : Lambda<Unit>(2), Function2<Int, SegmentPosition, Unit> {
    override fun invoke(position: Int, segmentPosition: SegmentPosition) {
        // A value of exactly 80 moves to the start.
        if (position > 80) segmentPosition.moveToEnd() else segmentPosition.moveToStart()
    }
}
