/*
 * Wraps one birthdate step model as an onboarding page item whose id is the model's hash code.
 * bindPage pushes the model, both click listeners and the current birthdate into the page;
 * unbindPage detaches the listeners and clears it.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.birthdate.HestiaOnboardingBirthdatePage

class BirthdatePageItem(
    private val model: app.BirthdateStep.Model,
    private val zonesClick: View.OnClickListener,
    private val declineClick: View.OnClickListener,
) : app.OnboardingPageItem<HestiaOnboardingBirthdatePage>(model.hashCode()) {

    /**
     * The bound model is the single entry in channels.
     */
    override val channels: Array<app.BirthdateStep.Model> = arrayOf(model)

    override val viewType: Int = -1

    override fun newPage(context: Context): HestiaOnboardingBirthdatePage {
        return HestiaOnboardingBirthdatePage(context)
    }

    override fun bindPage(page: HestiaOnboardingBirthdatePage) {
        page.bindModel(model)
        page.setZonesButton(zonesClick)
        // The decline button gets its listener plus whether the model currently allows declining.
        page.setDeclineButton(declineClick, model.declineEnabled())
        page.setAddBirthdateButton()
        page.setBirthdateCell(model.birthdate())
    }

    /**
     * Nulling the listeners means an unbound page keeps no reference to this item's click
     * handlers.
     */
    override fun unbindPage(page: HestiaOnboardingBirthdatePage) {
        page.setZonesButton(null)
        page.setDeclineButton(null)
        page.clear()
    }
}
