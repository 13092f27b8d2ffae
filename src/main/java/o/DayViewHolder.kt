/*
 * Shows one schedule day in a list: a formatted day number, then either one inflated row per class
 * or a rest label with a background. The elevation is read at construction, and onViewsBound
 * installs press handlers that use it, so bind depends on views already being bound. Each bind
 * clears the previous rows and switches visibility and enabled state by class count. It also works
 * on the parent ConstraintLayout through the lazily created defaultConstraints and a fresh object
 * for rest days.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import javax.inject.Inject

class DayViewHolder @Inject constructor(private val headerTextSource: ResourceProvider) : BaseViewHolder() {
    private val elevation: Float

    init {
        // Read once here and reused by every press callback.
        this.elevation = headerTextSource.getDimension(DesignR.dimen.xxSmall_6dp)
    }

    private val container: LinearLayout by delegatedViewFinder.bindView(R.id.container, LinearLayout::class)

    private val background: ImageView by delegatedViewFinder.bindView(R.id.background, ImageView::class)

    private val dayNumber: TextView by delegatedViewFinder.bindView(R.id.day_number, TextView::class)

    private val restLabel: TextView by delegatedViewFinder.bindView(R.id.rest_label, TextView::class)

    // Constraints as inflated, captured before any rest-day change so class days can restore them.
    private val defaultConstraints by lazy {
        computeInt64Size().also { it.setIconSize(container.parent as ConstraintLayout) }
    }

    override fun onViewsBound(viewsBoundParams: ViewsBoundParams) {
        super.onViewsBound(viewsBoundParams)

        // The press feedback is an elevation toggle: pressing lifts the pressed view to the stored
        // elevation and releasing sets it back to 0.
        PressEffects.applyPressEffect(root) { pressEffect ->
            pressEffect.pressScale(1.0f)
            pressEffect.onPressed { view: View ->
                view.setElevation(this@DayViewHolder.elevation)
            }
            pressEffect.onReleased { view: View ->
                view.setElevation(0.0f)
            }
        }
    }

    fun bind(day: DayUiModel) {
        val layoutInflater = LayoutInflater.from(root.context)
        val classCount = day.classCount

        // Only a classCount of exactly 0 marks a rest day, and any other count gives a class day;
        // the class rows below depend on the classes list instead.
        val isClassDay = classCount != 0
        // Restored before the visibility changes below, since applying a constraint set also sets
        // the visibility it captured.
        val parentLayout = container.parent as ConstraintLayout
        // This read sits outside the branch so the lazy snapshot is first taken before any
        // rest-day change made later in this method.
        val inflatedConstraints = defaultConstraints
        if (isClassDay) inflatedConstraints.accessgetALLcp(parentLayout)
        // Clearing first stops a recycled holder from adding rows on top of the previous day's
        // rows.
        container.removeAllViews()
        restLabel.setShown(!isClassDay)
        background.setShown(!isClassDay)
        container.setShown(isClassDay)
        // Rest-day roots are unfocusable and disabled.
        root.isFocusable = isClassDay
        root.isEnabled = isClassDay

        dayNumber.text = headerTextSource.getString(R.string.program_recommended_schedule_day, day.dayNumber)
        val classes = day.classes
        // A null list adds no rows but leaves isClassDay unchanged, so a nonzero count with null
        // classes shows an empty container.
        if (classes != null) {
            for (dayClass in classes) {
                val inflate = layoutInflater.inflate(R.layout.view_day_class, container, false)
                inflate.findViewById<SimpleDraweeView>(R.id.day_class_thumbnail).setImageURI(dayClass.thumbnailUrl)
                inflate.findViewById<TextView>(R.id.day_class_name).text = dayClass.name
                inflate.findViewById<TextView>(R.id.day_class_instructor_name).text = dayClass.instructorName
                container.addView(inflate)
            }
        }

        if (!isClassDay) {
            // Re-constrain the day number inside the parent layout on days without classes.
            val constraintSet = computeInt64Size()
            // A fresh object is built from the current layout on every rest day, so the
            // defaultConstraints snapshot itself is never modified here.
            constraintSet.setIconSize(parentLayout)
            constraintSet.ProtoBufTypeBuilder(R.id.day_number, 4, 0, 4, 0)
            constraintSet.accessgetALLcp(parentLayout)
        }
    }
}
