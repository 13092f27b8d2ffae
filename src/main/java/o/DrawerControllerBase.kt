/*
 * Binds the bottom drawer's calories text, end-workout button and scrubber, and passes setter
 * calls straight through to them. Drawer visibility is a vertical translation: zero shows it, and
 * the content-height dimension pushes it down out of view. Every onBind resets the drawer to
 * hidden without animation, so callers must call slideDrawer afterwards to reveal it.
 */
package o

import android.widget.TextView
import com.calmevan.inclass.instructed.drawer.bottom.Scrubber
import com.calmevan.ui.digital.button.Button

/**
 * Common drawer elements and controller for managing the bottom drawer visibility.
 */
internal abstract class DrawerControllerBase(resources: ResourceProvider) : ViewDelegate() {

  private val calories: TextView by viewBinder().bind(R.id.bottom_drawer_calories, TextView::class)

  internal val endWorkoutButton: Button by viewBinder().bind(R.id.bottom_drawer_end_workout_button, Button::class)

  internal val scrubber: Scrubber by viewBinder().bind(R.id.bottom_drawer_scrubber, Scrubber::class)

  // Distance the drawer is moved down when hidden.
  private val hiddenOffset = resources.getDimension(R.dimen.bottom_drawer_content_height)

  override fun onBind(data: ViewState) {
    slideDrawer(false, false)
  }

  fun setScrubberDuration(totalTime: Int) {
    scrubber.setScrubberDuration(totalTime)
  }

  fun setScrubberProgress(progress: Int) {
    scrubber.setScrubberProgress(progress)
  }

  fun setScrubberListener(listener: (Int, ScrubSource) -> Unit) {
    scrubber.setOnScrubberChange(listener)
  }

  fun setCalories(caloriesText: String) {
    calories.text = caloriesText
  }

  open fun bindEndWorkoutButton(textRes: Int, onClick: () -> Unit) {
    val button = endWorkoutButton
    button.setText(textRes)

    button.setOnClickListener { onClick() }
  }

  /**
   * Moves the drawer to its visible or hidden position, optionally animated.
   */
  open fun slideDrawer(visible: Boolean, animated: Boolean) {
    // For example, with a hiddenOffset of 200 px, visible=false moves the drawer to translationY
    // 200 and visible=true moves it back to 0.
    val offset = if (visible) 0f else hiddenOffset
    if (animated) {
      // The animated path runs a property animation from the current translation, while the other
      // branch jumps there at once.
      drawerView().animate().translationY(offset)
    } else {
      drawerView().setTranslationY(offset)
    }
  }

  /**
   * Hides the scrubber, relabels the button with the done string and marks the scrubber complete;
   * the button keeps the click listener set by bindEndWorkoutButton.
   */
  open fun showCompleted(listStepDurations: Boolean) {
    ViewUtils.hide(scrubber)
    endWorkoutButton.setText(R.string.done)
    scrubber.markComplete()
  }
}
