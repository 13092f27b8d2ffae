package com.calmevan.callisto.dagger

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * CommonOnboardingFragmentModule's parent fragment manager, for the account-exists modal (its
 * injector in OnboardingInjectorsModule): its result dispatcher reads it, and that module doesn't build.
 */
@Module
object SocialLoginModalFragmentManagerModule {

    /** The manager that holds the modal (the activity's, as the launcher shows it), not its child manager. */
    @Provides
    @Named("parent_fragment_manager")
    fun parentFragmentManager(fragment: Fragment): FragmentManager = fragment.parentFragmentManager
}
