/*
 * Holds a mutable Int; add shifts it by any delta, wrapping on overflow.
 */
package o

data class IntCounter(var count: Int = 0) {

    fun add(delta: Int) {
        count += delta
    }

    override fun toString(): String {
        return "setDividerDrawable(cancel=" + count + ")"
    }
}
