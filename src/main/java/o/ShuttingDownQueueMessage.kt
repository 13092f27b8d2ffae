/*
 * Supplies the fixed log text for shutting down the singleton work queue.
 */
package o

internal object ShuttingDownQueueMessage : () -> String {
  override fun invoke(): String = "Shutting down the singleton work queue"
}
