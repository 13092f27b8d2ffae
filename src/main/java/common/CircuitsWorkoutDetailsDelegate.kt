package common

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import circuits.CircuitsBrowseSourceStandIn
import common.CircuitsBrowseDelegate.Row
import common.CircuitsBrowseDelegate.RowsAdapter
import com.calmevan.callisto.R
import com.calmevan.circuits.details.CircuitsWorkoutDetailsParameter
import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The circuits workout details screen's view logic (CircuitsWorkoutDetailsFragment;
 * app/CircuitsWorkoutDetailsFragmentDelegate.kt is another version's, kept out): the workout the
 * screen's parameter names, loaded from the circuits source when the view is made and shown in the
 * screen's list: a spinner while it loads, then its name, its description and its workout plan (the
 * movement groups by name); a failed load shows the error title with a try-again button that asks
 * again. Once the window insets are applied the screen is kept below the status bar; a
 * configuration change shows the list again with the new configuration's resources.
 */
class CircuitsWorkoutDetailsDelegate @Inject constructor(
    private val source: CircuitsBrowseSourceStandIn,
) {
    private val rows = RowsAdapter()
    private var root: View? = null
    private var fragment: Fragment? = null
    private var load: Job? = null
    private var workout: CircuitsWorkoutUiData? = null
    private var failed = false

    fun bind(views: DefaultViewContainer, fragment: Fragment) {
        root = views.rootView
        this.fragment = fragment
        val recycler = views.requireView(R.id.circuits_workout_details_recycler, RecyclerView::class)
        recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
        recycler.adapter = rows
        loadWorkout()
    }

    /** Pads the screen's top by the status bar, which the window draws over it. */
    fun onWindowInsetsApplied() {
        val view = root ?: return
        val top = ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }

    fun onConfigurationChanged() {
        render()
    }

    /** Asks for the workout again; a load still running is dropped. */
    fun loadWorkout() {
        val shown = fragment ?: return
        val id = shown.requireArguments().getParcelable<CircuitsWorkoutDetailsParameter>(BaseViewModel.PARAMETER_KEY)!!.key
        load?.cancel()
        workout = null
        failed = false
        render()
        load = shown.viewLifecycleOwner.lifecycleScope.launch {
            workout = try {
                source.fetchCircuitsWorkout(id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            failed = workout == null
            render()
        }
    }

    private fun render() {
        val context = root?.context ?: return
        val shown = workout
        rows.submit(
            when {
                failed -> listOf(
                    Row(context.getString(R.string.circuits_workout_details_error_title)),
                    Row(context.getString(R.string.circuits_try_again_button_text)) { loadWorkout() },
                )
                shown == null -> listOf(Row(null))
                else -> listOfNotNull(
                    Row(shown.name),
                    shown.description?.takeIf { it.isNotEmpty() }?.let { Row(it) },
                    Row(context.getString(R.string.circuits_details_workout_plan_subheader)).takeIf { shown.movementGroupsList.isNotEmpty() },
                ) + shown.movementGroupsList.map { Row(it.name) }
            },
        )
    }
}
