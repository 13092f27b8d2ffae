/*
 * Supplies a new CallistoWearableListenerServiceSubcomponent.Factory on each get(), made by
 * create() from the root component reached through the held RootComponentImpl.
 */
package o;

import com.calmevan.wearos.service.dagger.CallistoWearableListenerServiceModule_ContributesCallistoWearableListenerService;

import javax.inject.Provider;

class SubscriptionCallbackProvider implements Provider {
    // Call counters that drive the parity branches below.
    private static int marker;
    private static int state = 1;
    final AppComponent.RootComponentImpl flags;

    SubscriptionCallbackProvider(AppComponent.RootComponentImpl flags) {
        this.flags = flags;
    }

    @Override
    public Object get() {
        CallistoWearableListenerServiceModule_ContributesCallistoWearableListenerService.CallistoWearableListenerServiceSubcomponent.Factory create;
        // With marker at 0, i is 121 and odd, so this branch calls create(), which sets state to
        // 95 before the following step restores 121.
        int i = marker + 121;
        state = i % 128;
        if (i % 2 != 0) {
            create = create();
        } else {
            create = create();
            ((Object) null).hashCode();
        }
        int i2 = marker + 121;
        state = i2 % 128;
        int i3 = i2 % 2;
        return create;
    }

    public CallistoWearableListenerServiceModule_ContributesCallistoWearableListenerService.CallistoWearableListenerServiceSubcomponent.Factory create() {
        // A new factory is made on each call; the counter step after it does not change what is
        // returned.
        AppComponent.CallistoWearableListenerServiceFactory factory = new AppComponent.CallistoWearableListenerServiceFactory(AppComponent.RootComponentImpl.rootComponentOf(this.flags));
        int i = marker + 95;
        state = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }
}
