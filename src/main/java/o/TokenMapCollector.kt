/*
 * Forwards each upstream value as a LoginTokenResult holding the string that
 * RemoteLoginManager.resolveTokenString derives from it.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData

import kotlinx.coroutines.flow.FlowCollector

class TokenMapCollector<T>(
    private val collector: FlowCollector<LoginTokenResult>,
    private val failure: RemoteLoginManager
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not OAuthTokenData fails this cast with ClassCastException.
        val cp = RemoteLoginManager.resolveTokenString(failure, value as OAuthTokenData)
        collector.emit(LoginTokenResult(cp))
    }
}
