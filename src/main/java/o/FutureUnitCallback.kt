/*
 * Bridges a ResponseHandler callback to a SettableFuture, completing it with Unit on success or
 * failing it with the converted error.
 */
package o

import com.google.common.util.concurrent.SettableFuture

class FutureUnitCallback(private val future: SettableFuture<Unit>) : ResponseHandler.Callback() {
    override fun onSuccess()  { future.set(Unit)            }
    override fun onError(response: ErrorResponse) { future.setException(ErrorResponses.toException(response)) }
}
