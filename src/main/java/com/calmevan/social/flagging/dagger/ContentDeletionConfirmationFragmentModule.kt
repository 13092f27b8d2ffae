/*
 * Provides the confirmation fragment's view model through a ViewModelProvider scoped to that
 * fragment. provideViewModel puts the fragment's arguments into a factory, and the supplier
 * resolves through the provider, which keeps one instance in the fragment's store. The factory
 * runs only when no instance exists yet: it takes a new view model from the injected Provider,
 * passes it the arguments and then initialises it.
 */
package com.calmevan.social.flagging.dagger

import android.os.Bundle
import com.calmevan.social.flagging.ContentDeletionConfirmationFragment
import com.calmevan.social.flagging.ContentDeletionConfirmationViewModel
import dagger.Module
import dagger.Provides
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Initializable
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

@Module
internal abstract class ContentDeletionConfirmationFragmentModule {

    companion object ViewModelProvisioner {
        @Provides
        fun provideViewModel(
            fragment: ContentDeletionConfirmationFragment,
            provider: Provider<ContentDeletionConfirmationViewModel>
        ): BoundViewModelProvider<ContentDeletionConfirmationViewModel> {
            // Read once, at provision time; null when the fragment was created without arguments.
            val arguments = fragment.arguments

            val factory = ViewModelFactory(provider, arguments)
            val resolver = ViewModelProvider(fragment, factory)

            return ViewModelSupplier(resolver)
        }

        internal class ViewModelFactory<T : ViewModel>(
            private val provider: Provider<T>,
            private val arguments: Bundle?
        ) : ViewModelProvider.Factory {
            /**
             * The cast to T relies on the class check that follows.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any class not assignable to ContentDeletionConfirmationViewModel, such as an
                // unrelated ViewModel, makes error() throw IllegalStateException.
                if (!ContentDeletionConfirmationViewModel::class.java.isAssignableFrom(modelClass)) {
                    error("Cannot process" + " request for $modelClass, this factory" + " only supports " + ContentDeletionConfirmationViewModel::class)
                }

                // Hand the fragment arguments to the view model, then let it initialise itself
                return provider.get().also {
                    (it as? BaseViewModel)?.applyArguments(arguments)
                }.also {
                    (it as? Initializable)?.initialize()
                } as T
            }
        }

        class ViewModelSupplier constructor(private val resolver: ViewModelProvider) : BoundViewModelProvider<ContentDeletionConfirmationViewModel> {

            /**
             * After the first call this returns the stored instance, so the factory does not run
             * again for the same fragment store.
             */
            override fun get(): ContentDeletionConfirmationViewModel {
                return resolver.get(ContentDeletionConfirmationViewModel::class.java)
            }
        }
    }
}
