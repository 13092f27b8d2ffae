/*
 * Supplies the LongDeserializer model: create checks the requested class, takes an instance from
 * the injected Provider, applies the optional Bundle, then calls cancelAll when the model supports
 * each step.
 */
package com.calmevan.trainingprograms.digital.dagger

import android.os.Bundle

import javax.inject.Provider

import common.ArgumentsConsumer
import common.ModelProvider
import o.NumberDeserializers.LongDeserializer
import o.ScopedModel
import o.ThrottlingProducer

/** Creates the model from the injected provider and hands it the optional arguments. */
class CompletedProgramsModelFactory(
    private val provider: Provider<LongDeserializer>,
    private val bundle: Bundle?,
) : ModelProvider.Factory {
    override fun <T : ScopedModel> create(type: Class<T>): T {
        // Accepts only LongDeserializer or a subtype of it; any other class fails with
        // IllegalStateException carrying this message.
        check(LongDeserializer::class.java.isAssignableFrom(type)) {
            "Cannot process request for $type, this factory only supports ${LongDeserializer::class}"
        }
        val model: ScopedModel = provider.get()!!
        // A null Bundle skips the argument step, but cancelAll still runs.
        if (bundle != null) {
            (model as? ArgumentsConsumer)?.applyArguments(bundle)
        }
        (model as? ThrottlingProducer.ThrottlerConsumer)?.cancelAll()
        @Suppress("UNCHECKED_CAST")
        return model as T
    }
}
