/*
 * Assigns a CarouselVideoDelegate to a CarouselVideoView's delegate property through a
 * Java-callable static method.
 */
package o

import com.calmevan.billing.ui.common.carousel.CarouselVideoView

public class CarouselDelegateSetter() : MembersInjector<CarouselVideoView> {
    public companion object {
        @JvmStatic
        public fun injectDelegate(view: CarouselVideoView, delegate: CarouselVideoDelegate) {
            view.delegate = delegate
        }
    }
}
