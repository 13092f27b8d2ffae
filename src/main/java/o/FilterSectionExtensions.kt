/*
 * Extension helpers classify a FilterSection as sort or collection by its type string and
 * summarize its options. A "sort" section is never available and never reports categories.
 */
package o

import com.calmevan.filters.digital.subscreen.SubFilterType
import java.util.SortedMap

fun FilterSection.isAvailable(): Boolean =
    options().any { it.isActive && type() != "sort" }

/**
 * Counts the options whose isActive is true; for example, 2 active options out of 5 gives 2.
 */
fun FilterSection.activeCount(): Int =
    options().filter { it.isActive }.size

fun FilterSection.sectionType(): SubFilterType =
    type().let {
        when {
            it == "sort" -> SubFilterType.Sort
            else -> SubFilterType.Collection(type())
        }
    }

/**
 * all() is true for an empty option list, so a non-sort section with no options counts as
 * categorized.
 */
fun FilterSection.hasCategories(): Boolean =
    options().all { it.category != null } && type() != "sort"

/**
 * Keys come out in ascending order, and each list keeps the options in their original order.
 */
fun FilterSection.groupByCategory(): SortedMap<String, MutableList<FilterOption>> {
    val options = options()
    return sortedMapOf<String, MutableList<FilterOption>>().apply {
        options.forEach { option ->
            val category = option.category ?: ""
            getOrPut(category) { mutableListOf() }.add(option)
        }
    }
}
