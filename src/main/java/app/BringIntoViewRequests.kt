package app

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Pending bring-into-view requests. A request whose bounds lie inside those of a queued one is
 * placed right after it; any other request goes to the front of the queue.
 */
internal class BringIntoViewRequests() {

    /**
     * Starts with room for 16 requests and none queued.
     */
    private val requests: ArrayVector<BringIntoViewNode.Request> = ArrayVector<BringIntoViewNode.Request>(arrayOfNulls<BringIntoViewNode.Request>(16), 0)

    /**
     * Adds [request] to the queue and cancels the queued requests that it interrupts.
     *
     * @return false, after resuming [request] at once, when it has no bounds; true otherwise
     */
    fun bringIntoView(request: BringIntoViewNode.Request): Boolean {
        val localRect = request.currentBounds()
            ?: run {
                // Nothing to bring into view: resume the request right away.
                request.continuation.resume(Unit)
                return false
            }

        // Cancelling a request removes it from the queue, so cancelAll can check for an empty
        // queue.
        request.continuation.invokeOnCancellation { requests.remove(request) }

        // Walk the queue from its last entry back to its first.
        for (index in requests.size - 1 downTo 0) {
            // A queued request with no bounds is skipped: it neither encloses the new one nor gets
            // cancelled.
            val scrollRect = requests.content[index]!!.currentBounds()
                ?: continue

            val intersectionRect = localRect.intersect(scrollRect)
            // The intersection equals the new bounds only when they lie inside the queued bounds;
            // inserting at index + 1 keeps the new request right after that one.
            if (intersectionRect == localRect) {
                requests.add(index + 1, request)

                return true
            }
            // After potential intersection scenarios have been accounted for, make sure we
            // don't cancel a parent request.
            if (intersectionRect != scrollRect) {
                val cancellationException = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                for (i in requests.size - 1 downTo index) {
                    requests.content[i]!!.continuation.cancel(cancellationException)
                }
            }
        }

        // Reached only when no queued request encloses the new bounds.
        requests.add(0, request)
        return true
    }

    /**
     * Resumes every queued request, front to back, then empties the queue.
     */
    fun resumeAll() {
        val first = 0
        val last = requests.size - 1
        if (first <= last) {
            for (i in first..last) {
                requests.content[i]!!.continuation.resume(Unit)
                if (i == last) break
            }
        }

        // Resuming does not remove entries, so the queue is emptied here.
        requests.clear()
    }

    /** Cancels every queued request with [cause]; the queue must be empty afterwards. */
    fun cancelAll(cause: Throwable?) {
        // Copy the continuations first: cancelling one removes its request from the queue.
        val size = requests.size
        val blockContinuations =
            arrayOfNulls<CancellableContinuation<*>>(size)
        for (i in 0 until size) {
            blockContinuations[i] = requests.content[i]!!.continuation
        }
        for (i in 0 until size) {
            blockContinuations[i]!!.cancel(cause)
        }

        // Holds only if each request's cancellation handler removed it.
        if (!requests.isEmpty()) {
            throw IllegalStateException("uncancelled requests present".toString())
        }
    }
}
