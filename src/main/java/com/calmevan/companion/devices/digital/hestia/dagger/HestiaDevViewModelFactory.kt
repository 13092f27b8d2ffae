/*
 * Creates the Hestia dev view model on request: checks the requested class, takes an instance from
 * the provider, then attaches the saved state and calls clear on it, each only when the instance
 * implements that interface.
 */
package com.calmevan.companion.devices.digital.hestia.dagger

import android.os.Bundle
import javax.inject.Provider
import o.ClearableViewModel
import o.HestiaDevViewModel
import o.KPropertyImplAccessor
import o.SavedStateViewModel
import o.isV1Bike

@SuppressWarnings("UNCHECKED_CAST")
internal class HestiaDevViewModelFactory(
    private val provider: Provider<HestiaDevViewModel>,
    private val savedState: Bundle?,
) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
        // Only HestiaDevViewModel or a subtype passes; any other class throws before the provider
        // is asked for anything.
        if (!HestiaDevViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException(
                "Cannot process request for $modelClass, this factory only supports ${HestiaDevViewModel::class}",
            )
        }
        val viewModel: T = provider.get() as T
        if (viewModel is SavedStateViewModel) {
            viewModel.attachSavedState(savedState)
        }
        // Runs after the saved state is attached, so clear sees the bundle already in place.
        if (viewModel is ClearableViewModel) {
            viewModel.clear()
        }
        return viewModel
    }
}
