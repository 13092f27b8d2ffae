package o

import kotlin.comparisons.compareValues

/**
 * Sort the list of [BodyFocusShare] from highest to lowest by [BodyFocusShare.percentage].
 */
class BodyFocusShareComparator : Comparator<BodyFocusShare> {
    override fun compare(o1: BodyFocusShare, o2: BodyFocusShare): Int {
        // The arguments are swapped to sort in descending order. Equal percentages return 0.
        return compareValues(o2.percentage(), o1.percentage())
    }
}
