package shared

import android.view.View

/**
 * Click body of a module item's call-to-action button: runs the action the button was set up with.
 */
object ModuleItemClickHandler {
    @JvmStatic
    fun handleClick(action: () -> Unit, view: View) {
        action()
    }
}
