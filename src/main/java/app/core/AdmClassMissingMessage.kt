/*
 * Supplies, as a no-argument function, the log text used when the ADM class cannot be loaded.
 */
package app.core

internal object AdmClassMissingMessage : () -> String {
    override fun invoke() = "com.amazon.device.messaging.ADM not found"
}
