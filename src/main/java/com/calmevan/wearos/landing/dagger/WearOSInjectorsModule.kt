package com.calmevan.wearos.landing.dagger

import com.calmevan.wearos.landing.WearOSLandingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injector of the Wear OS landing screen, as its decompiled subcomponent
 * (WearOSInjectorsModule_ContributeWearOSLandingFragment) names it. The screen's own module,
 * WearOSLandingFragmentModule, does not build yet, so the injector contributes none.
 */
@Module
abstract class WearOSInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributeWearOSLandingFragment(): WearOSLandingFragment
}
