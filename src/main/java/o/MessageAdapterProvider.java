/*
 * Supplies a new message-modal fragment subcomponent factory on each get(), built in create() from
 * the held activity component's root and own references, which are read through static accessors.
 * get() returns create()'s factory directly. Shared static counters are stepped in both methods,
 * and their parity selects the path get() takes.
 */
package o;

import com.calmevan.errors.notifications.digital.ErrorsNotificationsModule_ContributeMessageModalFragment$errors_notifications_digital_release;

class MessageAdapterProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branches below.
    private static int opaqueSeed = 1;
    private static int opaqueState;
    final AppComponent.ActivityComponent component;

    MessageAdapterProvider(AppComponent.ActivityComponent activityComponent) {
        this.component = activityComponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // First call: 0 + 17 = 17 is odd, so the branch is skipped and create() runs only once.
        int i2 = opaqueState + 17;
        opaqueSeed = i2 % 128;
        if (i2 % 2 == 0) {
            create();
            throw null;
        }
        return create();
    }

    public ErrorsNotificationsModule_ContributeMessageModalFragment$errors_notifications_digital_release.MessageModalFragmentSubcomponent.Factory create() {
        int i = 2 % 2;
        AppComponent.MessageModalFragmentSubcomponentFactory factory = new AppComponent.MessageModalFragmentSubcomponentFactory(AppComponent.ActivityComponent.rootComponent(this.component), AppComponent.ActivityComponent.ownComponent(this.component));
        int i2 = opaqueSeed + 121;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
