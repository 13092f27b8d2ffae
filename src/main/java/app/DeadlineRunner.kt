/*
 * Suspending contract that runs a block mapping a T value to a T result.
 */
package app

interface DeadlineRunner<T> {

    suspend fun runWithDeadline(block: suspend (T) -> T): T
}
