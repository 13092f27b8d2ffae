package com.calmevan.inclass.core.dagger

import com.calmevan.audiocues.AudioCuesSetupFragment
import com.calmevan.audiocues.AudioCuesSetupFragmentModule
import com.calmevan.inclass.circuits.detail.CircuitsMovementDetailModal
import com.calmevan.inclass.circuits.detail.CircuitsMovementGroupDetailModal
import com.calmevan.inclass.circuits.editblock.EditBlockModalFragment
import com.calmevan.inclass.circuits.editblock.EditBlockModalFragmentModule
import com.calmevan.inclass.circuits.inworkout.CircuitsInstructorNotesModal
import com.calmevan.inclass.circuits.leave.LeaveCircuitsWorkoutFragment
import com.calmevan.inclass.common.evvotra.connectdevices.ConnectDevicesModal
import com.calmevan.inclass.common.evvotra.heartrate.birthdate.BirthdateSettingsDialog
import com.calmevan.inclass.common.evvotra.connectdevices.DevicesInfoBottomsheet
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.AvailableDevicesModal
import com.calmevan.inclass.common.evvotra.heartrate.privacy.HeartRatePrivacyAgreementModal
import com.calmevan.inclass.common.evvotra.heartrate.strivescore.education.StriveScoreEducationModal
import com.calmevan.inclass.core.error.ErrorFragment
import com.calmevan.inclass.core.location.LocationGlobalTogglePromptDialog
import com.calmevan.inclass.core.location.LocationPermissionPromptDialog
import com.calmevan.inclass.core.location.LocationPermissionsPromptFragmentModule
import com.calmevan.inclass.freestyle.FreestyleWorkoutFragment
import com.calmevan.inclass.freestyle.leaveFreestyle.LeaveFreestyleWorkoutFragment
import com.calmevan.inclass.freestyle.location.LocationPromptModalFragment
import com.calmevan.inclass.platform.digital.location.LocationGlobalTogglePromptFragmentModule as PlatformLocationGlobalTogglePromptFragmentModule
import com.calmevan.inclass.freestyle.location.dagger.LocationPromptModalModule
import com.calmevan.inclass.instructed.addmetrics.AddMetricsFragment
import com.calmevan.inclass.instructed.addmetrics.AddMetricsFragmentModule
import com.calmevan.inclass.instructed.multiaudio.MultiChannelAudioButton
import com.calmevan.inclass.instructed.multiaudio.MultiChannelAudioSelectionDialog
import com.calmevan.inclass.instructed.rateworkout.RateWorkoutBottomSheetFragment
import com.calmevan.inclass.instructed.rateworkout.RateWorkoutBottomSheetFragmentModule
import com.calmevan.inclass.instructed.subtitles.SubtitleSelectionDialog
import o.storedViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import com.calmevan.inclass.tabs.dagger.MapTabBindingsModule
import com.calmevan.inclass.tabs.dagger.MapTabFragmentModule
import com.calmevan.inclass.tabs.map.MapTabFragment
import com.calmevan.maps.RaltabexMapView
import com.calmevan.maps.dagger.LocationServiceInjectorsModule
import com.calmevan.inclass.platform.digital.error.ErrorFragment as PlatformErrorFragment
import com.calmevan.inclass.platform.digital.location.LocationGlobalTogglePromptDialog as PlatformLocationGlobalTogglePromptDialog
import com.calmevan.inclass.platform.digital.location.LocationPermissionPromptDialog as PlatformLocationPermissionPromptDialog
import com.calmevan.inclass.platform.digital.location.LocationPermissionsPromptFragmentModule as PlatformLocationPermissionsPromptFragmentModule

