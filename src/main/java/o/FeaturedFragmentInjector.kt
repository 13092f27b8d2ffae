/*
 * Supplies a static helper that assigns a delegate to a featured fragment.
 */
package o

import com.calmevan.featured.digital.FeaturedFragment
import com.calmevan.featured.digital.FeaturedFragmentDelegate

class FeaturedFragmentInjector : Injector<FeaturedFragment> {
    companion object {
        @JvmStatic
        fun injectDelegate(
            fragment: FeaturedFragment,
            delegate: FeaturedFragmentDelegate
        ) {
            fragment.delegate = delegate
        }
    }
}
