package o

/**
 * Returning true makes distinctUntilChanged drop the later event, so focus moving from A to B is
 * never reported.
 */
object FocusComparator: (FocusEvent, FocusEvent) -> Boolean {

    override fun invoke(p1: FocusEvent, p2: FocusEvent): Boolean {
        return when {
            // checks if focusEvents are the same to avoid redundancy
            // Two events of the same kind count as the same, even with another target
            p1 is FocusEvent.Focused
                    && p2 is FocusEvent.Focused -> true
            p1 is FocusEvent.Unfocused
                    && p2 is FocusEvent.Unfocused -> true
            else -> false
        }
    }

}