/**
 * The injectors of the in-workout screens that build, as InWorkoutFragmentModule contributed them
 * (its decompiled pieces, InWorkoutFragmentModule_ContributesLocationPermissionPromptDialog$core_release
 * and the others): the location permission prompt, in its core and its platform version, each with
 * its own module. That module was the in-workout screen's (InWorkoutFragment, kept out), so these
 * injectors stand in MainActivity's component (MainActivityModule includes this), where the
 * prompts' permissions coordinator is bound. The freestyle workout's location prompt modal
 * (LocationPromptInjectorsModule contributed it) stands here too, while that screen is kept out,
 * and so do the devices-info sheet, the connect-devices modal (its module keeps its view model and binds its navigator) with the available-devices modal that it opens, and the Strive Score education modal that the in-class navigator
 * shows, the circuits instructor notes, movement detail, movement group detail and movement group description modals that the circuits modal navigator shows, the circuits timer's movement detail modal, the circuits edit-block modal (its module keeps its view model), and the
 * audio cues setup (its module binds the in-class player's store and its navigator), and the
 * multi-channel audio dialog with its buttons, the subtitle selection dialog, and the heart-rate privacy agreement that the in-class
 * modal launcher shows, the rate-workout sheet (its module keeps its view model), the instructed class workout screen, the circuits, freestyle and instructed workouts' leave screens and the instructed one's compose version (their modules bind the exit navigator) and the location global toggle prompt,
 * in its core and its platform version (the platform's module builds their delegate from the
 * location toggle state manager), and the in-class error screen in both versions (their close
 * leaves the workout through app.ActivityWorkoutExitNavigator).
 */
@Module
abstract class InWorkoutInjectorsModule {

    @ContributesAndroidInjector(modules = [LocationPermissionsPromptFragmentModule::class])
    abstract fun contributesLocationPermissionPromptDialog(): LocationPermissionPromptDialog

    @ContributesAndroidInjector(modules = [PlatformLocationPermissionsPromptFragmentModule::class])
    abstract fun contributesPlatformLocationPermissionPromptDialog(): PlatformLocationPermissionPromptDialog

    @ContributesAndroidInjector(modules = [LocationPromptModalModule::class])
    abstract fun contributeLocationPromptModalFragment(): LocationPromptModalFragment

    @ContributesAndroidInjector
    abstract fun contributeDevicesInfoBottomsheet(): DevicesInfoBottomsheet

    @ContributesAndroidInjector
    abstract fun contributeStriveScoreEducationModal(): StriveScoreEducationModal

    /** The add-metrics screen that the in-class navigator shows (InClassNavigator.showAddMetrics); its module keeps its view model. */
    @ContributesAndroidInjector(modules = [AddMetricsFragmentModule::class])
    abstract fun contributeAddMetricsFragment(): AddMetricsFragment

    @ContributesAndroidInjector(modules = [ConnectDevicesModalModule::class])
    abstract fun contributeConnectDevicesModal(): ConnectDevicesModal

    @ContributesAndroidInjector
    abstract fun contributeAvailableDevicesModal(): AvailableDevicesModal

    @ContributesAndroidInjector
    abstract fun contributeCircuitsInstructorNotesModal(): CircuitsInstructorNotesModal

    @ContributesAndroidInjector
    abstract fun contributeCircuitsMovementDetailModal(): CircuitsMovementDetailModal

    @ContributesAndroidInjector
    abstract fun contributeCircuitsMovementGroupDetailModal(): CircuitsMovementGroupDetailModal

    @ContributesAndroidInjector
    abstract fun contributeMovementGroupDescriptionModal(): com.calmevan.circuits.uicomponents.MovementGroupDescriptionModal

    @ContributesAndroidInjector
    abstract fun contributeTimerCircuitsMovementDetailModal(): com.calmevan.inclass.circuits.timer.CircuitsMovementDetailModal

    @ContributesAndroidInjector(modules = [EditBlockModalFragmentModule::class])
    abstract fun contributeEditBlockModalFragment(): EditBlockModalFragment

    @ContributesAndroidInjector(modules = [AudioCuesSetupFragmentModule::class])
    abstract fun contributeAudioCuesSetupFragment(): AudioCuesSetupFragment

    @ContributesAndroidInjector(modules = [MultiChannelAudioSelectionModule::class])
    abstract fun contributeMultiChannelAudioSelectionDialog(): MultiChannelAudioSelectionDialog

    @ContributesAndroidInjector(modules = [MultiChannelAudioButtonModule::class])
    abstract fun contributeMultiChannelAudioButton(): MultiChannelAudioButton

    @ContributesAndroidInjector(modules = [SubtitleSelectionModule::class])
    abstract fun contributeSubtitleSelectionDialog(): SubtitleSelectionDialog

    @ContributesAndroidInjector
    abstract fun contributeHeartRatePrivacyAgreementModal(): HeartRatePrivacyAgreementModal

    @ContributesAndroidInjector(modules = [RateWorkoutBottomSheetFragmentModule::class])
    abstract fun contributeRateWorkoutBottomSheetFragment(): RateWorkoutBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun contributeLeaveCircuitsWorkoutFragment(): LeaveCircuitsWorkoutFragment

