/*
 * Supplies the fixed log text allowing initialization because the instance was stopped.
 */
package o

internal object StoppedInstanceMessage : () -> String {
  override fun invoke(): String = "The instance was stopped. Allowing instance initialization"
}
