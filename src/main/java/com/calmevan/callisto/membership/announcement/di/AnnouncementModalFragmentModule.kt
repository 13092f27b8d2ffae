/*
 * Provides a BoundViewModelProvider for AnnouncementModalFragment whose get() fetches the
 * AnnouncementViewModel through a ViewModelProvider tied to that fragment. The factory runs only
 * when the fragment's ViewModelStore has no instance yet. It then takes a fresh instance from the
 * injected Provider, passes it the fragment's arguments and calls onCreated, in that order.
 * requireArguments is read when the binding is provided, so the fragment must already have
 * arguments at that point.
 */
package com.calmevan.callisto.membership.announcement.di

import android.os.Bundle
import com.calmevan.callisto.membership.announcement.AnnouncementModalFragment
import common.AnnouncementViewModel
import common.ArgumentsReceiver as BaseViewModel
import common.Clearable
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import common.BoundViewModelProvider

@Module
interface AnnouncementModalFragmentModule {
    @Module
    companion object {
        /**
         * requireArguments throws IllegalStateException if the fragment has no arguments, so this
         * binding fails rather than building a view model without a bundle.
         */
        @Provides
        fun provideViewModel(
            fragment: AnnouncementModalFragment,
            provider: Provider<AnnouncementViewModel>
        ): BoundViewModelProvider<AnnouncementViewModel> =
            AnnouncementViewModelSupplier(
                ViewModelProvider(
                    fragment,
                    AnnouncementViewModelFactory(provider, fragment.requireArguments())
                )
            )

        private class AnnouncementViewModelSupplier(
            private val resolver: ViewModelProvider
        ) : BoundViewModelProvider<AnnouncementViewModel> {
            // ViewModelProvider returns the instance stored for the fragment if there is one, so
            // repeated get() calls share one view model and the factory is consulted only the
            // first time.
            override fun get(): AnnouncementViewModel = resolver.get(AnnouncementViewModel::class.java)
        }

        // Builds the view model from the provider and hands it the fragment's arguments.
        private class AnnouncementViewModelFactory(
            private val provider: Provider<AnnouncementViewModel>,
            private val bundle: Bundle
        ) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any class that is not AnnouncementViewModel or a supertype of it is rejected,
                // because the instance always comes from the AnnouncementViewModel provider.
                if (!AnnouncementViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        ("Cannot process request for $modelClass, this " +
                                "factory only supports ${AnnouncementViewModel::class}")
                    )
                }
                // Arguments are set before onCreated is called, so onCreated already sees the
                // bundle; BaseViewModel here is the imported alias of ArgumentsReceiver.
                @Suppress("UNCHECKED_CAST")
                return (provider.get() as T)
                    .also { if (it is BaseViewModel) it.setArguments(bundle) }
                    .also { if (it is Clearable) it.onCreated() }
            }
        }
    }
}
