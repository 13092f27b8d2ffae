package o

object FilterComparator :(FilterSource<FilterGroup, out FilterOption>, FilterSource<FilterGroup, out FilterOption>) -> Boolean {
    override fun invoke(
        first: FilterSource<FilterGroup, out FilterOption>,
        second: FilterSource<FilterGroup, out FilterOption>
    ): Boolean {
        // A one-element array serves as a mutable cell the lambdas can write. It stays false if no
        // pair is ever visited.
        val result = BooleanArray(1) { false }

        // Each compared pair overwrites the result, so the last pair decides it.
        FilterSources.forEachEntry(first, FilterSizeCheck(second, result))
        return result[0]
    }

}
