/*
 * Wires the notifications fragment's view model. Dagger supplies a provider of the view model, a
 * factory wraps that provider with the fragment's arguments, and a resolver tied to the fragment
 * hands out the instance. Each get() asks the resolver, which goes through the factory when it
 * needs to create one. The factory binds the arguments and calls onCreated before it returns the
 * new view model.
 */
package com.calmevan.social.notifications.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.calmevan.social.notifications.SocialNotificationsFragment
import dagger.Module
import dagger.Provides
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import androidx.lifecycle.ViewModel as LifecycleViewModel
import o.SocialNotificationsViewModel
import javax.inject.Provider as ValueProvider
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

@Module
abstract class SocialNotificationsFragmentModule {

    companion object {
        /** The activity the notifications' sub-pages open over. */
        @Provides
        fun provideActivity(fragment: SocialNotificationsFragment): FragmentActivity = fragment.requireActivity()

        @Provides
        fun provideBoundViewModel(
            fragment: SocialNotificationsFragment,
            provider: ValueProvider<SocialNotificationsViewModel>
        ): BoundViewModelProvider<SocialNotificationsViewModel> = ViewModelResolver(
            fragment,
            BoundViewModelFactory(
                provider = provider,
                arguments = fragment.arguments
            )
        ).let(::ResolvedBoundViewModelProvider)

        private class ResolvedBoundViewModelProvider(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<SocialNotificationsViewModel> {
            override fun get(): SocialNotificationsViewModel {
                return resolver.resolve(SocialNotificationsViewModel::class.java)
            }
        }

        private class BoundViewModelFactory(
            private val provider: ValueProvider<SocialNotificationsViewModel>,
            private val arguments: Bundle?
        ) : ViewModelFactory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : LifecycleViewModel> create(modelClass: Class<T>): T {
                // Only requests for the notifications view model class or a subclass of it are
                // served; any other class falls through to the exception below.
                if (SocialNotificationsViewModel::class.java.isAssignableFrom(modelClass)) {
                    return provider.get().let { viewModel: SocialNotificationsViewModel ->
                        if (viewModel is BaseViewModel<*>) {
                            // Binding comes before onCreated, so the view model already has its
                            // arguments when that callback runs. A fragment with no arguments
                            // passes null.
                            viewModel.bindArguments(arguments)
                        }
                        if (viewModel is Clearable) {
                            viewModel.onCreated()
                        }
                        viewModel
                    } as T
                }

                // For example, a request for any other ViewModel class ends here with an
                // IllegalStateException naming both classes.
                var message = "Cannot process request for $modelClass"
                message += ", this factory only supports ${SocialNotificationsViewModel::class}"
                throw IllegalStateException(message)
            }
        }
    }
}
