/*
 * Creates the add-metrics view model when it is requested. It accepts only AddMetricsViewModel or
 * a subclass of it, takes an instance from the injected provider and passes it the stored
 * arguments.
 */
package com.calmevan.inclass.instructed.addmetrics

import android.os.Bundle
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.isV1Bike
import o.AddMetricsViewModel
import common.ArgumentsReceiver

internal class AddMetricsFactory(
    private val provider: Provider<AddMetricsViewModel>,
    private val arguments: Bundle
) : isV1Bike.BuiltInFictitiousFunctionClassFactory {

    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
        // Any other class throws IllegalStateException instead of building a view model.
        return if (AddMetricsViewModel::class.java.isAssignableFrom(modelClass)) {
            // provider.get() is called on every request that reaches the factory.
            val viewModel = provider.get()
            val arguments = arguments
            // Hand the fragment arguments to the view model before it is used
            (viewModel as? ArgumentsReceiver)?.setArguments(arguments)
            viewModel as T
        } else {
            throw IllegalStateException(
                "Cannot process request for $modelClass, " +
                    "this factory only supports ${AddMetricsViewModel::class}"
            )
        }
    }
}
