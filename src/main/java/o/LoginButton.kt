/*
 * Publishes login progress as a StateFlow: each request method emits Loading, calls its
 * collaborator with the token, then emits Failed or a Spinner state. reset and emitCancelled
 * overwrite the state directly.
 */
package o

import com.raltabex.dto.EndWorkoutPostBody
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoginButton {
    class LoginClickListener(
        private val loginApi: LoginApi,
        private val authApi: AuthApi,
        private val tokenProvider: TokenProvider,
    ) {
        /**
         * Only this class emits; callers read through state.
         */
        private val _state = MutableStateFlow<LoginState>(LoginState.Idle)
        val state: StateFlow<LoginState> = _state.asStateFlow()

        suspend fun reset() {
            _state.emit(LoginState.Idle)
        }

        suspend fun emitCancelled() {
            _state.emit(LoginState.Cancelled)
        }

        suspend fun requestLogin(token: String) {
            _state.emit(LoginState.Loading)

            val response = authApi.load(token)
            if (response == null) {
                _state.emit(LoginState.Failed)
                return
            }
            // Stores the loaded record back with isActive cleared before showing a Spinner whose
            // flag is false, unlike login and submit.
            authApi.save(response.copy(isActive = false))
            _state.emit(LoginState.Spinner(checkLoginSync = false))
        }

        suspend fun login(token: String) {
            _state.emit(LoginState.Loading)

            val result = tokenProvider.fetch(token)

            // Keeps Loading visible five seconds after the fetch finishes, whatever its outcome.
            delay(5000L)

            if (result.isSuccess) _state.emit(LoginState.Spinner(true))
            if (result.exceptionOrNull() != null) _state.emit(LoginState.Failed)
        }

        suspend fun submit(
            token: String,
            body: EndWorkoutPostBody,
        ) {
            _state.emit(LoginState.Loading)
            // runCatching turns any throwable from endWorkout into a failed Result, so the call
            // ends in Failed rather than throwing.
            val result =
                runCatching {
                    loginApi.endWorkout(
                        token = token,
                        body = body,
                    )
                }
            if (result.exceptionOrNull() != null) _state.emit(LoginState.Failed)
            if (result.isSuccess) _state.emit(LoginState.Spinner(true))
        }
    }
}
