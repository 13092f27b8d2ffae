package o;

import com.calmevan.onboarding.digital.selectsubscription.subscriptionview.SubscriptionView;

/**
 * Injects a UTF8StreamJsonParser into a SubscriptionView by writing it to the view's delegate
 * field, advancing two static counters modulo 128.
 */
public final class MediumNameSetter implements MembersInjector<SubscriptionView> {
    // Rolling counters; on some parities the method deliberately faults.
    private static int counter = 1;
    private static int lastCounter;

    public static void attachDelegate(SubscriptionView view, UTF8StreamJsonParser delegate) {
        int i = counter + 107;
        lastCounter = i % 128;
        // Overwrites any previous delegate; no null check is made on either argument.
        view.delegate = delegate;
        if (i % 2 != 0) {
            int trap = 32 / 0;
        }
        // From counter 1, lastCounter is 108, so counter becomes 173 % 128 = 45.
        int i2 = lastCounter + 65;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 20 / 0;
        }
    }
}
