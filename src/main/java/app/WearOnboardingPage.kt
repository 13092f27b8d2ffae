/*
 * Builds the wear onboarding view and manages its next button: bind attaches the listener given at
 * construction, and unbind clears it.
 */
package app

import android.content.Context
import android.view.View

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.wear.HestiaOnboardingWearPage

class WearOnboardingPage(private val nextClickListener: View.OnClickListener) : OnboardingPageItem<HestiaOnboardingWearPage>("onboarding_wear") {
    private val pageIndex = -1
    override fun pageIndex(): Int = pageIndex

    override fun createView(context: Context): View = createPage(context)

    /**
     * createView delegates here, so each call makes a new page.
     */
    fun createPage(context: Context): HestiaOnboardingWearPage =
        HestiaOnboardingWearPage(context)

    override fun unbind(onboardingPage: HestiaOnboardingWearPage) {
        // Setting null keeps an unbound page from still invoking the constructor's listener.
        onboardingPage.setNextButton(null)
    }

    override fun bind(onboardingPage: HestiaOnboardingWearPage) {
        onboardingPage.setNextButton(
            nextClickListener
        )
    }
}
