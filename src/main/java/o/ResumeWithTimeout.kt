package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Re-enters the model's username check with no username, continuing from its saved state.
internal suspend fun ProfileSetupModel.resumeWithTimeout(): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        ProfileSetupModel.dispatch(arrayOf<Any?>(this, null, continuation), 834270966, -834270966, System.currentTimeMillis().toInt())
    }
