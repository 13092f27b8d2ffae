/*
 * Wires ConnectContactsFragment to its ConnectContactsViewModel through Dagger. The provides
 * method builds a factory from the Dagger Provider and the fragment's arguments, pairs it with the
 * fragment in a ViewModelResolver, and exposes that as a BoundProvider. Each get() asks the
 * resolver for ConnectContactsViewModel, and the factory is called when a new instance has to be
 * created.
 */
package com.calmevan.social.connectcontacts.dagger

import android.os.Bundle
import com.calmevan.social.connectcontacts.ConnectContactsFragment
import dagger.Module
import dagger.Provides
import common.ArgumentsReceiver as BaseViewModel
import common.BoundProvider
import common.Clearable
import shared.ConnectContactsViewModel
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

/**
 * Dagger Module for the connect contacts fragment.
 */
@Module
abstract class ConnectContactsFragmentModule {
    @Module
    companion object {

        @Provides
        fun provideViewModelProvider(
            fragment: ConnectContactsFragment,
            provider: Provider<ConnectContactsViewModel>
        ): BoundProvider<ConnectContactsViewModel> = ConnectContactsViewModelSupplier(
            ViewModelResolver(
                fragment,
                ConnectContactsViewModelFactory(provider, fragment.arguments)
            )
        )
    }

    /**
     * Supplies [ConnectContactsViewModel] instances
     */
    internal class ConnectContactsViewModelSupplier(
        private val resolver: ViewModelResolver
    ) : BoundProvider<ConnectContactsViewModel> {
        override fun get(): ConnectContactsViewModel {
            return resolver.resolve(ConnectContactsViewModel::class.java)
        }
    }

    /**
     * Constructs [ConnectContactsViewModel] or its subclasses
     *
     * @param provider Provides the view model instances
     */
    internal class ConnectContactsViewModelFactory(
        private val provider: Provider<ConnectContactsViewModel>,
        private val arguments: Bundle?
    ) : ViewModelFactory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A request for any class that is not ConnectContactsViewModel or one of its
            // subclasses throws IllegalStateException with this message.
            check(ConnectContactsViewModel::class.java.isAssignableFrom(modelClass)) {
                "Cannot process request for $modelClass, this factory only supports ${ConnectContactsViewModel::class}"
            }

            val viewModel = provider.get()
            (viewModel as? BaseViewModel)?.setArguments(arguments)
            if (viewModel is Clearable) viewModel.clear()
            return viewModel as T
        }
    }
}
