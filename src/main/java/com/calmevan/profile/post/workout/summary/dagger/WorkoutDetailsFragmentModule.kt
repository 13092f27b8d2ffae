/*
 * Wires the workout details screen into Dagger. The companion's @Provides methods build its view
 * models, adapter, holder, consumers and delegates from the fragment being injected, and the
 * abstract @Binds methods expose concrete classes under their interfaces. View models are not
 * handed out directly: each is wrapped in a ViewModelSupplier whose get() goes through a
 * ViewModelResolver tied to the fragment. The factory given to that resolver takes a new instance
 * from Dagger, applies arguments to it and initializes it. The @ContributesAndroidInjector methods
 * register each listed child type so it can be injected from this graph.
 */
package com.calmevan.profile.post.workout.summary.dagger

import android.os.Bundle
import com.calmevan.profile.post.workout.summary.WorkoutDetailsEpoxyControllerImpl
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.calmevan.profile.post.workout.summary.achievements.AchievementsEpoxyController
import com.calmevan.profile.post.workout.summary.achievements.AchievementsView
import com.calmevan.profile.post.workout.summary.bodyactivity.BodyActivity
import com.calmevan.profile.post.workout.summary.formscore.FormScoreView
import com.calmevan.profile.post.workout.summary.formscore.breakdown.FormBreakdownAverageLineView
import com.calmevan.profile.post.workout.summary.formscore.breakdown.FormBreakdownView
import com.calmevan.profile.post.workout.summary.formscore.breakdown.row.FormBreakdownRowView
import com.calmevan.profile.post.workout.summary.graph.GraphView
import com.calmevan.profile.post.workout.summary.graph.caesarmetricsoutput.OutputGraphView
import com.calmevan.profile.post.workout.summary.graph.heartrate.HeartRateGraphView
import com.calmevan.profile.post.workout.summary.graph.pace.PaceGraphView
import com.calmevan.profile.post.workout.summary.graph.pace.PaceSplitsEpoxyController
import com.calmevan.profile.post.workout.summary.graph.splitpace.SplitPaceGraphView
import com.calmevan.profile.post.workout.summary.graph.splitpace.SplitPaceRowsEpoxyController
import com.calmevan.profile.post.workout.summary.graph.splitpace.row.SplitPaceRowView
import com.calmevan.profile.post.workout.summary.header.HeaderView
import com.calmevan.profile.post.workout.summary.leaderboard.LeaderboardView
import com.calmevan.profile.post.workout.summary.map.PublicOrPrivateRoutesModalFragment
import com.calmevan.profile.post.workout.summary.map.WorkoutMapView
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementStatWithComparison
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementTrackerStats
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementsTimelineFragment
import com.calmevan.profile.post.workout.summary.repsweights.WorkoutDetailsRepsAndWeightsFragment
import com.calmevan.profile.post.workout.summary.stats.WorkoutStatItemView
import com.calmevan.profile.post.workout.summary.stats.WorkoutStatsEpoxyController
import com.calmevan.profile.post.workout.summary.stats.WorkoutStatsView
import com.calmevan.profile.post.workout.summary.strivescore.StriveScoreView
import com.calmevan.profile.post.workout.summary.timeline.TimelineView
import com.raltabex.dto.AchievementTemplate
import com.raltabex.dto.workoutdetail.SplitsData
import com.raltabex.dto.workoutdetail.SplitsMetrics
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import common.ArgumentsReceiver
import androidx.lifecycle.ViewModel as BaseViewModel
import shared.DataConsumer
import shared.ImplementationSelector
import shared.InitializableViewModel
import shared.PrimaryWorkoutSummaryDelegate
import shared.ScreenAdapter
import shared.SecondaryWorkoutDetailsDelegate
import shared.ShareBundleBuilder
import shared.TertiaryWorkoutDetailsDelegate
import shared.TertiaryWorkoutSummaryDelegate
import shared.ViewModelName
import common.ViewModelResolver
import common.ViewModelSupplier
import shared.WorkoutDetailsDelegate
import shared.WorkoutDetailsDependency
import shared.WorkoutDetailsDependencyHolder
import shared.WorkoutDetailsEpoxyController
import shared.WorkoutDetailsScreen
import shared.WorkoutDetailsScreenAdapter
import shared.WorkoutDetailsSectionView
import shared.WorkoutDetailsViewModel
import shared.WorkoutSocialShareViewModel
import shared.WorkoutStatsData
import shared.WorkoutSummaryDelegate

