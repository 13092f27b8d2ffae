/*
 * Forwards remote-login work to the injected repository: one method returns the repository's
 * response flow, and the other submits a cancel request carrying a token.
 */
package o

import com.calmevan.oauth.network.dto.CancelRemoteLogin
import kotlinx.coroutines.flow.Flow

class TaskRunner @Injectable constructor(private val remote: RemoteLoginRepository) {

    fun fetchFlow(
        path: String,
        params: Map<String, String>
    ): Flow<RemoteResponse> {
        // Starting from counterB 0, counterA becomes 27, and 27 + 81 = 108 is even, so the flow is
        // returned. An odd sum throws after the fetch has already been called.
        var next = counterB + 27
        counterA = next % 128
        val flow = remote.fetch(
            path = path,
            params = params
        )
        next = counterA + 81
        counterB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return flow
    }

    fun cancelLogin(token: String) {
        // The submit runs before the parity check, so a throw for an odd counterA + 83 happens
        // after the cancel has been sent.
        remote.submit(
            CancelRemoteLogin.Authentication(token)
        )
        val next = counterA + 83
        counterB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        var counterA = 1
        var counterB = 0
    }
}
