/*
 * Supplies the fixed log text saying SDK actions are skipped while disabled.
 */
package o

internal object SdkDisabledMessage : () -> String {
  override fun invoke(): String = "SDK is disabled. Actions will not be performed on the SDK."
}
