package com.calmevan.virtualcoach.root.di

import app.EnvironmentConfig
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.virtualcoach.common.actions.VirtualCoachActionsModalFragment
import com.calmevan.virtualcoach.common.actions.VirtualCoachActionsViewModel
import com.calmevan.virtualcoach.common.actions.di.VirtualCoachActionsModalFragmentModule
import com.calmevan.virtualcoach.common.plans.refresh.VirtualCoachRefreshPlansFragment
import com.calmevan.virtualcoach.common.plans.refresh.VirtualCoachRefreshPlansParameter
import com.calmevan.virtualcoach.common.plans.refresh.VirtualCoachRefreshPlansViewModel
import com.calmevan.virtualcoach.experiments.VirtualCoachExperimentsFragment
import com.calmevan.virtualcoach.onboarding.VirtualCoachOnboardingFragment
import com.calmevan.virtualcoach.onboarding.VirtualCoachOnboardingViewModel
import com.calmevan.virtualcoach.onboarding.di.VirtualCoachOnboardingFragmentModule
import com.calmevan.virtualcoach.planbrowse.VirtualCoachPlanBrowseFragment
import com.calmevan.virtualcoach.planbrowse.di.VirtualCoachPlanBrowseFragmentModule
import com.calmevan.virtualcoach.plans.completedworkouts.VirtualCoachCompletedWorkoutsModalFragment
import com.calmevan.virtualcoach.plans.completedworkouts.VirtualCoachCompletedWorkoutsViewModel
import com.calmevan.virtualcoach.plans.completedworkouts.di.VirtualCoachCompletedWorkoutsFragmentModule
import com.calmevan.virtualcoach.plans.feedback.VirtualCoachFeedbackFragment
import com.calmevan.virtualcoach.plans.feedback.VirtualCoachFeedbackFragmentModule
import com.calmevan.virtualcoach.plans.feedback.VirtualCoachFeedbackViewModel
import com.calmevan.virtualcoach.plans.home.weeksnotes.VirtualCoachWeeksNotesModalFragment
import com.calmevan.virtualcoach.plans.home.weeksnotes.VirtualCoachWeeksNotesViewModel
import com.calmevan.virtualcoach.plans.markdayascomplete.VirtualCoachMarkDayAsCompleteModalFragment
import com.calmevan.virtualcoach.plans.markdayascomplete.VirtualCoachMarkDayAsCompleteViewModel
import com.calmevan.virtualcoach.plans.markdayascomplete.di.VirtualCoachMarkDayAsCompleteModalFragmentModule
import com.calmevan.virtualcoach.plans.manageplan.education.VirtualCoachPlanEducationalModalFragment
import com.calmevan.virtualcoach.plans.manageplan.optout.VirtualCoachOptOutConfirmationFragment
import com.calmevan.virtualcoach.plans.manageplan.optout.VirtualCoachOptOutConfirmationViewModel
import com.calmevan.virtualcoach.plans.manageplan.schedule.VirtualCoachEditScheduleFragment
import com.calmevan.virtualcoach.plans.manageplan.schedule.VirtualCoachEditScheduleViewModel
import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import o.BundleArgumentReader
import o.CoachPlanApi
import o.FeedbackRepository
import o.KPropertyImplAccessor
import o.PlansRepository
import o.ServiceFactory
import o.SystemResources
import o.ViewModelKey
import o.VirtualCoachPlanBrowseViewModel

/**
 * The injectors of the virtual coach's modals that build (the manage-plan screen opens the actions
 * modal and the opt-out confirmation); each injects its modal base (ModalFragmentModule) and its
 * own fields; also the plan's home, manage-plan, edit-schedule and plan browse screens. The coach's plan service is built here as
 * CallistoServiceModule builds the app's services, on the environment's base URL.
 */
