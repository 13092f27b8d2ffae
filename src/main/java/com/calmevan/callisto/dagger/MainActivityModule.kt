package com.calmevan.callisto.dagger

import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.BrowseNavigator
import app.CancelTarget
import app.ClassesLinkHandler
import app.CollectionsLinkHandler
import app.ConnectEquipmentDeepLinkHandler
import app.ConnectEquipmentLinkHandler
import app.ConnectEquipmentNavigator
import app.DefaultBrowseNavigator
import app.DeepLinkGate
import app.DeepLinkHandler
import app.EmailVerificationDeepLinkHandler
import app.HomeNavController
import app.HomeNavigator
import app.ScheduledClassDeepLinkHandler
import app.UriRouter
import app.WearOsDeepLinkHandler
import com.calmevan.callisto.MainActivity
import com.calmevan.callisto.utils.ScreenLockHelperImpl
import com.calmevan.classdetails.digital.featuredmusic.dagger.FeaturedMusicInjectorsModule
import com.calmevan.inclass.core.dagger.InWorkoutInjectorsModule
import com.calmevan.legal.digital.dagger.LegalModalInjectorsModule
import com.calmevan.legal.digital.dagger.LegalStartInjectorsModule
import com.calmevan.manage.account.digital.dagger.ManageAccountInjectorsModule
import com.calmevan.onboarding.digital.dagger.AuthenticationStepHandlersModule
import com.calmevan.onboarding.digital.dagger.OnboardingInjectorsModule
import com.calmevan.profile.screen.dagger.CooldownProfileInjectorsModule
import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsStartInjectorsModule
import com.calmevan.ui.digital.dagger.TextInputInjectorsModule
import com.calmevan.ui.digital.modal.dagger.AlertModalModule
import com.calmevan.usersurveys.dagger.UserSurveyInjectorsModule
import com.calmevan.wearos.landing.dagger.WearOSInjectorsModule
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import o.ActiveChallengesDeepLinkHandler
import o.ClassDeepLinkHandler
import o.CooldownDeepLinkHandler
import o.FeaturedDeepLinkHandler
import o.HealthConnectRouter
import o.ProfileWorkoutsDeepLinkHandler
import o.ProgramsDeepLinkHandler
import shared.LockScreenActivityController

/**
 * The activity's bindings; its authentication steps' handlers need the activity too, so they come in
 * here, and so do the injectors of the onboarding screens (OnboardingInjectorsModule) and of the
 * screens its deep links open (WearOSInjectorsModule, CooldownProfileInjectorsModule), the year-in-review modal (YearInReviewInjectorsModule), and the legal
 * screens that build (LegalStartInjectorsModule, and the accept-terms and QR code modals in LegalModalInjectorsModule),
 * the in-workout prompts that need the activity's permissions coordinator (InWorkoutInjectorsModule)
 * the survey screens that build (UserSurveyInjectorsModule), the alert modal (AlertModalModule), the
 * manage-account modal with its account and delete-account screens (ManageAccountInjectorsModule),
 * the class details' featured music views (FeaturedMusicInjectorsModule), the training-programs
 * views and screens that build (TrainingProgramsStartInjectorsModule), and the guest pass screen, the
 * cancel-membership modal, the free-for-limited-time sheet and the other screens and modals brought in
 * since, each through its injectors' module in the list below.
 */
