package app

import com.calmevan.oauth.network.dto.CancelRemoteLogin
import com.calmevan.oauth.network.dto.RemoteLoginAuthorizeDeviceRequest
import com.calmevan.oauth.network.dto.RemoteLoginVerifyUserCodeRequest
import common.ApplicationCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Logs another device in with the signed-in user (the remote-login sheet): the user code that the
 * device shows is verified, then the device is authorized; declining cancels the code.
 */
class AuthSessionManager @Inject constructor(
    private val api: RemoteLoginApi,
    private val scope: ApplicationCoroutineScope,
) {
    private val state = MutableStateFlow<RemoteLoginState>(RemoteLoginState.Idle)
    private var userCode: String? = null

    fun sessionState(): StateFlow<RemoteLoginState> = state.asStateFlow()

    fun login(code: String) {
        userCode = code
        state.value = RemoteLoginState.Loading
        scope.launch {
            state.value = try {
                val verified = api.verifyUserCode(RemoteLoginVerifyUserCodeRequest(code))
                val response = api.authorizeDevice(RemoteLoginAuthorizeDeviceRequest(code, verified.clientId), emptyMap())
                if (response.isSuccessful) RemoteLoginState.LoggedIn else RemoteLoginState.Error
            } catch (e: Exception) {
                Timber.w(e, "remote login failed")
                RemoteLoginState.Error
            }
        }
    }

    suspend fun decline() {
        val code = userCode ?: return
        try {
            api.cancelAuthentication(CancelRemoteLogin.Authentication(code))
        } catch (e: Exception) {
            Timber.w(e, "remote login cancel failed")
        }
    }
}
