/*
 * Creates WorkoutsSmartFilterViewModel on request. cancel checks the requested class and takes an
 * instance from provider. If the instance supports them, it gets the stored bundle first and then
 * its no-argument init. Any other class throws IllegalStateException.
 */
package com.calmevan.browse.classes.digital.dagger

import android.os.Bundle
import javax.inject.Provider
import o.isGroupable
import androidx.lifecycle.ViewModel
import common.ArgumentsReceiver as BundleInitializable
import common.Initializable
import shared.WorkoutsSmartFilterViewModel

class WorkoutsSmartFilterViewModelFactory(
    private val provider: Provider<WorkoutsSmartFilterViewModel>,
    private val bundle: Bundle?
) : isGroupable.cancelAll {
    override fun <T : ViewModel> cancel(it: Class<T>): T {
        if (WorkoutsSmartFilterViewModel::class.java.isAssignableFrom(it)) {
            val factory = provider.get()!! as T
            // Bundle setup runs before init(), and the bundle it passes may be null.
            when (factory) {
                is BundleInitializable -> factory.init(this.bundle)
            }
            when (factory) {
                is Initializable -> factory.init()
            }
            return factory
        }
        throw IllegalStateException("Cannot process request for $it, this factory only supports ${WorkoutsSmartFilterViewModel::class}")
    }
}
