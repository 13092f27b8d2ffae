/*
 * Sets the delegate field of a HomescreenScheduledClassesThumbnail to a given
 * FeatureGsonTypeAdapter through a static method, and holds no per-instance state.
 */
package o;

import com.calmevan.featured.digital.scheduledclasses.HomescreenScheduledClassesThumbnail;

public final class ThumbnailInjector implements InstanceInjector<HomescreenScheduledClassesThumbnail> {
    // Counters whose parity steers the throwing branch below.
    private static int nextSlot;
    private static int currentSlot = 1;

    /**
     * Overwrites any earlier delegate; a null delegate is stored as is, while a null instance
     * throws NullPointerException.
     */
    public static void injectDelegate(HomescreenScheduledClassesThumbnail instance, FeatureGsonTypeAdapter delegate) {
        int i = 2 % 2;
        int i2 = currentSlot + 3;
        nextSlot = i2 % 128;
        int i3 = i2 % 2;
        instance.delegate = delegate;
        int i4 = currentSlot + 73;
        nextSlot = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 91 / 0;
        }
    }
}