    @ContributesAndroidInjector
    abstract fun contributeCircuitsWorkoutFragment(): com.calmevan.inclass.circuits.inworkout.CircuitsWorkoutFragment

    @ContributesAndroidInjector
    abstract fun contributeFreestyleWorkoutFragment(): FreestyleWorkoutFragment

    @ContributesAndroidInjector
    abstract fun contributeBirthdateSettingsDialog(): BirthdateSettingsDialog

    @ContributesAndroidInjector
    abstract fun contributeLeaveFreestyleWorkoutFragment(): LeaveFreestyleWorkoutFragment

    @ContributesAndroidInjector(modules = [ErrorFragmentModule::class])
    abstract fun contributeLeaveWorkoutFragment(): com.calmevan.inclass.instructed.leave.LeaveWorkoutFragment

    @ContributesAndroidInjector(modules = [com.calmevan.inclass.instructed.leave.LeaveFragmentMobileModule::class, ErrorFragmentModule::class])
    abstract fun contributeLeaveWorkoutMobileFragment(): com.calmevan.inclass.instructed.leave.LeaveWorkoutMobileFragment

    @ContributesAndroidInjector(modules = [PlatformLocationGlobalTogglePromptFragmentModule::class])
    abstract fun contributePlatformLocationGlobalTogglePromptDialog(): PlatformLocationGlobalTogglePromptDialog

    @ContributesAndroidInjector(modules = [PlatformLocationGlobalTogglePromptFragmentModule::class])
    abstract fun contributeLocationGlobalTogglePromptDialog(): LocationGlobalTogglePromptDialog

    @ContributesAndroidInjector(modules = [ErrorFragmentModule::class])
    abstract fun contributeErrorFragment(): ErrorFragment

    @ContributesAndroidInjector(modules = [ErrorFragmentModule::class])
    abstract fun contributePlatformErrorFragment(): PlatformErrorFragment

    @Module
    abstract class ErrorFragmentModule {
        @Binds
        abstract fun exitNavigator(navigator: app.ActivityWorkoutExitNavigator): app.WorkoutExitNavigator
    }

    /**
     * The connect-devices modal's view model lives in the modal's view model store and is
     * initialized once made; its navigator opens the sensors' explanations over the modal.
     */
    @Module
    abstract class ConnectDevicesModalModule {
        @Binds
        abstract fun navigator(navigator: evvotra.ModalEvvoTraNavigator): evvotra.EvvoTraNavigator

