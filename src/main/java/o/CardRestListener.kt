/*
 * Focus-lost callback: flattens the card and returns title and subtitle to the 0.6 opacity set at
 * bind, leaving image opacity as it is.
 */
package o

import android.view.View

class CardRestListener(private val controller: AvailableProgramCardController) : (View) -> Unit {
    override fun invoke(view: View) {
        view.elevation = 0.0f

        controller.titleView().alpha = 0.6f
        controller.subtitleView().alpha = 0.6f
    }
}
