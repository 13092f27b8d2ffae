package o

import android.view.View

// The fades that setTextAnimated uses: the old text fades out, the action swaps the text, then
// the view fades back in.

/** Fades the view out over [duration] ms, then runs [action]. */
fun View.animateAndRun(duration: Long, action: () -> Unit) {
    animate().alpha(0f).setDuration(duration).withEndAction(action).start()
}

/** Fades the view back in over [duration] ms; [endAction], when given, runs at the end. */
fun View.animateAlpha(duration: Long, endAction: (() -> Unit)? = null) {
    val animator = animate().alpha(1f).setDuration(duration)
    if (endAction != null) animator.withEndAction(endAction)
    animator.start()
}
