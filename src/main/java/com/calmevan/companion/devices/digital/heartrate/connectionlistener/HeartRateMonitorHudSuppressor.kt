package com.calmevan.companion.devices.digital.heartrate.connectionlistener

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * This class listens for Lifecycle events on observed Fragments so that the global Heart Rate
 * Monitor HUD display can be suppressed while any of those Fragments exists.
 */
class HeartRateMonitorHudSuppressor @Inject constructor() : DefaultLifecycleObserver {
    /**
     * Shared by every observed Fragment: the count is the number of those created and not yet
     * destroyed, so one instance serves all of them.
     */
    private val observerCount = AtomicInteger()

    /**
     * Start observing a [Fragment] to determine if we need to suppress the global HRM HUD.
     */
    fun observe(fragment: Fragment) {
        // A Fragment observed after creation still counts, since LifecycleRegistry replays
        // onCreate to a newly added observer. Adding it twice to one lifecycle is ignored.
        fragment.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        observerCount.incrementAndGet()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        observerCount.decrementAndGet()
    }

    /**
     * Returns true if at least one observed Fragment has been created and not yet destroyed.
     */
    fun isActive(): Boolean = observerCount.get() > 0
}
