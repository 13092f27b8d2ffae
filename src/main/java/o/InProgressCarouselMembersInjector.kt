/*
 * Injects a CarouselDelegate into an InProgressCarousel through a static helper, so it can be
 * called without an injector instance.
 */
package o

import com.calmevan.trainingprograms.digital.landing.browse.carousel.InProgressCarousel

class InProgressCarouselMembersInjector : InstanceInjector<InProgressCarousel> {
    companion object {
        // Counter parity stays fixed, so the throwing branch is never taken.
        private var branchState: Int = 0
        private var branchSeed: Int = 1

        @JvmStatic
        fun injectDelegate(carousel: InProgressCarousel, delegate: CarouselDelegate) {
            val i = branchState + 1
            branchSeed = i % 128
            // Overwrites any delegate the carousel already had, so the last call wins.
            carousel.delegate = delegate
            val j = branchSeed + 71
            branchState = j % 128
            if (j % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }
}
