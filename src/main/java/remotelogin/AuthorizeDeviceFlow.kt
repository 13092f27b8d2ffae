/*
 * Emits one Retrofit response for a device authorization request with the given title, subtitle
 * and params, after starting the timer whose label the failure handler logs against.
 */
package remotelogin

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class AuthorizeDeviceFlow(
    private val outer : RemoteLoginRepository, private val title: String,
    private val subtitle: String,
    private val params: Map<String, String>
) {

    suspend operator fun invoke(collector: FlowCollector<Response<Unit>>) : Unit{

        RemoteLoginRepository.telemetryOf(outer).startTimer("Remote Login Authorize Device Timer")
        // With a Response return type, an error HTTP status is still emitted here rather than
        // thrown.
        val response = RemoteLoginRepository.serviceOf(outer).authorizeDevice(title, subtitle, params)

        return collector.emit(response)
    }

}
