/*
 * Supplies the fixed log text announcing that all network requests are disabled.
 */
package o

internal object DisablingNetworkMessage : () -> String {
  override fun invoke(): String = "Disabling all network requests"
}
