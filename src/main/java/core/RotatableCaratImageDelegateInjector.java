/*
 * Acts as a member injector for RotatableCaratImage by writing a RotatableCaratImageDelegate into
 * its delegate field. The single static method assigns that field directly and otherwise only
 * advances the shared static counters.
 */
package core;

import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage;

public final class RotatableCaratImageDelegateInjector implements o.MembersInjector<RotatableCaratImage> {
    // Opaque-predicate state; its parity only selects between equivalent branches.
    private static int lastSlot;
    private static int nextSlot = 1;

    /**
     * The field is overwritten unconditionally, so a later call replaces any delegate set earlier,
     * even with null.
     */
    public static void injectDelegate(RotatableCaratImage rotatableCaratImage, RotatableCaratImageDelegate delegate) {
        int i2 = nextSlot + 61;
        lastSlot = i2 % 128;
        if ((i2 % 2 != 0 ? 'Y' : 31) != 31) {
            rotatableCaratImage.delegate = delegate;
            Object obj = null;
            obj.hashCode();
        } else {
            rotatableCaratImage.delegate = delegate;
        }
        i2 = nextSlot + 47;
        lastSlot = i2 % 128;
    }
}
