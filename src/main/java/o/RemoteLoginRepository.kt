/*
 * Wraps the device-code login endpoints: it requests a device code, verifies and authorizes a user
 * code, cancels a login, and runs two polling flows. remoteLoginCodeState polls the code's state
 * through pollerCancelled and stops that poller once the state is "used" or "cancelled".
 * remoteLogin polls the token endpoint through pollerUsed, turns each response into OAuthTokenData
 * and fails when the ID token's nonce differs from the one supplied. Each poll tick makes one
 * request, which is retried through retryWithDelay while the RetryDelegate allows; any error left
 * after that is mapped by tokenStore and rethrown.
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import retrofit2.Response
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal class RemoteLoginRepository(
    private val api: RemoteLoginApi,
    private val oauthApi: OAuthApi,
    private val clientIdProvider: ClientIdProvider,
    private val pollerUsed: Poller,
    private val pollerCancelled: Poller,
    private val configStore: ConfigStore,
    private val tokenStore: TokenStore,
    private val delegate: RetryDelegate,
) {
    /**
     * Cancels remote login by marking it either authenticated or consumed.
     */
    suspend fun cancelRemoteLogin(cancel: CancelRemoteLogin) {
        // The subtype of cancel picks the endpoint, so a Consumption and an Authentication cancel
        // reach different calls with the same object.
        when (cancel) {
            is CancelRemoteLogin.Consumption -> oauthApi.consume(cancel)
            is CancelRemoteLogin.Authentication -> oauthApi.authenticate(cancel)
        }
    }

    suspend fun requestRemoteLoginCode(
        deviceType: DeviceType,
        scopes: List<Scope>,
        deviceLabel: DeviceLabel?,
    ): RemoteLoginCodeResponse {
        // The scope list is sent as the single value that ScopeFormatter produces, next to the
        // client id and audience from the provider.
        val request = RemoteLoginCodeRequest(
            clientIdProvider.clientId(),
            clientIdProvider.audience(),
            ScopeFormatter.format(scopes)
        )
        // The device type is always sent, but the label is passed as null when none is given.
        return oauthApi.requestCode(request, deviceType.value(), deviceLabel?.value())
    }

    suspend fun authorizeDevice(userCode: String, action: String, headers: Map<String, String>): Response<Unit> =
        oauthApi.authorizeDevice(RemoteLoginAuthorizeDeviceRequest(userCode, action), headers)

    /**
     * pollFrequency is in seconds and is converted for the poller, so 5 becomes 5000 ms.
     */
    fun remoteLoginCodeState(code: String, pollFrequency: Long): Flow<RemoteLoginCodeStateResponse> =
        pollerCancelled.poll<RemoteLoginCodeStateResponse>(
            TimeUnit.SECONDS.toMillis(pollFrequency), true
        ) {
            fetchCodeStateWithRetry(code)
        }.onEach { Timber.d("RemoteLogin Poll Response Code State: $it") }
            // Polling stops once the code is used or cancelled
            .map { response ->
                if (isUsedDeviceCode(response.state)) pollerCancelled.stop()
                // The poller is stopped before the response is passed on, so the collector still
                // receives the "used" or "cancelled" response that ended polling.
                response
            }
            .map { response ->
                if (response.state == CANCELLED) pollerCancelled.stop()
                response
            }

    suspend fun verifyUserCode(code: String): RemoteLoginVerifyUserCodeResponse =
        oauthApi.verifyUserCode(RemoteLoginVerifyUserCodeRequest(code))

    fun remoteLogin(deviceCode: String, pollFrequency: Long, scopes: List<Scope>, nonce: String?): Flow<OAuthTokenData> {
        // The grant type is the standard OAuth device authorization grant URN, and the same
        // request object is reused on every poll tick.
        val request = RemoteLoginRequest(
            clientIdProvider.clientId(),
            "urn:ietf:params:oauth:grant-type:device_code",
            deviceCode,
            ScopeFormatter.format(scopes)
        )
        return pollerUsed.poll<TokenApiResponse>(TimeUnit.SECONDS.toMillis(pollFrequency), true) {
            fetchTokenWithRetry(request)
        }.map { response ->
            Timber.v("UserCodeActivation: status success")
            OAuthTokenData(
                accessToken = response.accessToken,
                refreshToken = response.refreshToken,
                scope = response.scope,
                idToken = response.idToken,
            )
        }.map { token ->
            Timber.d("Token received, nonce supplied: $nonce, nonce returned: ${token.idToken?.payload?.nonce}")
            when {
                // Both sides may be null, so a missing nonce passes only when the ID token has
                // none either. If "abc" was supplied and the token carries "abc", the token is
                // emitted; a null or different returned value throws.
                nonce != token.idToken?.payload?.nonce -> {
                    val err = "Nonce did not match the requested nonce."
                    Timber.e(err)
                    // The thrown exception ends the token flow for its collector instead of
                    // emitting the token.
                    throw Exception(err)
                }
                else -> token
            }
        }
    }

    private suspend fun fetchCodeStateWithRetry(code: String): RemoteLoginCodeStateResponse {
        val request = RemoteLoginCodeStateRequest(code)
        // The call is wrapped in a one-element flow so the retry and catch operators can re-run
        // it, and first() returns that element.
        return flow { emit(oauthApi.fetchDeviceCodeState(request)) }
            .retryWithDelay(POLL_TIMEOUT_MILLIS) { e ->
                val retry = delegate.shouldRetry(e)
                Timber.e(e, "retry code state")
                retry
            }
            .catch { e ->
                Timber.e(e)
                // The logged error is replaced by the throwable from tokenStore.mapError, so
                // callers see the mapped error and not the raw one.
                throw tokenStore.mapError(e)
            }
            .first()
    }

    /**
     * Same retry and error mapping as the code-state fetch, but the final error is not logged
     * before it is mapped.
     */
    private suspend fun fetchTokenWithRetry(request: RemoteLoginRequest): TokenApiResponse =
        flow { emit(api.fetchToken(request)) }
            .retryWithDelay(POLL_TIMEOUT_MILLIS) { e ->
                val retry = delegate.shouldRetry(e)
                Timber.e(e, "retry remote login")
                retry
            }
            .catch { e -> throw tokenStore.mapError(e) }
            .first()

    private fun isRetryable(e: Throwable): Boolean {
        if (e !is OAuthHttpException) return false
        return e.code() in RETRYABLE_ERRORS
    }

    private fun isUsedDeviceCode(code: String) = code == USED

    companion object {
        private const val AUTHORIZATION_PENDING = "authorization_pending"
        private const val SLOW_DOWN = "slow_down"
        private val RETRYABLE_ERRORS = listOf(AUTHORIZATION_PENDING, SLOW_DOWN)
        /**
         * Four seconds, so 4000 ms is passed to retryWithDelay for both fetch helpers.
         */
        private val POLL_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(4)
        /**
         * These are compared with the state field of code-state responses to decide when polling
         * stops.
         */
        private const val USED = "used"
        private const val CANCELLED = "cancelled"
    }
}
