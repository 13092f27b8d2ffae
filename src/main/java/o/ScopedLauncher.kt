/*
 * Declares a contract for launching suspend blocks that each receive a typed value.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

@Deprecated(
    message = "Miko is deprecated. Please see the demo-mvvm module for examples of current usage."
)
public interface ScopedLauncher<in TValue : Any> {
    /**
     * Returns a Deferred whose result is a Job.
     */
    public fun launch(
        block: suspend CoroutineScope.(value: @UnsafeVariance TValue) -> Unit,
    ): Deferred<Job>
}
