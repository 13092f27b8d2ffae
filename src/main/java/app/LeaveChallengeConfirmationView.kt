/*
 * Drives a leave-challenge screen with two panels found by id: a group holding the leave control,
 * and a confirmation panel with confirm and cancel buttons. render picks a panel for the Idle and
 * Confirming states. Confirming always shows the confirmation panel and passes its loading flag to
 * the confirm button. Switching panels hides one view at once and fades the other in through
 * dispatch, which also serves lookups of the cancel button. The host attaches click handlers
 * through the three listener setters, and counters in the companion are shared by every instance.
 */
package app

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Fade
import androidx.transition.Transition
import com.calmevan.ui.digital.button.Button
import o.ViewComponent
import o.ViewVisibility

class LeaveChallengeConfirmationView @InjectConstructor constructor() : ViewComponent() {
    /**
     * Confirm button of the confirmation panel; both the confirm listener and the loading flag go
     * to this button, not to the leave group.
     */
    private val leaveButton: Button by getDelegatedViewFinder()
        .bindView(R.id.leave_challenge_confirmation_yes, Button::class)
    private val cancelButton: Button by getDelegatedViewFinder()
        .bindView(R.id.leave_challenge_confirmation_no, Button::class)
    /**
     * Group holding the leave control; the leave listener is set on this whole group, and it is
     * the view hidden or faded in when panels switch.
     */
    private val leaveButtonViewGroup: LinearLayout by getDelegatedViewFinder()
        .bindView(R.id.leave_button_view_group, LinearLayout::class)
    /**
     * Confirmation panel, shown in place of the leave group while confirming.
     */
    private val leaveChallengeConfirmation: ConstraintLayout by getDelegatedViewFinder()
        .bindView(R.id.leave_challenge_confirmation, ConstraintLayout::class)

    /**
     * Returns leaveButtonViewGroup for the listener setter and for panel switching.
     */
    private val leaveButtonGroup: LinearLayout
        get() {
            val i = 2 % 2
            val i2 = secondaryCounter + 23
            primaryCounter = i2 % 128
            val i3 = i2 % 2
            val linearLayout = leaveButtonViewGroup
            val i4 = primaryCounter + 63
            secondaryCounter = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return linearLayout
        }

    /**
     * Cancel button fetched through dispatch; its key pair sums to 0, which routes to invoke and
     * returns the bound cancel button.
     */
    private val dispatchedCancelButton: Button
        get() = dispatch(arrayOf<Any?>(this), -44342518, 44342518,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int) as Button