@Module
abstract class VirtualCoachModalsInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributeVirtualCoachPlanEducationalModalFragment(): VirtualCoachPlanEducationalModalFragment

    @ContributesAndroidInjector(modules = [VirtualCoachOptOutConfirmationModule::class])
    internal abstract fun contributeVirtualCoachOptOutConfirmationFragment(): VirtualCoachOptOutConfirmationFragment

    @ContributesAndroidInjector(modules = [VirtualCoachMarkDayAsCompleteModule::class])
    abstract fun contributeVirtualCoachMarkDayAsCompleteModalFragment(): VirtualCoachMarkDayAsCompleteModalFragment

    @ContributesAndroidInjector(modules = [VirtualCoachCompletedWorkoutsModule::class])
    abstract fun contributeVirtualCoachCompletedWorkoutsModalFragment(): VirtualCoachCompletedWorkoutsModalFragment

    @ContributesAndroidInjector(modules = [VirtualCoachWeeksNotesModule::class])
    abstract fun contributeVirtualCoachWeeksNotesModalFragment(): VirtualCoachWeeksNotesModalFragment

    @ContributesAndroidInjector(modules = [VirtualCoachActionsModule::class])
    abstract fun contributeVirtualCoachActionsModalFragment(): VirtualCoachActionsModalFragment

    @ContributesAndroidInjector(modules = [VirtualCoachFeedbackModule::class])
    abstract fun contributeVirtualCoachFeedbackFragment(): VirtualCoachFeedbackFragment

    @ContributesAndroidInjector(modules = [VirtualCoachRefreshPlansModule::class])
    internal abstract fun contributeVirtualCoachRefreshPlansFragment(): VirtualCoachRefreshPlansFragment

    @ContributesAndroidInjector(modules = [VirtualCoachEditScheduleModule::class])
    abstract fun contributeVirtualCoachEditScheduleFragment(): VirtualCoachEditScheduleFragment

    @ContributesAndroidInjector(modules = [VirtualCoachHomeModule::class])
    abstract fun contributeVirtualCoachHomeFragment(): com.calmevan.virtualcoach.plans.home.VirtualCoachHomeFragment

    @ContributesAndroidInjector(modules = [VirtualCoachPlanBrowseModule::class])
    abstract fun contributeVirtualCoachPlanBrowseFragment(): VirtualCoachPlanBrowseFragment

    @ContributesAndroidInjector(modules = [VirtualCoachExperimentsHomeModule::class])
    abstract fun contributeVirtualCoachExperimentsHomeFragment(): com.calmevan.virtualcoach.experiments.home.VirtualCoachHomeFragment

    @ContributesAndroidInjector(modules = [VirtualCoachExperimentsModule::class])
    abstract fun contributeVirtualCoachExperimentsFragment(): VirtualCoachExperimentsFragment

    @ContributesAndroidInjector(modules = [VirtualCoachOnboardingModule::class])
    abstract fun contributeVirtualCoachOnboardingFragment(): VirtualCoachOnboardingFragment

    @ContributesAndroidInjector(modules = [VirtualCoachManagePlanModule::class])
    internal abstract fun contributeVirtualCoachManagePlanFragment(): com.calmevan.virtualcoach.plans.manageplan.VirtualCoachManagePlanFragment

    companion object {
        @Provides
        fun provideCoachPlanApi(networkFactory: ServiceFactory, config: EnvironmentConfig): CoachPlanApi =
            networkFactory.createService(config.baseUrl(), CoachPlanApi::class.java)

        /** The coach's service that its onboarding calls, on the same base URL. */
        @Provides
        fun provideCoachService(networkFactory: ServiceFactory, config: EnvironmentConfig): o.CoachService =
            networkFactory.createService(config.baseUrl(), o.CoachService::class.java)
    }
}

/** The opt-out confirmation's view model, which the modal's default factory builds. */
@Module
internal abstract class VirtualCoachOptOutConfirmationModule {
    companion object {
        @Provides
        @IntoMap
        @ViewModelKey(VirtualCoachOptOutConfirmationViewModel::class)
        fun provideViewModel(repository: PlansRepository): KPropertyImplAccessor =
            VirtualCoachOptOutConfirmationViewModel(repository)
    }
}

/** The mark-day-as-complete modal's view model factory: its view model from the modal's arguments. */
@Module
class VirtualCoachMarkDayAsCompleteModule {
    @Provides
    fun provideViewModelFactory(
        fragment: VirtualCoachMarkDayAsCompleteModalFragment,
        repository: PlansRepository,
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            check(modelClass.isAssignableFrom(VirtualCoachMarkDayAsCompleteViewModel::class.java)) { "Unknown model class $modelClass" }
            return VirtualCoachMarkDayAsCompleteViewModel(
                VirtualCoachMarkDayAsCompleteModalFragmentModule.provideArgs(fragment),
                repository,
            ) as T
        }
    }
}

