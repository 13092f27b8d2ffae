/*
 * Wraps RemoteLoginService in a cold flow that runs a device-code login: it fetches a code, emits
 * it for display, can wait on the code state, then fetches the user and emits its id. Each service
 * call takes only the first value of its flow. Cancelling is handed straight to the service.
 */
package app

import com.calmevan.oauth.login.Scope
import com.calmevan.oauth.network.dto.CancelRemoteLogin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class RemoteLoginRepository(private val service: RemoteLoginService) {

  fun login(
    priority: Priority,
    meetsProvisionalRequirement: Boolean = false,
    loginOptions: LoginOptions? = null,
    email: String? = null,
    scopes: List<Scope> = ScopeDefaults.scopes()
  ): Flow<RemoteLoginEvent> = flow {
    // Nothing is emitted until the first code arrives, and priority supplies the token for every
    // call.
    val code =
      service
        .fetchCode(priority, scopes, loginOptions, priority.token())
        .first()
        .also { Timber.tag("REMOTE_LOGIN").d("fetch code: %s", it.userCode) }

    emit(
      RemoteLoginEvent.CodeFetched(
        userCode = code.userCode,
        deviceCode = code.deviceCode,
        verificationUri = code.verificationUri,
        verificationUriComplete = code.verificationUriComplete,
        qrUrl = code.qrUrl,
        qrSvg = code.qrSvg
      )
    )

    // Completed is emitted only when this flag is set, before the user is fetched; the polled
    // state is only logged.
    if (meetsProvisionalRequirement) {
      service
        .pollCodeState(code.deviceCode, code.interval, priority.token())
        .first()
        .also { Timber.tag("REMOTE_LOGIN").d("code state: %s", it) }
      emit(RemoteLoginEvent.Completed)
    }

    val user =
      service
        .fetchUser(code.deviceCode, code.interval, scopes, email, priority.token())
        .first()
        .also { Timber.tag("REMOTE_LOGIN").d("Remote login user id: %s", it.userId) }

    emit(RemoteLoginEvent.UserId(userId = user.userId))
  }

  fun cancelRemoteLogin(cancelRemoteLogin: CancelRemoteLogin) {
    service.cancelRemoteLogin(cancelRemoteLogin)
  }

  companion object
}
