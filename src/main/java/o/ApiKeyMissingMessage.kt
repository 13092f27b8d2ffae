/*
 * Supplies the fixed log text saying SDK actions are skipped without an API key.
 */
package o

internal object ApiKeyMissingMessage : () -> String {
  override fun invoke(): String = "API key not present. Actions will not be performed on the SDK."
}
