/*
 * Hands the contacts onboarding fragment a deferred handle to its view model rather than the view
 * model itself. The provider method pairs a factory with the fragment inside a ViewModelResolver
 * and wraps that resolver so that every get asks it for the view model class. The factory is the
 * only place the view model is built: it pulls an instance from the injected Provider and passes
 * on the fragment's arguments before returning it.
 */
package com.calmevan.onboarding.digital.dagger

import android.os.Bundle
import com.calmevan.onboarding.digital.contacts.OnboardingContactsFragment
import dagger.Module
import dagger.Provides
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import o.OnboardingContactsViewModel as ContactsViewModel
import javax.inject.Provider
import support.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

@Module
abstract class OnboardingContactsFragmentModule {

    init {
        StringDecoder.decode(-3761934266978217666L)
    }

    @Module
    companion object ContactsFragmentProviders {

        init {
            StringDecoder.decode(-3761934266978217666L)
            StringDecoder.decode(550117987662989633L)
            StringDecoder.decode(550117987662989633L)
        }

        @Provides
        fun provideContactsViewModel(
            fragment: OnboardingContactsFragment,
            provider: Provider<ContactsViewModel>
        ): BoundViewModelProvider<ContactsViewModel> {
            // fragment.arguments is read once, here, so the factory keeps whatever Bundle (or
            // null) the fragment holds when this provider runs and does not see arguments replaced
            // later.
            val factory = ContactsViewModelFactory(provider, fragment.arguments)
            return ContactsViewModelLazy(ViewModelResolver(fragment, factory))
        }

        private class ContactsViewModelLazy(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<ContactsViewModel> {

            init {
                StringDecoder.decode(-1512529088946009322L)
            }

            override fun get(): ContactsViewModel = resolver.get(ContactsViewModel::class.java)
        }

        private class ContactsViewModelFactory(
            private val provider: Provider<ContactsViewModel>,
            private val arguments: Bundle?
        ) : ViewModelFactory {

            init {
                StringDecoder.decode(-4160452215475449083L)
            }

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // isAssignableFrom passes only when modelClass is the contacts view model class or
                // a subclass of it; a request for a supertype such as plain ViewModel fails this
                // test and throws.
                if (!ContactsViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${ContactsViewModel::class}"
                    )
                }
                // The Provider is called only here, so no view model exists until the factory is
                // asked; onAttach receives the arguments before clearOnDestroy runs, and each step
                // is skipped when the instance does not implement that interface.
                @Suppress("UNCHECKED_CAST")
                val viewModel = provider.get() as T
                (viewModel as? BaseViewModel)?.onAttach(arguments)
                (viewModel as? Clearable)?.clearOnDestroy()
                return viewModel
            }
        }
    }
}
