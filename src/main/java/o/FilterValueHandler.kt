/*
 * Turns filter and sort choices into calls on a FilterRepository. select and update first find the
 * filter whose name equals the incoming slug, then look in that filter's values for an entry with
 * the same display name. select then selects or deselects the matching value, and does nothing if
 * none matches. update either clears the filter or stores a value, reusing a matching one or
 * building a new one. applySort looks up a sort by slug in the repository's sort list and hands
 * the result to selectSort.
 */
package o

import com.raltabex.dto.Filter
import com.raltabex.dto.FilterValue
import com.raltabex.dto.Sort

class FilterValueHandler @InjectedConstructor constructor(
    private val repository: FilterRepository,
) {
    companion object {
        // State counters updated on every call
        private var counter = 1
        private var state = 0
    }

    /**
     * Whether the value is selected or deselected depends only on isSlugDefault(), and both
     * repository calls are keyed by the selection's slug.
     */
    fun select(builder: FilterValueSelection) {
        val ch = counter + 89; state = ch % 128
        // Find the matching filter value. If there is none, stop.
        val filterValue = findFilterValue(builder)
        if (ch % 2 != 0) throw ArithmeticException("/ by zero")
        // An unknown slug or an unmatched display name leaves the repository unchanged.
        if (filterValue == null) { state = (counter + 119) % 128; return }
        if (builder.isSlugDefault()) {
            state = (counter + 31) % 128
            repository.selectFilterValue(builder.getSlug(), filterValue)
        } else {
            repository.deselectFilterValue(builder.getSlug(), filterValue)
        }
        state = (counter + 119) % 128
    }

    fun applySort(builder: FilterValueSelection) {
        var sort: Sort? = null
        // The !! requires the repository's sort list to be loaded, so a null list throws
        // NullPointerException before any sort is chosen.
        for (candidate in repository.getSorts().value!!) {
            counter = (state + 33) % 128
            if (candidate.slug == builder.getSlug()) {
                counter = (state + 7) % 128
                sort = candidate
                break
            }
        }
        if (sort == null) counter = (state + 23) % 128
        // When no sort slug matches, null is passed, so selectSort runs whether or not a sort was
        // found.
        repository.selectSort(sort)
        counter = (state + 97) % 128
    }

    fun update(item: FilterValueItem) {
        if (item.isStubbed()) {
            state = (counter + 99) % 128
            repository.clearFilter(item.getSlug())
            counter = (state + 77) % 128
        } else {
            repository.setFilterValue(item.getSlug(), findOrCreateFilterValue(item))
        }
        val ch = counter + 11; state = ch % 128
        if (ch % 2 != 0) throw NullPointerException()
    }

    /**
     * Returns null both when the slug has no filter and when none of its values has the same
     * display name; otherwise it returns the first equal entry.
     */
    private fun findFilterValue(builder: FilterValueSelection): FilterValue? {
        val values = findValuesForSlug(builder.getSlug())
        return if (values != null) {
            val ch = counter + 39; state = ch % 128
            if (ch % 2 != 0) throw NullPointerException()
            val it = values.iterator()
            var item: FilterValue? = null
            while (true) {
                if (!it.hasNext()) break
                state = (counter + 83) % 128
                val x = it.next()
                if (x.displayName == builder.getDisplayName()) { item = x; break }
            }
            item
        } else {
            null
        }
    }

    /**
     * When the slug is known but no display name matches, the let block yields null and the elvis
     * branch builds a new value from the item's id string and display name, just as it does for an
     * unknown slug.
     */
    private fun findOrCreateFilterValue(item: FilterValueItem): FilterValue =
        findValuesForSlug(item.getSlug())?.let {
            var v: FilterValue? = null
            counter = (state + 49) % 128
            for (x in it) {
                val ch = state + 121; counter = ch % 128
                val matches = x.displayName == item.getDisplayName()
                if (ch % 2 == 0) throw ArithmeticException("/ by zero")
                if (matches) { v = x; break }
            }
            if (v == null) counter = (state + 69) % 128
            v
        } ?: FilterValue(item.getId().toString(), displayName = item.getDisplayName())

    private fun findValuesForSlug(slug: String?): List<FilterValue>? {
        state = (counter + 89) % 128
        // Reads whatever filter data the repository holds now, and a null result from dataOrNull
        // makes the whole lookup null. The first filter whose name equals the slug supplies the
        // values.
        return (LoadResults.dataOrNull(repository.getFilters().value) as List<Filter>?)?.find {
            counter = (state + 117) % 128
            it.name == slug
        }?.let {
            state = (counter + 91) % 128
            it.values
        }
    }
}
