package o

import com.raltabex.dto.FetchRemoteAddSharedUserByIdResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SharedUserIdCollector(
    private val downstream: FlowCollector<String>,
    private val duration: RemoteAddSharedUserRepository
) : FlowCollector<RequestResult<out FetchRemoteAddSharedUserByIdResponse>> {
    override suspend fun emit(value: RequestResult<out FetchRemoteAddSharedUserByIdResponse>) {
        // stop() runs before the result is checked, so it also runs when a failure's error is
        // rethrown below.
        RemoteAddSharedUserRepository.getPoller(duration).stop()
        val output: String = when (value) {
            is RequestResult.Success -> {
                value.data.remoteAddSharedUserId
            }
            is RequestResult.Failure -> {
                throw value.error
            }
        }
        downstream.emit(output)
    }
}
