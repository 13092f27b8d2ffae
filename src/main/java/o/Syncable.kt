/*
 * Contract for work that runs as a suspending sync and can be stopped.
 */
package o

interface Syncable
{
    suspend fun sync()
    fun stop()
}
