/*
 * Recolors a section's log-out button white whenever it is invoked as a focus callback, updating
 * the shared companion counters before and after.
 */
package o

import android.content.res.ColorStateList
import android.view.View

class LogOutFocusListener(
    private val section: LogOutSection
) : (View) -> Unit {
    companion object {
        // Call counters.
        private var counter = 1
        private var index = 0
    }

    override fun invoke(view: View) {
        index = (counter + 123) % 128
        valueOf(view)
        index = (counter + 65) % 128
    }

    fun valueOf(view: View) {
        index = (counter + 105) % 128
        // The passed view is unused; the button is fetched from the section through the static
        // cancelAll accessor and tinted with the white resource color.
        LogOutSection.cancelAll(section).setTextColor(
            ColorStateList.valueOf(section.values().cancel(UiResources.color.white))
        )
        index = (counter + 97) % 128
    }
}
