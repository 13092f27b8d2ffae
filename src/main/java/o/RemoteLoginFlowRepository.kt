package o

import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.oauth.login.Scope
import com.calmevan.oauth.network.dto.CancelRemoteLogin
import com.calmevan.oauth.network.dto.RemoteLoginCodeResponse
import com.calmevan.oauth.network.dto.RemoteLoginCodeStateResponse
import com.calmevan.oauth.network.dto.RemoteLoginVerifyUserCodeResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber

class RemoteLoginFlowRepository(
    private val api: RemoteLoginApi,
    private val timer: TimerTracker,
    private val tokenListener: TokenListener,
    private val tokenRefresher: TokenRefresher,
    private val scope: CoroutineScope,
    private val contextProvider: ContextProvider
) {
    fun startRemoteLogin(
        userCode: String,
        waitTimeMs: Long,
        scopes: List<Scope>,
        deviceName: String?,
        parentTimer: String?
    ): Flow<RemoteLoginResult> {
        // Runs when the flow is built, not when it is collected, so the timer also counts any
        // delay before collection, and collecting again does not restart it.
        timer.start(TIMER_KEY)
        return api.startLogin(userCode, waitTimeMs, scopes, deviceName)
            // Stores the received token and reports the user it belongs to.
            .map { tokenData -> RemoteLoginResult(tokenData.refreshToken()) }
            .onEach { result ->
                timer.stop(START_LOGIN_API_METHOD_NAME, result.userId, TIMER_KEY, parentTimer)
            }
            .catch { e ->
                timer.fail(START_LOGIN_API_METHOD_NAME, e, null, TIMER_KEY, parentTimer)
                // Rethrown so collectors still see the failure. This catch also covers errors from
                // the map step, such as a token without a userId.
                throw e
            }
    }

    fun cancelRemoteLogin(cancelRemoteLogin: CancelRemoteLogin) {
        timer.start(CANCEL_TIMER_KEY)
        // The call returns before the request finishes. Errors are logged and timed here and never
        // reach the caller.
        scope.launch(contextProvider.coroutineContext) {
            try {
                api.cancelLogin(cancelRemoteLogin)
                timer.stop(CANCEL_LOGIN_API_METHOD_NAME, null, CANCEL_TIMER_KEY)
            } catch (e: Exception) {
                Timber.e(e)
                timer.fail(CANCEL_LOGIN_API_METHOD_NAME, e, null, CANCEL_TIMER_KEY)
            }
        }
    }

    fun verifyUserCode(userCode: String): Flow<RemoteLoginVerifyUserCodeResponse> = flow {
        // Inside the builder, so each collection restarts the timer right before its own request.
        timer.start(VERIFY_USER_CODE_TIMER_KEY)
        emit(api.verifyUserCode(userCode))
    }.onEach {
        timer.stop(VERIFY_USER_CODE_API_METHOD_NAME, null, VERIFY_USER_CODE_TIMER_KEY)
    }.catch { e ->
        timer.fail(VERIFY_USER_CODE_API_METHOD_NAME, e, null, VERIFY_USER_CODE_TIMER_KEY)
        throw e
    }

    fun authorizeDevice(
        userCode: String,
        parentTimer: String,
        userAuthToken: Map<String, String>
    ): Flow<Response<Unit>> = flow {
        timer.start(AUTHORIZE_DEVICE_LOGIN_TIMER_KEY)
        emit(api.authorizeDevice(userCode, parentTimer, userAuthToken))
    }.onEach {
        timer.stop(AUTHORIZE_DEVICE_LOGIN_API_METHOD_NAME, null, AUTHORIZE_DEVICE_LOGIN_TIMER_KEY, parentTimer)
    }.catch { e ->
        timer.fail(AUTHORIZE_DEVICE_LOGIN_API_METHOD_NAME, e, null, AUTHORIZE_DEVICE_LOGIN_TIMER_KEY, parentTimer)
        throw e
    }

    private suspend fun OAuthTokenData.refreshToken(): String? = run {
        // A null userId stops here with an IllegalStateException before anything is stored. The
        // caller's catch then records it as a timer failure.
        check(userId != null) {
            "Invalid userId. Please login again."
        }
        // The !! cannot fail after the check. The listener is notified only after the refresher
        // has been given the new token.
        tokenRefresher.refresh(userId!!, this)
        tokenListener.tokenRefreshed()
        // This is non-null after the check, and it becomes the userId of the RemoteLoginResult.
        this.userId
    }

    fun remoteLoginState(
        userCode: String,
        waitTimeMs: Long,
        parentTimer: String?
    ): Flow<RemoteLoginCodeStateResponse> {
        timer.start(CODE_STATE_TIMER_KEY)
        return api.remoteLoginState(userCode, waitTimeMs)
            .onEach {
                timer.stop(CODE_STATE_API_METHOD_NAME, null, CODE_STATE_TIMER_KEY, parentTimer)
            }
            .catch { e ->
                timer.fail(CODE_STATE_API_METHOD_NAME, e, null, CODE_STATE_TIMER_KEY, parentTimer)
                throw e
            }
    }

    fun requestRemoteLoginCode(
        clientType: ClientType,
        scopes: List<Scope>,
        deviceDetails: DeviceDetails?,
        parentTimer: String?
    ): Flow<RemoteLoginCodeResponse> = flow {
        timer.start(CODE_TIMER_KEY)
        emit(api.requestCode(clientType, scopes, deviceDetails))
    }.onEach {
        timer.stop(CODE_API_METHOD_NAME, null, CODE_TIMER_KEY, parentTimer)
    }.catch { e ->
        timer.fail(CODE_API_METHOD_NAME, e, null, CODE_TIMER_KEY, parentTimer)
        throw e
    }

    private companion object {
        private const val TIMER_KEY = "Remote Login Timer"
        private const val CANCEL_TIMER_KEY = "Cancel Remote Login Timer"
        private const val AUTHORIZE_DEVICE_LOGIN_TIMER_KEY = "Remote Login Authorize Device Timer"
        private const val AUTHORIZE_DEVICE_LOGIN_API_METHOD_NAME = "Remote Login Authorize Device"
        private const val START_LOGIN_API_METHOD_NAME = "Remote Login"
        private const val CANCEL_LOGIN_API_METHOD_NAME = "Cancel Remote Login"
        private const val VERIFY_USER_CODE_API_METHOD_NAME = "Remote Login Verify User Code"
        private const val VERIFY_USER_CODE_TIMER_KEY = "Remote Login Verify User Code Timer"
        private const val CODE_STATE_TIMER_KEY = "Remote Login Code State Timer"
        private const val CODE_STATE_API_METHOD_NAME = "Remote Login Code State"
        private const val CODE_TIMER_KEY = "Remote Login Code Timer"
        private const val CODE_API_METHOD_NAME = "Remote Login Code"
    }
}
