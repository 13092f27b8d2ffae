/*
 * Given to catch on the login flow; it hands any upstream exception to the manager's handleError
 * and emits no replacement event.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class LoginErrorHandler(
    private val manager: LoginManager
) : suspend (FlowCollector<LoginEvent>, Throwable) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<LoginEvent>, cause: Throwable) {
        manager.handleError(cause)
    }
}
