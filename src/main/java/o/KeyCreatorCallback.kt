/*
 * Reacts to the two failure callbacks the same way: it logs the event, clears the holder's pending
 * state, then sends a fixed Status to the optional callback.
 */
package o

import android.os.RemoteException
import com.google.android.gms.common.api.Status

internal class KeyCreatorCallback(private val holder: ClientHolder, private val callback: ResultCallback?) : BaseCallback(null) {
    @Throws(RemoteException::class)
    override fun onDisconnected() {
        holder.logger.log("onDisconnected")
        // Pending state is cleared before delivery, so the callback never observes it still set.
        holder.clearPending()
        StatusCallbacks.deliver(Status.valueOf, callback)
    }

    @Throws(RemoteException::class)
    override fun onError(code: Int) {
        holder.logger.log("onError: %d", code)
        holder.clearPending()
        StatusCallbacks.deliver(Status.cancelAll, callback)
    }
}
