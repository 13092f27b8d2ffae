/*
 * Tracks whether any observed fragment lifecycle sits between create and destroy. observe
 * registers this counter, onCreate and onDestroy move one shared count, and isActive reads it.
 * Other callbacks go to shared defaults.
 */
package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver as LifecycleCallbacks
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import core.LifecycleCallbacksDefaults
import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the observed lifecycles that have been created and not yet destroyed.
 */
class LifecycleCreationCounter @Injectable constructor() :
    LifecycleCallbacks {

    /**
     * Atomic because one instance can observe several lifecycles; it holds creates minus destroys.
     */
    private val count = AtomicInteger()

    fun observe(fragment: Fragment) = fragment.lifecycle.addObserver(this)

    override fun onCreate(owner: LifecycleHost) {
        count.incrementAndGet()
    }

    override fun onDestroy(owner: LifecycleHost) {
        count.decrementAndGet()
    }

    /**
     * True while at least one create lacks its destroy, e.g. two creates and one destroy give 1.
     */
    fun isActive(): Boolean = count.get() > 0

    override fun onStop(header: LifecycleHost) = LifecycleCallbacksDefaults.onStop(this, header)
    override fun onStart(header: LifecycleHost) = LifecycleCallbacksDefaults.onStart(this, header)
    override fun onResume(header: LifecycleHost) = LifecycleCallbacksDefaults.onResume(this, header)
    override fun onPause(header: LifecycleHost) = LifecycleCallbacksDefaults.onPause(this, header)
}
