/*
 * Builds only BrowseClassesViewModel instances. It rejects any other requested class, takes a
 * fresh instance from the provider, passes in the stored arguments if the instance is an
 * ArgumentsReceiver, and initializes it if it is Initializable.
 */
package com.calmevan.browse.classes.digital.dagger

import android.os.Bundle

import o.KPropertyImplAccessor
import o.isV1Bike

import common.ArgumentsReceiver
import shared.BrowseClassesViewModel
import common.Initializable

class BrowseClassesViewModelFactory(
    private val provider: javax.inject.Provider<BrowseClassesViewModel>,
    private val arguments: Bundle?
) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
        // BrowseClassesViewModel and its subclasses pass this check; any other class throws.
        if (!BrowseClassesViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${BrowseClassesViewModel::class}")
        }
        val vm: KPropertyImplAccessor = provider.get()
        (vm as? ArgumentsReceiver)?.applyArguments(arguments)
        (vm as? Initializable)?.initialize()
        return vm as T
    }
}
