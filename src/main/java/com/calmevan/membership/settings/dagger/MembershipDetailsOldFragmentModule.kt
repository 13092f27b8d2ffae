/*
 * Provides the old membership details screen with a delegate chosen per platform and a view model
 * provider bound to the fragment. A get on BoundProvider asks a ViewModelResolver built from the
 * fragment and ArgumentsViewModelFactory. That factory takes an instance from Dagger, binds the
 * fragment's arguments to it, then calls clear on it when it is Clearable. Arguments are read with
 * requireArguments when provideViewModel runs, so the fragment must already have arguments at that
 * point.
 */
package com.calmevan.membership.settings.dagger

import android.os.Bundle
import com.calmevan.membership.settings.details.old.MembershipDetailsOldFragment
import com.calmevan.membership.settings.details.old.MembershipDetailsOldFragmentDelegate
import com.calmevan.membership.settings.details.old.MembershipDetailsOldFragmentViewModel
import com.calmevan.membership.settings.details.old.MembershipDetailsOldMobileProvider
import com.calmevan.membership.settings.details.old.MembershipDetailsOldTvProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import o.PlatformSelector
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver

/**
 * Dagger module installed on the scope of an [MembershipDetailsOldFragment]. Use this module
 * to configure injection bindings local to the fragment scope only.
 */
@Module
abstract class MembershipDetailsOldFragmentModule {

    /**
     * Helpers providers associated with this module.
     */
    companion object Providers {

        /**
         * Provide the device platform specific [MembershipDetailsOldFragmentDelegate]
         * implementation.
         */
        @Provides
        fun provideDelegate(
            platformSelector: PlatformSelector,
            mobileProvider: Lazy<MembershipDetailsOldMobileProvider>,
            tvProvider: Lazy<MembershipDetailsOldTvProvider>,
        ): MembershipDetailsOldFragmentDelegate = platformSelector.select(
            mobileProvider = mobileProvider,
            tvProvider = tvProvider,
        )

        /**
         * Supply the bound [BoundViewModelProvider] installed on the provided [fragment].
         */
        @Provides
        fun provideViewModel(
            fragment: MembershipDetailsOldFragment,
            provider: Provider<MembershipDetailsOldFragmentViewModel>,
        ): BoundViewModelProvider<MembershipDetailsOldFragmentViewModel> =
            BoundProvider(ViewModelResolver(fragment, ArgumentsViewModelFactory(provider, fragment.requireArguments())))

        private class ArgumentsViewModelFactory(
            private val provider: Provider<MembershipDetailsOldFragmentViewModel>,
            private val arguments: Bundle?,
        ) : ViewModelFactory2 {

            // The cast to T is unchecked because T is erased; the check below is what limits which
            // classes reach it.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Passes only when modelClass is MembershipDetailsOldFragmentViewModel or a
                // subclass of it; asking for plain ViewModel fails with IllegalStateException
                // naming the requested class.
                check(MembershipDetailsOldFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports " +
                        MembershipDetailsOldFragmentViewModel::class
                }

                // The safe casts skip argument binding or clearing when the model lacks that type;
                // binding always runs before clear.
                val model = provider.get() as T
                (model as? BaseViewModel<*>)?.bindArguments(arguments)
                (model as? Clearable)?.clear()

                return model
            }
        }

        /**
         * Each get goes through the resolver, so whether a view model is created or reused is left
         * to ViewModelResolver.
         */
        private class BoundProvider(private val resolver: ViewModelResolver) :
            BoundViewModelProvider<MembershipDetailsOldFragmentViewModel> {

            override fun get(): MembershipDetailsOldFragmentViewModel =
                resolver.resolve(MembershipDetailsOldFragmentViewModel::class.java)
        }
    }
}
