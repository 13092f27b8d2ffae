package o

import app.Outcome
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Variant of Kotlin's runCatching that allows for suspend functions
 */
suspend inline fun <T> runCatchingSuspend(crossinline block: suspend () -> T): Outcome<T> {
    // Every Throwable becomes a Failure, including cancellation, so a cancelled block does not
    // propagate its cancellation to the caller.
    return try {
        Outcome.Success(block())
    } catch (throwable: Throwable) {
        Outcome.Failure(throwable)
    }
}

/**
 * Same as runCatchingSuspend but cancellation exceptions will not be converted to failures
 */
suspend inline fun <T> runCatchingSuspendRethrowingCancellation(crossinline block: suspend () -> T): Outcome<T> {
    return try {
        Outcome.Success(block())
    } catch (throwable: CancellationException) {
        // Cancellation is rethrown so structured concurrency still sees it; only Exception
        // subtypes become Failure, and Errors propagate.
        throw throwable
    } catch (throwable: Exception) {
        Outcome.Failure(throwable)
    }
}

/**
 * Flow that fires periodically based on time. After [initialDelayMillis], each tick emits an AtomicLong counter
 * that starts at 0 and then waits [delayMillis] before the next one.
 */
fun ticker(
    delayMillis: Long,
    initialDelayMillis: Long = 0,
    context: CoroutineDispatcher = Dispatchers.Default
): Flow<Long> {
    // The counter lives outside the flow builder, so a second collection continues numbering where
    // the previous one stopped instead of restarting.
    val counter = AtomicLong(0)
    // Emission and delay run on the given dispatcher; the loop ends only when the collector is
    // cancelled.
    return flow {
        delay(initialDelayMillis)
        while (true) {
            emit(counter.getAndIncrement())
            delay(delayMillis)
        }
    }
        .flowOn(context)
}
