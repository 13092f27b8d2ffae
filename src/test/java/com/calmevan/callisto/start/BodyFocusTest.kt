package com.calmevan.callisto.start

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.R
import com.raltabex.dto.movements.MuscleGroup
import o.BodyFocusFragment
import o.MuscleGroupCount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The body-focus part of a workout summary (o.BodyFocusFragment with its diagram and percentages
 * views), shown in the started MainActivity and handed a workout's muscle group counts as the
 * summary would (no summary that builds has a place for it).
 */
@RunWith(StartRunner::class)
class BodyFocusTest {

    private lateinit var activity: FragmentActivity

    private fun show(counts: List<MuscleGroupCount>): BodyFocusFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.showWithoutAnimations(activity, BodyFocusFragment(), "BodyFocusFragment")
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, BodyFocusFragment::class.java)
        assertNotNull("the body focus is not shown: " + Screens.names(activity), screen)
        screen!!.setData(counts)
        AppStart.runMainLooper(300)
        return screen
    }

    private fun rows(screen: BodyFocusFragment): List<String> {
        val list = screen.requireView().findViewById<LinearLayout>(R.id.body_focus_percentages_list)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            row.findViewById<TextView>(R.id.body_area).text.toString() + " " + row.findViewById<TextView>(R.id.percent).text
        }
    }

    /** The tint of a muscle group's layer (the outline is the first layer, then the groups in MuscleGroup's order). */
    private fun tint(screen: BodyFocusFragment, muscle: MuscleGroup) =
        (screen.requireView().findViewById<FrameLayout>(Screens.id(activity, "body_focus_diagram_parent")).getChildAt(1 + muscle.ordinal) as ImageView).colorFilter

    private fun level(color: Int) = PorterDuffColorFilter(ContextCompat.getColor(activity, color), PorterDuff.Mode.SRC_IN)

    @Test
    fun theCountsShowAsSharesMostWorkedFirstAndTintTheDiagramByLevel() {
        val screen = show(listOf(MuscleGroupCount(MuscleGroup.CORE, 1), MuscleGroupCount(MuscleGroup.BICEPS, 3), MuscleGroupCount(MuscleGroup.QUADS, 0)))
        assertEquals(listOf("Muscle group biceps 75%", "Muscle group core 25%"), rows(screen))
        assertEquals(level(R.color.color_data_activity3), tint(screen, MuscleGroup.BICEPS))
        assertEquals(level(R.color.color_data_activity1), tint(screen, MuscleGroup.CORE))
        assertEquals(level(R.color.color_data_activity0), tint(screen, MuscleGroup.QUADS))
        assertEquals(level(R.color.color_data_activity0), tint(screen, MuscleGroup.HIPS))
    }

    @Test
    fun aWorkoutWithNoCountsShowsNoRowsAndAnUntintedDiagram() {
        val screen = show(emptyList())
        assertEquals(emptyList<String>(), rows(screen))
        assertEquals(level(R.color.color_data_activity0), tint(screen, MuscleGroup.BICEPS))
    }
}
