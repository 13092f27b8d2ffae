/*
 * Drives remote device login through a cold flow that verifies a user code, then authorizes the
 * device with the client id from verification, and emits progress events. Cancellation goes
 * straight to the repository.
 */
package app

import com.calmevan.oauth.network.dto.CancelRemoteLogin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class RemoteLoginInteractor(private val repository: RemoteLoginRepository) {

    // Verifies the user code first, then authorizes the device with the client id from that answer.
    fun authorizeDevice(authorizationCode: String, nonPccDataFields: Map<String, String>): Flow<AuthorizationEvent> = flow {
        val verifyResponse = repository.verifyUserCode(authorizationCode).first()
        Timber.tag("AUTHORIZE_DEVICE").d("verification result $verifyResponse")
        emit(AuthorizationEvent.Verified)
        // Each repository flow contributes only its first value, and Verified is emitted before
        // this call.
        val authResponse = repository.authorizeDevice(authorizationCode, verifyResponse.clientId, nonPccDataFields).first()
        Timber.tag("AUTHORIZE_DEVICE").d("authorization result $authResponse")
        if (!authResponse.isSuccessful) {
            // Failure ends the flow with the UTF-8 error body as its message, or null without a
            // body.
            throw Exception(authResponse.errorBody()?.bytes()?.let { String(it, Charsets.UTF_8) })
        }
        // A case-insensitive match means any other action, including null, yields Authorized.
        if ("ADD_ACCOUNT".equals(verifyResponse.action, ignoreCase = true)) {
            emit(AuthorizationEvent.AddAccount)
        } else {
            emit(AuthorizationEvent.Authorized)
        }
    }

    fun cancelRemoteLogin(cancelRemoteLogin: CancelRemoteLogin) {
        repository.cancelRemoteLogin(cancelRemoteLogin)
    }

    companion object
}
