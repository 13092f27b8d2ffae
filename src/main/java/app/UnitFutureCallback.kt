package app

import com.google.common.util.concurrent.SettableFuture

/**
 * Completes a settable future with [Unit] on success, or sets the future's
 * exception from the reported error.
 */
class UnitFutureCallback(private val future: SettableFuture<Unit>) : CompletionCallback.Stub() {
    override fun onSuccess() {
        future.set(Unit)
    }

    override fun onError(error: RemoteError) {
        // The future fails with the exception that UpsertExerciseRouteRequestCallback.valueOf
        // builds from the remote error.
        future.setException(UpsertExerciseRouteRequestCallback.valueOf(error))
    }
}
