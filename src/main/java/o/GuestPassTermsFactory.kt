/*
 * Supplies a GuestPassTermsView item under the key guestPassTerms: createView delegates to
 * createTermsView, and bind runs the base binding before attaching the terms click callback.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.guestpass.platform.digital.GuestPassTermsView
import o.ViewItem as ViewItemFactory

internal class GuestPassTermsFactory(
    private val onTermsClick: () -> Unit
) : ViewItemFactory<GuestPassTermsView>("guestPassTerms") {
    override fun createView(context: Context): GuestPassTermsView = createTermsView(context)

    fun createTermsView(context: Context) = GuestPassTermsView(context)

    override fun bind(model: GuestPassTermsView) {
        super.bind(model)
        model.setClickListeners(onTermsClick)
    }

    override val layoutId: Int = -1
}
