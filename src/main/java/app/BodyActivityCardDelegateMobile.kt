/*
 * Shows a card with a loading indicator, or with a body-focus diagram and percentage chips, plus a
 * segmented control for choosing thirty or seven days. bind sets visibility from the result's
 * loading or success state and rebuilds the control from state.selectedTimeRange. On success it
 * fills the views from the summary's data for that summary's time range. A tapped segment goes to
 * the presenter; the card keeps no selection of its own.
 */
package app

import androidx.compose.ui.platform.ComposeView
import com.google.android.material.chip.ChipGroup
import com.calmevan.movements.digital.bodyfocus.BodyFocusDiagram
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView

public final class BodyActivityCardDelegateMobile @Injected constructor(
    private val context: Context,
    private val presenter: ChipSegmentPresenter
) : SectionView(context) {

    private val bodyFocusPercentages: ChipGroup
        by delegatedViewFinder.bindView(R.id.body_focus_percentages, ChipGroup::class)
    private val bodyFocusDiagram: BodyFocusDiagram
        by delegatedViewFinder.bindView(R.id.body_focus_diagram, BodyFocusDiagram::class)
    private val loader: ActivityIndicatorView
        by delegatedViewFinder.bindView(R.id.loader, ActivityIndicatorView::class)
    private val chipSegmentContainer: ComposeView
        by delegatedViewFinder.bindView(R.id.segment_group_container, ComposeView::class)

    @Suppress("LongMethod")
    override fun bind(state: ViewState) {
        val result = state.result

        // When the result is neither loading nor success, all three views are hidden and only the
        // segmented control remains.
        loader.setVisibleOrGone(result.isLoading())
        bodyFocusDiagram.setVisibleOrGone(result.isSuccess())
        bodyFocusPercentages.setVisibleOrGone(result.isSuccess())

        // This runs before onSuccess so the control is rebuilt on every bind, loading included.
        updateChipSegment(state)
        result.onSuccess { summary, _ ->
            // Show the body focus breakdown for the selected time range.
            when (summary.timeRange) {
                // The summary's own timeRange picks the data here, not state.selectedTimeRange.
                // Any other range leaves the visible views as they were.
                TimeRange.THIRTY_DAY -> showBodyFocus(bodyFocusDiagram, bodyFocusPercentages, summary.thirtyDayFocus)
                TimeRange.SEVEN_DAY -> showBodyFocus(bodyFocusDiagram, bodyFocusPercentages, summary.sevenDayFocus)
                else -> {}
            }
        }
    }

    private fun updateChipSegment(state: ViewState) {
        // setContent replaces the composed content on each bind.
        chipSegmentContainer.setContent {
            AppTheme {
                SegmentedControl(
                    stableListOf(
                        TimeRangeOption(
                            TimeRange.THIRTY_DAY,
                            context.getString(
                                R.string.last_30_days
                            )
                        ),
                        TimeRangeOption(
                            TimeRange.SEVEN_DAY,
                            context.getString(
                                R.string.last_7_days
                            )
                        )
                    ),
                    state.selectedTimeRange,
                    SegmentSize.Medium,
                    SegmentStyle.Core,
                    { presenter.onTimeRangeSelected(it.value) },
                    ViewModifier.fillWidth()
                )
            }
        }
    }
}
