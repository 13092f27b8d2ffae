/*
 * Supplies, as a no-argument function, the warning logged when a custom attribute value is null.
 */
package app.core

internal object NullValueMessage : () -> String {
    override fun invoke() = "Custom attribute value cannot be null."
}
