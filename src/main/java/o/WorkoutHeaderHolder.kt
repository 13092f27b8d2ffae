/*
 * Drives a circuits workout screen header from a shared view model: the title and notes icon,
 * timer, play/pause and stop buttons, movement group progress, a vertical list of movement groups,
 * and a heart rate tile. onBind prepares the list and the tile, then collects each view model flow
 * in the owner's scope and sends every emission to one update method. Button and tile taps go back
 * into the view model, whose flows then drive the next redraw. The heart rate tile is a
 * ViewFlipper holding two disconnected views and three metrics views, and updateHeartRate shows
 * one of them per state. onDetach clears the button listeners and detaches the list adapter.
 */
package o

import app.ResourceProvider as StringProvider
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.inclass.circuits.heartrate.HrmDisconnectedCollapsedView
import com.calmevan.inclass.circuits.heartrate.HrmDisconnectedExpandedView
import com.calmevan.inclass.common.countdown.CountDownAnimationView
import com.calmevan.inclass.common.heartrate.HeartRateAndStriveScoreView
import com.calmevan.inclass.common.heartrate.HeartRateView
import com.calmevan.inclass.common.heartrate.NoHeartRateZoneView
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.segmentedprogressbar.SegmentedProgressBar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WorkoutHeaderHolder @Injected constructor(
    viewModelProvider: InstanceProvider<CircuitsWorkoutViewModel>,
    private val noHeartRateZoneBinder: NoHeartRateZoneBinder,
    private val heartRateBinder: HeartRateBinder,
    private val eventTracking: HeartRateAndStriveScoreBinder,
    private val strings: StringProvider,
    private val toaster: Toaster,
    private val tileAnimator: HeartRateTileAnimator,
    private val tooltipTracker: TooltipTracker,
    featureFlags: FeatureFlags
) : BaseHolder() {

    /**
     * Resolved once when the holder is built, so workoutViewModel and every callback below share
     * this one instance.
     */
    private val viewModel: CircuitsWorkoutViewModel = viewModelProvider.get()

    private val workoutTitle: TextView by viewFinder().bindView(R.id.inclass_circuits_workout_title, TextView::class)

    private val workoutNotes: ImageView by viewFinder().bindView(R.id.inclass_circuits_workout_instructor_notes, ImageView::class)

    private val timer: TextView by viewFinder().bindView(R.id.inclass_circuits_workout_timer, TextView::class)

    private val stopButton: ImageView by viewFinder().bindView(R.id.inclass_circuits_workout_stop_button, ImageView::class)

    private val playPauseButton: ImageView by viewFinder().bindView(R.id.inclass_circuits_workout_play_pause_button, ImageView::class)

    private val movementGroupsProgressText: TextView by viewFinder().bindView(R.id.inclass_circuits_workout_movement_groups_progress_text, TextView::class)

    private val movementGroupsProgressBar: SegmentedProgressBar by viewFinder().bindView(R.id.inclass_circuits_workout_movement_groups_progress_bar, SegmentedProgressBar::class)

    private val recycler: RecyclerView by viewFinder().bindView(R.id.inclass_circuits_workout_movement_groups_list, RecyclerView::class)

    private val heartRateViewFlipper: ViewFlipper by viewFinder().bindView(R.id.inclass_circuits_heartrate_container, ViewFlipper::class)

    private val hrmDisconnectedCollapsed: HrmDisconnectedCollapsedView by viewFinder().bindView(R.id.inclass_circuits_heart_rate_disconnected_collapsed_view, HrmDisconnectedCollapsedView::class)

    private val hrmDisconnectedExpanded: HrmDisconnectedExpandedView by viewFinder().bindView(R.id.inclass_circuits_heart_rate_disconnected_expanded_view, HrmDisconnectedExpandedView::class)

    private val noHeartRateZoneView: NoHeartRateZoneView by viewFinder().bindView(R.id.inclass_circuits_no_heart_rate_zone_view, NoHeartRateZoneView::class)

    private val heartRateView: HeartRateView by viewFinder().bindView(R.id.inclass_circuits_heart_rate_view, HeartRateView::class)

    private val heartRateAndStriveScoreView: HeartRateAndStriveScoreView by viewFinder().bindView(R.id.inclass_circuits_heart_rate_and_strive_score_view, HeartRateAndStriveScoreView::class)

    private val countDownAnimationView: CountDownAnimationView by viewFinder().bindView(R.id.inclass_circuits_workout_count_down_animation_view, CountDownAnimationView::class)

    private val playbackGroup: Group by viewFinder().bindView(R.id.inclass_circuits_workout_player_group, Group::class)

    /**
     * These are drawable resources, not heights; updateHeartRate passes them to tileAnimator as
     * the filled and dimmed tile backgrounds.
     */
    private val filledHrBackgroundHeight = R.drawable.circuits_inclass_heartrate_tile_background
    private val dimmedHrBackgroundHeight = R.drawable.circuits_inclass_heartrate_tile_background_dimmed

    /**
     * Gates only the instructor notes icon, its click listener and its tooltip in
     * updateWorkoutProgress.
     */
    private val hrEnabled = featureFlags.isEnabled(Features.instructorNotes())

    /**
     * The controller gets this holder and feeds the list adapter set in onBind; workoutUiData
     * emissions become its data.
     */
    private val movementGroupsController = WorkoutEpoxyController(this)

    fun workoutViewModel(): CircuitsWorkoutViewModel {
        return viewModel
    }

    override fun onBind(
        container: ViewContainer,
        owner: ScopeOwner
    ) {
        super.onBind(container, owner)

        // Resetting the countdown first and then showing the playback controls in its completion
        // callback keeps those controls tied to the countdown finishing.
        countDownAnimationView.reset()
        countDownAnimationView.setOnCountDownCompleteListener { playbackGroup.show() }

        // The layout manager must be set before scrollPosition is collected, because
        // scrollToMovementGroup starts its scroll through it.
        recycler.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = movementGroupsController.adapter
        }
        setUpHeartRateViews()

        // Consecutive equal progress values are dropped, so the tooltip and tooltipTracker are not
        // triggered again by a repeated value.
        viewModel.workoutProgress.adapt().distinctUntilChanged()
            .onEach(::updateWorkoutProgress)
            .launchIn(owner.scope())

        viewModel.workoutUiData.adapt()
            .onEach(movementGroupsController::setData)
            .launchIn(owner.scope())

        viewModel.timerText
            .onEach(timer::setText)
            .launchIn(owner.scope())

        viewModel.playPauseIcon
            .onEach(::setPlayPauseIcon)
            .launchIn(owner.scope())

        viewModel.toastMessages
            .onEach(::showToast)
            .launchIn(owner.scope())

        viewModel.scrollPosition
            .onEach(::scrollToMovementGroup)
            .launchIn(owner.scope())

        viewModel.heartRateUiState
            .onEach(::updateHeartRate)
            .launchIn(owner.scope())

        stopButton.setOnClickListener {
            viewModel.stopWorkout()
        }
        playPauseButton.setOnClickListener {
            viewModel.togglePlayPause()
        }
    }

    override fun onDetach() {
        super.onDetach()
        stopButton.setOnClickListener(null)
        playPauseButton.setOnClickListener(null)
        recycler.detachAdapter()
    }

    internal fun onMovementClicked(movement: CircuitsMovementUiData, source: NavigationSource, selected: Boolean) {
        viewModel.onMovementClicked(movement, source, selected)
    }

    /**
     * The tooltip is shown on every distinct emission whose showNotesTooltip is true; the view
     * model decides when that flag clears.
     */
    private fun updateWorkoutProgress(progress: WorkoutProgress) {
        workoutTitle.text = progress.title
        if (hrEnabled) {
            workoutNotes.show()
            workoutNotes.setOnClickListener { viewModel.showInstructorNotes() }
            if (progress.showNotesTooltip) {
                InstructorNotesTooltip.show(workoutNotes, strings)
                tooltipTracker.onTooltipShown()
            }
        }
        movementGroupsProgressText.text = strings.getString(
            R.string.inclass_circuits_movement_groups_progress,
            progress.currentGroup,
            progress.groupCount
        )
        val groupCount = progress.groupCount
        // One segment boundary per movement group, numbered from 1.
        movementGroupsProgressBar.setDomainData(
            ProgressDomainData(
                progress.currentGroup.toFloat(),
                progress.groupCount.toFloat(),
                List(groupCount) { (it + 1).toFloat() }
            )
        )
    }

    private fun setPlayPauseIcon(iconRes: Int) {
        playPauseButton.setImageResource(iconRes)
    }

    fun togglePlayPause() {
        viewModel.togglePlayPause()
    }

    private fun showToast(messageRes: Int) {
        toaster.show(messageRes)
    }

    /**
     * A new scroller is built for each emission; if no layout manager is set, the safe call means
     * nothing scrolls.
     */
    private fun scrollToMovementGroup(position: Int) {
        val scroller = WorkoutFlipperAnimator()
        scroller.targetPosition = position
        recycler.layoutManager?.startSmoothScroll(scroller)
    }

    // The heart rate tile is only set up when its flipper is shown.
    private fun setUpHeartRateViews() {
        if (heartRateViewFlipper.isHidden()) {
            return
        }
        setUpHeartRateFlipper()
        bindHeartRateViews()
        setUpHeartRateClickListeners()
    }

    private fun setUpHeartRateFlipper() {
        heartRateViewFlipper.inAnimation = AlphaAnimation(0.0F, 1.0F).apply { duration = 500L }
        heartRateViewFlipper.outAnimation = AlphaAnimation(1.0F, 0.0F).apply { duration = 500L }
        // With this off, the flipper sizes itself to the shown child instead of the largest child,
        // so switching tiles can change its height.
        heartRateViewFlipper.setMeasureAllChildren(false)
    }

    /**
     * Each binder gets a container wrapping its own view; bindMetrics later calls update on the
     * same three binders.
     */
    private fun bindHeartRateViews() {
        noHeartRateZoneBinder.bind(SimpleViewContainer(noHeartRateZoneView))
        heartRateBinder.bind(SimpleViewContainer(heartRateView))
        eventTracking.bind(SimpleViewContainer(heartRateAndStriveScoreView))
    }

    /**
     * Tapping the collapsed view asks to expand, and the expanded view's collapse action asks to
     * collapse; the expanded body and the no-zone view both request a connect. The new state comes
     * back through heartRateUiState.
     */
    private fun setUpHeartRateClickListeners() {
        hrmDisconnectedExpanded.setOnClickListener { viewModel.onHrmAction(HrmAction.CONNECT) }
        hrmDisconnectedCollapsed.setOnClickListener { viewModel.updateHrmDisconnectedState(HrmDisconnectedState.Expanded) }
        hrmDisconnectedExpanded.setCollapseCtaClickListener { viewModel.updateHrmDisconnectedState(HrmDisconnectedState.Collapsed) }
        noHeartRateZoneView.setOnClickListener { viewModel.onHrmAction(HrmAction.CONNECT) }
    }

    /**
     * Cases are checked in order: a disconnected monitor wins even if metrics exist, then metrics
     * with a heart rate, and otherwise a disconnected view is shown with no background animation.
     */
    private fun updateHeartRate(state: HeartRateUiState) {
        val view: View
        if (state.hrmStatus.isDisconnected) {
            view = state.hrmStatus.disconnectedView()
            tileAnimator.animateBackground(
                false,
                heartRateViewFlipper,
                heartRateViewFlipper,
                filledHrBackgroundHeight,
                dimmedHrBackgroundHeight
            )
        } else if (state.metrics.hasHeartRate) {
            view = state.metrics.metricsView()
            // Only the binder that matches the chosen view is updated, so the other metrics views
            // keep their last values.
            view.bindMetrics(state.metrics)
            // Unlike the disconnected case, which always passes false, the metrics case passes
            // isActive to choose between the filled and dimmed backgrounds.
            tileAnimator.animateBackground(
                state.metrics.isActive,
                heartRateViewFlipper,
                heartRateViewFlipper,
                filledHrBackgroundHeight,
                dimmedHrBackgroundHeight
            )
        } else {
            view = state.hrmStatus.disconnectedView()
        }
        val indexOfChild = heartRateViewFlipper.indexOfChild(view)
        // Setting displayedChild runs the fade animations, so it is assigned only on a real
        // change; repeated states with the same view leave the flipper still.
        if (indexOfChild != heartRateViewFlipper.displayedChild) {
            heartRateViewFlipper.displayedChild = indexOfChild
        }
    }

    /**
     * A collapsed status maps to the collapsed view; any other status maps to the expanded view.
     */
    private fun HeartRateUi.HrmStatus.disconnectedView(): View {
        return if (!isCollapsed) hrmDisconnectedExpanded else hrmDisconnectedCollapsed
    }

    private fun HeartRateUi.Metrics.metricsView(): View {
        // The when covers all three display modes, each naming one flipper child, so indexOfChild
        // in updateHeartRate finds it.
        return when (displayMode) {
            HeartRateDisplayMode.HEART_RATE_ONLY -> noHeartRateZoneView
            HeartRateDisplayMode.HEART_RATE_WITH_ZONES -> heartRateView
            HeartRateDisplayMode.HEART_RATE_WITH_ZONES_AND_STRIVE_SCORE -> heartRateAndStriveScoreView
        }
    }

    /**
     * The view is matched by equality against the three metrics views; any other view updates no
     * binder.
     */
    private fun View.bindMetrics(metrics: HeartRateUi.Metrics) {
        if (this == noHeartRateZoneView) {
            noHeartRateZoneBinder.update(metrics.heartRate)
        } else if (this == heartRateView) {
            heartRateBinder.update(metrics.heartRate, metrics.zone, metrics.zoneProgress, metrics.zoneCount)
        } else if (this == heartRateAndStriveScoreView) {
            eventTracking.update(metrics.heartRate, metrics.zone, metrics.zoneProgress, metrics.zoneCount)
        }
    }

    /**
     * Always passes false as the second argument to the view model.
     */
    fun onMovementSelected(movementId: String) {
        viewModel.onMovementSelected(movementId, false)
    }

    fun completeWorkout() {
        viewModel.completeWorkout()
    }

    private inner class WorkoutFlipperAnimator : LinearSmoothScroller(recycler.context) {
        /**
         * SNAP_TO_START lines the target group's top up with the top of the list.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        // Scrolls slower than the default smooth scroller.
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // This is milliseconds per pixel; at 480 dpi it is about 0.21 ms, so a 1000 pixel
            // scroll takes about 208 ms, four times the 25F per dpi used by LinearSmoothScroller.
            return 100F / displayMetrics.densityDpi
        }
    }

    companion object
}
