/*
 * Contract for transforming stored data with a suspending function and returning the result.
 */
package app

interface DataUpdater<T> {
    suspend fun updateData(block: suspend (T) -> T): T
}
