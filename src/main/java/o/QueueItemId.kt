/*
 * Wraps a QueueState alongside a fixed capacity value of 100.
 */
package o

class QueueItemId(private val state: QueueState) {
    private val capacity = 100
}
