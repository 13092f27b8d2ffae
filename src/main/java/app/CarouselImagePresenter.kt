/*
 * Drives a subscription-offer carousel screen: it keeps the current CarouselImage in a StateFlow
 * that showNextImage advances cyclically. It also hands out a drawable and an offers flow, both
 * obtained once at construction. User actions go either to the fragment's callbacks or to tracking
 * calls on navigationStub, and free-trial selection does both, recording the source before
 * triggering the primary action.
 */
package app

import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragment
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CarouselImagePresenter @Injectable constructor(
    private val callbacks: SellSubscriptionFragment.Callbacks,
    private val navigationStub: OnboardingEvents,
    connectivityEmitter: OfferProvider,
    resourceProvider: ResourceProvider
) : BasePresenter() {
    private val instructorDrawable =
        resourceProvider.getDrawable(OnboardingR.drawable.carousel_kendall)
    /**
     * The carousel starts on KENDALL_INSTRUCTOR_IMAGE, and only this presenter writes the mutable
     * flow; callers get the read-only view below.
     */
    private val mutableImage = MutableStateFlow(CarouselImage.KENDALL_INSTRUCTOR_IMAGE)
    private val image = mutableImage.asStateFlow()

    /**
     * offers() is called once here, so every caller of offers() shares the same flow instance.
     */
    private val flow = connectivityEmitter.offers()

    fun drawable() = instructorDrawable

    fun image() = image

    fun offers() = flow

    fun showNextImage() {
        mutableImage.value = nextImage(image.value)
    }

    fun onFreeTrialSelected() {
        navigationStub.trackSource(NavigationSource.FreeTrialCarousel)
        callbacks.onPrimaryAction()
    }

    fun onImageSelected(carousel: CarouselImage) {
        // Image taps report that image's position and postfix, while continue (below) reports both
        // as null.
        trackClick(carousel.linkOrderPosition(), carousel.linkOrderPostfix())
    }

    fun onContinueSelected() {
        trackClick(null, null)
    }

    fun onSecondarySelected() {
        callbacks.onSecondaryAction()
    }

    fun onDismissSelected() {
        callbacks.onDismiss()
    }

    // Cycles to the following image, wrapping around to the first one after the last.
    private fun nextImage(carousel: CarouselImage): CarouselImage {
        // With three entries, ordinal 2 gives (2 + 1) % 3 = 0, so the carousel returns to the
        // first entry.
        return CarouselImage.values()[(carousel.ordinal + 1) % CarouselImage.values().size]
    }

    private fun trackClick(orderNumber: Int?, orderPostFix: String?) {
        navigationStub.trackLink(orderNumber, orderPostFix, NavigationSource.Onboarding)
    }
}
