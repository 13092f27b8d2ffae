/*
 * Supplies the onboarding sync-contacts fragment with a bound provider for its view model. The
 * provider method reads the fragment's arguments, wraps them with the injected Provider in a
 * factory, and hands the factory and the fragment to a ViewModelResolver. The returned provider's
 * get delegates to that resolver. When the resolver calls the factory, the factory pulls an
 * instance from the Provider, passes it the arguments and activates it.
 */
package com.calmevan.onboarding.digital.dagger

import android.os.Bundle
import com.calmevan.onboarding.digital.synccontacts.OnboardingSyncContactsFragment
import common.Activatable
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider as BoundProvider
import dagger.Module
import dagger.Provides
import o.OnboardingSyncContactsViewModel as SyncContactsViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver
import javax.inject.Provider
import androidx.lifecycle.ViewModel

@Module
abstract class SyncContactsFragmentModule {
    @Module
    companion object ViewModelBinder {
        @Provides
        fun provideViewModel(
            fragment: OnboardingSyncContactsFragment,
            provider: Provider<SyncContactsViewModel>
        ):
            BoundProvider<SyncContactsViewModel> {
            // Arguments may be null. They are read once here, so the factory passes the bundle as
            // it was when this provider was built.
            val args = fragment.arguments
            val factory = SyncContactsViewModelFactory(provider, args)
            val resolver = ViewModelResolver(fragment, factory)
            return SyncContactsViewModelProvider(resolver)
        }

        class SyncContactsViewModelProvider(private val resolver: ViewModelResolver) :
            BoundProvider<SyncContactsViewModel> {
            /**
             * Each call goes through the resolver; no instance is held here.
             */
            override fun get(): SyncContactsViewModel =
                resolver.resolve(SyncContactsViewModel::class.java)
        }

        class SyncContactsViewModelFactory(
            private val provider: Provider<SyncContactsViewModel>,
            private val arguments: Bundle?
        ) : ViewModelFactory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This is true only for the view model class or a subclass of it, so any other
                // requested class reaches the exception.
                return if (SyncContactsViewModel::class.java.isAssignableFrom(modelClass)) {
                    // Hands the fragment arguments to the view model and activates it when supported
                    @Suppress("UNCHECKED_CAST")
                    return provider.get().apply {
                        if (this is BaseViewModel) bindArguments(arguments)
                        if (this is Activatable) activate()
                    } as T
                } else {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${SyncContactsViewModel::class}"
                    )
                }
            }
        }
    }
}
