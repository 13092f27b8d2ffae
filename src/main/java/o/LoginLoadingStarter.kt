/*
 * Run by onStart, it sets the manager's state to Loading before the login flow emits anything.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import o.LoginState.Loading

internal class LoginLoadingStarter(
    private val manager: LoginManager
) : suspend (FlowCollector<LoginEvent>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<LoginEvent>) {
        manager.setState(Loading)
    }
}
