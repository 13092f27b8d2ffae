/*
 * Callback with a chunk-done hook, a done check and a string message.
 */
package o

interface ChunkCallback {
    fun onChunkDone()
    fun isDone(): Boolean
    fun onMessage(message: String)
}
