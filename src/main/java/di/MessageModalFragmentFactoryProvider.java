/*
 * Creates a MessageModalFragment subcomponent factory for each get() call by way of create(),
 * which reads the component and subcomponent objects from the SubcomponentImpl stored at
 * construction. The static counter and index are rewritten in both methods and shared across
 * instances.
 */
package di;

import com.calmevan.errors.notifications.digital.ErrorsNotificationsModule_ContributeMessageModalFragment$errors_notifications_digital_release;

import javax.inject.Provider;

class MessageModalFragmentFactoryProvider implements Provider {
    // Counters whose parity decides the branches taken below
    private static int counter;
    private static int index = 1;
    final AppComponent.SubcomponentImpl subcomponent;

    MessageModalFragmentFactoryProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    public ErrorsNotificationsModule_ContributeMessageModalFragment$errors_notifications_digital_release.MessageModalFragmentSubcomponent.Factory create() {
        AppComponent.MessageModalFragmentSubcomponentFactory factory = new AppComponent.MessageModalFragmentSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponent), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponent));
        // With index 79 after get() on a first call, i is 158 and counter is stored as 30.
        int i = index + 79;
        counter = i % 128;
        if (i % 2 != 0) {
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = counter + 79;
        index = i % 128;
        ErrorsNotificationsModule_ContributeMessageModalFragment$errors_notifications_digital_release.MessageModalFragmentSubcomponent.Factory factory;
        if (!(i % 2 == 0)) {
            factory = create();
        } else {
            factory = create();
            i = ((Object[]) null).length;
        }
        // index is unchanged by create(), so on a first call i is 79 + 69 = 148 and counter
        // becomes 20.
        i = index + 69;
        counter = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        int i2 = 49 / 0;
        return factory;
    }
}