    /**
     * Fades in the given view: it is passed as the second argument with a key pair summing to 1,
     * so dispatch calls fadeIn.
     */
    private fun onViewCreated(view: View) {
        dispatch(arrayOf<Any?>(this, view), 573985872, -573985871,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
    }

    /**
     * Only Idle and Confirming change the view; any other state leaves both panels as they are.
     */
    fun render(state: LeaveChallengeState) {
        val i = 2 % 2
        val i2 = primaryCounter + 45
        secondaryCounter = i2 % 128
        if (i2 % 2 != 0) {
            val z = state is LeaveChallengeState.Idle
            throw NullPointerException()
        }
        when (state) {
            is LeaveChallengeState.Idle -> {
                val i3 = secondaryCounter + 87
                primaryCounter = i3 % 128
                if (i3 % 2 == 0) {
                    setLeaveButtonVisible(false)
                } else {
                    setLeaveButtonVisible(true)
                }
            }
            is LeaveChallengeState.Confirming -> {
                val i4 = primaryCounter + 121
                secondaryCounter = i4 % 128
                val i5 = i4 % 2
                // Hides the leave group and fades in the confirmation panel before the loading
                // flag is applied to the confirm button.
                setLeaveButtonVisible(false)
                setLoading(state.loading)
                val i6 = secondaryCounter + 93
                primaryCounter = i6 % 128
                val i7 = i6 % 2
            }
            else -> {}
        }
        val i8 = secondaryCounter + 119
        primaryCounter = i8 % 128
        if (i8 % 2 == 0) {
            null.hashCode()
            throw NullPointerException()
        }
    }

    /**
     * The listener goes on the leave group as a whole, not on a single button inside it.
     */
    fun setLeaveButtonClickListener(listener: View.OnClickListener) {
        val i = 2 % 2
        val i2 = primaryCounter + 59
        secondaryCounter = i2 % 128
        val i3 = i2 % 2
        leaveButtonGroup.setOnClickListener(listener)
        val i4 = secondaryCounter + 63
        primaryCounter = i4 % 128
        if (i4 % 2 == 0) {
            val i5 = 15 / 0
        }
    }

    /**
     * Sets a possibly null listener on the cancel button, reached through dispatch with the key
     * pair that returns it.
     */
    fun setCancelButtonClickListener(listener: View.OnClickListener?) {
        val i = 2 % 2
        val i2 = secondaryCounter + 1
        primaryCounter = i2 % 128
        if (i2 % 2 == 0) {
            (dispatch(arrayOf<Any?>(this), -44342518, 44342518,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int) as Button).setOnClickListener(listener)
            throw NullPointerException()
        }
        (dispatch(arrayOf<Any?>(this), -44342518, 44342518,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int) as Button).setOnClickListener(listener)
    }

    /**
     * Unlike the leave listener, this one goes on the confirm button itself; null is accepted.
     */
    fun setConfirmButtonClickListener(listener: View.OnClickListener?) {
        val i = 2 % 2
        val i2 = primaryCounter + 49
        secondaryCounter = i2 % 128
        val i3 = i2 % 2
        leaveButton.setOnClickListener(listener)
        val i4 = primaryCounter + 7
        secondaryCounter = i4 % 128
        if (i4 % 2 != 0) {
            val i5 = 9 / 0
        }
    }

    /**
     * Forwards the flag to the confirm button's own loading state; neither panel's visibility
     * changes.
     */
    fun setLoading(loading: Boolean) {
        val i = 2 % 2
        val i2 = primaryCounter + 97
        secondaryCounter = i2 % 128
        if (i2 % 2 != 0) {
            this.leaveButton.setLoading(loading)
            val i3 = 17 / 0
        } else {
            this.leaveButton.setLoading(loading)
        }
        val i4 = primaryCounter + 63
        secondaryCounter = i4 % 128
        val i5 = i4 % 2
    }

    /**
     * true hides the confirmation panel and fades in the leave group; false hides the leave group
     * and fades in the confirmation panel.
     */
    private fun setLeaveButtonVisible(leaveButtonVisible: Boolean) {
        val i = 2 % 2
        val i2 = secondaryCounter + 57
        var i3 = i2 % 128
        primaryCounter = i3
        val i4 = i2 % 2
        if (leaveButtonVisible) {
            i3 += 29
            secondaryCounter = i3 % 128
            if (i3 % 2 != 0) {
                ViewVisibility.hide(leaveChallengeConfirmation)
                dispatch(arrayOf<Any?>(this, leaveButtonGroup), 573985872, -573985871,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, this) as Int)
                null.hashCode()
                throw NullPointerException()
            }
            ViewVisibility.hide(leaveChallengeConfirmation)
            dispatch(arrayOf<Any?>(this, leaveButtonGroup), 573985872, -573985871,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int)
        } else {
            ViewVisibility.hide(leaveButtonGroup)
            dispatch(arrayOf<Any?>(this, leaveChallengeConfirmation), 573985872, -573985871,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int)
            val i5 = secondaryCounter + 45
            primaryCounter = i5 % 128
            val i6 = i5 % 2
        }
    }

    /**
     * The counters here are class-wide, so calls on any instance update the same values.
     */
    companion object {
        // Control-flow counters; only their parity is ever read.
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0

        init {
            val i = primaryCounter + 121
            secondaryCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Routes to the cancel button lookup or to the fade-in, depending on the key arithmetic.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, mask: Int, seed: Int): Any? {
            // The arithmetic below equals key + mask for any seed, so the identityHashCode passed
            // in never changes the outcome. Example: 573985872 + (-573985871) = 1 selects fadeIn,
            // while -44342518 + 44342518 = 0 selects invoke.
            val i3 = key.inv()
            val i4 = seed.inv()
            val i5 = i3 or i4
            val i6 = mask.inv()
            val i7 = i4 or i6
            return if (key * -183 + mask * -183 + ((i5 or mask).inv() or (i7 or key).inv()) * -184
                + (i7.inv() or ((i3 or i6).inv() or i5.inv())) * 184 + (key or mask) * 184 != 1
            ) invoke(args) else fadeIn(args)
        }

        /**
         * Expects args[0] to be the view component and args[1] the view to reveal. The component's
         * root must be a FrameLayout, or the cast throws ClassCastException. A Fade with 600
         * passed to setIconSize and a DefaultInterpolator is targeted at the view and begun on the
         * root, and only then is the view shown. The result is always null.
         */
        @JvmStatic
        private fun fadeIn(objArr: Array<Any?>): Any? {
            val animateConfirmation = objArr[0] as LeaveChallengeConfirmationView
            val view = objArr[1] as View
            val i = 2 % 2
            val transition: Transition = Fade()
            transition.setIconSize(600L)
            transition.setInterpolator(DefaultInterpolator())
            transition.bcg_(view)
            SceneTransitions.beginDelayedTransition(animateConfirmation.root as FrameLayout, transition)
            ViewVisibility.show(view)
            val i2 = primaryCounter + 125
            secondaryCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Expects args[0] to be the view component and returns its bound cancel button; any
         * further array slots are ignored.
         */
        @JvmStatic
        private fun invoke(objArr: Array<Any?>): Any {
            val animateConfirmation = objArr[0] as LeaveChallengeConfirmationView
            val i = 2 % 2
            val i2 = secondaryCounter + 121
            primaryCounter = i2 % 128
            if (i2 % 2 == 0) {
                return animateConfirmation.cancelButton
            }
            return animateConfirmation.cancelButton
        }
    }
}
