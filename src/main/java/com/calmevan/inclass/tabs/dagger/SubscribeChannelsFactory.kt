/*
 * Counterpart of IsEnabledFactory for MapTabViewModel: each request draws a model from provider,
 * gives it bundle, and calls onCreated, while any other class ends in an IllegalStateException.
 */
package com.calmevan.inclass.tabs.dagger

import android.os.Bundle
import common.ArgumentsReceiver
import app.MapTabViewModel
import app.OnCreatedListener
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.isV1Bike

/**
 * Creates the [MapTabViewModel] from [provider] and hands it the fragment arguments.
 */
class SubscribeChannelsFactory(
    private val provider: Provider<MapTabViewModel>,
    private val bundle: Bundle?
) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
    @Suppress("unchecked_cast")
    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
        // The check passes for MapTabViewModel or a subclass of it, and a request for an unrelated
        // class falls through to the throw.
        if (MapTabViewModel::class.java.isAssignableFrom(modelClass)) {
            // Receiving arguments comes first so the model already has them when onCreated runs.
            return provider.get().apply {
                (this as? ArgumentsReceiver)?.receiveArguments(bundle)
                (this as? OnCreatedListener)?.onCreated()
            } as T
        }

        throw IllegalStateException(
            "Cannot process request for ${modelClass}, this factory only " +
                "supports ${MapTabViewModel::class}"
        )
    }
}
