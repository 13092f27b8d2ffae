package com.calmevan.callisto.start

import analytics.AnalyticsEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.calmevan.profile.post.workout.summary.WorkoutDetailsParameter
import common.BaseViewModel
import androidx.recyclerview.widget.RecyclerView
import o.R
import o.MovementItem
import o.MovementStats
import o.MovementStatsClient
import o.MovementStatsFragment
import o.StatsPresenter
import o.StatsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The circuits/strength movement stats screen (view delegate o.MovementStatsFragment with StatsPresenter and
 * StatsRepository). No file opens it and its host fragment stands nowhere; its events name the workout details
 * as their source, so it is bound to its layout over a workout's details (opened from the profile's workouts
 * page), for that workout, and back returns to the details. Its stats come from the server, which fails here:
 * the screen shows no targets and no movements. With made stats: the streak, the compare card and the rows'
 * comparisons follow the compare toggle.
 */
@RunWith(StartRunner::class)
class MovementStatsTest {

    private class Screen(val root: View, val presenter: StatsPresenter, val events: List<AnalyticsEvent>, val backs: IntArray)

    private fun show(stats: MovementStats?): Screen {
        val details = WorkoutDetailsTest().openFromTheWorkoutsPage()
        val activity = details.requireActivity()
        @Suppress("DEPRECATION")
        val workoutId = details.requireArguments().getParcelable<WorkoutDetailsParameter>(BaseViewModel.PARAMETER_KEY)!!.workoutId
        val client = if (stats == null) MovementStatsClient() else object : MovementStatsClient() {
            override suspend fun stats(workoutId: String) = stats
        }
        val events = ArrayList<AnalyticsEvent>()
        val backs = IntArray(1)
        val host = details.requireView() as ViewGroup
        val root = LayoutInflater.from(activity).inflate(activity.resources.getIdentifier("fragment_movement_stats", "layout", activity.packageName), host, false)
        val presenter = StatsPresenter(workoutId, client, { events.add(it) }, { backs[0]++; host.removeView(root) })
        val screen = MovementStatsFragment({ presenter }, app.StringResolver(activity.resources, activity), StatsRepository(activity))
        host.addView(root)
        screen.onViewCreated(app.RootViewFinder(root), details.viewLifecycleOwner)
        AppStart.runMainLooper(500)
        screen.updateCompareState()
        return Screen(root, presenter, events, backs)
    }

    private fun rows(root: View): List<TextView> {
        AppStart.runMainLooper(300)
        val list = root.findViewById<RecyclerView>(R.id.movement_details_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    @Test
    fun withTheServerUnreachableNoStatsShowAndBackLeaves() {
        val screen = show(null)
        assertEquals("0 of 0 targets hit", screen.root.findViewById<TextView>(R.id.targets_hit_count).text.toString())
        assertEquals(View.GONE, screen.root.findViewById<View>(R.id.compare_stats_toggle_card).visibility)
        assertEquals(View.GONE, screen.root.findViewById<View>(R.id.streak).visibility)
        assertTrue(rows(screen.root).isEmpty())
        // The card is hidden, so the screen is viewed with no compare state, for the details' workout.
        assertEquals(null, screen.events.single().properties["Compare Stats"])
        assertEquals("workout-1", screen.events.single().properties["Workout ID"])
        (0 until screen.root.findViewById<Toolbar>(R.id.toolbar).childCount)
            .map { screen.root.findViewById<Toolbar>(R.id.toolbar).getChildAt(it) }
            .first { it is android.widget.ImageButton }.performClick()
        assertEquals(1, screen.backs[0])
        assertEquals(null, screen.root.parent)
    }

    @Test
    fun theCompareToggleShowsTheComparisonsAndHighlightsTheComparedRows() {
        val screen = show(MovementStats(5, 3, 4, "your last workout", listOf(
            MovementItem("Squat", "12 reps", "+2 reps"), MovementItem("Plank", "45 s", null))))
        val root = screen.root
        assertEquals("3 of 5 targets hit", root.findViewById<TextView>(R.id.targets_hit_count).text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.streak).visibility)
        assertEquals("4", root.findViewById<TextView>(R.id.streak_count).text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.compare_stats_toggle_card).visibility)
        assertEquals("Compare with your last workout", root.findViewById<TextView>(R.id.compare_stats_text).text.toString())
        // Never chosen counts as on: the compared row shows its comparison.
        val toggle = root.findViewById<SwitchCompat>(R.id.compare_stats_toggle)
        assertTrue(toggle.isChecked)
        assertEquals(listOf("Squat  12 reps\n+2 reps", "Plank  45 s"), rows(root).map { it.text.toString() })
        assertEquals(true, screen.events.single().properties["Compare Stats"])

        toggle.performClick()
        assertEquals(listOf("Squat  12 reps", "Plank  45 s"), rows(root).map { it.text.toString() })
        assertTrue(!screen.presenter.isHighlighted())

        // Switched back on by the member: the rows with no comparison are dimmed.
        toggle.performClick()
        val shown = rows(root)
        assertTrue(screen.presenter.isHighlighted())
        assertEquals(listOf(1f, 0.5f), shown.map { it.alpha })
    }

    @Test
    fun statsWithComparisonsOffHideTheCardAndTheComparisons() {
        val screen = show(MovementStats(2, 2, 1, "your last workout", listOf(MovementItem("Squat", "12 reps", "+2 reps")), compareDisabled = true))
        assertEquals(View.GONE, screen.root.findViewById<View>(R.id.compare_stats_toggle_card).visibility)
        assertEquals(View.GONE, screen.root.findViewById<View>(R.id.streak).visibility)
        assertEquals(listOf("Squat  12 reps"), rows(screen.root).map { it.text.toString() })
    }
}
