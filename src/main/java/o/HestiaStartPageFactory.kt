/*
 * Supplies the onboarding start page to the shared page factory under the key "onboarding_start":
 * it creates the page view, sets the given click listener as its continue button handler, and
 * clears that handler again by passing null.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.start.HestiaOnboardingStartPage

class HestiaStartPageFactory(
    private val clickListener: View.OnClickListener
) : OnboardingPageFactory<HestiaOnboardingStartPage>("onboarding_start") {

    override val pageId = -1

    override fun createView(context: Context): HestiaOnboardingStartPage = HestiaOnboardingStartPage(context)

    override fun attachListener(page: HestiaOnboardingStartPage) = page.setContinueButton(clickListener)

    override fun clearListener(page: HestiaOnboardingStartPage) = page.setContinueButton(null)
}
