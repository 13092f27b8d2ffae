/*
 * Turns a list of onboarding pages into carousel models, adding one OnboardingPageModel per page
 * in list order.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class OnboardingCarouselController : TypedEpoxyController<List<OnboardingPage>>() {
    override fun buildModels(pages: List<OnboardingPage>) {
        val iterator = pages.iterator()
        while (iterator.hasNext()) {
            OnboardingPageModel(iterator.next()).addTo(this)
        }
    }
}