        companion object {
            @Provides
            fun formFactor(platformType: shared.PlatformType): evvotra.DeviceFormFactor =
                evvotra.DeviceFormFactor.of(platformType)

            @Provides
            fun viewModel(
                modal: ConnectDevicesModal,
                provider: javax.inject.Provider<evvotra.ConnectDevicesModalViewModel>,
            ): common.ValueProvider<evvotra.ConnectDevicesModalViewModel> {
                val factory = object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                        provider.get().also { it.initialize() } as T
                }
                return object : common.ValueProvider<evvotra.ConnectDevicesModalViewModel> {
                    override fun get(): evvotra.ConnectDevicesModalViewModel =
                        ViewModelProvider(modal, factory)[evvotra.ConnectDevicesModalViewModel::class.java]
                }
            }
        }
    }

    /** The dialog's audio choice lives in the dialog's view model store. */
    @Module
    object MultiChannelAudioSelectionModule {
        @Provides
        fun audioViewModel(dialog: MultiChannelAudioSelectionDialog): o.AudioViewModel =
            ViewModelProvider(dialog, ViewModelProvider.NewInstanceFactory())[o.AudioViewModel::class.java]
    }

    /** The subtitle selection dialog's options live in the dialog's view model store. */
    @Module
    object SubtitleSelectionModule {
        @Provides
        fun subtitleViewModel(
            dialog: SubtitleSelectionDialog,
            provider: javax.inject.Provider<app.SubtitleViewModel>,
        ): o.InstanceProvider<app.SubtitleViewModel> = dialog.storedViewModel(provider)
    }

    /** The button's view logic (app.MultiChannelAudioButton) reads its colours through its host. */
    @Module
    abstract class MultiChannelAudioButtonModule {
        @Binds
        abstract fun componentHost(resources: o.CircularRevealFrameLayout): app.ComponentHost
    }

    /**
     * The instructed class workout screen (InWorkoutFragmentModule contributed it), with its phone delegate; its songs
     * are liked through the music tab's liked-songs service.
     */
    @ContributesAndroidInjector(
        modules = [ClassWorkoutDelegateModule::class, com.calmevan.profile.screen.dagger.LikedSongsApiModule::class],
    )
    abstract fun contributeClassWorkoutFragment(): com.calmevan.inclass.instructed.ClassWorkoutFragment

    @Module
    abstract class ClassWorkoutDelegateModule {
        @Binds
        abstract fun delegate(delegate: com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateMobile): shared.ClassWorkoutDelegate

        /** The in-class tabs container in the class workout screen (ClassWorkoutFragmentModule contributed it). */
        @ContributesAndroidInjector(modules = [InClassTabsContainerModule::class])
        abstract fun contributesInClassTabsContainer(): com.calmevan.inclass.tabs.InClassTabsContainer

        /** The tabs container's now-playing view (ClassWorkoutFragmentModule contributed it), with its views' binder. */
        @ContributesAndroidInjector
        abstract fun contributesNowPlayingPortrait(): com.calmevan.inclass.common.ui.NowPlayingPortrait
    }

    /**
     * The tabs container's host is the class workout screen, as the platform InClassTabsContainerModule provides
     * it; its tabs are app.InClassTabsProvider's.
     */
    @Module
    abstract class InClassTabsContainerModule {
        @Binds
        abstract fun host(fragment: com.calmevan.inclass.instructed.ClassWorkoutFragment): androidx.fragment.app.Fragment

        @Binds
        abstract fun tabs(provider: app.InClassTabsProvider): app.TabsProvider
    }

    /** The in-workout screen (InWorkoutFragmentModule contributed it), which hosts the running workout's screens. */
    @ContributesAndroidInjector(modules = [PlayerFragmentControllerModule::class])
    abstract fun contributesInWorkoutFragment(): com.calmevan.inclass.core.InWorkoutFragment

    /**
     * The in-workout screen's controller, over the player's loading and state that the running
     * workout shares, and the binder of the player's output to the screen.
     */
    @Module
    object PlayerFragmentControllerModule {
        @Provides
        fun playerFragmentController(
            loading: o.PlayerLoadingTracker,
            state: o.PlayerStateStore,
            viewBinder: javax.inject.Provider<o.FragmentPlayerViewBinder>,
        ): o.PlayerFragmentController = o.PlayerFragmentController(loading, state) { viewBinder.get() }
    }

    /** The in-class map tab (ClassWorkoutFragmentModule contributed it; the class workout screen's tabs container pages it when it is on): its module keeps its view model, which follows the device's locations. */
    @ContributesAndroidInjector(
        modules = [MapTabFragmentModule::class, MapTabBindingsModule::class, LocationServiceInjectorsModule.LocationServiceBindings::class]
    )
    abstract fun contributesMapTabFragment(): MapTabFragment

    /**
     * The in-class metrics tab (ClassWorkoutFragmentModule contributed it; the class workout screen's tabs container pages it when it is on): its module
     * keeps its view model and injects its tile views.
     */
    @ContributesAndroidInjector(
        modules = [com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule::class, com.calmevan.inclass.tabs.dagger.MetricsTabBindingsModule::class]
    )
    abstract fun contributesMetricsTabFragment(): com.calmevan.inclass.tabs.metrics.MetricsTabFragment

    /** The in-class feed tab (ClassWorkoutFragmentModule contributed it; the class workout screen's tabs container pages it when it is on), with its delegate common.FeedTabDelegate. */
    @ContributesAndroidInjector
    abstract fun contributesFeedTabFragment(): com.calmevan.inclass.tabs.feed.FeedTabFragment

    /** The in-class here-now tab (ClassWorkoutFragmentModule contributed it; the class workout screen's tabs container pages it when it is on), with its binder app.HereNowTabBinder. */
    @ContributesAndroidInjector
    abstract fun contributesHereNowTabFragment(): com.calmevan.inclass.tabs.herenow.HereNowTabFragment

    /** The map view (MapInjectorsModule contributed it), with its renderer stand-in o.MapPresenter. */
    @ContributesAndroidInjector
    abstract fun contributesRaltabexMapView(): RaltabexMapView
}
