/*
 * Dagger module that binds FacebookFragment as a LifecycleOwner and provides a
 * BoundViewModelProvider for FacebookViewModel. The provider wraps a ViewModelProvider scoped to
 * the fragment. Its factory pulls new instances from the injected Provider, passes them the
 * fragment arguments and readies them. ViewModelProvider keeps the instance in the fragment's
 * store, so the factory runs only when the store has none.
 */
package com.calmevan.social.findfriends.dagger

import android.os.Bundle
import com.calmevan.social.findfriends.facebook.FacebookFragment
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import common.ArgumentsReceiver as BaseViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import common.BoundViewModelProvider
import common.Clearable
import shared.FacebookViewModel

@Module
abstract class FacebookFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: FacebookFragment): LifecycleOwner

    @Module
    companion object FacebookProviders {
        @Provides
        fun provideBoundViewModel(
            fragment: FacebookFragment,
            viewModelProvider: Provider<FacebookViewModel>
        ): BoundViewModelProvider<FacebookViewModel> {
            // Arguments are read once, when this provider is built, and may be null; the factory
            // passes them on unchanged.
            val args = fragment.arguments
            val factory = FacebookViewModelFactory(viewModelProvider, args)
            // Keyed to the fragment's ViewModelStore, so repeated get calls return one stored
            // instance.
            val resolver = ViewModelProvider(fragment, factory)
            return FacebookViewModelProvider(resolver)
        }

        private class FacebookViewModelFactory(
            private val provider: Provider<FacebookViewModel>,
            private val arguments: Bundle?
        ) : ViewModelProvider.Factory {

            // Hands the fragment arguments to the view model and starts it before returning it.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Accepts FacebookViewModel or a subclass; any other requested class falls through
                // to the exception.
                if (FacebookViewModel::class.java.isAssignableFrom(modelClass)) {
                    val viewModel = provider.get() as T
                    if (viewModel is BaseViewModel) {
                        viewModel.setArguments(arguments)
                    }
                    if (viewModel is Clearable) {
                        viewModel.onViewModelReady()
                    }
                    return viewModel
                }
                throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${FacebookViewModel::class}")
            }
        }

        private class FacebookViewModelProvider(
            private val resolver: ViewModelProvider
        ) : BoundViewModelProvider<FacebookViewModel> {
            override fun get(): FacebookViewModel = resolver.get(FacebookViewModel::class.java)
        }
    }
}
