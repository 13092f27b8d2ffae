/*
 * Supplies the ConfirmationModalFragment with a provider for its view model. A custom factory
 * accepts only ConfirmationModalViewModel or its subclasses and pulls a fresh instance from the
 * Dagger provider. It then binds the fragment's arguments, and only after that calls initialize,
 * so the view model can read its parameter. The returned provider resolves the view model through
 * a ViewModelResolver built on that factory.
 */
package com.calmevan.social.confirmationmodal.dagger

import android.os.Bundle
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver
import com.calmevan.social.confirmationmodal.ConfirmationModalFragment
import com.calmevan.social.confirmationmodal.ConfirmationModalViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModel

/**
 * Abstract Module for Fragment
 */
@Module
@Suppress("TooManyFunctions")
abstract class ConfirmationModalFragmentModule {

    companion object {
        /**
         * Provides [BoundViewModelProvider] for [ConfirmationModalViewModel]
         */
        @Provides
        fun provideViewModelProvider(
            fragment: ConfirmationModalFragment,
            provider: Provider<ConfirmationModalViewModel>
        ): BoundViewModelProvider<ConfirmationModalViewModel> {
            // Read once when this provider is built, not when the factory later creates the view
            // model.
            val arguments: Bundle? = fragment.arguments
            // Creates the view model from the provider, binds the fragment arguments and initializes it
            val factory = object : ViewModelFactory2 {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // isAssignableFrom also admits subclasses of ConfirmationModalViewModel; any
                    // other class throws.
                    if (!ConfirmationModalViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only supports " +
                                "${ConfirmationModalViewModel::class}"
                        )
                    }
                    // Binding must come before initialize, which reads the bound parameter;
                    // objects that are not a BaseViewModel or Clearable skip the matching step.
                    val viewModel = provider.get() as T
                    (viewModel as? BaseViewModel<*>)?.bindArguments(arguments)
                    (viewModel as? Clearable)?.initialize()
                    return viewModel
                }
            }
            val viewModelResolver = ViewModelResolver(fragment, factory)
            return object : BoundViewModelProvider<ConfirmationModalViewModel> {
                override fun get(): ConfirmationModalViewModel =
                    viewModelResolver.get(ConfirmationModalViewModel::class.java)
            }
        }
    }
}
