/*
 * Declares reset, clear and two refresh callbacks, one taking a completion function.
 */
package o

interface ScrollOffsetCallbacks {
    fun reset()

    fun refresh()

    fun refresh(onDone: () -> Unit)

    fun clear()
}
