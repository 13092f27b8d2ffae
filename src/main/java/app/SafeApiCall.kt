package app

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [call] and wraps its result in [ApiResult.Success], or what it throws in
 * [ApiResult.Failure]; a cancellation is passed on, so the calling coroutine still stops.
 */
suspend fun <T> safeApiCall(call: suspend () -> T): ApiResult<T> =
    try {
        ApiResult.Success(call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ApiResult.Failure(e)
    }
