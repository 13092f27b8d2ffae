/*
 * Wires ContactsFragment to its ContactsViewModel through Dagger and binds the fragment as the
 * LifecycleOwner. A BoundProvider wraps a ViewModelResolver built from the fragment and a factory.
 * The factory holds a Dagger Provider and the fragment's arguments, and when asked to create a
 * view model it checks the class, fills in the arguments and calls clear().
 */
package com.calmevan.social.connectcontacts.dagger

import android.os.Bundle
import com.calmevan.social.connectcontacts.contacts.ContactsFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import common.ArgumentsReceiver as BaseViewModel
import common.BoundProvider
import common.Clearable
import shared.ContactsViewModel
import androidx.lifecycle.LifecycleOwner
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

/**
 * Dagger Module for the contacts fragment.
 */
@Module
abstract class ContactsFragmentModule {
    @Module
    companion object {

        @Provides
        fun provideViewModelProvider(
            fragment: ContactsFragment,
            provider: Provider<ContactsViewModel>
        ): BoundProvider<ContactsViewModel> = ContactsViewModelSupplier(
            ViewModelResolver(
                fragment,
                ContactsViewModelFactory(provider, fragment.arguments)
            )
        )
    }

    /**
     * Any dependency in this graph that asks for a LifecycleOwner receives the ContactsFragment
     * itself.
     */
    @Binds
    abstract fun bindContactsSubcomponent(fragment: ContactsFragment): LifecycleOwner

    /**
     * Supplies [ContactsViewModel] instances
     */
    internal class ContactsViewModelSupplier(
        private val resolver: ViewModelResolver
    ) : BoundProvider<ContactsViewModel> {
        override fun get(): ContactsViewModel {
            return resolver.resolve(ContactsViewModel::class.java)
        }
    }

    /**
     * Constructs [ContactsViewModel] or its subclasses
     *
     * @param provider Provides the view model instances
     */
    internal class ContactsViewModelFactory(
        private val provider: Provider<ContactsViewModel>,
        private val arguments: Bundle?
    ) : ViewModelFactory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // If modelClass is not ContactsViewModel or a subclass of it, check throws
            // IllegalStateException before the provider is touched.
            check(ContactsViewModel::class.java.isAssignableFrom(modelClass)) {
                "Cannot process request for $modelClass, this factory only supports ${ContactsViewModel::class}"
            }

            val viewModel = provider.get()
            (viewModel as? BaseViewModel)?.setArguments(arguments)
            if (viewModel is Clearable) viewModel.clear()
            return viewModel as T
        }
    }
}
