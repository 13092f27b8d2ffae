/*
 * Supplies the fixed log text for shutting down all queued SDK work.
 */
package o

internal object ShutdownAllWorkMessage : () -> String {
  override fun invoke(): String = "Shutting down all queued work on the Braze SDK"
}
