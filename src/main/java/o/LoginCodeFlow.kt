/*
 * Builds the body of a flow that fetches one remote login code: it starts a tracker timer, gets
 * the service from the manager, suspends until a dispatched call with the client config, scope
 * list and login code config yields a response, then emits that single response.
 */
package o

import com.calmevan.oauth.login.Scope
import com.calmevan.oauth.network.dto.RemoteLoginCodeResponse

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.flow.FlowCollector

internal class LoginCodeFlow(
    private val failure: RemoteLoginManager,
    private val priority: ClientConfig,
    private val list: List<Scope>,
    private val mappings: LoginCodeConfig,
) : suspend (FlowCollector<RemoteLoginCodeResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RemoteLoginCodeResponse>) {
        // FetchLoginCodeCollector logs its event under this same timer name.
        RemoteLoginManager.getTracker(failure).startTimer("Fetch Remote Login Code Timer")
        val expression = RemoteLoginManager.getService(failure)
        // The service call goes through the indexed dispatcher, which receives the continuation last
        val cp = suspendCoroutineUninterceptedOrReturn<RemoteLoginCodeResponse> { continuation ->
            RemoteLoginService.dispatch(
                arrayOf(expression, priority, list, mappings, continuation),
                -297784646,
                297784649,
                System.identityHashCode(expression)
            )
        }
        // The dispatch result may be a value returned without suspending, or one delivered later
        // through the continuation; either way it arrives here.
        collector.emit(cp)
    }
}
