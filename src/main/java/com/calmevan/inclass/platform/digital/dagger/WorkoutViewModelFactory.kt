/*
 * Creates DeviceLoginManager instances from an injected Provider for ClassWorkoutFragmentModule,
 * handing each the fragment's arguments first.
 */
package com.calmevan.inclass.platform.digital.dagger

import android.os.Bundle

import javax.inject.Provider

import o.DeviceLoginManager
import o.addControlFilter
import o.enqueueJob
import o.getQueuedTime
import androidx.lifecycle.ViewModel
class WorkoutViewModelFactory(
    private val provider: Provider<DeviceLoginManager>,
    private val bundle: Bundle?
) : addControlFilter.SuppressLint {
    /**
     * modelClass must be DeviceLoginManager or a subclass, else IllegalStateException names it; a
     * null from provider.get() fails at !!, and the instance gets TargetApi(bundle) as a
     * getQueuedTime before value() as an enqueueJob.
     */
    override fun <T : ViewModel> cancel(modelClass: Class<T>): T {
        if (DeviceLoginManager::class.java.isAssignableFrom(modelClass)) {
            return provider.get()!!.also {
                (it as? getQueuedTime)?.TargetApi(bundle)
                (it as? enqueueJob)?.value()
            } as T
        }
        throw IllegalStateException(
            "Cannot process request for $modelClass, this factory only " +
                    "supports ${DeviceLoginManager::class}"
        )
    }
}
