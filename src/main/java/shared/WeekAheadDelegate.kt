package shared

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.FragmentNavigator
import com.calmevan.callisto.R
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadFragment
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadLaunchedFrom
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadParameter
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import o.LoadedValue
import o.WeekAheadRepository
import o.WeekAheadWeek
import timber.log.Timber

/**
 * The week-ahead screen's view logic (WeekAheadFragment, opened by a program's screens for a week):
 * it loads the week and shows the activity indicator while it loads, then the week's dates, its
 * number and description with the continue button; a failed load shows none of them. Continue goes
 * back to the program in progress when the screen was opened from it, else it starts the program;
 * back closes the screen.
 */
class WeekAheadDelegate @Inject constructor(
    private val repository: WeekAheadRepository,
    private val navigator: FragmentNavigator,
) {

    private lateinit var views: AndroidViewContainer
    private lateinit var fragment: WeekAheadFragment

    private val parameter: WeekAheadParameter
        get() = fragment.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY)!!

    fun bind(views: AndroidViewContainer, fragment: WeekAheadFragment) {
        this.views = views
        this.fragment = fragment
        load()
    }

    /** The device's back: the screen closes. */
    fun onFragmentCallback() = close()

    private fun close() = navigator.popUntil(WeekAheadFragment::class.java.simpleName)

    private fun load() {
        render(LoadedValue.Loading)
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val week = try {
                LoadedValue.Success(repository.loadWeek(parameter.weekId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Could not load week %s", parameter.weekId)
                LoadedValue.Error(e)
            }
            render(week)
        }
    }

    private fun render(state: LoadedValue<WeekAheadWeek, Throwable>) {
        val button = views.findView(R.id.week_ahead_continue_button, TextView::class)
        views.findView(R.id.week_ahead_loading_indicator, View::class).isVisible = state is LoadedValue.Loading
        views.findView(R.id.week_ahead_container, View::class).isVisible = state is LoadedValue.Success
        button.isVisible = state is LoadedValue.Success
        if (state !is LoadedValue.Success) return
        val week = state.value
        val resources = fragment.resources
        views.findView(R.id.week_ahead_date, TextView::class).text =
            resources.getString(R.string.strings_with_hyphen_separator, week.startDate, week.endDate)
        views.findView(R.id.week_ahead_your_week, TextView::class).text =
            resources.getQuantityString(R.plurals.week_ahead_your_week, week.number, week.number)
        views.findView(R.id.week_ahead_description, TextView::class).text = week.description
        button.text = resources.getQuantityString(R.plurals.week_ahead_continue_to_week, week.number, week.number)
        button.isEnabled = true
        button.setOnClickListener { onContinue(week, button) }
    }

    private fun onContinue(week: WeekAheadWeek, button: View) {
        if (parameter.launchedFrom is WeekAheadLaunchedFrom.InProgress) {
            close()
            return
        }
        // The button waits while the program starts; it is given back on either outcome.
        button.isEnabled = false
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                repository.startProgram(week.id)
                close()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Could not start the program of week %s", week.id)
            }
            button.isEnabled = true
        }
    }
}
