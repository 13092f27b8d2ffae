/*
 * Bridges a coroutine Job to a Guava ListenableFuture whose value comes from complete(), while the
 * job's completion handler forwards cancellation or failure.
 */
package app

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture as SettableResultFuture
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

class JobFuture<R> constructor(
    private val job: Job,
    private val underlying: SettableResultFuture<R> = SettableResultFuture.create()
) : ListenableFuture<R> by underlying {

    init {
        // Mirrors the job's failure or cancellation into the future.
        job.invokeOnCompletion {
            if (it == null)
                // A normal job finish requires complete() to have run first, else require throws
                // in the handler.
                require(underlying.isDone)
            else if (it is CancellationException) underlying.cancel(true)
            else underlying.setException(it.cause ?: it)
        }
    }

    fun complete(result: R) {
        underlying.set(result)
    }
}
