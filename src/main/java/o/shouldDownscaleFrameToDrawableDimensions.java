/*
 * Injection helper for ClassPopularity: the static INotificationSideChannel method stores the
 * given isWebpSupportEnabled in classPopularity.delegate. Neither argument is checked for null, so
 * a null classPopularity fails at the assignment.
 */
package o;

import com.calmevan.classdetails.digital.description.ClassPopularity;

public final class shouldDownscaleFrameToDrawableDimensions implements MembersInjector<ClassPopularity> {
    private static int lastSequence = 1;
    private static int sequence = 0;

    public static void INotificationSideChannel(ClassPopularity classPopularity, isWebpSupportEnabled delegate) {
        boolean shouldFail;
        int i = lastSequence + 3;
        sequence = i % 128;
        if (i % 2 != 0) {
            shouldFail = true;
        } else {
            shouldFail = true ^ true;
        }
        classPopularity.delegate = delegate;
        if (shouldFail) {
            ((Object) null).hashCode();
        }
        int i2 = sequence + 17;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
    }
}
