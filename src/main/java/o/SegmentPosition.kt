package o

/**
 * A position that can be moved to the start or the end of its segment (see [PositionLambda]).
 */
interface SegmentPosition {
    fun moveToStart()

    fun moveToEnd()
}
