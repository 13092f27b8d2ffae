/*
 * Wires the collections list screen into the dependency graph by supplying an event tracker and a
 * view model supplier, and by binding the fragment as its ScreenView. The view model path runs
 * from the returned ValueSupplier through a ModelProvider tied to the fragment into a custom
 * factory. That factory takes an instance from the injected Provider and runs its setup hooks
 * before returning it.
 */
package com.calmevan.collections.digital.dagger

import com.calmevan.collections.digital.collections.CollectionsListFragment
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModel as BaseViewModel
import common.ArgumentsReceiver as BundleInitializable
import shared.ClickEventTracker
import shared.CollectionsListViewModel
import shared.CreationListener
import shared.EventTracker
import shared.EventTrackerFactory
import common.ModelProvider
import shared.ScreenView
import shared.ValueSupplier
import shared.ViewEventTracker

/**
 * Dagger module that provides things used in the [CollectionsListFragment]
 */
@Module
abstract class CollectionsListFragmentModule {
    companion object {
        @Provides
        fun providePriority(
            impressionEventTracker: EventTrackerFactory,
            viewEventTracker: Lazy<ViewEventTracker>,
            clickEventTracker: Lazy<ClickEventTracker>
        ): EventTracker {
            // Both trackers stay wrapped in Lazy, so neither is built when this EventTracker is
            // created.
            return impressionEventTracker.create(viewEventTracker, clickEventTracker = clickEventTracker)
        }

        @Provides
        fun provideAccessor(
            fragment: CollectionsListFragment,
            provider: Provider<CollectionsListViewModel>
        ): ValueSupplier<CollectionsListViewModel> {
            val properties = object : ModelProvider.Factory {
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    if (CollectionsListViewModel::class.java.isAssignableFrom(modelClass)) {
                        // Each create call draws from the Provider; argument setup runs before
                        // onCreated, and a model implementing neither interface skips both.
                        val accessor = provider.get()!!
                        // No arguments bundle is available here
                        (accessor as? BundleInitializable)?.initialize(null)
                        (accessor as? CreationListener)?.onCreated()
                        return accessor as T
                    }
                    else {
                        // Any class other than CollectionsListViewModel or a subclass of it ends
                        // up here.
                        throw IllegalStateException("Cannot process request for ${modelClass.toString()}, this factory only supports ${CollectionsListViewModel::class.toString()}")
                    }
                }
            }

            val bike = ModelProvider(fragment, properties)
            return object : ValueSupplier<CollectionsListViewModel> {
                // Each get goes back to the ModelProvider instead of keeping a reference in this
                // supplier.
                override fun get(): CollectionsListViewModel =
                    bike.get(CollectionsListViewModel::class.java)
            }
        }
    }

    @Binds
    abstract fun bindFragment(fragment: CollectionsListFragment): ScreenView

}