@Module
public abstract class WorkoutDetailsFragmentModule {
    companion object {
        /**
         * Supplies the screen's main view model. The fragment's arguments are read once, when this
         * binding is provided, and may be null. That same bundle, null included, is handed to
         * every instance the factory creates.
         */
        @Provides
        public fun workoutDetailsViewModelProvider(
            fragment: WorkoutDetailsFragment,
            viewModelProvider: Provider<WorkoutDetailsViewModel>
        ): ViewModelSupplier<WorkoutDetailsViewModel> {
            val arguments: Bundle? = fragment.arguments
            val resolver = ViewModelResolver(fragment, object : ViewModelResolver.Factory {
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    // Only WorkoutDetailsViewModel or a subclass of it passes. Any other class
                    // makes check throw IllegalStateException with the message below, so this
                    // factory cannot serve unrelated view models.
                    check(WorkoutDetailsViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${WorkoutDetailsViewModel::class}"
                    }
                    // Each time create runs, a fresh instance comes from the Dagger provider.
                    // Arguments are applied before initialize so initialization can read them, and
                    // either step is skipped when the instance does not implement that interface.
                    @Suppress("UNCHECKED_CAST")
                    val viewModel = viewModelProvider.get() as T
                    (viewModel as? ArgumentsReceiver)?.applyArguments(arguments)
                    (viewModel as? InitializableViewModel)?.initialize()
                    return viewModel
                }
            })
            // Nothing is resolved at this point; resolution happens on each get() call, so the
            // binding can be created before the view model is needed.
            return object : ViewModelSupplier<WorkoutDetailsViewModel> {
                // Each call asks the resolver for WorkoutDetailsViewModel; whether that returns a
                // kept instance or runs create again is decided inside ViewModelResolver.
                override fun get(): WorkoutDetailsViewModel = resolver.resolve(WorkoutDetailsViewModel::class.java)
            }
        }

