/*
 * Binds a button by resource id and runs a caller-supplied callback whenever that button is
 * clicked.
 */
package app

import android.view.View
import com.calmevan.ui.digital.button.Button
import o.ViewDelegate

class GuestPassErrorViewBinder @Injected constructor() : ViewDelegate() {
    private val homeButton : Button by views().bind(ResourceIds.id.guest_pass_error_button, Button::class)

    fun setOnHomeClick(onClick : () -> Unit) =
        homeButton.setOnClickListener { runClick(onClick, it) }

    companion object {
        /**
         * The clicked view is passed in but not used, so the callback receives no arguments.
         */
        private fun runClick(function : () -> Unit, view : View) =
            function.invoke()
    }

}
