/*
 * Puts an InviteCountDelegate into an InviteCountViewDigital by assigning the view's delegate
 * field directly, and advances two static counters on each call.
 */
package o;

import com.calmevan.schedule.digital.invitefriends.invitecount.InviteCountViewDigital;

public final class InviteCountViewDigitalDelegateInjector implements Injector<InviteCountViewDigital> {
    private static int counterA;
    private static int counterB = 1;

    public static void injectDelegate(InviteCountViewDigital inviteCountViewDigital, InviteCountDelegate delegate) {
        int j = 2 % 2;
        int i = counterA + 11;
        counterB = i % 128;
        int i2 = i % 2;
        inviteCountViewDigital.delegate = delegate;
        if (i2 == 0) {
            int i3 = 76 / 0;
        }
    }
}
