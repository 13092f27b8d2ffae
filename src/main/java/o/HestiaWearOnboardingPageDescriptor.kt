/*
 * Describes the wear onboarding page: it builds a HestiaOnboardingWearPage and gives it the
 * next-button listener on bind, then hands it null on unbind.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.wear.HestiaOnboardingWearPage

class HestiaWearOnboardingPageDescriptor(
    private val nextClickListener: View.OnClickListener
) : PageDescriptor("onboarding_wear") {
    override val pageIndex: Int = -1

    override fun createView(context: Context): View = createPage(context)

    override fun bind(page: Any) {
        // The cast throws ClassCastException if bind receives anything other than a
        // HestiaOnboardingWearPage.
        attachNextButton(page as HestiaOnboardingWearPage)
    }

    override fun unbind(page: Any) {
        // Hands the page null in place of the listener given in bind.
        clearNextButton(page as HestiaOnboardingWearPage)
    }

    fun createPage(context: Context): HestiaOnboardingWearPage = HestiaOnboardingWearPage(context)

    fun attachNextButton(page: HestiaOnboardingWearPage) {
        page.setNextButton(nextClickListener)
    }

    fun clearNextButton(page: HestiaOnboardingWearPage) {
        page.setNextButton(null)
    }
}