@Module(includes = [AuthenticationStepHandlersModule::class, OnboardingInjectorsModule::class, TextInputInjectorsModule::class, WearOSInjectorsModule::class, CooldownProfileInjectorsModule::class, com.calmevan.callisto.yearinreview.YearInReviewInjectorsModule::class, LegalStartInjectorsModule::class, LegalModalInjectorsModule::class, InWorkoutInjectorsModule::class, UserSurveyInjectorsModule::class, AlertModalModule::class, ManageAccountInjectorsModule::class, FeaturedMusicInjectorsModule::class, TrainingProgramsStartInjectorsModule::class, com.calmevan.guestpass.platform.digital.dagger.GuestPassInjectorsModule::class, com.calmevan.membership.settings.dagger.CancelMembershipInjectorsModule::class, com.calmevan.membership.gating.dagger.FreeForLimitedTimeInjectorsModule::class, com.calmevan.preferences.digital.dagger.PreferencesInjectorsModule::class, com.calmevan.schedule.digital.common.dagger.EditScheduledClassInjectorsModule::class, com.calmevan.findfirstclass.dagger.FindFirstClassExitModalInjectorsModule::class, com.calmevan.collections.digital.dagger.CollectionsListInjectorsModule::class, com.calmevan.healthconnect.HealthConnectInjectorsModule::class, com.calmevan.membership.gating.dagger.MembershipScreensInjectorsModule::class, com.calmevan.companion.devices.digital.hestia.dagger.HestiaPairingHelpInjectorsModule::class, com.calmevan.locationprivacy.dagger.LocationPrivacyInjectorsModule::class, com.calmevan.justworkout.platform.digital.dagger.JustWorkoutDisciplineInjectorsModule::class, com.calmevan.goals.dagger.GoalsInjectorModule::class, com.calmevan.profile.post.workout.summary.dagger.PostWorkoutSummaryInjectorsModule::class, com.calmevan.profile.enlargedphoto.dagger.EnlargedPhotoInjectorsModule::class, com.calmevan.postclass.dagger.FirstClassCelebrationInjectorsModule::class, com.calmevan.postclass.dagger.PostClassSummaryInjectorsModule::class, com.calmevan.circuits.education.dagger.CircuitsEducationInjectorsModule::class, com.calmevan.treadpacetargetonboarding.di.WalkingPaceTargetModalInjectorsModule::class, com.calmevan.classdetails.digital.dagger.MembersYouFollowInjectorsModule::class, com.calmevan.classdetails.digital.dagger.ClassDetailsInjectorsModule::class, com.calmevan.personalizedplans.publik.dagger.EducationModalInjectorsModule::class, com.calmevan.callisto.search.di.SearchInjectorsModule::class, com.calmevan.featured.digital.dagger.FreeExperienceInjectorsModule::class, com.calmevan.social.findfriends.dagger.FindFriendsInjectorsModule::class, com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleFragmentChildrenModule::class, com.calmevan.music.dagger.MusicSplashInjectorsModule::class, com.calmevan.stackedclasses.digital.dagger.StacksInjectorsModule::class, com.calmevan.toggles.digital.ui.DigitalToggleModule::class, com.calmevan.classthumbnail.digital.hero.HeroDigitalModule::class])
abstract class MainActivityModule {

    @Binds
    abstract fun bindFragmentActivity(activity: MainActivity): FragmentActivity

    /** A gated class's start asks the membership gating screen (app.ClassGatingCoordinator). */
    @Binds
    abstract fun bindGatingUiHandler(checker: o.SubscriptionPurchaseChecker): app.GatingUiHandler

    /** Opens the home shell once the sign-in flow has run all its steps (o.AuthenticationRouter). */
    @Binds
    abstract fun bindHomeNavigator(controller: HomeNavController): HomeNavigator

    /** The lifecycle that screens' delegates observe (LandingFragmentDelegate) is the activity's. */
    @Binds
    abstract fun bindLifecycleOwner(activity: MainActivity): LifecycleOwner

    /** Shows this activity over the lock screen while requests for it are outstanding. */
    @Binds
    abstract fun bindLockScreenController(helper: ScreenLockHelperImpl): LockScreenActivityController

    /** The deep-link handlers that MainActivity's DeepLinkController asks in turn; modules add theirs with @IntoSet. */
    @Multibinds
    abstract fun deepLinkHandlers(): Set<DeepLinkHandler>

