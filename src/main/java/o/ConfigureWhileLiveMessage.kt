/*
 * Supplies the fixed log text rejecting configure while the singleton is live.
 */
package o

internal object ConfigureWhileLiveMessage : () -> String {
  override fun invoke(): String = "Braze.configure() cannot be called while the singleton is still live."
}
