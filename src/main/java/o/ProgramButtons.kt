/*
 * Wraps a view that holds two buttons, found by resource id through the delegated view finder.
 * Callers can attach click actions, a shared D-pad left action and a visibility toggle to them.
 */
package o

import android.view.KeyEvent
import com.calmevan.ui.digital.button.Button

class ProgramButtons @Injectable constructor() : ViewDelegate() {


    private val programDetailsButton: Button by getDelegatedViewFinder().bindView(
        R.id.progress_details_button,
        Button::class
    )

    private val leaveProgramButton: Button by getDelegatedViewFinder().bindView(
        R.id.leave_program_button,
        Button::class
    )

    /**
     * Private getter that returns the bound button; the setters below go through it.
     */
    private val progressDetailsBtn: Button
        get() = programDetailsButton

    fun setOnProgramDetailsClick(onClick: () -> Unit) {
        progressDetailsBtn.setOnClickListener { onClick() }
    }

    private val leaveProgramBtn: Button
        get() = leaveProgramButton

    fun setOnLeaveProgramClick(onClick: () -> Unit) {
        leaveProgramBtn.setOnClickListener { onClick() }
    }

    // Both buttons run the action when D-pad left is pressed.
    fun setKeyListeners(onKey: () -> Unit) {
        progressDetailsBtn.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                onKey()
                // Returning true consumes the event, so the default focus move does not also run;
                // other keys return false and keep normal handling.
                true
            } else {
                false
            }
        }
        leaveProgramBtn.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                onKey()
                true
            } else {
                false
            }
        }
    }
    /**
     * Sets button visibility
     * @param visible whether the button is visible.
     */
    fun setButtonVisible(visible: Boolean) {
        // Only the leave button is shown or hidden; the details button is left as it is.
        if (visible) {
            ViewVisibility.showView(leaveProgramBtn)
        } else {
            ViewVisibility.hideView(leaveProgramBtn)
        }
    }
}