/** The completed-workouts modal's view model factory: its view model from the modal's arguments. */
@Module
class VirtualCoachCompletedWorkoutsModule {
    /** The activity that a workout's class details open in (o.HomeFragmentNavigator). */
    @Provides
    fun provideActivity(fragment: VirtualCoachCompletedWorkoutsModalFragment): FragmentActivity = fragment.requireActivity()

    @Provides
    fun provideViewModelFactory(fragment: VirtualCoachCompletedWorkoutsModalFragment): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                check(modelClass.isAssignableFrom(VirtualCoachCompletedWorkoutsViewModel::class.java)) { "Unknown model class $modelClass" }
                return VirtualCoachCompletedWorkoutsViewModel(VirtualCoachCompletedWorkoutsFragmentModule.readArgs(fragment)) as T
            }
        }
}

/** The weeks-notes modal's view model, which the modal's default factory builds. */
@Module
class VirtualCoachWeeksNotesModule {
    @Provides
    @IntoMap
    @ViewModelKey(VirtualCoachWeeksNotesViewModel::class)
    fun provideViewModel(repository: PlansRepository): KPropertyImplAccessor = VirtualCoachWeeksNotesViewModel(repository)
}

/** The actions modal's view model factory: its view model from the modal's arguments. */
@Module
class VirtualCoachActionsModule {
    @Provides
    fun provideViewModelFactory(fragment: VirtualCoachActionsModalFragment): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                check(modelClass.isAssignableFrom(VirtualCoachActionsViewModel::class.java)) { "Unknown model class $modelClass" }
                return VirtualCoachActionsViewModel(VirtualCoachActionsModalFragmentModule.provideArgs(fragment)) as T
            }
        }
}

/** The plan feedback modal's view model, which the modal's default factory builds from its arguments. */
@Module
class VirtualCoachFeedbackModule {
    @Provides
    @IntoMap
    @ViewModelKey(VirtualCoachFeedbackViewModel::class)
    fun provideViewModel(
        fragment: VirtualCoachFeedbackFragment,
        systemResources: SystemResources,
        repository: FeedbackRepository,
        analyticsManager: shared.AnalyticsManager,
    ): KPropertyImplAccessor = VirtualCoachFeedbackViewModel(
        systemResources,
        repository,
        analyticsManager,
        VirtualCoachFeedbackFragmentModule.readArgs(fragment),
    )
}

/** The edit-schedule screen's view model factory, which the screen serves as its default. */
@Module
class VirtualCoachEditScheduleModule {
    @Provides
    fun provideViewModelFactory(repository: PlansRepository): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                check(modelClass.isAssignableFrom(VirtualCoachEditScheduleViewModel::class.java)) { "Unknown model class $modelClass" }
                return VirtualCoachEditScheduleViewModel(repository) as T
            }
        }
}

/** The refresh-plans modal's view model, which the modal's default factory builds from its bound parameter. */
@Module
internal abstract class VirtualCoachRefreshPlansModule {
    companion object {
        @Provides
        @IntoMap
        @ViewModelKey(VirtualCoachRefreshPlansViewModel::class)
        fun provideViewModel(fragment: VirtualCoachRefreshPlansFragment, repository: PlansRepository): KPropertyImplAccessor =
            VirtualCoachRefreshPlansViewModel(
                requireNotNull(
                    BundleArgumentReader.getParcelable(
                        fragment.requireArguments(),
                        "boundViewModelParameter",
                        VirtualCoachRefreshPlansParameter::class.java,
                    )
                ),
                repository,
            )
    }
}

/** The coach home's view model factory, which the page serves as its default. */
@Module
class VirtualCoachHomeModule {
    @Provides
    fun provideViewModelFactory(
        fragment: com.calmevan.virtualcoach.plans.home.VirtualCoachHomeFragment,
        repository: PlansRepository,
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            check(modelClass.isAssignableFrom(com.calmevan.virtualcoach.plans.home.VirtualCoachHomeViewModel::class.java)) { "Unknown model class $modelClass" }
            return com.calmevan.virtualcoach.plans.home.VirtualCoachHomeViewModel(
                repository,
                fragment.getString(com.calmevan.virtualcoach.R.string.virtual_coach_edit_schedule_error),
            ) as T
        }
    }
}

