package o

import io.grpc.StatusException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single

suspend fun cancelAndJoin(job: Job, message: String, cause: Exception) {
    job.cancel(message, cause)
    // Waits for the job to finish, not just for the cancellation request.
    job.join()
}

/**
 * Passes on the only value of this flow; fails with a [StatusException] if it emits none or more than one.
 */
fun <T> Flow<T>.expectSingle(type: String, label: Any): Flow<T> = flow {
    var received = false
    collect { value ->
        if (!received) {
            received = true
            emit(value)
        } else throw StatusException(
            _referenceType.notify.INotificationSideChannel("Expected one $type for $label but received two")
        )
    }
    // Checked after collect returns, i.e. only once upstream has completed.
    if (!received) {
        throw StatusException(
            _referenceType.notify.INotificationSideChannel("Expected one $type for $label but received none")
        )
    }
}

suspend fun <T> Flow<T>.awaitSingle(type: String, label: Any): T = expectSingle(type, label).single()
