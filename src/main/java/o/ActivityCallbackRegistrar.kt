/*
 * Registers, at most once per process, an application-wide lifecycle callback that passes each
 * newly created activity to ActivityCreationObserver.instance.
 */
package o

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean

object ActivityCallbackRegistrar {
    private val registered = AtomicBoolean(false)

    @JvmStatic
    fun install(context: Context) {
        // getAndSet checks and sets the flag in one atomic step, so repeated or concurrent calls
        // register only one callback.
        if (registered.getAndSet(true)) {
            return
        }
        val application = context.applicationContext as Application
        application.registerActivityLifecycleCallbacks(LifecycleCallbacks())
    }

    class LifecycleCallbacks : EmptyActivityCallbacks() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ActivityCreationObserver.instance.onActivityCreated(activity)
        }
    }
}
