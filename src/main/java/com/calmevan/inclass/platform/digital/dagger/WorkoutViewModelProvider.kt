/*
 * Lets ClassWorkoutFragmentModule expose DeviceLoginManager as getProducerListener2; every get()
 * asks the wrapped addControlFilter for it anew.
 */
package com.calmevan.inclass.platform.digital.dagger

import o.DeviceLoginManager
import o.addControlFilter
import o.getProducerListener2

class WorkoutViewModelProvider(private val delegate: addControlFilter) : getProducerListener2<DeviceLoginManager> {
    override fun get(): DeviceLoginManager {
        return delegate.SuppressLint(DeviceLoginManager::class.java)
    }
}
