/*
 * Builds the workout list view model for a fragment: it checks the requested class, gets an
 * instance from the injected provider, gives it the stored bundle and, if it supports it,
 * initializes it.
 */
package com.calmevan.profile.screen.dagger

import android.os.Bundle

import javax.inject.Provider

import common.ArgumentsReceiver
import common.InitializableViewModel
import common.WorkoutListViewModel
import com.raltabex.facebook.FacebookService
import o.KPropertyImplAccessor
import o.isV1Bike
import androidx.lifecycle.viewmodel.CreationExtras

/** Creates the view model from the injected provider and hands it the fragment's arguments. */
class BikeFactory(
    private val provider: Provider<*>,
    private val bundle: Bundle,
) : isV1Bike.BuiltInFictitiousFunctionClassFactory {

    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(kClass: Class<T>): T {
        // A requested class that is neither WorkoutListViewModel nor a subtype of it throws
        // IllegalStateException.
        if (!WorkoutListViewModel::class.java.isAssignableFrom(kClass)) error("Cannot process request for $kClass, this factory only supports ${WorkoutListViewModel::class}")

        val binding = provider.get() as KPropertyImplAccessor

        // Arguments are read before initialize runs. Each step applies only if the instance
        // implements that interface.
        if (binding is ArgumentsReceiver) binding.readArguments(bundle)
        if (binding is InitializableViewModel) binding.initialize()

        // Erasure means this cast to T is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        return binding as T
    }

    /**
     * The overload with CreationExtras passes this factory and both arguments to
     * FacebookService.accessgetALLcp and casts the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>, extras: CreationExtras): T =
        FacebookService.accessgetALLcp(this, modelClass, extras) as T
}
