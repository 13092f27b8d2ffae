/*
 * Model for the disabled state: it builds its error view in code and wires that view's home button
 * to the supplied callback.
 */
package o

import android.content.Context
import com.calmevan.guestpass.platform.digital.GuestPassErrorView

class GuestPassDisabledModel(
    private val onHomeClick: () -> Unit
) :
    GuestPassBaseModel("guestPassDisabled") {
    override val layoutRes: Int = -1

    override fun bind(view: GuestPassErrorView) {
        super.bind(view)
        view.setHomeButton(onHomeClick)
    }

    override fun buildView(context: Context): GuestPassErrorView = GuestPassErrorView(context)
}
