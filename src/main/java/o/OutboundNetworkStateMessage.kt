/*
 * Builds network-state log text, where true reads "disabled" and false reads "enabled".
 */
package o

internal class OutboundNetworkStateMessage(private val disabled: Boolean) : () -> String {
  override fun invoke(): String = "Braze SDK outbound network requests are now ${if (disabled) "disabled" else "enabled"}"
}
