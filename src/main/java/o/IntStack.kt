/*
 * A stack of primitive ints backed by an array that doubles in size when full. get and indexOf
 * count from the bottom, so index 0 is the oldest value still held.
 */
package o

class IntStack {
    private var size = 0
    private var data = IntArray(10)
    fun size(): Int = size
    fun push(value: Int) {
        if (size >= this.data.size)
            // For example, the eleventh push grows the capacity from 10 to 20.
            data = this.data.copyOf(this.data.size * 2)
        this.data[size++] = value
    }
    fun pop() = this.data[--size]
    fun peekOr(or: Int) = if (size > 0) this.peek() else or
    fun peek() = this.data[size - 1]
    fun get(index: Int) = this.data[index]
    fun isEmpty() = size == 0
    fun clear() {
        // Only the count is reset. The array keeps its capacity, and old values past size are
        // ignored.
        size = 0
    }

    fun indexOf(intValue: Int): Int {
        for (i in 0 until size) {
            if (this.data[i] == intValue)
                return i
        }
        return -1
    }
}
