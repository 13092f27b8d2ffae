/*
 * Adds an extension that attaches one listener adapter to an Animator, forwarding start, end and
 * cancel events to optional callbacks.
 */
package o

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

@Deprecated(level = DeprecationLevel.WARNING, message = "This listener is prone to leaks when not cancelled properly. For instance, given we are hiding a view when the animation ends; if an animation takes 10 seconds but user quits the activity within 3 seconds, at the time `onEnd` is called there won't be a view with a valid context.", replaceWith = ReplaceWith(expression = "addListenersWithLifecycle(lifecycleOwner, onStart, onEnd, onCancelled)", imports = []))
fun <T : Animator> T.addListeners(onStart: ((Animator) -> Unit)? = null, onEnd: ((Animator) -> Unit)? = null, onCancelled: ((Animator) -> Unit)? = null): T {
    addListener(object : AnimatorListenerAdapter() {
        // A null callback is skipped by the safe call, so that event does nothing.
        override fun onAnimationStart(animation: Animator) { onStart?.invoke(animation) }
        override fun onAnimationEnd(animation: Animator) { onEnd?.invoke(animation) }
        override fun onAnimationCancel(animation: Animator) { onCancelled?.invoke(animation) }
    })

    // Returning the receiver typed as T keeps the caller's concrete animator type for chained
    // calls.
    return this
}
