package com.calmevan.challenges.platform.digital.dagger

import com.calmevan.challenges.platform.digital.ChallengesFragment
import com.calmevan.challenges.platform.digital.activeupcoming.ActiveUpcomingChallengesFragment
import com.calmevan.challenges.platform.digital.completed.CompletedChallengesFragment
import com.calmevan.challenges.platform.digital.consentmodal.ChallengeConsentModalFragment
import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The challenges screens' injectors, as the decompiled ChallengeInjectorsModule_Contribute* name them:
 * the challenges tab (its navigator module, ChallengeModule, builds a common.ChallengesNavigator, which
 * stands nowhere, and nothing of the tab reads it), its pages, the challenge consent modal and the friend participants screen.
 */
@Module
abstract class ChallengeInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributeChallengesFragment(): ChallengesFragment

    @ContributesAndroidInjector
    abstract fun contributeActiveUpcomingChallengeFragment(): ActiveUpcomingChallengesFragment

    @ContributesAndroidInjector
    abstract fun contributeCompletedChallengesFragment(): CompletedChallengesFragment

    @ContributesAndroidInjector
    abstract fun contributeChallengeConsentModalFragment(): ChallengeConsentModalFragment

    @ContributesAndroidInjector
    abstract fun contributeFriendParticipantsFragment(): FriendParticipantsFragment
}
