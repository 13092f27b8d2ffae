package o

import com.calmevan.oauth.network.dto.RemoteLoginVerifyUserCodeResponse
import kotlinx.coroutines.flow.FlowCollector

// Starts the verify timer, verifies the user code and emits the result
internal class VerifyUserCodeCollector(
    private val owner: AlvaRia,
    private val input: String
) {
    suspend fun collect(collector: FlowCollector<RemoteLoginVerifyUserCodeResponse>) {
        // Timer starts before the call, so it covers the verification request.
        owner.tracker.startTimer("Remote Login Verify User Code Timer")
        val apiResponse = owner.remoteLoginService.verifyUserCode(input)
        
        // Emits once; if verifyUserCode throws, nothing is emitted.
        collector.emit(apiResponse)
    }
}
