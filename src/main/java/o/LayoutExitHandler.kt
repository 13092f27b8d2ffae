/*
 * Handles requests whose state is 1 and flag is 0 by finding a stored status for the request id
 * and activity class name, then applying it to the context.
 */
package o

import android.content.Context

internal object LayoutExitHandler : RequestHandler() {

    override fun handle(context: Context, request: IncomingRequest) {
        val requestID = request.requestId().toString()
        val store = StatusRepository.getInstance()
        val status = store.findStatus(
            requestID,
            null,
            true,
            request.activityClassName(),
        )
        // A request with no matching status is left without effect.
        if (status != null) {
            store.applyStatus(context, status)
        }
    }

    override fun canHandle(request: IncomingRequest): Boolean =
        request.hasState(1) && request.hasFlag(0)
}
