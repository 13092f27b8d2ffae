/*
 * Supplies the fixed log text for a failure while shutting down queued work.
 */
package o

internal object ShutdownFailedMessage : () -> String {
  override fun invoke(): String = "Failed to shutdown queued work on the Braze SDK."
}
