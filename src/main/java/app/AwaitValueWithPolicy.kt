package app

import kotlin.coroutines.coroutineContext

/**
 * Awaits the next value and passes it to [onValue]; when the coroutine context
 * carries an [OperationPolicy], the wait runs through that policy.
 */
suspend fun <R> awaitValueWithPolicy(onValue: (Long) -> R): R {
    // With no policy in the context, the wait runs directly, unwrapped.
    val policy = coroutineContext[OperationPolicy.Key]
        ?: return awaitValue(onValue)
    return policy.onOperation { awaitValue(onValue) }
}
