/*
 * Drives a week-ahead screen from the state stream of a WeekAheadViewModel. While loading it shows
 * a spinner, and on failure it shows nothing. On success it fills in the dates, week text,
 * description, schedule and a continue-or-back button. onBind subscribes to observeState and then
 * calls start, so every later state goes through updateViews; reload asks the same view model to
 * load again. Subclasses can reach the container, button and schedule view, and can override
 * updateViews.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadLaunchedFrom
import com.calmevan.trainingprograms.digital.weekahead.view.WeekAheadRecommendedSchedule
import com.calmevan.ui.common.DebouncingClickListener
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class WeekAheadPresenter(
    appContextProvider: InstanceProvider<WeekAheadViewModel>,
    private val resourceProvider: ResourceProvider,
    private val dateFormatter: DateFormatter,
    protected val navigator: ErrorReporter
) : BasePresenter() {

    /**
     * Taken once at construction; this one instance serves state observation, start, reload,
     * continue clicks and the launch arguments.
     */
    private val appContext = appContextProvider.get()

    protected val container by viewBinder().bindView(R.id.week_ahead_container, View::class)
    protected val continueOrBackButton by viewBinder().bindView(R.id.week_ahead_continue_button, Button::class)
    protected val recommendedScheduleView by viewBinder().bindView(R.id.week_ahead_recommended_schedule, WeekAheadRecommendedSchedule::class)

    private val loadingIndicator by viewBinder().bindView(R.id.week_ahead_loading_indicator, ActivityIndicatorView::class)
    private val dateText by viewBinder().bindView(R.id.week_ahead_date, TextView::class)
    private val yourWeekText by viewBinder().bindView(R.id.week_ahead_your_week, TextView::class)
    private val descriptionText by viewBinder().bindView(R.id.week_ahead_description, TextView::class)

    override fun onBind(view: PresenterView, lifecycle: ViewLifecycle) {
        // The collector is set up before start() is called, and each emitted state is handed to
        // updateViews.
        appContext
            .observeState()
            .onEach { updateViews(it) }
            .launchIn(scopeOf(lifecycle))
        appContext.start()
    }

    fun reload() {
        appContext.reload()
    }

    protected open fun updateViews(filter: LoadedValue<WeekAheadData, out Throwable>) {
        // Guards emissions that arrive after unbinding: the bound views are left untouched and an
        // IllegalStateException is reported instead.
        if (!isBound()) {
            navigator.report(IllegalStateException("weekahead:updateViews:alreadyUnbound"))
            return
        }

        with(filter) {
            when (this) {
                is LoadedValue.Loading -> {
                    container.setVisible(false)
                    continueOrBackButton.setVisible(false)
                    loadingIndicator.setVisible(true)
                }
                is LoadedValue.Failure -> {
                    // Failure also hides the indicator, so none of the three views is visible;
                    // states not matched here fall to the else branch and change nothing.
                    container.setVisible(false)
                    continueOrBackButton.setVisible(false)
                    loadingIndicator.setVisible(false)
                }
                is LoadedValue.Success -> {
                    container.setVisible(true)
                    continueOrBackButton.setVisible(true)
                    loadingIndicator.setVisible(false)

                    dateText.text = formatDateRange(value.weekAhead)
                    descriptionText.text = value.weekAhead.description
                    yourWeekText.text = formatYourWeek(value.weekAhead)

                    // The button's text and icon depend on where the screen was opened from, which
                    // is read from the view model's arguments on every success.
                    bindContinueOrBackButton(continueOrBackButton, value.weekAhead, appContext.arguments.launchedFrom)
                    recommendedScheduleView.setWeekAhead(value.weekAhead)

                    when (value.continueState) {
                        ContinueButtonState.DEFAULT -> {
                            continueOrBackButton.setLoading(false)
                            // A new debounced listener is set on each DEFAULT success and captures
                            // the current week's id, so a click continues with the week last
                            // shown.
                            continueOrBackButton.setOnClickListener(
                                DebouncingClickListener {
                                    appContext.onContinueClicked(value.weekAhead.id)
                                }
                            )
                        }

                        // Only the loading look changes here; any click listener set by an earlier
                        // DEFAULT state stays attached.
                        ContinueButtonState.LOADING -> continueOrBackButton.setLoading(true)
                        else -> Unit
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Both dates are turned into local date-times, formatted, and passed as the two arguments of
     * the hyphen-separator string.
     */
    private fun formatDateRange(start: WeekAhead) = resourceProvider.getFormattedString(
        R.string.strings_with_hyphen_separator,
        dateFormatter.formatDate(start.startDate.toLocalDateTime()),
        dateFormatter.formatDate(start.endDate.toLocalDateTime())
    )

    /**
     * weekNumber both picks the plural form and fills the placeholder; with weekNumber 1 the
     * singular form is chosen and shows 1.
     */
    private fun formatYourWeek(start: WeekAhead) = resourceProvider.getQuantityString(
        R.plurals.week_ahead_your_week,
        start.weekNumber,
        arrayOf<Any>(start.weekNumber)
    )

    private fun bindContinueOrBackButton(button: Button, weekAhead: WeekAhead, launchedFrom: WeekAheadLaunchedFrom) {
        // Opened from onboarding, a progress report or program browsing: continue into the week.
        // Opened from a program in progress: go back to it.
        val isContinuableState = launchedFrom.let { it == WeekAheadLaunchedFrom.Onboarding || it == WeekAheadLaunchedFrom.ProgressReport } || launchedFrom == WeekAheadLaunchedFrom.BrowsePrograms
        with(button) {
            if (isContinuableState) {
                cancel()
                setText(
                    resourceProvider.getQuantityString(
                        R.plurals.week_ahead_continue_to_week,
                        weekAhead.weekNumber,
                        arrayOf<Any>(weekAhead.weekNumber)
                    )
                )
            } else if (launchedFrom is WeekAheadLaunchedFrom.InProgress) {
                setIcon(R.drawable.ic_back)
                setText(resourceProvider.getString(R.string.back_to_program))
            }
        }
    }
}
