/*
 * Builds view models for a ViewModelResolver. The two-argument create hands off to
 * ViewModelFactoryDefaults with this factory. The one-argument create checks the requested class,
 * takes an instance from the provider, passes it the bundle if it accepts arguments, and then
 * signals that it was created.
 */
package com.calmevan.featured.digital.dagger

import android.os.Bundle
import javax.inject.Provider
import common.ArgumentsReceiver
import shared.CreationListener
import shared.HomeViewModel
import shared.ViewModelBase
import shared.ViewModelExtras
import shared.ViewModelFactoryDefaults
import common.ViewModelResolver

/**
 * Creates the [HomeViewModel] from the injected provider and hands it the optional arguments.
 *
 */
class AccessorFactory(
    private val provider: Provider<*>,
    private val bundle: Bundle?
) : ViewModelResolver.Factory {
    override fun <T : ViewModelBase> create(
        modelClass: Class<T>,
        modelExtras: ViewModelExtras
    ): T {
        return ViewModelFactoryDefaults.create(
            this,
            modelClass,
            modelExtras
        )
    }

    override fun <T : ViewModelBase> create(modelClass: Class<T>): T {
        // Throws IllegalStateException for any class that is not HomeViewModel or a subtype of it,
        // before the provider is used.
        check(HomeViewModel::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${HomeViewModel::class}"
        }

        // Arguments are delivered before onCreated, so a CreationListener can already read them
        // there.
        @Suppress("UNCHECKED_CAST")
        val model: T = provider.get() as T
        (model as? ArgumentsReceiver)?.receiveArguments(bundle)
        (model as? CreationListener)?.onCreated()
        return model
    }
}
