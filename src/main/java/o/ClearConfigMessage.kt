/*
 * Supplies the fixed log text for a configure call given a null config.
 */
package o

internal object ClearConfigMessage : () -> String {
  override fun invoke(): String =
      "Braze.configure() called with a null config; Clearing all configuration values."
}
