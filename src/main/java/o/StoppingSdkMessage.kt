/*
 * Supplies the fixed log text announcing that the SDK instance is stopping.
 */
package o

internal object StoppingSdkMessage : () -> String {
  override fun invoke(): String = "Stopping the SDK instance."
}
