/*
 * Supplies the sleep page to the onboarding flow. It creates the page for a given context, gives
 * the Next button the listener supplied at construction on attach, and clears it on detach so the
 * page no longer holds that listener.
 */
package o

import android.content.Context
import android.view.View

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.sleep.HestiaOnboardingSleepPage

/**
 * Onboarding step showing the Hestia sleep page.
 *
 * @param nextClickListener [View.OnClickListener] for the "Next" button.
 */
class OnboardingSleepStep(
  private val nextClickListener: View.OnClickListener
) : OnboardingStep<HestiaOnboardingSleepPage>("onboarding_sleep") {

  override val stepIndex: Int = -1

  override fun createPage(context: Context): HestiaOnboardingSleepPage {
    return HestiaOnboardingSleepPage(context)
  }

  /**
   * Each attach assigns the same listener instance, so calling it more than once only reassigns
   * that listener.
   */
  override fun attachListener(page: HestiaOnboardingSleepPage) {
    page.nextButton = nextClickListener
  }

  override fun detachListener(page: HestiaOnboardingSleepPage) {
    page.nextButton = null
  }
}
