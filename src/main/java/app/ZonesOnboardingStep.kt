/*
 * Onboarding step keyed "onboarding_zones" that creates a HestiaOnboardingZonesPage. On bind it
 * attaches the supplied click listener to the page's next button, and on unbind it clears it.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.zones.HestiaOnboardingZonesPage

class ZonesOnboardingStep(private val clickListener: View.OnClickListener) : OnboardingStep("onboarding_zones") {

    /**
     * The page identifier is the fixed value -1.
     */
    private val pageId = -1

    override fun pageIdentifier() = pageId

    /**
     * Any view that is not a HestiaOnboardingZonesPage fails the cast with ClassCastException.
     */
    override fun bind(o: Any) {
        attachNextButton(o as HestiaOnboardingZonesPage)
    }

    fun attachNextButton(pageView: HestiaOnboardingZonesPage) {
        pageView.setNextButton(clickListener)
    }

    override fun unbind(o: Any) {
        clearNextButton(o as HestiaOnboardingZonesPage)
    }

    fun clearNextButton(pageView: HestiaOnboardingZonesPage) {
        // Passing null detaches the listener, so the page no longer refers to it.
        pageView.setNextButton(null)
    }

    override fun createView(context: Context): View = createPage(context)

    fun createPage(context: Context): HestiaOnboardingZonesPage {
        return HestiaOnboardingZonesPage(context)
    }
}
