/*
 * Renders the movement-tracker stats card of a workout summary from a
 * MovementTrackerStatsViewState. onBind sets the card background and picks the layout from the
 * tablet orientation: landscape shows the view-all button with tighter spacing, and anything else
 * hides it. bind fills the tracked percentage and fraction, the medal, the versus comparison, the
 * volume and rep comparison rows, and the take-class-again hint. setOnViewAllClickListener lets
 * the caller handle taps on the view-all button.
 */
package common

import o.BindableViewHolder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementStatWithComparison
import com.calmevan.ui.digital.button.Button
import javax.inject.Inject as Injected

/**
 * ResourceProvider supplies every string, color and dimension used here, so text and sizes come
 * from it rather than from the view's context.
 */
internal open class MovementTrackerStatsHolder @Injected constructor(
    private val resources: ResourceProvider,
    private val tabletOrientationDetector: TabletOrientationDetector
) : BindableViewHolder() {
    private val container
        by viewBinder().findView(R.id.movement_tracker_stats_card, ConstraintLayout::class)
    private val trackedPercentage
        by viewBinder().findView(R.id.movements_tracked_percentage, TextView::class)
    private val trackedFraction
        by viewBinder().findView(R.id.movements_tracked_fraction, TextView::class)
    private val versusContainer by viewBinder().findView(
        R.id.targets_hit_versus_container,
        ConstraintLayout::class
    )
    private val versusIcon by viewBinder().findView(R.id.movements_tracked_versus_icon, ImageView::class)
    private val versusText by viewBinder().findView(R.id.movements_tracked_delta_text, TextView::class)
    private val versusLastTimeText by viewBinder().findView(R.id.versus_latest_workouts_label, TextView::class)
    private val medalIcon by viewBinder().findView(R.id.movements_tracked_medal_image, ImageView::class)
    private val medalText by viewBinder().findView(R.id.movements_tracked_medal_text, TextView::class)
    private val volumeStats by viewBinder().findView(R.id.volume_stats, MovementStatWithComparison::class)
    private val repStats by viewBinder().findView(R.id.rep_stats, MovementStatWithComparison::class)
    private val takeClassAgainText by viewBinder().findView(R.id.take_class_again_text, TextView::class)
    private val viewAllMovementsButton: Button by viewBinder().findView(R.id.view_all_movements_button, Button::class)

    override fun onBind(model: ItemModel) {
        super.onBind(model)

        rootView().setBackgroundColor(
            resources.getColor(R.color.workout_details_background)
        )
        // Only a positive landscape check shows the button with the 20dp spacing. Any other result
        // hides it and uses the 32dp spacing.
        if (tabletOrientationDetector.isIn(TabletOrientations.landscape())) {
            viewAllMovementsButton.show()
            container.applySpacing(
                resources.getDimensionPixelSize(DesignSystemR.dimen.large_20dp)
            )
        } else {
            viewAllMovementsButton.hide()
            container.applySpacing(
                resources.getDimensionPixelSize(DesignSystemR.dimen.xxxLarge_32dp)
            )
        }
    }

    open fun bind(viewState: MovementTrackerStatsViewState) {
        // The percentage is shown as its plain toString value, with no formatting or percent sign
        // added here.
        trackedPercentage.text = viewState.stats().tracked().percentage().toString()
        // The format arguments go in the order tracked count, then total count. For example, 3 and
        // 5 fill the fraction string's two placeholders in that order.
        trackedFraction.text = resources.formatString(
            R.string.movements_tracked_or_completed_fraction,
            viewState.stats().tracked().trackedCount(),
            viewState.stats().tracked().totalCount()
        )

        bindMovementStats(viewState)

        versusContainer.setVisible(viewState.hasVersus())
        // When the state supplies no icon, the image view is left untouched, so it keeps whatever
        // image it already had.
        viewState.versusIcon()?.let(versusIcon::setImageResource)
        versusText.text = viewState.stats().tracked().toVersusText(resources)
        versusLastTimeText.text = viewState.stats().tracked().versusLabel()
        // The volume row's data is set only when volume is non-null. Its visibility is decided
        // separately below by hasVolumeStats, not by that nullness. The reps block follows the
        // same pattern.
        viewState.stats().volume()?.let { model ->
            volumeStats.setMovementStatWithComparisonData(
                resources.getString(
                    R.string.volume
                ),
                model
            )
        }
        viewState.stats().reps()?.let { model ->
            repStats.setMovementStatWithComparisonData(
                resources.getString(
                    R.string.workout_details_movement_stats_total_reps
                ),
                model
            )
        }
        volumeStats.setVisible(viewState.hasVolumeStats())
        repStats.setVisible(viewState.hasRepStats())

        // The hint is visible exactly when there is no previous result to compare against.
        takeClassAgainText.setVisible(viewState.previousResult() == null)
    }

    private fun bindMovementStats(viewState: MovementTrackerStatsViewState) {
        // Medal icon and text are each shown only when the view state supplies them and hidden
        // otherwise.
        medalIcon.hide()
        // Hiding both views before the checks means a medal from an earlier bind does not stay
        // visible when the new state supplies none.
        medalText.hide()
        viewState.medalIcon()?.let { image ->
            medalIcon.setImageResource(image)
            medalIcon.show()
        }
        viewState.medalText()?.let {
            medalText.text = it
            medalText.show()
        }
    }

    /**
     * The listener is attached whether or not the button is visible. Because onBind hides the
     * button outside landscape, taps can only arrive in landscape.
     */
    fun setOnViewAllClickListener(clickListener: View.OnClickListener) {
        viewAllMovementsButton.setOnClickListener(clickListener)
    }
}
