package o

import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.zones.HestiaOnboardingZonesPage

/**
 * One listener is passed in at construction and bound to every page this descriptor binds.
 */
class OnboardingZonesPageDescriptor(
   private val nextButtonListener: View.OnClickListener
) :
   OnboardingPageDescriptor<HestiaOnboardingZonesPage>("onboarding_zones") {
   override fun provideIconSize(): Int = -1

   /**
    * Creates the [View] to be used to draw this page
    *
    * @param context a [Context] used during the creation of the [View]
    */
   override fun createView(context: Context): View =
      createPage(context)

   /**
    * Returns the concrete page type, so callers get a HestiaOnboardingZonesPage rather than a
    * plain View.
    */
   fun createPage(context: Context): HestiaOnboardingZonesPage = HestiaOnboardingZonesPage(context)

   /**
    * Attaches the next-button listener to the [page].
    */
   override fun bindPage(page: HestiaOnboardingZonesPage) {
      page.setNextButton(nextButtonListener)
   }

   /**
    * Removes the next-button listener from the [page].
    */
   override fun unbindPage(page: HestiaOnboardingZonesPage) {
      // Passing null undoes bindPage, so an unbound page keeps no next-button listener.
      page.setNextButton(null)
   }
}
