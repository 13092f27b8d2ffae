/*
 * Declares the injection points for the pace target onboarding screens as abstract methods,
 * together with a companion factory for the pace target repository. Three methods return the
 * onboarding fragments, two take a concrete view model and return it as a plain ViewModel, and one
 * returns the walking subcomponent. The companion function builds the PaceTargetRepository from
 * the app scope, dispatchers and user repository, and reads the feature flags from the context it
 * is given.
 */
package com.calmevan.treadpacetargetonboarding.di

import android.content.Context
import com.calmevan.treadpacetargetonboarding.PaceTargetOnboardingFragment
import com.calmevan.treadpacetargetonboarding.walking.WalkingPaceTargetChangeDistanceUnitModalFragment
import com.calmevan.treadpacetargetonboarding.walking.WalkingPaceTargetOnboardingFragment
import com.calmevan.treadpacetargetonboarding.walking.WalkingPaceTargetSubcomponent
import com.calmevan.treadpacetargetonboarding.walking.WalkingPaceTargetViewModel
import o.AppScope
import common.CoroutineDispatchers
import o.PaceTargetOnboardingViewModel
import o.PaceTargetRepository
import o.UserRepository
import androidx.lifecycle.ViewModel
import o.featureFlagsObject

/**
 * Injection points for pace target onboarding
 */
abstract class PaceTargetOnboardingInjectorsModule {
    abstract fun injectWalkingPaceTargetOnboardingFragment(): WalkingPaceTargetOnboardingFragment

    abstract fun injectPaceTargetOnboardingFragment(): PaceTargetOnboardingFragment

    abstract fun injectChangeDistanceUnitModalFragment(): WalkingPaceTargetChangeDistanceUnitModalFragment

    /**
     * Each bind method takes the concrete view model and returns it typed only as ViewModel, so
     * callers can look it up by the base type.
     */
    abstract fun bindWalkingPaceTargetViewModel(viewModel: WalkingPaceTargetViewModel): ViewModel

    abstract fun bindPaceTargetOnboardingViewModel(viewModel: PaceTargetOnboardingViewModel): ViewModel

    abstract fun walkingSubcomponent(): WalkingPaceTargetSubcomponent

    companion object {

        /**
         * The context is used only to get featureFlagsObject, and the repository never receives
         * the context itself.
         */
        fun createPaceTargetRepository(
            appScope: AppScope,
            dispatchers: CoroutineDispatchers,
            context: Context,
            userRepository: UserRepository,
        ): PaceTargetRepository = PaceTargetRepository(
            appScope = appScope,
            dispatchers = dispatchers,
            userRepository = userRepository,
            featureFlags = context.featureFlagsObject
        )
    }
}
