/*
 * Supplies, as a no-argument function, the warning logged when a custom attribute key is null.
 */
package app.core

internal object NullKeyMessage : () -> String {
    override fun invoke() = "Custom attribute key cannot be null."
}
