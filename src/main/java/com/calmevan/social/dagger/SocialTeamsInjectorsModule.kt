package com.calmevan.social.dagger

import androidx.fragment.app.FragmentManager
import com.calmevan.moderation.ContentModerationModalFragment
import com.calmevan.moderation.dagger.ContentModerationModalFragmentModule
import com.calmevan.socialshare.platform.digital.SocialShareBottomsheet
import com.calmevan.socialshare.platform.digital.dagger.SocialSharePresentationModule
import com.calmevan.social.announcement.social.SocialAnnouncementFragment
import com.calmevan.social.connectcontacts.contacts.ContactsFragment
import com.calmevan.social.connectcontacts.contacts.TurnOnContactSyncingBottomSheet
import com.calmevan.social.connectcontacts.dagger.ContactsFragmentModule
import com.calmevan.social.findfriends.dagger.FacebookFragmentModule
import com.calmevan.social.findfriends.facebook.FacebookFragment
import com.calmevan.social.flagging.ContentDeletionConfirmationFragment
import com.calmevan.social.flagging.FlagContentFragment
import com.calmevan.social.flagging.dagger.FlagContentFragmentModule
import com.calmevan.social.flagging.dagger.ContentDeletionConfirmationFragmentModule
import com.calmevan.social.team.post.details.photos.EnlargedPhotoDisplayFragment
import com.calmevan.social.team.post.details.photos.EnlargedPhotoDisplayFragmentModule
import com.calmevan.social.team.preview.ui.TeamPreviewFragment
import com.calmevan.social.team.preview.ui.dagger.TeamPreviewModule
import com.calmevan.social.team.settings.deleteteam.TeamDeletionModalFragment
import com.calmevan.social.teams.invitations.TeamInviteBottomSheetFragment
import com.calmevan.social.teams.invitations.dagger.TeamInviteBottomSheetFragmentModule
import com.calmevan.social.team.weeklystatssettings.WeeklyStatsSettingsFragment
import com.calmevan.social.team.weeklystatssettings.WeeklyStatsSettingsViewModel
import com.calmevan.social.team.weeklystatssettings.dagger.MetricSelectionFragmentModule
import com.calmevan.social.team.weeklystatssettings.dagger.WeeklyStatsSettingsFragmentModule
import com.calmevan.social.team.weeklystatssettings.metricselection.MetricSelectionFragment
import com.calmevan.social.team.settings.deleteteam.dagger.TeamDeletionFragmentModule
import common.BaseViewModel
import common.TeamPreviewRepository
import common.TeamsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import o.TeamAnalyticsProperties
import o.TeamPreviewRepositoryStandIn
import o.TeamsRepositoryStandIn
import o.TeamAnalyticsPropertiesProvider
import o.TeamAnalyticsPropertiesProviderImpl
import o.WeeklyStatsSettingsRepository
import o.WeeklyStatsSettingsRepositoryStandIn

/**
 * The injectors of the social teams' screens that build, as the teams' own modules (the feed's and the
 * team homepage's, which don't build yet) contribute them: the content deletion confirmation, with its
 * view model from its module; the team deletion (or leave-team) modal, with its view model from its module;
 * the block-member modal that the team members admin screen opens (the teams' own modules name it too);
 * the flag-content modal that the post details screens open, with its view model from its module;
 * the social share sheet (o.SocialShareLauncher opens it), with its view logic; the share sheet with
 * teams (a program's details screen opens it), with its view model from its module; the connect-contacts
 * flow's contacts list, with its view model from its module; the team's weekly stats settings, with
 * their view model from their module, and the metric selection that their slots open; the team preview
 * (its opener, the teams' landing page, doesn't build), with its view model from its module; the team
 * invitation sheet, with its view model from its module; the social announcement modal (nothing that
 * builds opens it), with its view model from its module.
 */
@Module(includes = [com.calmevan.social.team.posts.create.dagger.CreateNewTeamPostInjectorsModule::class])
abstract class SocialTeamsInjectorsModule {

    @ContributesAndroidInjector(modules = [ContentDeletionConfirmationFragmentModule::class])
    internal abstract fun contributeContentDeletionConfirmationFragment(): ContentDeletionConfirmationFragment

    @ContributesAndroidInjector(modules = [ContentModerationModalFragmentModule::class])
    internal abstract fun contributeContentModerationModalFragment(): ContentModerationModalFragment

    @ContributesAndroidInjector(modules = [SocialSharePresentationModule::class])
    internal abstract fun contributeSocialShareBottomsheet(): SocialShareBottomsheet

