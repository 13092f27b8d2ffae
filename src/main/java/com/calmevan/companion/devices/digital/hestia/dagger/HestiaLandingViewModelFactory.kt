/*
 * Produces the Hestia landing view model for the isV1Bike wrapper: it rejects other classes, takes
 * an instance from the provider, and then attaches saved state and calls clear where supported.
 */
package com.calmevan.companion.devices.digital.hestia.dagger

import android.os.Bundle
import javax.inject.Provider
import o.ClearableViewModel
import o.HestiaLandingViewModel
import o.KPropertyImplAccessor
import o.SavedStateViewModel
import o.isV1Bike

/** Creates the [HestiaLandingViewModel] and hands it the saved state. */
@SuppressWarnings("UNCHECKED_CAST")
internal class HestiaLandingViewModelFactory(
    private val provider: Provider<HestiaLandingViewModel>,
    private val savedState: Bundle?,
) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
        // Only HestiaLandingViewModel or a subtype passes; any other class throws before the
        // provider is consulted.
        if (!HestiaLandingViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException(
                "Cannot process request for $modelClass, this factory only supports ${HestiaLandingViewModel::class}",
            )
        }
        // The safe casts below skip a step when the instance lacks that interface, and attaching
        // always comes before clear.
        val viewModel = provider.get() as T
        (viewModel as? SavedStateViewModel)?.attachSavedState(savedState)
        (viewModel as? ClearableViewModel)?.clear()
        return viewModel
    }
}
