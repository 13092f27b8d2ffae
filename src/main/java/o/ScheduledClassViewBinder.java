/*
 * Injects a delegate into a scheduled-class view by writing its delegate field directly, while
 * stepping two static counters that are kept modulo 128.
 */
package o;

public final class ScheduledClassViewBinder implements TargetInjector<com.calmevan.core.schedulescreen.scheduledclass.ScheduledClassView> {
    private static int sSeed = 1;
    private static int sStep = 0;

    public static void setDelegate(com.calmevan.core.schedulescreen.scheduledclass.ScheduledClassView injectTarget, ScheduledClassDelegate delegate) {
        int i = 2 % 2;
        // On the first call sSeed is 1, so i1 is 28, sStep becomes 28 and i2 is 0; afterwards
        // sSeed becomes 29.
        int i1 = sSeed + 27;
        sStep = i1 % 128;
        int i2 = i1 % 2;
        injectTarget.delegate = delegate;
        // Throws ArithmeticException when the counter is odd
        if (i2 != 0) {
            int i3 = 68 / 0;
        }
        int i3 = sStep + 1;
        sSeed = i3 % 128;
        int i4 = i3 % 2;
    }
}
