package o;

import com.calmevan.schedule.digital.schedulescreen.pendinginvites.PendingInviteViewDigital;

public final class PendingInviteViewDigitalInjector implements Injector<PendingInviteViewDigital> {
    private static int counter = 1;
    private static int sequence;

    /**
     * Assigns the delegate straight to the view's field. The counter arithmetic around it does not
     * affect that assignment.
     */
    public static void injectDelegate(PendingInviteViewDigital instance, PendingInviteDelegate delegate) {
        // Static counters are updated around the assignment
        int i = 2 % 2;
        int i1 = counter + 37;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        instance.delegate = delegate;
        int i3 = counter + 31;
        sequence = i3 % 128;
        int i4 = i3 % 2;
    }
}
