/*
 * Gives Java callers, through the MyTagsFilters class, a filter that keeps items dated after a
 * cutoff.
 */
@file:JvmName("MyTagsFilters")

package mytags

import org.joda.time.DateTime

fun filterAfter(workoutListData: List<MyTagsData.Item>, filterDate: DateTime): List<MyTagsData.Item> {
    return itemsAfter(workoutListData, filterDate)
}

/**
 * Keeps only the items whose date lies strictly after [filterDate].
 */
private fun itemsAfter(list: List<MyTagsData.Item>, filterDate: DateTime): List<MyTagsData.Item> {
    // Builds a new list in input order, leaving the input unchanged; empty input yields an empty
    // list.
    val filtered = ArrayList<MyTagsData.Item>()
    val it = list.iterator()

    while (it.hasNext()) {
        val item = it.next()
        // An item at exactly 10:00 with a 10:00 cutoff is dropped; one at 10:01 is kept.
        if (item.details().date().compareTo(filterDate) > 0) {
            filtered.add(item)
        }
    }
    return filtered
}
