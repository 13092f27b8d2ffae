/*
 * Assigns a CarouselController to a CarouselView's delegate field through a static setter; the two
 * static counters are recomputed around the assignment and do not change what is assigned.
 */
package shared;

import com.calmevan.billing.ui.common.carousel.CarouselView;

public final class CarouselViewInjector implements FieldInjector<CarouselView> {
    // Call counters advanced on every injection.
    private static int lastSequence = 1;
    private static int sequence;

    public static void setDelegate(CarouselView carouselView, CarouselController carouselController) {
        int i2 = lastSequence + 29;
        sequence = i2 % 128;
        int i = i2 % 2;
        // Writes the field directly, so the view must expose delegate at package-visible or wider
        // access.
        carouselView.delegate = carouselController;
        int i3 = sequence + 95;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
    }
}
