/*
 * Declares a keyed retain that returns a Long, in a suspending form and a blocking form.
 */
package o

interface FrameMemory {

    /**
     * Suspending counterpart of [retainBlocking].
     */
    suspend fun retain(
        key: String,
        block: suspend () -> Unit
    ): Long

    fun retainBlocking(
        key: String,
        block: () -> Unit
    ): Long
}