    /** Completes e-mail verifications that arrive by link. */
    @Binds
    @IntoSet
    abstract fun bindEmailVerificationDeepLinkHandler(handler: EmailVerificationDeepLinkHandler): DeepLinkHandler

    /** code?user_code=...: the remote-login sheet for that code (o.RemoteLoginPresenter), once a member is signed in. */
    @Binds
    @IntoSet
    abstract fun bindUserCodeUriHandler(handler: o.UserCodeUriHandler): DeepLinkHandler

    /** challenges/active: the active challenges. */
    @Binds
    @IntoSet
    abstract fun bindActiveChallengesDeepLinkHandler(handler: ActiveChallengesDeepLinkHandler): DeepLinkHandler

    /** profile/cooldown: the profile's cooldown screen. */
    @Binds
    @IntoSet
    abstract fun bindCooldownDeepLinkHandler(handler: CooldownDeepLinkHandler): DeepLinkHandler

    /** profile/workouts: the profile's workouts. */
    @Binds
    @IntoSet
    abstract fun bindProfileWorkoutsDeepLinkHandler(handler: ProfileWorkoutsDeepLinkHandler): DeepLinkHandler

    /** programs: the programs landing, over a cleared back stack. */
    @Binds
    @IntoSet
    abstract fun bindProgramsDeepLinkHandler(handler: ProgramsDeepLinkHandler): DeepLinkHandler

    /** scheduled/...?join_token=...: a scheduled class. */
    @Binds
    @IntoSet
    abstract fun bindScheduledClassDeepLinkHandler(handler: ScheduledClassDeepLinkHandler): DeepLinkHandler

    /** The wear-os link. */
    @Binds
    @IntoSet
    abstract fun bindWearOsDeepLinkHandler(handler: WearOsDeepLinkHandler): DeepLinkHandler

    /** connect-equipment. */
    @Binds
    @IntoSet
    abstract fun bindConnectEquipmentDeepLinkHandler(handler: ConnectEquipmentDeepLinkHandler): DeepLinkHandler

    /** healthconnect: Health Connect. */
    @Binds
    @IntoSet
    abstract fun bindHealthConnectRouter(handler: HealthConnectRouter): DeepLinkHandler

    /** featured: the home shell's featured tab. */
    @Binds
    @IntoSet
    internal abstract fun bindFeaturedDeepLinkHandler(handler: FeaturedDeepLinkHandler): DeepLinkHandler

    /** acmefit://acmefit-app.example/start-jwo?discipline=...: the just-work-out sheet with that discipline first. */
    @Binds
    @IntoSet
    internal abstract fun bindDisciplineDeepLinkHandler(handler: o.DisciplineDeepLinkHandler): DeepLinkHandler

    /** activity_goal: the goals screen, over a dismissed announcement. */
    @Binds
    @IntoSet
    internal abstract fun bindActivityGoalLinkHandler(handler: app.ActivityGoalLinkHandler): DeepLinkHandler

    /** membership: the membership's sheet (app.DeepLinkNavigator). */
    @Binds
    @IntoSet
    abstract fun bindMembershipDeepLinkHandler(handler: app.MembershipDeepLinkHandler): DeepLinkHandler

    /** classes: the browse classes screen. */
    @Binds
    @IntoSet
    abstract fun bindClassesLinkHandler(handler: ClassesLinkHandler): DeepLinkHandler

    /** classes?modal=classDetailsModal&classId=...: a class's details. */
    @Binds
    @IntoSet
    abstract fun bindClassDeepLinkHandler(handler: ClassDeepLinkHandler): DeepLinkHandler

    /** collections: the collections landing. */
    @Binds
    @IntoSet
    abstract fun bindCollectionsLinkHandler(handler: CollectionsLinkHandler): DeepLinkHandler

    /** collections/{id}: that collection's detail screen. */
    @Binds
    @IntoSet
    abstract fun bindCollectionLinkHandler(handler: o.RoundFilterTracker): DeepLinkHandler

