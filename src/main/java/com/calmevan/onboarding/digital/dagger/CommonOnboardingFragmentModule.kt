/*
 * Dagger module that takes the one Fragment in the graph and derives the screen's shared pieces
 * from it: a LifecycleHost binding, the child and parent fragment managers, a fragment actions
 * handler, and a LegalURLs value read from the legal link source.
 */
package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment

import com.calmevan.onboarding.digital.dto.LegalURLs

import dagger.Binds
import dagger.Module
import dagger.Provides

import shared.ActionsDependency
import shared.FragmentActions
import shared.FragmentActionsHandler
import androidx.fragment.app.FragmentManager as FragmentStackManager
import app.LegalUrlSource as LegalLinksSource
import shared.LifecycleHost
import javax.inject.Named as NamedQualifier

@Module
abstract class CommonOnboardingFragmentModule {
    /**
     * Binds reuses the same Fragment instance as a LifecycleHost; Dagger accepts this only if
     * Fragment is assignable to LifecycleHost.
     */
    @Binds
    abstract fun bindLifecycleHost(f: Fragment): LifecycleHost

    @Module
    companion object {
        @Provides
        fun childFragmentManager(
            fragment: Fragment
        ): FragmentStackManager = fragment.childFragmentManager

        /**
         * Both managers share one type, so the qualifier is what keeps the parent manager apart
         * from the unqualified child manager.
         */
        @Provides
        @NamedQualifier("parent_fragment_manager")
        fun parentFragmentManager(
            fragment: Fragment
        ): FragmentStackManager = fragment.parentFragmentManager

        @Provides
        fun fragmentActionsHandler(fragment: Fragment, b: ActionsDependency): FragmentActions.Handler =
            FragmentActionsHandler(
                fragment,
                b
            )

        @Provides
        fun legalUrls(source: LegalLinksSource): LegalURLs =
            source.urls().run {
                // Values are read once per provision and passed positionally, so this order must
                // match the LegalURLs constructor: terms of service, privacy policy, membership
                // terms.
                LegalURLs(
                    termsOfService().value(),
                    privacyPolicy().value(),
                    membershipTerms().value()
                )
            }
    }
}
