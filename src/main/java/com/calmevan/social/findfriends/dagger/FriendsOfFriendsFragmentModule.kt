/*
 * Declares a binding of the fragment as k9h and builds a BoundViewModelProvider for
 * FriendsOfFriendsViewModel. The provider wraps a ViewModelProvider keyed to the fragment. Its
 * factory takes instances from the injected Provider, sets the fragment arguments and calls
 * startCollecting on Clearable ones. These steps happen only when the fragment's store has no view
 * model yet.
 */
package com.calmevan.social.findfriends.dagger

import android.os.Bundle
import com.calmevan.social.findfriends.friendsoffriends.FriendsOfFriendsFragment
import com.calmevan.social.findfriends.friendsoffriends.FriendsOfFriendsViewModel
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import o.k9h
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModel as BaseViewModel
import common.BoundViewModelProvider
import common.Clearable

abstract class FriendsOfFriendsFragmentModule {
    abstract fun bindFragment(fragment: FriendsOfFriendsFragment): k9h

    companion object FriendsOfFriendsProviders {
        fun provideBoundViewModel(
            fragment: FriendsOfFriendsFragment,
            viewModelProvider: Provider<*>
        ): BoundViewModelProvider<FriendsOfFriendsViewModel> {
            // May be null when the fragment has no arguments; it is forwarded to setArguments
            // unchanged.
            val args = fragment.arguments
            val factory = FriendsOfFriendsViewModelFactory(viewModelProvider, args)
            val resolver = ViewModelProvider(fragment, factory)
            return FriendsOfFriendsViewModelProvider(resolver)
        }

        private class FriendsOfFriendsViewModelFactory(
            private val provider: Provider<*>,
            private val arguments: Bundle?
        ) : ViewModelProvider.Factory {

            // Hands the fragment arguments to the view model and starts it before returning it.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<*>): T {
                // Matches FriendsOfFriendsViewModel and its subclasses; any other class reaches
                // the exception below.
                if (FriendsOfFriendsViewModel::class.java.isAssignableFrom(modelClass)) {
                    val viewModel = provider.get() as T
                    if (viewModel is BaseViewModel) {
                        viewModel.setArguments(arguments)
                    }
                    if (viewModel is Clearable) {
                        // Runs only for instances that implement Clearable, once for each creation
                        // by this factory.
                        viewModel.startCollecting()
                    }
                    return viewModel
                }
                throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${FriendsOfFriendsViewModel::class}")
            }
        }

        private class FriendsOfFriendsViewModelProvider(
            private val resolver: ViewModelProvider
        ) : BoundViewModelProvider<FriendsOfFriendsViewModel> {
            /**
             * Calls the factory only if the fragment's store lacks an instance for this class.
             */
            override fun get(): FriendsOfFriendsViewModel = resolver.get(FriendsOfFriendsViewModel::class.java)
        }
    }
}
