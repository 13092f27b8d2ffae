/*
 * Logs a failed user-code verification under the verify timer label and never touches the
 * collector; unlike the authorize handler, it passes no extra timer name to logFailure.
 */
package remotelogin

import com.calmevan.oauth.network.dto.RemoteLoginVerifyUserCodeResponse
import kotlinx.coroutines.flow.FlowCollector

class VerifyUserCodeErrorHandler(private val outer: RemoteLoginRepository) {

    // Reports the failure, then rethrows it.
    @Throws(Throwable::class)
    suspend operator fun invoke(
        collector: FlowCollector<RemoteLoginVerifyUserCodeResponse>,
        error: Throwable
    ) {

        RemoteLoginRepository.telemetryOf(outer).logFailure("Remote Login Verify User Code", error, null,
            "Remote Login Verify User Code Timer")

        throw error
    }
}
