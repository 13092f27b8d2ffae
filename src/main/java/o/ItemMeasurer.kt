/*
 * Measures items with an ItemReporter that is obtained and always released: subclasses put each
 * item into the reporter, and the reporter's total is the result.
 */
package o

abstract class ItemMeasurer<T>(fragment: LandingFragment) : FragmentBase(fragment) {
    fun measure(item: T): Int {
        val reporter = obtainReporter()
        try {
            accumulate(reporter, item)
            return reporter.total()
        } finally {
            // Runs even when accumulate throws, so the reporter is returned in every case.
            releaseReporter(reporter)
        }
    }

    fun measureAll(items: Array<out T>): Int {
        var total = 0
        // One reporter serves every item in the array; an empty array gives 0.
        val reporter = obtainReporter()
        try {
            var length = items.size
            var i = 0
            while (i < length) {
                accumulate(reporter, items[i])
                // The reporter's total is read after each item and added to the running sum.
                total += reporter.total()
                i++
            }
            return total
        } finally {
            releaseReporter(reporter)
        }
    }

    protected abstract fun accumulate(itemReporter: ItemReporter, item: T)

    abstract override fun createText(): String
}
