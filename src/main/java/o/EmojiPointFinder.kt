/*
 * Builds an optional DatePoint from a PointGroup. It returns null when the group has no items;
 * otherwise the point spans the group's date range.
 */
package o

class DatePointFinder @ConstructorInjected constructor() {

    fun findPoint(array: PointGroup, flag: Boolean): DatePoint? {
        val point = if (array.items().isNotEmpty()) {
            // The last date is one day before the range end. The DateRange is routed and cast a
            // second time for the end rather than reused.
            DatePoint(
                (PointGroup.route(arrayOf<Any>(array), -1642594926, 1642594926, System.identityHashCode(array)) as DateRange)
                    .start().toLocalDate(),
                (PointGroup.route(arrayOf<Any>(array), -1642594926, 1642594926, System.identityHashCode(array)) as DateRange)
                    .end().toLocalDate().minusDays(1),
                array,
                flag
            )
        } else {
            null
        }

        return point
    }

    companion object
}
