/*
 * Sets result[0] to whether other and second have equal item counts, replacing any earlier value.
 */
package o

class FilterSizeComparison(
        private val result: BooleanArray,
        private val other: FilterGroup
): (FilterGroup, FilterGroup) -> Unit {

    override fun invoke(first: FilterGroup, second: FilterGroup) {
        result[0] = other.items().size == second.items().size
    }
}
