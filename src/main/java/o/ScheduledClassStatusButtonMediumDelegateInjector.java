/*
 * Member-injection helper that assigns a FeatureModuleCollection to the delegate field of a
 * ScheduledClassStatusButtonMedium.
 */
package o;

import com.calmevan.schedule.digital.common.statusbutton.medium.ScheduledClassStatusButtonMedium;

public final class ScheduledClassStatusButtonMediumDelegateInjector implements InstanceInjector<ScheduledClassStatusButtonMedium> {
    private static int counter = 1;
    private static int otherCounter = 0;

    public static void injectDelegate(ScheduledClassStatusButtonMedium scheduledClassStatusButtonMedium, FeatureModuleCollection delegate) {
        int i = 2 % 2;
        int i2 = otherCounter + 89;
        counter = i2 % 128;
        boolean z = i2 % 2 != 0;
        // Writes the field directly. A null button throws NullPointerException here, while a null
        // delegate is simply stored.
        scheduledClassStatusButtonMedium.delegate = delegate;
        int i3 = otherCounter + 69;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw null;
    }
}
