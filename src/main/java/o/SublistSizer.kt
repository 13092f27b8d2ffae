package o

class SublistSizer @InjectableConstructor constructor() {

    /**
     * Returns [base] plus the number of children of the sections of [source] that
     * come before index [limit] - 1.
     */
    fun totalSize(
        base: Int,
        limit: Int,
        source: ItemSource
    ): Int {

        var total = base
        // Only the first limit - 1 sections count, so limit 3 sums sections 0 and 1. Limit 1
        // returns base, and limit 0 makes subList throw.
        for (s in source.items().subList(0, limit - 1))
            total += s.children().size

        return total
    }
}