    /** studio://studio-app.example/connect-equipment. */
    @Binds
    @IntoSet
    abstract fun bindConnectEquipmentLinkHandler(handler: ConnectEquipmentLinkHandler): DeepLinkHandler

    /** classes/{category slug}: the workouts tab on that browse category. */
    @Binds
    @IntoSet
    abstract fun bindBrowseCategoryLinkHandler(handler: o.BrowseCategoryLinkHandler): DeepLinkHandler

    /** invite/{id}: the invited class's details in the scheduling modal, once the invite is found. */
    @Binds
    @IntoSet
    abstract fun bindInviteDeepLinkHandler(handler: o.InviteDeepLinkHandler): DeepLinkHandler

    /** v1/workout/workout_detail?workoutId=…: the workout's details (app.WorkoutNavigator). */
    @Binds
    @IntoSet
    abstract fun bindWorkoutDetailDeepLinkHandler(handler: app.WorkoutDetailDeepLinkHandler): DeepLinkHandler

    /** share/workouts?workout-id=…: the workout's details (app.WorkoutNavigator). */
    @Binds
    @IntoSet
    abstract fun bindWorkoutUriHandler(handler: o.WorkoutUriHandler): DeepLinkHandler

    /** The workouts-that-count dialog (CardioScoreInjectorsModule, its own module, doesn't build). */
    @dagger.android.ContributesAndroidInjector
    abstract fun bindWorkoutThatCountFragment(): com.calmevan.callisto.cardioscore.workoutcount.WorkoutThatCountFragment

    /** The about-cardio-fitness-score sheet (CardioScoreInjectorsModule doesn't build). */
    @dagger.android.ContributesAndroidInjector
    abstract fun bindAboutCardioFitnessScoreFragment(): com.calmevan.callisto.cardioscore.about.AboutCardioFitnessScoreFragment

    /** The your-benchmark-group sheet, with its view model. */
    @dagger.android.ContributesAndroidInjector(modules = [com.calmevan.callisto.cardioscore.benchmarkgroup.BenchmarkGroupViewModelModule::class])
    abstract fun bindYourBenchmarkGroupFragment(): com.calmevan.callisto.cardioscore.benchmarkgroup.YourBenchmarkGroupFragment

    /** The cardio score deep dive, with its view model (CardioScoreInjectorsModule doesn't build). */
    @dagger.android.ContributesAndroidInjector(modules = [com.calmevan.callisto.cardioscore.deepdive.CardioScoreDeepDiveFragmentModule::class])
    abstract fun bindCardioScoreDeepDiveFragment(): com.calmevan.callisto.cardioscore.deepdive.CardioScoreDeepDiveFragment

    /** The cardio score's details and the child it holds (CardioScoreInjectorsModule doesn't build). */
    @dagger.android.ContributesAndroidInjector
    abstract fun bindCardioScoreDetailsFragment(): shared.CardioScoreDetailsFragment

    @dagger.android.ContributesAndroidInjector
    abstract fun bindCardioScoreChildFragment(): shared.CardioScoreChildFragment

    /** The performance insight's more-info modal, with its parameter and view model. */
    @dagger.android.ContributesAndroidInjector(modules = [com.calmevan.insights.performance.modal.InsightModalFragmentModule::class])
    abstract fun bindInsightModalFragment(): com.calmevan.insights.performance.modal.InsightModalFragment

    /** The personalized plans weekly plan screen (WeeklyPlanNavigator opens it). */
    @dagger.android.ContributesAndroidInjector(modules = [com.calmevan.personalizedplans.core.di.WeeklyPlanScreenModule::class])
    abstract fun bindWeeklyPlanFragment(): com.calmevan.personalizedplans.core.WeeklyPlanFragment

    /** The circuits browse screen (DefaultBrowseNavigator.navigateToBrowseCircuits opens it). */
    @dagger.android.ContributesAndroidInjector
    abstract fun bindCircuitsBrowseFragment(): com.calmevan.circuits.browse.CircuitsBrowseFragment

