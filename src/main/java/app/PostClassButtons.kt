/*
 * Binds a done button and a rating button from a view layout, forwards their clicks to callbacks
 * supplied by the caller, and reveals both buttons with a fade of the root view to full opacity.
 */
package app

import com.calmevan.ui.digital.button.Button
import o.ViewDelegate
import o.ViewVisibility as ViewExtensions

class PostClassButtons @InjectConstructor constructor() : ViewDelegate() {
    private val doneButton: Button by viewBinder().bind(R.id.post_class_drawer_done_button, Button::class)
    private val ratingButton: Button by viewBinder().bind(R.id.post_class_drawer_rating_button, Button::class)

    fun setClickListeners(
        onDoneClicked: () -> Unit,
        onRateClassClicked: () -> Unit
    ) {
        // Each call replaces the previous listener on that button.
        doneButton.setOnClickListener { onDoneClicked() }
        ratingButton.setOnClickListener { onRateClassClicked() }
    }

    fun animateButtons() {
        ViewExtensions.show(doneButton)
        ViewExtensions.show(ratingButton)

        // The root view is shown only when the fade begins.
        rootView().animate()
            .alpha(1f)
            .withStartAction {
                ViewExtensions.show(this@PostClassButtons.rootView())
            }
    }
}
