/*
 * Switches a challenge screen between a leave-button row and a leave confirmation panel, using a
 * fade. Callers pass a LeaveChallengeState to render. Idle hides the panel and fades the row in.
 * Confirming hides the row, fades the panel in and passes the state's loading flag to the leave
 * button. Click handlers are set separately through the setters. Views come from viewBinder
 * delegates, and the container view must be a non-null FrameLayout.
 */
package o

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Fade
import com.calmevan.ui.digital.button.Button

class LeaveChallengeDialog @Injectable constructor() : BaseViewComponent() {

    private val leaveButton: Button by viewBinder().bindView(AnimatedImageCompositor.Callback.cancelAll.leave_challenge_confirmation_yes, Button::class)
    private val cancelButton: Button by viewBinder().bindView(AnimatedImageCompositor.Callback.cancelAll.leave_challenge_confirmation_no, Button::class)
    private val leaveButtonViewGroup: LinearLayout by viewBinder().bindView(AnimatedImageCompositor.Callback.cancelAll.leave_button_view_group, LinearLayout::class)
    private val leaveChallengeConfirmation: ConstraintLayout by viewBinder().bindView(AnimatedImageCompositor.Callback.cancelAll.leave_challenge_confirmation, ConstraintLayout::class)

    /**
     * Each call hides one group and fades the other in, even if that group is already showing.
     */
    fun render(state: LeaveChallengeState) {
        when (state) {
            is LeaveChallengeState.Idle -> animateConfirmation(hide = true)
            is LeaveChallengeState.Confirming -> {
                animateConfirmation(hide = false)
                // Loading is set only in Confirming, so Idle leaves the leave button's loading
                // state as it was.
                setLoading(state.loading())
            }
        }
    }

    fun setLeaveButtonViewGroupListener(listener: View.OnClickListener) = leaveButtonViewGroup.setOnClickListener(listener)

    /**
     * Passing null clears the listener.
     */
    fun setLeaveButtonListener(listener: View.OnClickListener?) = leaveButton.setOnClickListener(listener)

    fun setCancelButtonListener(listener: View.OnClickListener?) = cancelButton.setOnClickListener(listener)

    fun setLoading(loading: Boolean) = leaveButton.setLoading(loading)

    private fun animateConfirmation(hide: Boolean) {
        if (hide) {
            ViewVisibility.hide(leaveChallengeConfirmation)
            fadeTransition(leaveButtonViewGroup)
        } else {
            ViewVisibility.hide(leaveButtonViewGroup)
            fadeTransition(leaveChallengeConfirmation)
        }
    }

    // Shows the target with a fade animated over the container view.
    private fun fadeTransition(target: View) {
        Fade().run {
            setDuration(600L)
            setInterpolator(EasingInterpolator())
            addTarget(target)
            Transitions.beginDelayed(containerView()!! as FrameLayout, this)
        }
        ViewVisibility.show(target)
    }
}
