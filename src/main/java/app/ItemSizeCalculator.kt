package app

class ItemSizeCalculator @Injectable constructor() {
    // Size of one item once the outer padding on both sides and the spacing between items are taken off.
    fun calculateItemSize(n: Int, gap: Int, numColumns: Int, span: Int): Int {
        if (span < 1) return 0
        val totalGapWidth = gap * 2
        val totalGaps = (span - 1).coerceAtLeast(0) * numColumns
        // With n=100, gap=4, numColumns=2, span=3: (100 - (8 + 4)) / 3 = 29, truncated.
        return (n - (totalGapWidth + totalGaps)) / span
    }
}
