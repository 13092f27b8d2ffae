/*
 * Wires the recommended-tier screen for Dagger: it binds the membership repository type to an
 * injected implementation and gives the fragment a source of its view model. The view model comes
 * from a ViewModelProvider scoped to the fragment. Repeated get calls return the stored instance,
 * and the factory runs only when the fragment's store holds none yet.
 */
package com.calmevan.membership.gating.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsReceiver
import shared.ClearableViewModel
import o.InstanceSource
import shared.MembershipRepository
import shared.MembershipRepositoryStandIn
import shared.RecommendedTierViewModel

@Module
abstract class RecommendedTierFragmentModule {
    @Module
    companion object {
        /** The tiers on offer come from the memberships service's stand-in, which fails. */
        @Provides
        fun provideMembershipRepository(standIn: MembershipRepositoryStandIn): MembershipRepository = standIn

        @Provides
        fun provideRecommendedTierViewModel(
            fragment: RecommendedTierFragment,
            factory: Provider<RecommendedTierViewModel>
        ): InstanceSource<RecommendedTierViewModel> {
            // The arguments are read once, when this provider runs. They may be null, and a null
            // value is passed on to setArguments unchanged.
            val arguments = fragment.arguments
            // Builds the view model from the injected provider and hands it the fragment arguments.
            val factoryResult = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (RecommendedTierViewModel::class.java.isAssignableFrom(modelClass)) {
                        // Each factory run takes a fresh instance from the Provider, then sets its
                        // arguments before calling clear.
                        return factory.get().also {
                            (it as? ArgumentsReceiver)?.setArguments(arguments)
                            (it as? ClearableViewModel)?.clear()
                        } as T
                    } else {
                        throw IllegalStateException("Cannot process request for ${modelClass}, this factory only supports ${RecommendedTierViewModel::class}")
                    }
                }
            }
            val viewModelProvider = ViewModelProvider(fragment, factoryResult)
            return object : InstanceSource<RecommendedTierViewModel> {
                override fun get() = viewModelProvider.get(RecommendedTierViewModel::class.java)
            }
        }
    }
}
