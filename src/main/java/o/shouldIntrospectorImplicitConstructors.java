/*
 * Injection helper for ScheduledClassStatusButtonMedium: the static cancel method stores the given
 * requireCtorAnnotation in medium.delegate. It performs no validation of either argument.
 */
package o;

import com.calmevan.schedule.digital.common.statusbutton.medium.ScheduledClassStatusButtonMedium;

public final class shouldIntrospectorImplicitConstructors implements MembersInjector<ScheduledClassStatusButtonMedium> {
    private static int lastSequence = 1;
    private static int sequence = 0;

    public static void cancel(ScheduledClassStatusButtonMedium medium, requireCtorAnnotation delegate) {
        int i = lastSequence + 5;
        sequence = i % 128;
        int i2 = i % 2;
        medium.delegate = delegate;
        int i3 = sequence + 61;
        lastSequence = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
