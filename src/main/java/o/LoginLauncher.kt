/*
 * Runs one login for the token and sends the loading state, each event and any error to the
 * manager.
 */
package o

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class LoginLauncher(
    private val manager: LoginManager,
    private val token: String
) {

    suspend fun start() {
        // If loadParams returns null, login still runs with an empty map.
        val params = manager.requester.loadParams() ?: mapOf()
        // flowOn runs the login flow and the steps before it on the manager's context.
        manager.sessionStore.login(token, params)
            .onStart(LoginLoadingStarter(manager = manager))
            .onEach(LoginEventCollector(manager = manager))
            .catch(LoginErrorHandler(manager = manager))
            .flowOn(manager.dispatchers.coroutineContext())
            .collect()
    }
}
