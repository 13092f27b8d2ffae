/*
 * Supplies the dependency-injection component and a source of ExplicitWarningViewModel for
 * ExplicitWarningModalFragment. providesExplicitWarningViewModel wraps the injected Provider and
 * the fragment's arguments in a ViewModelFactory, then passes that factory and the fragment to
 * isV1Bike. It returns a BikeProvider, whose get() obtains the view model through that isV1Bike
 * instead of directly from the Provider.
 */
package com.calmevan.explicitwarning.digital.di

import android.os.Bundle
import com.calmevan.explicitwarning.digital.ExplicitWarningModalFragment
import common.ArgumentsReceiver
import common.Component
import common.ComponentDependency
import common.ComponentExtension
import common.ComponentFactory
import common.ExplicitWarningViewModel
import common.Initializable
import dagger.Lazy
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.checkOffset
import o.isV1Bike

class ExplicitWarningModule {

    companion object {
        fun provideComponent(
            factory: ComponentFactory,
            dependency: Lazy<ComponentDependency>,
            extension: Lazy<ComponentExtension>
        ): Component = factory.create(dependency, extension = extension)

        fun providesExplicitWarningViewModel(
            fragment: ExplicitWarningModalFragment,
            explicitWarningViewModel: Provider<ExplicitWarningViewModel>
        ): checkOffset<ExplicitWarningViewModel> {
            // requireArguments() throws if the fragment has no arguments bundle, so this must run
            // only after arguments are set.
            val factory = ViewModelFactory(
                provider = explicitWarningViewModel,
                bundle = fragment.requireArguments()
            )
            val bike = isV1Bike(fragment, factory)
            return BikeProvider(bike)
        }
    }

    // Creates the injected view model and hands it the fragment arguments.
    private class ViewModelFactory(
        private val provider: Provider<ExplicitWarningViewModel>,
        private val bundle: Bundle
    ) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
        /**
         * Each call takes a fresh instance from the Provider. If the instance is an
         * ArgumentsReceiver, it gets the bundle first; if it is an Initializable, initialize()
         * runs after that.
         */
        override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
            // The check passes for ExplicitWarningViewModel or any subclass of it. Any other class
            // fails the check with IllegalStateException.
            check(ExplicitWarningViewModel::class.java.isAssignableFrom(modelClass)) {
                "Cannot process request for $modelClass, this factory only supports ${ExplicitWarningViewModel::class}"
            }
            // The !! throws NullPointerException if the Provider yields null.
            @Suppress("UNCHECKED_CAST")
            return provider.get()!!.apply {
                (this as? ArgumentsReceiver)?.receiveArguments(bundle)
                (this as? Initializable)?.initialize()
            } as T
        }
    }

    /**
     * get() does not cache, so every call goes back to the stored isV1Bike.
     */
    private class BikeProvider(private val bike: isV1Bike) : checkOffset<ExplicitWarningViewModel> {
        override fun get(): ExplicitWarningViewModel = bike.accessgetALLcp(
            ExplicitWarningViewModel::class.java
        )
    }
}