        /**
         * Follows the same pattern as the main view model but is published under the ViewModelName
         * qualifier, so an injection site must request it by that name to receive it.
         */
        @dagger.Provides
        @ViewModelName(name = "workout_social_share_view_model")
        public fun shareViewModelProvider(
            fragment: WorkoutDetailsFragment,
            viewModelProvider: Provider<WorkoutSocialShareViewModel>
        ): ViewModelSupplier<WorkoutSocialShareViewModel> {
            // This uses requireArguments, so providing this binding throws IllegalStateException
            // when the fragment has no arguments, whereas the main view model accepts null. The
            // share bundle is built once here, not inside create.
            val bundle = ShareBundleBuilder.buildShareBundle(fragment.requireArguments())

            val resolver = ViewModelResolver(fragment, object : ViewModelResolver.Factory {
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    check(WorkoutSocialShareViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${WorkoutSocialShareViewModel::class}"
                    }
                    @Suppress("UNCHECKED_CAST")
                    val viewModel = viewModelProvider.get() as T
                    (viewModel as? ArgumentsReceiver)?.applyArguments(bundle)
                    (viewModel as? InitializableViewModel)?.initialize()
                    return viewModel
                }
            })
            return object : ViewModelSupplier<WorkoutSocialShareViewModel> {
                // Resolved against the same fragment as the main view model, through its own
                // resolver and factory.
                override fun get(): WorkoutSocialShareViewModel =
                    resolver.resolve(WorkoutSocialShareViewModel::class.java)
            }
        }

        /**
         * The binding is unscoped, so every injection point receives its own adapter wrapping the
         * same fragment.
         */
        @Provides
        public fun workoutDetailsScreenAdapter(fragment: WorkoutDetailsFragment): ScreenAdapter =
            WorkoutDetailsScreenAdapter(fragment)

        /**
         * Wraps the dependency so it can be injected through the holder type; because it is
         * unscoped, each request builds a new holder.
         */
        @Provides
        public fun dependencyHolder(dependency: WorkoutDetailsDependency): WorkoutDetailsDependencyHolder =
            WorkoutDetailsDependencyHolder(dependency)

        /**
         * This binding and the three below expose Epoxy controllers under DataConsumer types.
         * Classes that push achievements, stats or split data then depend only on the consumer
         * interface, not on a controller class.
         */
        @Provides
        public fun achievementsConsumer(
            controller: AchievementsEpoxyController
        ): DataConsumer<List<AchievementTemplate>> = controller as DataConsumer<List<AchievementTemplate>>

        @Provides
        public fun workoutStatsConsumer(
            controller: WorkoutStatsEpoxyController
        ): DataConsumer<WorkoutStatsData> = controller as DataConsumer<WorkoutStatsData>

        @Provides
        public fun paceSplitsConsumer(
            controller: PaceSplitsEpoxyController
        ): DataConsumer<SplitsData> = controller as DataConsumer<SplitsData>

        @Provides
        public fun splitPaceRowsConsumer(
            controller: SplitPaceRowsEpoxyController
        ): DataConsumer<SplitsMetrics> = controller as DataConsumer<SplitsMetrics>

        // Picks one of the given implementations; the unused slots keep their defaults.
        @Provides
        public fun workoutSummaryDelegate(
            selector: ImplementationSelector,
            primary: Lazy<PrimaryWorkoutSummaryDelegate>,
            tertiary: Lazy<TertiaryWorkoutSummaryDelegate>
        ): WorkoutSummaryDelegate = selector.select(primary, tertiary = tertiary)

        /**
         * The candidates are passed by position as primary, secondary and tertiary. Because they
         * are Lazy, Dagger constructs none of them until get() is called on its handle.
         */
        @Provides
        public fun workoutDetailsDelegate(
            selector: ImplementationSelector,
            primary: Lazy<WorkoutDetailsDelegate>,
            secondary: Lazy<SecondaryWorkoutDetailsDelegate>,
            tertiary: Lazy<TertiaryWorkoutDetailsDelegate>
        ): WorkoutDetailsDelegate = selector.select(primary, secondary, tertiary)
    }

    /**
     * The fragment itself serves as the screen interface, so injecting WorkoutDetailsScreen yields
     * the same fragment this graph was built for.
     */
    @dagger.Binds
    public abstract fun bindWorkoutDetailsScreen(
        fragment: WorkoutDetailsFragment
    ): WorkoutDetailsScreen

    /**
     * Binds the concrete controller to its interface. WorkoutDetailsEpoxyControllerImpl must
     * itself be constructible by Dagger for this binding to compile.
     */
    @dagger.Binds
    public abstract fun bindWorkoutDetailsEpoxyController(
        controller: WorkoutDetailsEpoxyControllerImpl
    ): WorkoutDetailsEpoxyController

    @ContributesAndroidInjector
    public abstract fun paceGraphView(): PaceGraphView

    @ContributesAndroidInjector
    public abstract fun heartRateGraphView(): HeartRateGraphView

    @ContributesAndroidInjector
    public abstract fun outputGraphView(): OutputGraphView

    @ContributesAndroidInjector
    public abstract fun movementTrackerStats(): MovementTrackerStats

    @ContributesAndroidInjector
    public abstract fun movementStatWithComparison(): MovementStatWithComparison

    @ContributesAndroidInjector
    public abstract fun bodyActivity(): BodyActivity

    @ContributesAndroidInjector
    public abstract fun leaderboardView(): LeaderboardView

    @ContributesAndroidInjector
    public abstract fun formScoreView(): FormScoreView

    @ContributesAndroidInjector
    public abstract fun formBreakdownView(): FormBreakdownView

    @ContributesAndroidInjector
    public abstract fun formBreakdownAverageLineView(): FormBreakdownAverageLineView

    @ContributesAndroidInjector
    public abstract fun formBreakdownRowView(): FormBreakdownRowView

    @ContributesAndroidInjector
    public abstract fun workoutStatItemView(): WorkoutStatItemView

    @ContributesAndroidInjector
    public abstract fun workoutMapView(): WorkoutMapView

    @ContributesAndroidInjector
    public abstract fun achievementsView(): AchievementsView

    /**
     * Registered the same way as the view types around it; the generated subcomponent gives this
     * type access to the same fragment-level bindings.
     */
    @ContributesAndroidInjector
    public abstract fun repsAndWeightsFragment(): WorkoutDetailsRepsAndWeightsFragment

    @ContributesAndroidInjector
    public abstract fun splitPaceGraphView(): SplitPaceGraphView

    @ContributesAndroidInjector
    public abstract fun splitPaceRowView(): SplitPaceRowView

    @ContributesAndroidInjector
    public abstract fun workoutDetailsSectionView(): WorkoutDetailsSectionView

    @ContributesAndroidInjector
    public abstract fun timelineView(): TimelineView

    @ContributesAndroidInjector
    public abstract fun workoutStatsView(): WorkoutStatsView

    /**
     * Like the other entries, this type gets its own generated subcomponent; nothing else in this
     * module provides an instance of it.
     */
    @ContributesAndroidInjector
    public abstract fun publicOrPrivateRoutesModalFragment(): PublicOrPrivateRoutesModalFragment

    @ContributesAndroidInjector
    public abstract fun graphView(): GraphView

    @ContributesAndroidInjector
    public abstract fun striveScoreView(): StriveScoreView

    @ContributesAndroidInjector
    public abstract fun movementsTimelineFragment(): MovementsTimelineFragment

    /**
     * A type passed to the android injector without an entry in this list has no injector factory
     * bound, so any new injectable child of this screen needs its own method here.
     */
    @ContributesAndroidInjector
    public abstract fun headerView(): HeaderView

}
