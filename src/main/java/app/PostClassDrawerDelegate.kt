/*
 * Wires the post-class drawer's done and rating buttons to caller-supplied callbacks and makes the
 * drawer visible again on refresh. Both buttons are bound lazily through the delegated view
 * finder, so they resolve against this delegate's root view.
 */
package app

import com.calmevan.ui.digital.button.Button
import o.ViewDelegate
import o.ViewVisibility as ViewExtensions

class PostClassDrawerDelegate @InjectConstructor constructor() : ViewDelegate() {
    private val doneButton: Button by getDelegatedViewFinder().
        bindView(R.id.post_class_drawer_done_button, Button::class)

    private val ratingButton: Button by getDelegatedViewFinder().
        bindView(R.id.post_class_drawer_rating_button, Button::class)

    /**
     * Each call replaces any earlier listener on either button, so only the latest pair of
     * callbacks fires.
     */
    fun setClickListeners(onDone: () -> Unit, onRating: () -> Unit) {
        doneButton.setOnClickListener {
            onDone.invoke()
        }

        ratingButton.setOnClickListener {
            onRating.invoke()
        }
    }

    fun refresh() {
        ViewExtensions.show(doneButton)
        ViewExtensions.show(ratingButton)
        // The root is shown at animation start and fades to full opacity; an Android
        // ViewPropertyAnimator starts on its own without an explicit start call.
        root.animate().alpha(1f).withStartAction { ViewExtensions.show(root) }
    }
}
