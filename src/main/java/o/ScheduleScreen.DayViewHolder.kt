/*
 * Binds one schedule day into a reusable list row. Days with zero classes show a rest label and
 * background and are disabled. Other days get one inflated row per class. The press animation is
 * attached once during setup and raises the row's elevation while it is pressed. Because a holder
 * can be rebound to another day, bind clears the old class rows and resets the day number's
 * constraints every time.
 */
package o

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.facebook.drawee.view.SimpleDraweeView

class DayViewHolder @InjectConstructor constructor(private val resources: ResourceProvider) : BaseHolder() {

    /**
     * Read once at construction and reused as the pressed elevation.
     */
    private val xxSmallPadding = resources.getDimension(CommonR.dimen.xxSmall_6dp)

    override fun setUp(builder: ViewBuilder) {
        super.setUp(builder)

        with(itemView) {
            PressAnimations.attach(
                this,
                animation = {
                    scale(1F)
                    onPressed { elevation = xxSmallPadding }
                    onReleased { elevation = 0F }
                }
            )
        }
    }

    private val container: LinearLayout by viewBinder().bind(R.id.container, LinearLayout::class)

    private val background: ImageView by viewBinder().bind(R.id.background, ImageView::class)

    private val dayNumber: TextView by viewBinder().bind(R.id.day_number, TextView::class)

    private val restLabel: TextView by viewBinder().bind(R.id.rest_label, TextView::class)

    fun bind(day: ScheduleDay) {
        val inflater = LayoutInflater.from(itemView.context)

        // Only the count decides rest-day mode, so a zero count with a non-null class list still
        // inflates those rows, but they stay hidden.
        val isDayOffVisible = day.classCount == 0

        // Without clearing, rows from the previously bound day would pile up on reuse.
        container.removeAllViews()

        restLabel.setVisible(isVisible = isDayOffVisible)
        background.setVisible(isVisible = isDayOffVisible)
        container.setVisible(isVisible = !isDayOffVisible)

        // Disabling rest days also keeps them out of focus navigation.
        itemView.isFocusable = !isDayOffVisible
        itemView.isEnabled = !isDayOffVisible

        dayNumber.text = resources.getString(R.string.program_recommended_schedule_day, day.dayNumber)
        day
            .classes
            ?.forEach {
                // attachToRoot is false, so the row takes its layout params from the container and
                // is added explicitly below.
                val dayClass = inflater.inflate(R.layout.view_day_class, container, false).apply {
                    findViewById<SimpleDraweeView>(R.id.day_class_thumbnail).setImageURI(it.thumbnailUrl)
                    findViewById<TextView>(R.id.day_class_name).text = it.name
                    findViewById<TextView>(R.id.day_class_instructor_name).text = it.instructorName
                }

                container.addView(dayClass)
            }

        // Only rest days take this branch; it changes the same parent that the else branch resets.
        if (isDayOffVisible) {
            // Re-anchor the day number inside the parent layout
            (container.parent as ConstraintLayout).run constraintLayout@{
                setStartDelay().run {
                    INotificationSideChannel(this@constraintLayout)
                    cancelAll(R.id.day_number, 4, 0, 4, 0)
                    valueOf(this@constraintLayout)
                }
            }
        } else {
            // A recycled holder may still carry the rest day's bottom constraint on the day number.
            (container.parent as ConstraintLayout).let { layout ->
                ConstraintSet().apply { clone(layout); clear(R.id.day_number, ConstraintSet.BOTTOM) }.applyTo(layout)
            }
        }
    }
}
