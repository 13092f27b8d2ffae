package o

/**
 * An update of the range of items a view shows. Only Changed carries a new range; the flows that
 * watch the range pass Changed on and drop the others.
 */
sealed class ViewRangeUpdate {

    /** The range stayed as it was. */
    object Unchanged : ViewRangeUpdate()

    /** The view now shows the items in range. */
    data class Changed(val range: IntRange) : ViewRangeUpdate()
}
