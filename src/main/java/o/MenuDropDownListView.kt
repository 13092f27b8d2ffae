/*
 * Holds parallel key and value arrays sorted by key, with size giving the used length. Lookups run
 * a binary search that returns an index or a negative number, and get and replace read only its
 * sign. replace writes in place into the shared values array. put builds and returns a new
 * instance, dropping slots whose value is null.
 */
package o

/**
 * 按 long 键有序存储值的映射，通过二分查找定位键。
 */
class MenuDropDownListView(
    private val size: Int,
    private val keys: LongArray,
    private val values: Array<Any?>
) {
    operator fun get(key: Long): Any? {
        val index = stringValueForKey(key)
        return if (index >= 0) values[index] else null
    }

    /**
     * An empty map returns -1, and a single entry is compared directly. Larger maps search
     * keys[0..size-1] by halving. Example with keys 2, 5, 9 and key 5: mid is 1, keys[1] equals 5,
     * so the result is 1.
     */
    private fun stringValueForKey(key: Long): Int {
        val highestIndex = size - 1
        return when (highestIndex) {
            -1 -> -1
            0 -> when {
                keys[0] == key -> 0
                keys[0] > key -> -2
                else -> -1
            }
            else -> {
                // binary search
                var lowIndex = 0
                var currentHighestIndex = highestIndex
                while (lowIndex <= currentHighestIndex) {
                    // ushr binds looser than +, so this is (low + high) shifted right once, which
                    // stays non-negative even if the sum overflows Int.
                    val midIndex = lowIndex + currentHighestIndex ushr 1 // divide by 2
                    val midKey = keys[midIndex]
                    when {
                        midKey - key < 0 -> lowIndex = midIndex + 1
                        midKey - key > 0 -> currentHighestIndex = midIndex - 1
                        else -> return midIndex
                    }
                }
                -(lowIndex + 1)
            }
        }
    }
    fun replace(key: Long, value: Any?): Boolean {
        val index = stringValueForKey(key)
        if (index < 0) {
            return false
        } else {
            values[index] = value
            return true
        }
    }

    fun put(key: Long, value: Any?): MenuDropDownListView {
        val currentSize = size
        // The new arrays hold one slot per non-null value plus one for the new key. For example,
        // values a, null, b give size 3.
        val usedSizeOfNewArray = values.count { it != null } + 1

        val newKeys = LongArray(usedSizeOfNewArray)
        val newValues = arrayOfNulls<Any>(usedSizeOfNewArray)
        if (usedSizeOfNewArray > 1) {
            // all are sorted
            var newIndex = 0
            var oldIndex = 0
            // Entries with smaller keys are copied in order until the first larger key, where the
            // new pair is placed.
            while (newIndex < usedSizeOfNewArray && oldIndex < currentSize) {
                val currentKey = keys[oldIndex]
                val currentValue = values[oldIndex]
                if (currentKey > key) {
                    newKeys[newIndex] = key
                    newValues[newIndex] = value
                    newIndex++
                    break
                }
                if (currentValue != null) {
                    newKeys[newIndex] = currentKey
                    newValues[newIndex] = currentValue
                    newIndex++
                }
                oldIndex++
            }

            // If every old key was passed, the new pair goes in the last slot. Otherwise the
            // remaining non-null entries follow it.
            if (oldIndex == currentSize) {
                newKeys[usedSizeOfNewArray - 1] = key
                newValues[usedSizeOfNewArray - 1] = value
            } else {
                while (newIndex < usedSizeOfNewArray) {
                    val currentKey = keys[oldIndex]
                    val currentValue = values[oldIndex]
                    if (currentValue != null) {
                        newKeys[newIndex] = currentKey
                        newValues[newIndex] = currentValue
                        newIndex++
                    }
                    oldIndex++
                }
            }
        } else {
            newKeys[0] = key
            newValues[0] = value
        }

        return MenuDropDownListView(
            usedSizeOfNewArray,
            newKeys,
            newValues
        )
    }
}
