/*
 * Binds the landing fragment as a Fragment and supplies its WearOsLandingViewModel lazily.
 * provideViewModel captures the fragment's arguments and builds a factory that takes a model from
 * the injected Provider, hands it the arguments and then initializes it. It wraps a
 * ViewModelResolver lookup in a LazyValue so that the model is requested only when get() runs.
 */
package com.calmevan.wearos.landing.dagger

import androidx.fragment.app.Fragment
import com.calmevan.wearos.landing.WearOSLandingFragment
import common.ArgumentsReceiver
import androidx.lifecycle.ViewModel as BaseViewModel
import common.FactoryDefaults
import common.Initializable
import common.LazyValue
import common.ViewModelExtras
import common.ViewModelResolver
import common.WearOsLandingViewModel
import javax.inject.Provider

public abstract class WearOSLandingFragmentModule {

    public abstract fun bindFragment(fragment: WearOSLandingFragment): Fragment

    public companion object ViewModelProviders {

        public fun provideViewModel(fragment: WearOSLandingFragment, provider: Provider<WearOsLandingViewModel>): LazyValue<WearOsLandingViewModel> {
            // Read eagerly when the view model is provided, not on first get(). requireArguments
            // throws IllegalStateException if the fragment has no arguments.
            val bundle = fragment.requireArguments()
            val viewModelClass = WearOsLandingViewModel::class
            val resolver = ViewModelResolver(
                fragment,
                object : ViewModelResolver.Factory {
                    override fun create(modelClass: Class<*>, extras: ViewModelExtras): BaseViewModel {
                        // The extras-based path defers to FactoryDefaults and passes this factory
                        // along.
                        return FactoryDefaults.create(this, modelClass, extras)
                    }

                    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                        // Accepts only WearOsLandingViewModel or its subclasses. Any other class
                        // fails the check with IllegalStateException.
                        check(viewModelClass.java.isAssignableFrom(modelClass)) { "Cannot process request for $modelClass, this factory only supports $viewModelClass" }
                        // Arguments are delivered before initialize, so initialization can rely on
                        // them.
                        val newInstance = (provider.get() as BaseViewModel)
                        (newInstance as? ArgumentsReceiver)?.receiveArguments(bundle)
                        (newInstance as? Initializable)?.initialize()
                        // The cast is unchecked and is backed only by the isAssignableFrom check
                        // above.
                        return newInstance as T
                    }
                },
            )
            // The view model is looked up through the resolver each time get() is called.
            return object : LazyValue<WearOsLandingViewModel> {
                override fun get(): WearOsLandingViewModel {
                    return resolver.get(WearOsLandingViewModel::class.java)
                }
            }
        }
    }
}
