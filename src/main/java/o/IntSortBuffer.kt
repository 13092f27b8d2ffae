/*
 * Ints are pushed in fours or threes onto a growable array and popped one at a time from its end.
 * sort treats the contents as triples and orders them in place with a quicksort, so the count must
 * then be a multiple of three.
 */
package o

/**
 * An int stack with a quicksort that orders its entries as triples,
 * by their first value and then by their second.
 */
internal class IntSortBuffer(initialSize: Int) {
    private var data = IntArray(initialSize)
    private var used = 0

    operator fun get(i: Int) = data[i]

    fun count() = used

    fun pushQuad(a: Int, b: Int, c: Int, d: Int) {
        val used2 = used + 4

        // The array doubles when the new count would reach or pass its size.
        if (used2 >= data.size) {
            data = data.copyOf(2 * data.size)
        }

        data[used + 0] = a
        data[used + 1] = b
        data[used + 2] = c
        data[used + 3] = d
        used = used2

    }


    fun pushPair(a: Int, b: Int, c: Int) {
        val used2 = used + 3
        if (used2 >= data.size) {
            data = data.copyOf(2 * data.size)
        }

        // The first two values are offset by c. For example, pushPair(2, 5, 3) stores 5, 8, 3.
        data[used + 0] = a + c
        data[used + 1] = b + c
        data[used + 2] = c
        used = used2

    }


    fun pop(): Int {
        // Popping when empty drives the index negative, and the read throws.
        used--
        return data[used]
    }

    val isNotEmpty get() = used != 0

    fun sort() {
        // Throws IllegalStateException unless the count is a multiple of three.
        check(used % 3 == 0)
        if (used > 3) {
            // high is the start of the last triple. For example, with nine ints this calls
            // sortRange(0, 6, 3).
            sortRange(0, used - 3, 3)
        }
    }

    private fun sortRange(low: Int, high: Int, step: Int) {
        if (low < high) {
            val pi = partition(low, high, step)
            sortRange(low, pi - step, step)
            sortRange(pi + step, high, step)
        }
    }


    private fun partition(low: Int, high: Int, step: Int): Int {
        // The last triple is the pivot. Entries not greater than it are swapped forward, then the
        // pivot is placed after them and its start index is returned.
        var pivotIndex = low - step
        var j = low
        while (j < high) {
            if (isLess(j, high)) {
                pivotIndex += step
                swapEntries(pivotIndex, j)
            }
            j += step
        }
        pivotIndex += step
        swapEntries(pivotIndex, high)
        return pivotIndex
    }

    private fun swapEntries(i: Int, j: Int) {
        val t = j
        val t1 = t + 1
        val t2 = t1 + 1
        IntArrays.swap(data, i, j)
        IntArrays.swap(data, i + 1, t1)
        IntArrays.swap(data, i + 2, t2)
    }

    private fun isLess(i: Int, j: Int): Boolean {
        // Ties on both values count as less, so equal triples go left of the pivot.
        return data[i] < data[j] || data[i] == data[j] && data[i + 1] <= data[j + 1]
    }
}
