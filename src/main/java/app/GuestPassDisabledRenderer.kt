package app

import android.content.Context
import com.calmevan.guestpass.platform.digital.GuestPassErrorView

/**
 * Renders the "guestPassDisabled" state as a [GuestPassErrorView] whose home button runs [onHomeClick].
 */
class GuestPassDisabledRenderer(private val onHomeClick: () -> Unit) :
    ViewRenderer<GuestPassErrorView>("guestPassDisabled") {

    override val layoutRes: Int = -1

    override fun createView(context: Context): GuestPassErrorView = GuestPassErrorView(context)

    override fun bind(view: GuestPassErrorView) {
        // Base binding runs first. The home button handler is then set on the bound view.
        super.bind(view)
        view.setHomeButton(onHomeClick)
    }
}
