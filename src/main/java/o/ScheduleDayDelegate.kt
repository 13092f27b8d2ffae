/*
 * Shows one day of a recommended schedule. Pressing the root raises its elevation. Binding a day
 * fills a list with one inflated row per class; an empty day shows a rest label and background
 * instead. onViewsBound sets up the press effect after the base binding. bindDayClasses can be
 * called again on the same views because it clears earlier rows and rewrites the day number's
 * bottom constraint each time.
 */
package o

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView

class ScheduleDayDelegate @InjectConstructor constructor(
    private val owner: ResourceProvider
) : ViewDelegate() {

    /**
     * Read once at construction and applied while the root is pressed; releasing sets the
     * elevation back to 0.
     */
    private val elevation = owner.getDimension(CommonR.dimen.xxSmall_6dp)
    private val container by delegatedViewFinder.findView(R.id.container, LinearLayout::class)
    private val background by delegatedViewFinder.findView(R.id.background, ImageView::class)
    private val dayNumber by delegatedViewFinder.findView(R.id.day_number, android.widget.TextView::class)
    private val restLabel by delegatedViewFinder.findView(R.id.rest_label, android.widget.TextView::class)

    override fun onViewsBound(
        fragment: DelegateHost
    ) {
        super.onViewsBound(fragment)
        // Raise the root while pressed, flatten it again afterwards
        root.applyPressEffect {
            // Scale 1 keeps the size unchanged, so only the elevation reacts to a press.
            scale(1f)
            onPressed { view -> view.elevation = elevation }
            onReleased { view -> view.elevation = 0f }
        }
    }

    fun bindDayClasses(
        viewData: ScheduleDay
    ) {
        val inflater = LayoutInflater.from(root.context)
        val hasNoClasses = viewData.classes.isEmpty()
        // Clearing first keeps rows from an earlier bind from piling up when the delegate is
        // reused.
        container.removeAllViews()
        // Rest label and background are shown exactly when the class container is hidden, so zero
        // classes shows the rest view only.
        restLabel.setShown(shouldShow = hasNoClasses)
        background.setShown(shouldShow = hasNoClasses)
        container.setShown(shouldShow = !hasNoClasses)
        dayNumber.text = owner.getFormattedString(
            R.string.program_recommended_schedule_day,
            viewData.dayNumber
        )

        viewData.classes.forEach {
            // attachToRoot is false, so the row gets the container's layout params and is added
            // once, by addView below.
            inflater.inflate(
                R.layout.view_day_class,
                container, false
            ).apply {
                findViewById<SimpleDraweeView>(
                    R.id.day_class_thumbnail
                ).setImageURI(
                    it.thumbnailUrl
                )
                findViewById<android.widget.TextView>(
                    R.id.day_class_name
                ).text = it.name
                findViewById<android.widget.TextView>(
                    R.id.day_class_instructor_name
                ).text = it.instructorName
            }.also(action = container::addView)
        }

        // Without classes the day number is pinned to the parent's bottom; otherwise that constraint is dropped
        if (hasNoClasses) {
            // The container's parent must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            val layout = container.parent as ConstraintLayout
            ConstraintEditor().apply {
                clone(layout)
                connect(
                    R.id.day_number,
                    ConstraintLayout.LayoutParams.BOTTOM,
                    ConstraintLayout.LayoutParams.PARENT_ID,
                    ConstraintLayout.LayoutParams.BOTTOM,
                    0
                )
            }.applyTo(layout)
        } else {
            val layout = container.parent as ConstraintLayout
            ConstraintEditor().apply {
                clone(layout)
                clear(R.id.day_number, ConstraintLayout.LayoutParams.BOTTOM)
            }.applyTo(layout)
        }
    }
}
