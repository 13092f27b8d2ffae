package com.calmevan.challenges.platform.digital.dagger

import com.calmevan.challenges.platform.digital.ChallengesFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The challenges screens' injectors, as the decompiled ChallengeInjectorsModule_Contribute* name them:
 * the challenges tab (its navigator module, ChallengeModule, builds a common.ChallengesNavigator, which
 * stands nowhere, and nothing of the tab reads it).
 */
@Module
abstract class ChallengeInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributeChallengesFragment(): ChallengesFragment
}
