/*
 * Supplies Dagger with a BoundViewModelProvider for RequestedToJoinListFragment. The provider
 * method reads the fragment's arguments once, builds a factory that accepts only
 * RequestedToJoinListViewModel or a subclass of it, and passes that factory with the fragment to
 * ViewModelResolver. Each get() on the returned provider asks the resolver for the view model
 * class. When the factory runs, it takes an instance from the Dagger Provider, binds the argument
 * bundle to it, and then calls initialize, in that order.
 */
package com.calmevan.social.team.settings.requestedtojoin.dagger

import com.calmevan.social.team.settings.requestedtojoin.RequestedToJoinListFragment
import com.calmevan.social.team.settings.requestedtojoin.RequestedToJoinListViewModel
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.StartHooks as Clearable
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver
import dagger.Module
import dagger.Provides

@Module
abstract class RequestedToJoinListFragmentModule {

    @Module
    companion object {

        /**
         * Builds a [BoundViewModelProvider] that resolves a [RequestedToJoinListViewModel] for [fragment].
         *
         * The view model is fetched from [provider] and bound to the fragment's arguments.
         */
        @Provides
        fun provideViewModel(fragment: RequestedToJoinListFragment, provider: Provider<RequestedToJoinListViewModel>): BoundViewModelProvider<RequestedToJoinListViewModel> {
            // requireArguments throws when the fragment has no arguments, so providing the view
            // model fails in that case. Otherwise the bundle is read here and shared by every
            // instance the factory creates.
            val bundle = fragment.requireArguments()
            val factory = object : ViewModelFactory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // For example, a request for RequestedToJoinListViewModel passes this check,
                    // while a request for an unrelated ViewModel class throws.
                    if (!RequestedToJoinListViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException(
                            "Cannot process request for " +
                                "$modelClass, " +
                                "this factory only supports ${RequestedToJoinListViewModel::class}"
                        )
                    }
                    // Arguments are bound before initialize runs. Each step is skipped when the
                    // instance does not implement BaseViewModel or Clearable.
                    @Suppress("UNCHECKED_CAST")
                    val viewModel = provider.get() as T
                    (viewModel as? BaseViewModel)?.bindArguments(bundle)
                    (viewModel as? Clearable)?.initialize()
                    return viewModel
                }
            }
            val delegate = ViewModelResolver(fragment, factory)
            return object : BoundViewModelProvider<RequestedToJoinListViewModel> {
                override fun get(): RequestedToJoinListViewModel {
                    // Lookup is delegated to the resolver on every call, so whether an instance is
                    // reused is up to ViewModelResolver.
                    return delegate.get(RequestedToJoinListViewModel::class.java)
                }
            }
        }
    }
}
