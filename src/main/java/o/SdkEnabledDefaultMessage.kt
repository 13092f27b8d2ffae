/*
 * Supplies the fixed log text for treating a missing enablement provider as enabled.
 */
package o

internal object SdkEnabledDefaultMessage : () -> String {
  override fun invoke(): String = "SDK enablement provider was null. Returning SDK as enabled."
}
