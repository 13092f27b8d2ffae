package com.calmevan.challenges.platform.digital.dagger

import com.calmevan.challenges.platform.digital.ChallengesFragment
import com.calmevan.challenges.platform.digital.activeupcoming.ActiveUpcomingChallengesFragment
import com.calmevan.challenges.platform.digital.completed.CompletedChallengesFragment
import com.calmevan.challenges.platform.digital.consentmodal.ChallengeConsentModalFragment
import com.calmevan.challenges.platform.digital.details.ChallengeDetailsFragment
import com.calmevan.challenges.platform.digital.details.challengeDetailsModalFragmentContainer.ChallengeDetailsModalFragment
import com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeConfirmationModalFragment
import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantsFragment
import challenges.LeaveChallengeConfirmationDelegate
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import shared.ConfirmationDelegate

/**
 * The challenges screens' injectors, as the decompiled ChallengeInjectorsModule_Contribute* name them:
 * the challenges tab (its navigator module, ChallengeModule, builds a common.ChallengesNavigator, which
 * stands nowhere, and nothing of the tab reads it), its pages, the challenge consent modal, the friend participants screen, the challenge details modal (with
 * the details screen it holds, ChallengeDetailsModalModule) and the leave-challenge confirmation.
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

    @ContributesAndroidInjector(modules = [ChallengeDetailsModalModule::class])
    abstract fun contributeChallengeDetailsModalFragment(): ChallengeDetailsModalFragment

    @ContributesAndroidInjector(modules = [LeaveChallengeConfirmationDelegateModule::class])
    abstract fun contributeLeaveChallengeConfirmationModalFragment(): LeaveChallengeConfirmationModalFragment
}

/** The leave-challenge confirmation's view logic. */
@Module
abstract class LeaveChallengeConfirmationDelegateModule {
    @Binds
    abstract fun bindDelegate(delegate: LeaveChallengeConfirmationDelegate): ConfirmationDelegate
}

/** The injectors of the screens that the challenge details modal holds. */
@Module
abstract class ChallengeDetailsModalModule {

    @ContributesAndroidInjector
    abstract fun contributeChallengeDetailsFragment(): ChallengeDetailsFragment
}
