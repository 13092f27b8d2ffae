/*
 * Keeps ints in a growable array used as a stack and can sort them in place as consecutive
 * triples, ordered by first value, then second. Values go in through push or pushPair and come
 * back through get or pop. Sort quicksorts the whole stack, using each range's last triple as the
 * pivot.
 */
package o

/**
 * Growable int stack whose contents can be sorted as consecutive triples.
 */
internal class IntTripleSorter(size: Int) {
    private var data: IntArray = IntArray(size)
    private var count = 0

    fun get(i: Int) = data[i]

    fun push(i: Int, j: Int, k: Int, l: Int) {
        val newCount = count + 4
        if (newCount >= data.size) {
            data = data.copyOf(data.size * 2)
        }
        data[count] = i
        data[count + 1] = j
        data[count + 2] = k
        data[count + 3] = l
        count = newCount
    }

    /**
     * Stores one triple offset by k; for example (2, 5, 3) stores 5, 8, 3.
     */
    fun pushPair(i: Int, j: Int, k: Int) {
        val newCount = count + 3
        if (newCount >= data.size) {
            data = data.copyOf(data.size * 2)
        }
        data[count] = i + k
        data[count + 1] = j + k
        data[count + 2] = k
        count = newCount
    }

    /**
     * Decrements first, so it returns the most recently stored value.
     */
    fun pop() = data[--count]

    fun isNotEmpty() = count != 0

    fun size() = count

    /**
     * Quicksorts the stored triples by their first value, then their second.
     */
    fun sort() {
        // Sorting only works when the stack holds whole triples.
        check(count % 3 == 0) { "Array size not a multiple of 3" }

        if (count <= 3) {
            return
        }

        // End is the start index of the last triple; with count 9, end is 6.
        sortRange(0, count - 3, 3)
    }

    private fun sortRange(begin: Int, end: Int, incr: Int) {
        if (begin >= end) {
            return
        }

        val pivot = partition(begin, end, incr)
        sortRange(begin, pivot - incr, incr)
        sortRange(pivot + incr, end, incr)
    }

    /**
     * The triple at end is the pivot. Each triple that is less than or equal to it is moved to the
     * front. The pivot is then placed just after them, and its start index is returned.
     */
    private fun partition(begin: Int, end: Int, incr: Int): Int {
        var pi = begin - incr
        for (i in begin until end step incr) {
            if (lessOrEqual(i, end)) {
                swapTriple(pi + incr, i)
                pi += incr
            }
        }
        swapTriple(pi + incr, end)
        return pi + incr
    }

    private fun IntArray.swap(i: Int, j: Int) {
        val tmp = this[i]
        this[i] = this[j]
        this[j] = tmp
    }

    private fun swapTriple(lhs: Int, rhs: Int) {
        data.swap(lhs, rhs)
        data.swap(lhs + 1, rhs + 1)
        data.swap(lhs + 2, rhs + 2)
    }

    private fun lessOrEqual(i: Int, j: Int): Boolean {
        val xi = data[i]
        val xj = data[j]
        // Triples with equal first values are ordered by their second value; the third value is
        // never compared.
        return xi < xj || xi == xj && data[i + 1] <= data[j + 1]
    }
}
