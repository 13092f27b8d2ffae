package com.calmevan.membership.settings.dagger

import android.os.Bundle
import com.calmevan.membership.settings.downgradetoappone.DowngradeToAppOneFragment
import com.calmevan.membership.settings.downgradetoappone.DowngradeToAppOneFragmentViewModel
import dagger.Module
import dagger.Provides
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Initializable
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver

/**
 * Dagger module installed on the scope of a [DowngradeToAppOneFragment]. Use this module to
 * configure injection bindings local to the fragment scope only.
 */
@Module
abstract class DowngradeToAppOneFragmentModule {

    /**
     * Helpers providers associated with this module.
     */
    companion object Providers {

        /** The screen's actions: the interface has no members yet, so any host will do. */
        @Provides
        fun provideActions(): DowngradeToAppOneFragment.Actions = object : DowngradeToAppOneFragment.Actions {}

        /** The memberships service stand-in (fails as an unreachable server), as the memberships page has it. */
        @Provides
        fun provideMembershipRepository(): shared.MembershipRepository = shared.MembershipRepositoryStandIn()

        /**
         * Supply the bound [BoundViewModelProvider] installed on the provided [fragment].
         */
        @Provides
        fun provideViewModel(
            fragment: DowngradeToAppOneFragment,
            provider: Provider<DowngradeToAppOneFragmentViewModel>,
        ): BoundViewModelProvider<DowngradeToAppOneFragmentViewModel> =
            BoundProvider(ViewModelResolver(fragment, ArgumentsViewModelFactory(provider, fragment.arguments)))

        /**
         * Arguments come from fragment.arguments and may be null; they are passed to bindArguments
         * unchanged.
         */
        private class ArgumentsViewModelFactory(
            private val provider: Provider<DowngradeToAppOneFragmentViewModel>,
            private val arguments: Bundle?,
        ) : ViewModelFactory2 {

            // The unchecked cast holds because the check below requires modelClass to be
            // assignable from the provided type.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any other requested class fails with IllegalStateException instead of receiving
                // a mismatched instance.
                check(DowngradeToAppOneFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports " +
                        DowngradeToAppOneFragmentViewModel::class
                }

                // Every create call takes a fresh provider instance, binds arguments first, then
                // initializes it before returning it.
                val model = provider.get() as T
                (model as? BaseViewModel<*>)?.bindArguments(arguments)
                (model as? Initializable)?.initialize()

                return model
            }
        }

        /**
         * Holds no instance itself; each get delegates to the resolver for the downgrade view
         * model.
         */
        private class BoundProvider(private val resolver: ViewModelResolver) :
            BoundViewModelProvider<DowngradeToAppOneFragmentViewModel> {

            override fun get(): DowngradeToAppOneFragmentViewModel =
                resolver.resolve(DowngradeToAppOneFragmentViewModel::class.java)
        }
    }
}
