/*
 * Accepts requests in state 2 with flag 0 that carry an extra, and writes that extra into the
 * context's status store.
 */
package o

import android.content.Context

/**
 * Stores the request's extra value under its request id.
 */
internal object TaggedValueHandler : RequestHandler() {
    /**
     * Computed once when the object is initialized, and exposed to Java as a plain static field.
     */
    @JvmField
    val handlerName: String = NameResolver.nameOf(TaggedValueHandler)

    override fun handle(context: Context, request: IncomingRequest) {
        val value = request.extra() ?: return
        RequestHandler.updateStatus(StatusTarget.from(context)) { editor ->
            editor.put(
                request.requestId().toString(),
                value,
            )
        }
    }

    override fun canHandle(request: IncomingRequest): Boolean =
        request.hasState(2) && request.hasFlag(0) &&
            request.extra() != null
}
