/*
 * Returns, through the raw javax.inject.Provider get method, a new
 * ForwardingMultiset.supportFrequencyAgility typed as the MessageFragmentSubcomponent.Factory.
 * create builds it from two values that rotateBy's static accessors read from the held component.
 * get and create also step two static counters shared by all instances, each reading what the
 * other last stored.
 */
package o;

import com.calmevan.errors.notifications.digital.ErrorsNotificationsModule_ContributeMessageFragment$errors_notifications_digital_release;
import javax.inject.Provider;

class ErrorMessageProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int counter = 1;
    private static int lastCounter;
    final ForwardingMultiset.rotateBy component;

    @Override
    public Object get() {
        int state = 2 % 2;
        state = lastCounter + 3;
        // With the starting values, lastCounter 0 gives state 3, which is stored in counter; 3 is
        // odd, so the factory from create is returned.
        counter = state % 128;
        if (state % 2 == 0) {
            create();
            throw null;
        }
        return create();
    }

    public ErrorsNotificationsModule_ContributeMessageFragment$errors_notifications_digital_release.MessageFragmentSubcomponent.Factory create() {
        int state = 2 % 2;
        ForwardingMultiset.supportFrequencyAgility factory = new ForwardingMultiset.supportFrequencyAgility(ForwardingMultiset.rotateBy.access$50700(component), ForwardingMultiset.rotateBy.ReadonlyStateFlow(component));
        int base = counter;
        state = base + 5;
        // Continuing that trace, counter 3 plus 5 stores 8 here; 8 is even, so the factory is
        // returned.
        lastCounter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return factory;
    }

    ErrorMessageProvider(ForwardingMultiset.rotateBy component) {
        this.component = component;
    }
}
