/*
 * Wraps a binder for the cast remote-display service interface so that a callbacks object can be
 * passed to the remote side in one transaction.
 */
package o

import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException

class CastRemoteDisplayProxy internal constructor(
    binder: IBinder
) : BinderInterfaceProxy(binder, "com.google.android.gms.cast.remote_display.ICastRemoteDisplayService"), IInterface {

    @Throws(RemoteException::class)
    fun sendCallbacks(callback: RemoteDisplayCallbacks) {
        val data = obtainRequest()
        ParcelHelper.writeStrongInterface(data, callback)
        sendRequest(6, data)
    }
}
