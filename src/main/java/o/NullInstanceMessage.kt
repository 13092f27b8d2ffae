/*
 * Supplies the fixed log text allowing initialization because the instance is null.
 */
package o

internal object NullInstanceMessage : () -> String {
  override fun invoke(): String = "The instance is null. Allowing instance initialization"
}
