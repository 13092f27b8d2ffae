/*
 * Builds WeekAheadPresenter view models for the isGroupable.cancelAll hook by rejecting other
 * requested types, taking an object from the provider, then passing it the bundle and initializing
 * it.
 */
package com.calmevan.trainingprograms.digital.dagger

import android.os.Bundle
import common.ArgumentsReceiver
import common.Initializable
import common.WeekAheadPresenter
import javax.inject.Provider
import o.isGroupable
import androidx.lifecycle.ViewModel

class WeekAheadFactory(
    private val provider: Provider<*>,
    private val bundle: Bundle
) : isGroupable.cancelAll {

    override fun <T : ViewModel> cancel(type: Class<T>): T {
        // Accepts WeekAheadPresenter or any subclass of it; any other requested class throws.
        if (!WeekAheadPresenter::class.java.isAssignableFrom(type)) {
            val message = "Cannot process request for $type, " +
                "this factory only " +
                "supports ${WeekAheadPresenter::class}"
            throw IllegalStateException(message)
        }
        // Throws if the provider yields null; arguments arrive before initialize runs, and each
        // step is skipped when the object lacks that interface.
        val transferable = provider.get()!! as ViewModel
        (transferable as? ArgumentsReceiver)?.onArguments(bundle)
        (transferable as? Initializable)?.initialize()
        @Suppress("UNCHECKED_CAST")
        return transferable as T
    }
}
