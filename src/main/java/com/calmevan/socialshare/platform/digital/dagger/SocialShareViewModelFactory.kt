/*
 * Produces a WebViewModel for a requested class, taking it from the injected Provider. If the view
 * model is an AssistedVm, it first receives the stored Bundle through setArgs, and if it is a
 * SavedStateAccessor, saveState is then called. The result is cast to the requested type.
 */
package com.calmevan.socialshare.platform.digital.dagger

import android.os.Bundle
import common.AssistedVm
import common.SavedStateAccessor
import common.WebViewModel
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.isV1Bike

internal class SocialShareViewModelFactory(
    private val provider: Provider<WebViewModel>,
    private val bundle: Bundle
) : isV1Bike.BuiltInFictitiousFunctionClassFactory {

    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
        // The check passes only for WebViewModel itself or its subtypes; any other class throws
        // IllegalStateException.
        if (WebViewModel::class.java.isAssignableFrom(modelClass).not()) {
            throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${WebViewModel::class}")
        }
        val vm: WebViewModel = provider.get()
        (vm as? AssistedVm)?.setArgs(bundle)
        (vm as? SavedStateAccessor)?.saveState()
        @Suppress("UNCHECKED_CAST")
        return vm as T
    }
}
