/*
 * Supplies the InProgressProgramModel: create checks the requested class, takes an untyped
 * instance from the Provider, applies the required Bundle, then calls cancelAll when the model
 * supports each step.
 */
package com.calmevan.trainingprograms.digital.dagger

import android.os.Bundle

import javax.inject.Provider

import common.ArgumentsConsumer
import o.InProgressProgramModel
import common.ModelProvider
import o.ScopedModel
import o.ThrottlingProducer

/** Creates the model from the injected provider and hands it the fragment's arguments. */
class InProgressProgramModelFactory(
    private val provider: Provider<*>,
    private val bundle: Bundle,
) : ModelProvider.Factory {
    override fun <T : ScopedModel> create(type: Class<T>): T {
        // Only InProgressProgramModel or a subtype passes; other classes throw
        // IllegalStateException.
        check(InProgressProgramModel::class.java.isAssignableFrom(type)) {
            "Cannot process request for $type, this factory only supports ${InProgressProgramModel::class}"
        }
        // The Provider is untyped, so a null result throws NullPointerException and a
        // non-ScopedModel result throws ClassCastException.
        val fragment: ScopedModel = provider.get()!! as ScopedModel
        (fragment as? ArgumentsConsumer)?.applyArguments(bundle)
        (fragment as? ThrottlingProducer.ThrottlerConsumer)?.cancelAll()
        @Suppress("UNCHECKED_CAST")
        return fragment as T
    }
}
