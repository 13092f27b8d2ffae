package o

/**
 * Both ends get one margin each, and there is one gap fewer than the number of items.
 */
class RowOffsetCalculator @InjectConstructor constructor() {
    /**
     * Size of each of [count] items laid out along [rowHeight], leaving [margin] at both ends
     * and [gap] between neighbouring items; 0 when [count] is below 1.
     */
    fun itemSize(rowHeight: Int, margin: Int, gap: Int, count: Int): Int {
        state = (marker + 21) % 128
        if (count < 1) {
            marker = (state + 21) % 128
            return 0
        }
        // Integer division drops the remainder, e.g. (100 - (10*2 + 2*5)) / 3 = 70 / 3 = 23.
        val size = (rowHeight - (margin * 2 + Math.max(count - 1, 0) * gap)) / count
        state = (marker + 3) % 128
        return size
    }

    companion object {
        private var state = 1
        private var marker = 0
    }
}
