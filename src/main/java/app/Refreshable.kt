package app

/**
 * A contract for something that can refresh its data in a suspending call and reset itself
 * synchronously.
 */
interface Refreshable {
    suspend fun refresh()
    fun reset()
}
