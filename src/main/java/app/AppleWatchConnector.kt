/*
 * Binds to a watch service through a WatchBindingHelper and, once the binder arrives, turns it
 * into an AppleWatchInterface and registers a newly created callback on it. connect starts the
 * binding. disconnect unregisters that callback, asks the remote side to disconnect, unbinds only
 * if binding succeeded, and clears the interface and callback. The other connection events only
 * log.
 */
package app

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import timber.log.Timber

class AppleWatchConnector(private val context: Context) {
    /**
     * Created once in init, so the object passed to bindService is the same one later given to
     * unbindService.
     */
    private lateinit var  connection: ServiceConnection
    private var key = WatchBindingHelper()
    private var watchInterface: AppleWatchInterface? = null
    private var callback: WatchCallback? = null
    /**
     * True only when the helper's bind reported success, so unbindService is never called for a
     * connection that did not bind.
     */
    private var bound = false

    init {
        initConnection()
    }

    fun connect(name: String, showGaOptInOutNotification: Boolean) {
        bind(name, showGaOptInOutNotification)
    }

    fun disconnect() {
        // Until onServiceConnected has run, watchInterface is null and the remote disconnect is
        // skipped with a debug line.
        watchInterface?.also {
            try {
                // Unregisters the same callback object that onServiceConnected stored and
                // registered.
                callback?.let { registered -> it.unregisterCallback(registered) }
                it.disconnect()
            } catch (e: RemoteException) {
                Timber.e(e, "Failed to disconnect from watch")
            }
        } ?:Timber.d("No interface has been registered to disconnect")
        if (bound) {
            context.unbindService(connection)
            bound = false
        }
        // Cleared even when the remote calls threw, so a later connection starts from null state.
        watchInterface = null
        callback = null
    }

    private fun initConnection() {
        connection = object: ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                Timber.d("Apple Watch service connected")
                // A fresh callback is stored before registration, so disconnect can still
                // unregister it if registerCallback throws.
                val watchCallback = key.createCallback()
                callback = watchCallback
                val interf = key.toInterface(service)
                watchInterface = interf
                Timber.d("Apple Watch interface connected")
                try {
                    interf.registerCallback(watchCallback)
                } catch (e: RemoteException) {
                    Timber.e(e, "Error while registering callback")
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
                // Keeps watchInterface and the binding; a reconnect runs onServiceConnected again
                // and replaces both fields.
                Timber.d("Apple Watch service disconnected. Waiting to connect again")
            }

            override fun onBindingDied(name: ComponentName) {
                Timber.d("Apple Watch binding died. Unbind and rebind the connection to activate it again")
            }

            override fun onNullBinding(name: ComponentName) {
                Timber.d("Error while binding to Apple Watch service. Is the service running?")
            }
        }
    }

    private fun bind(packageName: String?, showGaOptInOutNotification: Boolean) {
        bound = key.bind(context, connection,packageName, showGaOptInOutNotification)
        if (!bound) Timber.e("Service connection error")
    }
}
