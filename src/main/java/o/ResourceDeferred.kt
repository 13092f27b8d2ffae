/*
 * Holds one loaded resource or one failure, whichever arrives first, and records it both in
 * observable holders and in a CompletableDeferred. Whether it is done is derived from those
 * holders, so once either holder is set, later completion calls do nothing. resource, failure and
 * hasResource read the holders directly.
 */
package o

import kotlinx.coroutines.CompletableDeferred

class ResourceDeferred : ResourceResult {
    private val deferred =
        CompletableDeferred<LoadedResource>()
    private val resourceHolder = StateFactory.mutable<LoadedResource?>(null)
    private val failureHolder = StateFactory.mutable<Throwable?>(null)

    private val emptyState = StateFactory.derived {
        resourceHolder.read() == null
                && failureHolder.read() == null
    }

    /**
     * This is true once either holder is non-null, and both completion methods test it to keep
     * only the first outcome.
     */
    private val doneState = StateFactory.derived {
        resourceHolder.read() != null
                || failureHolder.read() != null
    }

    private val errorState = StateFactory.derived {
        failureHolder.read() != null
    }

    private val resourceState = StateFactory.derived {
        resourceHolder.read() != null
    }

    override fun read(): Any? {
        return resource()
    }

    fun resource() = resourceHolder.read()

    fun failure() = failureHolder.read()

    // Only the first result is kept; later calls are ignored.
    fun complete(resource: LoadedResource) {
        // The check and the write share one lock, so two concurrent completions cannot both see
        // "not done" and store both a resource and a failure.
        synchronized(this) {
            if (!isDone()) {
                storeResource(resource)
                deferred.complete(resource)
            }
        }
    }

    fun completeExceptionally(exception: Throwable) {
        synchronized(this) {
            if (!isDone()) {
                storeError(exception)
                deferred.completeExceptionally(exception)
            }
        }
    }

    private fun storeResource(resource: LoadedResource) {
        resourceHolder.write(resource)
    }

    private fun storeError(exception: Throwable) {
        failureHolder.write(exception)
    }

    fun isDone() = doneState.read() as Boolean

    fun hasResource() = resourceState.read() as Boolean
}