    /** The circuits workout details screen (the circuits modal navigator, which doesn't build, opens it). */
    @dagger.android.ContributesAndroidInjector
    abstract fun bindCircuitsWorkoutDetailsFragment(): com.calmevan.circuits.details.CircuitsWorkoutDetailsFragment

    /** The immersive dialog (system bars hidden; keys go to the dialog), injected as it asks when it attaches. */
    @dagger.android.ContributesAndroidInjector
    abstract fun bindImmersiveDialogFragment(): o.ImmersiveDialogFragment

    /** The notifications permission modal (NotificationsPermissionsRequestFragment.create). */
    @dagger.android.ContributesAndroidInjector
    abstract fun bindNotificationsPermissionsRequestFragment(): com.calmevan.permissions.notificationRequest.NotificationsPermissionsRequestFragment

    /** The dev menu, which More opens; here, since its navigators and permissions need the activity. */
    @dagger.android.ContributesAndroidInjector
    abstract fun bindDevMenuFragment(): com.calmevan.dev.menu.kinetic.DevMenuFragment

    /** The second dev menu (common.DevMenuNavigator.showDevMenuV2); its navigators need the activity too. */
    @dagger.android.ContributesAndroidInjector(modules = [common.DevMenuV2FragmentPlatformModule::class])
    abstract fun bindDevMenuV2Fragment(): com.calmevan.dev.menu.kinetic.DevMenuV2Fragment

    @Binds
    abstract fun bindBrowseNavigator(navigator: DefaultBrowseNavigator): BrowseNavigator

    @Binds
    abstract fun bindCollectionNavigator(navigator: DefaultBrowseNavigator): o.CollectionNavigator

    @Binds
    abstract fun bindConnectEquipmentNavigator(navigator: UriRouter): ConnectEquipmentNavigator

    companion object {

        @Provides
        fun provideWindow(activity: MainActivity): Window {
            return activity.window
        }

        @Provides
        fun provideWindowCallback(window: Window): Window.Callback {
            // Read once at provision; a callback set on the window afterwards is not seen here.
            return window.callback
        }

        /** Nothing holds deep links back in this build: DeepLinkController's gate stays empty. */
        @Provides
        fun provideDeepLinkGate(): DeepLinkGate = object : DeepLinkGate {
            private val state = MutableStateFlow<Any?>(null)
            override fun state(): StateFlow<Any?> = state
        }

        /** No flag source turns the start-jwo link off in this build: the link stays on. */
        @Provides
        fun provideDeepLinkFeatureFlags(): o.FeatureFlags = object : o.FeatureFlags {
            override fun isDeepLinkDisabled(): Boolean = false
        }

        /** No flag source turns a flag on in this build: app.DeepLinkNavigator sends its events directly. */
        @Provides
        fun provideFeatureFlagChecker(): app.FeatureFlagChecker = object : app.FeatureFlagChecker {
            override fun isEnabled(flag: app.FeatureFlag): Boolean = false
        }

        /** The on-demand filters that the browse-category link sets: the app's one (o.FilterStore). */
        @Provides
        @javax.inject.Named("on_demand")
        fun provideOnDemandFilterStore(store: o.FilterStore): o.FilterStore = store

        /** The code link's user code opens the remote-login sheet for it (o.RemoteLoginPresenter.showRemoteLogin). */
        @Provides
        fun provideUserCodeStore(presenter: o.RemoteLoginPresenter): o.UserCodeStore = object : o.UserCodeStore {
            override fun saveUserCode(code: String) = presenter.showRemoteLogin(code)
        }

        /** What DeepLinkController clears before a signed-in user's link: nothing is pending here. */
        @Provides
        fun provideCancelTarget(): CancelTarget = object : CancelTarget {
            override fun update(value: Any?) {}
        }
    }
}
