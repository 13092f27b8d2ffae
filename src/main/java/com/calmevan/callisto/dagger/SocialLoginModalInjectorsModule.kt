package com.calmevan.callisto.dagger

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calmevan.onboarding.digital.dagger.SocialLoginFragmentModule
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named

/**
 * The injector of the social-login account-exists modal (app.SocialLoginModalLauncher shows it over
 * the onboarding screens), as OnboardingInjectorsModule contributes it, with SocialLoginFragmentModule.
 * Its result dispatcher reads the parent fragment manager, which CommonOnboardingFragmentModule
 * provides; that module doesn't build, so SocialLoginModalFragmentManagerModule provides it the
 * same way. MainActivityModule includes this one while OnboardingInjectorsModule doesn't build.
 */
@Module
abstract class SocialLoginModalInjectorsModule {

    @ContributesAndroidInjector(modules = [SocialLoginFragmentModule::class, SocialLoginModalFragmentManagerModule::class])
    abstract fun contributeSocialLoginAccountExistsFragment(): SocialLoginAccountExistsFragment
}

/** CommonOnboardingFragmentModule's parent fragment manager, for the account-exists modal. */
@Module
object SocialLoginModalFragmentManagerModule {

    /** The manager that holds the modal (the activity's, as the launcher shows it), not its child manager. */
    @Provides
    @Named("parent_fragment_manager")
    fun parentFragmentManager(fragment: Fragment): FragmentManager = fragment.parentFragmentManager
}