/** The plan browse screen's view model factory: its view model from the screen's arguments. */
@Module
class VirtualCoachPlanBrowseModule {
    @Provides
    fun provideViewModelFactory(fragment: VirtualCoachPlanBrowseFragment, repository: PlansRepository): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                check(modelClass.isAssignableFrom(VirtualCoachPlanBrowseViewModel::class.java)) { "Unknown model class $modelClass" }
                return VirtualCoachPlanBrowseViewModel(VirtualCoachPlanBrowseFragmentModule.readArgs(fragment), repository) as T
            }
        }
}

/** The experiments home's navigator opens the experiments screen in the fragment's activity. */
@Module
class VirtualCoachExperimentsHomeModule {
    @Provides
    fun provideActivity(fragment: com.calmevan.virtualcoach.experiments.home.VirtualCoachHomeFragment): androidx.fragment.app.FragmentActivity =
        fragment.requireActivity()
}

/**
 * The experiments screen's factory, which its experiments' content builds its view models with: the
 * chat bot's, over its server's stand-in.
 */
@Module
class VirtualCoachExperimentsModule {
    @Provides
    fun provideViewModelFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            check(modelClass.isAssignableFrom(chatbot.ChatBotViewModel::class.java)) { "Unknown model class $modelClass" }
            return chatbot.ChatBotViewModel(chatbot.ChatBotRepository()) as T
        }
    }
}

/**
 * The coach onboarding's view model factory (its view model from the screen's bound arguments), its
 * notification manager and its reader of the notification permission's status.
 */
@Module
class VirtualCoachOnboardingModule {
    @Provides
    fun provideNotificationManager(fragment: VirtualCoachOnboardingFragment): androidx.core.app.NotificationManagerCompat =
        VirtualCoachOnboardingFragmentModule.notificationManager(fragment.requireContext())

    @Provides
    fun providePermissionsCoordinator(fragment: VirtualCoachOnboardingFragment): o.PermissionsCoordinator =
        o.PermissionsCoordinator(fragment.requireContext().applicationContext)

    @Provides
    fun provideViewModelFactory(
        fragment: VirtualCoachOnboardingFragment,
        repository: app.VirtualCoachOnboardingRepository,
        mapper: app.OnboardingUiMapper,
        analyticsManager: o.VBPAnalyticsManager,
        osBuildProperties: o.OsBuildProperties,
        diagnosticsHelper: app.SavePreferencesDiagnosticsHelper,
        toggles: o.FeatureToggles,
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            check(modelClass.isAssignableFrom(VirtualCoachOnboardingViewModel::class.java)) { "Unknown model class $modelClass" }
            return VirtualCoachOnboardingViewModel(
                repository,
                mapper,
                analyticsManager,
                VirtualCoachOnboardingFragmentModule.readArgs(fragment),
                osBuildProperties,
                diagnosticsHelper,
                toggles,
            ) as T
        }
    }
}

/**
 * The manage-plan screen's view model factory: its view model from the screen's bound arguments
 * (VirtualCoachManagePlanFragmentModule), whose navigator goes back from the screen.
 */
@Module
internal class VirtualCoachManagePlanModule {
    @Provides
    fun provideViewModelFactory(
        fragment: com.calmevan.virtualcoach.plans.manageplan.VirtualCoachManagePlanFragment,
        preferencesRepository: shared.PreferencesRepository,
        analyticsManager: o.VBPAnalyticsManager,
        mapper: com.calmevan.virtualcoach.plans.manageplan.PlanPreferenceMapper,
        systemResources: SystemResources,
        diagnosticsHelper: app.SavePreferencesDiagnosticsHelper,
        toggles: o.FeatureToggles,
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            check(modelClass.isAssignableFrom(com.calmevan.virtualcoach.plans.manageplan.VirtualCoachManagePlanViewModel::class.java)) {
                "Unknown model class $modelClass"
            }
            return com.calmevan.virtualcoach.plans.manageplan.VirtualCoachManagePlanViewModel(
                { fragment.parentFragmentManager.popBackStack() },
                preferencesRepository,
                analyticsManager,
                mapper,
                systemResources,
                diagnosticsHelper,
                toggles,
                com.calmevan.virtualcoach.plans.manageplan.VirtualCoachManagePlanFragmentModule.extractArgs(fragment),
            ) as T
        }
    }
}
