/*
 * Declares a counter contract with a reset and three read methods, plus a companion whose counter
 * field exposes the single ModalCounterHolder instance its own companion creates.
 */
package o

interface ModalCounter {
    fun reset()
    fun total(): Int
    fun count(): Int
    fun size(): Int

    companion object Holder {
        @JvmField
        val counter: ModalCounterHolder = ModalCounterHolder.instance
    }

    /** Single shared instance exposed through [Holder.counter]. */
    class ModalCounterHolder private constructor() {
        companion object {
            @JvmField
            internal val instance = ModalCounterHolder()
        }
    }
}
