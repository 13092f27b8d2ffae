/*
 * Provides the loading indicator screen's bindings: the selector picks an
 * InvitedUserStatusNoInviteCreator from two lazily built candidates, and the fragment is also
 * exposed as a plain Fragment.
 */
package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.loadingindicator.LoadingIndicatorDuringOnboardingFragment
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import o.DescriptorsOneofDescriptor
import o.InvitedUserStatusNoInviteCreator
import o.PlatformVariantSelector
import o.LoadingIndicatorDuringOnboardingFragmentDelegateTv

@Module
abstract class LoadingIndicatorDuringOnboardingFragmentModule {
  companion object {
    @Provides
    fun provideNoInviteStatus(
      viewModel: PlatformVariantSelector,
      repo: Lazy<DescriptorsOneofDescriptor>,
      content: Lazy<LoadingIndicatorDuringOnboardingFragmentDelegateTv>
    ): InvitedUserStatusNoInviteCreator {
      // repo is passed as the default candidate and content as the override; because both are
      // Lazy, this call does not build whichever one the selector leaves untouched.
      return viewModel.BuiltInFictitiousFunctionClassFactory(
          repo,
          overrideProvider = content
      )
    }
  }

  @Binds
  abstract fun bindFragment(fragment: LoadingIndicatorDuringOnboardingFragment): Fragment
}
