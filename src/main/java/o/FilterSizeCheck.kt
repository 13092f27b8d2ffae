/*
 * For each group pair, runs a size check of the pair's second group across the stored source,
 * sharing one result slot.
 */
package o

class FilterSizeCheck(
        private val source: FilterSource<FilterGroup, out FilterOption>,
        private val result: BooleanArray
): (FilterGroup, FilterGroup) -> Unit {

    override fun invoke(first: FilterGroup, second: FilterGroup) {
        FilterSources.forEachEntry(source, FilterSizeComparison(result, second))
    }
}
