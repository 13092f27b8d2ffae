/*
 * Creates the terms view under the key "guestPassTerms" with view type -1, and hands it the
 * constructor's callback.
 */
package o

import android.content.Context
import com.calmevan.guestpass.platform.digital.GuestPassTermsView

class ANRHandler(private val onClick: () -> Unit) : ViewFactory<GuestPassTermsView>("guestPassTerms") {
    override val viewType = -1
    override fun createView(context: Context): GuestPassTermsView = GuestPassTermsView(context)

    /** Bind the view and add the click listeners. */
    override fun bindView(view: GuestPassTermsView) {
        // Base binding runs before the listeners are attached.
        super.bindView(view)
        view.setClickListeners(onClick)
    }
}
