/*
 * Supplies, as a no-argument function, the info message logged just before ADM registration
 * starts.
 */
package app.core

internal object RegisteringMessage : () -> String {
    override fun invoke() = "Registering with ADM server..."
}
