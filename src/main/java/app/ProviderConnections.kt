/*
 * Creates one ProviderConnectionManager the first time it is requested, under a lock on this
 * object. The manager gets the application context and a looper from a newly started background
 * thread.
 */
package app

import android.content.Context
import android.os.HandlerThread
import android.os.Looper

object ProviderConnections {
    private var manager: ProviderConnectionManager? = null

    fun getInstance(context: Context): ProviderConnectionManager {
        val instance = synchronized(this) {
            // The null check runs inside the lock, so concurrent first calls create only one
            // manager and start only one thread.
            if (manager == null) {
                manager = ProviderConnectionManager(context.applicationContext, ProviderConnections.createLooper())
            }
            manager!!
        }
        return instance
    }

    private fun createLooper(): Looper {
        val handlerThread = HandlerThread("ProviderConnectionManager", 9)
        handlerThread.start()
        // getLooper waits until the started thread has prepared its looper.
        return handlerThread.looper
    }
}
