/*
 * Supplies MetricsTabViewModel instances: each request takes a new value from provider, hands it
 * bundle, then calls onCreated, and a request for any other class throws.
 */
package com.calmevan.inclass.tabs.dagger

import android.os.Bundle
import common.ArgumentsReceiver
import app.MetricsTabViewModel
import app.OnCreatedListener
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.isV1Bike

/**
 * Creates the [MetricsTabViewModel] from [provider] and hands it the fragment arguments.
 */
class IsEnabledFactory(
    private val provider: Provider<MetricsTabViewModel>,
    private val bundle: Bundle?
) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
        // The check passes for MetricsTabViewModel or any subclass of it, and every other class
        // falls through to the IllegalStateException.
        if (MetricsTabViewModel::class.java.isAssignableFrom(modelClass)) {
            // Arguments are delivered before onCreated, so onCreated runs with them already
            // received; each step is skipped when the model does not implement that interface.
            return provider.get().apply {
                (this as? ArgumentsReceiver)?.receiveArguments(bundle)
                (this as? OnCreatedListener)?.onCreated()
            } as T
        }

        throw IllegalStateException(
            "Cannot process request for ${modelClass}, this factory only " +
                "supports ${MetricsTabViewModel::class}")
    }
}
