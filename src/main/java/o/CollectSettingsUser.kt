package o

import com.raltabex.dto.Settings
import com.raltabex.dto.User
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun CoroutineScope.collectSettingsUser(timeout: ProfileSetupModel, user: User, settings: Settings) {
    val result = runCatching {
        val username = user.username
        // The model's username check takes its continuation inside the argument array.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            ProfileSetupModel.dispatch(arrayOf<Any?>(timeout, username, continuation), 834270966, -834270966, System.currentTimeMillis().toInt())
        } as UsernameResult
    }
    if (result.isSuccess) {
        val usernameResult = result.getOrThrow()
        // Only an available username applies the settings and signals completion; any other result
        // is emitted instead.
        if (usernameResult == UsernameResult.Available) {
            ProfileSetupModel.applySettings(timeout, settings, user)
            ProfileSetupModel.getCompletionHandler(timeout).onComplete()
        } else {
            ProfileSetupModel.getResultFlow(timeout).emit(usernameResult)
        }
    }
    val failure = result.exceptionOrNull()
    if (failure is CancellationException) throw failure
    // Any other failure during the check, including a failed cast, emits Error rather than being
    // rethrown.
    if (failure != null) {
        ProfileSetupModel.getResultFlow(timeout).emit(UsernameResult.Error)
    }
}
