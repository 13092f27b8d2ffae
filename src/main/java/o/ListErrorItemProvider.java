package o;

import com.calmevan.errors.notifications.digital.ErrorsNotificationsModule_ContributesListErrorItem$errors_notifications_digital_release;
import javax.inject.Provider;

/**
 * Returns, through get, a new ForwardingMultiset.ReflectionHelperRecordHelper typed as the
 * ListErrorItemSubcomponent.Factory, built from the held component. The class writes only counter,
 * always from lastCounter, so lastCounter stays 0 and both sums are fixed.
 */
class ListErrorItemProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int lastCounter;
    private static int counter = 1;
    final ForwardingMultiset.rotateBy component;

    @Override
    public Object get() {
        int state = 2 % 2;
        state = lastCounter;
        state += 87;
        counter = state % 128;
        // The parity is taken before create runs but tested after it, so the factory is always
        // built first. Here 0 + 87 = 87 gives parity 1, and the division on parity 0 is not
        // reached.
        int parity = state % 2;
        ErrorsNotificationsModule_ContributesListErrorItem$errors_notifications_digital_release.ListErrorItemSubcomponent.Factory factory = create();
        if (parity == 0) {
            int unused = 28 / 0;
        }
        return factory;
    }

    public ErrorsNotificationsModule_ContributesListErrorItem$errors_notifications_digital_release.ListErrorItemSubcomponent.Factory create() {
        int state = 2 % 2;
        ForwardingMultiset.ReflectionHelperRecordHelper factory = new ForwardingMultiset.ReflectionHelperRecordHelper(ForwardingMultiset.rotateBy.access$50700(component), ForwardingMultiset.rotateBy.ReadonlyStateFlow(component));
        int next = lastCounter + 65;
        // This overwrites the 87 stored by get with 0 + 65 = 65.
        counter = next % 128;
        next %= 2;
        return factory;
    }

    ListErrorItemProvider(ForwardingMultiset.rotateBy component) {
        this.component = component;
    }
}
