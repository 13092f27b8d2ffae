/*
 * Dagger module that exposes a FilterFragment as its FilterHost and supplies its view model and
 * delegate. The view model supplier builds a ModelProvider tied to the fragment, with a factory
 * that takes a FilterViewModel from the Provider, passes it the fragment arguments when it is an
 * ArgumentsReceiver, and initializes it when it is Initializable.
 */
package com.calmevan.filters.digital.screen

import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Provider

import common.ArgumentsReceiver
import androidx.lifecycle.ViewModel as BaseViewModel
import o.FilterDelegateFactory
import o.FilterFragmentDelegate
import o.FilterHost
import o.FilterRepository
import o.FilterViewModel
import common.Initializable
import o.LogContext
import common.ModelProvider
import common.BoundViewModelProvider as ModelSupplier

/**
 * Module to provide base filter fragment/delegate dependencies.
 */
@Module
abstract class FilterFragmentModule {

    @Binds
    abstract fun bindFilterFragment(fragment: FilterFragment): FilterHost

    companion object {
        @Provides
        fun provideStatusObserver(
            fragment: FilterFragment,
            classProvider: Provider<FilterViewModel>
        ): ModelSupplier<FilterViewModel> {
            // requireArguments runs when this provider method runs, so the fragment must already
            // have arguments, or the call throws.
            val arguments = fragment.requireArguments()
            // Creates the view model from the provider and hands it the fragment arguments
            val factory = object : ModelProvider.Factory {
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    // A requested class that is not FilterViewModel or one of its subclasses fails
                    // here with IllegalStateException.
                    check(FilterViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${FilterViewModel::class}"
                    }
                    val model: BaseViewModel = classProvider.get()
                    (model as? ArgumentsReceiver)?.readArguments(arguments)
                    (model as? Initializable)?.initialize()
                    @Suppress("UNCHECKED_CAST")
                    return model as T
                }
            }
            val modelProvider = ModelProvider(fragment, factory)
            return object : ModelSupplier<FilterViewModel> {
                override fun get(): FilterViewModel = modelProvider.get(FilterViewModel::class.java)
            }
        }

        /**
         * The log context and repository stay Dagger Lazy handles, so this method does not create
         * either of them.
         */
        @Provides
        fun provideDelegate(
            delegateFactory: FilterDelegateFactory,
            logContext: Lazy<LogContext>,
            filterRepository: Lazy<FilterRepository>
        ): FilterFragmentDelegate = delegateFactory.create(logContext, filterRepository = filterRepository)
    }
}
