/*
 * Lazily builds one shared ConnectionManager, bound to the application context and to the looper
 * of a newly started background HandlerThread, under a lock on this object.
 */
package o

import androidx.health.platform.client.impl.ipc.internal.ConnectionManager
import android.content.Context
import android.os.HandlerThread
import android.os.Looper

object LooperProvider {

    private var instance: ConnectionManager? = null

    fun manager(context: Context): ConnectionManager = synchronized(this) {
        if (instance == null) {
            // Only the first call creates a thread; later calls return the same instance whatever
            // context they pass.
            instance = ConnectionManager(context.applicationContext, createLooper())
        }

        instance!!
    }

    private fun createLooper(): Looper {
        val handlerThread = HandlerThread("ProviderConnectionManager", 9)
        // The looper is only ready once the thread has started.
        handlerThread.start()
        return handlerThread.looper
    }

}
