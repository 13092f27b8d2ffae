/*
 * Drives a week-ahead screen from a view model's stream of loaded values. Once views are bound, it
 * collects that stream in the lifecycle owner's scope, asks the view model to load, and redraws on
 * each emission. updateViews switches visibility among the loading indicator, content container
 * and continue/back button according to the state. On Loaded it also fills in the date range, week
 * label, description and recommended schedule. The button's text and icon depend on where the
 * screen was launched from, and its click forwards the week id to the view model; subclasses may
 * override updateViews.
 */
package app

import o.LoadedValue
import app.ResourceProvider as StringProvider
import android.view.View
import android.widget.TextView
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadLaunchedFrom
import com.calmevan.trainingprograms.digital.weekahead.view.WeekAheadRecommendedSchedule
import com.calmevan.ui.common.DebouncingClickListener
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTime
import o.BaseViewDelegate

/**
 * This class scaffolds base logic required for producing view of a weekahead
 */
public abstract class WeekAheadViewDelegate(
    viewModelFactory: Provider<LikedSongsViewModel>,
    private val stringProvider: StringProvider,
    private val dateFormatter: DateFormatter,
    protected val errorReporter: ErrorReporter
) : BaseViewDelegate() {
    /**
     * Fetched once per delegate, so the stream subscription, load, close and click handling all
     * act on the same view model instance.
     */
    private val viewModel: LikedSongsViewModel = viewModelFactory.get()

    protected val container: View by viewBinder().bind(R.id.week_ahead_container, View::class)

    protected val continueOrBackButton: Button by viewBinder().bind(R.id.week_ahead_continue_button, Button::class)

    protected val recommendedScheduleView: WeekAheadRecommendedSchedule by viewBinder().bind(
        R.id.week_ahead_recommended_schedule,
        WeekAheadRecommendedSchedule::class
    )

    private val loadingIndicator: ActivityIndicatorView by viewBinder().bind(
        R.id.week_ahead_loading_indicator,
        ActivityIndicatorView::class
    )

    private val dateText: TextView by viewBinder().bind(R.id.week_ahead_date, TextView::class)

    private val yourWeekText: TextView by viewBinder().bind(R.id.week_ahead_your_week, TextView::class)

    private val descriptionText: TextView by viewBinder().bind(R.id.week_ahead_description, TextView::class)

    /**
     * The stream is launched in the owner's scope, so collection stops with that owner; load is
     * requested only after the collector is in place.
     */
    override fun onViewsBound(view: ViewLifecycle, lifecycleOwner: ViewScopeOwner) {
        // State flow of the view model, reached through its static dispatcher
        @Suppress("UNCHECKED_CAST")
        (LikedSongsViewModel.dispatch(
            arrayOf<Any>(viewModel),
            -68497260,
            68497260,
            System.identityHashCode(viewModel)
        ) as Flow<LoadedValue<WeekData, out Throwable>>)
            .onEach(::updateViews)
            .launchIn(LifecycleScopes.scopeOf(lifecycleOwner))
        viewModel.load()
    }

    fun close() {
        viewModel.close()
    }

    protected open fun updateViews(loadedValue: LoadedValue<WeekData, out Throwable>) {
        // An emission that arrives after unbinding is reported instead of applied, because the
        // bound view properties cannot be used at that point.
        if (!isBound()) {
            errorReporter.report(
                IllegalStateException("weekahead:updateViews:alreadyUnbound")
            )
            return
        }
        when (loadedValue) {
            is LoadedValue.Loading -> {
                // While loading, only the indicator is visible.
                ViewExtensions.setVisible(continueOrBackButton, false)
                ViewExtensions.setVisible(container, false)
                ViewExtensions.setVisible(loadingIndicator, true)
            }
            is LoadedValue.Error -> {
                // Error hides all three views; this method shows no error message of its own.
                ViewExtensions.setVisible(continueOrBackButton, false)
                ViewExtensions.setVisible(container, false)
                ViewExtensions.setVisible(loadingIndicator, false)
            }
            is LoadedValue.Loaded -> {
                ViewExtensions.setVisible(continueOrBackButton, true)
                ViewExtensions.setVisible(container, true)
                ViewExtensions.setVisible(loadingIndicator, false)
                dateText.text = formatRange(loadedValue.value.week)
                descriptionText.text = loadedValue.value.week.description
                yourWeekText.text = getYourWeekLabel(loadedValue.value.week)
                // Sets the button's text and icon for the launch source before the click behaviour
                // is decided below.
                lifecycleScope(
                    continueOrBackButton,
                    loadedValue.value.week,
                    viewModel.launchArguments().launchedFrom()
                )

                recommendedScheduleView.setWeekAhead(loadedValue.value.week)
                // In DEFAULT the spinner is turned off and a debounced listener is set on every
                // such emission. In LOADING the method only turns the spinner on and sets no
                // listener.
                when (loadedValue.value.loadingState) {
                    LoadingState.DEFAULT -> {
                        continueOrBackButton.setLoading(false)
                        continueOrBackButton.setOnClickListener(DebouncingClickListener {
                            viewModel.onContinueClicked(loadedValue.value.week.id())
                        })
                    }
                    LoadingState.LOADING -> continueOrBackButton.setLoading(true)
                }
            }
        }
    }

    /**
     * The start date is read through the week's dispatcher and the end date through endDate, both
     * as local date-times with the same formatter. The two strings are then joined by the
     * hyphen-separator string resource, so the label reads start, separator, end.
     */
    private fun formatRange(range: WeekAhead): String {
        // Start date of the week, reached through the week's static dispatcher
        val startDate = dateFormatter.format(
            (WeekAhead.dispatch(
                arrayOf<Any>(range),
                1399613920,
                -1399613920,
                System.identityHashCode(range)
            ) as DateTime).toLocalDateTime()
        )
        val endDate = dateFormatter.format(range.endDate().toLocalDateTime())
        // Joins both dates with the hyphen separator string
        return StringFormats.dispatch(
            arrayOf<Any>(
                stringProvider,
                R.string.strings_with_hyphen_separator,
                arrayOf<Any>(startDate, endDate)
            ),
            1461423449,
            -1461423443,
            R.string.strings_with_hyphen_separator
        ) as String
    }

    /**
     * week.number serves both as the plural selector and as the format argument, so week 3 picks
     * the plural form for 3 and shows 3.
     */
    private fun getYourWeekLabel(week: WeekAhead): String = stringProvider.getQuantityString(
        R.plurals.week_ahead_your_week,
        week.number,
        week.number
    )

    /**
     * Onboarding, ProgressReport and BrowsePrograms are matched by equality and InProgress by
     * type. Any other launch source matches no branch and leaves the button's text and icon
     * unchanged.
     */
    private fun lifecycleScope(
        continueOrBackButton: Button,
        weekRange: WeekAhead,
        weekAheadLaunchedFrom: WeekAheadLaunchedFrom
    ) {
        when {
            weekAheadLaunchedFrom == WeekAheadLaunchedFrom.Onboarding ||
                weekAheadLaunchedFrom == WeekAheadLaunchedFrom.ProgressReport ||
                weekAheadLaunchedFrom == WeekAheadLaunchedFrom.BrowsePrograms -> {
                // These sources show no icon and a "continue to week N" label chosen by plural
                // form.
                continueOrBackButton.hideIcon()
                continueOrBackButton.setText(
                    stringProvider.getQuantityString(
                        R.plurals.week_ahead_continue_to_week,
                        weekRange.number,
                        weekRange.number
                    )
                )
            }
            // Coming from a program in progress, the button becomes a back button with the back
            // icon.
            weekAheadLaunchedFrom is WeekAheadLaunchedFrom.InProgress -> {
                continueOrBackButton.setIcon(R.drawable.ic_back)
                continueOrBackButton.setText(stringProvider.getString(R.string.back_to_program))
            }
        }
    }
}
