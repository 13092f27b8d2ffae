/*
 * Creates `access$getSpinner$p` instances from an injected Provider and prepares each with an
 * optional Bundle before handing it back.
 */
package com.calmevan.inclass.platform.digital.dagger

import android.os.Bundle

import javax.inject.Provider

import o.`access$getSpinner$p`
import o.addControlFilter
import o.enqueueJob
import o.getQueuedTime
import androidx.lifecycle.ViewModel
class ConnectDevicesModalFactory(
    private val provider: Provider<`access$getSpinner$p`>,
    private val bundle: Bundle?
) : addControlFilter.SuppressLint {
    /**
     * Passes only for `access$getSpinner$p` or a subclass; the provider.get() result must be
     * non-null or !! throws, then gets TargetApi(bundle) if it is a getQueuedTime, followed by
     * value() if it is an enqueueJob. Anything else throws IllegalStateException.
     */
    override fun <T : ViewModel> cancel(modelClass: Class<T>): T {
        if (`access$getSpinner$p`::class.java.isAssignableFrom(modelClass)) {
            return provider.get()!!.also {
                (it as? getQueuedTime)?.TargetApi(bundle)
                (it as? enqueueJob)?.value()
            } as T
        }
        throw IllegalStateException(
            "Cannot process request for $modelClass, this factory only " +
                    "supports ${`access$getSpinner$p`::class}"
        )
    }
}
