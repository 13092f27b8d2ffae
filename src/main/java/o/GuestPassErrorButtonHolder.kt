/*
 * Finds the error button through the inherited view finder and forwards each of its clicks to a
 * caller-supplied callback.
 */
package o

import com.calmevan.ui.digital.button.Button

class GuestPassErrorButtonHolder @Injectable constructor() : ViewFinderBase() {

    private val homeButton: Button by delegatedViewFinder.findView(GuestPassR.id.guest_pass_error_button, Button::class)

    fun setOnHomeClickListener(listener: () -> Unit) {
        homeButton.setOnClickListener { listener() }
    }
}
