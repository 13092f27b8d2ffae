/*
 * Wires up the flagging fragment's view model and its repository. provideViewModel builds a
 * fragment-scoped ViewModelProvider. On first creation only, its factory takes a new
 * FlagContentViewModel from the injected Provider, applies the fragment's arguments and then calls
 * buildViewState. Later gets reuse the stored instance.
 */
package com.calmevan.social.flagging.dagger

import android.os.Bundle
import com.calmevan.social.flagging.FlagContentFragment
import com.calmevan.social.flagging.FlagContentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import com.calmevan.social.flagging.FlagContentRepository
import o.FlagContentRepositoryStandIn
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

@Module
internal abstract class FlagContentFragmentModule {

    /**
     * Wherever FlagContentRepository is injected from this graph, the class given as the parameter
     * is supplied.
     */
    @Binds
    abstract fun bindFlagContentRepository(repository: FlagContentRepositoryStandIn): FlagContentRepository

    companion object ViewModelProvisioner {
        @Provides
        fun provideViewModel(
            fragment: FlagContentFragment,
            provider: Provider<FlagContentViewModel>
        ): BoundViewModelProvider<FlagContentViewModel> {
            // Null when the fragment has no arguments, in which case the view model receives null
            // through applyArguments.
            val arguments = fragment.arguments

            val factory = ViewModelFactory(provider, arguments)
            val resolver = ViewModelProvider(fragment, factory)

            return ViewModelSupplier(resolver)
        }

        private class ViewModelFactory<T : ViewModel>(
            val provider: Provider<T>,
            private val arguments: Bundle?,
        ) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A request for any other ViewModel class throws here, so the unchecked cast to T
                // only ever sees this one type.
                if (!FlagContentViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException("Cannot process" + " request for $modelClass, this factory" + " only supports " + FlagContentViewModel::class)
                }

                // Hand the fragment arguments to the view model, then let it initialise itself
                return provider.get().also {
                    (it as? BaseViewModel)?.applyArguments(arguments)
                }.also {
                    (it as? Clearable)?.buildViewState()
                } as T
            }
        }

        class ViewModelSupplier(private val resolver: ViewModelProvider) : BoundViewModelProvider<FlagContentViewModel> {

            /**
             * Goes through the fragment-scoped provider, so every caller using the same store gets
             * one shared instance.
             */
            override fun get(): FlagContentViewModel = resolver.get(FlagContentViewModel::class.java)
        }
    }
}
