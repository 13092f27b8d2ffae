package o

/**
 * Small helpers over IntArray used by the int buffers and maps.
 */
object IntArrays {
    private val EMPTY = IntArray(0)

    /** Swaps the values at positions i and j. */
    @JvmStatic
    fun swap(array: IntArray, i: Int, j: Int) {
        val t = array[i]
        array[i] = array[j]
        array[j] = t
    }

    /** One shared empty array, for maps that have no keys yet. */
    @JvmStatic
    fun empty(): IntArray = EMPTY

    /** Whether value stands anywhere in array. */
    @JvmStatic
    fun contains(array: IntArray, value: Int): Boolean {
        for (v in array) {
            if (v == value) return true
        }
        return false
    }
}
