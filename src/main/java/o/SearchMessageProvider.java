/*
 * Gives out a new MessageFragmentSubcomponentFactory on each get() call. message() builds it from
 * the root and own components of the held SearchAutoComplete, while both methods advance two
 * static counters.
 */
package o;

import com.calmevan.errors.notifications.digital.ErrorsNotificationsModule_ContributeMessageFragment$errors_notifications_digital_release;

import di.InjectorGraph.MessageFragmentSubcomponentFactory;
import di.InjectorGraph.SearchAutoComplete;

import javax.inject.Provider;

class SearchMessageProvider implements Provider {
    // call counters; their parity decides whether a call throws
    private static int counter = 1;
    private static int epoch;
    final SearchAutoComplete outer;

    SearchMessageProvider(SearchAutoComplete message) {
        this.outer = message;
    }

    public ErrorsNotificationsModule_ContributeMessageFragment$errors_notifications_digital_release.MessageFragmentSubcomponent.Factory message() {
        MessageFragmentSubcomponentFactory factory = new MessageFragmentSubcomponentFactory(SearchAutoComplete.rootComponent(this.outer), SearchAutoComplete.ownComponent(this.outer));
        int i = epoch + 109;
        counter = i % 128;
        int i1 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        int i = epoch + 43;
        counter = i % 128;
        ErrorsNotificationsModule_ContributeMessageFragment$errors_notifications_digital_release.MessageFragmentSubcomponent.Factory message;
        // epoch starts at 0 and advances by 44 mod 128 on each get(), so it stays even and i stays
        // odd. As a result only the else branch runs; the first call gives i 43.
        if (i % 2 == 0) {
            message = message();
            ((Object) null).hashCode();
        } else {
            message = message();
        }
        // counter here is message()'s result. On the first call 109 plus 63 is 172, which sets
        // epoch to 44.
        int i1 = counter + 63;
        epoch = i1 % 128;
        int i2 = i1 % 2;
        return message;
    }
}
