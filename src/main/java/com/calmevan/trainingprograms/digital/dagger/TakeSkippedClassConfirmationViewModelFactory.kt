/*
 * Supplies isV1Bike with a getTargetValue from the injected Provider, after checking the requested
 * class and handing the instance the stored fragment arguments.
 */
package com.calmevan.trainingprograms.digital.dagger

import android.os.Bundle

import javax.inject.Provider

import o.FeedItemWorkoutClassView
import o.KPropertyImplAccessor
import o.getTargetValue
import o.isV1Bike
import o.FragmentArgumentsReceiver

internal class TakeSkippedClassConfirmationViewModelFactory(
    private val provider: Provider<getTargetValue>,
    private val bundle: Bundle?
) : isV1Bike.BuiltInFictitiousFunctionClassFactory {

    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
        check(getTargetValue::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${getTargetValue::class}"
        }
        // The requested class must be getTargetValue or a subtype of it, or check throws
        // IllegalStateException. Only FragmentArgumentsReceiver instances get the Bundle, and that
        // happens before accessgetALLcp runs on FeedItemWorkoutClassView ones. A null from the
        // Provider throws at !!.
        return provider.get()!!.apply {
            (this as? FragmentArgumentsReceiver)?.cDp_(bundle)
            (this as? FeedItemWorkoutClassView)?.accessgetALLcp()
        } as T
    }
}
