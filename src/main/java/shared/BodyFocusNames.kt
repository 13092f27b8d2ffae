package shared

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.calmevan.callisto.R
import o.Activation
import o.ActivationSource
import o.BaseViewDelegate
import o.InjectConstructor
import o.MuscleGroupCount
import o.muscleGroupLabel
import kotlin.math.ceil

/** The body-focus diagram's delegate (o.BodyFocusDiagramDelegate). */
typealias BodyFocusDiagramDelegate = o.BodyFocusDiagramDelegate

/** A muscle group with how often the workout worked it, as the percentages list takes it. */
typealias MusclePercentage = MuscleGroupCount

/** The layouts of the body-focus views. */
object MovementsR {
    object layout {
        val view_body_focus_diagram: Int get() = R.layout.view_body_focus_diagram
        val muscle_groups_focused_list: Int get() = R.layout.muscle_groups_focused_list
    }
}

/**
 * The counts the body-focus diagram shows: each muscle group at a level of 1 to 4 by its share of
 * all the counts (a quarter or less is 1, all of them 4); a group with no count stays at 0.
 */
class BodyFocusData(private val counts: List<MuscleGroupCount>) : ActivationSource {
    override fun activations(): List<Activation> {
        val total = counts.sumOf { it.count }
        return counts.map { Activation(it.muscleGroup, if (total <= 0 || it.count <= 0) 0 else ceil(4.0 * it.count / total).toInt()) }
    }
}

/**
 * The muscle groups' shares, most worked first, one row a group with its name and its percent of
 * all the counts (each row is body_activity_row). delayAnimate: the rows show at once, as no
 * animation is given.
 */
class MuscleGroupsFocusedListDelegate @InjectConstructor constructor() : BaseViewDelegate() {
    private val list: LinearLayout by delegatedViewFinder.bind(R.id.body_focus_percentages_list, LinearLayout::class)

    fun setMusclesPercentages(musclePercentages: List<MusclePercentage>, delayAnimate: Boolean) {
        list.removeAllViews()
        val total = musclePercentages.sumOf { it.count }
        musclePercentages.filter { it.count > 0 }.sortedByDescending { it.count }.forEach { item ->
            val row = LayoutInflater.from(list.context).inflate(R.layout.body_activity_row, list, false)
            row.findViewById<TextView>(R.id.body_area).setText(item.muscleGroup.muscleGroupLabel())
            row.findViewById<TextView>(R.id.percent).text = "${Math.round(100.0 * item.count / total)}%"
            list.addView(row)
        }
    }
}
