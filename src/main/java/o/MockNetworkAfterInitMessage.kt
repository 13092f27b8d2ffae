/*
 * Supplies the fixed log text saying mocking was requested too late to take effect.
 */
package o

internal object MockNetworkAfterInitMessage : () -> String {
    override fun invoke(): String = "Attempt to enable mocking Braze network requests had no effect since getInstance() has already been called."
}
