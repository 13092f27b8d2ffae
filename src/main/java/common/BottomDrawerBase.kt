/*
 * Drives a workout's bottom drawer, whose calorie text, end-workout button, scrubber and scrubber
 * label are bound lazily through the delegated view finder. Scrubber calls all go through
 * requireScrubber. setLabel places the label using the scrubber's track start, track width,
 * duration and indicator position. Once views are bound, the root is offset by the content height
 * so the content starts hidden, and moveContent shifts it back.
 */
package common

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.calmevan.inclass.instructed.drawer.bottom.Scrubber
import com.calmevan.ui.digital.button.Button

abstract class BottomDrawerBase(context: ResourceProvider) :
    ViewDelegate() {

    private val calories: TextView by getDelegatedViewFinder().bindView(
        R.id.bottom_drawer_calories,
        TextView::class
    )
    private val endWorkoutButton: Button by getDelegatedViewFinder().bindView(
        R.id.bottom_drawer_end_workout_button,
        Button::class
    )
    private val scrubber: Scrubber by getDelegatedViewFinder().bindView(
        R.id.bottom_drawer_scrubber,
        Scrubber::class
    )
    private val scrubberValue: TextView by getDelegatedViewFinder().bindView(
        R.id.scrubber_value,
        TextView::class
    )
    /**
     * Read once at construction and used by moveContent as the translationY for the hidden state.
     */
    private val contentHeight =
        context.getDimension(R.dimen.bottom_drawer_content_height)

    fun requireScrubber(): Scrubber {
        return this.scrubber
    }

    fun setProgress(progress: Int) {
        requireScrubber().setScrubberProgress(progress)
    }

    fun setOnScrubberChange(listener: Function2<Int, ScrubberEvent?, Unit>) {
        requireScrubber().setOnScrubberChange(listener)
    }

    fun setDuration(duration: Int) {
        requireScrubber().setScrubberDuration(duration)
    }

    /**
     * The scrubber is hidden and completed, and the end button's text becomes done.
     */
    open fun showDone(showConfetti: Boolean) {
        ViewUtils.hide(requireScrubber())
        endWorkoutButton.setText(R.string.done)
        requireScrubber().complete()
    }

    fun setCaloriesText(calorieText: String) {
        calories.text = calorieText
    }

    fun setLabel(label: String) {
        scrubberValue.text = label
        // Place the label over the scrubber's current indicator position.
        val trackStart = requireScrubber().trackStartX
        // This is the track width per unit of duration. For example, a width of 300 with a
        // duration of 60 gives 5, so an indicator at 12 puts the label at trackStart + 60.
        val scrubberWidth = requireScrubber().trackWidth / requireScrubber().scrubberDuration
        val currentDurationIndicatorHalfWidth = requireScrubber().indicatorPosition
        scrubberValue.x = trackStart + scrubberWidth * currentDurationIndicatorHalfWidth
    }

    open fun setEndButton(
        @StringRes text: Int,
        onClick: Function0<Unit>
    ) {
        endWorkoutButton.setText(text)
        // runClick only invokes onClick and ignores the clicked view.
        endWorkoutButton.setOnClickListener { view -> runClick(onClick, view) }
    }

    open fun moveContent(showContent: Boolean, animate: Boolean) {
        // A translationY of 0 shows the content, and contentHeight moves the root by the content's
        // height to hide it.
        val newY = if (showContent) 0f else contentHeight
        if (animate) {
            getRoot().animate().translationY(newY)
        } else {
            getRoot().translationY = newY
        }
    }

    override fun onViewsBound(binder: ViewBinder) {
        // Binding starts the drawer hidden, with no animation.
        moveContent(false, false)
    }

    fun endWorkoutButtonView(): Button {
        return endWorkoutButton
    }

    companion object {
        @JvmStatic
        fun runClick(onClick: Function0<Unit>, view: View) {
            onClick.invoke()
        }

        const val iconSize = 8
    }

}
