/*
 * Attaches itself to an onboarding fragment's lifecycle, passes the same fragment to the HUD
 * suppressor, and publishes a flag that is true between the fragment's create and destroy events.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding

import com.calmevan.companion.devices.digital.heartrate.connectionlistener.HeartRateMonitorHudSuppressor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject as Injected
import shared.LifecycleCallbacks
import shared.LifecycleSource

/**
 * Registers the [HestiaOnboardingFragment] with the [HeartRateMonitorHudSuppressor] and tracks
 * whether the fragment is between its create and destroy events.
 */
class HestiaOnboardingFragmentWatcher @Injected constructor(
    private val hudSuppressor: HeartRateMonitorHudSuppressor
) : LifecycleCallbacks {

    /**
     * Starts false, so collectors see false until onCreate is delivered.
     */
    private val _isSuppressed = MutableStateFlow(false)
    val state = _isSuppressed.asStateFlow()

    /**
     * The fragment's lifecycle events only reach this watcher after attach registers it.
     */
    fun attach(fragment: HestiaOnboardingFragment) {
        fragment.lifecycle.addObserver(this)
        hudSuppressor.observe(fragment)
    }

    override fun onCreate(owner: LifecycleSource) {
        _isSuppressed.value = true
    }

    /**
     * Resets the flag, so a later attach and create cycle starts it again from false.
     */
    override fun onDestroy(owner: LifecycleSource) {
        _isSuppressed.value = false
    }
}
