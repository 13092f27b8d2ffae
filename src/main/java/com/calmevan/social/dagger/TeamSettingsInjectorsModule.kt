package com.calmevan.social.dagger

import com.calmevan.callisto.social.team.bannedusers.BannedTeamMembersFragment
import com.calmevan.callisto.social.team.bannedusers.dagger.BannedTeamMembersFragmentModule
import com.calmevan.social.team.activityselection.TeamActivitySelectionFragment
import com.calmevan.social.team.activityselection.dagger.TeamActivitySelectionFragmentModule
import com.calmevan.social.team.location.TeamLocationFragment
import com.calmevan.social.team.location.dagger.TeamLocationFragmentModule
import com.calmevan.social.team.onboarding.TeamsOnboardingFragment
import com.calmevan.social.team.onboarding.dagger.TeamOnboardingFragmentModule
import com.calmevan.social.team.privacy.dagger.TeamPrivacySwitchWarningModalModule
import com.calmevan.social.team.privacy.ui.modal.TeamPrivacySwitchWarningModalFragment
import com.calmevan.social.team.secondaryadmin.addadmin.TeamAddSecondaryAdminFragment
import com.calmevan.social.team.secondaryadmin.addadmin.dagger.TeamAddSecondaryAdminFragmentModule
import com.calmevan.social.team.secondaryadmin.challengegating.TeamChallengeCreationGatingFragment
import com.calmevan.social.team.secondaryadmin.invitesheet.TeamAdminInviteBottomSheetFragment
import com.calmevan.social.team.secondaryadmin.invitesheet.dagger.TeamAdminInviteBottomSheetFragmentModule
import com.calmevan.social.team.secondaryadmin.permissions.TeamPermissionsFragment
import com.calmevan.social.team.secondaryadmin.permissions.dagger.TeamPermissionsFragmentModule
import com.calmevan.social.team.secondaryadmin.challengegating.dagger.TeamChallengeCreationGatingFragmentModule
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import o.ChallengeCreationRestrictionUpdaterStandIn
import shared.ChallengeCreationRestrictionUpdater

/**
 * The injectors of the team settings' screens that build, as the teams' own modules (the team
 * homepage's and the team overview's, which don't build yet) contribute them, each with its view
 * model from its module: the team activity selection, the team permissions page and the challenge
 * creation gating; the teams onboarding modal, the team privacy switch warning, the team role
 * invitation sheet, the banned members' modal, the add-secondary-admin modal and the team location
 * page.
 */
@Module
abstract class TeamSettingsInjectorsModule {

    @ContributesAndroidInjector(modules = [TeamActivitySelectionFragmentModule::class])
    internal abstract fun contributeTeamActivitySelectionFragment(): TeamActivitySelectionFragment

    @ContributesAndroidInjector(modules = [TeamChallengeCreationGatingFragmentModule::class, TeamSourcesModule::class])
    internal abstract fun contributeTeamChallengeCreationGatingFragment(): TeamChallengeCreationGatingFragment

    @ContributesAndroidInjector(modules = [TeamOnboardingFragmentModule::class])
    internal abstract fun contributeTeamsOnboardingFragment(): TeamsOnboardingFragment

    @ContributesAndroidInjector(modules = [TeamPrivacySwitchWarningModalModule::class])
    internal abstract fun contributeTeamPrivacySwitchWarningModalFragment(): TeamPrivacySwitchWarningModalFragment

    @ContributesAndroidInjector(modules = [TeamAdminInviteBottomSheetFragmentModule::class])
    internal abstract fun contributeTeamAdminInviteBottomSheetFragment(): TeamAdminInviteBottomSheetFragment

    @ContributesAndroidInjector(modules = [TeamPermissionsFragmentModule::class])
    internal abstract fun contributeTeamPermissionsFragment(): TeamPermissionsFragment

    @ContributesAndroidInjector(modules = [BannedTeamMembersFragmentModule::class])
    internal abstract fun contributeBannedTeamMembersFragment(): BannedTeamMembersFragment

    @ContributesAndroidInjector(modules = [TeamAddSecondaryAdminFragmentModule::class])
    internal abstract fun contributeTeamAddSecondaryAdminFragment(): TeamAddSecondaryAdminFragment

    @ContributesAndroidInjector(modules = [TeamLocationFragmentModule::class])
    internal abstract fun contributeTeamLocationFragment(): TeamLocationFragment
}

/** The teams' sources that the settings' view models take: stand-ins, as the teams' service client is not in this build. */
@Module
internal abstract class TeamSourcesModule {

    @Binds
    abstract fun bindChallengeCreationRestrictionUpdater(standIn: ChallengeCreationRestrictionUpdaterStandIn): ChallengeCreationRestrictionUpdater
}
