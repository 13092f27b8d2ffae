package com.calmevan.onboarding.digital.dagger

import com.calmevan.onboarding.digital.onboardingvideo.OnboardingVideo
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The onboarding video view's injector (it injects itself through common.ViewInjector), as the
 * decompiled OnboardingVideoInjectorsModule_ContributesOnboardingVideo names it.
 */
@Module
abstract class OnboardingVideoInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributesOnboardingVideo(): OnboardingVideo
}
