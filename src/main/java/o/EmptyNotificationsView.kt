/*
 * A view delegate for an empty notifications screen that binds a privacy-settings button, a
 * back-to-feed button and a description view, and lets callers set click listeners, visibility and
 * custom colours on them. Each click listener is wrapped so that the caller's listener receives
 * the bound button as the clicked view. The privacy path runs straight through onEmptyFeedAction
 * and invokeViewPrivacyClick. The back-to-feed path and dispatchShown both go through the static
 * dispatch method, which chooses a branch and unpacks an argument array. The two styling methods
 * only act when the toggle checker returns false.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.button.KineticButtonToggleChecker

/**
 * holder is used only to turn the second styling argument into a colour int, and toggleChecker
 * gates both styling methods.
 */
class EmptyNotificationsView @Injected constructor(
    private val holder: ResourceProvider,
    private val toggleChecker: KineticButtonToggleChecker
) : ViewDelegate() {
    /**
     * Read only through viewPrivacyButton(), and every read goes through the delegate's getValue.
     */
    private val viewPrivacySettingsButton by getDelegatedViewFinder().bindView(
        R.id.empty_notifications_view_privacy_settings,
        Button::class
    )

    private val backToFeedButton by getDelegatedViewFinder().bindView(
        R.id.empty_feed_back_to_feed,
        Button::class
    )

    /**
     * Typed as a plain View because only its visibility is changed, by setShown.
     */
    private val emptyFeedPrivacyDescription by getDelegatedViewFinder().bindView(
        R.id.empty_notifications_desc,
        View::class
    )

    /**
     * A handler is installed even when the listener is null; the click is then ignored in
     * invokeViewPrivacyClick. The handler passes this view delegate, not the clicked view, to the
     * companion chain.
     */
    fun setViewPrivacySettingsClickListener(onEmptyFeedAction: View.OnClickListener?) {
        viewPrivacyButton().setOnClickListener { view ->
            EmptyNotificationsView.onEmptyFeedAction(onEmptyFeedAction, this, view)
        }
        counterB = (counterA + 63) % 128
        if (counterB % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Unlike the privacy button, this click is routed through dispatch with an argument array
     * packed by onEmptyFeedClick.
     */
    fun setBackToFeedClickListener(onEmptyFeedClick: View.OnClickListener?) {
        backToFeedButtonView().setOnClickListener { view ->
            EmptyNotificationsView.onEmptyFeedClick(onEmptyFeedClick, this, view)
        }
        counterA = (counterB + 13) % 128
        if (counterA % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Only the description view's visibility changes here; the privacy button's visibility is set
     * through dispatchShown.
     */
    fun setShown(shown: Boolean) {
        counterB = (counterA + 69) % 128
        ViewVisibility.setShown(getEmptyFeedPrivacyDescription2(), shown)
        counterA = (counterB + 77) % 128
        if (counterA % 2 != 0) {
            throw ArithmeticException()
        }
    }

    /**
     * The first argument goes unchanged to setCustomBackground, while the second is resolved
     * through holder.getColorInt before it is used as the text colour.
     */
    fun setCustomBackgroundAndTextColor(onEmptyFeedPrivacy: Int, backToFeedButtonBoxBrush: Int) {
        counterB = (counterA + 101) % 128
        if (counterB % 2 == 0) {
            toggleChecker.shouldUseKineticButtonProgrammatically()
            throw ArithmeticException()
        }
        // When the checker returns true, the back-to-feed button keeps its current styling and
        // nothing is applied.
        if (!toggleChecker.shouldUseKineticButtonProgrammatically()) {
            backToFeedButtonView().setCustomBackground(onEmptyFeedPrivacy)
            backToFeedButtonView().setTextColor(holder.getColorInt(backToFeedButtonBoxBrush))
            counterB = (counterA + 117) % 128
        }
    }

    /**
     * Uses the same toggle gate as setCustomBackgroundAndTextColor, but styles only the privacy
     * button's background.
     */
    fun applyCustomBackground(onEmptyFeedPrivacy: Int) {
        counterB = (counterA + 35) % 128
        if (counterB % 2 == 0) {
            toggleChecker.shouldUseKineticButtonProgrammatically()
            throw ArithmeticException()
        }
        if (!toggleChecker.shouldUseKineticButtonProgrammatically()) {
            counterA = (counterB + 17) % 128
            val shouldFail = counterA % 2
            viewPrivacyButton().setCustomBackground(onEmptyFeedPrivacy)
            if (shouldFail != 0) {
                throw ArithmeticException()
            }
        }
    }

    fun dispatchShown(shown: Boolean) {
        // The array [this, shown] matches the casts in dispatch's first branch, which sets the
        // privacy button's visibility.
        dispatch(arrayOf(this, shown), 335090953, -335090953, System.identityHashCode(this))
    }

    companion object {
        private var counterA = 0
        private var counterB = 1

        init {
            counterB = (counterA + 5) % 128
        }

        /**
         * args must match the casts of the branch that is taken: [EmptyNotificationsView, Boolean]
         * for the first branch, or [OnClickListener?, EmptyNotificationsView, View?] for the else
         * branch, or a ClassCastException follows. The result is null in both branches.
         */
        fun dispatch(args: Array<Any?>, key: Int, keyOffset: Int, salt: Int): Any? {
            val result: Any?
            val maskedKey = (key.inv() or keyOffset).inv()
            val notSalt = salt.inv()
            val notOffset = keyOffset.inv()
            val maskedSalt = (notSalt or key).inv()
            // Opaque predicate on key and keyOffset selects the action.
            if (key * 595 + keyOffset * -1187 + ((notSalt or keyOffset).inv() or maskedKey) * -1188 + ((salt or notOffset).inv() or maskedKey or maskedSalt) * 594 + ((key or notOffset).inv() or (notOffset or notSalt).inv() or maskedSalt) * 594 != 1) {
                val emptyNotificationsView = args[0] as EmptyNotificationsView
                val setShown = args[1] as Boolean
                counterB = (counterA + 29) % 128
                // This branch changes the privacy button, not the description view that setShown
                // handles.
                ViewVisibility.setShown(emptyNotificationsView.viewPrivacyButton(), setShown)
                counterB = (counterA + 73) % 128
                result = null
            } else {
                // Passes the whole array on, which is unpacked in the same order that
                // onEmptyFeedClick packed it.
                result = invokeBackToFeedClickFromArgs(args)
            }
            return result
        }

        /**
         * Calls invokeViewPrivacyClick directly without going through dispatch, and returns
         * nothing.
         */
        fun onEmptyFeedAction(onEmptyFeedClick: View.OnClickListener?, emptyNotificationsView: EmptyNotificationsView, emptyStateView: View?) {
            counterA = (counterB + 93) % 128
            val shouldFail = counterA % 2
            invokeViewPrivacyClick(onEmptyFeedClick, emptyNotificationsView, emptyStateView)
            if (shouldFail != 0) {
                throw NullPointerException()
            }
            val unusedMarker2 = counterB + 55
            counterA = unusedMarker2 % 128
            if (unusedMarker2 % 2 != 0) {
                throw ArithmeticException()
            }
        }

        fun onEmptyFeedClick(onEmptyFeedPrivacy: View.OnClickListener?, emptyNotificationsView: EmptyNotificationsView, emptyStateView: View?) {
            // The listener, view delegate and clicked view are packed in this order to match
            // invokeBackToFeedClickFromArgs.
            dispatch(arrayOf(onEmptyFeedPrivacy, emptyNotificationsView, emptyStateView), 527307190, -527307189, System.currentTimeMillis().toInt())
        }

        private fun invokeViewPrivacyClick(onEmptyFeedPrivacy: View.OnClickListener?, emptyNotificationsView: EmptyNotificationsView, emptyStateView: View?) {
            counterB = (counterA + 43) % 128
            if (counterB % 2 == 0) {
                throw ArithmeticException()
            }
            // A null listener ends here, so a click on a button with no listener does nothing.
            if (onEmptyFeedPrivacy == null) {
                return
            }
            counterA = (counterB + 75) % 128
            val shouldFail = counterA % 2
            // The listener receives the privacy button, not emptyStateView, so the view reported
            // to the listener never depends on what was clicked.
            onEmptyFeedPrivacy.onClick(emptyNotificationsView.viewPrivacyButton())
            if (shouldFail != 0) {
                throw ArithmeticException()
            }
        }

        private fun invokeBackToFeedClick(onEmptyFeedPrivacy: View.OnClickListener?, emptyNotificationsView: EmptyNotificationsView, emptyStateView: View?) {
            if (onEmptyFeedPrivacy != null) {
                counterA = (counterB + 61) % 128
                val shouldFail = counterA % 2
                // As on the privacy path, the listener is given the bound button and
                // emptyStateView is not used.
                onEmptyFeedPrivacy.onClick(emptyNotificationsView.backToFeedButtonView())
                if (shouldFail != 0) {
                    throw ArithmeticException()
                }
            }
            counterA = (counterB + 53) % 128
            if (counterA % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun invokeBackToFeedClickFromArgs(args: Array<Any?>): Any? {
            // Index order must stay in line with the array built in onEmptyFeedClick.
            val onEmptyFeedPrivacy = args[0] as View.OnClickListener?
            val emptyNotificationsView = args[1] as EmptyNotificationsView
            val emptyStateView = args[2] as View?
            counterB = (counterA + 43) % 128
            val shouldFail = counterB % 2
            invokeBackToFeedClick(onEmptyFeedPrivacy, emptyNotificationsView, emptyStateView)
            if (shouldFail == 0) {
                throw ArithmeticException()
            }
            counterB = (counterA + 85) % 128
            return null
        }
    }

    /**
     * Single access point for the privacy button, used by both the click path and dispatch.
     */
    private fun viewPrivacyButton(): Button {
        counterB = (counterA + 59) % 128
        return viewPrivacySettingsButton
    }

    /**
     * Shared by the styling code and the back-to-feed click path, so both act on the same bound
     * button.
     */
    private fun backToFeedButtonView(): Button {
        counterB = (counterA + 75) % 128
        val value = backToFeedButton
        counterA = (counterB + 107) % 128
        return value
    }

    private fun getEmptyFeedPrivacyDescription2(): View {
        counterB = (counterA + 17) % 128
        if (counterB % 2 == 0) {
            throw ArrayIndexOutOfBoundsException(5)
        }
        val value = emptyFeedPrivacyDescription
        counterB = (counterA + 17) % 128
        return value
    }
}
