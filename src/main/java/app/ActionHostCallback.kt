/*
 * Wraps an ActionHost as a no-argument function; each invocation calls its performAction.
 */
package app

internal class ActionHostCallback(private val host: ActionHost) : () -> Unit {
    override fun invoke() {
        host.performAction()
    }
}
