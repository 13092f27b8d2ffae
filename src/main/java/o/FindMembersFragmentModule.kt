/*
 * Binds to a watch service through WatchConnector, wraps the returned binder as a WatchInterface
 * and registers a fresh callback handle with it. The constructor builds the ServiceConnection, so
 * connect may be called right away. The connection callbacks set watchInterface and
 * callbackHandle, and disconnect reads and clears them along with the bound flag.
 */
package o

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import timber.log.Timber

/**
 * Module that handles connecting to the [WatchInterface].
 *
 * @property context The context to use to bind to the [WatchInterface].
 */
class FindMembersFragmentModule(private val context: Context) {

    /**
     * Null until onServiceConnected runs, and null again after disconnect.
     */
    private var watchInterface: WatchInterface? = null

    /**
     * Callback handle registered with the watch interface once the service is connected
     */
    private var callbackHandle: CallbackHandle? = null

    /**
     * Binds to the watch service and wraps its binder.
     */
    private val connector = WatchConnector()

    private lateinit var serviceConnection: ServiceConnection
    /**
     * Mirrors the last bind result, so disconnect calls unbindService only for a successful bind;
     * Android throws IllegalArgumentException when unbinding a connection that is not bound.
     */
    private var bound = false

    /**
     * serviceConnection is lateinit, so it must be assigned here before connect or disconnect
     * reads it.
     */
    init {
        setUpConnection()
    }

    /**
     * Ask the watch interface to disconnect
     */
    fun disconnect() {
        try {
            if (watchInterface == null) {
                Timber.d("No interface has been registered to disconnect")
            } else {
                // A RemoteException from either call skips the rest of the try block, but the
                // unbinding and clearing below still run.
                callbackHandle?.let { watchInterface!!.unregisterCallback(it) }
                watchInterface!!.disconnect()
            }
        }
        catch (ex: RemoteException) {
            Timber.e(ex, "Failed to disconnect from watch")
        }
        if (bound) {
            context.unbindService(serviceConnection)
            bound = false
        }
        watchInterface = null
        callbackHandle = null
    }

    fun connect(name: String, autoconnect: Boolean) {
        bindService(name, autoconnect)
    }

    private fun setUpConnection() {
        serviceConnection = object : ServiceConnection {

            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                Timber.d("Apple Watch service connected")

                // A new handle is stored before registering, so disconnect can still unregister it
                // if registration throws.
                val sl: CallbackHandle = connector.callbackHandle()
                callbackHandle = sl

                watchInterface = connector.wrapBinder(service)
                Timber.d("Apple Watch interface connected")

                try {
                    watchInterface!!.registerCallback(sl)
                }
                catch (ex: RemoteException) {
                    Timber.e(ex, "Error while registering callback")
                }
            }

            // Leaves watchInterface and bound unchanged; only disconnect clears them.
            override fun onServiceDisconnected(arg0: ComponentName) {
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

    private fun bindService(name: String, autoconnect: Boolean) {
        val result = connector.bindBraderaService(context, serviceConnection, name, autoconnect)
        // A failed bind is only logged; there is no retry.
        bound = result
        if (!result) {
            Timber.e("Service connection error")
        }
    }
}
