/*
 * Supplies the fixed log text allowing initialization because no API key was found before.
 */
package o

internal object NoApiKeyMessage : () -> String {
  override fun invoke(): String = "No API key was found previously. Allowing instance initialization"
}