    @ContributesAndroidInjector(
        modules = [
            com.calmevan.social.externalsharing.dagger.SocialShareBottomsheetWithTeamsModule::class,
            com.calmevan.social.externalsharing.dagger.SocialShareWithTeamsBindingsModule::class,
        ],
    )
    internal abstract fun contributeSocialShareBottomsheetWithTeamsFragment(): com.calmevan.social.externalsharing.v2.SocialShareBottomsheetWithTeamsFragment

    @ContributesAndroidInjector(modules = [FlagContentFragmentModule::class])
    internal abstract fun contributeFlagContentFragment(): FlagContentFragment

    @ContributesAndroidInjector(modules = [TeamDeletionFragmentModule::class])
    internal abstract fun contributeTeamDeletionModalFragment(): TeamDeletionModalFragment

    @ContributesAndroidInjector(modules = [EnlargedPhotoDisplayFragmentModule::class])
    internal abstract fun contributeEnlargedPhotoDisplayFragment(): EnlargedPhotoDisplayFragment

    @ContributesAndroidInjector(modules = [MetricSelectionFragmentModule::class, MetricSelectionResultModule::class])
    internal abstract fun contributeMetricSelectionFragment(): MetricSelectionFragment

    @ContributesAndroidInjector(modules = [WeeklyStatsSettingsFragmentModule::class, WeeklyStatsSettingsBindingsModule::class])
    internal abstract fun contributeWeeklyStatsSettingsFragment(): WeeklyStatsSettingsFragment

    @ContributesAndroidInjector(modules = [TeamPreviewModule::class, TeamPreviewBindingsModule::class])
    internal abstract fun contributeTeamPreviewFragment(): TeamPreviewFragment

    @ContributesAndroidInjector(modules = [TeamInviteBottomSheetFragmentModule::class, TeamInviteBindingsModule::class])
    internal abstract fun contributeTeamInviteBottomSheetFragment(): TeamInviteBottomSheetFragment

    @ContributesAndroidInjector
    internal abstract fun contributeTurnOnContactSyncingBottomSheet(): TurnOnContactSyncingBottomSheet

    @ContributesAndroidInjector(modules = [FacebookFragmentModule::class])
    internal abstract fun contributeFacebookFragment(): FacebookFragment

    @ContributesAndroidInjector(modules = [ContactsFragmentModule::class])
    internal abstract fun contributeContactsFragment(): ContactsFragment

    @ContributesAndroidInjector(modules = [com.calmevan.social.connectcontacts.dagger.ConnectContactsFragmentModule::class])
    internal abstract fun contributeConnectContactsFragment(): com.calmevan.social.connectcontacts.ConnectContactsFragment

    @ContributesAndroidInjector(modules = [SocialAnnouncementFragmentModule::class])
    internal abstract fun contributeSocialAnnouncementFragment(): SocialAnnouncementFragment
}

/** The fragment manager the metric selection answers on: the one its opener showed it on. */
@Module
internal object MetricSelectionResultModule {

    @Provides
    fun fragmentManager(fragment: MetricSelectionFragment): FragmentManager = fragment.parentFragmentManager
}

/**
 * The weekly stats settings' team analytics (the team of their parameter; the team homepage's store,
 * which would add its name, members and the member's role, doesn't build) and their repository.
 */
@Module
internal abstract class WeeklyStatsSettingsBindingsModule {

    @Binds
    abstract fun bindRepository(repository: WeeklyStatsSettingsRepositoryStandIn): WeeklyStatsSettingsRepository

    companion object {
        @Provides
        fun teamAnalytics(fragment: WeeklyStatsSettingsFragment): TeamAnalyticsPropertiesProvider {
            @Suppress("DEPRECATION")
            val parameter = fragment.requireArguments()
                .getParcelable<WeeklyStatsSettingsViewModel.Parameter>(BaseViewModel.PARAMETER_KEY)
            return TeamAnalyticsPropertiesProviderImpl(TeamAnalyticsProperties(checkNotNull(parameter).teamId, null, null, null))
        }
    }
}

/** The team preview's source and the teams' requests it makes (both stand-ins of the teams' service). */
@Module
internal abstract class TeamPreviewBindingsModule {

    @Binds
    abstract fun bindTeamPreviewRepository(repository: TeamPreviewRepositoryStandIn): TeamPreviewRepository

    @Binds
    abstract fun bindTeamsRepository(repository: TeamsRepositoryStandIn): TeamsRepository
}

/** The teams' requests the invitation sheet makes (the stand-in of the teams' service). */
@Module
internal abstract class TeamInviteBindingsModule {

    @Binds
    abstract fun bindTeamsRepository(repository: TeamsRepositoryStandIn): TeamsRepository
}
