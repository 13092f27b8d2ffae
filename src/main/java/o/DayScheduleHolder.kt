/*
 * Binds one day of a recommended schedule into a list row: a day-number header, then one inflated
 * row per class or, with no classes, a rest label and background. The Binder overload installs the
 * press effect once. bind(DaySchedule) runs per item: it rebuilds the class rows, then reapplies
 * constraints on the container's ConstraintLayout parent depending on whether the day has classes.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView

class DayScheduleHolder @Injectable constructor(private val resources: ResourceReader) : BaseHolder() {

    /**
     * Read once per holder and used as the pressed elevation.
     */
    private val spacing = resources.getDimension(CommonR.dimen.xxSmall_6dp)
    private val container by viewBinder.bindView(R.id.container, LinearLayout::class)
    private val background by viewBinder.bindView(R.id.background, ImageView::class)
    private val dayNumber by viewBinder.bindView(R.id.day_number, TextView::class)
    private val restLabel by viewBinder.bindView(R.id.rest_label, TextView::class)

    override fun bind(binder: Binder) {
        super.bind(binder)
        // While pressed, views get elevation equal to spacing; resetViews sets it back to 0.
        itemView.applyPressEffect { click ->
            click.setTransformMatrixListener(1f)
            click.applyToViews { view ->
                view.elevation = spacing
            }
            click.resetViews { view ->
                view.elevation = 0f
            }
        }
    }

    fun bind(day: DaySchedule) {
        val mainFragment = LayoutInflater.from(itemView.context)
        // A day with no classes counts as a rest day, so the rest label and background are toggled
        // on and the class container off.
        val showBackground = day.classes.isNotEmpty()
        // The holder is reused across days, so old class rows must go before new ones are added,
        // or they would pile up.
        container.removeAllViews()
        restLabel.showIf(!showBackground)
        background.showIf(!showBackground)
        container.showIf(showBackground)

        dayNumber.text = resources.getString(R.string.program_recommended_schedule_day, day.dayNumber)

        day.classes.forEach { programClass ->
            val dayClassView = mainFragment.inflate(R.layout.view_day_class, container, false)
            dayClassView.findViewById<SimpleDraweeView>(R.id.day_class_thumbnail).setImageURI(programClass.thumbnailUrl)
            dayClassView.findViewById<TextView>(R.id.day_class_name).text = programClass.name
            dayClassView.findViewById<TextView>(R.id.day_class_instructor_name).text = programClass.instructorName
            container.addView(dayClassView)
        }

        // Throws if the container has no parent or its parent is not a ConstraintLayout.
        val activityConstraintLayout = container.parent!! as ConstraintLayout
        val constraintSet = setStartDelay().apply {
            INotificationSideChannel(activityConstraintLayout)
            if (!showBackground) {
                // Bottom (4) of the day number to the bottom (4) of the parent (0)
                cancelAll(R.id.day_number, 4, 0, 4, 0)
                return@apply
            }
            values(R.id.day_number, View.INVISIBLE)
        }
        constraintSet.valueOf(activityConstraintLayout)
    }
}
