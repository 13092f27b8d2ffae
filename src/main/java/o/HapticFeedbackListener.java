/*
 * Turns a feedback type value into a haptic feedback call on the stored view. The long press type
 * is checked first and then the text handle move type. Any other value produces no feedback.
 */
package o;

import android.view.View;

public final class HapticFeedbackListener implements HapticFeedbackHandler {
    private final View view;

    public HapticFeedbackListener(final View view) {
        this.view = view;
    }

    @Override
    public void performFeedback(final int flags) {
        if (FeedbackTypes.isSame(flags, FeedbackTypes.Companion.longPress()))
        {
            // HapticFeedbackConstants.LONG_PRESS
            view.performHapticFeedback(0);
        } else if (FeedbackTypes.isSame(flags, FeedbackTypes.Companion.textHandleMove())) {
            // HapticFeedbackConstants.TEXT_HANDLE_MOVE
            view.performHapticFeedback(9);
        }
    }
}
