/*
 * Drives a device-style remote login over HTTP. One side calls requestCode, then watches
 * codeStateFlow until the code is used or cancelled. The other side checks a user code with
 * verifyUserCode and approves it with authorizeDevice. tokenFlow then exchanges the device code
 * for tokens. Each poll attempt retries pending OAuth errors every four seconds, maps any other
 * failure through clock, and stops its own poller after the first result it delivers.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.oauth.exception.OAuthHttpException
import com.calmevan.oauth.login.Scope
import com.calmevan.oauth.network.dto.CancelRemoteLogin
import com.calmevan.oauth.network.dto.RemoteLoginAuthorizeDeviceRequest
import com.calmevan.oauth.network.dto.RemoteLoginCodeRequest
import com.calmevan.oauth.network.dto.RemoteLoginCodeResponse
import com.calmevan.oauth.network.dto.RemoteLoginCodeStateRequest
import com.calmevan.oauth.network.dto.RemoteLoginCodeStateResponse
import com.calmevan.oauth.network.dto.RemoteLoginRequest
import com.calmevan.oauth.network.dto.RemoteLoginVerifyUserCodeRequest
import com.calmevan.oauth.network.dto.RemoteLoginVerifyUserCodeResponse
import com.calmevan.oauth.network.dto.TokenApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import retrofit2.Response
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RemoteLoginClient(private val tokenApi: TokenApi, private val remoteLoginApi: RemoteLoginApi, private val clientInfo: ClientInfo, private val tokenPoller: Poller, private val codePoller: Poller, private val dispatcher: TokenDispatcher, private val clock: ErrorMapper, private val retry: RetryPolicy) {
    companion object {
        /**
         * 4000 ms between retries of one fetch while the server still reports a retryable error
         * code.
         */
        private val POLL_INTERVAL_MS = TimeUnit.SECONDS.toMillis(4)
        /**
         * Only these OAuthHttpException error codes mean "keep waiting"; any other code fails the
         * attempt at once.
         */
        private val retryableErrors = listOf("authorization_pending", "slow_down")
        private const val USED_STATE = "used"
        private const val CANCELLED_STATE = "cancelled"
    }

    suspend fun cancelRemoteLogin(request: CancelRemoteLogin) {
        // Each cancel subtype goes to its own endpoint; nothing is returned, so failures surface
        // only as thrown exceptions.
        when (request) {
            is CancelRemoteLogin.Consumption -> {
                remoteLoginApi.cancelConsumption(request)
            }
            is CancelRemoteLogin.Authentication -> {
                remoteLoginApi.cancelAuthentication(request)
            }
        }
    }

    /**
     * Scopes are joined by toScopeString, and a null extra is sent as a null value rather than
     * being omitted by this code.
     */
    suspend fun requestCode(provider: LoginProvider, scopes: List<Scope>, extra: RemoteLoginExtra?): RemoteLoginCodeResponse {
        return remoteLoginApi.requestCode(
                RemoteLoginCodeRequest(clientInfo.clientId(), clientInfo.clientName(), scopes.toScopeString()),
                provider.headerValue(),
                extra?.value()
        )
    }

    // Fetches the code state once, retrying retryable OAuth errors every few seconds.
    private suspend fun awaitCodeState(code: String): RemoteLoginCodeStateResponse {
        val request = RemoteLoginCodeStateRequest(code)
        return flow { emit(remoteLoginApi.getCodeState(request)) }
                .retryWithDelay(POLL_INTERVAL_MS) { isRetryable(it) }
                .catch { error ->
                    Timber.e(error)
                    // Errors that escape the retry are logged and replaced by whatever
                    // clock.mapError returns, so callers never see the raw exception.
                    throw clock.mapError(error)
                }
                .first()
    }

    fun codeStateFlow(code: String, timeoutInSeconds: Long): Flow<RemoteLoginCodeStateResponse> {
        // The timeout is converted to milliseconds, for example 120 s becomes 120000 ms, and each
        // poll runs one full awaitCodeState call.
        return codePoller.poll(TimeUnit.SECONDS.toMillis(timeoutInSeconds), true) { awaitCodeState(code) }
                .onEach { response -> Timber.d("Remote login code state: %s", response) }
                // Only terminal states are passed on.
                .filter { response -> isUsed(response.state) || response.state == CANCELLED_STATE }
                .map { response -> response.also { codePoller.stop() } }
    }

    suspend fun verifyUserCode(code: String): RemoteLoginVerifyUserCodeResponse {
        return remoteLoginApi.verifyUserCode(RemoteLoginVerifyUserCodeRequest(code))
    }

    suspend fun authorizeDevice(userCode: String, deviceCode: String, headers: Map<String, String>): Response<Unit> {
        return remoteLoginApi.activateDevice(RemoteLoginAuthorizeDeviceRequest(userCode, deviceCode), headers)
    }

    fun tokenFlow(deviceCode: String, timeoutInSeconds: Long, scopes: List<Scope>, nonce: String?): Flow<OAuthTokenData> {
        // Fixed device-code grant type; the deviceCode argument is the one the server returned
        // from requestCode.
        val request = RemoteLoginRequest(clientInfo.clientId(), "urn:ietf:params:oauth:grant-type:device_code", deviceCode, scopes.toScopeString())
        return tokenPoller.poll(TimeUnit.SECONDS.toMillis(timeoutInSeconds), true) { fetchToken(request) }
                .map { response -> response.also { tokenPoller.stop() } }
                .map { response -> dispatcher.toTokenData(response, nonce) }
    }

    // Requests a token once, retrying while authorization is still pending.
    private suspend fun fetchToken(request: RemoteLoginRequest): TokenApiResponse {
        return flow { emit(tokenApi.requestToken(request)) }
                .retryWithDelay(POLL_INTERVAL_MS) { isRetryable(it) }
                .catch { error -> throw clock.mapError(error) }
                .first()
    }

    private fun isRetryable(error: Throwable): Boolean {
        return when (error) {
            is OAuthHttpException -> retryableErrors.contains(error.errorCode())
            else -> false
        }
    }

    private fun isUsed(state: String): Boolean {
        // An exact, case-sensitive match; any other non-cancelled state is filtered out of
        // codeStateFlow.
        return state == USED_STATE
    }
}
