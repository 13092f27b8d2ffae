/*
 * Shows an error message in a container that slides down into view and slides back up when the
 * root view is tapped or dismiss is called. The shown flag records whether the toast is on screen.
 * showMessage sets it and animates in only when it was false, and dismiss animates out only when
 * it was true.
 */
package o

import android.animation.Animator
import android.view.View
import android.widget.TextView

class ErrorToastDelegate @Injectable constructor() : BaseViewDelegate() {
    private val container: View by viewBinder().bind(R.id.error_toast_container, View::class)
    private val message: TextView by viewBinder().bind(R.id.error_toast_message, TextView::class)
    /**
     * True from showMessage until the next dismiss. It keeps repeated calls from replaying either
     * animation.
     */
    private var shown: Boolean = false

    override fun onViewsBound(host: BoundViews) {
        // A tap anywhere on the root view hides the toast.
        rootView().setOnClickListener {
            dismiss()
        }
    }

    fun dismiss() {
        if (!shown) {
            shown = false
            return
        }

        // Slide the toast up by the root's height, then hide the container
        container
            .animate()
            .setDuration(400)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                // The container is hidden only after the slide ends, so it stays visible while it
                // moves.
                override fun onAnimationEnd(animation: Animator) { container.hide() }
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
            })
            .translationY(-rootView().measuredHeight.toFloat())
            .start()

        // This is cleared at once, not at animation end, so a showMessage during the slide-out
        // sees false and slides the toast back in.
        shown = false
    }

    fun showMessage(text: String) {
        message.text = text
        container.apply {
            show()
            // When the toast is already showing, a new message only replaces the text in place.
            if (!shown) {
                // The view's animator keeps its last listener, so clearing it stops dismiss's end
                // handler from hiding the container after this slide-in.
                animate()
                    .setListener(null)
                    .setDuration(400)
                    .translationY(0f)
                    .start()
            }
        }

        shown = true
    }

    fun setMessageGravity(gravity: Int) {
        message.gravity = gravity
    }

    companion object
}
