/*
 * Used as the onEach step, it forwards each login event to the manager's handleEvent.
 */
package o

internal class LoginEventCollector(
private val manager: LoginManager
) : suspend (LoginEvent) -> Unit {

    override suspend fun invoke(loginEvent: LoginEvent) {
        manager.handleEvent(loginEvent)
    }
}
