/*
 * Provides a static helper that assigns a delegate to a wear onboarding page.
 */
package o

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.wear.HestiaOnboardingWearPage

class WearPageBinding : PageBinder<HestiaOnboardingWearPage> {
  companion object {
    @JvmStatic
    fun attach(page: HestiaOnboardingWearPage, delegate: Delegate) {
      // Replaces any delegate set earlier.
      page.delegate = delegate
    }
  }
}
