/*
 * Wires two overflow-menu buttons to callbacks the caller supplies: a click runs the given lambda,
 * and pressing D-pad left on either button runs the shared back callback. Key events go through
 * companion extension functions on () -> Unit, which return true only for KEYCODE_DPAD_LEFT, so
 * other keys keep their default handling.
 */
package o

import android.view.KeyEvent
import android.view.View
import com.calmevan.ui.digital.button.Button

/**
 * Binds the program details and leave program buttons of the overflow menu,
 * their click and key listeners, and the visibility of the leave program button.
 */
class ProgramOverflowMenu @Injectable constructor() : BaseViewDelegate() {

    private val programDetailsButton: Button by viewBinding().bindView(R.id.progress_details_button, Button::class)
    private val leaveProgramButton: Button by viewBinding().bindView(R.id.leave_program_button, Button::class)

    fun setProgramDetailsClickListener(
        onClick: () -> Unit
    ) = programDetailsButton.setOnClickListener { v -> onClick.invokeClick(v) }

    fun setLeaveProgramClickListener(onClick: () -> Unit) =
        leaveProgramButton.setOnClickListener { v -> onClick.invokeClickAgain(v) }

    /**
     * Both buttons share the one onBack, and each call replaces any key listener set on them
     * before.
     */
    fun setKeyListeners(onBack: () -> Unit) {
        programDetailsButton.setOnKeyListener { v, keyCode, event ->
            onBack.onDetailsKey(v, keyCode, event)
        }

        leaveProgramButton.setOnKeyListener { v, keyCode, event ->
            onBack.onLeaveKey(v, keyCode, event)
        }
    }

    fun setLeaveProgramButtonVisible(visible: Boolean) {
        if (visible) leaveProgramButton.showView() else leaveProgramButton.hideView()
    }

    companion object {
        /**
         * The view argument is ignored, so a click only runs the callback.
         */
        fun (() -> Unit).invokeClick(view: View) = invoke()
        fun (() -> Unit).invokeClickAgain(v: View) = invoke()
        /**
         * For DPAD_LEFT this runs the callback and consumes the event; DPAD_RIGHT, for example,
         * returns false without running it.
         */
        fun (() -> Unit).handleKey(v: View, keycode: Int, event: KeyEvent) =
            when (keycode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    invoke()
                    true
                }
                else -> false
            }

        fun (() -> Unit).handleKeyAgain(v: View, keycode: Int, event: KeyEvent) =
            when (keycode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    invoke()
                    true
                }
                else -> false
            }

        /**
         * handleKeyAgain and handleKey have the same body, so both buttons react alike.
         */
        fun (() -> Unit).onDetailsKey(v: View, keycode: Int, event: KeyEvent) =
            handleKeyAgain(v, keycode, event)

        fun (() -> Unit).onLeaveKey(v: View, keycode: Int, event: KeyEvent) =
            handleKey(v, keycode, event)
    }
}
